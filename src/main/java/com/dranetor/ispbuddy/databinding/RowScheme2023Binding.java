/*
 * Gives typed access to the row_scheme_2023 layout: one ImageView and five TextViews under a
 * LinearLayout root. Either inflate overload builds the layout and passes it to bind. bind looks
 * up the six children in a fixed order and throws NullPointerException naming the first absent
 * one. The returned binding holds every child in a final field, so a caller can fill a scheme
 * row's image and texts directly.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class RowScheme2023Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the layout's top element
   * must be one or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgScheme;

  @NonNull
  public final TextView txtCoupon;

  @NonNull
  public final TextView txtCouponNo;

  @NonNull
  public final TextView txtCropName;

  @NonNull
  public final TextView txtGift;

  @NonNull
  public final TextView txtMobileNo;

  private RowScheme2023Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgScheme,
      @NonNull TextView txtCoupon, @NonNull TextView txtCouponNo, @NonNull TextView txtCropName,
      @NonNull TextView txtGift, @NonNull TextView txtMobileNo) {
    this.rootView = rootView;
    this.imgScheme = imgScheme;
    this.txtCoupon = txtCoupon;
    this.txtCouponNo = txtCouponNo;
    this.txtCropName = txtCropName;
    this.txtGift = txtGift;
    this.txtMobileNo = txtMobileNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScheme2023Binding inflate(@NonNull LayoutInflater inflater) {
    // Binds with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScheme2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is false so that it returns the row rather than the parent, while
    // the parent can still set layout params. When attachToParent is true, parent must not be null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_scheme_2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowScheme2023Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first missing view. For
    // example, with imgScheme, txtCoupon and txtCouponNo found but txtCropName absent, the last
    // two views are skipped and the message names txtCropName.
    missingId: {
      id = R.id.imgScheme;
      ImageView imgScheme = ViewBindings.findChildViewById(rootView, id);
      if (imgScheme == null) {
        break missingId;
      }

      id = R.id.txtCoupon;
      TextView txtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtCoupon == null) {
        break missingId;
      }

      id = R.id.txtCouponNo;
      TextView txtCouponNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponNo == null) {
        break missingId;
      }

      id = R.id.txtCropName;
      TextView txtCropName = ViewBindings.findChildViewById(rootView, id);
      if (txtCropName == null) {
        break missingId;
      }

      id = R.id.txtGift;
      TextView txtGift = ViewBindings.findChildViewById(rootView, id);
      if (txtGift == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, so none of the public fields is null.
      return new RowScheme2023Binding((LinearLayout) rootView, imgScheme, txtCoupon, txtCouponNo,
          txtCropName, txtGift, txtMobileNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
