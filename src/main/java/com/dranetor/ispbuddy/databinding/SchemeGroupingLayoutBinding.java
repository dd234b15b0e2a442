/*
 * Holds the views of scheme_grouping_layout: a RelativeLayout root with two TextViews whose names
 * start with btn, plus a Spinner. inflate builds the tree and delegates to bind, which requires
 * all three children and otherwise fails with the missing id's resource name.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class SchemeGroupingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, not Button, matching the view class the layout must supply at this id
   * for the lookup in bind.
   */
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final Spinner spinnerSessionType;

  private SchemeGroupingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnReset,
      @NonNull TextView btnSearch, @NonNull Spinner spinnerSessionType) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.spinnerSessionType = spinnerSessionType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchemeGroupingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemeGroupingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The explicit addView attaches the row when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.scheme_grouping_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeGroupingLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // If btnReset and spinnerSessionType are both absent, the break after the first lookup leaves
    // id at btnReset, so only that id is reported.
    missingId: {
      id = R.id.btnReset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.spinnerSessionType;
      Spinner spinnerSessionType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSessionType == null) {
        break missingId;
      }

      // Casting the bound view to RelativeLayout throws ClassCastException if the layout root is
      // of another type.
      return new SchemeGroupingLayoutBinding((RelativeLayout) rootView, btnReset, btnSearch,
          spinnerSessionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
