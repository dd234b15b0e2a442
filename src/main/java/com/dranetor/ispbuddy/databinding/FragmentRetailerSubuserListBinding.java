/*
 * Gives typed access to the views of layout fragment_retailer_subuser_list: a recycler list, an
 * add control, an empty-state block and the root frame. Callers get an instance only through the
 * static inflate or bind factories, which hand the layout resource id to ViewDataBinding and cast
 * what comes back to this type. The protected constructor fills every field once, so code holding
 * the binding reads views directly instead of looking them up by id.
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

public abstract class FragmentRetailerSubuserListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearAddStaff;

    /**
     * Holds the layout root, which the subclass takes from index 0 of its bindings array.
     */
    @NonNull
    public final FrameLayout loutRoot;

    @NonNull
    public final LinearLayout noDataLayoutSummary;

    @NonNull
    public final RecyclerView recycleRetailerStaff;

    /**
     * The arguments arrive in the same order as the fields; ViewDataBinding records the component,
     * root and observable field count before the views are stored.
     */
    protected FragmentRetailerSubuserListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull LinearLayout linearAddStaff, @NonNull FrameLayout loutRoot, @NonNull LinearLayout noDataLayoutSummary, @NonNull RecyclerView recycleRetailerStaff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearAddStaff = linearAddStaff;
        this.loutRoot = loutRoot;
        this.noDataLayoutSummary = noDataLayoutSummary;
        this.recycleRetailerStaff = recycleRetailerStaff;
    }

    @NonNull
    public static FragmentRetailerSubuserListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil, so the result is the same as the
        // four-argument form called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRetailerSubuserListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters for the inflated view; the view is added to
        // root only when attachToRoot is true.
        return ViewDataBinding.<FragmentRetailerSubuserListBinding>inflateInternal(inflater, R.layout.fragment_retailer_subuser_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRetailerSubuserListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and, through the two-argument overload, with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRetailerSubuserListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false, so the returned root has no parent layout parameters until a
        // caller adds it to a container.
        return ViewDataBinding.<FragmentRetailerSubuserListBinding>inflateInternal(inflater, R.layout.fragment_retailer_subuser_list, null, false, component);
    }

    public static FragmentRetailerSubuserListBinding bind(@NonNull View view) {
        // Wraps views that already exist instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRetailerSubuserListBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is keyed by the layout id, and the cast relies on the view having
        // been inflated from fragment_retailer_subuser_list.
        return (FragmentRetailerSubuserListBinding)bind(component, view, R.layout.fragment_retailer_subuser_list);
    }
}
