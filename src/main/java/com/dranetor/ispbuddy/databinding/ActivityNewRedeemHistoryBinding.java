/*
 * Holds typed references to the redeem history screen's frame container and toolbar, and supplies
 * static inflate and bind factories for R.layout.activity_new_redeem_history. Short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept a component, which
 * call inflateInternal or the parent's bind. Whether the inflated view joins a parent depends on
 * the root and attachToRoot arguments; the one-argument form never attaches.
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

public abstract class ActivityNewRedeemHistoryBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout layoutroot;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Both views are stored only after the parent constructor has taken the component, root and
     * _localFieldCount.
     */
    protected ActivityNewRedeemHistoryBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull FrameLayout layoutroot, @NonNull Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutroot = layoutroot;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityNewRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params to the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewRedeemHistoryBinding>inflateInternal(inflater, R.layout.activity_new_redeem_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the returned view is detached.
        return ViewDataBinding.<ActivityNewRedeemHistoryBinding>inflateInternal(inflater, R.layout.activity_new_redeem_history, null, false, component);
    }

    public static ActivityNewRedeemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewRedeemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the parent's result for this layout id to this type.
        return (ActivityNewRedeemHistoryBinding)bind(component, view, R.layout.activity_new_redeem_history);
    }
}
