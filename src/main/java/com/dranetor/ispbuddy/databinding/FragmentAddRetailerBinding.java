/*
 * Gives typed access to the views of the fragment_add_retailer layout through Android data
 * binding. Each inflate and bind overload calls into ViewDataBinding with this layout's id, using
 * the default component unless one is passed. ViewDataBinding returns a subclass that finds the
 * views and fills the final fields through the protected constructor. The fields include two
 * spinners, a RecyclerView, several LinearLayouts and a TextView, which callers reach directly
 * once the binding exists.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.R;

public abstract class FragmentAddRetailerBinding extends ViewDataBinding {
  /**
   * layoutRoot and layoutroot differ only in case. This one is the RelativeLayout with id
   * layout_root, while layoutroot is the FrameLayout at the top of the hierarchy.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutroot;

  @NonNull
  public final LinearLayout linearAddRetailer;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout noDataLayoutSummary;

  @NonNull
  public final RecyclerView rvAddRetailer;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final TextView txtAddRetailer;

  /**
   * Each view parameter is stored unchanged. The subclass decides which view goes to which
   * parameter, so the argument order here must match its constructor call.
   */
  protected FragmentAddRetailerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRoot, FrameLayout layoutroot, LinearLayout linearAddRetailer,
      LinearLayout linearSearch, LinearLayout noDataLayoutSummary, RecyclerView rvAddRetailer,
      Spinner spinnerDistrict, Spinner spinnerState, TextView txtAddRetailer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.layoutroot = layoutroot;
    this.linearAddRetailer = linearAddRetailer;
    this.linearSearch = linearSearch;
    this.noDataLayoutSummary = noDataLayoutSummary;
    this.rvAddRetailer = rvAddRetailer;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerState = spinnerState;
    this.txtAddRetailer = txtAddRetailer;
  }

  /**
   * With attachToRoot true the inflated views are added to root; otherwise root only provides
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentAddRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRetailerBinding>inflateInternal(inflater, R.layout.fragment_add_retailer, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentAddRetailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRetailerBinding>inflateInternal(inflater, R.layout.fragment_add_retailer, null, false, component);
  }

  /**
   * Binds to a view that is already inflated; the view must be the root of fragment_add_retailer,
   * since the binder is looked up by that layout id.
   */
  public static FragmentAddRetailerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is allowed and is passed on to the lookup unchanged.
   */
  @Deprecated
  public static FragmentAddRetailerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddRetailerBinding)bind(component, view, R.layout.fragment_add_retailer);
  }
}
