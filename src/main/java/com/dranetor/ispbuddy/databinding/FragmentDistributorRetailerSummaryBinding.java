/*
 * Keeps three typed references into the fragment_distributor_retailer_summary layout: the root
 * LinearLayout, a no-data TextView and a RecyclerView. Static inflate overloads create the layout
 * through inflateInternal. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() first. bind attaches to a view that is already inflated.
 * The protected constructor takes the views from a subclass that has located them.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for fragment_distributor_retailer_summary.
 * Each field is set once in the constructor and never reassigned.
 */
public abstract class FragmentDistributorRetailerSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutroot;

  @NonNull
  public final TextView noDataLayoutSummary;

  @NonNull
  public final RecyclerView rvMyRetailerWiseSummary;

  /**
   * Parameters follow alphabetical field order: layoutroot, noDataLayoutSummary,
   * rvMyRetailerWiseSummary. FragmentDistributorRetailerSummaryBindingImpl fills them from slots
   * 0, 1 and 2 in that same order.
   */
  protected FragmentDistributorRetailerSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout layoutroot,
      @NonNull TextView noDataLayoutSummary,
      @NonNull RecyclerView rvMyRetailerWiseSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutroot = layoutroot;
    this.noDataLayoutSummary = noDataLayoutSummary;
    this.rvMyRetailerWiseSummary = rvMyRetailerWiseSummary;
  }

  @NonNull
  public static FragmentDistributorRetailerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistributorRetailerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_distributor_retailer_summary and returns the binding typed as
    // this class.
    return ViewDataBinding.<FragmentDistributorRetailerSummaryBinding>inflateInternal(inflater, R.layout.fragment_distributor_retailer_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDistributorRetailerSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistributorRetailerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here there is no parent and attachToRoot is false, so the view comes back detached.
    return ViewDataBinding.<FragmentDistributorRetailerSummaryBinding>inflateInternal(inflater, R.layout.fragment_distributor_retailer_summary, null, false, component);
  }

  /**
   * For a view already inflated from this layout, with the default component, which is null unless
   * one has been set.
   */
  public static FragmentDistributorRetailerSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDistributorRetailerSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDistributorRetailerSummaryBinding)bind(component, view, R.layout.fragment_distributor_retailer_summary);
  }
}
