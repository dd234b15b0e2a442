/*
 * Wraps the content_video_camera layout, whose only view of interest is its root FrameLayout, in a
 * typed holder. Both inflate overloads end in bind, which casts the root and stores the same
 * FrameLayout object in both fields, so getRoot() and navHostFragmentContentVideoCamera return one
 * view. No child lookup happens, so bind cannot fail on a missing ID, only on a null root or a
 * root that is not a FrameLayout.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ispbuddy.R;

/**
 * View binding for R.layout.content_video_camera, whose root must be a FrameLayout.
 */
public final class ContentVideoCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout navHostFragmentContentVideoCamera;

  private ContentVideoCameraBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout navHostFragmentContentVideoCamera) {
    this.rootView = rootView;
    this.navHostFragmentContentVideoCamera = navHostFragmentContentVideoCamera;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVideoCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVideoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, and attaching is done by hand below; a parent passed
    // with attachToParent false only supplies layout params.
    View root = inflater.inflate(R.layout.content_video_camera, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVideoCameraBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the nav host container, so a root of any other type fails here with
    // ClassCastException.
    FrameLayout navHostFragmentContentVideoCamera = (FrameLayout) rootView;

    return new ContentVideoCameraBinding((FrameLayout) rootView, navHostFragmentContentVideoCamera);
  }
}
