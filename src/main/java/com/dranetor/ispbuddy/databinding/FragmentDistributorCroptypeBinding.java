/*
 * Declares the three views of the distributor crop type layout and the static helpers that produce
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_distributor_croptype, and every bind overload casts what ViewDataBinding.bind
 * builds for an already inflated view. The forms without a component use DataBindingUtil's
 * default. The protected constructor stores each view in a final field.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.R;

public abstract class FragmentDistributorCroptypeBinding extends ViewDataBinding {

  /**
   * This field has the same name as in FragmentDistributorCropsummaryBinding, but each class reads
   * it from its own layout.
   */
  public final LinearLayout noDataLayoutSummary;

  public final RecyclerView recycleCropTypeList;

  public final FrameLayout rootlayout;

  /**
   * _localFieldCount goes to ViewDataBinding untouched, and the views then fill the final fields
   * in parameter order.
   */
  protected FragmentDistributorCroptypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout noDataLayoutSummary,
      RecyclerView recycleCropTypeList, FrameLayout rootlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayoutSummary = noDataLayoutSummary;
    this.recycleCropTypeList = recycleCropTypeList;
    this.rootlayout = rootlayout;
  }

  @NonNull
  public static FragmentDistributorCroptypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistributorCroptypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDistributorCroptypeBinding>inflateInternal(inflater, R.layout.fragment_distributor_croptype, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDistributorCroptypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistributorCroptypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves attaching the returned root to the caller.
    return ViewDataBinding.<FragmentDistributorCroptypeBinding>inflateInternal(inflater, R.layout.fragment_distributor_croptype, null, false, component);
  }

  public static FragmentDistributorCroptypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDistributorCroptypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDistributorCroptypeBinding)bind(component, view, R.layout.fragment_distributor_croptype);
  }
}
