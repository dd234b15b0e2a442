/*
 * Gives typed access to the views of fragment_distributor_redeem_histroy2023: a LinearLayout root,
 * one more LinearLayout, a RecyclerView and four TextViews. A mapping subclass finds the views and
 * passes them once to the protected constructor. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout's resource ID, and binding an existing view
 * goes through the shared bind helper. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated overloads.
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
 * Typed view references for fragment_distributor_redeem_histroy2023.
 * Each field is set once in the constructor and never reassigned.
 */
public abstract class FragmentDistributorRedeemHistroy2023Binding extends ViewDataBinding {
  /**
   * Here the root is a LinearLayout, not the FrameLayout used by the crop layouts.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout lytRewardedPoint;

  /**
   * A TextView in this layout, although a field with the same name is a LinearLayout in the crop
   * summary bindings, so code shared between them cannot treat it as one type.
   */
  @NonNull
  public final TextView noDataLayoutSummary;

  @NonNull
  public final RecyclerView rvNewRedeemHistory;

  @NonNull
  public final TextView txtLastUpdateDate;

  @NonNull
  public final TextView txtTotalPointsEarned;

  @NonNull
  public final TextView txtTotalPointsRewarded;

  /**
   * The order must match what the mapping subclass passes; the four TextView parameters share a
   * type, so a swap compiles and binds the wrong view.
   */
  protected FragmentDistributorRedeemHistroy2023Binding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout lytRewardedPoint,
      @NonNull TextView noDataLayoutSummary,
      @NonNull RecyclerView rvNewRedeemHistory,
      @NonNull TextView txtLastUpdateDate,
      @NonNull TextView txtTotalPointsEarned,
      @NonNull TextView txtTotalPointsRewarded) {
    // The base constructor records the component, root and observed-field count before any view
    // field is set.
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
  public static FragmentDistributorRedeemHistroy2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistributorRedeemHistroy2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight to the inflater.
    return ViewDataBinding.<FragmentDistributorRedeemHistroy2023Binding>inflateInternal(inflater, R.layout.fragment_distributor_redeem_histroy2023, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDistributorRedeemHistroy2023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistributorRedeemHistroy2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the root later.
    return ViewDataBinding.<FragmentDistributorRedeemHistroy2023Binding>inflateInternal(inflater, R.layout.fragment_distributor_redeem_histroy2023, null, false, component);
  }

  public static FragmentDistributorRedeemHistroy2023Binding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDistributorRedeemHistroy2023Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared helper returns the base ViewDataBinding type.
    return (FragmentDistributorRedeemHistroy2023Binding)bind(component, view, R.layout.fragment_distributor_redeem_histroy2023);
  }
}
