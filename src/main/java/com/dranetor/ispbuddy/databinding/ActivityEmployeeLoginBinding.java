/*
 * Lets a caller build or attach to the activity_employee_login layout and then use its toolbar and
 * rootlayout through typed fields. inflate creates a fresh view tree, and bind wraps a root that
 * already exists. Each overload without a component looks up DataBindingUtil's default component
 * and delegates, so only the component-taking overloads name R.layout.activity_employee_login and
 * reach ViewDataBinding.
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
 * Typed view references for activity_employee_login. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class ActivityEmployeeLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootlayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * ActivityEmployeeLoginBindingImpl calls this with _localFieldCount 0, since it observes no
   * fields, and fills rootlayout from mapped slot 2 and toolbar from slot 1.
   */
  protected ActivityEmployeeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootlayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootlayout = rootlayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEmployeeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, root must be non-null to receive the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeLoginBinding>inflateInternal(inflater, R.layout.activity_employee_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployeeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeLoginBinding>inflateInternal(inflater, R.layout.activity_employee_login, null, false, component);
  }

  public static ActivityEmployeeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployeeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returns a binding of this layout's type for the given layout id.
    return (ActivityEmployeeLoginBinding)bind(component, view, R.layout.activity_employee_login);
  }
}
