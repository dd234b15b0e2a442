/*
 * Gives typed, final handles to the thirty-eight views of the fragment_retailer_dashboard_2024
 * layout, among them a SwipeRefreshLayout, a ViewPager, a RecyclerView, a CardView, a
 * CircleImageView and many TextViews. The static inflate overloads create the view tree from that
 * layout id and return its binding, and the bind overloads attach a binding to a tree already
 * inflated; the shorter overloads fill in DataBindingUtil's default component. The class is
 * abstract with a protected constructor, so a subclass maps the views and hands all of them in,
 * after which callers read the fields instead of searching the tree.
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

/**
 * Code holding this type sees only the fields below plus the ViewDataBinding methods, whatever
 * subclass the factories return.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentRetailerDashboard2024Binding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBottomBanner;

    @NonNull
    public final ImageView imgNotifcation;

    // CircleImageView extends ImageView, so ImageView's image setters work on it and it draws the
    // image clipped to a circle.
    @NonNull
    public final CircleImageView imgUserprofile;

    @NonNull
    public final LinearLayout layoutCouponScanned;

    @NonNull
    public final LinearLayout layoutDashboard;

    @NonNull
    public final LinearLayout layoutItemStock;

    @NonNull
    public final LinearLayout layoutReedemHistory;

    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final LinearLayout layoutRulesFirst;

    @NonNull
    public final LinearLayout layoutRulesSecond;

    // Typed as CardView rather than LinearLayout like its layout-named neighbours, so card
    // elevation and corner radius can be set through it.
    @NonNull
    public final CardView layoutSchemeReward;

    @NonNull
    public final LinearLayout layoutTotalPointsEarned;

    @NonNull
    public final LinearLayout layoutTotalStock;

    @NonNull
    public final LinearLayout layoutmenu;

    @NonNull
    public final TextView lblRemaingStock;

    @NonNull
    public final LinearLayout linearAddItem;

    @NonNull
    public final LinearLayout lytScanQR;

    // A ViewPager shows no pages until the caller sets a PagerAdapter.
    @NonNull
    public final ViewPager mPager;

    // Needs a layout manager and an adapter from the caller before any item appears.
    @NonNull
    public final RecyclerView recycleSession;

    @NonNull
    public final RelativeLayout relativelayout;

    // After a pull the refresh indicator keeps showing until setRefreshing(false) is called, and
    // the pull is reported only to a listener the caller registers.
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    @NonNull
    public final TextView txtCouponReddemed;

    @NonNull
    public final TextView txtImportantRules;

    @NonNull
    public final TextView txtItemStock;

    @NonNull
    public final TextView txtMobileNo;

    @NonNull
    public final TextView txtReatilerName;

    @NonNull
    public final TextView txtRulesFirst;

    @NonNull
    public final TextView txtRulesSecond;

    @NonNull
    public final TextView txtStaffName;

    @NonNull
    public final TextView txtTotalCouponScanned;

    @NonNull
    public final TextView txtTotalFieldCouponsScanned;

    @NonNull
    public final TextView txtTotalPointEarned;

    @NonNull
    public final TextView txtTotalPointsRewarded;

    @NonNull
    public final TextView txtTotalRemainingStock;

    @NonNull
    public final TextView txtTotalStock;

    @NonNull
    public final TextView txtTotalVegetableCropCouponScanned;

    @NonNull
    public final TextView txtTotalVegetableCropEarned;

    @NonNull
    public final TextView txtTotalfieldCropPointsEarned;

    // All 38 views must be passed non-null, in the alphabetical order of the field names;
    // _localFieldCount goes to the parent for its observed-field tracking.
    protected FragmentRetailerDashboard2024Binding(@NonNull Object _bindingComponent,
        @NonNull View _root, int _localFieldCount, @NonNull ImageView imgBottomBanner,
        @NonNull ImageView imgNotifcation, @NonNull CircleImageView imgUserprofile,
        @NonNull LinearLayout layoutCouponScanned, @NonNull LinearLayout layoutDashboard,
        @NonNull LinearLayout layoutItemStock, @NonNull LinearLayout layoutReedemHistory,
        @NonNull FrameLayout layoutRoot, @NonNull LinearLayout layoutRulesFirst,
        @NonNull LinearLayout layoutRulesSecond, @NonNull CardView layoutSchemeReward,
        @NonNull LinearLayout layoutTotalPointsEarned, @NonNull LinearLayout layoutTotalStock,
        @NonNull LinearLayout layoutmenu, @NonNull TextView lblRemaingStock,
        @NonNull LinearLayout linearAddItem, @NonNull LinearLayout lytScanQR,
        @NonNull ViewPager mPager, @NonNull RecyclerView recycleSession,
        @NonNull RelativeLayout relativelayout, @NonNull SwipeRefreshLayout swipeToRefresh,
        @NonNull TextView txtCouponReddemed, @NonNull TextView txtImportantRules,
        @NonNull TextView txtItemStock, @NonNull TextView txtMobileNo,
        @NonNull TextView txtReatilerName, @NonNull TextView txtRulesFirst,
        @NonNull TextView txtRulesSecond, @NonNull TextView txtStaffName,
        @NonNull TextView txtTotalCouponScanned, @NonNull TextView txtTotalFieldCouponsScanned,
        @NonNull TextView txtTotalPointEarned, @NonNull TextView txtTotalPointsRewarded,
        @NonNull TextView txtTotalRemainingStock, @NonNull TextView txtTotalStock,
        @NonNull TextView txtTotalVegetableCropCouponScanned,
        @NonNull TextView txtTotalVegetableCropEarned,
        @NonNull TextView txtTotalfieldCropPointsEarned) {
        // Must run before any field is set; the parent keeps the root view, which getRoot() later
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBottomBanner = imgBottomBanner;
        this.imgNotifcation = imgNotifcation;
        this.imgUserprofile = imgUserprofile;
        this.layoutCouponScanned = layoutCouponScanned;
        this.layoutDashboard = layoutDashboard;
        this.layoutItemStock = layoutItemStock;
        this.layoutReedemHistory = layoutReedemHistory;
        this.layoutRoot = layoutRoot;
        this.layoutRulesFirst = layoutRulesFirst;
        this.layoutRulesSecond = layoutRulesSecond;
        this.layoutSchemeReward = layoutSchemeReward;
        this.layoutTotalPointsEarned = layoutTotalPointsEarned;
        this.layoutTotalStock = layoutTotalStock;
        this.layoutmenu = layoutmenu;
        this.lblRemaingStock = lblRemaingStock;
        this.linearAddItem = linearAddItem;
        this.lytScanQR = lytScanQR;
        this.mPager = mPager;
        this.recycleSession = recycleSession;
        this.relativelayout = relativelayout;
        this.swipeToRefresh = swipeToRefresh;
        this.txtCouponReddemed = txtCouponReddemed;
        this.txtImportantRules = txtImportantRules;
        this.txtItemStock = txtItemStock;
        this.txtMobileNo = txtMobileNo;
        this.txtReatilerName = txtReatilerName;
        this.txtRulesFirst = txtRulesFirst;
        this.txtRulesSecond = txtRulesSecond;
        this.txtStaffName = txtStaffName;
        this.txtTotalCouponScanned = txtTotalCouponScanned;
        this.txtTotalFieldCouponsScanned = txtTotalFieldCouponsScanned;
        this.txtTotalPointEarned = txtTotalPointEarned;
        this.txtTotalPointsRewarded = txtTotalPointsRewarded;
        this.txtTotalRemainingStock = txtTotalRemainingStock;
        this.txtTotalStock = txtTotalStock;
        this.txtTotalVegetableCropCouponScanned = txtTotalVegetableCropCouponScanned;
        this.txtTotalVegetableCropEarned = txtTotalVegetableCropEarned;
        this.txtTotalfieldCropPointsEarned = txtTotalfieldCropPointsEarned;
    }

    @NonNull
    public static FragmentRetailerDashboard2024Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, null when none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRetailerDashboard2024Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Example: inflate(inflater, container, false) builds the tree with container's layout
        // parameters but leaves adding it to the caller, while true adds it to container at once.
        return ViewDataBinding.<FragmentRetailerDashboard2024Binding>inflateInternal(inflater, R.layout.fragment_retailer_dashboard_2024, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRetailerDashboard2024Binding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload below with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRetailerDashboard2024Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root FrameLayout's layout_width and layout_height are ignored, since
        // there is nothing to build layout parameters from.
        return ViewDataBinding.<FragmentRetailerDashboard2024Binding>inflateInternal(inflater, R.layout.fragment_retailer_dashboard_2024, null, false, component);
    }

    public static FragmentRetailerDashboard2024Binding bind(@NonNull View view) {
        // Makes no new views; use it on a tree already inflated from
        // fragment_retailer_dashboard_2024.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRetailerDashboard2024Binding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view is the root of that layout, whose id resolves to a
        // subclass of this type.
        return (FragmentRetailerDashboard2024Binding)bind(component, view, R.layout.fragment_retailer_dashboard_2024);
    }
}
