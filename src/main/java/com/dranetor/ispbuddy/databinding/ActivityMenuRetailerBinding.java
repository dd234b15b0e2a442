/*
 * Holds a typed reference to the retailer menu's fragment container and provides static factories
 * that return an instance of this type. Every inflate overload ends in inflateInternal with
 * R.layout.activity_menu_retailer, and every bind overload ends in the parent's bind with that
 * same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Typed references to the views with ids in activity_menu_retailer.
 * The layout declares no variables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ActivityMenuRetailerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout layoutFragmentOcr;

    protected ActivityMenuRetailerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull FrameLayout layoutFragmentOcr) {
        // _localFieldCount is the number of observable fields the parent will track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFragmentOcr = layoutFragmentOcr;
    }

    @NonNull
    public static ActivityMenuRetailerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root only supplies layout params and the new view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMenuRetailerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMenuRetailerBinding>inflateInternal(inflater, R.layout.activity_menu_retailer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMenuRetailerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMenuRetailerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the view itself.
        return ViewDataBinding.<ActivityMenuRetailerBinding>inflateInternal(inflater, R.layout.activity_menu_retailer, null, false, component);
    }

    public static ActivityMenuRetailerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMenuRetailerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMenuRetailerBinding)bind(component, view, R.layout.activity_menu_retailer);
    }
}
