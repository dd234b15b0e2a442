/*
 * Gives typed access to the toolbar and the layoutRoot frame of
 * activity_distributor_retailer_summary. It gets them either through inflation or by binding a
 * view already inflated from that layout. The overloads without a component parameter fetch the
 * default component and forward to deprecated overloads, which give the layout id to the data
 * binding base class. The two fields are filled by a subclass through the protected constructor.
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
 * Typed view references for activity_distributor_retailer_summary.
 * Each field is set once in the constructor and never reassigned.
 */
public abstract class ActivityDistributorRetailerSummaryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityDistributorRetailerSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout layoutRoot,
      @NonNull Toolbar toolbar) {
    // The base class stores the root and field count; the subclass shown passes 0 because it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDistributorRetailerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributorRetailerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the inflated tree to root; false uses root only to create layout
    // parameters.
    return ViewDataBinding.<ActivityDistributorRetailerSummaryBinding>inflateInternal(inflater, R.layout.activity_distributor_retailer_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistributorRetailerSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributorRetailerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated tree is detached and its top view gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityDistributorRetailerSummaryBinding>inflateInternal(inflater, R.layout.activity_distributor_retailer_summary, null, false, component);
  }

  public static ActivityDistributorRetailerSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributorRetailerSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and the result is cast here. The view
    // must be the top of an activity_distributor_retailer_summary tree.
    return (ActivityDistributorRetailerSummaryBinding)bind(component, view, R.layout.activity_distributor_retailer_summary);
  }
}
