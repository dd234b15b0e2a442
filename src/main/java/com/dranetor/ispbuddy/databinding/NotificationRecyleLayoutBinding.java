/*
 * Exposes the views of notification_recyle_layout as final fields: a CardView holding an image, a
 * LinearLayout and three text views. Both inflate overloads produce the view tree and pass it to
 * bind, which can also be called on a view inflated elsewhere. bind checks imgCrop,
 * linearParentLyout, txtDate, txtHeading and txtSubHeading in that order. It constructs the object
 * only when all five are present. A missing id ends in a NullPointerException carrying its
 * resource name, never in a partly filled binding.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class NotificationRecyleLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgCrop;

    /**
     * A nested container that is looked up by id like the leaf views, so it must carry that id in
     * the layout, not merely exist.
     */
    @NonNull
    public final LinearLayout linearParentLyout;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtHeading;

    @NonNull
    public final TextView txtSubHeading;

    private NotificationRecyleLayoutBinding(@NonNull CardView rootView, @NonNull ImageView imgCrop,
                                            @NonNull LinearLayout linearParentLyout, @NonNull TextView txtDate,
                                            @NonNull TextView txtHeading, @NonNull TextView txtSubHeading) {
        this.rootView = rootView;
        this.imgCrop = imgCrop;
        this.linearParentLyout = linearParentLyout;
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
    public static NotificationRecyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationRecyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the call yields the CardView itself and resolves its layout
        // parameters against parent when one is given. Adding it to parent is left to the next
        // step.
        View root = inflater.inflate(R.layout.notification_recyle_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationRecyleLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id being searched, so the code after the labeled block knows which view
        // failed.
        int id;
        missingId: {
            id = R.id.imgCrop;
            ImageView imgCrop = ViewBindings.findChildViewById(rootView, id);
            if (imgCrop == null) {
                break missingId;
            }

            // The lookup searches beneath rootView, so a LinearLayout nested at any depth with
            // this id is accepted.
            id = R.id.linearParentLyout;
            LinearLayout linearParentLyout = ViewBindings.findChildViewById(rootView, id);
            if (linearParentLyout == null) {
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

            // Requires the root to be a CardView; any other root type raises ClassCastException.
            return new NotificationRecyleLayoutBinding((CardView) rootView, imgCrop,
                    linearParentLyout, txtDate, txtHeading, txtSubHeading);
        }
        // Only a break reaches here. The message is "Missing required view with ID: " followed by
        // the id's package:id/name form, for example ending in id/txtSubHeading when only the last
        // lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
