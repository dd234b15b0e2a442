/*
 * Binds the reddem_coupons_farmer_layout layout, whose root is a FrameLayout. inflate builds the
 * view tree and defers to bind. bind finds six child views by id in a fixed order, takes the root
 * itself as the seventh view, and throws with the first missing id. The binding is created only
 * after every lookup succeeds, so every public field is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class ReddemCouponsFarmerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final RecyclerView farmerRecycle;

  @NonNull
  public final ImageView ivclose;

  @NonNull
  public final LinearLayout linearClose;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * Refers to the same object as rootView, since bind assigns it from the root rather than looking
   * it up.
   */
  @NonNull
  public final FrameLayout rootlayout;

  @NonNull
  public final Button txtSubmit;

  private ReddemCouponsFarmerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtMobileNo, @NonNull RecyclerView farmerRecycle,
      @NonNull ImageView ivclose, @NonNull LinearLayout linearClose,
      @NonNull LinearLayout noDataLayout, @NonNull FrameLayout rootlayout, @NonNull Button txtSubmit) {
    this.rootView = rootView;
    this.edtMobileNo = edtMobileNo;
    this.farmerRecycle = farmerRecycle;
    this.ivclose = ivclose;
    this.linearClose = linearClose;
    this.noDataLayout = noDataLayout;
    this.rootlayout = rootlayout;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReddemCouponsFarmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReddemCouponsFarmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout parameters from parent when one is given; attaching happens below,
    // and only when requested.
    View root = inflater.inflate(R.layout.reddem_coupons_farmer_layout, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReddemCouponsFarmerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edtMobileNo;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.farmerRecycle;
      RecyclerView farmerRecycle = ViewBindings.findChildViewById(rootView, id);
      if (farmerRecycle == null) {
        break missingId;
      }

      id = R.id.ivclose;
      ImageView ivclose = ViewBindings.findChildViewById(rootView, id);
      if (ivclose == null) {
        break missingId;
      }

      id = R.id.linearClose;
      LinearLayout linearClose = ViewBindings.findChildViewById(rootView, id);
      if (linearClose == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      // rootlayout comes from a cast of the root rather than a child lookup, so this step has no
      // break branch, and a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout rootlayout = (FrameLayout) rootView;

      // The generic lookup casts its result to Button on assignment, so a view of another type
      // under this id throws ClassCastException instead of breaking out.
      id = R.id.txtSubmit;
      Button txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      return new ReddemCouponsFarmerLayoutBinding((FrameLayout) rootView, edtMobileNo, farmerRecycle,
          ivclose, linearClose, noDataLayout, rootlayout, txtSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
