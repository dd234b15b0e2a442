/*
 * Base binding for the activity_add_retailer layout: it exposes eight views, including the
 * FrameLayout layoutFragmentOcr, as final fields. Static factories inflate or bind that layout id
 * through ViewDataBinding. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one. A
 * subclass passes the views it found into the protected constructor.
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

public abstract class ActivityAddRetailerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout backArrow;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final FrameLayout layoutFragmentOcr;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final View view;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, then assigns each
   * view, with layoutFragmentOcr fourth, matching the parameter order.
   */
  protected ActivityAddRetailerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout backArrow, ImageView imgBackArrow,
      FrameLayout layoutFragmentOcr, LinearLayout layoutHeader, Toolbar toolbar,
      TextView txtHeader, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backArrow = backArrow;
    this.imgBackArrow = imgBackArrow;
    this.layoutFragmentOcr = layoutFragmentOcr;
    this.layoutHeader = layoutHeader;
    this.toolbar = toolbar;
    this.txtHeader = txtHeader;
    this.view = view;
  }

  /**
   * When attachToRoot is true, LayoutInflater adds the inflated layout to root; when it is false,
   * root only supplies layout params.
   */
  @NonNull
  public static ActivityAddRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddRetailerBinding>inflateInternal(inflater, R.layout.activity_add_retailer, root, attachToRoot, component);
  }

  /**
   * Same as the component overload below, using the default component.
   */
  @NonNull
  public static ActivityAddRetailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the XML root's layout params are not applied and the view
   * stays detached.
   */
  @NonNull
  @Deprecated
  public static ActivityAddRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddRetailerBinding>inflateInternal(inflater, R.layout.activity_add_retailer, null, false, component);
  }

  public static ActivityAddRetailerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that already holds activity_add_retailer content, casting the base bind result to
   * this type.
   */
  @Deprecated
  public static ActivityAddRetailerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddRetailerBinding)bind(component, view, R.layout.activity_add_retailer);
  }
}
