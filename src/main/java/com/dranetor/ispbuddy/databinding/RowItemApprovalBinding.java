/*
 * Provides typed access to the views of the row_item_approval layout. inflate produces the view
 * tree and defers to bind. bind finds ten descendants by id, checks each for null, and builds an
 * immutable binding. If any is absent, it throws NullPointerException naming the first missing id.
 * The root LinearLayout is exposed only through getRoot. Unlike the distributor and retailer row
 * bindings, linearParentLyout here is a separate child view found by id.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class RowItemApprovalBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; it has no public field of its own.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a CheckBox in the layout; a view of another type under this id makes bind throw
   * ClassCastException on assignment.
   */
  @NonNull
  public final CheckBox cbxApprovalItem;

  @NonNull
  public final ImageView imgCrop;

  /**
   * Found by id among the root's descendants, so it is a different view from rootView, unlike the
   * same-named field in the distributor and retailer row bindings.
   */
  @NonNull
  public final LinearLayout linearParentLyout;

  @NonNull
  public final TextView txtCropName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtFirmName;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtlabelFirmName;

  @NonNull
  public final TextView txtlabelName;

  /**
   * Private constructor reached only from bind once all ten lookups have succeeded.
   */
  private RowItemApprovalBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbxApprovalItem,
      @NonNull ImageView imgCrop, @NonNull LinearLayout linearParentLyout,
      @NonNull TextView txtCropName, @NonNull TextView txtDate,
      @NonNull TextView txtDistributorName, @NonNull TextView txtFirmName,
      @NonNull TextView txtStatus, @NonNull TextView txtlabelFirmName,
      @NonNull TextView txtlabelName) {
    this.rootView = rootView;
    this.cbxApprovalItem = cbxApprovalItem;
    this.imgCrop = imgCrop;
    this.linearParentLyout = linearParentLyout;
    this.txtCropName = txtCropName;
    this.txtDate = txtDate;
    this.txtDistributorName = txtDistributorName;
    this.txtFirmName = txtFirmName;
    this.txtStatus = txtStatus;
    this.txtlabelFirmName = txtlabelFirmName;
    this.txtlabelName = txtlabelName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is expected to place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, so it returns the row root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.row_item_approval, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemApprovalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups begin immediately; the root is cast to LinearLayout only in the constructor call,
      // after every child has been found.
      id = R.id.cbxApprovalItem;
      CheckBox cbxApprovalItem = ViewBindings.findChildViewById(rootView, id);
      if (cbxApprovalItem == null) {
        break missingId;
      }

      id = R.id.imgCrop;
      ImageView imgCrop = ViewBindings.findChildViewById(rootView, id);
      if (imgCrop == null) {
        break missingId;
      }

      id = R.id.linearParentLyout;
      LinearLayout linearParentLyout = ViewBindings.findChildViewById(rootView, id);
      if (linearParentLyout == null) {
        break missingId;
      }

      id = R.id.txtCropName;
      TextView txtCropName = ViewBindings.findChildViewById(rootView, id);
      if (txtCropName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDistributorName;
      TextView txtDistributorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDistributorName == null) {
        break missingId;
      }

      id = R.id.txtFirmName;
      TextView txtFirmName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirmName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtlabelFirmName;
      TextView txtlabelFirmName = ViewBindings.findChildViewById(rootView, id);
      if (txtlabelFirmName == null) {
        break missingId;
      }

      id = R.id.txtlabelName;
      TextView txtlabelName = ViewBindings.findChildViewById(rootView, id);
      if (txtlabelName == null) {
        break missingId;
      }

      // A root of another type that still contains all ten children fails here with
      // ClassCastException.
      return new RowItemApprovalBinding((LinearLayout) rootView, cbxApprovalItem, imgCrop,
          linearParentLyout, txtCropName, txtDate, txtDistributorName, txtFirmName, txtStatus,
          txtlabelFirmName, txtlabelName);
    }
    // Reached only through a break, with id holding the failed lookup; for example, a missing
    // txtStatus yields a message ending in id/txtStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
