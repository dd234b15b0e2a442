/*
 * Keeps three typed references into the fragment_dts_invoice_wise_purchase layout: a no-data
 * LinearLayout, a RecyclerView and the root FrameLayout. Static inflate overloads create the
 * layout through inflateInternal. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() first. bind wraps a view that is already inflated. The
 * protected constructor takes the views from a subclass.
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
 * Typed view references for fragment_dts_invoice_wise_purchase. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentDtsInvoiceWisePurchaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noDataLayoutSummary;

  @NonNull
  public final RecyclerView recyclerParent;

  @NonNull
  public final FrameLayout rootlayout;

  /**
   * Parameters follow alphabetical field order, so the root FrameLayout comes last. Unlike in
   * other layouts, noDataLayoutSummary here is a LinearLayout, not a TextView.
   */
  protected FragmentDtsInvoiceWisePurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout noDataLayoutSummary, RecyclerView recyclerParent,
      FrameLayout rootlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayoutSummary = noDataLayoutSummary;
    this.recyclerParent = recyclerParent;
    this.rootlayout = rootlayout;
  }

  @NonNull
  public static FragmentDtsInvoiceWisePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDtsInvoiceWisePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_dts_invoice_wise_purchase and returns the binding typed as this
    // class.
    return ViewDataBinding.<FragmentDtsInvoiceWisePurchaseBinding>inflateInternal(inflater, R.layout.fragment_dts_invoice_wise_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDtsInvoiceWisePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDtsInvoiceWisePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<FragmentDtsInvoiceWisePurchaseBinding>inflateInternal(inflater, R.layout.fragment_dts_invoice_wise_purchase, null, false, component);
  }

  public static FragmentDtsInvoiceWisePurchaseBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component, which is null
    // unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDtsInvoiceWisePurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDtsInvoiceWisePurchaseBinding)bind(component, view, R.layout.fragment_dts_invoice_wise_purchase);
  }
}
