/*
 * Declares typed, final view fields for the distributor dashboard layout, plus static factories
 * that inflate or bind that layout and return the binding. A concrete subclass finds the views and
 * passes them to the protected constructor, which stores them once. The inflate overloads without
 * a component pass the default one from DataBindingUtil to their deprecated partners. Those
 * partners call inflateInternal with R.layout.fragment_distributor_dashboard2023, and the bind
 * overloads follow the same pattern for a view that is already inflated.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranetor.ispbuddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentDistributorDashboard2023Binding extends ViewDataBinding {
    /**
     * Every field is final and set once in the constructor from a view found in the layout.
     * Callers read views directly from these fields instead of calling findViewById.
     */
    @NonNull
    public final TextView EkVykti;
    @NonNull
    public final TextView MahtPurnNiyam;
    @NonNull
    public final TextView YahMag;
    @NonNull
    public final CardView card;
    @NonNull
    public final CircleImageView imgEndDistributor;
    @NonNull
    public final CircleImageView imgStartDistributor;
    @NonNull
    public final LinearLayout layoutRetailerList;
    /**
     * Holds the root view of the layout, the view that the subclass places in slot 0 of its
     * bindings array.
     */
    @NonNull
    public final FrameLayout layoutRoot;
    @NonNull
    public final LinearLayout layoutRulesFirst;
    @NonNull
    public final LinearLayout layoutRulesSecond;
    @NonNull
    public final CardView layoutSchemeReward;
    @NonNull
    public final LinearLayout layoutmenu;
    @NonNull
    public final LinearLayout linearFirstTop;
    @NonNull
    public final LinearLayout linearKnowMore;
    @NonNull
    public final LinearLayout linearShowDetails;
    @NonNull
    public final LinearLayout ltyApproveSotck;
    @NonNull
    public final LinearLayout lytImgEndDistributor;
    @NonNull
    public final LinearLayout lytImgStartDistributor;
    @NonNull
    public final SeekBar seekBarDistributor;
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;
    @NonNull
    public final TextView txtDistributorMobileNo;
    @NonNull
    public final TextView txtDistributorName;
    @NonNull
    public final TextView txtEndSchemeNameDistributor;
    @NonNull
    public final TextView txtItemStock;
    @NonNull
    public final TextView txtKnowMore;
    @NonNull
    public final TextView txtNextWin;
    @NonNull
    public final TextView txtRedeemMoreDistributor;
    @NonNull
    public final TextView txtRetailerList;
    @NonNull
    public final TextView txtStartSchemeNameDistributor;
    @NonNull
    public final TextView txtTotal;
    @NonNull
    public final TextView txtTotalPointsEarned;
    @NonNull
    public final TextView txtTotalStockSold;
    @NonNull
    public final TextView txtWon;
    /**
     * The parameter order is fixed and must match the order in which a subclass passes its cast
     * views. Two parameters of the same type, such as imgEndDistributor and imgStartDistributor,
     * would be silently swapped if the order changed. _localFieldCount is the number of observable
     * fields the superclass tracks.
     */
    protected FragmentDistributorDashboard2023Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView EkVykti, TextView MahtPurnNiyam, TextView YahMag, CardView card,
        CircleImageView imgEndDistributor, CircleImageView imgStartDistributor,
        LinearLayout layoutRetailerList, FrameLayout layoutRoot, LinearLayout layoutRulesFirst,
        LinearLayout layoutRulesSecond, CardView layoutSchemeReward, LinearLayout layoutmenu,
        LinearLayout linearFirstTop, LinearLayout linearKnowMore, LinearLayout linearShowDetails,
        LinearLayout ltyApproveSotck, LinearLayout lytImgEndDistributor,
        LinearLayout lytImgStartDistributor, SeekBar seekBarDistributor,
        SwipeRefreshLayout swipeToRefresh, TextView txtDistributorMobileNo,
        TextView txtDistributorName, TextView txtEndSchemeNameDistributor, TextView txtItemStock,
        TextView txtKnowMore, TextView txtNextWin, TextView txtRedeemMoreDistributor,
        TextView txtRetailerList, TextView txtStartSchemeNameDistributor, TextView txtTotal,
        TextView txtTotalPointsEarned, TextView txtTotalStockSold, TextView txtWon) {
        // The superclass must be set up before the view fields are assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.EkVykti = EkVykti;
        this.MahtPurnNiyam = MahtPurnNiyam;
        this.YahMag = YahMag;
        this.card = card;
        this.imgEndDistributor = imgEndDistributor;
        this.imgStartDistributor = imgStartDistributor;
        this.layoutRetailerList = layoutRetailerList;
        this.layoutRoot = layoutRoot;
        this.layoutRulesFirst = layoutRulesFirst;
        this.layoutRulesSecond = layoutRulesSecond;
        this.layoutSchemeReward = layoutSchemeReward;
        this.layoutmenu = layoutmenu;
        this.linearFirstTop = linearFirstTop;
        this.linearKnowMore = linearKnowMore;
        this.linearShowDetails = linearShowDetails;
        this.ltyApproveSotck = ltyApproveSotck;
        this.lytImgEndDistributor = lytImgEndDistributor;
        this.lytImgStartDistributor = lytImgStartDistributor;
        this.seekBarDistributor = seekBarDistributor;
        this.swipeToRefresh = swipeToRefresh;
        this.txtDistributorMobileNo = txtDistributorMobileNo;
        this.txtDistributorName = txtDistributorName;
        this.txtEndSchemeNameDistributor = txtEndSchemeNameDistributor;
        this.txtItemStock = txtItemStock;
        this.txtKnowMore = txtKnowMore;
        this.txtNextWin = txtNextWin;
        this.txtRedeemMoreDistributor = txtRedeemMoreDistributor;
        this.txtRetailerList = txtRetailerList;
        this.txtStartSchemeNameDistributor = txtStartSchemeNameDistributor;
        this.txtTotal = txtTotal;
        this.txtTotalPointsEarned = txtTotalPointsEarned;
        this.txtTotalStockSold = txtTotalStockSold;
        this.txtWon = txtWon;
    }
    /**
     * Uses the default component, so callers who have none can still inflate. attachToRoot keeps
     * its LayoutInflater meaning: when true, the new view is added to root.
     */
    @NonNull
    public static FragmentDistributorDashboard2023Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends here or in the two-argument deprecated overload, which both name
     * the same layout resource, so changing the layout id in one place alone would split them.
     */
    @NonNull
    @Deprecated
    public static FragmentDistributorDashboard2023Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDistributorDashboard2023Binding>inflateInternal(inflater, R.layout.fragment_distributor_dashboard2023, root, attachToRoot, component);
    }
    /**
     * Delegates with the default component and no parent, so no layout params from a parent are
     * applied to the root view.
     */
    @NonNull
    public static FragmentDistributorDashboard2023Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDistributorDashboard2023Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the caller has to add the returned
        // root view to a hierarchy.
        return ViewDataBinding.<FragmentDistributorDashboard2023Binding>inflateInternal(inflater, R.layout.fragment_distributor_dashboard2023, null, false, component);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static FragmentDistributorDashboard2023Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDistributorDashboard2023Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Checks the view against the dashboard layout id before creating the binding; the cast
        // assumes the result is of this type.
        return (FragmentDistributorDashboard2023Binding)bind(component, view, R.layout.fragment_distributor_dashboard2023);
    }
}
