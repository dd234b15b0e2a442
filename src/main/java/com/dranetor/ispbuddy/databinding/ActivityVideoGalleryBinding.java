/*
 * Exposes the six views of the activity_video_gallery layout as public final fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_video_gallery, and every bind overload ends in ViewDataBinding.bind, so the
 * data binding library chooses the concrete subclass that is returned. The two-argument forms only
 * add the default component before delegating.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for activity_video_gallery. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class ActivityVideoGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgback;

  @NonNull
  public final LinearLayout lytGallery;

  @NonNull
  public final ImageView myGalleryIv;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView syncout;

  @NonNull
  public final TextView txtPendingSynced;

  /**
   * Only subclasses call this, passing views that are already cast. _localFieldCount tells the
   * superclass how many observable fields to track.
   */
  protected ActivityVideoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgback, LinearLayout lytGallery, ImageView myGalleryIv, FrameLayout rootLayout,
      ImageView syncout, TextView txtPendingSynced) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgback = imgback;
    this.lytGallery = lytGallery;
    this.myGalleryIv = myGalleryIv;
    this.rootLayout = rootLayout;
    this.syncout = syncout;
    this.txtPendingSynced = txtPendingSynced;
  }

  /**
   * Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
   * called. root supplies layout params to the inflated view even when attachToRoot is false.
   */
  @NonNull
  public static ActivityVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed unchanged to inflateInternal and may be null; the layout id is fixed, so
   * this cannot inflate any other layout.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoGalleryBinding>inflateInternal(inflater, R.layout.activity_video_gallery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no parent layout params
   * until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityVideoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoGalleryBinding>inflateInternal(inflater, R.layout.activity_video_gallery, null, false, component);
  }

  /**
   * Meant for a view inflated from activity_video_gallery; the cast in the overload below relies
   * on that.
   */
  public static ActivityVideoGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to resolve; a view from a different
    // layout cannot yield this type.
    return (ActivityVideoGalleryBinding)bind(component, view, R.layout.activity_video_gallery);
  }
}
