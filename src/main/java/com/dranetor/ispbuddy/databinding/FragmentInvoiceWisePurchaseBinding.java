/*
 * Exposes the three id-bearing views of the invoice-wise purchase layout as final fields and
 * offers static entry points that inflate or bind that layout through the data-binding library.
 * Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The twins call inflateInternal with
 * R.layout.fragment_invoice_wise_purchase, and bind takes the same route through
 * ViewDataBinding.bind. The object handed back is a subclass instance whose constructor passes the
 * views in through the protected constructor.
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
 * Typed view references for fragment_invoice_wise_purchase.
 * Each field is set once in the constructor and never reassigned.
 */
public abstract class FragmentInvoiceWisePurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataLayoutSummary;

  @NonNull
  public final RecyclerView recyclerParent;

  @NonNull
  public final LinearLayout rootlayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0. The three views arrive already cast to their types.
   */
  protected FragmentInvoiceWisePurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView noDataLayoutSummary,
      @NonNull RecyclerView recyclerParent,
      @NonNull LinearLayout rootlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayoutSummary = noDataLayoutSummary;
    this.recyclerParent = recyclerParent;
    this.rootlayout = rootlayout;
  }

  @NonNull
  public static FragmentInvoiceWisePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout parameters and the
    // caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceWisePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceWisePurchaseBinding>inflateInternal(inflater, R.layout.fragment_invoice_wise_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceWisePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceWisePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceWisePurchaseBinding>inflateInternal(inflater, R.layout.fragment_invoice_wise_purchase, null, false, component);
  }

  public static FragmentInvoiceWisePurchaseBinding bind(@NonNull View view) {
    // Expects view to be the root of an already inflated fragment_invoice_wise_purchase.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceWisePurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for this layout id being of this type.
    return (FragmentInvoiceWisePurchaseBinding)bind(component, view, R.layout.fragment_invoice_wise_purchase);
  }
}
