/*
 * Gives typed access to the views of the fragment_youtube layout: a CircularProgressIndicator, the
 * root FrameLayout, two TextViews, a RecyclerView and a YouTubePlayerView from the imported player
 * library. Every static inflate or bind variant ends in ViewDataBinding with
 * R.layout.fragment_youtube, using DataBindingUtil's default component unless one is passed. The
 * fields are filled through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dranetor.ispbuddy.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class FragmentYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final FrameLayout rootlayout;

  @NonNull
  public final TextView txtVideoDesc;

  @NonNull
  public final TextView txtVideoTitle;

  @NonNull
  public final RecyclerView youtubeRec;

  @NonNull
  public final YouTubePlayerView youtubeVideoPlayer;

  /**
   * Stores the six views as passed. txtVideoDesc and txtVideoTitle share a type, so swapping them
   * at the call site would still compile.
   */
  protected FragmentYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator progressCircular, FrameLayout rootlayout, TextView txtVideoDesc,
      TextView txtVideoTitle, RecyclerView youtubeRec, YouTubePlayerView youtubeVideoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressCircular = progressCircular;
    this.rootlayout = rootlayout;
    this.txtVideoDesc = txtVideoDesc;
    this.txtVideoTitle = txtVideoTitle;
    this.youtubeRec = youtubeRec;
    this.youtubeVideoPlayer = youtubeVideoPlayer;
  }

  /**
   * Inflates fragment_youtube under root and attaches it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYoutubeBinding>inflateInternal(inflater, R.layout.fragment_youtube, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root view.
   */
  @NonNull
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYoutubeBinding>inflateInternal(inflater, R.layout.fragment_youtube, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's hierarchy, using the default component.
   */
  public static FragmentYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_youtube.
    return (FragmentYoutubeBinding)bind(component, view, R.layout.fragment_youtube);
  }
}
