/*
 * Declares typed, final view fields for the distributor redeem history detail layout, plus static
 * factories that inflate or bind it. A concrete subclass finds each view and hands it to the
 * protected constructor, which stores it once. Overloads without a component pass
 * DataBindingUtil's default component to deprecated partners, and those call inflateInternal or
 * bind with R.layout.fragment_distributor_reddem_histroy_detail2023.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public abstract class FragmentDistributorReddemHistroyDetail2023Binding extends ViewDataBinding {
    /**
     * Every field is non-null and final, assigned once from a view found in the layout.
     */
    @NonNull
    public final ImageView btnWhatsapp;
    @NonNull
    public final ImageView imgRewardImg;
    @NonNull
    public final FrameLayout layoutRoot;
    @NonNull
    public final LinearLayout layoutVerification;
    @NonNull
    public final TextView txtCropName;
    @NonNull
    public final TextView txtDeliverStatus;
    @NonNull
    public final TextView txtDistributorName;
    @NonNull
    public final TextView txtFarmerMobileNo;
    @NonNull
    public final TextView txtFarmerName;
    @NonNull
    public final TextView txtQrSerialNo;
    @NonNull
    public final TextView txtReddemedOn;
    @NonNull
    public final TextView txtRetailerAddress;
    @NonNull
    public final TextView txtRetailerMobileNo;
    @NonNull
    public final TextView txtRetailerName;
    @NonNull
    public final TextView txtRewardAmount;
    @NonNull
    public final TextView txtRewardName;
    @NonNull
    public final TextView txtSubmit;
    /**
     * The parameter order is fixed and must match the order the subclass passes its casts in; most
     * parameters are TextViews, so a reordering would compile and still put the wrong view in a
     * field.
     */
    protected FragmentDistributorReddemHistroyDetail2023Binding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView btnWhatsapp, ImageView imgRewardImg, FrameLayout layoutRoot,
        LinearLayout layoutVerification, TextView txtCropName, TextView txtDeliverStatus,
        TextView txtDistributorName, TextView txtFarmerMobileNo, TextView txtFarmerName,
        TextView txtQrSerialNo, TextView txtReddemedOn, TextView txtRetailerAddress,
        TextView txtRetailerMobileNo, TextView txtRetailerName, TextView txtRewardAmount,
        TextView txtRewardName, TextView txtSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWhatsapp = btnWhatsapp;
        this.imgRewardImg = imgRewardImg;
        this.layoutRoot = layoutRoot;
        this.layoutVerification = layoutVerification;
        this.txtCropName = txtCropName;
        this.txtDeliverStatus = txtDeliverStatus;
        this.txtDistributorName = txtDistributorName;
        this.txtFarmerMobileNo = txtFarmerMobileNo;
        this.txtFarmerName = txtFarmerName;
        this.txtQrSerialNo = txtQrSerialNo;
        this.txtReddemedOn = txtReddemedOn;
        this.txtRetailerAddress = txtRetailerAddress;
        this.txtRetailerMobileNo = txtRetailerMobileNo;
        this.txtRetailerName = txtRetailerName;
        this.txtRewardAmount = txtRewardAmount;
        this.txtRewardName = txtRewardName;
        this.txtSubmit = txtSubmit;
    }
    /**
     * Uses the default component; when attachToRoot is true, the inflated view is added to root.
     */
    @NonNull
    public static FragmentDistributorReddemHistroyDetail2023Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Shares the layout id with the other deprecated inflate overload, so both must name the same
     * resource.
     */
    @NonNull
    @Deprecated
    public static FragmentDistributorReddemHistroyDetail2023Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDistributorReddemHistroyDetail2023Binding>inflateInternal(inflater, R.layout.fragment_distributor_reddem_histroy_detail2023, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDistributorReddemHistroyDetail2023Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller adds the root view to a
     * hierarchy.
     */
    @NonNull
    @Deprecated
    public static FragmentDistributorReddemHistroyDetail2023Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDistributorReddemHistroyDetail2023Binding>inflateInternal(inflater, R.layout.fragment_distributor_reddem_histroy_detail2023, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static FragmentDistributorReddemHistroyDetail2023Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDistributorReddemHistroyDetail2023Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view belongs to this layout.
        return (FragmentDistributorReddemHistroyDetail2023Binding)bind(component, view, R.layout.fragment_distributor_reddem_histroy_detail2023);
    }
}
