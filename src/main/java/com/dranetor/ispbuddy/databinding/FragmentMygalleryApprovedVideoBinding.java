/*
 * Holds the error TextView, gallery RecyclerView and root FrameLayout of
 * fragment_mygallery_approved_video and offers static ways to create the binding. The inflate and
 * bind overloads without a component supply DataBindingUtil.getDefaultComponent and forward to the
 * deprecated overloads. Those hand R.layout.fragment_mygallery_approved_video to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
 * Typed view references for fragment_mygallery_approved_video. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentMygalleryApprovedVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutError;

  @NonNull
  public final RecyclerView myGalleryRv;

  @NonNull
  public final FrameLayout rootlayout;

  /**
   * FragmentMygalleryApprovedVideoBindingImpl calls this with bindings[2], [1] and [0], matching
   * layoutError, myGalleryRv and rootlayout, and with a _localFieldCount of 0.
   */
  protected FragmentMygalleryApprovedVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView layoutError, RecyclerView myGalleryRv, FrameLayout rootlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.myGalleryRv = myGalleryRv;
    this.rootlayout = rootlayout;
  }

  @NonNull
  public static FragmentMygalleryApprovedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds no behaviour beyond choosing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMygalleryApprovedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the inflated root gets layout params from
    // root without becoming its child.
    return ViewDataBinding.<FragmentMygalleryApprovedVideoBinding>inflateInternal(inflater, R.layout.fragment_mygallery_approved_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMygalleryApprovedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMygalleryApprovedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentMygalleryApprovedVideoBinding>inflateInternal(inflater, R.layout.fragment_mygallery_approved_video, null, false, component);
  }

  public static FragmentMygalleryApprovedVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMygalleryApprovedVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_mygallery_approved_video, since the layout id passed here
    // selects the binding class.
    return (FragmentMygalleryApprovedVideoBinding)bind(component, view, R.layout.fragment_mygallery_approved_video);
  }
}
