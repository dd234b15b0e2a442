/*
 * Holds typed references to the 36 id-carrying views of the fragment_employee_dashboard layout:
 * layouts, text fields, images, a pager, a list and a swipe-to-refresh container. Callers get an
 * instance through the static inflate overloads, which inflate that layout, or through bind, which
 * wraps a tree already inflated from it. Both paths end in the protected constructor of a concrete
 * subclass, which copies each located view into its final field once. The fields are then read by
 * fragment code to fill text, attach adapters and react to refresh.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dranetor.ispbuddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The class is independent of the 2023 dashboard binding even though many field names match. A
 * view added to this layout needs its own field, constructor argument and assignment here.
 */
public abstract class FragmentEmployeeDashboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardViewPager;

  @NonNull
  public final ImageView imgBottomBanner;

  @NonNull
  public final ImageView imgNotifcation;

  /**
   * Typed as CircleImageView from the de.hdodenhof library rather than ImageView, so callers reach
   * that class's own setters without a cast.
   */
  @NonNull
  public final CircleImageView imgUserprofile;

  @NonNull
  public final LinearLayout layoutCouponScanned;

  @NonNull
  public final LinearLayout layoutDashboard;

  /**
   * The root of the layout. It is filled from index 0 of the mapped views, not from an id lookup.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutRulesFirst;

  @NonNull
  public final LinearLayout layoutRulesSecond;

  @NonNull
  public final LinearLayout layoutTotalAmount;

  @NonNull
  public final LinearLayout lytMyDistributorEmployee;

  @NonNull
  public final LinearLayout lytMyRetailerEmployee;

  @NonNull
  public final LinearLayout lytMyTeams;

  @NonNull
  public final LinearLayout lytSideMenuEmployee;

  /**
   * The binding only exposes this ViewPager and never sets an adapter, so pages appear only once a
   * caller supplies one.
   */
  @NonNull
  public final ViewPager mPager;

  /**
   * A caller must give this RecyclerView a layout manager and adapter before it shows any items.
   * The binding does neither.
   */
  @NonNull
  public final RecyclerView recycleSession;

  @NonNull
  public final RelativeLayout relativelayout;

  /**
   * Exposed so fragment code can attach a refresh listener and stop the refresh indicator. The
   * binding itself registers nothing.
   */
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
  public final TextView txtMyTeam;

  @NonNull
  public final TextView txtRulesFirst;

  @NonNull
  public final TextView txtRulesSecond;

  @NonNull
  public final TextView txtTotalAmountSale;

  @NonNull
  public final TextView txtTotalCouponScanned;

  @NonNull
  public final TextView txtTotalFieldCouponsScanned;

  @NonNull
  public final TextView txtTotalFieldCropSold;

  @NonNull
  public final TextView txtTotalPStockSold;

  @NonNull
  public final TextView txtTotalVegetableCropCouponScanned;

  @NonNull
  public final TextView txtTotalVegetableCropSold;

  /**
   * Takes the 36 views in the alphabetical order of the fields. Ten are LinearLayout and eighteen
   * are TextView, so swapped arguments of the same type would compile and silently point fields at
   * the wrong views.
   */
  protected FragmentEmployeeDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardViewPager, ImageView imgBottomBanner,
      ImageView imgNotifcation, CircleImageView imgUserprofile, LinearLayout layoutCouponScanned,
      LinearLayout layoutDashboard, FrameLayout layoutRoot, LinearLayout layoutRulesFirst,
      LinearLayout layoutRulesSecond, LinearLayout layoutTotalAmount,
      LinearLayout lytMyDistributorEmployee, LinearLayout lytMyRetailerEmployee,
      LinearLayout lytMyTeams, LinearLayout lytSideMenuEmployee, ViewPager mPager,
      RecyclerView recycleSession, RelativeLayout relativelayout,
      SwipeRefreshLayout swipeToRefresh, TextView txtCouponRedeem, TextView txtEmployeeMobileNo,
      TextView txtEmployeeName, TextView txtImportantRules, TextView txtItemStockDistributor,
      TextView txtItemStockRetailer, TextView txtMyDistributor, TextView txtMyRetailer,
      TextView txtMyTeam, TextView txtRulesFirst, TextView txtRulesSecond,
      TextView txtTotalAmountSale, TextView txtTotalCouponScanned,
      TextView txtTotalFieldCouponsScanned, TextView txtTotalFieldCropSold,
      TextView txtTotalPStockSold, TextView txtTotalVegetableCropCouponScanned,
      TextView txtTotalVegetableCropSold) {
    // _localFieldCount is 0 from the shown subclass, so the base class tracks no observable
    // objects for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewPager = cardViewPager;
    this.imgBottomBanner = imgBottomBanner;
    this.imgNotifcation = imgNotifcation;
    this.imgUserprofile = imgUserprofile;
    this.layoutCouponScanned = layoutCouponScanned;
    this.layoutDashboard = layoutDashboard;
    this.layoutRoot = layoutRoot;
    this.layoutRulesFirst = layoutRulesFirst;
    this.layoutRulesSecond = layoutRulesSecond;
    this.layoutTotalAmount = layoutTotalAmount;
    this.lytMyDistributorEmployee = lytMyDistributorEmployee;
    this.lytMyRetailerEmployee = lytMyRetailerEmployee;
    this.lytMyTeams = lytMyTeams;
    this.lytSideMenuEmployee = lytSideMenuEmployee;
    this.mPager = mPager;
    this.recycleSession = recycleSession;
    this.relativelayout = relativelayout;
    this.swipeToRefresh = swipeToRefresh;
    this.txtCouponRedeem = txtCouponRedeem;
    this.txtEmployeeMobileNo = txtEmployeeMobileNo;
    this.txtEmployeeName = txtEmployeeName;
    this.txtImportantRules = txtImportantRules;
    this.txtItemStockDistributor = txtItemStockDistributor;
    this.txtItemStockRetailer = txtItemStockRetailer;
    this.txtMyDistributor = txtMyDistributor;
    this.txtMyRetailer = txtMyRetailer;
    this.txtMyTeam = txtMyTeam;
    this.txtRulesFirst = txtRulesFirst;
    this.txtRulesSecond = txtRulesSecond;
    this.txtTotalAmountSale = txtTotalAmountSale;
    this.txtTotalCouponScanned = txtTotalCouponScanned;
    this.txtTotalFieldCouponsScanned = txtTotalFieldCouponsScanned;
    this.txtTotalFieldCropSold = txtTotalFieldCropSold;
    this.txtTotalPStockSold = txtTotalPStockSold;
    this.txtTotalVegetableCropCouponScanned = txtTotalVegetableCropCouponScanned;
    this.txtTotalVegetableCropSold = txtTotalVegetableCropSold;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated tree is added to root or
   * root only supplies the top view's layout parameters.
   */
  @NonNull
  public static FragmentEmployeeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmployeeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_employee_dashboard through inflateInternal, and the explicit
    // generic argument types the returned binding.
    return ViewDataBinding.<FragmentEmployeeDashboardBinding>inflateInternal(inflater, R.layout.fragment_employee_dashboard, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the result is detached and its top view gets no parent-based layout
   * parameters.
   */
  @NonNull
  public static FragmentEmployeeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmployeeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeeDashboardBinding>inflateInternal(inflater, R.layout.fragment_employee_dashboard, null, false, component);
  }

  /**
   * Avoids inflating twice when the view tree already exists, as in a fragment that inflated it by
   * other means.
   */
  public static FragmentEmployeeDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the runtime builds. The cast narrows the general
    // ViewDataBinding result.
    return (FragmentEmployeeDashboardBinding)bind(component, view, R.layout.fragment_employee_dashboard);
  }
}
