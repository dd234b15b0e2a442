/*
 * Gives typed access to the profile screen's toolbar, back-arrow image and frame layout. It gets
 * them either by inflating activity_distributor_profile or by binding a view already inflated from
 * it. The three-argument inflate, the one-argument inflate and the one-argument bind fill in the
 * default binding component. They then delegate to their deprecated overloads, which pass the
 * layout id to the data binding base class. A subclass supplies the three views through the
 * protected constructor.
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
 * Typed view references for activity_distributor_profile.
 * Each field is set once in the constructor and never reassigned.
 */
public abstract class ActivityDistributorProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final FrameLayout rootlayout;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityDistributorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView imgBackArrow,
      @NonNull FrameLayout rootlayout,
      @NonNull Toolbar toolbar) {
    // The base class keeps the root view and the number of observed fields; the subclass shown
    // passes 0 because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackArrow = imgBackArrow;
    this.rootlayout = rootlayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDistributorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set on DataBindingUtil, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_distributor_profile. With attachToRoot true the
    // tree is added to root; otherwise root only supplies layout parameters for the new tree's top
    // view.
    return ViewDataBinding.<ActivityDistributorProfileBinding>inflateInternal(inflater, R.layout.activity_distributor_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistributorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated tree detached, and its top view gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityDistributorProfileBinding>inflateInternal(inflater, R.layout.activity_distributor_profile, null, false, component);
  }

  public static ActivityDistributorProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributorProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id and the result is cast to this type,
    // so the view must be the top of a tree inflated from activity_distributor_profile.
    return (ActivityDistributorProfileBinding)bind(component, view, R.layout.activity_distributor_profile);
  }
}
