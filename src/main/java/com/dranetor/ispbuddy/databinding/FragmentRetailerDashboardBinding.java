/*
 * Abstract base for the fragment_retailer_dashboard binding, holding one final typed reference per
 * view with an id, plus the root, and offering static inflate and bind factories.
 * FragmentRetailerDashboardBindingImpl finds the views, casts them and passes them to the
 * protected constructor. The constructor's parameters follow field names in character order, not
 * the views' positions in the layout. The inflate overloads create the view tree from
 * R.layout.fragment_retailer_dashboard, while bind wraps a tree that already exists; overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranetor.ispbuddy.R;

/**
 * Typed references to the views with ids in fragment_retailer_dashboard.
 * The layout declares no variables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentRetailerDashboardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgEnd;

    @NonNull
    public final ImageView imgStart;

    // The Impl fills this from slot 25 and casts it to TextView, so the matching view in the
    // layout must be a TextView or a subclass.
    @NonNull
    public final TextView layoutReedemHistory;

    // The layout's root FrameLayout, which the Impl takes from slot 0 and whose tag it clears
    // after mapping.
    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final LinearLayout layoutRulesFirst;

    @NonNull
    public final LinearLayout layoutRulesSecond;

    @NonNull
    public final TextView layoutSchemeReward;

    @NonNull
    public final ImageView layoutmenu;

    @NonNull
    public final TextView linearAddItem;

    @NonNull
    public final LinearLayout lytImgEnd;

    @NonNull
    public final LinearLayout lytImgStart;

    @NonNull
    public final TextView lytScanQR;

    // Cast from slot 18 in the Impl, the slot R.id.seekBar maps to.
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    @NonNull
    public final TextView txtCouponReddemed;

    @NonNull
    public final TextView txtEndSchemeName;

    @NonNull
    public final TextView txtImportantRules;

    @NonNull
    public final TextView txtItemStock;

    @NonNull
    public final TextView txtMobileNo;

    @NonNull
    public final TextView txtNextWin;

    @NonNull
    public final TextView txtReatilerName;

    @NonNull
    public final TextView txtRedeemMore;

    @NonNull
    public final TextView txtRulesFirst;

    @NonNull
    public final TextView txtRulesSecond;

    @NonNull
    public final TextView txtStartSchemeName;

    @NonNull
    public final TextView txtTotalPointsEarned;

    @NonNull
    public final TextView txtTotalPointsRewarded;

    @NonNull
    public final TextView txtWon;

    // Receives views already found and cast by the Impl; _localFieldCount is the number of
    // observable fields the subclass tracks, 0 for this layout. The @NonNull marks are not checked
    // at run time, so a view missing from the layout would arrive as null.
    protected FragmentRetailerDashboardBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull ImageView imgEnd,
        @NonNull ImageView imgStart,
        @NonNull TextView layoutReedemHistory,
        @NonNull FrameLayout layoutRoot,
        @NonNull LinearLayout layoutRulesFirst,
        @NonNull LinearLayout layoutRulesSecond,
        @NonNull TextView layoutSchemeReward,
        @NonNull ImageView layoutmenu,
        @NonNull TextView linearAddItem,
        @NonNull LinearLayout lytImgEnd,
        @NonNull LinearLayout lytImgStart,
        @NonNull TextView lytScanQR,
        @NonNull SeekBar seekBar,
        @NonNull SwipeRefreshLayout swipeToRefresh,
        @NonNull TextView txtCouponReddemed,
        @NonNull TextView txtEndSchemeName,
        @NonNull TextView txtImportantRules,
        @NonNull TextView txtItemStock,
        @NonNull TextView txtMobileNo,
        @NonNull TextView txtNextWin,
        @NonNull TextView txtReatilerName,
        @NonNull TextView txtRedeemMore,
        @NonNull TextView txtRulesFirst,
        @NonNull TextView txtRulesSecond,
        @NonNull TextView txtStartSchemeName,
        @NonNull TextView txtTotalPointsEarned,
        @NonNull TextView txtTotalPointsRewarded,
        @NonNull TextView txtWon) {
        // ViewDataBinding must be set up first; the assignments below only store references and do
        // no lookup.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgEnd = imgEnd;
        this.imgStart = imgStart;
        this.layoutReedemHistory = layoutReedemHistory;
        this.layoutRoot = layoutRoot;
        this.layoutRulesFirst = layoutRulesFirst;
        this.layoutRulesSecond = layoutRulesSecond;
        this.layoutSchemeReward = layoutSchemeReward;
        this.layoutmenu = layoutmenu;
        this.linearAddItem = linearAddItem;
        this.lytImgEnd = lytImgEnd;
        this.lytImgStart = lytImgStart;
        this.lytScanQR = lytScanQR;
        this.seekBar = seekBar;
        this.swipeToRefresh = swipeToRefresh;
        this.txtCouponReddemed = txtCouponReddemed;
        this.txtEndSchemeName = txtEndSchemeName;
        this.txtImportantRules = txtImportantRules;
        this.txtItemStock = txtItemStock;
        this.txtMobileNo = txtMobileNo;
        this.txtNextWin = txtNextWin;
        this.txtReatilerName = txtReatilerName;
        this.txtRedeemMore = txtRedeemMore;
        this.txtRulesFirst = txtRulesFirst;
        this.txtRulesSecond = txtRulesSecond;
        this.txtStartSchemeName = txtStartSchemeName;
        this.txtTotalPointsEarned = txtTotalPointsEarned;
        this.txtTotalPointsRewarded = txtTotalPointsRewarded;
        this.txtWon = txtWon;
    }

    // Usual entry point, which uses the default component; that component is null unless one was
    // set through DataBindingUtil.setDefaultComponent. attachToRoot decides whether the new root
    // is added to root or only takes its layout params.
    @NonNull
    public static FragmentRetailerDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // Deprecated form taking an explicit component; the overloads without one fill it with the
    // default component.
    @NonNull
    @Deprecated
    public static FragmentRetailerDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil, which creates the binding
        // class registered for this layout id and returns it typed as this base class.
        return ViewDataBinding.<FragmentRetailerDashboardBinding>inflateInternal(inflater, R.layout.fragment_retailer_dashboard, root, attachToRoot, component);
    }

    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the view is not attached.
    @NonNull
    public static FragmentRetailerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRetailerDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false matches the one-argument overload; the caller must add getRoot()
        // to a parent itself.
        return ViewDataBinding.<FragmentRetailerDashboardBinding>inflateInternal(inflater, R.layout.fragment_retailer_dashboard, null, false, component);
    }

    // Wraps a view tree that was already inflated from this layout instead of inflating a new one.
    public static FragmentRetailerDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRetailerDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The library builds the binding class registered for R.layout.fragment_retailer_dashboard
        // around view; the cast narrows its ViewDataBinding result to this type.
        return (FragmentRetailerDashboardBinding)bind(component, view, R.layout.fragment_retailer_dashboard);
    }
}
