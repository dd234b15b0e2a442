/*
 * Binds the retailer_subuser_recycle_layout layout, whose root is a CardView. inflate creates the
 * view tree and hands the root to bind. bind finds five child views by id, in the order the fields
 * are declared, and throws on the first missing one with its resource name. The private
 * constructor runs only after every lookup has returned non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class RetailerSubuserRecycleLayoutBinding implements ViewBinding {
  /**
   * Typed as CardView so callers of getRoot get the card without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgUserprofile;

  @NonNull
  public final LinearLayout linearParentLyout;

  @NonNull
  public final TextView txtActiveUnActive;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtName;

  private RetailerSubuserRecycleLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView imgUserprofile, @NonNull LinearLayout linearParentLyout,
      @NonNull TextView txtActiveUnActive, @NonNull TextView txtMobile, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgUserprofile = imgUserprofile;
    this.linearParentLyout = linearParentLyout;
    this.txtActiveUnActive = txtActiveUnActive;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RetailerSubuserRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailerSubuserRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the CardView root, which bind
    // casts; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.retailer_subuser_recycle_layout, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetailerSubuserRecycleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If several ids are missing, the earliest one here is reported: with txtMobile and txtName
      // both absent, the message names txtMobile.
      id = R.id.imgUserprofile;
      ImageView imgUserprofile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserprofile == null) {
        break missingId;
      }

      id = R.id.linearParentLyout;
      LinearLayout linearParentLyout = ViewBindings.findChildViewById(rootView, id);
      if (linearParentLyout == null) {
        break missingId;
      }

      id = R.id.txtActiveUnActive;
      TextView txtActiveUnActive = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveUnActive == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root must be a CardView; any other type fails this cast with ClassCastException.
      return new RetailerSubuserRecycleLayoutBinding((CardView) rootView, imgUserprofile,
          linearParentLyout, txtActiveUnActive, txtMobile, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
