/*
 * Gives typed access to the row_stock layout: two ImageViews and four TextViews under a
 * LinearLayout root. inflate builds the layout and passes the root to bind. bind finds the six
 * children in a fixed order and throws NullPointerException with the resource name of the first
 * one absent. The returned binding keeps them in public final fields, so a caller can fill a stock
 * row and reach imgDelet.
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

public final class RowStockBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final ImageView imgDelet;

  @NonNull
  public final TextView txtCropName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtRemainingStock;

  private RowStockBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCrop,
      @NonNull ImageView imgDelet, @NonNull TextView txtCropName, @NonNull TextView txtDate,
      @NonNull TextView txtDistributorName, @NonNull TextView txtRemainingStock) {
    this.rootView = rootView;
    this.imgCrop = imgCrop;
    this.imgDelet = imgDelet;
    this.txtCropName = txtCropName;
    this.txtDate = txtDate;
    this.txtDistributorName = txtDistributorName;
    this.txtRemainingStock = txtRemainingStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false so that it returns the row and not the parent. A
    // given parent still shapes the layout params. A true attachToParent needs a non-null parent
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so the break leaves it at the first failure. For example,
    // with imgCrop, imgDelet and txtCropName found but txtDate absent, txtDistributorName and
    // txtRemainingStock are never searched and the message names txtDate.
    missingId: {
      id = R.id.imgCrop;
      ImageView imgCrop = ViewBindings.findChildViewById(rootView, id);
      if (imgCrop == null) {
        break missingId;
      }

      id = R.id.imgDelet;
      ImageView imgDelet = ViewBindings.findChildViewById(rootView, id);
      if (imgDelet == null) {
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

      id = R.id.txtRemainingStock;
      TextView txtRemainingStock = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingStock == null) {
        break missingId;
      }

      // Reached only once all six views are found, so every public field holds a non-null view.
      return new RowStockBinding((LinearLayout) rootView, imgCrop, imgDelet, txtCropName, txtDate,
          txtDistributorName, txtRemainingStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
