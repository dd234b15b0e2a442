/*
 * Declares the typed handle for the scheme-display screen. It exposes a frame, a progress bar with
 * its caption, a toolbar and a WebView as final fields, together with static factories for
 * activity_scheme_show. The factories that take no component read DataBindingUtil's default
 * component and call the deprecated ones, which delegate to ViewDataBinding with the layout id
 * fixed. The concrete subclass locates and casts the five views and passes them to the protected
 * constructor, which only stores them.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public abstract class ActivitySchemeShowBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout layoutRoot;

    /**
     * Slot 4 in the concrete binding.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Text view from slot 5 in the concrete binding, separate from the bar itself.
     */
    @NonNull
    public final TextView progressBarText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * WebView from slot 3 in the concrete binding.
     */
    @NonNull
    public final WebView webviewScheme;

    /**
     * Parameters follow alphabetical field order, not slot order; the subclass reorders its casts
     * to match.
     */
    protected ActivitySchemeShowBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull FrameLayout layoutRoot, @NonNull ProgressBar progressBar, @NonNull TextView progressBarText, @NonNull Toolbar toolbar, @NonNull WebView webviewScheme) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.progressBarText = progressBarText;
        this.toolbar = toolbar;
        this.webviewScheme = webviewScheme;
    }

    @NonNull
    public static ActivitySchemeShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false only borrows root's layout parameters
        // when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySchemeShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySchemeShowBinding>inflateInternal(inflater, R.layout.activity_scheme_show, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySchemeShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySchemeShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySchemeShowBinding>inflateInternal(inflater, R.layout.activity_scheme_show, null, false, component);
    }

    public static ActivitySchemeShowBinding bind(@NonNull View view) {
        // For a view tree that already exists from activity_scheme_show; nothing is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySchemeShowBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only when view was built from this layout, because the layout id chooses the
        // binding class.
        return (ActivitySchemeShowBinding)bind(component, view, R.layout.activity_scheme_show);
    }
}
