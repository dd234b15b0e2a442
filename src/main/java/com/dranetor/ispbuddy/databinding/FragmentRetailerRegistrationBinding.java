/*
 * Base binding for fragment_retailer_registration, holding 13 final view references. These are a
 * Button, four EditTexts, two Spinners, two TextViews, two LinearLayouts, an ImageView and the
 * root FrameLayout. FragmentRetailerRegistrationBindingImpl fills them once through the protected
 * constructor from its mapped array, and they are never reassigned. The static inflate and bind
 * overloads create or wrap the tree and default the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class FragmentRetailerRegistrationBinding extends ViewDataBinding {

    @NonNull
    public final Button btnRegis;

    @NonNull
    public final TextView districtView;

    @NonNull
    public final EditText edtAddress;

    @NonNull
    public final EditText edtFullName;

    @NonNull
    public final EditText edtMobileNo;

    @NonNull
    public final EditText edtRetailShop;

    @NonNull
    public final ImageView imgBack;

    /**
     * Root FrameLayout from slot 0 of the Impl's array; the Impl clears its tag after mapping.
     */
    @NonNull
    public final FrameLayout layoutroot;

    @NonNull
    public final LinearLayout lytDistrict;

    @NonNull
    public final LinearLayout lytState;

    /**
     * Filled from slot 10, the slot R.id.spinnerDistrict maps to; spinnerState comes from slot 9.
     */
    @NonNull
    public final Spinner spinnerDistrict;

    @NonNull
    public final Spinner spinnerState;

    @NonNull
    public final TextView stateView;

    /**
     * Parameters are in field-name order, so the Impl passes slot 12 (btnRegis) first and slot 6
     * (stateView) last.
     */
    protected FragmentRetailerRegistrationBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull Button btnRegis, @NonNull TextView districtView, @NonNull EditText edtAddress, @NonNull EditText edtFullName, @NonNull EditText edtMobileNo, @NonNull EditText edtRetailShop, @NonNull ImageView imgBack, @NonNull FrameLayout layoutroot, @NonNull LinearLayout lytDistrict, @NonNull LinearLayout lytState, @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerState, @NonNull TextView stateView) {
        // ViewDataBinding is set up before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegis = btnRegis;
        this.districtView = districtView;
        this.edtAddress = edtAddress;
        this.edtFullName = edtFullName;
        this.edtMobileNo = edtMobileNo;
        this.edtRetailShop = edtRetailShop;
        this.imgBack = imgBack;
        this.layoutroot = layoutroot;
        this.lytDistrict = lytDistrict;
        this.lytState = lytState;
        this.spinnerDistrict = spinnerDistrict;
        this.spinnerState = spinnerState;
        this.stateView = stateView;
    }

    /**
     * Default-component overload; attachToRoot decides whether the new root is added to root or
     * only takes its layout params.
     */
    @NonNull
    public static FragmentRetailerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking an explicit component; inflateInternal inflates
     * R.layout.fragment_retailer_registration and returns the Impl as this type.
     */
    @NonNull
    @Deprecated
    public static FragmentRetailerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRetailerRegistrationBinding>inflateInternal(inflater, R.layout.fragment_retailer_registration, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment; the caller adds getRoot() to a container.
     */
    @NonNull
    public static FragmentRetailerRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRetailerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentRetailerRegistrationBinding>inflateInternal(inflater, R.layout.fragment_retailer_registration, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one.
     */
    public static FragmentRetailerRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRetailerRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's ViewDataBinding result to this type.
        return (FragmentRetailerRegistrationBinding)bind(component, view, R.layout.fragment_retailer_registration);
    }
}
