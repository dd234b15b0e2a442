/*
 * Declares the typed handle for the retailer sub-user list screen: three final view references
 * plus static factories. The factories either inflate activity_retailer_subuser_list or bind a
 * view tree already built from it. Overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass everything on to
 * ViewDataBinding. The constructor only stores the views it is handed, so the concrete subclass
 * must find and cast them first.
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

public abstract class ActivityRetailerSubuserListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBackArrow;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already cast and are kept as given.
     */
    protected ActivityRetailerSubuserListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull ImageView imgBackArrow, @NonNull FrameLayout rootLayout, @NonNull Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackArrow = imgBackArrow;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot true, the new view is added to root. If root is non-null and attachToRoot
     * is false, root still supplies the layout parameters.
     */
    @NonNull
    public static ActivityRetailerSubuserListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRetailerSubuserListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRetailerSubuserListBinding>inflateInternal(inflater, R.layout.activity_retailer_subuser_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is attached to nothing.
     */
    @NonNull
    public static ActivityRetailerSubuserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRetailerSubuserListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityRetailerSubuserListBinding>inflateInternal(inflater, R.layout.activity_retailer_subuser_list, null, false, component);
    }

    /**
     * Wraps an existing tree built from this layout instead of inflating a new one.
     */
    public static ActivityRetailerSubuserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRetailerSubuserListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create, and the cast depends
        // on that.
        return (ActivityRetailerSubuserListBinding)bind(component, view, R.layout.activity_retailer_subuser_list);
    }
}
