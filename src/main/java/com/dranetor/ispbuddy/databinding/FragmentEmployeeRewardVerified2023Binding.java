/*
 * Declares typed, final references to seven views of fragment_employee_reward_verified2023: a
 * Button, two EditTexts, two ImageViews, a LinearLayout and the root FrameLayout loutRoot. The
 * static inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that is already inflated. Overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * FragmentEmployeeRewardVerified2023BindingImpl fills the fields through the protected
 * constructor.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for fragment_employee_reward_verified2023. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentEmployeeRewardVerified2023Binding extends ViewDataBinding {
  /**
   * Mapped to slot 6 by the Impl, the highest id slot in this layout.
   */
  @NonNull
  public final Button btnVerified;

  /**
   * The binding only exposes this field; reading and checking its text is up to the caller.
   */
  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView imageoriginal;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutFarmer;

  /**
   * The root of this layout, read from slot 0 by the Impl; unlike the other layouts here, it is
   * named loutRoot.
   */
  @NonNull
  public final FrameLayout loutRoot;

  /**
   * The order is alphabetical by field name, so loutRoot from slot 0 comes last and btnVerified
   * from slot 6 comes first.
   */
  protected FragmentEmployeeRewardVerified2023Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnVerified, EditText edtOtp, EditText edtRemark,
      ImageView imageoriginal, ImageView imgBack, LinearLayout layoutFarmer, FrameLayout loutRoot) {
    // ViewDataBinding is initialised first; each final field is then written once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerified = btnVerified;
    this.edtOtp = edtOtp;
    this.edtRemark = edtRemark;
    this.imageoriginal = imageoriginal;
    this.imgBack = imgBack;
    this.layoutFarmer = layoutFarmer;
    this.loutRoot = loutRoot;
  }

  @NonNull
  public static FragmentEmployeeRewardVerified2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeRewardVerified2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_employee_reward_verified2023; root and attachToRoot mean what
    // they do for LayoutInflater.inflate.
    return ViewDataBinding.<FragmentEmployeeRewardVerified2023Binding>inflateInternal(inflater, R.layout.fragment_employee_reward_verified2023, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeeRewardVerified2023Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeRewardVerified2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML root's layout parameters are not applied against any container.
    return ViewDataBinding.<FragmentEmployeeRewardVerified2023Binding>inflateInternal(inflater, R.layout.fragment_employee_reward_verified2023, null, false, component);
  }

  public static FragmentEmployeeRewardVerified2023Binding bind(@NonNull View view) {
    // Binds a view from this layout that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeRewardVerified2023Binding bind(@NonNull View view, @Nullable Object component) {
    // The result for this layout id is cast to this class.
    return (FragmentEmployeeRewardVerified2023Binding)bind(component, view, R.layout.fragment_employee_reward_verified2023);
  }
}
