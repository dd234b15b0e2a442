/*
 * Holds typed references to the two id-bearing views of layout
 * fragment_employee_purchase_details_dts, a TabLayout and a ViewPager, with static ways to inflate
 * or bind it. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads end in
 * ViewDataBinding.bind, both with R.layout.fragment_employee_purchase_details_dts.
 * DataBindingUtil.getDefaultComponent() is added when no component is given. The root view has no
 * field here.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dranetor.ispbuddy.R;

/**
 * Typed view references for fragment_employee_purchase_details_dts. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentEmployeePurchaseDetailsDtsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass passes slot 1 as tabLayout and slot 2 as viewpager, and keeps the root view in
   * its own private field.
   */
  protected FragmentEmployeePurchaseDetailsDtsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentEmployeePurchaseDetailsDtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot true with a non-null root adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeePurchaseDetailsDtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeePurchaseDetailsDtsBinding>inflateInternal(inflater, R.layout.fragment_employee_purchase_details_dts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeePurchaseDetailsDtsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the overload below, which passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeePurchaseDetailsDtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This @Deprecated overload takes an explicit component; the single-argument inflate above
    // reaches it with the default one.
    return ViewDataBinding.<FragmentEmployeePurchaseDetailsDtsBinding>inflateInternal(inflater, R.layout.fragment_employee_purchase_details_dts, null, false, component);
  }

  public static FragmentEmployeePurchaseDetailsDtsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeePurchaseDetailsDtsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id, and its result is cast to this type.
    return (FragmentEmployeePurchaseDetailsDtsBinding)bind(component, view, R.layout.fragment_employee_purchase_details_dts);
  }
}
