/*
 * Binds session_recycle_layout, whose root is a CardView holding an ImageView banner and a
 * LinearLayout. inflate creates the views and passes the root to bind. bind checks that both
 * children exist before wrapping them and otherwise throws with the missing id.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class SessionRecycleLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final LinearLayout linearParentLyout;

  private SessionRecycleLayoutBinding(@NonNull CardView rootView, @NonNull ImageView imgBanner,
      @NonNull LinearLayout linearParentLyout) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.linearParentLyout = linearParentLyout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only shapes the layout params; attaching, when requested, is
    // done by addView with a non-null parent.
    View root = inflater.inflate(R.layout.session_recycle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionRecycleLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // There are only two lookups. A missing imgBanner is reported even when linearParentLyout is
    // also missing, because the block is left at the first null.
    missingId: {
      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.linearParentLyout;
      LinearLayout linearParentLyout = ViewBindings.findChildViewById(rootView, id);
      if (linearParentLyout == null) {
        break missingId;
      }

      // Requires the bound root to be a CardView; any other root type throws ClassCastException
      // here rather than during lookup.
      return new SessionRecycleLayoutBinding((CardView) rootView, imgBanner, linearParentLyout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
