/*
 * Gives typed access to the views of the fragment_employee_login layout: each public final field
 * holds one view from the inflated tree, and the static inflate and bind methods build an instance
 * from a LayoutInflater or from a root that is already inflated. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward to their deprecated twins, so
 * both routes end in the same ViewDataBinding call with this layout's resource id. The concrete
 * subclass hands the views to the protected constructor, which assigns each field once.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public abstract class FragmentEmployeeLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtMobileNoEmployee;

  @NonNull
  public final ImageView ivLoginLbl;

  @NonNull
  public final FrameLayout loutRoot;

  @NonNull
  public final LinearLayout lytLoginEmployee;

  @NonNull
  public final TextView txt91;

  @NonNull
  public final TextView txtClickToLoginEmployee;

  @NonNull
  public final TextView txtLoginLbl;

  /**
   * Views arrive in alphabetical order of field name; the binding component, root and count of
   * observed fields go to ViewDataBinding before any field is stored.
   */
  protected FragmentEmployeeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtMobileNoEmployee, ImageView ivLoginLbl, FrameLayout loutRoot,
      LinearLayout lytLoginEmployee, TextView txt91, TextView txtClickToLoginEmployee,
      TextView txtLoginLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMobileNoEmployee = edtMobileNoEmployee;
    this.ivLoginLbl = ivLoginLbl;
    this.loutRoot = loutRoot;
    this.lytLoginEmployee = lytLoginEmployee;
    this.txt91 = txt91;
    this.txtClickToLoginEmployee = txtClickToLoginEmployee;
    this.txtLoginLbl = txtLoginLbl;
  }

  @NonNull
  public static FragmentEmployeeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is whatever was last set through DataBindingUtil, or null if none was.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmployeeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent its layout params are applied to the root view, and the root is added
    // to parent only when attachToParent is true.
    return ViewDataBinding.<FragmentEmployeeLoginBinding>inflateInternal(inflater, R.layout.fragment_employee_login, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEmployeeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmployeeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is never attached and its layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentEmployeeLoginBinding>inflateInternal(inflater, R.layout.fragment_employee_login, null, false, component);
  }

  public static FragmentEmployeeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class to build, so the view is expected to be
    // the root inflated from fragment_employee_login.
    return (FragmentEmployeeLoginBinding)bind(component, view, R.layout.fragment_employee_login);
  }
}
