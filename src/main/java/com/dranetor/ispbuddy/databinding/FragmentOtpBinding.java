/*
 * Holds eight typed views of fragment_otp, namely a Button, an EditText, two ImageViews, three
 * TextViews and the root FrameLayout, and supplies static inflate and bind factories. Every
 * factory ends in a ViewDataBinding library call with this layout's resource id and casts the
 * result to this abstract type. The overloads without a component fill in DataBindingUtil's
 * default component before delegating to the deprecated overloads that take one.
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

/**
 * Typed references to the views with ids in fragment_otp.
 * The layout declares no variables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentOtpBinding extends ViewDataBinding {

    @NonNull
    public final Button cardConfirmOtp;

    @NonNull
    public final EditText edtOtp;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final ImageView timerClk;

    @NonNull
    public final TextView timerOTP;

    @NonNull
    public final TextView txtMobileNo;

    @NonNull
    public final TextView txtresendOTP;

    // Three TextView parameters sit next to each other (timerOTP, txtMobileNo, txtresendOTP), and
    // the two ImageViews are split by layoutRoot. A subclass must keep each position exact,
    // because the compiler cannot catch a swap between views of the same type.
    protected FragmentOtpBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull Button cardConfirmOtp,
        @NonNull EditText edtOtp,
        @NonNull ImageView imgBack,
        @NonNull FrameLayout layoutRoot,
        @NonNull ImageView timerClk,
        @NonNull TextView timerOTP,
        @NonNull TextView txtMobileNo,
        @NonNull TextView txtresendOTP) {
        // The local field count is forwarded unchanged; the subclass in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardConfirmOtp = cardConfirmOtp;
        this.edtOtp = edtOtp;
        this.imgBack = imgBack;
        this.layoutRoot = layoutRoot;
        this.timerClk = timerClk;
        this.timerOTP = timerOTP;
        this.txtMobileNo = txtMobileNo;
        this.txtresendOTP = txtresendOTP;
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies only the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree joins root. When it is false, root, which
        // may be null, only supplies layout parameters.
        return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned tree is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument inflate with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
    }

    public static FragmentOtpBinding bind(@NonNull View view) {
        // Wraps a tree already inflated from fragment_otp, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding the library returns to this type.
        return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
    }
}
