/*
 * Declares the view fields of the distributor dashboard layout and the static entry points that
 * create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_dashboard_distributor, and each bind overload casts the binding that
 * ViewDataBinding.bind builds for an already inflated view. The short forms only add the default
 * component from DataBindingUtil. A concrete subclass supplies the views through the protected
 * constructor, which stores each one in a final field, so they stay fixed for the binding's life.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dranetor.ispbuddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentDashboardDistributorBinding extends ViewDataBinding {

  /**
   * These fields are set only in the constructor and never change; EkVykti, MahtPurnNiyam and
   * YahMag hold TextViews just like the txt fields.
   */
  public final TextView EkVykti;

  public final TextView MahtPurnNiyam;

  public final TextView YahMag;

  public final LinearLayout card;

  public final ImageView imgBottomBanner;

  public final ImageView imgNotifcation;

  /**
   * A CircleImageView rather than a plain ImageView, so a subclass must cast its slot to that
   * type.
   */
  public final CircleImageView imgUserprofile;

  public final LinearLayout layoutCouponScanned;

  public final LinearLayout layoutPurchaseDetail;

  public final LinearLayout layoutRetailerList;

  /**
   * The layout's root FrameLayout; the subclass shown passes slot 0 of its mapped array here.
   */
  public final FrameLayout layoutRoot;

  public final LinearLayout layoutRulesFirst;

  public final LinearLayout layoutRulesSecond;

  public final CardView layoutSchemeReward;

  public final LinearLayout layoutmenu;

  public final LinearLayout linearFirstTop;

  public final LinearLayout ltyApproveSotck;

  public final ViewPager mPager;

  public final RecyclerView recycleSession;

  public final RelativeLayout relativelayout;

  public final SwipeRefreshLayout swipeToRefresh;

  public final TextView txtDistributorMobileNo;

  public final TextView txtDistributorName;

  public final TextView txtRetailerList;

  public final TextView txtStaffName;

  public final TextView txtTotal;

  public final TextView txtTotalBilled;

  public final TextView txtTotalCouponScanned;

  public final TextView txtTotalFieldCouponsScanned;

  public final TextView txtTotalPointsEarned;

  public final TextView txtTotalStockSold;

  public final TextView txtTotalVegetableCropCouponScanned;

  /**
   * Parameters follow the fields in the same order, so a subclass must pass each view in its
   * position; swapping two views of the same type would still compile but would wire the wrong
   * view. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentDashboardDistributorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView EkVykti, TextView MahtPurnNiyam, TextView YahMag, LinearLayout card,
      ImageView imgBottomBanner, ImageView imgNotifcation, CircleImageView imgUserprofile,
      LinearLayout layoutCouponScanned, LinearLayout layoutPurchaseDetail,
      LinearLayout layoutRetailerList, FrameLayout layoutRoot, LinearLayout layoutRulesFirst,
      LinearLayout layoutRulesSecond, CardView layoutSchemeReward, LinearLayout layoutmenu,
      LinearLayout linearFirstTop, LinearLayout ltyApproveSotck, ViewPager mPager,
      RecyclerView recycleSession, RelativeLayout relativelayout,
      SwipeRefreshLayout swipeToRefresh, TextView txtDistributorMobileNo,
      TextView txtDistributorName, TextView txtRetailerList, TextView txtStaffName, TextView txtTotal,
      TextView txtTotalBilled, TextView txtTotalCouponScanned,
      TextView txtTotalFieldCouponsScanned, TextView txtTotalPointsEarned,
      TextView txtTotalStockSold, TextView txtTotalVegetableCropCouponScanned) {
    // ViewDataBinding receives the component, the root and the observed-field count before any
    // view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.EkVykti = EkVykti;
    this.MahtPurnNiyam = MahtPurnNiyam;
    this.YahMag = YahMag;
    this.card = card;
    this.imgBottomBanner = imgBottomBanner;
    this.imgNotifcation = imgNotifcation;
    this.imgUserprofile = imgUserprofile;
    this.layoutCouponScanned = layoutCouponScanned;
    this.layoutPurchaseDetail = layoutPurchaseDetail;
    this.layoutRetailerList = layoutRetailerList;
    this.layoutRoot = layoutRoot;
    this.layoutRulesFirst = layoutRulesFirst;
    this.layoutRulesSecond = layoutRulesSecond;
    this.layoutSchemeReward = layoutSchemeReward;
    this.layoutmenu = layoutmenu;
    this.linearFirstTop = linearFirstTop;
    this.ltyApproveSotck = ltyApproveSotck;
    this.mPager = mPager;
    this.recycleSession = recycleSession;
    this.relativelayout = relativelayout;
    this.swipeToRefresh = swipeToRefresh;
    this.txtDistributorMobileNo = txtDistributorMobileNo;
    this.txtDistributorName = txtDistributorName;
    this.txtRetailerList = txtRetailerList;
    this.txtStaffName = txtStaffName;
    this.txtTotal = txtTotal;
    this.txtTotalBilled = txtTotalBilled;
    this.txtTotalCouponScanned = txtTotalCouponScanned;
    this.txtTotalFieldCouponsScanned = txtTotalFieldCouponsScanned;
    this.txtTotalPointsEarned = txtTotalPointsEarned;
    this.txtTotalStockSold = txtTotalStockSold;
    this.txtTotalVegetableCropCouponScanned = txtTotalVegetableCropCouponScanned;
  }

  @NonNull
  public static FragmentDashboardDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component set on DataBindingUtil, which is null unless one has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as its parent, attaches it only when
    // attachToRoot is true, and returns the binding for the result.
    return ViewDataBinding.<FragmentDashboardDistributorBinding>inflateInternal(inflater, R.layout.fragment_dashboard_distributor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the caller attaches
    // the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardDistributorBinding>inflateInternal(inflater, R.layout.fragment_dashboard_distributor, null, false, component);
  }

  public static FragmentDashboardDistributorBinding bind(@NonNull View view) {
    // Intended for a view already inflated from this layout; the default component is used, as in
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardDistributorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_dashboard_distributor, because that
    // layout id decides which binding ViewDataBinding.bind builds.
    return (FragmentDashboardDistributorBinding)bind(component, view, R.layout.fragment_dashboard_distributor);
  }
}
