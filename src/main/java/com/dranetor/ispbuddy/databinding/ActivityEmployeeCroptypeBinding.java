/*
 * Gives typed access to the toolbar and rootlayout views of activity_employee_croptype, either by
 * inflating that layout or by wrapping a view already inflated from it. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the matching overload that
 * takes one. Those overloads pass R.layout.activity_employee_croptype to ViewDataBinding's
 * inflateInternal or bind. Instances come from a concrete subclass, which supplies the views
 * through the protected constructor.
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
 * Typed view references for activity_employee_croptype. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class ActivityEmployeeCroptypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootlayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * ActivityEmployeeCroptypeBindingImpl calls this with _localFieldCount 0, rootlayout from slot 2
   * of the mapped views and toolbar from slot 1.
   */
  protected ActivityEmployeeCroptypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootlayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootlayout = rootlayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEmployeeCroptypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeCroptypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeCroptypeBinding>inflateInternal(inflater, R.layout.activity_employee_croptype, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployeeCroptypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeCroptypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeCroptypeBinding>inflateInternal(inflater, R.layout.activity_employee_croptype, null, false, component);
  }

  public static ActivityEmployeeCroptypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployeeCroptypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmployeeCroptypeBinding)bind(component, view, R.layout.activity_employee_croptype);
  }
}
