/*
 * Gives typed access to the row_scheme layout: the same six views as the 2023 scheme row plus
 * txtRetailerPoint, under a LinearLayout root. inflate builds the layout and sends its root to
 * bind. bind checks the seven children in order and throws NullPointerException with the first
 * missing view's resource name. Because the check happens at bind time, a layout that lacks
 * txtRetailerPoint cannot be bound here even if it has the other six views.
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

public final class RowSchemeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the bound view, so the layout's outer element must be a
   * LinearLayout.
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

  @NonNull
  public final TextView txtRetailerPoint;

  private RowSchemeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgScheme,
      @NonNull TextView txtCoupon, @NonNull TextView txtCouponNo, @NonNull TextView txtCropName,
      @NonNull TextView txtGift, @NonNull TextView txtMobileNo,
      @NonNull TextView txtRetailerPoint) {
    this.rootView = rootView;
    this.imgScheme = imgScheme;
    this.txtCoupon = txtCoupon;
    this.txtCouponNo = txtCouponNo;
    this.txtCropName = txtCropName;
    this.txtGift = txtGift;
    this.txtMobileNo = txtMobileNo;
    this.txtRetailerPoint = txtRetailerPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is false so that the row itself is returned. Attaching happens
    // below, and it needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSchemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress, so after a break it names the first absent view. For
    // example, if the first six are present and only txtRetailerPoint is missing, all six are
    // found, then id is left at R.id.txtRetailerPoint and the exception names it.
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

      id = R.id.txtRetailerPoint;
      TextView txtRetailerPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtRetailerPoint == null) {
        break missingId;
      }

      // Only reachable after all seven lookups return views, so each annotated field really is
      // non-null.
      return new RowSchemeBinding((LinearLayout) rootView, imgScheme, txtCoupon, txtCouponNo,
          txtCropName, txtGift, txtMobileNo, txtRetailerPoint);
    }
    // getResourceName maps the int id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
