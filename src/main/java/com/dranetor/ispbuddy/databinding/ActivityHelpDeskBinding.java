/*
 * Declares typed view references for activity_help_desk and the static factories that create a
 * binding for it. The non-deprecated inflate and bind overloads fill in DataBindingUtil's default
 * component and delegate to deprecated overloads that take the component as a plain Object. Those
 * in turn call ViewDataBinding.inflateInternal or bind with the activity_help_desk layout id. The
 * five final fields are set once by the protected constructor, which a subclass calls with views
 * it has already located.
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

/**
 * Typed references to the views with ids in activity_help_desk.
 * The layout declares no variables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ActivityHelpDeskBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressBarText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webviewHelpDesk;

    // The five views are stored exactly as given; the subclass chooses them from its slot array
    // and passes a local field count of 0.
    protected ActivityHelpDeskBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull FrameLayout layoutRoot,
        @NonNull ProgressBar progressBar,
        @NonNull TextView progressBarText,
        @NonNull Toolbar toolbar,
        @NonNull WebView webviewHelpDesk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.progressBarText = progressBarText;
        this.toolbar = toolbar;
        this.webviewHelpDesk = webviewHelpDesk;
    }

    @NonNull
    public static ActivityHelpDeskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // The component goes untyped to inflateInternal; the annotation allows null, while the
    // non-deprecated overloads pass DataBindingUtil's default instead.
    @NonNull
    @Deprecated
    public static ActivityHelpDeskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpDeskBinding>inflateInternal(inflater, R.layout.activity_help_desk, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelpDeskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // Passes a null root and false, so the inflated tree stays unattached for the caller to add to
    // a parent.
    @NonNull
    @Deprecated
    public static ActivityHelpDeskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpDeskBinding>inflateInternal(inflater, R.layout.activity_help_desk, null, false, component);
    }

    public static ActivityHelpDeskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    // The cast checks that the binding returned for the view is an ActivityHelpDeskBinding.
    @Deprecated
    public static ActivityHelpDeskBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHelpDeskBinding)bind(component, view, R.layout.activity_help_desk);
    }
}
