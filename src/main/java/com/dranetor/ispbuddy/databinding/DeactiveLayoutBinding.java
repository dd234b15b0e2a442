/*
 * Binds the deactive_layout view tree, a RelativeLayout root holding two text views. Both inflate
 * overloads create the tree and pass its root to bind, which finds the two text views by id and
 * reuses the root as rlAlert.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class DeactiveLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final RelativeLayout rlAlert;

  @NonNull
  public final TextView yesTv;

  private DeactiveLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView noTv,
      @NonNull RelativeLayout rlAlert, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.noTv = noTv;
    this.rlAlert = rlAlert;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeactiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeactiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deactive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeactiveLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.noTv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      // rlAlert is the root itself, so it is cast rather than looked up; id still holds R.id.noTv
      // here, which does not matter because a cast cannot break out of the block.
      RelativeLayout rlAlert = (RelativeLayout) rootView;

      id = R.id.yesTv;
      TextView yesTv = ViewBindings.findChildViewById(rootView, id);
      if (yesTv == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlAlert, so getRoot and rlAlert refer to the
      // same view.
      return new DeactiveLayoutBinding((RelativeLayout) rootView, noTv, rlAlert, yesTv);
    }
    // Names noTv or yesTv, whichever was checked first and found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
