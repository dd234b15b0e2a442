/*
 * Exposes the FrameLayout rootLayout and the toolbar of activity_upcoming_weather_report, along
 * with the factories that build the binding. Inflation always goes through inflateInternal with
 * R.layout.activity_upcoming_weather_report, and binding goes through the base-class bind with
 * that id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * ActivityUpcomingWeatherReportBindingImpl finds both views by id and passes them to the protected
 * constructor.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for activity_upcoming_weather_report. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class ActivityUpcomingWeatherReportBinding extends ViewDataBinding {
  /**
   * Despite its name, this is not the layout's root: the subclass takes it from bindings[2], while
   * the root is a LinearLayout in bindings[0].
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is passed on as is; the subclass passes 0.
   */
  protected ActivityUpcomingWeatherReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityUpcomingWeatherReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpcomingWeatherReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpcomingWeatherReportBinding>inflateInternal(inflater, R.layout.activity_upcoming_weather_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpcomingWeatherReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpcomingWeatherReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpcomingWeatherReportBinding>inflateInternal(inflater, R.layout.activity_upcoming_weather_report, null, false, component);
  }

  public static ActivityUpcomingWeatherReportBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_upcoming_weather_report.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpcomingWeatherReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpcomingWeatherReportBinding)bind(component, view, R.layout.activity_upcoming_weather_report);
  }
}
