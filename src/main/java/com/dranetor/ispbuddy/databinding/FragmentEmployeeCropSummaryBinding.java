/*
 * Keeps four typed references into the fragment_employee_crop_summary layout: a no-data
 * LinearLayout, two RecyclerViews and the root FrameLayout. Static inflate overloads create the
 * layout through inflateInternal. The overloads without a component first fill in
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated. The protected
 * constructor assigns the views a subclass supplies.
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
 * Typed view references for fragment_employee_crop_summary. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentEmployeeCropSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noDataLayoutSummary;

  @NonNull
  public final RecyclerView recyclerCropFilter;

  @NonNull
  public final RecyclerView recyclerCropSummary;

  @NonNull
  public final FrameLayout rootlayout;

  /**
   * Parameters follow alphabetical field order. recyclerCropFilter precedes recyclerCropSummary,
   * and the root FrameLayout is last. Passing the two RecyclerViews in the wrong order would swap
   * the fields without any cast failure, since both have the same type.
   */
  protected FragmentEmployeeCropSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout noDataLayoutSummary, RecyclerView recyclerCropFilter,
      RecyclerView recyclerCropSummary, FrameLayout rootlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayoutSummary = noDataLayoutSummary;
    this.recyclerCropFilter = recyclerCropFilter;
    this.recyclerCropSummary = recyclerCropSummary;
    this.rootlayout = rootlayout;
  }

  @NonNull
  public static FragmentEmployeeCropSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeCropSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_employee_crop_summary and returns the binding typed as this
    // class.
    return ViewDataBinding.<FragmentEmployeeCropSummaryBinding>inflateInternal(inflater, R.layout.fragment_employee_crop_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeeCropSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeCropSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<FragmentEmployeeCropSummaryBinding>inflateInternal(inflater, R.layout.fragment_employee_crop_summary, null, false, component);
  }

  public static FragmentEmployeeCropSummaryBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, with the default component, which is null
    // unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeCropSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmployeeCropSummaryBinding)bind(component, view, R.layout.fragment_employee_crop_summary);
  }
}
