/*
 * Binds the eight required views of popup_history_filter to final fields: a LinearLayout root with
 * two TextViews named as buttons, two spinners, three further TextViews and an EditText. Compared
 * with PopupHistoryFilter2024Binding, it has no spinnerCropName or spinnerCropType. inflate builds
 * the tree and hands it to bind. bind verifies the ids in field order and returns an instance only
 * when every one resolves; otherwise it throws for the first id that is missing.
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

public final class PopupHistoryFilterBinding implements ViewBinding {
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
    public final TextView txtFromDate;

    /**
     * Must be an EditText or a subclass, otherwise the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final EditText txtMobileNo;

    @NonNull
    public final TextView txtToDate;

    private PopupHistoryFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReset,
                                      @NonNull TextView btnSearch, @NonNull Spinner spinnerCashType,
                                      @NonNull Spinner spinnerDeliverType, @NonNull TextView txtDate,
                                      @NonNull TextView txtFromDate, @NonNull EditText txtMobileNo,
                                      @NonNull TextView txtToDate) {
        this.rootView = rootView;
        this.btnReset = btnReset;
        this.btnSearch = btnSearch;
        this.spinnerCashType = spinnerCashType;
        this.spinnerDeliverType = spinnerDeliverType;
        this.txtDate = txtDate;
        this.txtFromDate = txtFromDate;
        this.txtMobileNo = txtMobileNo;
        this.txtToDate = txtToDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there is no attaching and no parent-based layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout's own root comes back. When parent is given, it only
        // supplies layout parameters at this point.
        View root = inflater.inflate(R.layout.popup_history_filter, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent; throws a NullPointerException if parent
            // is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupHistoryFilterBinding bind(@NonNull View rootView) {
        // Holds the id under test. If txtFromDate is absent, the value at the break is
        // R.id.txtFromDate, and that name appears in the message.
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

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtFromDate;
            TextView txtFromDate = ViewBindings.findChildViewById(rootView, id);
            if (txtFromDate == null) {
                break missingId;
            }

            id = R.id.txtMobileNo;
            EditText txtMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (txtMobileNo == null) {
                break missingId;
            }

            id = R.id.txtToDate;
            TextView txtToDate = ViewBindings.findChildViewById(rootView, id);
            if (txtToDate == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException for another root type. The
            // TextView arguments must stay in constructor order, because swapping them would still
            // compile.
            return new PopupHistoryFilterBinding((LinearLayout) rootView, btnReset, btnSearch,
                    spinnerCashType, spinnerDeliverType, txtDate, txtFromDate, txtMobileNo,
                    txtToDate);
        }
        // Only reachable through a break from the block above. The message ends in the
        // package:id/name form of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
