/*
 * Abstract binding for the contact-us layout that exposes its toolbar and the FrameLayout named
 * rootLayout. Callers get an instance through the static inflate overloads, which all inflate
 * R.layout.activity_contact_us, or through bind for a view already inflated from it. Overloads
 * without a component use DataBindingUtil's default one.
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

public abstract class ActivityContactUsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Keeps the two views handed over by the concrete binding, and both are final and never
     * reassigned.
     */
    protected ActivityContactUsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull FrameLayout rootLayout, @NonNull Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the binding for this layout id and returns it typed as this
        // class.
        return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing no parent leaves the new tree unattached, so the caller must add getRoot()
        // itself.
        return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
    }

    public static ActivityContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_contact_us.
        return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
    }
}
