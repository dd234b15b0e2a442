/*
 * Wraps one farmer_phone_layout item whose root is a CardView, exposing a nested LinearLayout and
 * two TextViews. Both inflate overloads build the view tree and defer to bind, which resolves each
 * child by id and throws NullPointerException naming the first one it cannot find.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class FarmerPhoneLayoutBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot can return it without a cast; the cast in bind is where a root of
   * another type would fail.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout linearParentLyout;

  @NonNull
  public final TextView txtFarmerName;

  @NonNull
  public final TextView txtMobile;

  private FarmerPhoneLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout linearParentLyout, @NonNull TextView txtFarmerName,
      @NonNull TextView txtMobile) {
    this.rootView = rootView;
    this.linearParentLyout = linearParentLyout;
    this.txtFarmerName = txtFarmerName;
    this.txtMobile = txtMobile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmerPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmerPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards; when attachToParent is true, parent must
    // be non-null or addView cannot run.
    View root = inflater.inflate(R.layout.farmer_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmerPhoneLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id constant keeps the layout's spelling, linearParentLyout, and is resolved at compile
      // time, so renaming it in the layout alone breaks this line.
      id = R.id.linearParentLyout;
      LinearLayout linearParentLyout = ViewBindings.findChildViewById(rootView, id);
      if (linearParentLyout == null) {
        break missingId;
      }

      id = R.id.txtFarmerName;
      TextView txtFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (txtFarmerName == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast throws ClassCastException if
      // the layout's top element is not a CardView.
      return new FarmerPhoneLayoutBinding((CardView) rootView, linearParentLyout, txtFarmerName,
          txtMobile);
    }
    // id still holds the lookup that failed, so the resource name in the message points to the
    // exact view missing from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
