/*
 * Binds the five required views of notification_popup_layout, whose root is a CardView, into final
 * public fields. inflate builds the view tree, optionally attaches it, and then delegates to bind.
 * bind searches the tree for btnClose, popup_image, txtDate, txtHeading and txtSubHeading in that
 * order. It either returns a fully populated object or throws a NullPointerException naming the
 * first absent id. Every field is non-null on any instance, because the constructor is private and
 * called only from bind.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class NotificationPopupLayoutBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, cast to CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final ImageView popupImage;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtHeading;

    @NonNull
    public final TextView txtSubHeading;

    private NotificationPopupLayoutBinding(@NonNull CardView rootView, @NonNull Button btnClose,
                                           @NonNull ImageView popupImage, @NonNull TextView txtDate,
                                           @NonNull TextView txtHeading, @NonNull TextView txtSubHeading) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.popupImage = popupImage;
        this.txtDate = txtDate;
        this.txtHeading = txtHeading;
        this.txtSubHeading = txtSubHeading;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This form has no parent, so nothing is attached and the root's layout attributes from
        // the XML have no container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, so the returned view is the
        // CardView itself and is added by hand below. The parent still lends layout parameters.
        View root = inflater.inflate(R.layout.notification_popup_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null here, or addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationPopupLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, past the return, to the throw
        // below, so lookups stop at the first missing view. If both txtDate and txtHeading are
        // absent, only txtDate is reported.
        missingId: {
            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.popup_image;
            ImageView popupImage = ViewBindings.findChildViewById(rootView, id);
            if (popupImage == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtHeading;
            TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
            if (txtHeading == null) {
                break missingId;
            }

            id = R.id.txtSubHeading;
            TextView txtSubHeading = ViewBindings.findChildViewById(rootView, id);
            if (txtSubHeading == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a CardView, even when all five children
            // were found.
            return new NotificationPopupLayoutBinding((CardView) rootView, btnClose, popupImage,
                    txtDate, txtHeading, txtSubHeading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
