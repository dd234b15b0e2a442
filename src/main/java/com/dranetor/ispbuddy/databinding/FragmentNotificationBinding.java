/*
 * Gives typed access to three views of fragment_notification: a RecyclerView, a LinearLayout and
 * the root FrameLayout. Static inflate and bind methods create or reuse the view tree through
 * ViewDataBinding and cast the result to this type. The overloads without a component parameter
 * supply DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public abstract class FragmentNotificationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout noDataLayoutSummary;

    @NonNull
    public final RecyclerView recyclerNotifcation;

    @NonNull
    public final FrameLayout rootlayout;

    /**
     * Arguments must come in the order noDataLayoutSummary, recyclerNotifcation, rootlayout. This
     * differs from the slot order the subclass uses when it collects the views.
     */
    protected FragmentNotificationBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull LinearLayout noDataLayoutSummary, @NonNull RecyclerView recyclerNotifcation, @NonNull FrameLayout rootlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataLayoutSummary = noDataLayoutSummary;
        this.recyclerNotifcation = recyclerNotifcation;
        this.rootlayout = rootlayout;
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and calls the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. When attachToRoot is false, root only contributes layout parameters
        // and the tree is not added to it.
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
    }

    public static FragmentNotificationBinding bind(@NonNull View view) {
        // Binds a view tree that already exists instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a general ViewDataBinding, and the cast narrows it to this type.
        return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
    }
}
