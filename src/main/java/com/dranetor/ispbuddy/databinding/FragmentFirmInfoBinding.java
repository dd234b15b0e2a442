/*
 * Holds typed references to the fourteen views of fragment_firm_info and provides static ways to
 * create them. The views are five EditTexts, four TextViews, two Spinners, two LinearLayouts and
 * the root FrameLayout. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and each bind overload ends in ViewDataBinding.bind; both yield the concrete subclass
 * because this class is abstract. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones let a caller pass its own.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * All view fields are final and set only by the constructor, so a binding keeps pointing at the
 * views of the tree it was made from.
 */
public abstract class FragmentFirmInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView districtView;

    @NonNull
    public final EditText edtAddress;

    @NonNull
    public final EditText edtAlternateMobileNo;

    @NonNull
    public final EditText edtEmail;

    @NonNull
    public final EditText edtFirmName;

    @NonNull
    public final EditText edtFullName;

    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final LinearLayout lytDistrict;

    @NonNull
    public final LinearLayout lytState;

    @NonNull
    public final Spinner spinnerDistrict;

    @NonNull
    public final Spinner spinnerState;

    @NonNull
    public final TextView stateView;

    @NonNull
    public final TextView txtRegisterMobile;

    @NonNull
    public final TextView txtSaveDetails;

    /**
     * Parameters run in alphabetical order of the field names, and a subclass must pass the views
     * in that order. Two views of the same type in swapped positions, such as spinnerDistrict and
     * spinnerState, would compile but bind the wrong widgets.
     */
    protected FragmentFirmInfoBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull TextView districtView, @NonNull EditText edtAddress, @NonNull EditText edtAlternateMobileNo, @NonNull EditText edtEmail, @NonNull EditText edtFirmName, @NonNull EditText edtFullName, @NonNull FrameLayout layoutRoot, @NonNull LinearLayout lytDistrict, @NonNull LinearLayout lytState, @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerState, @NonNull TextView stateView, @NonNull TextView txtRegisterMobile, @NonNull TextView txtSaveDetails) {
        // The base constructor must run first; it receives the component, the root and the
        // observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.districtView = districtView;
        this.edtAddress = edtAddress;
        this.edtAlternateMobileNo = edtAlternateMobileNo;
        this.edtEmail = edtEmail;
        this.edtFirmName = edtFirmName;
        this.edtFullName = edtFullName;
        this.layoutRoot = layoutRoot;
        this.lytDistrict = lytDistrict;
        this.lytState = lytState;
        this.spinnerDistrict = spinnerDistrict;
        this.spinnerState = spinnerState;
        this.stateView = stateView;
        this.txtRegisterMobile = txtRegisterMobile;
        this.txtSaveDetails = txtSaveDetails;
    }

    @NonNull
    public static FragmentFirmInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFirmInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters for the inflated view, and attachToRoot
        // decides whether the view is also added as its child.
        return ViewDataBinding.<FragmentFirmInfoBinding>inflateInternal(inflater, R.layout.fragment_firm_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFirmInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFirmInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentFirmInfoBinding>inflateInternal(inflater, R.layout.fragment_firm_info, null, false, component);
    }

    public static FragmentFirmInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFirmInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFirmInfoBinding)bind(component, view, R.layout.fragment_firm_info);
    }
}
