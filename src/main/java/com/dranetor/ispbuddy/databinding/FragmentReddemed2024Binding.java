/*
 * Holds typed, final references to seventeen views of the fragment_reddemed_2024 layout: two
 * ImageViews, a root FrameLayout, a LinearLayout and thirteen TextViews. The static inflate and
 * bind methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. They return the concrete subclass, whose constructor passes in every view.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public abstract class FragmentReddemed2024Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnWhatsapp;

  @NonNull
  public final ImageView imgRewardImg;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutVerification;

  @NonNull
  public final TextView txtCropName;

  @NonNull
  public final TextView txtDeliverStatus;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtFarmerMobileNo;

  @NonNull
  public final TextView txtFarmerName;

  @NonNull
  public final TextView txtQrSerialNo;

  @NonNull
  public final TextView txtReddemedOn;

  @NonNull
  public final TextView txtRetailerAddress;

  @NonNull
  public final TextView txtRetailerMobileNo;

  @NonNull
  public final TextView txtRetailerName;

  @NonNull
  public final TextView txtRewardAmount;

  @NonNull
  public final TextView txtRewardName;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Parameters arrive in alphabetical order of field name, which differs from the slot order the
   * subclass uses to find the views. Each view is stored unchecked, and _localFieldCount only goes
   * to ViewDataBinding.
   */
  protected FragmentReddemed2024Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnWhatsapp, ImageView imgRewardImg, FrameLayout layoutRoot,
      LinearLayout layoutVerification, TextView txtCropName, TextView txtDeliverStatus,
      TextView txtDistributorName, TextView txtFarmerMobileNo, TextView txtFarmerName,
      TextView txtQrSerialNo, TextView txtReddemedOn, TextView txtRetailerAddress,
      TextView txtRetailerMobileNo, TextView txtRetailerName, TextView txtRewardAmount,
      TextView txtRewardName, TextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWhatsapp = btnWhatsapp;
    this.imgRewardImg = imgRewardImg;
    this.layoutRoot = layoutRoot;
    this.layoutVerification = layoutVerification;
    this.txtCropName = txtCropName;
    this.txtDeliverStatus = txtDeliverStatus;
    this.txtDistributorName = txtDistributorName;
    this.txtFarmerMobileNo = txtFarmerMobileNo;
    this.txtFarmerName = txtFarmerName;
    this.txtQrSerialNo = txtQrSerialNo;
    this.txtReddemedOn = txtReddemedOn;
    this.txtRetailerAddress = txtRetailerAddress;
    this.txtRetailerMobileNo = txtRetailerMobileNo;
    this.txtRetailerName = txtRetailerName;
    this.txtRewardAmount = txtRewardAmount;
    this.txtRewardName = txtRewardName;
    this.txtSubmit = txtSubmit;
  }

  @NonNull
  public static FragmentReddemed2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, which stays null unless DataBindingUtil.setDefaultComponent
    // was called, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReddemed2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only shapes the layout params; with
    // attachToRoot true, the inflated tree is also added to root.
    return ViewDataBinding.<FragmentReddemed2024Binding>inflateInternal(inflater, R.layout.fragment_reddemed_2024, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReddemed2024Binding inflate(@NonNull LayoutInflater inflater) {
    // Takes the two-argument overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReddemed2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated FrameLayout gets no parent-derived layout params until a
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentReddemed2024Binding>inflateInternal(inflater, R.layout.fragment_reddemed_2024, null, false, component);
  }

  @NonNull
  public static FragmentReddemed2024Binding bind(@NonNull View view) {
    // Wraps an already inflated view; view must be the root of a fragment_reddemed_2024 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReddemed2024Binding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for this layout id, and the cast narrows the returned
    // ViewDataBinding to this type.
    return (FragmentReddemed2024Binding)bind(component, view, R.layout.fragment_reddemed_2024);
  }
}
