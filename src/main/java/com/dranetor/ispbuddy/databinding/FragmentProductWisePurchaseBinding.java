/*
 * Provides three typed views of fragment_product_wise_purchase, a TextView, a RecyclerView and the
 * root LinearLayout, along with static factories. The inflate overloads build a new tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists. The
 * forms without a component parameter fill in DataBindingUtil's default component and delegate to
 * the deprecated forms.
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
 * Typed view references for fragment_product_wise_purchase.
 * Each field is set once in the constructor and never reassigned.
 */
public abstract class FragmentProductWisePurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataLayoutSummary;

  @NonNull
  public final RecyclerView recycleProductWiseInvoice;

  @NonNull
  public final LinearLayout rootlayout;

  /**
   * Order matters: noDataLayoutSummary, then recycleProductWiseInvoice, then rootlayout. The root
   * in this layout is a LinearLayout, not a FrameLayout.
   */
  protected FragmentProductWisePurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView noDataLayoutSummary,
      @NonNull RecyclerView recycleProductWiseInvoice,
      @NonNull LinearLayout rootlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayoutSummary = noDataLayoutSummary;
    this.recycleProductWiseInvoice = recycleProductWiseInvoice;
    this.rootlayout = rootlayout;
  }

  @NonNull
  public static FragmentProductWisePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductWisePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, which may be null, only lends layout parameters and the
    // new tree is not added to it.
    return ViewDataBinding.<FragmentProductWisePurchaseBinding>inflateInternal(inflater, R.layout.fragment_product_wise_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductWisePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductWisePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentProductWisePurchaseBinding>inflateInternal(inflater, R.layout.fragment_product_wise_purchase, null, false, component);
  }

  public static FragmentProductWisePurchaseBinding bind(@NonNull View view) {
    // Binds an already inflated tree with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductWisePurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general ViewDataBinding result to this type.
    return (FragmentProductWisePurchaseBinding)bind(component, view, R.layout.fragment_product_wise_purchase);
  }
}
