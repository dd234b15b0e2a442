/*
 * Gives typed access to the views of fragment_user_selctor: a list, an empty-state block, a submit
 * layout and the root frame. Callers use inflate for a fresh tree or bind for an existing one.
 * Both pass the layout id to ViewDataBinding and cast the result to this type. The protected
 * constructor fills the final view fields.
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

public abstract class FragmentUserSelctorBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutSubmit;

    /**
     * Holds the root frame, which the subclass reads from index 0.
     */
    @NonNull
    public final FrameLayout loutRoot;

    @NonNull
    public final LinearLayout noDataLayoutSummary;

    @NonNull
    public final RecyclerView recycleUsertype;

    /**
     * Parameters follow the field order, while the subclass supplies them from indexes 3, 0, 2 and
     * 1.
     */
    protected FragmentUserSelctorBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull LinearLayout layoutSubmit, @NonNull FrameLayout loutRoot, @NonNull LinearLayout noDataLayoutSummary, @NonNull RecyclerView recycleUsertype) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSubmit = layoutSubmit;
        this.loutRoot = loutRoot;
        this.noDataLayoutSummary = noDataLayoutSummary;
        this.recycleUsertype = recycleUsertype;
    }

    @NonNull
    public static FragmentUserSelctorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserSelctorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root provides layout parameters, and the view is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentUserSelctorBinding>inflateInternal(inflater, R.layout.fragment_user_selctor, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserSelctorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserSelctorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root has no parent layout parameters until it is placed.
        return ViewDataBinding.<FragmentUserSelctorBinding>inflateInternal(inflater, R.layout.fragment_user_selctor, null, false, component);
    }

    public static FragmentUserSelctorBinding bind(@NonNull View view) {
        // Wraps views that are already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserSelctorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from fragment_user_selctor, the layout used for the
        // lookup.
        return (FragmentUserSelctorBinding)bind(component, view, R.layout.fragment_user_selctor);
    }
}
