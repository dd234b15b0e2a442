/*
 * Holds typed references to the eight views of layout fragment_employee_otp and gives static ways
 * to obtain them. The views are a CardView, an EditText, an ImageView, the FrameLayout root, a
 * LinearLayout and three TextViews. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, with
 * R.layout.fragment_employee_otp. DataBindingUtil.getDefaultComponent() is used when no component
 * is passed. FragmentEmployeeOtpBindingImpl casts its mapped view slots and hands them to the
 * protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for fragment_employee_otp. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentEmployeeOtpBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardConfirmOtp;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout timerClk;

  @NonNull
  public final TextView timerOTP;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtresendOTP;

  /**
   * Views arrive in the order of the field declarations, which is alphabetical by field name; the
   * subclass passes slot 7 first and the root, slot 0, fourth.
   */
  protected FragmentEmployeeOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardConfirmOtp, EditText edtOtp, ImageView imgBack, FrameLayout layoutRoot,
      LinearLayout timerClk, TextView timerOTP, TextView txtMobileNo, TextView txtresendOTP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardConfirmOtp = cardConfirmOtp;
    this.edtOtp = edtOtp;
    this.imgBack = imgBack;
    this.layoutRoot = layoutRoot;
    this.timerClk = timerClk;
    this.timerOTP = timerOTP;
    this.txtMobileNo = txtMobileNo;
    this.txtresendOTP = txtresendOTP;
  }

  @NonNull
  public static FragmentEmployeeOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Wraps the four-argument overload with the default component. attachToRoot true with a
    // non-null root adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeeOtpBinding>inflateInternal(inflater, R.layout.fragment_employee_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeeOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the overload below passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeeOtpBinding>inflateInternal(inflater, R.layout.fragment_employee_otp, null, false, component);
  }

  public static FragmentEmployeeOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives this layout id, and its result is cast to this type.
    return (FragmentEmployeeOtpBinding)bind(component, view, R.layout.fragment_employee_otp);
  }
}
