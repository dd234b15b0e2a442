/*
 * Holds typed references to the views in the fragment_employee_dashboard2023 layout that carry
 * ids, so fragment code can reach them without findViewById lookups. There are two ways to get a
 * binding. The static inflate overloads inflate that layout and build a binding for it. The bind
 * overloads wrap a view tree that was already inflated from it. In both cases the protected
 * constructor fills each field once, called from a concrete subclass after it has located the
 * views, and the fields are never reassigned.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranetor.ispbuddy.R;

/**
 * The class is abstract so the inflate and bind entry points can return this type while
 * FragmentEmployeeDashboard2023BindingImpl supplies the dirty-flag and rebind logic.
 */
public abstract class FragmentEmployeeDashboard2023Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardViewPager;

  @NonNull
  public final LinearLayout layoutDashboard;

  /**
   * The root of the layout. The subclass takes it from index 0 of its mapped views rather than
   * looking it up by an id.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutRulesFirst;

  @NonNull
  public final LinearLayout layoutRulesSecond;

  @NonNull
  public final LinearLayout lytMyDistributorEmployee;

  @NonNull
  public final LinearLayout lytMyRetailerEmployee;

  @NonNull
  public final LinearLayout lytSideMenuEmployee;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtCouponRedeem;

  @NonNull
  public final TextView txtEmployeeMobileNo;

  @NonNull
  public final TextView txtEmployeeName;

  @NonNull
  public final TextView txtImportantRules;

  @NonNull
  public final TextView txtItemStockDistributor;

  @NonNull
  public final TextView txtItemStockRetailer;

  @NonNull
  public final TextView txtMyDistributor;

  @NonNull
  public final TextView txtMyRetailer;

  @NonNull
  public final TextView txtRulesFirst;

  @NonNull
  public final TextView txtRulesSecond;

  @NonNull
  public final TextView txtTotalPStockSold;

  /**
   * _localFieldCount tells the base class how many observable objects to track, and the shown
   * subclass passes 0. The view arguments follow the alphabetical order of the fields. Callers
   * must match them by position, because many share the LinearLayout or TextView type and a swap
   * would still compile.
   */
  protected FragmentEmployeeDashboard2023Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardViewPager, LinearLayout layoutDashboard,
      FrameLayout layoutRoot, LinearLayout layoutRulesFirst, LinearLayout layoutRulesSecond,
      LinearLayout lytMyDistributorEmployee, LinearLayout lytMyRetailerEmployee,
      LinearLayout lytSideMenuEmployee, SwipeRefreshLayout swipeToRefresh, TextView txtCouponRedeem,
      TextView txtEmployeeMobileNo, TextView txtEmployeeName, TextView txtImportantRules,
      TextView txtItemStockDistributor, TextView txtItemStockRetailer, TextView txtMyDistributor,
      TextView txtMyRetailer, TextView txtRulesFirst, TextView txtRulesSecond,
      TextView txtTotalPStockSold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewPager = cardViewPager;
    this.layoutDashboard = layoutDashboard;
    this.layoutRoot = layoutRoot;
    this.layoutRulesFirst = layoutRulesFirst;
    this.layoutRulesSecond = layoutRulesSecond;
    this.lytMyDistributorEmployee = lytMyDistributorEmployee;
    this.lytMyRetailerEmployee = lytMyRetailerEmployee;
    this.lytSideMenuEmployee = lytSideMenuEmployee;
    this.swipeToRefresh = swipeToRefresh;
    this.txtCouponRedeem = txtCouponRedeem;
    this.txtEmployeeMobileNo = txtEmployeeMobileNo;
    this.txtEmployeeName = txtEmployeeName;
    this.txtImportantRules = txtImportantRules;
    this.txtItemStockDistributor = txtItemStockDistributor;
    this.txtItemStockRetailer = txtItemStockRetailer;
    this.txtMyDistributor = txtMyDistributor;
    this.txtMyRetailer = txtMyRetailer;
    this.txtRulesFirst = txtRulesFirst;
    this.txtRulesSecond = txtRulesSecond;
    this.txtTotalPStockSold = txtTotalPStockSold;
  }

  /**
   * Uses the process-wide default component. When attachToRoot is true the inflated tree is added
   * to root. When it is false, root only supplies layout parameters for the top view.
   */
  @NonNull
  public static FragmentEmployeeDashboard2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmployeeDashboard2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_employee_dashboard2023 through DataBindingUtil
    // and returns the binding built for it, typed by the explicit generic argument.
    return ViewDataBinding.<FragmentEmployeeDashboard2023Binding>inflateInternal(inflater, R.layout.fragment_employee_dashboard2023, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view gets no parent-based layout parameters and is
   * attached nowhere. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentEmployeeDashboard2023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmployeeDashboard2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeeDashboard2023Binding>inflateInternal(inflater, R.layout.fragment_employee_dashboard2023, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_employee_dashboard2023 without inflating it
   * again.
   */
  public static FragmentEmployeeDashboard2023Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeDashboard2023Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding. The layout id
    // tells the runtime which binding class to build for the view.
    return (FragmentEmployeeDashboard2023Binding)bind(component, view, R.layout.fragment_employee_dashboard2023);
  }
}
