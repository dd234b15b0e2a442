/*
 * Wraps fragment_no_internet with a single typed field, the checkinternet button, and provides
 * static methods to inflate the layout or bind a tree that already exists. Every overload ends in
 * a ViewDataBinding call with this layout's resource id. The versions without a component argument
 * pass DataBindingUtil's default component to the deprecated versions that take one.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Typed references to the views with ids in fragment_no_internet.
 * The layout declares no variables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentNoInternetBinding extends ViewDataBinding {

    @NonNull
    public final Button checkinternet;

    // Only the button is passed. The root FrameLayout has no field in this class; the subclass
    // keeps it privately.
    protected FragmentNoInternetBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull Button checkinternet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkinternet = checkinternet;
    }

    @NonNull
    public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new tree is added to root. When it is false, root, which
        // may be null, only provides layout parameters.
        return ViewDataBinding.<FragmentNoInternetBinding>inflateInternal(inflater, R.layout.fragment_no_internet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the tree is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as inflating with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentNoInternetBinding>inflateInternal(inflater, R.layout.fragment_no_internet, null, false, component);
    }

    public static FragmentNoInternetBinding bind(@NonNull View view) {
        // Uses a view tree already inflated from fragment_no_internet, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's ViewDataBinding result to this type.
        return (FragmentNoInternetBinding)bind(component, view, R.layout.fragment_no_internet);
    }
}
