/*
 * Wraps the root LinearLayout of change_location_bottom_sheet and exposes no child views. Both
 * inflate overloads build the view tree and then call bind, which is the only place an instance is
 * created and where the cast to LinearLayout is checked.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ispbuddy.R;

/**
 * View binding for R.layout.change_location_bottom_sheet, whose root must be a LinearLayout.
 */
public final class ChangeLocationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChangeLocationBottomSheetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view itself afterwards. Because of this,
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.change_location_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLocationBottomSheetBinding bind(@NonNull View rootView) {
    // A null view throws a NullPointerException naming the argument. A root that is not a
    // LinearLayout fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChangeLocationBottomSheetBinding((LinearLayout) rootView);
  }
}
