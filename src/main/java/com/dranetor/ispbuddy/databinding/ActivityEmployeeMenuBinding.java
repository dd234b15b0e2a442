/*
 * Exposes five views of the activity_employee_menu layout as typed fields: a toolbar, a back-arrow
 * image, a linear layout, a text view and a frame layout. Callers get an instance by inflating the
 * layout or by binding a view inflated from it. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the ones with it, which hand
 * R.layout.activity_employee_menu to ViewDataBinding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for activity_employee_menu. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class ActivityEmployeeMenuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayoutEmployee;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final LinearLayout layoutFarmerFeedbackSync;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPendingSynced;

  /**
   * Parameters arrive in field-name order, not slot order. ActivityEmployeeMenuBindingImpl passes
   * framelayoutEmployee from slot 5, imgBackArrow from 2, layoutFarmerFeedbackSync from 3, toolbar
   * from 1 and txtPendingSynced from 4, with 0 observed fields. Adding a view means updating both
   * this signature and that call.
   */
  protected ActivityEmployeeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayoutEmployee, ImageView imgBackArrow,
      LinearLayout layoutFarmerFeedbackSync, Toolbar toolbar, TextView txtPendingSynced) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayoutEmployee = framelayoutEmployee;
    this.imgBackArrow = imgBackArrow;
    this.layoutFarmerFeedbackSync = layoutFarmerFeedbackSync;
    this.toolbar = toolbar;
    this.txtPendingSynced = txtPendingSynced;
  }

  @NonNull
  public static ActivityEmployeeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true places the tree inside root; false keeps it detached but gives it layout
    // parameters from root.
    return ViewDataBinding.<ActivityEmployeeMenuBinding>inflateInternal(inflater, R.layout.activity_employee_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployeeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation; the caller adds getRoot() to a parent.
    return ViewDataBinding.<ActivityEmployeeMenuBinding>inflateInternal(inflater, R.layout.activity_employee_menu, null, false, component);
  }

  public static ActivityEmployeeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployeeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmployeeMenuBinding)bind(component, view, R.layout.activity_employee_menu);
  }
}
