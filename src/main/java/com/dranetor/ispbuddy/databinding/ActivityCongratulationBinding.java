/*
 * Abstract typed handle for the congratulation layout that holds three views and offers static
 * ways to get a binding. A binding comes either from inflating R.layout.activity_congratulation or
 * from binding a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component and end in ViewDataBinding.inflateInternal or bind, which
 * return the concrete binding for the layout.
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

public abstract class ActivityCongratulationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBackArrow;

    @NonNull
    public final FrameLayout layoutFragmentOcr;

    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount tells the parent how many observable fields to track, and the view fields
     * are set once here and never change.
     */
    protected ActivityCongratulationBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull ImageView imgBackArrow, @NonNull FrameLayout layoutFragmentOcr, @NonNull Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackArrow = imgBackArrow;
        this.layoutFragmentOcr = layoutFragmentOcr;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityCongratulationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root, and with false root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCongratulationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCongratulationBinding>inflateInternal(inflater, R.layout.activity_congratulation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCongratulationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root view's layout parameters from the XML are not applied until the
        // view is added somewhere.
        return ViewDataBinding.<ActivityCongratulationBinding>inflateInternal(inflater, R.layout.activity_congratulation, null, false, component);
    }

    public static ActivityCongratulationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCongratulationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id selecting this layout's binding class.
        return (ActivityCongratulationBinding)bind(component, view, R.layout.activity_congratulation);
    }
}
