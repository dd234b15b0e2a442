/*
 * Holds the ten required views of popup_history_filter_2024 under a LinearLayout root: two
 * TextViews named as buttons, four spinners, three more TextViews and one EditText. An instance is
 * created through inflate, which leads into bind, or by calling bind directly on an existing view.
 * bind checks each id in field order and only then calls the private constructor, so every public
 * field is non-null on any returned instance. The first id not found stops the checks and is
 * reported in a NullPointerException.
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

public final class PopupHistoryFilter2024Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView, so any TextView or subclass placed under this id binds. Callers who need
     * a narrower type must cast it themselves.
     */
    @NonNull
    public final TextView btnReset;

    @NonNull
    public final TextView btnSearch;

    /**
     * In both the constructor and the lookup order, the four spinners come after the two button
     * fields and before the text fields.
     */
    @NonNull
    public final Spinner spinnerCashType;

    @NonNull
    public final Spinner spinnerCropName;

    @NonNull
    public final Spinner spinnerCropType;

    @NonNull
    public final Spinner spinnerDeliverType;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtFromDate;

    /**
     * The only EditText here. A view of another type under this id fails the assignment in bind
     * with ClassCastException.
     */
    @NonNull
    public final EditText txtMobileNo;

    @NonNull
    public final TextView txtToDate;

    private PopupHistoryFilter2024Binding(@NonNull LinearLayout rootView, @NonNull TextView btnReset,
                                          @NonNull TextView btnSearch, @NonNull Spinner spinnerCashType,
                                          @NonNull Spinner spinnerCropName,
                                          @NonNull Spinner spinnerCropType,
                                          @NonNull Spinner spinnerDeliverType, @NonNull TextView txtDate,
                                          @NonNull TextView txtFromDate, @NonNull EditText txtMobileNo,
                                          @NonNull TextView txtToDate) {
        this.rootView = rootView;
        this.btnReset = btnReset;
        this.btnSearch = btnSearch;
        this.spinnerCashType = spinnerCashType;
        this.spinnerCropName = spinnerCropName;
        this.spinnerCropType = spinnerCropType;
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
    public static PopupHistoryFilter2024Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout attributes have no
        // container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupHistoryFilter2024Binding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so the returned root is this layout's LinearLayout. The
        // attachToParent flag is honoured by the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_history_filter_2024, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupHistoryFilter2024Binding bind(@NonNull View rootView) {
        // Updated before every lookup, so the throw after the block can name the failing view.
        int id;
        // Each null result breaks out of this labeled block and skips the return. When all ten
        // views are found, the return leaves the method from inside the block.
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

            id = R.id.spinnerCropName;
            Spinner spinnerCropName = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCropName == null) {
                break missingId;
            }

            id = R.id.spinnerCropType;
            Spinner spinnerCropType = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCropType == null) {
                break missingId;
            }

            // If this lookup fails, the five views before it were already found but are dropped
            // with no binding created, and the message names spinnerDeliverType.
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

            // Arguments must follow the constructor's parameter order. Several neighbours share a
            // type, so a swap would still compile but bind the wrong views. A root that is not a
            // LinearLayout throws ClassCastException.
            return new PopupHistoryFilter2024Binding((LinearLayout) rootView, btnReset, btnSearch,
                    spinnerCashType, spinnerCropName, spinnerCropType, spinnerDeliverType, txtDate,
                    txtFromDate, txtMobileNo, txtToDate);
        }
        // getResourceName yields the package:id/name form; for example, the name ends in
        // id/txtToDate when only the last view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
