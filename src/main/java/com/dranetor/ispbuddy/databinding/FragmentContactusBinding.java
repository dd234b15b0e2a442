/*
 * Declares the typed holder for the fragment_contactus layout: two ImageViews and the FrameLayout
 * root, set once by the subclass that maps the views. Each static inflate path passes the layout
 * resource to ViewDataBinding.inflateInternal, and each bind path passes it to the shared bind
 * helper. Both return an instance chosen by the data binding library for that layout. The
 * single-argument overloads fill in DataBindingUtil.getDefaultComponent() and then delegate to the
 * overloads that take a component.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public abstract class FragmentContactusBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgCall;

    @NonNull
    public final ImageView imgWhatsApp;

    @NonNull
    public final FrameLayout rootlayout;

    /**
     * The caller passes the local field count and the views already found; this class only stores
     * them.
     */
    protected FragmentContactusBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull ImageView imgCall, @NonNull ImageView imgWhatsApp, @NonNull FrameLayout rootlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCall = imgCall;
        this.imgWhatsApp = imgWhatsApp;
        this.rootlayout = rootlayout;
    }

    @NonNull
    public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which may be null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag go straight to the inflater, so attachToRoot true with a null
        // parent is left to it to handle.
        return ViewDataBinding.<FragmentContactusBinding>inflateInternal(inflater, R.layout.fragment_contactus, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container.
        return ViewDataBinding.<FragmentContactusBinding>inflateInternal(inflater, R.layout.fragment_contactus, null, false, component);
    }

    public static FragmentContactusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactusBinding bind(@NonNull View view, @Nullable Object component) {
        // The shared helper returns the base ViewDataBinding type, so the result is cast to this
        // class.
        return (FragmentContactusBinding)bind(component, view, R.layout.fragment_contactus);
    }
}
