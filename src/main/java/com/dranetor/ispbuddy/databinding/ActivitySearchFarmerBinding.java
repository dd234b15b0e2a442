/*
 * Declares the typed handle for the farmer search screen: its frame and toolbar, plus factories
 * that inflate activity_search_farmer or bind an existing tree of it. Overloads without a
 * component look up DataBindingUtil's default component and pass to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or bind with this layout's id. The concrete
 * subclass finds and casts both views, then passes them to the protected constructor.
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
 * Typed view references for activity_search_farmer. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class ActivitySearchFarmerBinding extends ViewDataBinding {
  /**
   * The view with id rootLayout; slot 2 in the concrete binding.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Slot 1 in the concrete binding.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores both views as given; _localFieldCount goes to ViewDataBinding.
   */
  protected ActivitySearchFarmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySearchFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the current default component. With attachToRoot false, a non-null root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchFarmerBinding>inflateInternal(inflater, R.layout.activity_search_farmer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchFarmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchFarmerBinding>inflateInternal(inflater, R.layout.activity_search_farmer, null, false, component);
  }

  public static ActivitySearchFarmerBinding bind(@NonNull View view) {
    // Binds an existing tree of this layout without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchFarmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the cast holds only for views made
    // from activity_search_farmer.
    return (ActivitySearchFarmerBinding)bind(component, view, R.layout.activity_search_farmer);
  }
}
