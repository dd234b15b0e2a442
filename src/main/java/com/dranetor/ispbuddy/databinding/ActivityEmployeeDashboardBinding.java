/*
 * Binds the activity_employee_dashboard layout and exposes its toolbar and rootlayout views as
 * final fields. Instances are created in one of two ways: the inflate overloads build the view
 * tree from the layout, and the bind overloads take a root view that was inflated elsewhere. Every
 * overload without a component argument gets the default component from DataBindingUtil and calls
 * the one with that argument, which passes the layout id on to ViewDataBinding.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for activity_employee_dashboard. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class ActivityEmployeeDashboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootlayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * ActivityEmployeeDashboardBindingImpl passes 0 for _localFieldCount and casts slot 2 to
   * rootlayout and slot 1 to toolbar.
   */
  protected ActivityEmployeeDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootlayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootlayout = rootlayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEmployeeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeDashboardBinding>inflateInternal(inflater, R.layout.activity_employee_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployeeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeDashboardBinding>inflateInternal(inflater, R.layout.activity_employee_dashboard, null, false, component);
  }

  /**
   * The view should come from activity_employee_dashboard, since the layout id passed below is
   * that one.
   */
  public static ActivityEmployeeDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployeeDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmployeeDashboardBinding)bind(component, view, R.layout.activity_employee_dashboard);
  }
}
