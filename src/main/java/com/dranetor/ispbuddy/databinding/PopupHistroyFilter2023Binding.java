/*
 * Gives typed access to the six required views of popup_histroy_filter_2023 under a LinearLayout
 * root: two TextViews named as buttons, two spinners, one more TextView and an EditText. Unlike
 * PopupHistoryFilterBinding, it has no txtFromDate or txtToDate fields. All construction passes
 * through bind, which checks the six ids in order and throws on the first one missing. As a
 * result, a returned instance never holds a null field.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class PopupHistroyFilter2023Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnReset;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final Spinner spinnerCashType;

    @NonNull
    public final Spinner spinnerDeliverType;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final EditText txtMobileNo;

    private PopupHistroyFilter2023Binding(@NonNull LinearLayout rootView, @NonNull TextView btnReset,
                                          @NonNull TextView btnSearch, @NonNull Spinner spinnerCashType,
                                          @NonNull Spinner spinnerDeliverType, @NonNull TextView txtDate,
                                          @NonNull EditText txtMobileNo) {
        this.rootView = rootView;
        this.btnReset = btnReset;
        this.btnSearch = btnSearch;
        this.spinnerCashType = spinnerCashType;
        this.spinnerDeliverType = spinnerDeliverType;
        this.txtDate = txtDate;
        this.txtMobileNo = txtMobileNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupHistroyFilter2023Binding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupHistroyFilter2023Binding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root itself, while a supplied parent still
        // provides the root's layout parameters.
        View root = inflater.inflate(R.layout.popup_histroy_filter_2023, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; a null parent throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupHistroyFilter2023Binding bind(@NonNull View rootView) {
        // Carries the id of the current lookup out of the labeled block into the error message.
        int id;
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

            id = R.id.spinnerCashType;
            Spinner spinnerCashType = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCashType == null) {
                break missingId;
            }

            id = R.id.spinnerDeliverType;
            Spinner spinnerDeliverType = ViewBindings.findChildViewById(rootView, id);
            if (spinnerDeliverType == null) {
                break missingId;
            }

            // If the layout defines txtDate but not txtMobileNo, this lookup passes and the next
            // one breaks, so the message names txtMobileNo.
            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtMobileNo;
            EditText txtMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (txtMobileNo == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new PopupHistroyFilter2023Binding((LinearLayout) rootView, btnReset, btnSearch,
                    spinnerCashType, spinnerDeliverType, txtDate, txtMobileNo);
        }
        // getResourceName maps the numeric id to its package:id/name form. The
        // NullPointerException carries that text after "Missing required view with ID: ".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
