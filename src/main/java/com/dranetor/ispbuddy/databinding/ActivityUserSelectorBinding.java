/*
 * Exposes the FrameLayout rootLayout and the toolbar of activity_user_selector, with the factories
 * that create the binding. The inflate overloads all reach inflateInternal with
 * R.layout.activity_user_selector, and the bind overloads reach the base-class bind with the same
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public abstract class ActivityUserSelectorBinding extends ViewDataBinding {

    /**
     * Not the layout's root despite the name: the subclass reads it from bindings[2], and the root
     * LinearLayout sits in bindings[0].
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Fields are assigned once here, in field order; the subclass passes bindings[2] and then
     * bindings[1].
     */
    protected ActivityUserSelectorBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull FrameLayout rootLayout, @NonNull Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityUserSelectorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lends layout params even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserSelectorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserSelectorBinding>inflateInternal(inflater, R.layout.activity_user_selector, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached, so the caller attaches getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserSelectorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityUserSelectorBinding>inflateInternal(inflater, R.layout.activity_user_selector, null, false, component);
    }

    public static ActivityUserSelectorBinding bind(@NonNull View view) {
        // Binds an already inflated activity_user_selector root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserSelectorBinding)bind(component, view, R.layout.activity_user_selector);
    }
}
