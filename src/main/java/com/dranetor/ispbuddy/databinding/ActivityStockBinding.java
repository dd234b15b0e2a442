/*
 * Gives typed access to the back-arrow image, the FrameLayout with id layout_fragment_ocr and the
 * toolbar of activity_stock, plus the factories that create the binding. All inflate overloads end
 * in inflateInternal with R.layout.activity_stock, and both bind overloads end in the base-class
 * bind with that id. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityStockBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBackArrow;

    @NonNull
    public final FrameLayout layoutFragmentOcr;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameter order follows field order, so ActivityStockBindingImpl passes bindings[2], [3] and
     * [1] for imgBackArrow, layoutFragmentOcr and toolbar.
     */
    protected ActivityStockBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull ImageView imgBackArrow, @NonNull FrameLayout layoutFragmentOcr, @NonNull Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackArrow = imgBackArrow;
        this.layoutFragmentOcr = layoutFragmentOcr;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lends layout params to the inflated root even when attachToRoot is
        // false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStockBinding>inflateInternal(inflater, R.layout.activity_stock, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached, so the caller attaches getRoot() itself, typically as the
        // activity's content view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityStockBinding>inflateInternal(inflater, R.layout.activity_stock, null, false, component);
    }

    public static ActivityStockBinding bind(@NonNull View view) {
        // Only the root of an inflated activity_stock can be bound here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStockBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStockBinding)bind(component, view, R.layout.activity_stock);
    }
}
