/*
 * Declares the typed view fields for the fragment_add_distributor layout as an abstract
 * ViewDataBinding, leaving the binding logic to a subclass. Every static inflate and bind overload
 * ends in a library call that is given this layout's id, and the overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The concrete instance comes back from the
 * data binding library and is returned as this abstract type, so callers work only with these
 * fields and the inherited ViewDataBinding methods.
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

public abstract class FragmentAddDistributorBinding extends ViewDataBinding {
  @NonNull
  public final TextView districtView;

  /**
   * layoutRoot (a RelativeLayout) and layoutroot (a FrameLayout) differ only in case; the subclass
   * fills layoutroot with the layout's root view and layoutRoot with the view whose id is
   * layout_root.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutroot;

  @NonNull
  public final LinearLayout linearAddDistributor;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout lytDistrict;

  @NonNull
  public final LinearLayout lytState;

  @NonNull
  public final LinearLayout noDataLayoutSummary;

  @NonNull
  public final RecyclerView rvAddDistributor;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView txtAddDistributor;

  /**
   * _localFieldCount is the number of observable locals the subclass tracks. Fields are assigned
   * without checks here, so their being non-null depends on the subclass finding every view.
   */
  protected FragmentAddDistributorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView districtView, RelativeLayout layoutRoot, FrameLayout layoutroot,
      LinearLayout linearAddDistributor, LinearLayout linearSearch, LinearLayout lytDistrict,
      LinearLayout lytState, LinearLayout noDataLayoutSummary, RecyclerView rvAddDistributor,
      Spinner spinnerDistrict, Spinner spinnerState, TextView stateView,
      TextView txtAddDistributor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.districtView = districtView;
    this.layoutRoot = layoutRoot;
    this.layoutroot = layoutroot;
    this.linearAddDistributor = linearAddDistributor;
    this.linearSearch = linearSearch;
    this.lytDistrict = lytDistrict;
    this.lytState = lytState;
    this.noDataLayoutSummary = noDataLayoutSummary;
    this.rvAddDistributor = rvAddDistributor;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerState = spinnerState;
    this.stateView = stateView;
    this.txtAddDistributor = txtAddDistributor;
  }

  @NonNull
  public static FragmentAddDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the plain overloads behave like the deprecated ones
    // given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAddDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library, which creates the
    // concrete binding; the explicit type argument fixes the return type.
    return ViewDataBinding.<FragmentAddDistributorBinding>inflateInternal(inflater, R.layout.fragment_add_distributor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAddDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back unattached and without LayoutParams
    // from any parent.
    return ViewDataBinding.<FragmentAddDistributorBinding>inflateInternal(inflater, R.layout.fragment_add_distributor, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from fragment_add_distributor for the cast in
   * the overload below to succeed.
   */
  public static FragmentAddDistributorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentAddDistributorBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind with this layout id to get the binding for the view;
    // the cast assumes the result is this layout's binding.
    return (FragmentAddDistributorBinding)bind(component, view, R.layout.fragment_add_distributor);
  }
}
