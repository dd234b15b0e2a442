/*
 * Holds typed references to fifteen views of layout fragment_employee_redeem_detail2023: an
 * ImageView, the FrameLayout root, a LinearLayout and twelve TextViews. Each inflate overload
 * reaches ViewDataBinding.inflateInternal, and each bind overload reaches ViewDataBinding.bind,
 * with R.layout.fragment_employee_redeem_detail2023. Overloads taking no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies all fifteen views, in parameter
 * order, through the protected constructor.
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

/**
 * Typed view references for fragment_employee_redeem_detail2023. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentEmployeeRedeemDetail2023Binding extends ViewDataBinding {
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

  /**
   * Parameters follow the field names in alphabetical order, with imgRewardImg first and
   * txtRewardName last. Because twelve adjacent parameters share the TextView type, a swap still
   * compiles but puts text into the wrong view.
   */
  protected FragmentEmployeeRedeemDetail2023Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgRewardImg, FrameLayout layoutRoot,
      LinearLayout layoutVerification, TextView txtCropName, TextView txtDeliverStatus,
      TextView txtDistributorName, TextView txtFarmerMobileNo, TextView txtFarmerName,
      TextView txtQrSerialNo, TextView txtReddemedOn, TextView txtRetailerAddress,
      TextView txtRetailerMobileNo, TextView txtRetailerName, TextView txtRewardAmount,
      TextView txtRewardName) {
    // _localFieldCount tells the base class how many observable fields it tracks; the base call
    // must come before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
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
  }

  @NonNull
  public static FragmentEmployeeRedeemDetail2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With a non-null root and attachToRoot true, the view is
    // added to root; otherwise it is only returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeRedeemDetail2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeeRedeemDetail2023Binding>inflateInternal(inflater, R.layout.fragment_employee_redeem_detail2023, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeeRedeemDetail2023Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload below, which passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeRedeemDetail2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This @Deprecated overload takes an explicit component; the three-argument inflate above
    // reaches it with the default component.
    return ViewDataBinding.<FragmentEmployeeRedeemDetail2023Binding>inflateInternal(inflater, R.layout.fragment_employee_redeem_detail2023, null, false, component);
  }

  public static FragmentEmployeeRedeemDetail2023Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeRedeemDetail2023Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives this layout id and its result is cast to this type, so the view
    // should come from this layout.
    return (FragmentEmployeeRedeemDetail2023Binding)bind(component, view, R.layout.fragment_employee_redeem_detail2023);
  }
}
