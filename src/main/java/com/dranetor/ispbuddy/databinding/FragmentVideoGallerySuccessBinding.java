/*
 * Exposes the single TextView of fragment_video_gallery_success as txtHeading and offers static
 * factories to get a binding. inflate builds a fresh tree from the layout, into an optional parent
 * or detached, and bind wraps an existing tree. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which call ViewDataBinding
 * with R.layout.fragment_video_gallery_success.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for fragment_video_gallery_success. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentVideoGallerySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtHeading;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes no fields.
   */
  protected FragmentVideoGallerySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtHeading = txtHeading;
  }

  @NonNull
  public static FragmentVideoGallerySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoGallerySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoGallerySuccessBinding>inflateInternal(inflater, R.layout.fragment_video_gallery_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoGallerySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoGallerySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false yield a detached tree without parent layout parameters.
    return ViewDataBinding.<FragmentVideoGallerySuccessBinding>inflateInternal(inflater, R.layout.fragment_video_gallery_success, null, false, component);
  }

  public static FragmentVideoGallerySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result, so the view must be an inflation of this layout.
   */
  @Deprecated
  public static FragmentVideoGallerySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoGallerySuccessBinding)bind(component, view, R.layout.fragment_video_gallery_success);
  }
}
