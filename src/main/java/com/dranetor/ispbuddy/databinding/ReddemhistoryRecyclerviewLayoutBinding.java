/*
 * Binds the reddemhistory_recyclerview_layout layout, whose root is a LinearLayout holding a
 * CircleImageView and four text views. inflate passes the new root to bind. bind resolves six
 * child ids in a fixed order and stops at the first one not found, throwing with that id's
 * resource name. The private constructor sets the fields once, so a binding always reflects a
 * single inflated view tree.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReddemhistoryRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, so this class needs that
   * dependency to load.
   */
  @NonNull
  public final CircleImageView imgReedem;

  /**
   * A child view named linear, distinct from the LinearLayout root that getRoot returns, since the
   * lookup in bind does not match the root itself.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView txtCoupon;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtReddemGift;

  private ReddemhistoryRecyclerviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgReedem, @NonNull LinearLayout linear, @NonNull TextView txtCoupon,
      @NonNull TextView txtDate, @NonNull TextView txtMobileNo, @NonNull TextView txtReddemGift) {
    this.rootView = rootView;
    this.imgReedem = imgReedem;
    this.linear = linear;
    this.txtCoupon = txtCoupon;
    this.txtDate = txtDate;
    this.txtMobileNo = txtMobileNo;
    this.txtReddemGift = txtReddemGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReddemhistoryRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReddemhistoryRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the root view rather than parent; bind
    // needs that root to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.reddemhistory_recyclerview_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReddemhistoryRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgReedem;
      CircleImageView imgReedem = ViewBindings.findChildViewById(rootView, id);
      if (imgReedem == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.txtCoupon;
      TextView txtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtCoupon == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The id constant is txt_mobile_no while the field is txtMobileNo; the constant's name
      // follows the id declared in the layout, so renaming that id changes this reference.
      id = R.id.txt_mobile_no;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtReddemGift;
      TextView txtReddemGift = ViewBindings.findChildViewById(rootView, id);
      if (txtReddemGift == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; by this point all six children have been found non-null.
      return new ReddemhistoryRecyclerviewLayoutBinding((LinearLayout) rootView, imgReedem, linear,
          txtCoupon, txtDate, txtMobileNo, txtReddemGift);
    }
    // The message names the exact id, for example "com.dranetor.ispbuddy:id/txt_mobile_no" when
    // that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
