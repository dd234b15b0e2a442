/*
 * Maps the productwise_invoice_recycler_child_layout view tree onto final fields: a CardView root
 * with one ImageView and three TextViews. inflate produces the tree and passes it to bind, which
 * also accepts a root inflated elsewhere. Lookups run in the order imgDown, txtDate, txtInvoice,
 * txtQty. They stop at the first missing id with a NullPointerException, so a constructed instance
 * always holds all four views.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class ProductwiseInvoiceRecyclerChildLayoutBinding implements ViewBinding {
    /**
     * The same CardView that was passed to bind.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgDown;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtInvoice;

    @NonNull
    public final TextView txtQty;

    private ProductwiseInvoiceRecyclerChildLayoutBinding(@NonNull CardView rootView,
                                                         @NonNull ImageView imgDown, @NonNull TextView txtDate,
                                                         @NonNull TextView txtInvoice, @NonNull TextView txtQty) {
        this.rootView = rootView;
        this.imgDown = imgDown;
        this.txtDate = txtDate;
        this.txtInvoice = txtInvoice;
        this.txtQty = txtQty;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductwiseInvoiceRecyclerChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductwiseInvoiceRecyclerChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the call returns the CardView, not parent. parent only shapes
        // the root's layout parameters.
        View root = inflater.inflate(R.layout.productwise_invoice_recycler_child_layout, parent, false);
        if (attachToParent) {
            // Done by hand after inflation, so parent must be non-null whenever attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductwiseInvoiceRecyclerChildLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id in progress so the error message can name it.
        int id;
        missingId: {
            id = R.id.imgDown;
            ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
            if (imgDown == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtInvoice;
            TextView txtInvoice = ViewBindings.findChildViewById(rootView, id);
            if (txtInvoice == null) {
                break missingId;
            }

            id = R.id.txtQty;
            TextView txtQty = ViewBindings.findChildViewById(rootView, id);
            if (txtQty == null) {
                break missingId;
            }

            // Requires a CardView root; any other type throws ClassCastException.
            return new ProductwiseInvoiceRecyclerChildLayoutBinding((CardView) rootView, imgDown,
                    txtDate, txtInvoice, txtQty);
        }
        // For example, a layout lacking txtInvoice yields a message ending in its
        // package:id/txtInvoice name, even if txtQty is missing too, because the lookups stop at
        // the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
