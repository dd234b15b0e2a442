/*
 * Gives typed access to the six views of activity_video_player, including the VideoView and its
 * loading and buffer-percent indicators, through public final fields. Each static inflate overload
 * inflates that layout through ViewDataBinding.inflateInternal, and each bind overload wraps an
 * existing view through ViewDataBinding.bind, with the default component used when none is given.
 * The library picks the concrete subclass, so callers only ever see this abstract type.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for activity_video_player. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView bufferPercentTv;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final LinearLayout lltool;

  @NonNull
  public final ImageView loaderIv;

  @NonNull
  public final TextView txtVideoTitle;

  @NonNull
  public final VideoView videoView;

  /**
   * Only subclasses call this. The superclass receives the local field count before the six views
   * are stored, and the views cannot change afterwards.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bufferPercentTv, ImageView imgback, LinearLayout lltool, ImageView loaderIv,
      TextView txtVideoTitle, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bufferPercentTv = bufferPercentTv;
    this.imgback = imgback;
    this.lltool = lltool;
    this.loaderIv = loaderIv;
    this.txtVideoTitle = txtVideoTitle;
    this.videoView = videoView;
  }

  /**
   * The default component is whatever DataBindingUtil.setDefaultComponent last set, possibly null.
   * root provides layout params even when attachToRoot is false.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to activity_video_player; component is passed unchanged and may be
   * null.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * params.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  /**
   * The view must come from activity_video_player, because the cast in the overload below assumes
   * that layout's binding type.
   */
  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from the layout id; a view from another layout cannot
    // produce this type.
    return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }
}
