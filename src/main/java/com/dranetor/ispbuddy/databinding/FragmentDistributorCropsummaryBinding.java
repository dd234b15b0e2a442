/*
 * Declares the four views of the distributor crop summary layout and the static ways to obtain
 * them. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_distributor_cropsummary, and the bind overloads work on a view already
 * inflated from that layout. The forms without a component argument fill in DataBindingUtil's
 * default component. A concrete subclass passes the views through the protected constructor, which
 * stores each one in a final field.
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

public abstract class FragmentDistributorCropsummaryBinding extends ViewDataBinding {

  public final LinearLayout noDataLayoutSummary;

  public final RecyclerView recyclerCropFilter;

  public final RecyclerView recyclerCropSummary;

  public final FrameLayout rootlayout;

  /**
   * Views arrive in the same order as the fields; the two RecyclerViews share a type, so swapping
   * recyclerCropFilter and recyclerCropSummary would still compile but would bind the wrong lists.
   */
  protected FragmentDistributorCropsummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout noDataLayoutSummary,
      RecyclerView recyclerCropFilter, RecyclerView recyclerCropSummary,
      FrameLayout rootlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayoutSummary = noDataLayoutSummary;
    this.recyclerCropFilter = recyclerCropFilter;
    this.recyclerCropSummary = recyclerCropSummary;
    this.rootlayout = rootlayout;
  }

  @NonNull
  public static FragmentDistributorCropsummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistributorCropsummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates with root as the parent and attaches the result only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentDistributorCropsummaryBinding>inflateInternal(inflater, R.layout.fragment_distributor_cropsummary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDistributorCropsummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller places the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistributorCropsummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDistributorCropsummaryBinding>inflateInternal(inflater, R.layout.fragment_distributor_cropsummary, null, false, component);
  }

  public static FragmentDistributorCropsummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDistributorCropsummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_distributor_cropsummary, because that
    // layout id decides which binding is returned.
    return (FragmentDistributorCropsummaryBinding)bind(component, view, R.layout.fragment_distributor_cropsummary);
  }
}
