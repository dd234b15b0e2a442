/*
 * Declares typed, final references to the seven views of fragment_employee_redeem_history: a root
 * FrameLayout, two LinearLayouts, a RecyclerView and three TextViews. The static inflate overloads
 * create the layout and its binding through ViewDataBinding.inflateInternal, while the bind
 * overloads attach a binding to a view that already exists. Each overload without a component
 * argument forwards to a deprecated one, adding DataBindingUtil.getDefaultComponent().
 * FragmentEmployeeRedeemHistoryBindingImpl supplies the views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for fragment_employee_redeem_history. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentEmployeeRedeemHistoryBinding extends ViewDataBinding {
  /**
   * The root of the layout; the Impl reads it from slot 0.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  /**
   * The Impl maps this id to slot 1, its lowest non-root slot.
   */
  @NonNull
  public final LinearLayout lytRewardedPoint;

  @NonNull
  public final LinearLayout noDataLayoutSummary;

  /**
   * Holds the view reference only; any adapter comes from the code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvNewRedeemHistory;

  @NonNull
  public final TextView txtLastUpdateDate;

  @NonNull
  public final TextView txtTotalPointsEarned;

  @NonNull
  public final TextView txtTotalPointsRewarded;

  /**
   * Parameters run in alphabetical order of the field names, so the Impl passes
   * txtTotalPointsRewarded, which is in slot 2, as the last argument.
   */
  protected FragmentEmployeeRedeemHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutRoot, LinearLayout lytRewardedPoint,
      LinearLayout noDataLayoutSummary, RecyclerView rvNewRedeemHistory, TextView txtLastUpdateDate,
      TextView txtTotalPointsEarned, TextView txtTotalPointsRewarded) {
    // The superclass constructor must run first; every field is final and is set exactly once
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.lytRewardedPoint = lytRewardedPoint;
    this.noDataLayoutSummary = noDataLayoutSummary;
    this.rvNewRedeemHistory = rvNewRedeemHistory;
    this.txtLastUpdateDate = txtLastUpdateDate;
    this.txtTotalPointsEarned = txtTotalPointsEarned;
    this.txtTotalPointsRewarded = txtTotalPointsRewarded;
  }

  @NonNull
  public static FragmentEmployeeRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_employee_redeem_history; root and attachToRoot behave as they do
    // for LayoutInflater.inflate.
    return ViewDataBinding.<FragmentEmployeeRedeemHistoryBinding>inflateInternal(inflater, R.layout.fragment_employee_redeem_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeeRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null, the XML root's layout parameters are not generated against a parent.
    return ViewDataBinding.<FragmentEmployeeRedeemHistoryBinding>inflateInternal(inflater, R.layout.fragment_employee_redeem_history, null, false, component);
  }

  public static FragmentEmployeeRedeemHistoryBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeRedeemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of this layout id and casts it to this class.
    return (FragmentEmployeeRedeemHistoryBinding)bind(component, view, R.layout.fragment_employee_redeem_history);
  }
}
