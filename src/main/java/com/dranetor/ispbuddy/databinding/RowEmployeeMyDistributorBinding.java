/*
 * Holds typed references to the views of the row_employee_my_distributor layout, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by id and throws as soon as one is absent; otherwise
 * it passes them all to the private constructor. The root LinearLayout is stored twice, as the
 * private rootView behind getRoot and as the public linearParentLyout field. All fields are final,
 * so a binding never changes after bind returns it.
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

public final class RowEmployeeMyDistributorBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout linearParentLyout;

  /**
   * Typed ImageView here, while the retailer row binding declares a field of the same name as
   * LinearLayout; if the layout gives this id another view type, bind throws ClassCastException on
   * assignment.
   */
  @NonNull
  public final ImageView lytCall;

  @NonNull
  public final LinearLayout lytRewardedPoint;

  @NonNull
  public final TextView txtGiftCount;

  @NonNull
  public final TextView txtLiquidity;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOutbound;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalBilled;

  @NonNull
  public final TextView txtTotalRetailer;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private RowEmployeeMyDistributorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearParentLyout, @NonNull ImageView lytCall,
      @NonNull LinearLayout lytRewardedPoint, @NonNull TextView txtGiftCount,
      @NonNull TextView txtLiquidity, @NonNull TextView txtMobileNo, @NonNull TextView txtName,
      @NonNull TextView txtOutbound, @NonNull TextView txtTotalAmount,
      @NonNull TextView txtTotalBilled, @NonNull TextView txtTotalRetailer) {
    this.rootView = rootView;
    this.linearParentLyout = linearParentLyout;
    this.lytCall = lytCall;
    this.lytRewardedPoint = lytRewardedPoint;
    this.txtGiftCount = txtGiftCount;
    this.txtLiquidity = txtLiquidity;
    this.txtMobileNo = txtMobileNo;
    this.txtName = txtName;
    this.txtOutbound = txtOutbound;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalBilled = txtTotalBilled;
    this.txtTotalRetailer = txtTotalRetailer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmployeeMyDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmployeeMyDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attach is forced to false so inflate
    // returns the row's own root rather than the parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.row_employee_my_distributor, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmployeeMyDistributorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // instead of the missing-view error.
      LinearLayout linearParentLyout = (LinearLayout) rootView;

      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if txtName and txtOutbound are both absent, txtName's id is reported because it
      // is checked first.
      id = R.id.lytCall;
      ImageView lytCall = ViewBindings.findChildViewById(rootView, id);
      if (lytCall == null) {
        break missingId;
      }

      id = R.id.lytRewardedPoint;
      LinearLayout lytRewardedPoint = ViewBindings.findChildViewById(rootView, id);
      if (lytRewardedPoint == null) {
        break missingId;
      }

      id = R.id.txtGiftCount;
      TextView txtGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftCount == null) {
        break missingId;
      }

      id = R.id.txtLiquidity;
      TextView txtLiquidity = ViewBindings.findChildViewById(rootView, id);
      if (txtLiquidity == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtOutbound;
      TextView txtOutbound = ViewBindings.findChildViewById(rootView, id);
      if (txtOutbound == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalBilled;
      TextView txtTotalBilled = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBilled == null) {
        break missingId;
      }

      id = R.id.txtTotalRetailer;
      TextView txtTotalRetailer = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRetailer == null) {
        break missingId;
      }

      return new RowEmployeeMyDistributorBinding((LinearLayout) rootView, linearParentLyout, lytCall,
          lytRewardedPoint, txtGiftCount, txtLiquidity, txtMobileNo, txtName, txtOutbound,
          txtTotalAmount, txtTotalBilled, txtTotalRetailer);
    }
    // getResourceName turns the int id into its package:type/entry form, for example
    // com.dranetor.ispbuddy:id/lytCall, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
