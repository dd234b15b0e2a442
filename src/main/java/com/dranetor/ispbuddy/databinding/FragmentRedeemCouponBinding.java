/*
 * Gives typed, final references to the seventeen views of the fragment_redeem_coupon layout, from
 * the scanner image and mobile-number input to the proceed text. The static inflate overloads
 * build the view tree from that layout and return a binding for it, and the bind overloads wrap a
 * view tree that already exists. Overloads without a component argument pass DataBindingUtil's
 * default component. Callers read the views straight from the fields instead of searching the
 * tree.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Abstract with a protected constructor, so every instance is a subclass that supplies all the
 * views; the public final fields are set once and never reassigned.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentRedeemCouponBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgScanner;

    @NonNull
    public final LinearLayout layoutMobileNumber;

    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final LinearLayout lytManualQrValue;

    @NonNull
    public final LinearLayout lytQRView;

    @NonNull
    public final LinearLayout lytScanCoupon;

    // A Spinner offers nothing to select until the caller gives it an adapter; none is set here.
    @NonNull
    public final Spinner spinnerDistributorName;

    @NonNull
    public final TextView txtClickToScanQR;

    @NonNull
    public final TextView txtEnterSixDigit;

    @NonNull
    public final EditText txtFarmerName;

    // An AutoCompleteTextView shows suggestions only after the caller attaches an adapter.
    @NonNull
    public final AutoCompleteTextView txtMobile;

    @NonNull
    public final TextView txtProceed;

    @NonNull
    public final TextView txtQRNotClear;

    @NonNull
    public final EditText txtQrCodeValueManual;

    @NonNull
    public final EditText txtSecretCodeManual;

    @NonNull
    public final TextView txtSecretCodeValue;

    @NonNull
    public final TextView txtViewReward;

    // Each view argument must be non-null and is stored in the field of the same name;
    // _localFieldCount goes to the parent, which sizes its tracking of observed fields from it.
    protected FragmentRedeemCouponBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull ImageView imgScanner,
        @NonNull LinearLayout layoutMobileNumber, @NonNull FrameLayout layoutRoot,
        @NonNull LinearLayout lytManualQrValue, @NonNull LinearLayout lytQRView,
        @NonNull LinearLayout lytScanCoupon, @NonNull Spinner spinnerDistributorName,
        @NonNull TextView txtClickToScanQR, @NonNull TextView txtEnterSixDigit,
        @NonNull EditText txtFarmerName, @NonNull AutoCompleteTextView txtMobile,
        @NonNull TextView txtProceed, @NonNull TextView txtQRNotClear,
        @NonNull EditText txtQrCodeValueManual, @NonNull EditText txtSecretCodeManual,
        @NonNull TextView txtSecretCodeValue, @NonNull TextView txtViewReward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgScanner = imgScanner;
        this.layoutMobileNumber = layoutMobileNumber;
        this.layoutRoot = layoutRoot;
        this.lytManualQrValue = lytManualQrValue;
        this.lytQRView = lytQRView;
        this.lytScanCoupon = lytScanCoupon;
        this.spinnerDistributorName = spinnerDistributorName;
        this.txtClickToScanQR = txtClickToScanQR;
        this.txtEnterSixDigit = txtEnterSixDigit;
        this.txtFarmerName = txtFarmerName;
        this.txtMobile = txtMobile;
        this.txtProceed = txtProceed;
        this.txtQRNotClear = txtQRNotClear;
        this.txtQrCodeValueManual = txtQrCodeValueManual;
        this.txtSecretCodeManual = txtSecretCodeManual;
        this.txtSecretCodeValue = txtSecretCodeValue;
        this.txtViewReward = txtViewReward;
    }

    @NonNull
    public static FragmentRedeemCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was last set in DataBindingUtil, or null if none was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRedeemCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters, and a null root leaves the tree's root layout_ attributes ignored.
        return ViewDataBinding.<FragmentRedeemCouponBinding>inflateInternal(inflater, R.layout.fragment_redeem_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRedeemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRedeemCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentRedeemCouponBinding>inflateInternal(inflater, R.layout.fragment_redeem_coupon, null, false, component);
    }

    // Creates no views; the view must be the root of a tree already inflated from
    // fragment_redeem_coupon.
    public static FragmentRedeemCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRedeemCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when that layout id resolves to a subclass of this type.
        return (FragmentRedeemCouponBinding)bind(component, view, R.layout.fragment_redeem_coupon);
    }
}
