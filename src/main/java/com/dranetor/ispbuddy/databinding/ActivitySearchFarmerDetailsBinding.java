/*
 * Declares the typed handle for the farmer details screen, with a frame and a toolbar. Static
 * factories inflate activity_search_farmer_details or bind an existing tree of it. The overloads
 * without a component get DataBindingUtil's default component and defer to the deprecated forms.
 * Those forms call ViewDataBinding with the layout id fixed. The concrete subclass locates and
 * casts the two views and passes them to the protected constructor.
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
 * Typed view references for activity_search_farmer_details. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class ActivitySearchFarmerDetailsBinding extends ViewDataBinding {
  /**
   * Mapped from the id rootLayout; slot 2 in the concrete binding.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Slot 1 in the concrete binding.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the given views unchanged; _localFieldCount is passed up to ViewDataBinding.
   */
  protected ActivitySearchFarmerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySearchFarmerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; otherwise root, if non-null, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFarmerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchFarmerDetailsBinding>inflateInternal(inflater, R.layout.activity_search_farmer_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchFarmerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: null parent, attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFarmerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchFarmerDetailsBinding>inflateInternal(inflater, R.layout.activity_search_farmer_details, null, false, component);
  }

  public static ActivitySearchFarmerDetailsBinding bind(@NonNull View view) {
    // Wraps a tree already built from activity_search_farmer_details instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchFarmerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from this layout, because the layout id selects the
    // binding class.
    return (ActivitySearchFarmerDetailsBinding)bind(component, view, R.layout.activity_search_farmer_details);
  }
}
