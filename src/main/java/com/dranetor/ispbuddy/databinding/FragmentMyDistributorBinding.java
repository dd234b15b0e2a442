/*
 * Gives typed access to three views of fragment_my_distributor and provides static factories that
 * either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_my_distributor.
 * The subclass created there, such as FragmentMyDistributorBindingImpl, fills the final fields
 * through the protected constructor.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public abstract class FragmentMyDistributorBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final LinearLayout noDataLayoutSummary;

    @NonNull
    public final RecyclerView recycleMyDistributor;

    /**
     * Only subclasses call this; _localFieldCount is how many observable fields the base class
     * watches, and FragmentMyDistributorBindingImpl passes 0.
     */
    protected FragmentMyDistributorBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull FrameLayout layoutRoot, @NonNull LinearLayout noDataLayoutSummary, @NonNull RecyclerView recycleMyDistributor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.noDataLayoutSummary = noDataLayoutSummary;
        this.recycleMyDistributor = recycleMyDistributor;
    }

    @NonNull
    public static FragmentMyDistributorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent
        // was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyDistributorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Giving the parent lets the inflater build the root's layout params from it; attachToRoot
        // true also adds the root to that parent.
        return ViewDataBinding.<FragmentMyDistributorBinding>inflateInternal(inflater, R.layout.fragment_my_distributor, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyDistributorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyDistributorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so nothing supplies layout params for the root until it is
        // added to a container.
        return ViewDataBinding.<FragmentMyDistributorBinding>inflateInternal(inflater, R.layout.fragment_my_distributor, null, false, component);
    }

    public static FragmentMyDistributorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyDistributorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root inflated from this layout; the cast narrows the result to
        // this type.
        return (FragmentMyDistributorBinding)bind(component, view, R.layout.fragment_my_distributor);
    }
}
