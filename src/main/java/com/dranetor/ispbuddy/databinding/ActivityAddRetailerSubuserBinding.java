/*
 * Base binding for the activity_add_retailer_subuser layout, holding eight view references that
 * include the FrameLayout rootLayout. Its static inflate and bind methods give the layout id to
 * ViewDataBinding and cast what comes back. Each overload without a component looks up
 * DataBindingUtil.getDefaultComponent() and calls the deprecated version that takes a component.
 * Subclasses locate the views and pass them into the protected constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dranetor.ispbuddy.R;

public abstract class ActivityAddRetailerSubuserBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout backArrow;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final View view;

  /**
   * Calls ViewDataBinding's constructor with the component, root and local field count, then keeps
   * every supplied view in its final field.
   */
  protected ActivityAddRetailerSubuserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, LinearLayout backArrow, ImageView imgBackArrow,
      LinearLayout layoutHeader, FrameLayout rootLayout, Toolbar toolbar, TextView txtHeader,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backArrow = backArrow;
    this.imgBackArrow = imgBackArrow;
    this.layoutHeader = layoutHeader;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.txtHeader = txtHeader;
    this.view = view;
  }

  /**
   * Follows LayoutInflater: with attachToRoot true the new tree is added under root, and with it
   * false root only shapes the layout params.
   */
  @NonNull
  public static ActivityAddRetailerSubuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRetailerSubuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddRetailerSubuserBinding>inflateInternal(inflater, R.layout.activity_add_retailer_subuser, root, attachToRoot, component);
  }

  /**
   * Delegates to the component overload with the default component.
   */
  @NonNull
  public static ActivityAddRetailerSubuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the caller places getRoot() into a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityAddRetailerSubuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddRetailerSubuserBinding>inflateInternal(inflater, R.layout.activity_add_retailer_subuser, null, false, component);
  }

  public static ActivityAddRetailerSubuserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Turns an already inflated activity_add_retailer_subuser view into this binding by casting
   * ViewDataBinding.bind's result.
   */
  @Deprecated
  public static ActivityAddRetailerSubuserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddRetailerSubuserBinding)bind(component, view, R.layout.activity_add_retailer_subuser);
  }
}
