/*
 * Binds the views of invoicewise_parent_recycler_layout, whose root is a CardView. inflate
 * inflates without attaching, adds the view to parent only on request, and then passes the root to
 * bind. bind checks eight children in a fixed order: imgDown, imgUp, parentlayout, recyclerChild,
 * txtDate, txtInvoice, txtItem and txtQty. It stops at the first one missing and throws a
 * NullPointerException naming that resource. Unlike bindings whose parentlayout field is the root,
 * here parentlayout is a LinearLayout found inside the card. recyclerChild is a nested
 * RecyclerView that the caller must give its own adapter and layout manager.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

/**
 * A view binding for a layout file. Provides direct access
 * to the view elements with an ID by saving the references
 * of the elements as {@link android.view.View}. One binding
 * class is generated per layout file.
 */
public final class InvoicewiseParentRecyclerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to CardView, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgUp;

  /**
   * Found by id inside the card, so it is a different view from the root, and its absence makes
   * bind throw.
   */
  @NonNull
  public final LinearLayout parentlayout;

  /**
   * Only the reference is kept; no adapter or layout manager is set up here.
   */
  @NonNull
  public final RecyclerView recyclerChild;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtInvoice;

  @NonNull
  public final TextView txtItem;

  @NonNull
  public final TextView txtQty;

  /**
   * Keeps the eight children and the root as given, with no checks of its own; bind is the only
   * caller in this class.
   */
  private InvoicewiseParentRecyclerLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView imgDown, @NonNull ImageView imgUp, @NonNull LinearLayout parentlayout,
      @NonNull RecyclerView recyclerChild, @NonNull TextView txtDate, @NonNull TextView txtInvoice,
      @NonNull TextView txtItem, @NonNull TextView txtQty) {
    this.rootView = rootView;
    this.imgDown = imgDown;
    this.imgUp = imgUp;
    this.parentlayout = parentlayout;
    this.recyclerChild = recyclerChild;
    this.txtDate = txtDate;
    this.txtInvoice = txtInvoice;
    this.txtItem = txtItem;
    this.txtQty = txtQty;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicewiseParentRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicewiseParentRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root; when attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.invoicewise_parent_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicewiseParentRecyclerLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // A break jumps past the constructor call to the error path, with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.imgDown;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.imgUp;
      ImageView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      // The lookup returns a View that is assigned to LinearLayout; a view with this id but
      // another type throws ClassCastException instead of breaking out.
      id = R.id.parentlayout;
      LinearLayout parentlayout = ViewBindings.findChildViewById(rootView, id);
      if (parentlayout == null) {
        break missingId;
      }

      id = R.id.recyclerChild;
      RecyclerView recyclerChild = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChild == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtInvoice;
      TextView txtInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoice == null) {
        break missingId;
      }

      id = R.id.txtItem;
      TextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new InvoicewiseParentRecyclerLayoutBinding((CardView) rootView, imgDown, imgUp,
          parentlayout, recyclerChild, txtDate, txtInvoice, txtItem, txtQty);
    }
    // For example, if recyclerChild is missing, id is R.id.recyclerChild, the four text views are
    // never searched, and the message names recyclerChild's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
