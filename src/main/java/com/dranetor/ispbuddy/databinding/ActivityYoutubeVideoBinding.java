/*
 * Binds the toolbar and a FrameLayout of activity_youtube_video to public final fields. The
 * inflate overloads go through ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads go through ViewDataBinding.bind for a view that already exists. Where no component is
 * passed, DataBindingUtil's default component is supplied.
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
 * Typed view references for activity_youtube_video. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class ActivityYoutubeVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only subclasses call this; the local field count goes to the superclass, and then the two
   * views are fixed.
   */
  protected ActivityYoutubeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component, which is null unless set. root lends layout params even when
   * attachToRoot is false.
   */
  @NonNull
  public static ActivityYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates only activity_youtube_video; component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoutubeVideoBinding>inflateInternal(inflater, R.layout.activity_youtube_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout params.
   */
  @NonNull
  public static ActivityYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYoutubeVideoBinding>inflateInternal(inflater, R.layout.activity_youtube_video, null, false, component);
  }

  /**
   * The view must have been inflated from activity_youtube_video, because the overload below casts
   * to this type.
   */
  public static ActivityYoutubeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoutubeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYoutubeVideoBinding)bind(component, view, R.layout.activity_youtube_video);
  }
}
