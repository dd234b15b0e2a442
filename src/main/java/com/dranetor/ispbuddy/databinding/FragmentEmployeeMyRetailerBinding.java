/*
 * Holds typed references to the three views of layout fragment_employee_my_retailer, with static
 * ways to obtain them: the FrameLayout root, a no-data LinearLayout and a RecyclerView. Inflate
 * overloads reach ViewDataBinding.inflateInternal and bind overloads reach ViewDataBinding.bind,
 * both with R.layout.fragment_employee_my_retailer. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for fragment_employee_my_retailer. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentEmployeeMyRetailerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutroot;

  @NonNull
  public final LinearLayout noDataLayoutSummary;

  @NonNull
  public final RecyclerView rvEmployeeMyRetailer;

  /**
   * A subclass must pass the views in this parameter order; the implementation for this layout
   * sends slot 0, then slot 2, then slot 1.
   */
  protected FragmentEmployeeMyRetailerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutroot, LinearLayout noDataLayoutSummary,
      RecyclerView rvEmployeeMyRetailer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutroot = layoutroot;
    this.noDataLayoutSummary = noDataLayoutSummary;
    this.rvEmployeeMyRetailer = rvEmployeeMyRetailer;
  }

  @NonNull
  public static FragmentEmployeeMyRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. As with LayoutInflater, attachToRoot only has an
    // effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeMyRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeeMyRetailerBinding>inflateInternal(inflater, R.layout.fragment_employee_my_retailer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeeMyRetailerBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload below, which inflates with a null root and attachToRoot false, so the
    // view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeMyRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeeMyRetailerBinding>inflateInternal(inflater, R.layout.fragment_employee_my_retailer, null, false, component);
  }

  public static FragmentEmployeeMyRetailerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeMyRetailerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id, and its result is cast to this type, so the view is
    // expected to come from fragment_employee_my_retailer.
    return (FragmentEmployeeMyRetailerBinding)bind(component, view, R.layout.fragment_employee_my_retailer);
  }
}
