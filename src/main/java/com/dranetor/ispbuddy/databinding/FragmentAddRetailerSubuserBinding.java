/*
 * Gives typed access to the views of the fragment_add_retailer_subuser layout through Android data
 * binding. Its fields and constructor match the distributor subuser binding, but every inflate and
 * bind overload passes R.layout.fragment_add_retailer_subuser. ViewDataBinding inflates or wraps
 * the layout, using the default component unless one is given. The returned subclass then supplies
 * the located views to the protected constructor, which stores them in final fields for callers to
 * read.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentAddRetailerSubuserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnVerified;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView imgAddProfile;

  @NonNull
  public final CircleImageView imgUserprofile;

  @NonNull
  public final FrameLayout loutRoot;

  @NonNull
  public final TextView txt91;

  @NonNull
  public final TextView txtVerified;

  /**
   * The subclass passes 0 as _localFieldCount because it observes no fields. The views are already
   * cast, so this constructor only assigns them.
   */
  protected FragmentAddRetailerSubuserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnVerified, EditText edtMobileNo, EditText edtName,
      ImageView imgAddProfile, CircleImageView imgUserprofile, FrameLayout loutRoot, TextView txt91,
      TextView txtVerified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerified = btnVerified;
    this.edtMobileNo = edtMobileNo;
    this.edtName = edtName;
    this.imgAddProfile = imgAddProfile;
    this.imgUserprofile = imgUserprofile;
    this.loutRoot = loutRoot;
    this.txt91 = txt91;
    this.txtVerified = txtVerified;
  }

  /**
   * A true attachToRoot adds the new hierarchy to root; a false one uses root only for layout
   * parameters, and root may be null.
   */
  @NonNull
  public static FragmentAddRetailerSubuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRetailerSubuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRetailerSubuserBinding>inflateInternal(inflater, R.layout.fragment_add_retailer_subuser, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so layout parameters are left to whoever adds the root.
   */
  @NonNull
  public static FragmentAddRetailerSubuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRetailerSubuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRetailerSubuserBinding>inflateInternal(inflater, R.layout.fragment_add_retailer_subuser, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_add_retailer_subuser, because the binder is
   * selected by that layout id.
   */
  public static FragmentAddRetailerSubuserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument may be null; it is only passed on to the lookup.
   */
  @Deprecated
  public static FragmentAddRetailerSubuserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddRetailerSubuserBinding)bind(component, view, R.layout.fragment_add_retailer_subuser);
  }
}
