/*
 * Binds dialog_searchable_spinner_second, a LinearLayout root holding an EditText, a ListView and
 * a label text view, with the root itself also exposed as lytPopUp. inflate creates the layout and
 * passes its root to bind. bind looks up the three children by the same ids
 * DialogSearchableSpinnerBinding uses and throws at the first one missing.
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

public final class DialogSearchableSpinnerSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout lytPopUp;

  @NonNull
  public final TextView txtlableName;

  private DialogSearchableSpinnerSecondBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull ListView listView, @NonNull LinearLayout lytPopUp,
      @NonNull TextView txtlableName) {
    this.rootView = rootView;
    this.editText = editText;
    this.listView = listView;
    this.lytPopUp = lytPopUp;
    this.txtlableName = txtlableName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchableSpinnerSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchableSpinnerSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_searchable_spinner_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchableSpinnerSecondBinding bind(@NonNull View rootView) {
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

      // A child lookup would not find the root, since it searches only below it, so the root is
      // cast; id still holds R.id.list_view, but no break can follow this line.
      LinearLayout lytPopUp = (LinearLayout) rootView;

      id = R.id.txtlableName;
      TextView txtlableName = ViewBindings.findChildViewById(rootView, id);
      if (txtlableName == null) {
        break missingId;
      }

      return new DialogSearchableSpinnerSecondBinding((LinearLayout) rootView, editText, listView,
          lytPopUp, txtlableName);
    }
    // Only a missing edit_text, list_view or txtlableName leads here, each named by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
