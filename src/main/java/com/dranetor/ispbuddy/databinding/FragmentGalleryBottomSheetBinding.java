/*
 * Wraps the inflated gallery bottom-sheet layout and exposes its root and three child views as
 * typed fields. Callers either inflate the layout through an inflate overload or pass an already
 * inflated view to bind. Both paths end in bind, which looks up each required child by id and
 * builds the object only when all three are found. Once built, the fields refer to the same views
 * for the life of the object.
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

/**
 * View binding for R.layout.fragment_gallery_bottom_sheet, whose root must be a LinearLayout.
 */
public final class FragmentGalleryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout chooseCameraLayout;

  @NonNull
  public final LinearLayout chooseGalleryLayout;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives was found in
   * the layout.
   */
  private FragmentGalleryBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout chooseCameraLayout,
      @NonNull LinearLayout chooseGalleryLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.chooseCameraLayout = chooseCameraLayout;
    this.chooseGalleryLayout = chooseGalleryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters and attaching happens on the next line. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_gallery_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the first view not found.
    // For example, if btnCancel is found but chooseCameraLayout is not, id holds
    // R.id.chooseCameraLayout when the block exits, and btnCancel is discarded.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.chooseCameraLayout;
      LinearLayout chooseCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseCameraLayout == null) {
        break missingId;
      }

      id = R.id.chooseGalleryLayout;
      LinearLayout chooseGalleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseGalleryLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentGalleryBottomSheetBinding((LinearLayout) rootView, btnCancel,
          chooseCameraLayout, chooseGalleryLayout);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
