/*
 * Gives typed access to the row_search_farmer layout, whose LinearLayout root holds a required
 * txtMobileNo TextView. inflate builds the layout and passes it to bind. bind needs just one
 * lookup, because the other exposed view is the root itself.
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

public final class RowSearchFarmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentlayout;

  @NonNull
  public final TextView txtMobileNo;

  private RowSearchFarmerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentlayout, @NonNull TextView txtMobileNo) {
    this.rootView = rootView;
    this.parentlayout = parentlayout;
    this.txtMobileNo = txtMobileNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchFarmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is false so that it returns the row. attachToParent set to true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.row_search_farmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchFarmerBinding bind(@NonNull View rootView) {
    // parentlayout is the root view itself, not a child found by id, so parentlayout and getRoot()
    // return the same object. A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout parentlayout = (LinearLayout) rootView;

    int id = R.id.txtMobileNo;
    TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
    // txtMobileNo is the only checked child. When it is absent, getResourceName turns the int id
    // into a name for the error message.
    if (txtMobileNo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RowSearchFarmerBinding((LinearLayout) rootView, parentlayout, txtMobileNo);
  }
}
