/*
 * Declares seven view handles for fragment_new_redeem_history: the root FrameLayout, two
 * LinearLayouts, a RecyclerView and three TextViews. It also provides static inflate and bind
 * entry points that return them. The protected constructor assigns each final handle once, from
 * views the Impl pulled out of mapBindings. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), and the component-taking ones end in inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_new_redeem_history.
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

public abstract class FragmentNewRedeemHistoryBinding extends ViewDataBinding {

    /**
     * The layout root, slot 0, not found by id.
     */
    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final LinearLayout lytRewardedPoint;

    @NonNull
    public final LinearLayout noDataLayoutSummary;

    @NonNull
    public final RecyclerView rvNewRedeemHistory;

    @NonNull
    public final TextView txtLastUpdateDate;

    @NonNull
    public final TextView txtTotalPointsEarned;

    @NonNull
    public final TextView txtTotalPointsRewarded;

    /**
     * Name order again: the Impl passes slots 0, 1, 6, 5, 4, 3, 2, so the three TextViews arrive
     * in the reverse of their id-table order.
     */
    protected FragmentNewRedeemHistoryBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull FrameLayout layoutRoot, @NonNull LinearLayout lytRewardedPoint, @NonNull LinearLayout noDataLayoutSummary, @NonNull RecyclerView rvNewRedeemHistory, @NonNull TextView txtLastUpdateDate, @NonNull TextView txtTotalPointsEarned, @NonNull TextView txtTotalPointsRewarded) {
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
    public static FragmentNewRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null; the chained overload accepts a null component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree under root now; false returns it unattached but laid out
        // with root's params.
        return ViewDataBinding.<FragmentNewRedeemHistoryBinding>inflateInternal(inflater, R.layout.fragment_new_redeem_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same path as the two-argument inflate, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Builds the tree with no parent, so it stays detached until a caller adds the binding's
        // root somewhere.
        return ViewDataBinding.<FragmentNewRedeemHistoryBinding>inflateInternal(inflater, R.layout.fragment_new_redeem_history, null, false, component);
    }

    public static FragmentNewRedeemHistoryBinding bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil currently holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewRedeemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_new_redeem_history tree; the result is cast to
        // this type.
        return (FragmentNewRedeemHistoryBinding)bind(component, view, R.layout.fragment_new_redeem_history);
    }
}
