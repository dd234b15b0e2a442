/*
 * Gives typed, final references to the views of the fragment_profile_distributor layout: a root
 * FrameLayout, a TabLayout, a ViewPager and two TextViews. Callers can then reach these views
 * without looking them up by id. Every static inflate or bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * concrete subclass those calls return fills the fields in its constructor.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dranetor.ispbuddy.R;

public abstract class FragmentProfileDistributorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtDistributorId;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Assigns each view as passed, with no checks; _localFieldCount is the number of observed fields
   * the subclass tracks and goes straight to ViewDataBinding.
   */
  protected FragmentProfileDistributorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutRoot, TabLayout tabLayout,
      TextView txtDistributorId, TextView txtProfileName, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tabLayout = tabLayout;
    this.txtDistributorId = txtDistributorId;
    this.txtProfileName = txtProfileName;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentProfileDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none was set, and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are also added to root; when it is false, root
    // only supplies layout params for the inflated root.
    return ViewDataBinding.<FragmentProfileDistributorBinding>inflateInternal(inflater, R.layout.fragment_profile_distributor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-derived layout params until it is
    // attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileDistributorBinding>inflateInternal(inflater, R.layout.fragment_profile_distributor, null, false, component);
  }

  @NonNull
  public static FragmentProfileDistributorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDistributorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_profile_distributor layout, because bind
    // builds the binding for the layout id given here.
    return (FragmentProfileDistributorBinding)bind(component, view, R.layout.fragment_profile_distributor);
  }
}
