/*
 * Declares the typed access point for the activity_retaler_list2023 screen: a back-arrow image, a
 * frame and a toolbar. There are also static factories that inflate that layout or bind an
 * existing tree of it. The overloads without a component look up DataBindingUtil's default
 * component and defer to the deprecated overloads. Those deprecated overloads do the work through
 * ViewDataBinding.inflateInternal or bind, with the layout id fixed. The concrete subclass
 * resolves and casts the views, then passes them to the protected constructor.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for activity_retaler_list2023.
 * Each field is set once in the constructor and never reassigned.
 */
public abstract class ActivityRetalerList2023Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackArrow;

  /**
   * The view with id layout_root; in the concrete binding it comes from slot 3.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the three views are stored exactly as
   * received.
   */
  protected ActivityRetalerList2023Binding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView imgBackArrow,
      @NonNull FrameLayout layoutRoot,
      @NonNull Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackArrow = imgBackArrow;
    this.layoutRoot = layoutRoot;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRetalerList2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using whatever default component DataBindingUtil currently
    // holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetalerList2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id makes every factory here build this screen, whatever the caller passes.
    return ViewDataBinding.<ActivityRetalerList2023Binding>inflateInternal(inflater, R.layout.activity_retaler_list2023, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetalerList2023Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetalerList2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRetalerList2023Binding>inflateInternal(inflater, R.layout.activity_retaler_list2023, null, false, component);
  }

  public static ActivityRetalerList2023Binding bind(@NonNull View view) {
    // Wraps an existing view tree of this layout without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetalerList2023Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding class from the layout id, so the cast holds only when view
    // came from activity_retaler_list2023.
    return (ActivityRetalerList2023Binding)bind(component, view, R.layout.activity_retaler_list2023);
  }
}
