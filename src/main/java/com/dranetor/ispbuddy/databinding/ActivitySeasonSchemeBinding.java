/*
 * Gives typed access to the five id'd views of activity_season_scheme and the static factories
 * that create the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_season_scheme. Both bind overloads go through the base-class bind with the
 * same layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). ActivitySeasonSchemeBindingImpl finds the views and hands
 * them to the protected constructor, and after that the final fields never change.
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

public abstract class ActivitySeasonSchemeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressBarText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webviewSeasonScheme;

    /**
     * Arguments follow the order of the field declarations, not the slot numbers the subclass uses
     * to find the views. _localFieldCount is passed on unchanged, and
     * ActivitySeasonSchemeBindingImpl passes 0.
     */
    protected ActivitySeasonSchemeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull FrameLayout layoutRoot, @NonNull ProgressBar progressBar, @NonNull TextView progressBarText, @NonNull Toolbar toolbar, @NonNull WebView webviewSeasonScheme) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.progressBarText = progressBarText;
        this.toolbar = toolbar;
        this.webviewSeasonScheme = webviewSeasonScheme;
    }

    @NonNull
    public static ActivitySeasonSchemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, it supplies layout params for the inflated root even if attachToRoot
        // is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySeasonSchemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySeasonSchemeBinding>inflateInternal(inflater, R.layout.activity_season_scheme, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySeasonSchemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must place getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySeasonSchemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySeasonSchemeBinding>inflateInternal(inflater, R.layout.activity_season_scheme, null, false, component);
    }

    public static ActivitySeasonSchemeBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_season_scheme, because the lookup is by
        // that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySeasonSchemeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySeasonSchemeBinding)bind(component, view, R.layout.activity_season_scheme);
    }
}
