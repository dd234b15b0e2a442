/*
 * Binds the views of my_team_list_recycler_layout, whose root is a LinearLayout. inflate turns the
 * layout into a view, adds it to parent only when asked, and then passes the root to bind. bind
 * first takes linearParentLyout from the root by a cast. It then looks up seven children in order:
 * lytCall, lytRewardedPoint, txtDistributorCount, txtGiftCount, txtMobileNo, txtName and
 * txtRetailerSale. The first one not found stops the search, and a NullPointerException is thrown
 * naming its resource. lytCall is typed as an ImageView and lytRewardedPoint as a LinearLayout, so
 * callers must use them as those types.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

/**
 * A view binding for a layout file. Provides direct access
 * to the view elements with an ID by saving the references
 * of the elements as {@link android.view.View}. One binding
 * class is generated per layout file.
 */
public final class MyTeamListRecyclerLayoutBinding implements ViewBinding {
  /**
   * Same object as linearParentLyout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the root rather than looked up, so it can never be the missing view that bind
   * reports.
   */
  @NonNull
  public final LinearLayout linearParentLyout;

  @NonNull
  public final ImageView lytCall;

  @NonNull
  public final LinearLayout lytRewardedPoint;

  @NonNull
  public final TextView txtDistributorCount;

  @NonNull
  public final TextView txtGiftCount;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRetailerSale;

  /**
   * Stores the root and eight views without checks; bind is the only caller in this class.
   */
  private MyTeamListRecyclerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearParentLyout, @NonNull ImageView lytCall,
      @NonNull LinearLayout lytRewardedPoint, @NonNull TextView txtDistributorCount,
      @NonNull TextView txtGiftCount, @NonNull TextView txtMobileNo, @NonNull TextView txtName,
      @NonNull TextView txtRetailerSale) {
    this.rootView = rootView;
    this.linearParentLyout = linearParentLyout;
    this.lytCall = lytCall;
    this.lytRewardedPoint = lytRewardedPoint;
    this.txtDistributorCount = txtDistributorCount;
    this.txtGiftCount = txtGiftCount;
    this.txtMobileNo = txtMobileNo;
    this.txtName = txtName;
    this.txtRetailerSale = txtRetailerSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTeamListRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must attach getRoot() itself because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTeamListRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.my_team_list_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTeamListRecyclerLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // A break skips the constructor and goes to the error path, with id holding the id that was
    // just tried.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when all seven children exist.
      LinearLayout linearParentLyout = (LinearLayout) rootView;

      // The lookups run in this fixed order, and only the first missing view is reported.
      id = R.id.lytCall;
      ImageView lytCall = ViewBindings.findChildViewById(rootView, id);
      if (lytCall == null) {
        break missingId;
      }

      id = R.id.lytRewardedPoint;
      LinearLayout lytRewardedPoint = ViewBindings.findChildViewById(rootView, id);
      if (lytRewardedPoint == null) {
        break missingId;
      }

      id = R.id.txtDistributorCount;
      TextView txtDistributorCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDistributorCount == null) {
        break missingId;
      }

      id = R.id.txtGiftCount;
      TextView txtGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftCount == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRetailerSale;
      TextView txtRetailerSale = ViewBindings.findChildViewById(rootView, id);
      if (txtRetailerSale == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root is passed twice, as rootView
      // and as linearParentLyout.
      return new MyTeamListRecyclerLayoutBinding((LinearLayout) rootView, linearParentLyout, lytCall,
          lytRewardedPoint, txtDistributorCount, txtGiftCount, txtMobileNo, txtName,
          txtRetailerSale);
    }
    // For example, if txtMobileNo is missing, id is R.id.txtMobileNo, txtName and txtRetailerSale
    // are never searched, and the message names txtMobileNo's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
