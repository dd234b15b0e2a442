/*
 * Binds the error TextView, review RecyclerView and root FrameLayout of
 * fragment_mygallery_in_review_video. It creates instances either by inflating that layout or by
 * binding a view already inflated from it. Each overload passes
 * R.layout.fragment_mygallery_in_review_video, directly or through the component-taking overload,
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and returns the result as this type.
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

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for fragment_mygallery_in_review_video. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentMygalleryInReviewVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutError;

  @NonNull
  public final RecyclerView reviewRv;

  @NonNull
  public final FrameLayout rootlayout;

  /**
   * Views arrive in the order layoutError, reviewRv, rootlayout and are stored as given.
   */
  protected FragmentMygalleryInReviewVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView layoutError, RecyclerView reviewRv, FrameLayout rootlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.reviewRv = reviewRv;
    this.rootlayout = rootlayout;
  }

  @NonNull
  public static FragmentMygalleryInReviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMygalleryInReviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, supplies layout params; the root is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentMygalleryInReviewVideoBinding>inflateInternal(inflater, R.layout.fragment_mygallery_in_review_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMygalleryInReviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMygalleryInReviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root starts detached.
    return ViewDataBinding.<FragmentMygalleryInReviewVideoBinding>inflateInternal(inflater, R.layout.fragment_mygallery_in_review_video, null, false, component);
  }

  public static FragmentMygalleryInReviewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMygalleryInReviewVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds instead of inflating; the view should be the root of
    // fragment_mygallery_in_review_video.
    return (FragmentMygalleryInReviewVideoBinding)bind(component, view, R.layout.fragment_mygallery_in_review_video);
  }
}
