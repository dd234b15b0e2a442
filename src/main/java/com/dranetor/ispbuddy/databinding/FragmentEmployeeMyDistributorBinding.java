/*
 * Exposes the views of the fragment_employee_my_distributor layout, among them a RecyclerView, a
 * LinearLayout named noDataLayoutSummary and four TextViews, as final typed fields. Callers get an
 * instance from one of the inflate methods, which inflate the layout resource through
 * ViewDataBinding, or from bind on a root that is already inflated. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * ones, and a concrete subclass passes the views into the protected constructor.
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

public abstract class FragmentEmployeeMyDistributorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout lytRewardedPoint;

  @NonNull
  public final LinearLayout noDataLayoutSummary;

  /**
   * Typed as the androidx RecyclerView, so any subclass must supply a view of that class or a
   * subclass of it.
   */
  @NonNull
  public final RecyclerView rvEmployeeMyDistributor;

  @NonNull
  public final TextView txtInbound;

  @NonNull
  public final TextView txtIteminStock;

  @NonNull
  public final TextView txtLiquidity;

  @NonNull
  public final TextView txtOutbound;

  /**
   * Views arrive in alphabetical order of field name and are stored unchanged after the binding
   * component, root and observed-field count go to ViewDataBinding.
   */
  protected FragmentEmployeeMyDistributorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutRoot, LinearLayout lytRewardedPoint,
      LinearLayout noDataLayoutSummary, RecyclerView rvEmployeeMyDistributor, TextView txtInbound,
      TextView txtIteminStock, TextView txtLiquidity, TextView txtOutbound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.lytRewardedPoint = lytRewardedPoint;
    this.noDataLayoutSummary = noDataLayoutSummary;
    this.rvEmployeeMyDistributor = rvEmployeeMyDistributor;
    this.txtInbound = txtInbound;
    this.txtIteminStock = txtIteminStock;
    this.txtLiquidity = txtLiquidity;
    this.txtOutbound = txtOutbound;
  }

  @NonNull
  public static FragmentEmployeeMyDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fetches the default component from DataBindingUtil and takes the deprecated overload's path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmployeeMyDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent its layout params are applied to the root view, and the root is added
    // to parent only when attachToParent is true.
    return ViewDataBinding.<FragmentEmployeeMyDistributorBinding>inflateInternal(inflater, R.layout.fragment_employee_my_distributor, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEmployeeMyDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmployeeMyDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is left detached for the caller to add.
    return ViewDataBinding.<FragmentEmployeeMyDistributorBinding>inflateInternal(inflater, R.layout.fragment_employee_my_distributor, null, false, component);
  }

  public static FragmentEmployeeMyDistributorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeMyDistributorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created, so the view should be the root
    // inflated from fragment_employee_my_distributor for the cast to hold.
    return (FragmentEmployeeMyDistributorBinding)bind(component, view, R.layout.fragment_employee_my_distributor);
  }
}
