/*
 * Binds the crop field trial layout, a LinearLayout root holding a Button and a TextView, into one
 * holder. inflate always inflates detached, attaches by hand if asked, and passes the root to
 * bind. bind looks up each child by ID in turn and either returns the filled holder or throws
 * naming the first ID it could not find.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

/**
 * View binding for R.layout.fragment_crop_field_trial, whose root must be a LinearLayout.
 */
public final class FragmentCropFieldTrialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnopen;

  @NonNull
  public final TextView tv1;

  private FragmentCropFieldTrialBinding(@NonNull LinearLayout rootView, @NonNull Button btnopen,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnopen = btnopen;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropFieldTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropFieldTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_crop_field_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropFieldTrialBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID it was searching
    // for, so the error message names that exact view.
    missingId: {
      id = R.id.btnopen;
      Button btnopen = ViewBindings.findChildViewById(rootView, id);
      if (btnopen == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentCropFieldTrialBinding((LinearLayout) rootView, btnopen, tv1);
    }
    // Turns the numeric ID into its resource name, e.g. the btnopen entry, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
