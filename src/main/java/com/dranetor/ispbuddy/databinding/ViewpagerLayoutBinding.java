/*
 * Declares the data-binding type for the view-pager page layout: it holds the page's ImageView and
 * a bindable SchemeGroupListModel item, and a concrete subclass supplies setItem. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with the viewpager_layout
 * resource. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;
import com.dranetor.ispbuddy.models.SchemeGroupListModel;

public abstract class ViewpagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Protected so the subclass's setItem can store the model. getItem just reads it back and
   * returns null until an item has been set.
   */
  @Bindable
  protected SchemeGroupListModel mItem;

  protected ViewpagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setItem(@Nullable SchemeGroupListModel item);

  @Nullable
  public SchemeGroupListModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers that have no custom binding component can inflate
    // directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.viewpager_layout and creates the binding registered for
    // that layout, which is returned already cast to this type.
    return ViewDataBinding.<ViewpagerLayoutBinding>inflateInternal(inflater, R.layout.viewpager_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attach false, so the page root is inflated standalone and is not placed in any
    // container.
    return ViewDataBinding.<ViewpagerLayoutBinding>inflateInternal(inflater, R.layout.viewpager_layout, null, false, component);
  }

  @NonNull
  public static ViewpagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ViewpagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the binding machinery which binding to create for view. The cast assumes
    // view was inflated from viewpager_layout.
    return (ViewpagerLayoutBinding)bind(component, view, R.layout.viewpager_layout);
  }
}
