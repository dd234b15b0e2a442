/*
 * Exposes the seven id-bearing views of the item approval layout as final fields and offers static
 * entry points that inflate or bind that layout through the data-binding library. Overloads
 * without a component argument forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(). The twins call inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_item_approval. The subclass fills the fields by picking each view out of
 * its slot array and passing it to the protected constructor.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for fragment_item_approval.
 * Each field is set once in the constructor and never reassigned.
 */
public abstract class FragmentItemApprovalBinding extends ViewDataBinding {
  /**
   * Differs from layoutroot only in letter case: this field is the FrameLayout root in slot 0,
   * while layoutroot is a LinearLayout in slot 1. Mixing them up still compiles wherever a View is
   * expected.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutroot;

  @NonNull
  public final LinearLayout lytApproveReject;

  @NonNull
  public final TextView noDataLayoutSummary;

  @NonNull
  public final RecyclerView rvItemApproval;

  @NonNull
  public final TextView txtApprove;

  @NonNull
  public final TextView txtReject;

  /**
   * Parameters come in a fixed order that the subclass must match when it passes views from its
   * slot array. For example, lytApproveReject arrives third but comes from slot 4.
   */
  protected FragmentItemApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout layoutRoot,
      @NonNull LinearLayout layoutroot,
      @NonNull LinearLayout lytApproveReject,
      @NonNull TextView noDataLayoutSummary,
      @NonNull RecyclerView rvItemApproval,
      @NonNull TextView txtApprove,
      @NonNull TextView txtReject) {
    // The superclass keeps the binding component, the root view and the observable field count,
    // which the subclass gives as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.layoutroot = layoutroot;
    this.lytApproveReject = lytApproveReject;
    this.noDataLayoutSummary = noDataLayoutSummary;
    this.rvItemApproval = rvItemApproval;
    this.txtApprove = txtApprove;
    this.txtReject = txtReject;
  }

  @NonNull
  public static FragmentItemApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout parameters and the
    // caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemApprovalBinding>inflateInternal(inflater, R.layout.fragment_item_approval, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemApprovalBinding>inflateInternal(inflater, R.layout.fragment_item_approval, null, false, component);
  }

  public static FragmentItemApprovalBinding bind(@NonNull View view) {
    // Expects view to be the root of an already inflated fragment_item_approval.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for this layout id being of this type.
    return (FragmentItemApprovalBinding)bind(component, view, R.layout.fragment_item_approval);
  }
}
