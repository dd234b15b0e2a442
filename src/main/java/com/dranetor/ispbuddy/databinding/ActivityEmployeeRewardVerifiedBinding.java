/*
 * Offers the activity_employee_reward_verified layout through a ViewDataBinding whose single
 * public view is the FrameLayout rootLayout. A binding is made in one of two ways: inflate the
 * layout via inflate, or call bind on a view tree already inflated from it. The overloads that
 * take no component use DataBindingUtil's default one and hand off to the deprecated overloads.
 * Those overloads pass this layout's resource id to the base class.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for activity_employee_reward_verified. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class ActivityEmployeeRewardVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Receives the located rootLayout view and the count of observed fields, which the base class
   * uses to size its listeners.
   */
  protected ActivityEmployeeRewardVerifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityEmployeeRewardVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeRewardVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeRewardVerifiedBinding>inflateInternal(inflater, R.layout.activity_employee_reward_verified, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployeeRewardVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeRewardVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeRewardVerifiedBinding>inflateInternal(inflater, R.layout.activity_employee_reward_verified, null, false, component);
  }

  public static ActivityEmployeeRewardVerifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployeeRewardVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding by layout id, so the cast assumes the view came from this
    // layout.
    return (ActivityEmployeeRewardVerifiedBinding)bind(component, view, R.layout.activity_employee_reward_verified);
  }
}
