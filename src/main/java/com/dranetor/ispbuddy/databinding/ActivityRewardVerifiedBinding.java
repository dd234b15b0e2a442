/*
 * Declares the typed handle for activity_reward_verified, which exposes only its root FrameLayout.
 * Static factories either inflate the layout or bind an existing tree of it. The overloads without
 * a component fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which call ViewDataBinding with this layout's id. The concrete subclass passes in the
 * already-cast root through the protected constructor.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public abstract class ActivityRewardVerifiedBinding extends ViewDataBinding {

    /**
     * In the concrete binding this is slot 0, the layout's root view itself.
     */
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Stores the given frame unchanged; _localFieldCount goes to ViewDataBinding.
     */
    protected ActivityRewardVerifiedBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivityRewardVerifiedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns a new tree; attachToRoot decides whether it is added to root or only takes
        // root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRewardVerifiedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRewardVerifiedBinding>inflateInternal(inflater, R.layout.activity_reward_verified, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRewardVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRewardVerifiedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityRewardVerifiedBinding>inflateInternal(inflater, R.layout.activity_reward_verified, null, false, component);
    }

    public static ActivityRewardVerifiedBinding bind(@NonNull View view) {
        // Binds a tree already built from activity_reward_verified instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRewardVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view produced from this layout id.
        return (ActivityRewardVerifiedBinding)bind(component, view, R.layout.activity_reward_verified);
    }
}
