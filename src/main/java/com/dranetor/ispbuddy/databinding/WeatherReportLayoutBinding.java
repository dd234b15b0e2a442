/*
 * Binds the weather report layout, a LinearLayout root holding location and weather sections, and
 * exposes nine child views as final fields. inflate inflates detached, adds the root to the parent
 * only when asked, and hands the root to bind. bind looks up each child by ID in declaration order
 * and throws a NullPointerException naming the first missing ID. Because only a fully resolved set
 * produces an instance, no public field is ever null.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class WeatherReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeLocationTv;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llLocationDetails;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final TextView locNameTv;

  @NonNull
  public final TextView maxTempTv;

  @NonNull
  public final TextView minTempTv;

  @NonNull
  public final TextView weatherDescriptionTv;

  private WeatherReportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeLocationTv, @NonNull ImageView ivLocation, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llLocationDetails, @NonNull LinearLayout llWeather,
      @NonNull TextView locNameTv, @NonNull TextView maxTempTv, @NonNull TextView minTempTv,
      @NonNull TextView weatherDescriptionTv) {
    this.rootView = rootView;
    this.changeLocationTv = changeLocationTv;
    this.ivLocation = ivLocation;
    this.ivWeather = ivWeather;
    this.llLocationDetails = llLocationDetails;
    this.llWeather = llWeather;
    this.locNameTv = locNameTv;
    this.maxTempTv = maxTempTv;
    this.minTempTv = minTempTv;
    this.weatherDescriptionTv = weatherDescriptionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false produce a standalone layout, inflated through the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own root rather than
    // the parent. That is the view bind must receive, so the addView is done separately, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.weather_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherReportLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // On any missing child the block is left with id still holding that child's ID, so the later
    // lookups are skipped and the error reports that view.
    missingId: {
      // Resource IDs use underscore names while the fields use camel case, so change_location_tv
      // is stored as changeLocationTv. The same mapping applies to each lookup below.
      id = R.id.change_location_tv;
      TextView changeLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationTv == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_location_details;
      LinearLayout llLocationDetails = ViewBindings.findChildViewById(rootView, id);
      if (llLocationDetails == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.loc_name_tv;
      TextView locNameTv = ViewBindings.findChildViewById(rootView, id);
      if (locNameTv == null) {
        break missingId;
      }

      id = R.id.max_temp_tv;
      TextView maxTempTv = ViewBindings.findChildViewById(rootView, id);
      if (maxTempTv == null) {
        break missingId;
      }

      id = R.id.min_temp_tv;
      TextView minTempTv = ViewBindings.findChildViewById(rootView, id);
      if (minTempTv == null) {
        break missingId;
      }

      id = R.id.weather_description_tv;
      TextView weatherDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherDescriptionTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The nine lookups above must all have
      // succeeded to reach this line.
      return new WeatherReportLayoutBinding((LinearLayout) rootView, changeLocationTv, ivLocation,
          ivWeather, llLocationDetails, llWeather, locNameTv, maxTempTv, minTempTv,
          weatherDescriptionTv);
    }
    // getResourceName gives the full resource name for the ID, for example the one for ll_weather
    // when that view is absent, so the message identifies the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
