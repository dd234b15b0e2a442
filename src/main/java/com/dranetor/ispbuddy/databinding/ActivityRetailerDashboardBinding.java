/*
 * Holds the back-arrow image, the root FrameLayout and the toolbar of activity_retailer_dashboard,
 * together with the factory methods for that binding. Each inflate overload calls
 * ViewDataBinding.inflateInternal and each bind overload calls the library's bind. Both use
 * R.layout.activity_retailer_dashboard and DataBindingUtil's default component unless one is
 * supplied. The library returns a concrete subclass, which fills the three fields through the
 * protected constructor.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public abstract class ActivityRetailerDashboardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBackArrow;

    /**
     * Bound to the view whose id is layout_root. The field name drops the underscore and
     * capitalizes the next letter.
     */
    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The views arrive after the count in field order: imgBackArrow, layoutRoot, toolbar.
     */
    protected ActivityRetailerDashboardBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull ImageView imgBackArrow, @NonNull FrameLayout layoutRoot, @NonNull Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackArrow = imgBackArrow;
        this.layoutRoot = layoutRoot;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. In both cases root supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityRetailerDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRetailerDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRetailerDashboardBinding>inflateInternal(inflater, R.layout.activity_retailer_dashboard, root, attachToRoot, component);
    }

    /**
     * Uses a null parent without attaching, so the returned root view has no parent.
     */
    @NonNull
    public static ActivityRetailerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRetailerDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityRetailerDashboardBinding>inflateInternal(inflater, R.layout.activity_retailer_dashboard, null, false, component);
    }

    /**
     * Binds an existing root view of activity_retailer_dashboard instead of inflating one.
     */
    public static ActivityRetailerDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRetailerDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The optional component is forwarded to the library, and the result is cast to this type.
        return (ActivityRetailerDashboardBinding)bind(component, view, R.layout.activity_retailer_dashboard);
    }
}
