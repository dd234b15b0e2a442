/*
 * Exposes the nine id-bearing views of the language change layout as final fields and offers
 * static entry points that inflate or bind that layout through the data-binding library. For each
 * of English and Hindi there is a LinearLayout and three ImageViews, plus a layoutSubmit layout.
 * Overloads without a component argument forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(), and the twins call inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_language_change. The subclass supplies the views
 * through the protected constructor. The root view itself has no field here.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Abstract: instances come from the static methods below, which return the subclass that picks the
 * views out of its slot array.
 */
public abstract class FragmentLanguageChangeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgEnggray;

    @NonNull
    public final ImageView imgEnggreen;

    @NonNull
    public final ImageView imgEnglish;

    @NonNull
    public final ImageView imgHindi;

    @NonNull
    public final ImageView imgHindigray;

    @NonNull
    public final ImageView imgHindigreen;

    @NonNull
    public final LinearLayout layoutEnglish;

    @NonNull
    public final LinearLayout layoutHindi;

    @NonNull
    public final LinearLayout layoutSubmit;

    /**
     * Parameters come in a fixed order that the subclass must match: imgEnggray is first but comes
     * from slot 3, and layoutSubmit is last from slot 9. _localFieldCount is given as 0.
     */
    protected FragmentLanguageChangeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull ImageView imgEnggray, @NonNull ImageView imgEnggreen, @NonNull ImageView imgEnglish, @NonNull ImageView imgHindi, @NonNull ImageView imgHindigray, @NonNull ImageView imgHindigreen, @NonNull LinearLayout layoutEnglish, @NonNull LinearLayout layoutHindi, @NonNull LinearLayout layoutSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgEnggray = imgEnggray;
        this.imgEnggreen = imgEnggreen;
        this.imgEnglish = imgEnglish;
        this.imgHindi = imgHindi;
        this.imgHindigray = imgHindigray;
        this.imgHindigreen = imgHindigreen;
        this.layoutEnglish = layoutEnglish;
        this.layoutHindi = layoutHindi;
        this.layoutSubmit = layoutSubmit;
    }

    @NonNull
    public static FragmentLanguageChangeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given and attachToRoot is false, root only supplies layout parameters and
        // the caller attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLanguageChangeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLanguageChangeBinding>inflateInternal(inflater, R.layout.fragment_language_change, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLanguageChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLanguageChangeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentLanguageChangeBinding>inflateInternal(inflater, R.layout.fragment_language_change, null, false, component);
    }

    public static FragmentLanguageChangeBinding bind(@NonNull View view) {
        // Expects view to be the root of an already inflated fragment_language_change.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLanguageChangeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding looked up for this layout id being of this type.
        return (FragmentLanguageChangeBinding)bind(component, view, R.layout.fragment_language_change);
    }
}
