/*
 * Exposes the root LinearLayout, a TextView and a RecyclerView of fragment_my_retailer_list, and
 * builds the binding either by inflating that layout or by wrapping an already inflated root. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent to the deprecated ones.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_my_retailer_list.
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
 * Typed view references for fragment_my_retailer_list.
 * Each field is set once in the constructor and never reassigned.
 */
public abstract class FragmentMyRetailerListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView noDataLayoutSummary;

  @NonNull
  public final RecyclerView rvMyRetailerWise;

  /**
   * FragmentMyRetailerListBindingImpl supplies bindings[0], [1] and [2] in this order, and 0 for
   * _localFieldCount since nothing is observed.
   */
  protected FragmentMyRetailerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout layoutRoot,
      @NonNull TextView noDataLayoutSummary,
      @NonNull RecyclerView rvMyRetailerWise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.noDataLayoutSummary = noDataLayoutSummary;
    this.rvMyRetailerWise = rvMyRetailerWise;
  }

  @NonNull
  public static FragmentMyRetailerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root to build its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRetailerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and construction of the subclass happen inside inflateInternal; this method only
    // picks the layout id.
    return ViewDataBinding.<FragmentMyRetailerListBinding>inflateInternal(inflater, R.layout.fragment_my_retailer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyRetailerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRetailerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root has no parent.
    return ViewDataBinding.<FragmentMyRetailerListBinding>inflateInternal(inflater, R.layout.fragment_my_retailer_list, null, false, component);
  }

  public static FragmentMyRetailerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyRetailerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate: the given view must already be this layout's root, and the cast narrows
    // the result.
    return (FragmentMyRetailerListBinding)bind(component, view, R.layout.fragment_my_retailer_list);
  }
}
