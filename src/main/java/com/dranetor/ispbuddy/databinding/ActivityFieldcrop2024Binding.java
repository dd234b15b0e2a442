/*
 * Exposes four views of activity_fieldcrop2024 as typed fields: a LinearLayout backArrow, an
 * ImageView imgBackArrow, a FrameLayout rootlayout and a toolbar. Instances come from the inflate
 * overloads, which inflate the layout, or from bind, which wraps a tree already inflated from it.
 * The overloads without a component argument fetch DataBindingUtil's default component and forward
 * to the deprecated ones. Those pass the layout's resource id to the base class.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * The class is abstract, so callers get a subclass instance from inflate or bind; all four view
 * fields are final and set only in the constructor.
 */
public abstract class ActivityFieldcrop2024Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout backArrow;

    @NonNull
    public final ImageView imgBackArrow;

    @NonNull
    public final FrameLayout rootlayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The subclass hands over the four views located in the inflated tree, along with the count of
     * observed fields kept by the base class.
     */
    protected ActivityFieldcrop2024Binding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull LinearLayout backArrow, @NonNull ImageView imgBackArrow, @NonNull FrameLayout rootlayout, @NonNull Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.imgBackArrow = imgBackArrow;
        this.rootlayout = rootlayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityFieldcrop2024Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFieldcrop2024Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFieldcrop2024Binding>inflateInternal(inflater, R.layout.activity_fieldcrop2024, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFieldcrop2024Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFieldcrop2024Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view
        // to a hierarchy.
        return ViewDataBinding.<ActivityFieldcrop2024Binding>inflateInternal(inflater, R.layout.activity_fieldcrop2024, null, false, component);
    }

    public static ActivityFieldcrop2024Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFieldcrop2024Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFieldcrop2024Binding)bind(component, view, R.layout.activity_fieldcrop2024);
    }
}
