/*
 * Binds the row_employee_my_retailer layout to thirteen typed, final view references. inflate
 * creates the tree, optionally attaches it to a parent, and delegates to bind. bind resolves each
 * child id in a fixed order and throws on the first one it cannot find. The root LinearLayout
 * serves both as getRoot's result and as the public linearParentLyout field. Unlike the
 * distributor row binding, this row also has linearRetailersale, lytViewPdf, txtDistributorName
 * and the two crop text fields, and it has no outbound, billed or retailer-count fields.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class RowEmployeeMyRetailerBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind passes the same root object for this field and for
   * linearParentLyout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout linearParentLyout;

  @NonNull
  public final LinearLayout linearRetailersale;

  /**
   * Declared LinearLayout here, but ImageView in the distributor row binding; code that handles
   * both rows cannot treat this field as one type.
   */
  @NonNull
  public final LinearLayout lytCall;

  @NonNull
  public final LinearLayout lytRewardedPoint;

  @NonNull
  public final LinearLayout lytViewPdf;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtFieldCrop;

  @NonNull
  public final TextView txtLiquidity;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtVegCrop;

  /**
   * Only bind calls this, and only once every argument has been checked for null.
   */
  private RowEmployeeMyRetailerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearParentLyout, @NonNull LinearLayout linearRetailersale,
      @NonNull LinearLayout lytCall, @NonNull LinearLayout lytRewardedPoint,
      @NonNull LinearLayout lytViewPdf, @NonNull TextView txtDistributorName,
      @NonNull TextView txtFieldCrop, @NonNull TextView txtLiquidity, @NonNull TextView txtMobileNo,
      @NonNull TextView txtName, @NonNull TextView txtTotalAmount, @NonNull TextView txtVegCrop) {
    this.rootView = rootView;
    this.linearParentLyout = linearParentLyout;
    this.linearRetailersale = linearRetailersale;
    this.lytCall = lytCall;
    this.lytRewardedPoint = lytRewardedPoint;
    this.lytViewPdf = lytViewPdf;
    this.txtDistributorName = txtDistributorName;
    this.txtFieldCrop = txtFieldCrop;
    this.txtLiquidity = txtLiquidity;
    this.txtMobileNo = txtMobileNo;
    this.txtName = txtName;
    this.txtTotalAmount = txtTotalAmount;
    this.txtVegCrop = txtVegCrop;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmployeeMyRetailerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmployeeMyRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that inflate returns the row root, which bind needs; any attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.row_employee_my_retailer, parent, false);
    if (attachToParent) {
      // Calls addView on parent without a null check, so attachToParent = true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmployeeMyRetailerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The cast runs first, so a non-LinearLayout root fails with ClassCastException before any
      // child lookup.
      LinearLayout linearParentLyout = (LinearLayout) rootView;

      // Checks run in this fixed order: if linearRetailersale is missing, none of the later ids is
      // examined and this id is the one reported.
      id = R.id.linearRetailersale;
      LinearLayout linearRetailersale = ViewBindings.findChildViewById(rootView, id);
      if (linearRetailersale == null) {
        break missingId;
      }

      id = R.id.lytCall;
      LinearLayout lytCall = ViewBindings.findChildViewById(rootView, id);
      if (lytCall == null) {
        break missingId;
      }

      id = R.id.lytRewardedPoint;
      LinearLayout lytRewardedPoint = ViewBindings.findChildViewById(rootView, id);
      if (lytRewardedPoint == null) {
        break missingId;
      }

      id = R.id.lytViewPdf;
      LinearLayout lytViewPdf = ViewBindings.findChildViewById(rootView, id);
      if (lytViewPdf == null) {
        break missingId;
      }

      id = R.id.txtDistributorName;
      TextView txtDistributorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDistributorName == null) {
        break missingId;
      }

      id = R.id.txtFieldCrop;
      TextView txtFieldCrop = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldCrop == null) {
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

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtVegCrop;
      TextView txtVegCrop = ViewBindings.findChildViewById(rootView, id);
      if (txtVegCrop == null) {
        break missingId;
      }

      // rootView is cast again here and passed with linearParentLyout, so both parameters receive
      // the same object.
      return new RowEmployeeMyRetailerBinding((LinearLayout) rootView, linearParentLyout,
          linearRetailersale, lytCall, lytRewardedPoint, lytViewPdf, txtDistributorName,
          txtFieldCrop, txtLiquidity, txtMobileNo, txtName, txtTotalAmount, txtVegCrop);
    }
    // Runs only after a break, when id holds the first missing id; the thrown message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
