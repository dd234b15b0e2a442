/*
 * Exposes the registration screen's back-arrow image, frame container and toolbar as typed final
 * fields, plus static ways to get the binding for R.layout.activity_new_registeration. Both
 * inflate paths end in inflateInternal and both bind paths end in the parent's bind. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The one-argument inflate always
 * returns a detached view, while the three-argument one lets the caller choose a parent and
 * whether to attach.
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

public abstract class ActivityNewRegisterationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBackArrow;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The parent stores the component, root and _localFieldCount first; the three views follow in
     * the order image, container, toolbar.
     */
    protected ActivityNewRegisterationBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull ImageView imgBackArrow, @NonNull FrameLayout rootLayout, @NonNull Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackArrow = imgBackArrow;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityNewRegisterationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false keeps the view out of root, which then only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewRegisterationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewRegisterationBinding>inflateInternal(inflater, R.layout.activity_new_registeration, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewRegisterationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewRegisterationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityNewRegisterationBinding>inflateInternal(inflater, R.layout.activity_new_registeration, null, false, component);
    }

    public static ActivityNewRegisterationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewRegisterationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding the parent builds for the view; the result is cast to
        // this type.
        return (ActivityNewRegisterationBinding)bind(component, view, R.layout.activity_new_registeration);
    }
}
