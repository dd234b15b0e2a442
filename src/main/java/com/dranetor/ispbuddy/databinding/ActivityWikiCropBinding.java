/*
 * Binds activity_wiki_crop's toolbar and FrameLayout to public final fields. The inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing view through ViewDataBinding.bind; when no component is passed, DataBindingUtil's
 * default component is used.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for activity_wiki_crop. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class ActivityWikiCropBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only subclasses call this; the superclass records the local field count before the two views
   * are assigned.
   */
  protected ActivityWikiCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component, null unless set through DataBindingUtil. root lends layout params
   * even when attachToRoot is false.
   */
  @NonNull
  public static ActivityWikiCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates activity_wiki_crop; a null component is allowed.
   */
  @NonNull
  @Deprecated
  public static ActivityWikiCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWikiCropBinding>inflateInternal(inflater, R.layout.activity_wiki_crop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout params.
   */
  @NonNull
  public static ActivityWikiCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWikiCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWikiCropBinding>inflateInternal(inflater, R.layout.activity_wiki_crop, null, false, component);
  }

  /**
   * Expects a view inflated from activity_wiki_crop, because the overload below casts to this
   * type.
   */
  public static ActivityWikiCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWikiCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWikiCropBinding)bind(component, view, R.layout.activity_wiki_crop);
  }
}
