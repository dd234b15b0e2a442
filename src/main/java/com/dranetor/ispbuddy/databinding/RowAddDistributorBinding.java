/*
 * Binds the row_add_distributor layout, a LinearLayout root holding a check box, two inner
 * containers and two text views. inflate builds the view tree and delegates to bind. bind looks up
 * all five children by id and either returns a binding with every field set or throws, naming the
 * first missing id.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class RowAddDistributorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckBox, so the view found under checkAddDistributor must be a CheckBox or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox checkAddDistributor;

  @NonNull
  public final LinearLayout layoutCaller;

  @NonNull
  public final LinearLayout linearParentLyout;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCompanyName;

  private RowAddDistributorBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkAddDistributor, @NonNull LinearLayout layoutCaller,
      @NonNull LinearLayout linearParentLyout, @NonNull TextView txtAddress,
      @NonNull TextView txtCompanyName) {
    this.rootView = rootView;
    this.checkAddDistributor = checkAddDistributor;
    this.layoutCaller = layoutCaller;
    this.linearParentLyout = linearParentLyout;
    this.txtAddress = txtAddress;
    this.txtCompanyName = txtCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; passing false keeps the return value as the inflated
    // root that bind expects.
    View root = inflater.inflate(R.layout.row_add_distributor, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddDistributorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks follow field order: if layoutCaller and txtAddress are both missing, the
      // message names layoutCaller.
      id = R.id.checkAddDistributor;
      CheckBox checkAddDistributor = ViewBindings.findChildViewById(rootView, id);
      if (checkAddDistributor == null) {
        break missingId;
      }

      id = R.id.layoutCaller;
      LinearLayout layoutCaller = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaller == null) {
        break missingId;
      }

      id = R.id.linearParentLyout;
      LinearLayout linearParentLyout = ViewBindings.findChildViewById(rootView, id);
      if (linearParentLyout == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null; a root other than a LinearLayout fails
      // the cast.
      return new RowAddDistributorBinding((LinearLayout) rootView, checkAddDistributor, layoutCaller,
          linearParentLyout, txtAddress, txtCompanyName);
    }
    // A missing view ends in a thrown NullPointerException rather than a null return, so callers
    // never receive a partly built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
