/*
 * Exposes the TabLayout and ViewPager of fragment_video_tabs as typed fields and supplies static
 * factories. inflate creates the tree from R.layout.fragment_video_tabs, either added to an
 * optional parent or left detached, and bind adopts an existing tree. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated ones, which do
 * the work in ViewDataBinding.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dranetor.ispbuddy.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed view references for fragment_video_tabs. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentVideoTabsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The TabLayout and ViewPager arrive already cast by the subclass. Nothing here links them, so
   * any pairing between them is done by callers.
   */
  protected FragmentVideoTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only lends its layout
   * parameters.
   */
  @NonNull
  public static FragmentVideoTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoTabsBinding>inflateInternal(inflater, R.layout.fragment_video_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoTabsBinding>inflateInternal(inflater, R.layout.fragment_video_tabs, null, false, component);
  }

  public static FragmentVideoTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from this layout, since the result is cast to this type.
   */
  @Deprecated
  public static FragmentVideoTabsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoTabsBinding)bind(component, view, R.layout.fragment_video_tabs);
  }
}
