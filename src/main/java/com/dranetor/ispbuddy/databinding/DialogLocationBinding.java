/*
 * Gives typed access to the location dialog layout, whose RelativeLayout root contains a card, two
 * image views, two linear layouts, two spinners, a text view and a relative layout named
 * btnProceed. The inflate overloads create the tree and pass its root to bind, and bind can also
 * wrap a view already built. bind performs nine child lookups in a fixed order, treats the root
 * itself as rootLocation, and throws at the first child that is absent, so a returned binding has
 * every field set.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class DialogLocationBinding implements ViewBinding {
  /**
   * The same RelativeLayout is stored again as rootLocation, so the two fields always refer to one
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnProceed;

  @NonNull
  public final CardView cardlocation;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivArrowDown2;

  @NonNull
  public final LinearLayout llLocationDetail;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RelativeLayout rootLocation;

  @NonNull
  public final Spinner spinnerdistrict;

  @NonNull
  public final Spinner spinnerstate;

  @NonNull
  public final TextView txtLocation;

  private DialogLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnProceed, @NonNull CardView cardlocation,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivArrowDown2,
      @NonNull LinearLayout llLocationDetail, @NonNull LinearLayout llSelect,
      @NonNull RelativeLayout rootLocation, @NonNull Spinner spinnerdistrict,
      @NonNull Spinner spinnerstate, @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cardlocation = cardlocation;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowDown2 = ivArrowDown2;
    this.llLocationDetail = llLocationDetail;
    this.llSelect = llSelect;
    this.rootLocation = rootLocation;
    this.spinnerdistrict = spinnerdistrict;
    this.spinnerstate = spinnerstate;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of parent, which bind needs; when
    // attachToParent is set, the root is added to parent right after.
    View root = inflater.inflate(R.layout.dialog_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnProceed;
      // btnProceed is typed as a RelativeLayout, so a layout that gives this id to another view
      // class fails with ClassCastException at this assignment rather than taking the null path
      // below.
      RelativeLayout btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cardlocation;
      CardView cardlocation = ViewBindings.findChildViewById(rootView, id);
      if (cardlocation == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down2;
      ImageView ivArrowDown2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown2 == null) {
        break missingId;
      }

      id = R.id.ll_location_detail;
      LinearLayout llLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (llLocationDetail == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is cast here instead; id is
      // left on R.id.ll_select, which is harmless since this step cannot break out.
      RelativeLayout rootLocation = (RelativeLayout) rootView;

      id = R.id.spinnerdistrict;
      Spinner spinnerdistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerdistrict == null) {
        break missingId;
      }

      id = R.id.spinnerstate;
      Spinner spinnerstate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerstate == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order; the two spinners and the
      // two image views share types, so swapping either pair would still compile.
      return new DialogLocationBinding((RelativeLayout) rootView, btnProceed, cardlocation,
          ivArrowDown, ivArrowDown2, llLocationDetail, llSelect, rootLocation, spinnerdistrict,
          spinnerstate, txtLocation);
    }
    // With spinnerstate missing, for instance, seven lookups succeed and the message carries the
    // resource name of spinnerstate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
