/*
 * Binds the dialog_searchable_spinner layout, a LinearLayout root with an EditText, a ListView and
 * a label text view. inflate creates the layout and passes its root to bind, which resolves the
 * three children in order and either returns a binding holding all of them or throws for the first
 * absent one.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

/**
 * Uses the same three child ids as DialogSearchableSpinnerSecondBinding, which binds a separate
 * layout and also exposes its root as lytPopUp.
 */
public final class DialogSearchableSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView txtlableName;

  private DialogSearchableSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull ListView listView, @NonNull TextView txtlableName) {
    this.rootView = rootView;
    this.editText = editText;
    this.listView = listView;
    this.txtlableName = txtlableName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchableSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchableSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is its root, not parent;
    // addView then attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_searchable_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchableSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.txtlableName;
      TextView txtlableName = ViewBindings.findChildViewById(rootView, id);
      if (txtlableName == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is any other view
      // class.
      return new DialogSearchableSpinnerBinding((LinearLayout) rootView, editText, listView,
          txtlableName);
    }
    // If edit_text is missing, the search stops at the first check and the message names edit_text
    // even when the other two views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
