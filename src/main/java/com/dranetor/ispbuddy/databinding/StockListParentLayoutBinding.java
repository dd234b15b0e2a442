/*
 * Binds stock_list_parent_layout: a LinearLayout root containing a CardView, two ImageViews and
 * four TextViews. inflate creates the tree and hands its root to bind. bind looks up all seven
 * children by id in field order and builds the holder only when each is found; the first missing
 * one ends binding with an exception naming its id. Callers reach the views through the public
 * final fields, which never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class StockListParentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView found by id below the root, separate from the LinearLayout root itself.
   */
  @NonNull
  public final CardView cadStockDetail;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final TextView txtCropName;

  @NonNull
  public final TextView txtPurchases;

  @NonNull
  public final TextView txtRedeemed;

  @NonNull
  public final TextView txtinStock;

  /**
   * Private so each instance is produced by bind, with all seven views verified present.
   */
  private StockListParentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cadStockDetail, @NonNull ImageView icArrow, @NonNull ImageView imgCrop,
      @NonNull TextView txtCropName, @NonNull TextView txtPurchases, @NonNull TextView txtRedeemed,
      @NonNull TextView txtinStock) {
    this.rootView = rootView;
    this.cadStockDetail = cadStockDetail;
    this.icArrow = icArrow;
    this.imgCrop = imgCrop;
    this.txtCropName = txtCropName;
    this.txtPurchases = txtPurchases;
    this.txtRedeemed = txtRedeemed;
    this.txtinStock = txtinStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockListParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockListParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by addView below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stock_list_parent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockListParentLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Seven lookups run in a row. With txtRedeemed and txtinStock both missing, id holds
    // txtRedeemed when the block is left, so that is the id in the message.
    missingId: {
      id = R.id.cadStockDetail;
      CardView cadStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (cadStockDetail == null) {
        break missingId;
      }

      id = R.id.icArrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.imgCrop;
      ImageView imgCrop = ViewBindings.findChildViewById(rootView, id);
      if (imgCrop == null) {
        break missingId;
      }

      id = R.id.txtCropName;
      TextView txtCropName = ViewBindings.findChildViewById(rootView, id);
      if (txtCropName == null) {
        break missingId;
      }

      id = R.id.txtPurchases;
      TextView txtPurchases = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchases == null) {
        break missingId;
      }

      id = R.id.txtRedeemed;
      TextView txtRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeemed == null) {
        break missingId;
      }

      id = R.id.txtinStock;
      TextView txtinStock = ViewBindings.findChildViewById(rootView, id);
      if (txtinStock == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout, even after all the
      // children were found.
      return new StockListParentLayoutBinding((LinearLayout) rootView, cadStockDetail, icArrow,
          imgCrop, txtCropName, txtPurchases, txtRedeemed, txtinStock);
    }
    // The resource name is looked up only on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
