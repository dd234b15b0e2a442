/*
 * Exposes the seven views of fragment_video_gallery_preview (three ImageViews, two EditTexts, a
 * Button and the root LinearLayout) as typed fields, and provides static factories. inflate
 * creates the tree from the layout, into an optional parent or detached, and bind adopts a tree
 * already inflated. The overloads without a component fetch DataBindingUtil's default component
 * and delegate to the deprecated ones, which call into ViewDataBinding with
 * R.layout.fragment_video_gallery_preview.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for fragment_video_gallery_preview. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentVideoGalleryPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final EditText descriptionEt;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final LinearLayout rootlayout;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final ImageView thumbnailIv;

  @NonNull
  public final EditText titleEt;

  /**
   * Parameters follow alphabetical field order, and the subclass reorders its index-based array to
   * fit: for example, deleteIv comes first although its index is 3.
   */
  protected FragmentVideoGalleryPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteIv, EditText descriptionEt, ImageView playIv,
      LinearLayout rootlayout, Button submitBtn, ImageView thumbnailIv, EditText titleEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
    this.descriptionEt = descriptionEt;
    this.playIv = playIv;
    this.rootlayout = rootlayout;
    this.submitBtn = submitBtn;
    this.thumbnailIv = thumbnailIv;
    this.titleEt = titleEt;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only shapes the layout
   * parameters.
   */
  @NonNull
  public static FragmentVideoGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoGalleryPreviewBinding>inflateInternal(inflater, R.layout.fragment_video_gallery_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoGalleryPreviewBinding>inflateInternal(inflater, R.layout.fragment_video_gallery_preview, null, false, component);
  }

  /**
   * The view must come from this layout, because the two-argument overload casts the library's
   * result to this type.
   */
  public static FragmentVideoGalleryPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoGalleryPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoGalleryPreviewBinding)bind(component, view, R.layout.fragment_video_gallery_preview);
  }
}
