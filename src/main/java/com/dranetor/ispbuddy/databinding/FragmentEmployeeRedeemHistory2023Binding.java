/*
 * Declares typed, final references to three views of fragment_employee_redeem_history2023: the
 * root FrameLayout, a LinearLayout named noDataLayoutSummary and a RecyclerView. Static inflate
 * overloads build a new instance from that layout through ViewDataBinding.inflateInternal, and
 * bind overloads wrap a view tree that is already inflated. The overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts,
 * which do the work.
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
 * Typed view references for fragment_employee_redeem_history2023. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentEmployeeRedeemHistory2023Binding extends ViewDataBinding {
  /**
   * The layout's root view.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout noDataLayoutSummary;

  /**
   * Only the reference is held here; whatever adapter or layout manager it needs is set by code
   * that uses the binding.
   */
  @NonNull
  public final RecyclerView rvNewRedeemHistory;

  /**
   * A subclass passes views in this order, which is alphabetical by field name: layoutRoot,
   * noDataLayoutSummary, rvNewRedeemHistory.
   */
  protected FragmentEmployeeRedeemHistory2023Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutRoot, LinearLayout noDataLayoutSummary,
      RecyclerView rvNewRedeemHistory) {
    // ViewDataBinding receives the component, root and local field count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.noDataLayoutSummary = noDataLayoutSummary;
    this.rvNewRedeemHistory = rvNewRedeemHistory;
  }

  @NonNull
  public static FragmentEmployeeRedeemHistory2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeRedeemHistory2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_employee_redeem_history2023 and returns it typed as this class;
    // root and attachToRoot act as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentEmployeeRedeemHistory2023Binding>inflateInternal(inflater, R.layout.fragment_employee_redeem_history2023, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeeRedeemHistory2023Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeRedeemHistory2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, the root's layout parameters from the XML are not applied
    // against any container.
    return ViewDataBinding.<FragmentEmployeeRedeemHistory2023Binding>inflateInternal(inflater, R.layout.fragment_employee_redeem_history2023, null, false, component);
  }

  public static FragmentEmployeeRedeemHistory2023Binding bind(@NonNull View view) {
    // For a view inflated elsewhere, such as one a fragment created itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeRedeemHistory2023Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this class.
    return (FragmentEmployeeRedeemHistory2023Binding)bind(component, view, R.layout.fragment_employee_redeem_history2023);
  }
}
