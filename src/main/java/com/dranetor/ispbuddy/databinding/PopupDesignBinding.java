/*
 * Wraps the popup_design layout, a LinearLayout root with two ImageViews, and exposes those views
 * as the final fields close and popupImage. inflate may attach the result to a parent and always
 * finishes in bind. bind accepts any view and succeeds only if both ids are found beneath it;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class PopupDesignBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView popupImage;

    private PopupDesignBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
                               @NonNull ImageView popupImage) {
        this.rootView = rootView;
        this.close = close;
        this.popupImage = popupImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDesignBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the method controls attaching itself and returns the layout root
        // instead of the parent.
        View root = inflater.inflate(R.layout.popup_design, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDesignBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // close is checked first, so when both views are missing the error names close.
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.popup_image;
            ImageView popupImage = ViewBindings.findChildViewById(rootView, id);
            if (popupImage == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, even when both
            // children exist.
            return new PopupDesignBinding((LinearLayout) rootView, close, popupImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
