/*
 * Holds typed references to the three required views of the nav_header_main layout, whose root is
 * a LinearLayout. Callers either inflate the layout through one of the inflate overloads or pass
 * an existing view to bind. Both paths end in bind, which looks up each child id in turn. It
 * builds the object only when all three are found; otherwise it throws, naming the first missing
 * id.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
    /**
     * Returned by getRoot; its concrete type comes from the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ImageUserprofile;

    @NonNull
    public final TextView empId;

    @NonNull
    public final TextView empname;

    private NavHeaderMainBinding(@NonNull LinearLayout rootView,
                                 @NonNull CircleImageView ImageUserprofile, @NonNull TextView empId,
                                 @NonNull TextView empname) {
        this.rootView = rootView;
        this.ImageUserprofile = ImageUserprofile;
        this.empId = empId;
        this.empname = empname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // while parent can still supply layout parameters. Attaching, when asked for, happens in
        // the next step.
        View root = inflater.inflate(R.layout.nav_header_main, parent, false);
        // A null parent with attachToParent true fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavHeaderMainBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break the error message names exactly the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.Image_Userprofile;
            CircleImageView ImageUserprofile = ViewBindings.findChildViewById(rootView, id);
            if (ImageUserprofile == null) {
                break missingId;
            }

            id = R.id.empId;
            TextView empId = ViewBindings.findChildViewById(rootView, id);
            if (empId == null) {
                break missingId;
            }

            id = R.id.empname;
            TextView empname = ViewBindings.findChildViewById(rootView, id);
            if (empname == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, for example
            // when bind is given the root of another layout.
            return new NavHeaderMainBinding((LinearLayout) rootView, ImageUserprofile, empId,
                    empname);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:id/name form; for example, the message ends in id/empname when only the last
        // lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
