/*
 * Gives typed access to the dashboard_scheme_popuplayout card, a CardView root with a linear
 * layout, a text view, an image view and a progress bar. Either inflate overload creates the
 * layout and hands its root to bind, the only caller of the private constructor. bind resolves the
 * four children in order and throws, naming the first one it cannot find.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class DashboardSchemePopuplayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView imgOffer;

  @NonNull
  public final ProgressBar progres;

  private DashboardSchemePopuplayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout btnClose, @NonNull TextView close, @NonNull ImageView imgOffer,
      @NonNull ProgressBar progres) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.close = close;
    this.imgOffer = imgOffer;
    this.progres = progres;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardSchemePopuplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardSchemePopuplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return parent rather than the new root, so the root
    // is attached by hand below and bind receives the layout's own top view.
    View root = inflater.inflate(R.layout.dashboard_scheme_popuplayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardSchemePopuplayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img_offer;
      ImageView imgOffer = ViewBindings.findChildViewById(rootView, id);
      if (imgOffer == null) {
        break missingId;
      }

      id = R.id.progres;
      ProgressBar progres = ViewBindings.findChildViewById(rootView, id);
      if (progres == null) {
        break missingId;
      }

      // The CardView cast fails with ClassCastException if the layout's top view is of another
      // type, before any field is stored.
      return new DashboardSchemePopuplayoutBinding((CardView) rootView, btnClose, close, imgOffer,
          progres);
    }
    // For example, if progres is the only absent view, all three earlier lookups pass and the
    // message gives the resource name of progres.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
