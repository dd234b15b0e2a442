/*
 * Gives typed access to the crop_type_layout card, a CardView root with an image view, a linear
 * layout and four text views. The inflate overloads create the layout and hand its root to bind,
 * which also works on an already inflated view. bind resolves every child by id before calling the
 * private constructor, so any returned instance has all six child references set, each found under
 * the same root.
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

/**
 * Instances come only from bind, which both inflate overloads also go through.
 */
public final class CropTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final LinearLayout linearParentLyout;

  @NonNull
  public final TextView txtCropName;

  @NonNull
  public final TextView txtEarnedPoints;

  @NonNull
  public final TextView txtRewardAmount;

  @NonNull
  public final TextView txtScannedCoupons;

  private CropTypeLayoutBinding(@NonNull CardView rootView, @NonNull ImageView imgCrop,
      @NonNull LinearLayout linearParentLyout, @NonNull TextView txtCropName,
      @NonNull TextView txtEarnedPoints, @NonNull TextView txtRewardAmount,
      @NonNull TextView txtScannedCoupons) {
    this.rootView = rootView;
    this.imgCrop = imgCrop;
    this.linearParentLyout = linearParentLyout;
    this.txtCropName = txtCropName;
    this.txtEarnedPoints = txtEarnedPoints;
    this.txtRewardAmount = txtRewardAmount;
    this.txtScannedCoupons = txtScannedCoupons;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CropTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crop_type_layout, parent, false);
    // Inflating with attach set to true would return parent instead of the new root, so the root
    // is attached by hand here and bind still receives the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropTypeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Views are checked in a fixed order and the first null stops the search, so only one missing
    // id is ever reported; with txtEarnedPoints absent, id is R.id.txtEarnedPoints when control
    // reaches the throw.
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

      id = R.id.txtEarnedPoints;
      TextView txtEarnedPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnedPoints == null) {
        break missingId;
      }

      id = R.id.txtRewardAmount;
      TextView txtRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardAmount == null) {
        break missingId;
      }

      id = R.id.txtScannedCoupons;
      TextView txtScannedCoupons = ViewBindings.findChildViewById(rootView, id);
      if (txtScannedCoupons == null) {
        break missingId;
      }

      return new CropTypeLayoutBinding((CardView) rootView, imgCrop, linearParentLyout, txtCropName,
          txtEarnedPoints, txtRewardAmount, txtScannedCoupons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
