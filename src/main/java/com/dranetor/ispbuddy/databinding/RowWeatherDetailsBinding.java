/*
 * Gives typed access to the views of the row_weather_details layout. inflate builds the view tree
 * from the layout and hands its root to bind. bind finds each of fourteen child views by id and
 * stores them in public final fields next to the RelativeLayout root. Callers either inflate a new
 * row or bind one that is already inflated, then read fields such as txtUpcomingWeatherDate to
 * fill in data. Instances come only from bind, so every one holds all fourteen views, and a layout
 * lacking any of them fails at bind time rather than later.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;

public final class RowWeatherDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached through getRoot, which returns the
   * concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgUpcomingWeather;

  @NonNull
  public final LinearLayout lytTempdetail;

  @NonNull
  public final LinearLayout lytlocationdetails;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView txtUpComingWeatherDescription;

  @NonNull
  public final TextView txtUpComingWeatherHumidity;

  @NonNull
  public final TextView txtUpComingWeatherWindSpeed;

  @NonNull
  public final TextView txtUpcomingWatherSunrise;

  @NonNull
  public final TextView txtUpcomingWeatherDate;

  @NonNull
  public final TextView txtUpcomingWeatherMinTemp;

  @NonNull
  public final TextView txtUpcomingWeatherSunset;

  @NonNull
  public final TextView txtUpcomingWeathermaxTemp;

  @NonNull
  public final TextView txtxUpcomingWeatherRain;

  @NonNull
  public final View viewMid;

  /**
   * Private so that bind is the only way to build an instance, which ensures each field was found
   * non-null before it is stored.
   */
  private RowWeatherDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgUpcomingWeather, @NonNull LinearLayout lytTempdetail,
      @NonNull LinearLayout lytlocationdetails, @NonNull RelativeLayout rlTop,
      @NonNull TextView txtUpComingWeatherDescription,
      @NonNull TextView txtUpComingWeatherHumidity,
      @NonNull TextView txtUpComingWeatherWindSpeed, @NonNull TextView txtUpcomingWatherSunrise,
      @NonNull TextView txtUpcomingWeatherDate, @NonNull TextView txtUpcomingWeatherMinTemp,
      @NonNull TextView txtUpcomingWeatherSunset, @NonNull TextView txtUpcomingWeathermaxTemp,
      @NonNull TextView txtxUpcomingWeatherRain, @NonNull View viewMid) {
    this.rootView = rootView;
    this.imgUpcomingWeather = imgUpcomingWeather;
    this.lytTempdetail = lytTempdetail;
    this.lytlocationdetails = lytlocationdetails;
    this.rlTop = rlTop;
    this.txtUpComingWeatherDescription = txtUpComingWeatherDescription;
    this.txtUpComingWeatherHumidity = txtUpComingWeatherHumidity;
    this.txtUpComingWeatherWindSpeed = txtUpComingWeatherWindSpeed;
    this.txtUpcomingWatherSunrise = txtUpcomingWatherSunrise;
    this.txtUpcomingWeatherDate = txtUpcomingWeatherDate;
    this.txtUpcomingWeatherMinTemp = txtUpcomingWeatherMinTemp;
    this.txtUpcomingWeatherSunset = txtUpcomingWeatherSunset;
    this.txtUpcomingWeathermaxTemp = txtUpcomingWeathermaxTemp;
    this.txtxUpcomingWeatherRain = txtxUpcomingWeatherRain;
    this.viewMid = viewMid;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row is detached and the root's layout attributes are not
   * resolved against any container.
   */
  @NonNull
  public static RowWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static RowWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach, so here parent only supplies layout
    // params. Attaching is done by the explicit addView below, and bind still receives the row
    // root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.row_weather_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that every required view is present before creating the binding, so a layout edit that
   * drops or renames one of these ids fails here with its resource name.
   */
  @NonNull
  public static RowWeatherDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // A null result breaks out of this labeled block, so control falls to the error code below
    // with that lookup's id still set. Lookups run in field order, so if both the image and the
    // date text are missing, only the image id is reported.
    missingId: {
      id = R.id.imgUpcomingWeather;
      ImageView imgUpcomingWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgUpcomingWeather == null) {
        break missingId;
      }

      id = R.id.lytTempdetail;
      LinearLayout lytTempdetail = ViewBindings.findChildViewById(rootView, id);
      if (lytTempdetail == null) {
        break missingId;
      }

      id = R.id.lytlocationdetails;
      LinearLayout lytlocationdetails = ViewBindings.findChildViewById(rootView, id);
      if (lytlocationdetails == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.txtUpComingWeatherDescription;
      TextView txtUpComingWeatherDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtUpComingWeatherDescription == null) {
        break missingId;
      }

      id = R.id.txtUpComingWeatherHumidity;
      TextView txtUpComingWeatherHumidity = ViewBindings.findChildViewById(rootView, id);
      if (txtUpComingWeatherHumidity == null) {
        break missingId;
      }

      id = R.id.txtUpComingWeatherWindSpeed;
      TextView txtUpComingWeatherWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtUpComingWeatherWindSpeed == null) {
        break missingId;
      }

      id = R.id.txtUpcomingWatherSunrise;
      TextView txtUpcomingWatherSunrise = ViewBindings.findChildViewById(rootView, id);
      if (txtUpcomingWatherSunrise == null) {
        break missingId;
      }

      id = R.id.txtUpcomingWeatherDate;
      TextView txtUpcomingWeatherDate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpcomingWeatherDate == null) {
        break missingId;
      }

      id = R.id.txtUpcomingWeatherMinTemp;
      TextView txtUpcomingWeatherMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtUpcomingWeatherMinTemp == null) {
        break missingId;
      }

      id = R.id.txtUpcomingWeatherSunset;
      TextView txtUpcomingWeatherSunset = ViewBindings.findChildViewById(rootView, id);
      if (txtUpcomingWeatherSunset == null) {
        break missingId;
      }

      id = R.id.txtUpcomingWeathermaxTemp;
      TextView txtUpcomingWeathermaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtUpcomingWeathermaxTemp == null) {
        break missingId;
      }

      id = R.id.txtxUpcomingWeatherRain;
      TextView txtxUpcomingWeatherRain = ViewBindings.findChildViewById(rootView, id);
      if (txtxUpcomingWeatherRain == null) {
        break missingId;
      }

      id = R.id.view_mid;
      View viewMid = ViewBindings.findChildViewById(rootView, id);
      if (viewMid == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast assumes the bound view is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new RowWeatherDetailsBinding((RelativeLayout) rootView, imgUpcomingWeather,
          lytTempdetail, lytlocationdetails, rlTop, txtUpComingWeatherDescription,
          txtUpComingWeatherHumidity, txtUpComingWeatherWindSpeed, txtUpcomingWatherSunrise,
          txtUpcomingWeatherDate, txtUpcomingWeatherMinTemp, txtUpcomingWeatherSunset,
          txtUpcomingWeathermaxTemp, txtxUpcomingWeatherRain, viewMid);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message, for example one naming view_mid when that was the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException because a missing view would otherwise become a null field,
    // which the @NonNull annotations say cannot happen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
