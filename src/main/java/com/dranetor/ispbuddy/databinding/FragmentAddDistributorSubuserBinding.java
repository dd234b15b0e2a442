/*
 * Gives typed access to the views of the fragment_add_distributor_subuser layout through Android
 * data binding. Every static inflate and bind method passes, using the default binding component
 * unless one is given, into ViewDataBinding, which inflates or wraps the layout and returns a
 * concrete subclass. That subclass finds each view and hands it to the protected constructor,
 * which stores it in a final field. Callers then read the fields directly and use getRoot() for
 * the top view.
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

public abstract class FragmentAddDistributorSubuserBinding extends ViewDataBinding {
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
   * _localFieldCount is the number of observable fields the subclass watches;
   * FragmentAddDistributorSubuserBindingImpl passes 0. The views arrive already found and cast, so
   * this constructor only records them.
   */
  protected FragmentAddDistributorSubuserBinding(Object _bindingComponent, View _root,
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
   * When attachToRoot is true the inflated hierarchy is added to root; when false, root only
   * supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentAddDistributorSubuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDistributorSubuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDistributorSubuserBinding>inflateInternal(inflater, R.layout.fragment_add_distributor_subuser, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so whoever adds the returned root must give it
   * layout parameters.
   */
  @NonNull
  public static FragmentAddDistributorSubuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDistributorSubuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDistributorSubuserBinding>inflateInternal(inflater, R.layout.fragment_add_distributor_subuser, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_add_distributor_subuser, because the binder
   * is chosen by that layout id.
   */
  public static FragmentAddDistributorSubuserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddDistributorSubuserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddDistributorSubuserBinding)bind(component, view, R.layout.fragment_add_distributor_subuser);
  }
}
