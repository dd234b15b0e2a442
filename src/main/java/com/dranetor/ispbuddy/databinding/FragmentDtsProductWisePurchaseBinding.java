/*
 * Keeps three typed references into the fragment_dts_product_wise_purchase layout: a no-data
 * LinearLayout, a RecyclerView and the root FrameLayout. The inflate overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the overloads that call
 * inflateInternal with the layout id. bind attaches to an existing view. A concrete subclass
 * passes the located views to the protected constructor.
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
 * Typed view references for fragment_dts_product_wise_purchase. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentDtsProductWisePurchaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noDataLayoutSummary;

  @NonNull
  public final RecyclerView recycleProductWiseInvoice;

  @NonNull
  public final FrameLayout rootlayout;

  /**
   * Parameters follow alphabetical field order: noDataLayoutSummary, recycleProductWiseInvoice,
   * then the root rootlayout. A subclass must pass the root last.
   */
  protected FragmentDtsProductWisePurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout noDataLayoutSummary,
      RecyclerView recycleProductWiseInvoice, FrameLayout rootlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayoutSummary = noDataLayoutSummary;
    this.recycleProductWiseInvoice = recycleProductWiseInvoice;
    this.rootlayout = rootlayout;
  }

  @NonNull
  public static FragmentDtsProductWisePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDtsProductWisePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_dts_product_wise_purchase and returns the binding typed as this
    // class.
    return ViewDataBinding.<FragmentDtsProductWisePurchaseBinding>inflateInternal(inflater, R.layout.fragment_dts_product_wise_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDtsProductWisePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDtsProductWisePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view is detached.
    return ViewDataBinding.<FragmentDtsProductWisePurchaseBinding>inflateInternal(inflater, R.layout.fragment_dts_product_wise_purchase, null, false, component);
  }

  public static FragmentDtsProductWisePurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDtsProductWisePurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind result is cast back to this type.
    return (FragmentDtsProductWisePurchaseBinding)bind(component, view, R.layout.fragment_dts_product_wise_purchase);
  }
}
