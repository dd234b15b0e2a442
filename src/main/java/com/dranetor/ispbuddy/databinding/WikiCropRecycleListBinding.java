/*
 * Binds one crop list item whose root is a CardView and exposes its banner image, a relative
 * layout and a name label. inflate inflates detached, optionally adds the root to the parent, and
 * delegates to bind. bind resolves the children by ID and throws a NullPointerException naming the
 * first one it cannot find. parentlayout is the root itself rather than a looked-up child.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class WikiCropRecycleListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final CardView parentlayout;

  @NonNull
  public final RelativeLayout rlSoilTesting;

  @NonNull
  public final TextView txtName;

  private WikiCropRecycleListBinding(@NonNull CardView rootView, @NonNull ImageView imgBanner,
      @NonNull CardView parentlayout, @NonNull RelativeLayout rlSoilTesting,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.parentlayout = parentlayout;
    this.rlSoilTesting = rlSoilTesting;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WikiCropRecycleListBinding inflate(@NonNull LayoutInflater inflater) {
    // A standalone item with no parent, inflated through the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WikiCropRecycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated detached so that root is the CardView and not the parent. Attaching
    // through addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.wiki_crop_recycle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WikiCropRecycleListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // A break leaves id set to the failed lookup so the message after the block can name it. For
    // example, if rl_soil_testing is missing, txtName is never looked up.
    missingId: {
      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // parentlayout is the root cast to CardView, so it and getRoot() are the same object. With
      // no lookup, this step cannot trigger the missing-ID error.
      CardView parentlayout = (CardView) rootView;

      id = R.id.rl_soil_testing;
      RelativeLayout rlSoilTesting = ViewBindings.findChildViewById(rootView, id);
      if (rlSoilTesting == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new WikiCropRecycleListBinding((CardView) rootView, imgBanner, parentlayout,
          rlSoilTesting, txtName);
    }
    // The numeric ID is turned into its resource name so the thrown message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
