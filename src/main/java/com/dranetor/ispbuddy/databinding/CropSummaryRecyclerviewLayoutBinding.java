/*
 * Gives typed access to the views of the crop summary list item, whose root is a CardView holding
 * an image, a linear layout and three text views. Both inflate overloads build the layout and pass
 * the new root to bind, and bind can also be called on a view inflated elsewhere. bind finds each
 * child by id and either returns a binding with every field set or throws, so callers never see a
 * partly filled binding.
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

public final class CropSummaryRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final LinearLayout linearParentLyout;

  @NonNull
  public final TextView txtCropName;

  @NonNull
  public final TextView txtScannedCoupons;

  @NonNull
  public final TextView txtTotalRewarded;

  private CropSummaryRecyclerviewLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView imgCrop, @NonNull LinearLayout linearParentLyout,
      @NonNull TextView txtCropName, @NonNull TextView txtScannedCoupons,
      @NonNull TextView txtTotalRewarded) {
    this.rootView = rootView;
    this.imgCrop = imgCrop;
    this.linearParentLyout = linearParentLyout;
    this.txtCropName = txtCropName;
    this.txtScannedCoupons = txtScannedCoupons;
    this.txtTotalRewarded = txtTotalRewarded;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CropSummaryRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropSummaryRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting it use parent
    // to build layout params; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.crop_summary_recyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropSummaryRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id still on that view, so a layout
    // missing txtScannedCoupons reports that id even if later views are also absent.
    missingId: {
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

      id = R.id.txtScannedCoupons;
      TextView txtScannedCoupons = ViewBindings.findChildViewById(rootView, id);
      if (txtScannedCoupons == null) {
        break missingId;
      }

      id = R.id.txtTotalRewarded;
      TextView txtTotalRewarded = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRewarded == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a CardView.
      return new CropSummaryRecyclerviewLayoutBinding((CardView) rootView, imgCrop,
          linearParentLyout, txtCropName, txtScannedCoupons, txtTotalRewarded);
    }
    // getResourceName turns the numeric id into the resource's full name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
