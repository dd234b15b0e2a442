/*
 * Declares typed fields for the profile name, retailer id, tab layout and view pager of
 * fragment_my_profile, plus static factories that inflate the layout or bind an existing view.
 * Every factory routes to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_my_profile. The subclass built there passes the found views to the protected
 * constructor, which assigns each field once.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.dranetor.ispbuddy.R;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView txtProfileName;

    @NonNull
    public final TextView txtRetailerId;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Argument order is tabLayout, txtProfileName, txtRetailerId, viewpager, which
     * FragmentMyProfileBindingImpl matches with bindings[3], [1], [2] and [4].
     */
    protected FragmentMyProfileBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull TabLayout tabLayout, @NonNull TextView txtProfileName, @NonNull TextView txtRetailerId, @NonNull ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.txtProfileName = txtProfileName;
        this.txtRetailerId = txtRetailerId;
        this.viewpager = viewpager;
    }

    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil.getDefaultComponent, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With root given and attachToRoot false, the root still gets layout params from the
        // parent but is not added to it.
        return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached and without a parent, for callers that add the root to a container
        // themselves.
        return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
    }

    public static FragmentMyProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_my_profile rather than inflating a new one.
        return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
    }
}
