/*
 * Gives typed access to the toolbar, back-arrow image and rootLayout frame of
 * activity_distributor_stafflist. It gets them either by inflating that layout or by binding an
 * already inflated view. The shorter overloads of inflate and bind fill in the default component
 * and call the deprecated overloads. Those call the data binding base class with the layout id,
 * and a subclass supplies the three views through the protected constructor.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for activity_distributor_stafflist.
 * Each field is set once in the constructor and never reassigned.
 */
public abstract class ActivityDistributorStafflistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityDistributorStafflistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView imgBackArrow,
      @NonNull FrameLayout rootLayout,
      @NonNull Toolbar toolbar) {
    // Passes the root and observed-field count to the base class; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackArrow = imgBackArrow;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDistributorStafflistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributorStafflistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_distributor_stafflist. attachToRoot true adds it to root; false lets root
    // only supply layout parameters.
    return ViewDataBinding.<ActivityDistributorStafflistBinding>inflateInternal(inflater, R.layout.activity_distributor_stafflist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistributorStafflistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributorStafflistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the tree stays detached and its top view gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityDistributorStafflistBinding>inflateInternal(inflater, R.layout.activity_distributor_stafflist, null, false, component);
  }

  public static ActivityDistributorStafflistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributorStafflistBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id and the result is cast to this type. The
    // view must be the top of an activity_distributor_stafflist tree.
    return (ActivityDistributorStafflistBinding)bind(component, view, R.layout.activity_distributor_stafflist);
  }
}
