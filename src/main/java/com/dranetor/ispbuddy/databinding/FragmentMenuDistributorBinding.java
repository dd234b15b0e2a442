/*
 * Exposes the views of the fragment_menu_distributor layout as public final fields and offers
 * static factories that produce a binding for that layout. The inflate overloads that take no
 * component fetch the default one from DataBindingUtil and forward to overloads that call
 * ViewDataBinding.inflateInternal with R.layout.fragment_menu_distributor. The bind overloads wrap
 * a view that was already inflated from that layout. The constructor only receives references a
 * subclass has already looked up, so every field is set once and stays fixed for the life of the
 * binding.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Abstract, so instances come from a concrete subclass such as FragmentMenuDistributorBindingImpl,
 * while callers hold this type and reach views through its fields.
 */
public abstract class FragmentMenuDistributorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardFarmerImg;

  @NonNull
  public final CheckBox chkboxEnglish;

  @NonNull
  public final CheckBox chkboxHindi;

  @NonNull
  public final LinearLayout englishLyt;

  @NonNull
  public final LinearLayout hindiLyt;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final LinearLayout layoutContactUs;

  @NonNull
  public final LinearLayout layoutDashboard2023;

  @NonNull
  public final LinearLayout layoutDashboard2024;

  @NonNull
  public final LinearLayout layoutDistributorFieldCropSchemes;

  @NonNull
  public final LinearLayout layoutDistributorVegetableCropSchemes;

  @NonNull
  public final LinearLayout layoutHelpDesk;

  @NonNull
  public final LinearLayout layoutLogout;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final LinearLayout layoutReedemHistory2023;

  @NonNull
  public final LinearLayout layoutRetailerFieldCropSchemes;

  @NonNull
  public final LinearLayout layoutRetailerSummary;

  @NonNull
  public final LinearLayout layoutRetailerVegetableCropSchemes;

  @NonNull
  public final LinearLayout layoutScheme;

  @NonNull
  public final LinearLayout layoutSchemeforDistributor;

  @NonNull
  public final LinearLayout layoutStaffList;

  @NonNull
  public final LinearLayout layoutWeatherReport;

  @NonNull
  public final LinearLayout layoutWikiCrop;

  @NonNull
  public final LinearLayout llFarmerName;

  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final TextView pageTitle;

  /**
   * Held as a plain View, so without a cast only View methods such as visibility or click
   * listeners can be used on it.
   */
  @NonNull
  public final View rateUsView;

  /**
   * Root view of the layout; the Impl subclass passes slot 0 of its bindings array here, the slot
   * mapBindings fills with the root.
   */
  @NonNull
  public final FrameLayout rootlayout;

  @NonNull
  public final TextView txtDistributorMobileNo;

  @NonNull
  public final TextView txtHindi;

  @NonNull
  public final TextView txtRid;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final View viewDistributorFieldScheme;

  @NonNull
  public final View viewDistributorVegetableScheme;

  @NonNull
  public final View viewRetailerFieldScheme;

  @NonNull
  public final View viewRetailerVegetableScheme;

  @NonNull
  public final View viewStaff;

  @NonNull
  public final RelativeLayout whiteToolbar;

  /**
   * Copies each argument into the field of the same name, in parameter order. Most parameters
   * share the LinearLayout or View type, so a caller that swapped two of them would still compile
   * but wire the wrong view, and the subclass must match this order exactly. _localFieldCount
   * tells the base class how many observable fields to watch; the Impl subclass passes 0.
   */
  protected FragmentMenuDistributorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardFarmerImg, CheckBox chkboxEnglish, CheckBox chkboxHindi,
      LinearLayout englishLyt, LinearLayout hindiLyt, ImageView imgProfile, ImageView imgback,
      LinearLayout layoutContactUs, LinearLayout layoutDashboard2023,
      LinearLayout layoutDashboard2024, LinearLayout layoutDistributorFieldCropSchemes,
      LinearLayout layoutDistributorVegetableCropSchemes, LinearLayout layoutHelpDesk,
      LinearLayout layoutLogout, LinearLayout layoutProfile, LinearLayout layoutReedemHistory2023,
      LinearLayout layoutRetailerFieldCropSchemes, LinearLayout layoutRetailerSummary,
      LinearLayout layoutRetailerVegetableCropSchemes, LinearLayout layoutScheme,
      LinearLayout layoutSchemeforDistributor, LinearLayout layoutStaffList,
      LinearLayout layoutWeatherReport, LinearLayout layoutWikiCrop, LinearLayout llFarmerName,
      LinearLayout mainLay, TextView pageTitle, View rateUsView, FrameLayout rootlayout,
      TextView txtDistributorMobileNo, TextView txtHindi, TextView txtRid, TextView txtUserName,
      TextView txtVersion, View viewDistributorFieldScheme, View viewDistributorVegetableScheme,
      View viewRetailerFieldScheme, View viewRetailerVegetableScheme, View viewStaff,
      RelativeLayout whiteToolbar) {
    // ViewDataBinding keeps the component, root and field count for later rebinding, and Java
    // requires this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFarmerImg = cardFarmerImg;
    this.chkboxEnglish = chkboxEnglish;
    this.chkboxHindi = chkboxHindi;
    this.englishLyt = englishLyt;
    this.hindiLyt = hindiLyt;
    this.imgProfile = imgProfile;
    this.imgback = imgback;
    this.layoutContactUs = layoutContactUs;
    this.layoutDashboard2023 = layoutDashboard2023;
    this.layoutDashboard2024 = layoutDashboard2024;
    this.layoutDistributorFieldCropSchemes = layoutDistributorFieldCropSchemes;
    this.layoutDistributorVegetableCropSchemes = layoutDistributorVegetableCropSchemes;
    this.layoutHelpDesk = layoutHelpDesk;
    this.layoutLogout = layoutLogout;
    this.layoutProfile = layoutProfile;
    this.layoutReedemHistory2023 = layoutReedemHistory2023;
    this.layoutRetailerFieldCropSchemes = layoutRetailerFieldCropSchemes;
    this.layoutRetailerSummary = layoutRetailerSummary;
    this.layoutRetailerVegetableCropSchemes = layoutRetailerVegetableCropSchemes;
    this.layoutScheme = layoutScheme;
    this.layoutSchemeforDistributor = layoutSchemeforDistributor;
    this.layoutStaffList = layoutStaffList;
    this.layoutWeatherReport = layoutWeatherReport;
    this.layoutWikiCrop = layoutWikiCrop;
    this.llFarmerName = llFarmerName;
    this.mainLay = mainLay;
    this.pageTitle = pageTitle;
    this.rateUsView = rateUsView;
    this.rootlayout = rootlayout;
    this.txtDistributorMobileNo = txtDistributorMobileNo;
    this.txtHindi = txtHindi;
    this.txtRid = txtRid;
    this.txtUserName = txtUserName;
    this.txtVersion = txtVersion;
    this.viewDistributorFieldScheme = viewDistributorFieldScheme;
    this.viewDistributorVegetableScheme = viewDistributorVegetableScheme;
    this.viewRetailerFieldScheme = viewRetailerFieldScheme;
    this.viewRetailerVegetableScheme = viewRetailerVegetableScheme;
    this.viewStaff = viewStaff;
    this.whiteToolbar = whiteToolbar;
  }

  /**
   * getDefaultComponent returns null when no default component was ever set, and that null is
   * forwarded as is to the four-argument overload.
   */
  @NonNull
  public static FragmentMenuDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters. The three-argument overload reaches this same call with the default
   * component.
   */
  @Deprecated
  @NonNull
  public static FragmentMenuDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuDistributorBinding>inflateInternal(inflater, R.layout.fragment_menu_distributor, root, attachToRoot, component);
  }

  /**
   * For a view with no parent yet; forwards with the default component.
   */
  @NonNull
  public static FragmentMenuDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the view is returned detached, and the root
    // element's layout parameters are not resolved against any parent.
    return ViewDataBinding.<FragmentMenuDistributorBinding>inflateInternal(inflater, R.layout.fragment_menu_distributor, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_menu_distributor, for example a fragment's
   * existing view, using the default component.
   */
  public static FragmentMenuDistributorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuDistributorBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for the given layout id, and the cast assumes that
    // binding is this type, which holds when the view came from this layout.
    return (FragmentMenuDistributorBinding)bind(component, view, R.layout.fragment_menu_distributor);
  }
}
