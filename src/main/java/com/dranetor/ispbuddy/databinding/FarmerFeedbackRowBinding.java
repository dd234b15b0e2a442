/*
 * Binds the farmer_feedback_row layout: a LinearLayout root whose nineteen required descendants
 * are seven ImageViews, five LinearLayouts and seven TextViews, each kept in a public final field.
 * The inflate overloads only produce the root view and pass it to bind, which resolves every child
 * by id in a fixed order and builds the instance through the private constructor. Once bind
 * returns, every field is non-null and stays bound to the same view for the life of the object, so
 * callers such as list adapters can reuse one instance per row without further lookups or null
 * checks.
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

public final class FarmerFeedbackRowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imVideoPlayIcon;

  @NonNull
  public final ImageView imvAttachment;

  @NonNull
  public final ImageView ivImageFour;

  @NonNull
  public final ImageView ivImageOne;

  @NonNull
  public final ImageView ivImageThree;

  @NonNull
  public final ImageView ivImageTwo;

  @NonNull
  public final ImageView ivImageVideo;

  @NonNull
  public final LinearLayout linearCaptureImageFour;

  @NonNull
  public final LinearLayout linearCaptureImageOne;

  @NonNull
  public final LinearLayout linearCaptureImageThree;

  @NonNull
  public final LinearLayout linearCaptureImageTwo;

  /**
   * Found with a child lookup, so this is a separate view nested under rootView, not the root
   * itself, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout parentlayout;

  @NonNull
  public final TextView txtDisease;

  @NonNull
  public final TextView txtFertilizer;

  @NonNull
  public final TextView txtIrrigation;

  @NonNull
  public final TextView txtPestiFungicides;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtSowingDateFarmer;

  @NonNull
  public final TextView txtVisiteDate;

  /**
   * Private so that only bind can create instances, which ensures each argument was actually
   * found. Parameters are in alphabetical field order, so ivImageFour precedes ivImageOne; match
   * positional arguments by name, not by slot number.
   */
  private FarmerFeedbackRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imVideoPlayIcon, @NonNull ImageView imvAttachment,
      @NonNull ImageView ivImageFour, @NonNull ImageView ivImageOne, @NonNull ImageView ivImageThree,
      @NonNull ImageView ivImageTwo, @NonNull ImageView ivImageVideo,
      @NonNull LinearLayout linearCaptureImageFour, @NonNull LinearLayout linearCaptureImageOne,
      @NonNull LinearLayout linearCaptureImageThree, @NonNull LinearLayout linearCaptureImageTwo,
      @NonNull LinearLayout parentlayout, @NonNull TextView txtDisease,
      @NonNull TextView txtFertilizer, @NonNull TextView txtIrrigation,
      @NonNull TextView txtPestiFungicides, @NonNull TextView txtRemarks,
      @NonNull TextView txtSowingDateFarmer, @NonNull TextView txtVisiteDate) {
    this.rootView = rootView;
    this.imVideoPlayIcon = imVideoPlayIcon;
    this.imvAttachment = imvAttachment;
    this.ivImageFour = ivImageFour;
    this.ivImageOne = ivImageOne;
    this.ivImageThree = ivImageThree;
    this.ivImageTwo = ivImageTwo;
    this.ivImageVideo = ivImageVideo;
    this.linearCaptureImageFour = linearCaptureImageFour;
    this.linearCaptureImageOne = linearCaptureImageOne;
    this.linearCaptureImageThree = linearCaptureImageThree;
    this.linearCaptureImageTwo = linearCaptureImageTwo;
    this.parentlayout = parentlayout;
    this.txtDisease = txtDisease;
    this.txtFertilizer = txtFertilizer;
    this.txtIrrigation = txtIrrigation;
    this.txtPestiFungicides = txtPestiFungicides;
    this.txtRemarks = txtRemarks;
    this.txtSowingDateFarmer = txtSowingDateFarmer;
    this.txtVisiteDate = txtVisiteDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmerFeedbackRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmerFeedbackRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the row is attached by addView when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.farmer_feedback_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmerFeedbackRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step assigns id before searching, so when a null check breaks out of the block, id
      // names exactly the view that was not found.
      id = R.id.imVideoPlayIcon;
      ImageView imVideoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imVideoPlayIcon == null) {
        break missingId;
      }

      // The resource id is imv_Attachment while the field is imvAttachment; search the layout file
      // for the underscore form when tracing this view.
      id = R.id.imv_Attachment;
      ImageView imvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imvAttachment == null) {
        break missingId;
      }

      id = R.id.ivImageFour;
      ImageView ivImageFour = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFour == null) {
        break missingId;
      }

      id = R.id.ivImageOne;
      ImageView ivImageOne = ViewBindings.findChildViewById(rootView, id);
      if (ivImageOne == null) {
        break missingId;
      }

      id = R.id.ivImageThree;
      ImageView ivImageThree = ViewBindings.findChildViewById(rootView, id);
      if (ivImageThree == null) {
        break missingId;
      }

      id = R.id.ivImageTwo;
      ImageView ivImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTwo == null) {
        break missingId;
      }

      id = R.id.ivImageVideo;
      ImageView ivImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivImageVideo == null) {
        break missingId;
      }

      // The wrapper ids use an underscore and a lowercase word (linearCaptureImage_four and so
      // on), unlike the ImageView ids such as ivImageFour, so the two sets are not renamed in
      // step.
      id = R.id.linearCaptureImage_four;
      LinearLayout linearCaptureImageFour = ViewBindings.findChildViewById(rootView, id);
      if (linearCaptureImageFour == null) {
        break missingId;
      }

      id = R.id.linearCaptureImage_one;
      LinearLayout linearCaptureImageOne = ViewBindings.findChildViewById(rootView, id);
      if (linearCaptureImageOne == null) {
        break missingId;
      }

      id = R.id.linearCaptureImage_three;
      LinearLayout linearCaptureImageThree = ViewBindings.findChildViewById(rootView, id);
      if (linearCaptureImageThree == null) {
        break missingId;
      }

      id = R.id.linearCaptureImage_two;
      LinearLayout linearCaptureImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearCaptureImageTwo == null) {
        break missingId;
      }

      // This and the following text lookups follow the same pattern; a view removed from the
      // layout makes the R.id constant fail at compile time, while one with the id left in the
      // layout but moved out of this row fails here at run time.
      id = R.id.parentlayout;
      LinearLayout parentlayout = ViewBindings.findChildViewById(rootView, id);
      if (parentlayout == null) {
        break missingId;
      }

      id = R.id.txtDisease;
      TextView txtDisease = ViewBindings.findChildViewById(rootView, id);
      if (txtDisease == null) {
        break missingId;
      }

      id = R.id.txtFertilizer;
      TextView txtFertilizer = ViewBindings.findChildViewById(rootView, id);
      if (txtFertilizer == null) {
        break missingId;
      }

      id = R.id.txtIrrigation;
      TextView txtIrrigation = ViewBindings.findChildViewById(rootView, id);
      if (txtIrrigation == null) {
        break missingId;
      }

      id = R.id.txtPestiFungicides;
      TextView txtPestiFungicides = ViewBindings.findChildViewById(rootView, id);
      if (txtPestiFungicides == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      TextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txtSowingDateFarmer;
      TextView txtSowingDateFarmer = ViewBindings.findChildViewById(rootView, id);
      if (txtSowingDateFarmer == null) {
        break missingId;
      }

      id = R.id.txtVisiteDate;
      TextView txtVisiteDate = ViewBindings.findChildViewById(rootView, id);
      if (txtVisiteDate == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; swapping two same-typed views such as
      // ivImageOne and ivImageTwo would still compile but wire each field to the wrong view.
      return new FarmerFeedbackRowBinding((LinearLayout) rootView, imVideoPlayIcon, imvAttachment,
          ivImageFour, ivImageOne, ivImageThree, ivImageTwo, ivImageVideo, linearCaptureImageFour,
          linearCaptureImageOne, linearCaptureImageThree, linearCaptureImageTwo, parentlayout,
          txtDisease, txtFertilizer, txtIrrigation, txtPestiFungicides, txtRemarks,
          txtSowingDateFarmer, txtVisiteDate);
    }
    // Reached only by a break, so at least one lookup failed. For example, if every ImageView and
    // LinearLayout is found but txtRemarks is absent, id is R.id.txtRemarks, the message names it,
    // and the later text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
