/*
 * Binds the crop filter list row, a LinearLayout root with one text view. inflate builds the
 * layout and passes its root to bind, which checks the single child and returns a binding or
 * throws when that child is missing.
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

public final class CropfilterListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearParentLyout;

  @NonNull
  public final TextView txtCropName;

  private CropfilterListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearParentLyout, @NonNull TextView txtCropName) {
    this.rootView = rootView;
    this.linearParentLyout = linearParentLyout;
    this.txtCropName = txtCropName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropfilterListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropfilterListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cropfilter_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropfilterListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is this field, so it is taken by a cast rather than by a child lookup,
      // which searches only below the root; linearParentLyout and getRoot therefore return the
      // same object.
      LinearLayout linearParentLyout = (LinearLayout) rootView;

      id = R.id.txtCropName;
      TextView txtCropName = ViewBindings.findChildViewById(rootView, id);
      if (txtCropName == null) {
        break missingId;
      }

      return new CropfilterListLayoutBinding((LinearLayout) rootView, linearParentLyout,
          txtCropName);
    }
    // Reached only when txtCropName is not found, since that is the only lookup that can break
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
