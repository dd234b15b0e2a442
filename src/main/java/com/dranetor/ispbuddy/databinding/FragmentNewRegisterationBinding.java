/*
 * Holds final, typed references to the twelve views with ids in fragment_new_registeration and
 * offers static factories that either inflate that layout or attach to a tree that already exists.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource id.
 * Every bind overload ends in ViewDataBinding.bind, and the result is cast to this abstract type.
 * Overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated forms that take one. The fields are set only by the protected constructor,
 * which a subclass calls with views it has already found.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public abstract class FragmentNewRegisterationBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final TextView districtView;

    @NonNull
    public final EditText edtFirmAddress;

    @NonNull
    public final EditText edtFirmName;

    @NonNull
    public final EditText edtFullName;

    @NonNull
    public final EditText edtMobileNo;

    @NonNull
    public final ImageView imgBanner;

    @NonNull
    public final ImageView imgEdit;

    @NonNull
    public final FrameLayout layoutroot;

    @NonNull
    public final LinearLayout lytDistrict;

    @NonNull
    public final LinearLayout lytState;

    @NonNull
    public final TextView stateView;

    /**
     * Views arrive in the order the fields are declared, not in layout order. Several arguments
     * share a type: four EditText, two ImageView, two LinearLayout and two TextView. A subclass
     * that swaps two of them still compiles but wires the wrong view to a field, so each position
     * must be kept exact.
     */
    protected FragmentNewRegisterationBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull Button btnSubmit, @NonNull TextView districtView, @NonNull EditText edtFirmAddress, @NonNull EditText edtFirmName, @NonNull EditText edtFullName, @NonNull EditText edtMobileNo, @NonNull ImageView imgBanner, @NonNull ImageView imgEdit, @NonNull FrameLayout layoutroot, @NonNull LinearLayout lytDistrict, @NonNull LinearLayout lytState, @NonNull TextView stateView) {
        // _localFieldCount is handed on unchanged; the subclass in this package passes 0 because
        // the layout has nothing to observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.districtView = districtView;
        this.edtFirmAddress = edtFirmAddress;
        this.edtFirmName = edtFirmName;
        this.edtFullName = edtFullName;
        this.edtMobileNo = edtMobileNo;
        this.imgBanner = imgBanner;
        this.imgEdit = imgEdit;
        this.layoutroot = layoutroot;
        this.lytDistrict = lytDistrict;
        this.lytState = lytState;
        this.stateView = stateView;
    }

    @NonNull
    public static FragmentNewRegisterationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component from DataBindingUtil, so calling this gives the same
        // result as calling the four-argument form with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewRegisterationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new tree is added to root. When it is false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<FragmentNewRegisterationBinding>inflateInternal(inflater, R.layout.fragment_new_registeration, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewRegisterationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned tree is detached and gets no layout parameters from
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewRegisterationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentNewRegisterationBinding>inflateInternal(inflater, R.layout.fragment_new_registeration, null, false, component);
    }

    public static FragmentNewRegisterationBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated instead of building a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewRegisterationBinding bind(@NonNull View view, @Nullable Object component) {
        // The library call returns a general ViewDataBinding, so the cast narrows it to this
        // layout's type.
        return (FragmentNewRegisterationBinding)bind(component, view, R.layout.fragment_new_registeration);
    }
}
