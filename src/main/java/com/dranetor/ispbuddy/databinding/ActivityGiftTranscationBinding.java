/*
 * Declares typed view references for activity_gift_transcation and the static factories that
 * produce a binding. Each inflate overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil's default component, and that twin asks
 * ViewDataBinding.inflateInternal to inflate the layout resource. The bind pair follows the same
 * pattern for a view tree that is already inflated. The fields are final, so a subclass must
 * supply all five views through the protected constructor.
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
 * Typed references to the views with ids in activity_gift_transcation.
 * The layout declares no variables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ActivityGiftTranscationBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressBarText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webgiftHistory;

    // _localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0 because
    // nothing in this layout is observed.
    protected ActivityGiftTranscationBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull FrameLayout layoutRoot,
        @NonNull ProgressBar progressBar,
        @NonNull TextView progressBarText,
        @NonNull Toolbar toolbar,
        @NonNull WebView webgiftHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.progressBarText = progressBarText;
        this.toolbar = toolbar;
        this.webgiftHistory = webgiftHistory;
    }

    // With attachToRoot false, root only supplies layout parameters for the inflated tree; with
    // true, the tree is also added to root.
    @NonNull
    public static ActivityGiftTranscationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGiftTranscationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGiftTranscationBinding>inflateInternal(inflater, R.layout.activity_gift_transcation, root, attachToRoot, component);
    }

    // Inflates with no parent, so layout parameters declared on the layout's outer element are not
    // applied until the caller adds the view to a parent.
    @NonNull
    public static ActivityGiftTranscationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGiftTranscationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityGiftTranscationBinding>inflateInternal(inflater, R.layout.activity_gift_transcation, null, false, component);
    }

    // The view must be the root of an inflated activity_gift_transcation tree; the cast checks
    // that the returned binding is of this type.
    public static ActivityGiftTranscationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftTranscationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGiftTranscationBinding)bind(component, view, R.layout.activity_gift_transcation);
    }
}
