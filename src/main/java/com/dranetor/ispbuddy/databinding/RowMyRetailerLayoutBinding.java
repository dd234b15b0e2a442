/*
 * Gives typed access to the views of the row_my_retailer_layout layout: a root plus eight required
 * children, two of them LinearLayouts and six TextViews. inflate builds the layout, attaches it
 * only when asked, and hands the root to bind. bind checks each child in a fixed order and throws
 * NullPointerException naming the first absent id, so a partly built binding never exists. The
 * children are held in public final fields, so callers set text on them directly for one bound
 * row.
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

public final class RowMyRetailerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the bound view, so the layout's outer element must
   * be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCaller;

  @NonNull
  public final LinearLayout lytMyRetailer;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAvailabelQuantity;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtCropName;

  @NonNull
  public final TextView txtFirmName;

  @NonNull
  public final TextView txtQuantity;

  private RowMyRetailerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCaller, @NonNull LinearLayout lytMyRetailer,
      @NonNull TextView txtAddress, @NonNull TextView txtAvailabelQuantity,
      @NonNull TextView txtCompanyName, @NonNull TextView txtCropName,
      @NonNull TextView txtFirmName, @NonNull TextView txtQuantity) {
    this.rootView = rootView;
    this.layoutCaller = layoutCaller;
    this.lytMyRetailer = lytMyRetailer;
    this.txtAddress = txtAddress;
    this.txtAvailabelQuantity = txtAvailabelQuantity;
    this.txtCompanyName = txtCompanyName;
    this.txtCropName = txtCropName;
    this.txtFirmName = txtFirmName;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyRetailerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyRetailerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false so that the returned view is the row and not the
    // parent. A non-null parent is still used to build the row's layout params.
    View root = inflater.inflate(R.layout.row_my_retailer_layout, parent, false);
    // Attaching by hand needs a non-null parent. Passing true with a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyRetailerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the first missing view.
    // For example, if the first three views are found but txtAvailabelQuantity is absent, the
    // later four are never searched and the message names txtAvailabelQuantity.
    missingId: {
      id = R.id.layoutCaller;
      LinearLayout layoutCaller = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaller == null) {
        break missingId;
      }

      id = R.id.lytMyRetailer;
      LinearLayout lytMyRetailer = ViewBindings.findChildViewById(rootView, id);
      if (lytMyRetailer == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAvailabelQuantity;
      TextView txtAvailabelQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailabelQuantity == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtCropName;
      TextView txtCropName = ViewBindings.findChildViewById(rootView, id);
      if (txtCropName == null) {
        break missingId;
      }

      id = R.id.txtFirmName;
      TextView txtFirmName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirmName == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      // Only reachable once all eight lookups return non-null views, which keeps the @NonNull
      // fields true.
      return new RowMyRetailerLayoutBinding((LinearLayout) rootView, layoutCaller, lytMyRetailer,
          txtAddress, txtAvailabelQuantity, txtCompanyName, txtCropName, txtFirmName, txtQuantity);
    }
    // getResourceName turns the numeric id into its resource name, so the error names the view
    // rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
