/*
 * Holds typed references to activity_distributor_croptype's root frame and toolbar, and static
 * factories that create the binding. The inflate overloads call inflateInternal with this layout's
 * id. The bind overloads wrap a view tree that is already built. The public overloads without a
 * component hand DataBindingUtil's default component to their deprecated counterparts.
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
 * Typed view references for activity_distributor_croptype.
 * Each field is set once in the constructor and never reassigned.
 */
public abstract class ActivityDistributorCroptypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootlayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the two views resolved by the subclass; _localFieldCount reaches the base class
   * unchanged.
   */
  protected ActivityDistributorCroptypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout rootlayout,
      @NonNull Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootlayout = rootlayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDistributorCroptypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the result is added to root; when false, root only shapes its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributorCroptypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload names R.layout.activity_distributor_croptype; changing the layout means
    // changing each of these calls.
    return ViewDataBinding.<ActivityDistributorCroptypeBinding>inflateInternal(inflater, R.layout.activity_distributor_croptype, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistributorCroptypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Simplest overload; it ends up inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributorCroptypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout params and the caller must attach
    // it.
    return ViewDataBinding.<ActivityDistributorCroptypeBinding>inflateInternal(inflater, R.layout.activity_distributor_croptype, null, false, component);
  }

  public static ActivityDistributorCroptypeBinding bind(@NonNull View view) {
    // The view passed should be the root of an inflated activity_distributor_croptype layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributorCroptypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts the base bind to return a binding for this layout id.
    return (ActivityDistributorCroptypeBinding)bind(component, view, R.layout.activity_distributor_croptype);
  }
}
