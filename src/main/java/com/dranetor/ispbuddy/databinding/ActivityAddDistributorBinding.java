/*
 * Base binding for the activity_add_distributor layout: it holds eight view references as final
 * fields and offers static factories that inflate or bind that layout. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its component-taking twin. That twin
 * hands R.layout.activity_add_distributor to ViewDataBinding's inflateInternal or bind and casts
 * the result. A subclass finds the views and supplies them through the protected constructor.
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

public abstract class ActivityAddDistributorBinding extends ViewDataBinding {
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
   * Passes the component, root view and local field count up to ViewDataBinding, then stores each
   * view it was given, without looking anything up itself.
   */
  protected ActivityAddDistributorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout backArrow, ImageView imgBackArrow,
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
   * root and attachToRoot keep LayoutInflater's meaning: when attachToRoot is true, the inflated
   * tree is added to root.
   */
  @NonNull
  public static ActivityAddDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDistributorBinding>inflateInternal(inflater, R.layout.activity_add_distributor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityAddDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDistributorBinding>inflateInternal(inflater, R.layout.activity_add_distributor, null, false, component);
  }

  public static ActivityAddDistributorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDistributorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddDistributorBinding)bind(component, view, R.layout.activity_add_distributor);
  }
}
