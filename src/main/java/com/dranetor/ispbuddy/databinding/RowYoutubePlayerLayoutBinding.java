/*
 * Binds the row_youtube_player_layout views. inflate creates the tree with a ConstraintLayout root
 * and passes it to bind. bind finds the thumbnail image, the play button and four text views by id
 * and wraps them, with the root, in one holder whose fields never change. A missing view stops
 * binding with an exception naming its id, so a returned instance always has all six views.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class RowYoutubePlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final Button playBtn;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtLang;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so instances come only from bind, after each lookup has succeeded.
   */
  private RowYoutubePlayerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgThumb, @NonNull Button playBtn, @NonNull TextView txtDateTime,
      @NonNull TextView txtDesc, @NonNull TextView txtLang, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.playBtn = playBtn;
    this.txtDateTime = txtDateTime;
    this.txtDesc = txtDesc;
    this.txtLang = txtLang;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowYoutubePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The row is added with addView after
   * inflation, so this method still returns the row's binding rather than one for the parent.
   */
  @NonNull
  public static RowYoutubePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_youtube_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowYoutubePlayerLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Lookups run in the order imgThumb, playBtn, txtDateTime, txtDesc, txtLang, txtTitle. The
    // first one that returns null ends the block, and its id is the one named in the exception.
    missingId: {
      id = R.id.imgThumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.playBtn;
      Button playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtLang;
      TextView txtLang = ViewBindings.findChildViewById(rootView, id);
      if (txtLang == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a ConstraintLayout, for
      // example when bind is given a child view instead of the row root.
      return new RowYoutubePlayerLayoutBinding((ConstraintLayout) rootView, imgThumb, playBtn,
          txtDateTime, txtDesc, txtLang, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
