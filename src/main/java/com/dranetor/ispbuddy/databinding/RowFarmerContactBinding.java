/*
 * Gives typed access to the views of the row_farmer_contact layout. inflate builds the hierarchy
 * and passes its root to bind. bind takes the root LinearLayout as linearSearchFarmer, then looks
 * up twelve descendants by id in declaration order and throws NullPointerException naming the
 * first one absent. The private constructor stores the references in final fields. Callers then
 * read the public fields or call getRoot for the row's root view. Every view is required, so this
 * binding cannot be built from a layout variant that leaves out any of them.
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

public final class RowFarmerContactBinding implements ViewBinding {
  /**
   * Same object as linearSearchFarmer; kept separately so getRoot can return it under the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this with the root view itself rather than a looked-up child.
   */
  @NonNull
  public final LinearLayout linearSearchFarmer;

  /**
   * A descendant found by R.id.parentlayout, not the root; only linearSearchFarmer refers to the
   * root.
   */
  @NonNull
  public final LinearLayout parentlayout;

  @NonNull
  public final TextView txtBlockSearch;

  @NonNull
  public final TextView txtCrop;

  @NonNull
  public final TextView txtCropType;

  @NonNull
  public final TextView txtDistrictSearch;

  @NonNull
  public final TextView txtFarmerNameSearch;

  @NonNull
  public final TextView txtMobileNoSearch;

  @NonNull
  public final TextView txtSalesPerson;

  @NonNull
  public final TextView txtSowingDate;

  @NonNull
  public final TextView txtTeshilSearch;

  @NonNull
  public final TextView txtVillageSearch;

  /**
   * Typed as plain View, so any widget type carrying this id is accepted without a cast failure,
   * and callers get only View methods.
   */
  @NonNull
  public final View viewFarmerFeedback;

  /**
   * Private; bind is the only path that creates an instance, so every field is non-null once it is
   * built.
   */
  private RowFarmerContactBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSearchFarmer, @NonNull LinearLayout parentlayout,
      @NonNull TextView txtBlockSearch, @NonNull TextView txtCrop, @NonNull TextView txtCropType,
      @NonNull TextView txtDistrictSearch, @NonNull TextView txtFarmerNameSearch,
      @NonNull TextView txtMobileNoSearch, @NonNull TextView txtSalesPerson,
      @NonNull TextView txtSowingDate, @NonNull TextView txtTeshilSearch,
      @NonNull TextView txtVillageSearch, @NonNull View viewFarmerFeedback) {
    this.rootView = rootView;
    this.linearSearchFarmer = linearSearchFarmer;
    this.parentlayout = parentlayout;
    this.txtBlockSearch = txtBlockSearch;
    this.txtCrop = txtCrop;
    this.txtCropType = txtCropType;
    this.txtDistrictSearch = txtDistrictSearch;
    this.txtFarmerNameSearch = txtFarmerNameSearch;
    this.txtMobileNoSearch = txtMobileNoSearch;
    this.txtSalesPerson = txtSalesPerson;
    this.txtSowingDate = txtSowingDate;
    this.txtTeshilSearch = txtTeshilSearch;
    this.txtVillageSearch = txtVillageSearch;
    this.viewFarmerFeedback = viewFarmerFeedback;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFarmerContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller adds the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFarmerContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate: passing true there would make inflate return the
    // parent, not the row root bind expects.
    View root = inflater.inflate(R.layout.row_farmer_contact, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null in this branch; a null parent with attachToParent true fails in
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFarmerContactBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any id is
      // checked.
      LinearLayout linearSearchFarmer = (LinearLayout) rootView;

      // Each id is assigned before its lookup so the exception path below can report exactly which
      // one was absent.
      id = R.id.parentlayout;
      LinearLayout parentlayout = ViewBindings.findChildViewById(rootView, id);
      if (parentlayout == null) {
        break missingId;
      }

      id = R.id.txtBlockSearch;
      TextView txtBlockSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtBlockSearch == null) {
        break missingId;
      }

      id = R.id.txtCrop;
      TextView txtCrop = ViewBindings.findChildViewById(rootView, id);
      if (txtCrop == null) {
        break missingId;
      }

      id = R.id.txtCropType;
      TextView txtCropType = ViewBindings.findChildViewById(rootView, id);
      if (txtCropType == null) {
        break missingId;
      }

      id = R.id.txtDistrictSearch;
      TextView txtDistrictSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtDistrictSearch == null) {
        break missingId;
      }

      id = R.id.txtFarmerNameSearch;
      TextView txtFarmerNameSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtFarmerNameSearch == null) {
        break missingId;
      }

      id = R.id.txtMobileNoSearch;
      TextView txtMobileNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNoSearch == null) {
        break missingId;
      }

      id = R.id.txtSalesPerson;
      TextView txtSalesPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtSalesPerson == null) {
        break missingId;
      }

      id = R.id.txtSowingDate;
      TextView txtSowingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSowingDate == null) {
        break missingId;
      }

      id = R.id.txtTeshilSearch;
      TextView txtTeshilSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtTeshilSearch == null) {
        break missingId;
      }

      id = R.id.txtVillageSearch;
      TextView txtVillageSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtVillageSearch == null) {
        break missingId;
      }

      // The last required lookup; reaching the return means all twelve descendants were found.
      id = R.id.viewFarmerFeedback;
      View viewFarmerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (viewFarmerFeedback == null) {
        break missingId;
      }

      // The root is cast a second time and passed with linearSearchFarmer, so both parameters are
      // the same view.
      return new RowFarmerContactBinding((LinearLayout) rootView, linearSearchFarmer, parentlayout,
          txtBlockSearch, txtCrop, txtCropType, txtDistrictSearch, txtFarmerNameSearch,
          txtMobileNoSearch, txtSalesPerson, txtSowingDate, txtTeshilSearch, txtVillageSearch,
          viewFarmerFeedback);
    }
    // Reached only by a break; id then holds the id whose lookup returned null, and
    // getResourceName expands it to package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
