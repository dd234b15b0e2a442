/*
 * Abstract binding for the 2024 crop summary layout that holds its toolbar and a FrameLayout
 * container named rootlayout. The static inflate overloads create the views from
 * R.layout.activity_crop_summary2024, and bind wraps a view already inflated from it. The
 * component-free overloads hand DataBindingUtil's default component to the deprecated variants,
 * which call into ViewDataBinding.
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

public abstract class ActivityCropSummary2024Binding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootlayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the two views the concrete binding has cast from its slot array, and both stay fixed
     * for the binding's life.
     */
    protected ActivityCropSummary2024Binding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull FrameLayout rootlayout, @NonNull Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootlayout = rootlayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityCropSummary2024Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot false applies root's layout parameters without adding the
        // views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCropSummary2024Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCropSummary2024Binding>inflateInternal(inflater, R.layout.activity_crop_summary2024, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCropSummary2024Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCropSummary2024Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root's XML layout parameters are not applied until the view is
        // attached.
        return ViewDataBinding.<ActivityCropSummary2024Binding>inflateInternal(inflater, R.layout.activity_crop_summary2024, null, false, component);
    }

    public static ActivityCropSummary2024Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCropSummary2024Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from activity_crop_summary2024.
        return (ActivityCropSummary2024Binding)bind(component, view, R.layout.activity_crop_summary2024);
    }
}
