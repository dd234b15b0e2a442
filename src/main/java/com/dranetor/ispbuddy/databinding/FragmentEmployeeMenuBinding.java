/*
 * Holds typed references to every view of the fragment_employee_menu layout that has an id, so
 * menu code reaches rows, check boxes and labels without looking them up. An instance comes from
 * one of the static inflate methods, which inflate the layout resource through ViewDataBinding, or
 * from bind, which wraps a root that was inflated earlier. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated ones, so both
 * routes end in the same ViewDataBinding call. The protected constructor receives the views from
 * the concrete subclass and assigns each final field once.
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

public abstract class FragmentEmployeeMenuBinding extends ViewDataBinding {
  /**
   * Typed as the androidx CardView, so the view at this id in the layout must be that class for
   * the subclass's cast to succeed.
   */
  @NonNull
  public final CardView cardFarmerImg;

  /**
   * chkboxEnglish and chkboxHindi are two independent CheckBox fields; nothing in this class keeps
   * them mutually exclusive.
   */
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
  public final LinearLayout layoutEmployeeFieldCropSchemes;

  @NonNull
  public final LinearLayout layoutEmployeeVegetableCropSchemes;

  @NonNull
  public final LinearLayout layoutFarmerSurvey;

  @NonNull
  public final LinearLayout layoutHelpDesk;

  @NonNull
  public final LinearLayout layoutReedemHistory2023;

  @NonNull
  public final LinearLayout layoutRetailerFieldCropSchemes;

  @NonNull
  public final LinearLayout layoutRetailerVegetableCropSchemes;

  @NonNull
  public final LinearLayout layoutScheme;

  @NonNull
  public final LinearLayout layoutSchemeforDistributor;

  @NonNull
  public final LinearLayout layoutSchemeforEmployee;

  @NonNull
  public final LinearLayout layoutVideoGallery;

  @NonNull
  public final LinearLayout layoutWeatherReport;

  @NonNull
  public final LinearLayout layoutWikiCrop;

  @NonNull
  public final LinearLayout llFarmerName;

  @NonNull
  public final LinearLayout lytEmployeeLogout;

  @NonNull
  public final LinearLayout lytMyDistributorList;

  @NonNull
  public final LinearLayout lytRedeemHistoryEmployee;

  @NonNull
  public final TextView pageTitle;

  /**
   * Declared as plain View, like the view fields further down, so only View methods are reachable
   * without a cast, and any view class at this id is accepted.
   */
  @NonNull
  public final View rateUsView;

  @NonNull
  public final FrameLayout rootlayout;

  @NonNull
  public final TextView txtEmployeeMobileNo;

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
  public final View viewEmployeeFieldCropScheme;

  @NonNull
  public final View viewEmployeeVegetableScheme;

  @NonNull
  public final View viewRetailerFieldScheme;

  @NonNull
  public final View viewRetailerVegetableScheme;

  /**
   * The last field in alphabetical order, so it is also the last constructor argument.
   */
  @NonNull
  public final RelativeLayout whiteToolbar;

  /**
   * Parameters are sorted by field name, not by where the views sit in the layout, so a subclass
   * must line up each argument by position; swapping two LinearLayout arguments would still
   * compile yet point both fields at the wrong rows.
   */
  protected FragmentEmployeeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardFarmerImg, CheckBox chkboxEnglish, CheckBox chkboxHindi,
      LinearLayout englishLyt, LinearLayout hindiLyt, ImageView imgProfile, ImageView imgback,
      LinearLayout layoutContactUs, LinearLayout layoutDashboard2023,
      LinearLayout layoutDashboard2024, LinearLayout layoutDistributorFieldCropSchemes,
      LinearLayout layoutDistributorVegetableCropSchemes,
      LinearLayout layoutEmployeeFieldCropSchemes,
      LinearLayout layoutEmployeeVegetableCropSchemes, LinearLayout layoutFarmerSurvey,
      LinearLayout layoutHelpDesk, LinearLayout layoutReedemHistory2023,
      LinearLayout layoutRetailerFieldCropSchemes,
      LinearLayout layoutRetailerVegetableCropSchemes, LinearLayout layoutScheme,
      LinearLayout layoutSchemeforDistributor, LinearLayout layoutSchemeforEmployee,
      LinearLayout layoutVideoGallery, LinearLayout layoutWeatherReport,
      LinearLayout layoutWikiCrop, LinearLayout llFarmerName, LinearLayout lytEmployeeLogout,
      LinearLayout lytMyDistributorList, LinearLayout lytRedeemHistoryEmployee, TextView pageTitle,
      View rateUsView, FrameLayout rootlayout, TextView txtEmployeeMobileNo, TextView txtHindi,
      TextView txtRid, TextView txtUserName, TextView txtVersion, View viewDistributorFieldScheme,
      View viewDistributorVegetableScheme, View viewEmployeeFieldCropScheme,
      View viewEmployeeVegetableScheme, View viewRetailerFieldScheme,
      View viewRetailerVegetableScheme, RelativeLayout whiteToolbar) {
    // The count of observed fields is passed up first so ViewDataBinding can size its tracking
    // before the view fields are set.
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
    this.layoutEmployeeFieldCropSchemes = layoutEmployeeFieldCropSchemes;
    this.layoutEmployeeVegetableCropSchemes = layoutEmployeeVegetableCropSchemes;
    this.layoutFarmerSurvey = layoutFarmerSurvey;
    this.layoutHelpDesk = layoutHelpDesk;
    this.layoutReedemHistory2023 = layoutReedemHistory2023;
    this.layoutRetailerFieldCropSchemes = layoutRetailerFieldCropSchemes;
    this.layoutRetailerVegetableCropSchemes = layoutRetailerVegetableCropSchemes;
    this.layoutScheme = layoutScheme;
    this.layoutSchemeforDistributor = layoutSchemeforDistributor;
    this.layoutSchemeforEmployee = layoutSchemeforEmployee;
    this.layoutVideoGallery = layoutVideoGallery;
    this.layoutWeatherReport = layoutWeatherReport;
    this.layoutWikiCrop = layoutWikiCrop;
    this.llFarmerName = llFarmerName;
    this.lytEmployeeLogout = lytEmployeeLogout;
    this.lytMyDistributorList = lytMyDistributorList;
    this.lytRedeemHistoryEmployee = lytRedeemHistoryEmployee;
    this.pageTitle = pageTitle;
    this.rateUsView = rateUsView;
    this.rootlayout = rootlayout;
    this.txtEmployeeMobileNo = txtEmployeeMobileNo;
    this.txtHindi = txtHindi;
    this.txtRid = txtRid;
    this.txtUserName = txtUserName;
    this.txtVersion = txtVersion;
    this.viewDistributorFieldScheme = viewDistributorFieldScheme;
    this.viewDistributorVegetableScheme = viewDistributorVegetableScheme;
    this.viewEmployeeFieldCropScheme = viewEmployeeFieldCropScheme;
    this.viewEmployeeVegetableScheme = viewEmployeeVegetableScheme;
    this.viewRetailerFieldScheme = viewRetailerFieldScheme;
    this.viewRetailerVegetableScheme = viewRetailerVegetableScheme;
    this.whiteToolbar = whiteToolbar;
  }

  @NonNull
  public static FragmentEmployeeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fetches DataBindingUtil's default component, null unless one was set there, and takes the
    // deprecated overload's path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmployeeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent its layout params are applied to the root view, and the root is added
    // to parent only when attachToParent is true.
    return ViewDataBinding.<FragmentEmployeeMenuBinding>inflateInternal(inflater, R.layout.fragment_employee_menu, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEmployeeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmployeeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root stays detached and keeps unresolved layout params until
    // some container adds it.
    return ViewDataBinding.<FragmentEmployeeMenuBinding>inflateInternal(inflater, R.layout.fragment_employee_menu, null, false, component);
  }

  public static FragmentEmployeeMenuBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create, so the view should be the
    // root of a fragment_employee_menu inflation; the cast assumes the returned binding is of this
    // type.
    return (FragmentEmployeeMenuBinding)bind(component, view, R.layout.fragment_employee_menu);
  }
}
