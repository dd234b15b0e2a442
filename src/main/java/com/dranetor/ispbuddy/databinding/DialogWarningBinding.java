/*
 * Binds the dialog_warning layout, whose root is a RelativeLayout holding two TextViews, and keeps
 * typed references to them in final fields. Both inflate overloads build the view tree and then
 * call bind, so the id checks in bind run on every path.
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

public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final RelativeLayout rlAlert;

  @NonNull
  public final TextView yesTv;

  private DialogWarningBinding(@NonNull RelativeLayout rootView, @NonNull TextView noTv,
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
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply LayoutParams, but attaching is done afterwards by addView, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noTv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      // rlAlert is the root itself rather than a child, so this cast throws ClassCastException if
      // the layout's top element is not a RelativeLayout.
      RelativeLayout rlAlert = (RelativeLayout) rootView;

      id = R.id.yesTv;
      TextView yesTv = ViewBindings.findChildViewById(rootView, id);
      if (yesTv == null) {
        break missingId;
      }

      return new DialogWarningBinding((RelativeLayout) rootView, noTv, rlAlert, yesTv);
    }
    // Reached only through a break, and id still holds the lookup that failed; for example, if
    // noTv is found but yesTv is not, the message names yesTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
