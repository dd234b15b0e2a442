/*
 * Gives typed access to the views of the row_my_distributor layout, so a caller can fill one
 * distributor row without looking up ids itself. Either inflate overload builds the layout and
 * passes its root to bind. bind finds six required child views by id and stops at the first one
 * that is absent, throwing with that view's resource name. The instance keeps the root and the
 * children in final fields, so it stays tied to the one view tree it was bound to.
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

public final class RowMyDistributorBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so the layout's top element
   * must be a LinearLayout or binding throws ClassCastException.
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
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtFirmName;

  @NonNull
  public final TextView txtQuantity;

  private RowMyDistributorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCaller, @NonNull LinearLayout lytMyRetailer,
      @NonNull TextView txtAddress, @NonNull TextView txtCompanyName,
      @NonNull TextView txtFirmName, @NonNull TextView txtQuantity) {
    this.rootView = rootView;
    this.layoutCaller = layoutCaller;
    this.lytMyRetailer = lytMyRetailer;
    this.txtAddress = txtAddress;
    this.txtCompanyName = txtCompanyName;
    this.txtFirmName = txtFirmName;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the row itself rather than the parent. A given
    // parent still supplies layout params, and attaching is done by hand below. If attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_my_distributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyDistributorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id being looked up, so a break leaves it at the first missing view. For
    // example, if layoutCaller and lytMyRetailer are found but txtAddress is not, id stays at
    // R.id.txtAddress, and the exception names that resource.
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

      id = R.id.txtCompanyName;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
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

      // Reached only after all six lookups succeed, so every public field is non-null as
      // annotated.
      return new RowMyDistributorBinding((LinearLayout) rootView, layoutCaller, lytMyRetailer,
          txtAddress, txtCompanyName, txtFirmName, txtQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
