/*
 * Exposes eleven typed view handles for fragment_new_add_distributor2024: TextViews, two
 * FrameLayouts, LinearLayouts and a RecyclerView. It also provides static inflate and bind entry
 * points. Every handle is final and is set once by the protected constructor, which the Impl calls
 * with views taken from mapBindings. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking ones, which call inflateInternal
 * or ViewDataBinding.bind with this layout id.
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

public abstract class FragmentNewAddDistributor2024Binding extends ViewDataBinding {

    @NonNull
    public final TextView districtView;

    /**
     * Not the layout's root: the Impl fills it from slot 1, a FrameLayout found by id inside the
     * root's tree.
     */
    @NonNull
    public final FrameLayout layoutRoot;

    /**
     * The root view of the layout, from slot 0. It differs from layoutRoot only by letter case, so
     * the two are easy to confuse when editing.
     */
    @NonNull
    public final FrameLayout layoutroot;

    @NonNull
    public final LinearLayout linearAddDistributor;

    @NonNull
    public final LinearLayout linearSearch;

    @NonNull
    public final LinearLayout lytDistrict;

    @NonNull
    public final LinearLayout lytState;

    @NonNull
    public final LinearLayout noDataLayoutSummary;

    @NonNull
    public final RecyclerView rvAddDistributor;

    @NonNull
    public final TextView stateView;

    @NonNull
    public final TextView txtAddDistributor;

    /**
     * Parameters follow the field names in sorted order, not layout order, so the Impl passes
     * slots 5, 1, 0, 9, 6, 4, 2, 8, 7, 3, 10 in that sequence.
     */
    protected FragmentNewAddDistributor2024Binding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull TextView districtView, @NonNull FrameLayout layoutRoot, @NonNull FrameLayout layoutroot, @NonNull LinearLayout linearAddDistributor, @NonNull LinearLayout linearSearch, @NonNull LinearLayout lytDistrict, @NonNull LinearLayout lytState, @NonNull LinearLayout noDataLayoutSummary, @NonNull RecyclerView rvAddDistributor, @NonNull TextView stateView, @NonNull TextView txtAddDistributor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.districtView = districtView;
        this.layoutRoot = layoutRoot;
        this.layoutroot = layoutroot;
        this.linearAddDistributor = linearAddDistributor;
        this.linearSearch = linearSearch;
        this.lytDistrict = lytDistrict;
        this.lytState = lytState;
        this.noDataLayoutSummary = noDataLayoutSummary;
        this.rvAddDistributor = rvAddDistributor;
        this.stateView = stateView;
        this.txtAddDistributor = txtAddDistributor;
    }

    @NonNull
    public static FragmentNewAddDistributor2024Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this overload when a parent is at hand, so the root's layout params come from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewAddDistributor2024Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root at once; false only borrows root's
        // layout params and returns the tree detached.
        return ViewDataBinding.<FragmentNewAddDistributor2024Binding>inflateInternal(inflater, R.layout.fragment_new_add_distributor2024, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewAddDistributor2024Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewAddDistributor2024Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent: the tree is returned unattached and without parent layout params, and the
        // caller adds the binding's root to a container itself.
        return ViewDataBinding.<FragmentNewAddDistributor2024Binding>inflateInternal(inflater, R.layout.fragment_new_add_distributor2024, null, false, component);
    }

    public static FragmentNewAddDistributor2024Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewAddDistributor2024Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be the root of a fragment_new_add_distributor2024 tree. The base
        // bind returns the binding for it, which is cast to this type.
        return (FragmentNewAddDistributor2024Binding)bind(component, view, R.layout.fragment_new_add_distributor2024);
    }
}
