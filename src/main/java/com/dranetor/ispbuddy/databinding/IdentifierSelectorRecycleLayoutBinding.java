/*
 * Binds the identifier_selector_recycle_layout views, whose root is a CardView. inflate always
 * inflates without attaching, adds the view to parent only on request, and then passes the root to
 * bind. bind looks up each required child by id and throws a NullPointerException naming the first
 * id that is missing. parentlayout is the root itself, cast rather than looked up.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class IdentifierSelectorRecycleLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final CardView parentlayout;

  @NonNull
  public final TextView txtName;

  private IdentifierSelectorRecycleLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView imgBanner, @NonNull CardView parentlayout, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.parentlayout = parentlayout;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentifierSelectorRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentifierSelectorRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than parent;
    // if attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.identifier_selector_recycle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentifierSelectorRecycleLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // A break leaves the labelled block with id still holding the last id tried, which the code
    // after the block reports.
    missingId: {
      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root; a root that is not a CardView
      // throws ClassCastException here.
      CardView parentlayout = (CardView) rootView;

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new IdentifierSelectorRecycleLayoutBinding((CardView) rootView, imgBanner,
          parentlayout, txtName);
    }
    // For example, if imgBanner is found but txtName is not, id is R.id.txtName, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
