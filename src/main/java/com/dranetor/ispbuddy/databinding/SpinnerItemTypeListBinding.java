/*
 * Wraps spinner_item_type_list, whose only view is a TextView root. bind casts that root and
 * exposes it both through getRoot and through the spinnerItemTypeList field.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ispbuddy.R;

public final class SpinnerItemTypeListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, not a separate child, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final TextView spinnerItemTypeList;

  private SpinnerItemTypeListBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerItemTypeList) {
    this.rootView = rootView;
    this.spinnerItemTypeList = spinnerItemTypeList;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemTypeListBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the annotation gives no runtime guarantee.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made because the root itself is the target view, so bind succeeds for any
    // non-null TextView.
    TextView spinnerItemTypeList = (TextView) rootView;

    return new SpinnerItemTypeListBinding((TextView) rootView, spinnerItemTypeList);
  }
}
