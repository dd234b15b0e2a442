/*
 * Exposes the views of the fragment_menu_home layout as public final fields and provides static
 * factories that inflate that layout or wrap a view already inflated from it. Each inflate
 * overload without a component takes the default one from DataBindingUtil and forwards to an
 * overload that calls ViewDataBinding.inflateInternal with R.layout.fragment_menu_home. bind goes
 * through ViewDataBinding's bind with the same layout id and casts the result. Its shape matches
 * FragmentMenuDistributorBinding, but the field set differs, with stock, staff and distributor
 * entries and txtMobileNo in place of txtDistributorMobileNo.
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
 * Abstract, so a concrete subclass locates the views and passes them to the constructor, while
 * callers work through this type.
 */
public abstract class FragmentMenuHomeBinding extends ViewDataBinding {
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
  public final LinearLayout layoutAddStaff;

  @NonNull
  public final LinearLayout layoutContactUs;

  @NonNull
  public final LinearLayout layoutDashboard2023;

  @NonNull
  public final LinearLayout layoutDashboard2024;

  @NonNull
  public final LinearLayout layoutFieldCropSchemes;

  @NonNull
  public final LinearLayout layoutForget;

  @NonNull
  public final LinearLayout layoutHelpDesk;

  @NonNull
  public final LinearLayout layoutLogout;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final LinearLayout layoutReedemHistory2023;

  @NonNull
  public final LinearLayout layoutSchemeReward;

  @NonNull
  public final LinearLayout layoutStafflist;

  @NonNull
  public final LinearLayout layoutStockList;

  @NonNull
  public final LinearLayout layoutVegetableCropSchemes;

  @NonNull
  public final LinearLayout layoutWeatherReport;

  @NonNull
  public final LinearLayout layoutWikiCrop;

  @NonNull
  public final LinearLayout layoutaddDistributor;

  @NonNull
  public final LinearLayout layoutaddStock;

  @NonNull
  public final LinearLayout llFarmerName;

  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final TextView pageTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rateUsView;

  /**
   * The layout's root, held as a typed field so callers need not cast the View that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout rootlayout;

  @NonNull
  public final TextView txtHindi;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtRid;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final View viewDistributor;

  @NonNull
  public final View viewFieldScheme;

  @NonNull
  public final View viewStaff;

  @NonNull
  public final View viewVegetableScheme;

  @NonNull
  public final RelativeLayout whiteToolbar;

  /**
   * Copies each of the forty view arguments into the field of the same name. Most share the
   * LinearLayout or View type, so a reordered call still compiles but wires the wrong views, and
   * any subclass must pass them in exactly this order.
   */
  protected FragmentMenuHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardFarmerImg, CheckBox chkboxEnglish, CheckBox chkboxHindi, LinearLayout englishLyt,
      LinearLayout hindiLyt, ImageView imgProfile, ImageView imgback, LinearLayout layoutAddStaff,
      LinearLayout layoutContactUs, LinearLayout layoutDashboard2023,
      LinearLayout layoutDashboard2024, LinearLayout layoutFieldCropSchemes,
      LinearLayout layoutForget, LinearLayout layoutHelpDesk, LinearLayout layoutLogout,
      LinearLayout layoutProfile, LinearLayout layoutReedemHistory2023,
      LinearLayout layoutSchemeReward, LinearLayout layoutStafflist, LinearLayout layoutStockList,
      LinearLayout layoutVegetableCropSchemes, LinearLayout layoutWeatherReport,
      LinearLayout layoutWikiCrop, LinearLayout layoutaddDistributor, LinearLayout layoutaddStock,
      LinearLayout llFarmerName, LinearLayout mainLay, TextView pageTitle, View rateUsView,
      FrameLayout rootlayout, TextView txtHindi, TextView txtMobileNo, TextView txtRid,
      TextView txtUserName, TextView txtVersion, View viewDistributor, View viewFieldScheme,
      View viewStaff, View viewVegetableScheme, RelativeLayout whiteToolbar) {
    // ViewDataBinding keeps the component and root, and _localFieldCount sets how many observable
    // fields it can watch. Java requires this call before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFarmerImg = cardFarmerImg;
    this.chkboxEnglish = chkboxEnglish;
    this.chkboxHindi = chkboxHindi;
    this.englishLyt = englishLyt;
    this.hindiLyt = hindiLyt;
    this.imgProfile = imgProfile;
    this.imgback = imgback;
    this.layoutAddStaff = layoutAddStaff;
    this.layoutContactUs = layoutContactUs;
    this.layoutDashboard2023 = layoutDashboard2023;
    this.layoutDashboard2024 = layoutDashboard2024;
    this.layoutFieldCropSchemes = layoutFieldCropSchemes;
    this.layoutForget = layoutForget;
    this.layoutHelpDesk = layoutHelpDesk;
    this.layoutLogout = layoutLogout;
    this.layoutProfile = layoutProfile;
    this.layoutReedemHistory2023 = layoutReedemHistory2023;
    this.layoutSchemeReward = layoutSchemeReward;
    this.layoutStafflist = layoutStafflist;
    this.layoutStockList = layoutStockList;
    this.layoutVegetableCropSchemes = layoutVegetableCropSchemes;
    this.layoutWeatherReport = layoutWeatherReport;
    this.layoutWikiCrop = layoutWikiCrop;
    this.layoutaddDistributor = layoutaddDistributor;
    this.layoutaddStock = layoutaddStock;
    this.llFarmerName = llFarmerName;
    this.mainLay = mainLay;
    this.pageTitle = pageTitle;
    this.rateUsView = rateUsView;
    this.rootlayout = rootlayout;
    this.txtHindi = txtHindi;
    this.txtMobileNo = txtMobileNo;
    this.txtRid = txtRid;
    this.txtUserName = txtUserName;
    this.txtVersion = txtVersion;
    this.viewDistributor = viewDistributor;
    this.viewFieldScheme = viewFieldScheme;
    this.viewStaff = viewStaff;
    this.viewVegetableScheme = viewVegetableScheme;
    this.whiteToolbar = whiteToolbar;
  }

  /**
   * Supplies the default component, which is null if none was ever set, and forwards to the
   * four-argument overload.
   */
  @NonNull
  public static FragmentMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new view is added to root or root only supplies layout
   * parameters. The three-argument overload reaches this call with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuHomeBinding>inflateInternal(inflater, R.layout.fragment_menu_home, root, attachToRoot, component);
  }

  /**
   * For inflating before a parent exists; forwards with the default component.
   */
  @NonNull
  public static FragmentMenuHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is returned unattached, and the layout
    // parameters on its root element are not resolved.
    return ViewDataBinding.<FragmentMenuHomeBinding>inflateInternal(inflater, R.layout.fragment_menu_home, null, false, component);
  }

  /**
   * For a view already inflated from fragment_menu_home, such as a fragment's view; uses the
   * default component.
   */
  public static FragmentMenuHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.fragment_menu_home being this type, which
    // holds when the view was inflated from that layout.
    return (FragmentMenuHomeBinding)bind(component, view, R.layout.fragment_menu_home);
  }
}
