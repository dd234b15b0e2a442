/*
 * Exposes the eight views of fragment_video_gallery (five TextViews, two RecyclerViews and a root
 * LinearLayout) as typed fields, and offers static factories to obtain them. The inflate overloads
 * create a new tree from R.layout.fragment_video_gallery, and bind attaches to a tree that is
 * already inflated. The overloads that omit a component look up DataBindingUtil's default
 * component and forward to the deprecated overloads, which do the work through ViewDataBinding.
 * The protected constructor is the only place the fields get values, and the generated subclass is
 * what calls it.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for fragment_video_gallery. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentVideoGalleryBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickToUploadTv;

  @NonNull
  public final RecyclerView myVideoRv;

  @NonNull
  public final TextView myVideoSeeAllTv;

  @NonNull
  public final TextView noMyVideos;

  @NonNull
  public final TextView noTrendingVideos;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView trendingSeeAllTv;

  @NonNull
  public final RecyclerView trendingVideoRv;

  /**
   * Parameters run in alphabetical field order, which differs from the view index order the
   * subclass uses. Callers must therefore match arguments by name, not by index.
   */
  protected FragmentVideoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clickToUploadTv, RecyclerView myVideoRv, TextView myVideoSeeAllTv,
      TextView noMyVideos, TextView noTrendingVideos, LinearLayout rootLayout,
      TextView trendingSeeAllTv, RecyclerView trendingVideoRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickToUploadTv = clickToUploadTv;
    this.myVideoRv = myVideoRv;
    this.myVideoSeeAllTv = myVideoSeeAllTv;
    this.noMyVideos = noMyVideos;
    this.noTrendingVideos = noTrendingVideos;
    this.rootLayout = rootLayout;
    this.trendingSeeAllTv = trendingSeeAllTv;
    this.trendingVideoRv = trendingVideoRv;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root, if non-null, only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoGalleryBinding>inflateInternal(inflater, R.layout.fragment_video_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree.
    return ViewDataBinding.<FragmentVideoGalleryBinding>inflateInternal(inflater, R.layout.fragment_video_gallery, null, false, component);
  }

  public static FragmentVideoGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoGalleryBinding)bind(component, view, R.layout.fragment_video_gallery);
  }
}
