/*
 * Holds typed references to one farmer_cnt_prsn_wis_row item, a LinearLayout root with a nested
 * LinearLayout and two TextViews. Callers obtain an instance from inflate for a new view or from
 * bind for an existing one. Because inflate always ends in bind, a missing child fails the same
 * way on both paths.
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

public final class FarmerCntPrsnWisRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentlayout;

  @NonNull
  public final TextView txtFarmerName;

  @NonNull
  public final TextView txtMobileNo;

  private FarmerCntPrsnWisRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentlayout, @NonNull TextView txtFarmerName,
      @NonNull TextView txtMobileNo) {
    this.rootView = rootView;
    this.parentlayout = parentlayout;
    this.txtFarmerName = txtFarmerName;
    this.txtMobileNo = txtMobileNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmerCntPrsnWisRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmerCntPrsnWisRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the one-argument overload can pass
    // a null parent; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.farmer_cnt_prsn_wis_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmerCntPrsnWisRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one missing id is reported
      // even when several are absent.
      id = R.id.parentlayout;
      LinearLayout parentlayout = ViewBindings.findChildViewById(rootView, id);
      if (parentlayout == null) {
        break missingId;
      }

      id = R.id.txtFarmerName;
      TextView txtFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (txtFarmerName == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FarmerCntPrsnWisRowBinding((LinearLayout) rootView, parentlayout, txtFarmerName,
          txtMobileNo);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // exception identifies the view by its layout id, not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
