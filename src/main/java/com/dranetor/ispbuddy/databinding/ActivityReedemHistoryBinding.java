/*
 * Exposes the root FrameLayout and the toolbar of activity_reedem_history, and the factories that
 * create such a binding. The inflate overloads go through ViewDataBinding.inflateInternal and the
 * bind overloads through the library's bind. Each passes R.layout.activity_reedem_history and a
 * binding component, taking DataBindingUtil's default when none is given. The abstract type is
 * returned as a library-built subclass, which sets both fields through the protected constructor.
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

public abstract class ActivityReedemHistoryBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootlayout;

    /**
     * Matches the view id toolbarReddemHistory, unlike the other toolbars in this package, which
     * use the id toolbar.
     */
    @NonNull
    public final Toolbar toolbarReddemHistory;

    /**
     * The views come after _localFieldCount in field order, and the count goes to ViewDataBinding
     * unchanged.
     */
    protected ActivityReedemHistoryBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull FrameLayout rootlayout, @NonNull Toolbar toolbarReddemHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootlayout = rootlayout;
        this.toolbarReddemHistory = toolbarReddemHistory;
    }

    /**
     * root always supplies layout parameters, but the tree is added to it only when attachToRoot
     * is true.
     */
    @NonNull
    public static ActivityReedemHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReedemHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReedemHistoryBinding>inflateInternal(inflater, R.layout.activity_reedem_history, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root view comes back detached.
     */
    @NonNull
    public static ActivityReedemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReedemHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityReedemHistoryBinding>inflateInternal(inflater, R.layout.activity_reedem_history, null, false, component);
    }

    /**
     * Binds to a view that is already inflated. The view is expected to be the root of
     * activity_reedem_history.
     */
    public static ActivityReedemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReedemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReedemHistoryBinding)bind(component, view, R.layout.activity_reedem_history);
    }
}
