/*
 * Gives typed access to the toolbar and the layoutroot frame of
 * activity_distributor_redeem_history. It gets them either by inflating that layout or by binding
 * an existing view inflated from it. The overloads without a component look up the default one and
 * call the deprecated overloads. Those pass the layout id to the data binding base class, and a
 * subclass sets the two fields through the protected constructor.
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
 * Typed view references for activity_distributor_redeem_history.
 * Each field is set once in the constructor and never reassigned.
 */
public abstract class ActivityDistributorRedeemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutroot;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityDistributorRedeemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout layoutroot,
      @NonNull Toolbar toolbar) {
    // The root and observed-field count go to the base class; the subclass shown uses a count of
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutroot = layoutroot;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDistributorRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil supplies the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributorRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityDistributorRedeemHistoryBinding>inflateInternal(inflater, R.layout.activity_distributor_redeem_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistributorRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributorRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false keeps the tree detached, with no layout parameters taken from a
    // parent.
    return ViewDataBinding.<ActivityDistributorRedeemHistoryBinding>inflateInternal(inflater, R.layout.activity_distributor_redeem_history, null, false, component);
  }

  public static ActivityDistributorRedeemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributorRedeemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding by layout id and the result is cast here, so the view must
    // be the top of an activity_distributor_redeem_history tree.
    return (ActivityDistributorRedeemHistoryBinding)bind(component, view, R.layout.activity_distributor_redeem_history);
  }
}
