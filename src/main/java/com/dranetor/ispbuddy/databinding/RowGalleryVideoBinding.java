/*
 * Binds the row_gallery_video layout, whose root is a RelativeLayout, to seven typed child views.
 * inflate creates the row, optionally attaches it, and passes the root to bind. bind resolves each
 * child by id and throws on the first one missing. The root has no public field of its own;
 * callers reach it only through getRoot.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class RowGalleryVideoBinding implements ViewBinding {
  /**
   * The only reference to the root RelativeLayout; getRoot returns it with the narrowed type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView deleteIv;

  /**
   * The camel-case form of the resource id ll_main_govt_scheme, which bind looks up.
   */
  @NonNull
  public final LinearLayout llMainGovtScheme;

  @NonNull
  public final ImageView verifyBadge;

  @NonNull
  public final TextView videoDescTv;

  @NonNull
  public final ImageView videoThumb;

  @NonNull
  public final TextView videoTitleTv;

  /**
   * Private; instances come only from bind, with every argument already checked for null.
   */
  private RowGalleryVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateTv,
      @NonNull ImageView deleteIv, @NonNull LinearLayout llMainGovtScheme,
      @NonNull ImageView verifyBadge, @NonNull TextView videoDescTv, @NonNull ImageView videoThumb,
      @NonNull TextView videoTitleTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.deleteIv = deleteIv;
    this.llMainGovtScheme = llMainGovtScheme;
    this.verifyBadge = verifyBadge;
    this.videoDescTv = videoDescTv;
    this.videoThumb = videoThumb;
    this.videoTitleTv = videoTitleTv;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGalleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so inflate returns the row root itself; attaching is handled
    // separately.
    View root = inflater.inflate(R.layout.row_gallery_video, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGalleryVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // No up-front root cast here: the RelativeLayout cast happens only at construction, after
      // all seven lookups succeed.
      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.ll_main_govt_scheme;
      LinearLayout llMainGovtScheme = ViewBindings.findChildViewById(rootView, id);
      if (llMainGovtScheme == null) {
        break missingId;
      }

      id = R.id.verifyBadge;
      ImageView verifyBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifyBadge == null) {
        break missingId;
      }

      id = R.id.videoDescTv;
      TextView videoDescTv = ViewBindings.findChildViewById(rootView, id);
      if (videoDescTv == null) {
        break missingId;
      }

      id = R.id.videoThumb;
      ImageView videoThumb = ViewBindings.findChildViewById(rootView, id);
      if (videoThumb == null) {
        break missingId;
      }

      id = R.id.videoTitleTv;
      TextView videoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout but contains all seven children fails here with
      // ClassCastException instead of the missing-view error.
      return new RowGalleryVideoBinding((RelativeLayout) rootView, dateTv, deleteIv,
          llMainGovtScheme, verifyBadge, videoDescTv, videoThumb, videoTitleTv);
    }
    // id holds the first id whose lookup returned null; its resource name, such as
    // com.dranetor.ispbuddy:id/dateTv, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
