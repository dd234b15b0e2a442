/*
 * Holds typed references to the views of the productwise_invoice_recycler_parent_layout layout,
 * whose root is a CardView. Callers either call inflate, which builds the view tree and hands its
 * root to bind, or pass an already inflated root straight to bind. bind looks up nine child views
 * by id in a fixed order and builds the binding only when all of them are found; otherwise it
 * throws, naming the first missing id. All fields are final, so each binding stays tied to one
 * inflated view tree.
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

public final class ProductwiseInvoiceRecyclerParentLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as CardView so getRoot can return the card without a cast; bind casts
   * the passed view to this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View defualtView;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final LinearLayout parentlayout;

  @NonNull
  public final RecyclerView recyclerChild;

  @NonNull
  public final TextView txtInvoice;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final View viewChild;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ProductwiseInvoiceRecyclerParentLayoutBinding(@NonNull CardView rootView,
      @NonNull View defualtView, @NonNull ImageView imgCrop, @NonNull ImageView imgDown,
      @NonNull ImageView imgUp, @NonNull LinearLayout parentlayout,
      @NonNull RecyclerView recyclerChild, @NonNull TextView txtInvoice, @NonNull TextView txtQty,
      @NonNull View viewChild) {
    this.rootView = rootView;
    this.defualtView = defualtView;
    this.imgCrop = imgCrop;
    this.imgDown = imgDown;
    this.imgUp = imgUp;
    this.parentlayout = parentlayout;
    this.recyclerChild = recyclerChild;
    this.txtInvoice = txtInvoice;
    this.txtQty = txtQty;
    this.viewChild = viewChild;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductwiseInvoiceRecyclerParentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against any container,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductwiseInvoiceRecyclerParentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to resolve the root's layout parameters. Attaching is always
    // false in this call and is done by hand below, so inflate returns the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.productwise_invoice_recycler_parent_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductwiseInvoiceRecyclerParentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order, so when both imgDown and txtQty are absent, the exception
      // names imgDown, the earlier lookup.
      id = R.id.defualtView;
      View defualtView = ViewBindings.findChildViewById(rootView, id);
      if (defualtView == null) {
        break missingId;
      }

      id = R.id.imgCrop;
      ImageView imgCrop = ViewBindings.findChildViewById(rootView, id);
      if (imgCrop == null) {
        break missingId;
      }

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

      id = R.id.txtInvoice;
      TextView txtInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoice == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      id = R.id.viewChild;
      View viewChild = ViewBindings.findChildViewById(rootView, id);
      if (viewChild == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, even after all nine
      // lookups have succeeded.
      return new ProductwiseInvoiceRecyclerParentLayoutBinding((CardView) rootView, defualtView,
          imgCrop, imgDown, imgUp, parentlayout, recyclerChild, txtInvoice, txtQty, viewChild);
    }
    // The name has package:type/entry form, for example "com.dranetor.ispbuddy:id/imgCrop", which
    // makes the message point at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
