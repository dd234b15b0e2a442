/*
 * Binds one crop-list row laid out as a LinearLayout and exposes its image and three text views as
 * final fields. inflate always inflates detached and then delegates to bind. bind checks the child
 * IDs in order and throws a NullPointerException naming the first one it cannot find.
 * linearParentLyout is not looked up by ID: it is the root itself, so it and getRoot() refer to
 * the same view.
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

public final class VegitabelCropListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final LinearLayout linearParentLyout;

  @NonNull
  public final TextView txtCropName;

  @NonNull
  public final TextView txtScannedCoupons;

  @NonNull
  public final TextView txtTotalPointsRewarded;

  private VegitabelCropListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCrop, @NonNull LinearLayout linearParentLyout,
      @NonNull TextView txtCropName, @NonNull TextView txtScannedCoupons,
      @NonNull TextView txtTotalPointsRewarded) {
    this.rootView = rootView;
    this.imgCrop = imgCrop;
    this.linearParentLyout = linearParentLyout;
    this.txtCropName = txtCropName;
    this.txtScannedCoupons = txtScannedCoupons;
    this.txtTotalPointsRewarded = txtTotalPointsRewarded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VegitabelCropListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a standalone row that is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VegitabelCropListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so that root is the row and not the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.vegitabel_crop_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VegitabelCropListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // Each break leaves id set to the lookup that failed, so the message after the block names
    // exactly that view. For example, a missing txtScannedCoupons skips the txtTotalPointsRewarded
    // check.
    missingId: {
      id = R.id.imgCrop;
      ImageView imgCrop = ViewBindings.findChildViewById(rootView, id);
      if (imgCrop == null) {
        break missingId;
      }

      // The root is reused as linearParentLyout, so this step has no null check and cannot fail on
      // a missing view. It does require the root to be a LinearLayout.
      LinearLayout linearParentLyout = (LinearLayout) rootView;

      id = R.id.txtCropName;
      TextView txtCropName = ViewBindings.findChildViewById(rootView, id);
      if (txtCropName == null) {
        break missingId;
      }

      id = R.id.txtScannedCoupons;
      TextView txtScannedCoupons = ViewBindings.findChildViewById(rootView, id);
      if (txtScannedCoupons == null) {
        break missingId;
      }

      id = R.id.txtTotalPointsRewarded;
      TextView txtTotalPointsRewarded = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPointsRewarded == null) {
        break missingId;
      }

      return new VegitabelCropListLayoutBinding((LinearLayout) rootView, imgCrop,
          linearParentLyout, txtCropName, txtScannedCoupons, txtTotalPointsRewarded);
    }
    // The ID is turned into its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
