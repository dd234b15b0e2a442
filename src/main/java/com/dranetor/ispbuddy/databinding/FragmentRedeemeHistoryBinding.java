/*
 * Holds final references to the seven views of the fragment_redeeme_history layout: a LinearLayout
 * root, two more LinearLayouts, a RecyclerView and three TextViews. Its inflate overloads create
 * the tree from that layout and its bind overloads attach to a tree already inflated, each using
 * DataBindingUtil's default component when none is given. The class is abstract, so a subclass
 * builds it and passes in every view.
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

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentRedeemeHistoryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final LinearLayout lytRewardedPoint;

    @NonNull
    public final LinearLayout noDataLayoutSummary;

    // Lays out no items until the caller sets both a layout manager and an adapter.
    @NonNull
    public final RecyclerView recyclerReddem;

    @NonNull
    public final TextView txtLastUpdateDate;

    @NonNull
    public final TextView txtTotalPointsEarned;

    @NonNull
    public final TextView txtTotalPointsRewarded;

    // Parameters come in the alphabetical order of the field names, and a subclass must pass its
    // mapped views in exactly that order.
    protected FragmentRedeemeHistoryBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull LinearLayout layoutRoot,
        @NonNull LinearLayout lytRewardedPoint, @NonNull LinearLayout noDataLayoutSummary,
        @NonNull RecyclerView recyclerReddem, @NonNull TextView txtLastUpdateDate,
        @NonNull TextView txtTotalPointsEarned, @NonNull TextView txtTotalPointsRewarded) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.lytRewardedPoint = lytRewardedPoint;
        this.noDataLayoutSummary = noDataLayoutSummary;
        this.recyclerReddem = recyclerReddem;
        this.txtLastUpdateDate = txtLastUpdateDate;
        this.txtTotalPointsEarned = txtTotalPointsEarned;
        this.txtTotalPointsRewarded = txtTotalPointsRewarded;
    }

    @NonNull
    public static FragmentRedeemeHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands on DataBindingUtil's default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRedeemeHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Example: with a non-null root and attachToRoot false, the tree takes root's layout
        // parameters but is not added to it; with true, it is added at once.
        return ViewDataBinding.<FragmentRedeemeHistoryBinding>inflateInternal(inflater, R.layout.fragment_redeeme_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRedeemeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRedeemeHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root LinearLayout gets no layout parameters from one.
        return ViewDataBinding.<FragmentRedeemeHistoryBinding>inflateInternal(inflater, R.layout.fragment_redeeme_history, null, false, component);
    }

    public static FragmentRedeemeHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRedeemeHistoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of a fragment_redeeme_history tree for the cast to hold.
        return (FragmentRedeemeHistoryBinding)bind(component, view, R.layout.fragment_redeeme_history);
    }
}
