/*
 * Binds the views of invoicewise_child_recycler_layout, whose root is a CardView. inflate turns
 * the layout into a view, adds it to parent only when asked, and then passes the root to bind.
 * bind looks up five children in a fixed order: imgCrop, imgDown, imgUp, txtInvoice and txtQty.
 * The first one not found stops the search, and a NullPointerException is thrown naming its
 * resource. When all five are found, the binding holds them together with the root, so callers
 * reach the views through the fields and getRoot without searching again.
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

/**
 * A view binding for a layout file. Provides direct access
 * to the view elements with an ID by saving the references
 * of the elements as {@link android.view.View}. One binding
 * class is generated per layout file.
 */
public final class InvoicewiseChildRecyclerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view that bind receives, so that view must be a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final TextView txtInvoice;

  @NonNull
  public final TextView txtQty;

  /**
   * Takes views that bind has already checked as not null; the constructor only keeps them.
   */
  private InvoicewiseChildRecyclerLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView imgCrop, @NonNull ImageView imgDown, @NonNull ImageView imgUp,
      @NonNull TextView txtInvoice, @NonNull TextView txtQty) {
    this.rootView = rootView;
    this.imgCrop = imgCrop;
    this.imgDown = imgDown;
    this.imgUp = imgUp;
    this.txtInvoice = txtInvoice;
    this.txtQty = txtQty;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicewiseChildRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters in the layout's root are not applied, and the caller
    // attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicewiseChildRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root rather than parent because attach is false; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.invoicewise_child_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicewiseChildRecyclerLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so a break always reports the id that was just
      // missed.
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

      // Reached only when all five lookups found a view; the cast throws ClassCastException if the
      // root is not a CardView.
      return new InvoicewiseChildRecyclerLayoutBinding((CardView) rootView, imgCrop, imgDown, imgUp,
          txtInvoice, txtQty);
    }
    // For example, if txtInvoice is missing, id is R.id.txtInvoice, txtQty is never searched, and
    // the message names txtInvoice's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
