/*
 * Binds the views of layout_toolbar_white_bg, whose root is a RelativeLayout. inflate turns the
 * layout into a view, adds it to parent only when asked, and then passes the root to bind. bind
 * looks up four children in order: BrowseIv, imgback, myGalleryIv and pagetitle. It stops at the
 * first missing one and throws a NullPointerException naming its resource. whiteToolbar is not
 * looked up; it is the root itself, so the root is held by two references.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
public final class LayoutToolbarWhiteBgBinding implements ViewBinding {
  /**
   * Same object as whiteToolbar; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView BrowseIv;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final ImageView myGalleryIv;

  @NonNull
  public final TextView pagetitle;

  /**
   * Set from the root cast, not from a lookup, so it never causes the missing-id error.
   */
  @NonNull
  public final RelativeLayout whiteToolbar;

  /**
   * Keeps the references as passed; bind has already made sure the four looked-up children are not
   * null.
   */
  private LayoutToolbarWhiteBgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView BrowseIv, @NonNull ImageView imgback, @NonNull ImageView myGalleryIv,
      @NonNull TextView pagetitle, @NonNull RelativeLayout whiteToolbar) {
    this.rootView = rootView;
    this.BrowseIv = BrowseIv;
    this.imgback = imgback;
    this.myGalleryIv = myGalleryIv;
    this.pagetitle = pagetitle;
    this.whiteToolbar = whiteToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarWhiteBgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not applied until the caller adds
    // the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarWhiteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the toolbar root itself; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_toolbar_white_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarWhiteBgBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Each id is assigned before its lookup, so breaking out leaves the failed id ready for the
    // error message.
    missingId: {
      id = R.id.BrowseIv;
      ImageView BrowseIv = ViewBindings.findChildViewById(rootView, id);
      if (BrowseIv == null) {
        break missingId;
      }

      id = R.id.imgback;
      ImageView imgback = ViewBindings.findChildViewById(rootView, id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.myGalleryIv;
      ImageView myGalleryIv = ViewBindings.findChildViewById(rootView, id);
      if (myGalleryIv == null) {
        break missingId;
      }

      id = R.id.pagetitle;
      TextView pagetitle = ViewBindings.findChildViewById(rootView, id);
      if (pagetitle == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-id error.
      RelativeLayout whiteToolbar = (RelativeLayout) rootView;

      return new LayoutToolbarWhiteBgBinding((RelativeLayout) rootView, BrowseIv, imgback,
          myGalleryIv, pagetitle, whiteToolbar);
    }
    // For example, if myGalleryIv is missing, id is R.id.myGalleryIv, pagetitle is never searched,
    // and the message names myGalleryIv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
