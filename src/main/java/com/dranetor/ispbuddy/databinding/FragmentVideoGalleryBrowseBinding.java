/*
 * Wraps fragment_video_gallery_browse, exposing one Button as btnBrowse, and supplies static
 * factories. inflate builds a new tree from the layout, either into an optional parent or
 * detached, and bind adopts an existing tree. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads, which call into
 * ViewDataBinding.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for fragment_video_gallery_browse. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentVideoGalleryBrowseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBrowse;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because it observes
   * nothing.
   */
  protected FragmentVideoGalleryBrowseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBrowse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBrowse = btnBrowse;
  }

  @NonNull
  public static FragmentVideoGalleryBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoGalleryBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoGalleryBrowseBinding>inflateInternal(inflater, R.layout.fragment_video_gallery_browse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoGalleryBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoGalleryBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a tree with no parent.
    return ViewDataBinding.<FragmentVideoGalleryBrowseBinding>inflateInternal(inflater, R.layout.fragment_video_gallery_browse, null, false, component);
  }

  public static FragmentVideoGalleryBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library produced a binding for this layout id.
   */
  @Deprecated
  public static FragmentVideoGalleryBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoGalleryBrowseBinding)bind(component, view, R.layout.fragment_video_gallery_browse);
  }
}
