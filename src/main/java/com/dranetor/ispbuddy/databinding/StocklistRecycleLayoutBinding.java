/*
 * Holds direct references to the views of one stock-list row whose root is a CardView, so callers
 * can fill the row without repeated ID lookups. There are two ways to get an instance: inflate the
 * row layout with inflate, which always inflates detached and then adds the root to the parent
 * itself, or pass an already inflated root to bind. bind resolves every child by ID and throws a
 * NullPointerException naming the first ID it cannot find, so all public fields are non-null once
 * an instance exists.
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

public final class StocklistRecycleLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDelet;

  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final ImageView imgReject;

  @NonNull
  public final LinearLayout linearParentLyout;

  @NonNull
  public final LinearLayout lytSubChildName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final View view;

  private StocklistRecycleLayoutBinding(@NonNull CardView rootView, @NonNull ImageView imgDelet,
      @NonNull ImageView imgOk, @NonNull ImageView imgReject,
      @NonNull LinearLayout linearParentLyout, @NonNull LinearLayout lytSubChildName,
      @NonNull TextView txtDate, @NonNull TextView txtDistributorName, @NonNull TextView txtQty,
      @NonNull View view) {
    this.rootView = rootView;
    this.imgDelet = imgDelet;
    this.imgOk = imgOk;
    this.imgReject = imgReject;
    this.linearParentLyout = linearParentLyout;
    this.lytSubChildName = lytSubChildName;
    this.txtDate = txtDate;
    this.txtDistributorName = txtDistributorName;
    this.txtQty = txtQty;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StocklistRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the row on its own, with no layout params taken from a
    // parent, and then goes through the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StocklistRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards keeps root equal to the row
    // itself rather than the parent, which bind needs. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.stocklist_recycle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StocklistRecycleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that failed. For example, if imgOk is absent, id equals R.id.imgOk at the
    // break, and none of the later lookups run.
    missingId: {
      id = R.id.imgDelet;
      ImageView imgDelet = ViewBindings.findChildViewById(rootView, id);
      if (imgDelet == null) {
        break missingId;
      }

      id = R.id.imgOk;
      ImageView imgOk = ViewBindings.findChildViewById(rootView, id);
      if (imgOk == null) {
        break missingId;
      }

      id = R.id.imgReject;
      ImageView imgReject = ViewBindings.findChildViewById(rootView, id);
      if (imgReject == null) {
        break missingId;
      }

      id = R.id.linearParentLyout;
      LinearLayout linearParentLyout = ViewBindings.findChildViewById(rootView, id);
      if (linearParentLyout == null) {
        break missingId;
      }

      id = R.id.lytSubChildName;
      LinearLayout lytSubChildName = ViewBindings.findChildViewById(rootView, id);
      if (lytSubChildName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDistributorName;
      TextView txtDistributorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDistributorName == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView. Any other root type throws
      // ClassCastException here.
      return new StocklistRecycleLayoutBinding((CardView) rootView, imgDelet, imgOk, imgReject,
          linearParentLyout, lytSubChildName, txtDate, txtDistributorName, txtQty, view);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
