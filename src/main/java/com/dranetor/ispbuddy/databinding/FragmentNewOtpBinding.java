/*
 * Declares ten view handles for fragment_new_otp: four EditTexts, edt1 to edt4, plus a Button, an
 * ImageView, three TextViews and the root FrameLayout layoutRoot. It also provides static inflate
 * and bind entry points that return them. The protected constructor fills every final handle once,
 * from views the Impl obtained through mapBindings. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and the component-taking ones finish in
 * inflateInternal or ViewDataBinding.bind with R.layout.fragment_new_otp.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public abstract class FragmentNewOtpBinding extends ViewDataBinding {

    @NonNull
    public final Button btnVerified;

    /**
     * edt1 to edt4 come from slots 2 to 5 in order, so their numbering matches the layout's id
     * table.
     */
    @NonNull
    public final EditText edt1;

    @NonNull
    public final EditText edt2;

    @NonNull
    public final EditText edt3;

    @NonNull
    public final EditText edt4;

    /**
     * The layout root, slot 0, not found by id.
     */
    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final ImageView timerClk;

    @NonNull
    public final TextView timerOTP;

    @NonNull
    public final TextView txtOtpMobile;

    @NonNull
    public final TextView txtresendOTP;

    /**
     * The parameters are in name order, so the Impl passes slots 9, 2, 3, 4, 5, 0, 6, 7, 1, 8.
     */
    protected FragmentNewOtpBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull Button btnVerified, @NonNull EditText edt1, @NonNull EditText edt2, @NonNull EditText edt3, @NonNull EditText edt4, @NonNull FrameLayout layoutRoot, @NonNull ImageView timerClk, @NonNull TextView timerOTP, @NonNull TextView txtOtpMobile, @NonNull TextView txtresendOTP) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerified = btnVerified;
        this.edt1 = edt1;
        this.edt2 = edt2;
        this.edt3 = edt3;
        this.edt4 = edt4;
        this.layoutRoot = layoutRoot;
        this.timerClk = timerClk;
        this.timerOTP = timerOTP;
        this.txtOtpMobile = txtOtpMobile;
        this.txtresendOTP = txtresendOTP;
    }

    @NonNull
    public static FragmentNewOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true puts the tree under root at once; false returns it detached but sized
        // with root's layout params.
        return ViewDataBinding.<FragmentNewOtpBinding>inflateInternal(inflater, R.layout.fragment_new_otp, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent: callers add the returned binding's root to a container themselves.
        return ViewDataBinding.<FragmentNewOtpBinding>inflateInternal(inflater, R.layout.fragment_new_otp, null, false, component);
    }

    public static FragmentNewOtpBinding bind(@NonNull View view) {
        // Same lookup as the two-argument bind, with the current default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of a tree from fragment_new_otp; the binding found for it is
        // cast to this type.
        return (FragmentNewOtpBinding)bind(component, view, R.layout.fragment_new_otp);
    }
}
