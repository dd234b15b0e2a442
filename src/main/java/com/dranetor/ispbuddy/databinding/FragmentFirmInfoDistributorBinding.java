/*
 * Gives typed references to the ten views of fragment_firm_info_distributor, plus static factories
 * for the binding. The views are five EditTexts, two Spinners, two TextViews and a ScrollView
 * root. The inflate overloads pass the layout id to ViewDataBinding.inflateInternal, and the bind
 * overloads pass it to ViewDataBinding.bind; both return the concrete subclass because this class
 * is abstract. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for fragment_firm_info_distributor.
 * Each field is set once in the constructor and never reassigned.
 */
public abstract class FragmentFirmInfoDistributorBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtAlternateMobileNo;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirmName;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final ScrollView rootlayout;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final TextView txtRegisterMobile;

  @NonNull
  public final TextView txtSaveDetails;

  /**
   * A subclass must pass the views in this alphabetical order of field names. Because several
   * parameters share a type, swapping two of them, such as spinnerDistrict and spinnerState, would
   * still compile but wire the wrong views.
   */
  protected FragmentFirmInfoDistributorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull EditText edtAddress,
      @NonNull EditText edtAlternateMobileNo,
      @NonNull EditText edtEmail,
      @NonNull EditText edtFirmName,
      @NonNull EditText edtFullName,
      @NonNull ScrollView rootlayout,
      @NonNull Spinner spinnerDistrict,
      @NonNull Spinner spinnerState,
      @NonNull TextView txtRegisterMobile,
      @NonNull TextView txtSaveDetails) {
    // The base constructor runs before any field is set, taking the component, the root view and
    // the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAddress = edtAddress;
    this.edtAlternateMobileNo = edtAlternateMobileNo;
    this.edtEmail = edtEmail;
    this.edtFirmName = edtFirmName;
    this.edtFullName = edtFullName;
    this.rootlayout = rootlayout;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerState = spinnerState;
    this.txtRegisterMobile = txtRegisterMobile;
    this.txtSaveDetails = txtSaveDetails;
  }

  @NonNull
  public static FragmentFirmInfoDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirmInfoDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null its layout parameters are applied to the inflated view; the view is
    // also added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFirmInfoDistributorBinding>inflateInternal(inflater, R.layout.fragment_firm_info_distributor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirmInfoDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirmInfoDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to add the returned root to a container.
    return ViewDataBinding.<FragmentFirmInfoDistributorBinding>inflateInternal(inflater, R.layout.fragment_firm_info_distributor, null, false, component);
  }

  public static FragmentFirmInfoDistributorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirmInfoDistributorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFirmInfoDistributorBinding)bind(component, view, R.layout.fragment_firm_info_distributor);
  }
}
