/*
 * Gives typed access to the two views of fragment_upcoming_weather_report: the root frame and a
 * RecyclerView. The inflate overloads build a new tree from that layout, while bind wraps an
 * existing one. Both pass the layout id to ViewDataBinding and cast the result. The protected
 * constructor is the only writer of the two fields.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for fragment_upcoming_weather_report. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentUpcomingWeatherReportBinding extends ViewDataBinding {
  /**
   * Holds the root of the layout, which is index 0 in the subclass's bindings array.
   */
  @NonNull
  public final FrameLayout rootlayout;

  /**
   * Holds the list, taken from index 1 of the subclass's array.
   */
  @NonNull
  public final RecyclerView weatherRv;

  protected FragmentUpcomingWeatherReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootlayout, RecyclerView weatherRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootlayout = rootlayout;
    this.weatherRv = weatherRv;
  }

  @NonNull
  public static FragmentUpcomingWeatherReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingWeatherReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null, it lends layout parameters, and attachToRoot controls whether the view
    // is added to it.
    return ViewDataBinding.<FragmentUpcomingWeatherReportBinding>inflateInternal(inflater, R.layout.fragment_upcoming_weather_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpcomingWeatherReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingWeatherReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root has no parent layout parameters at inflation.
    return ViewDataBinding.<FragmentUpcomingWeatherReportBinding>inflateInternal(inflater, R.layout.fragment_upcoming_weather_report, null, false, component);
  }

  public static FragmentUpcomingWeatherReportBinding bind(@NonNull View view) {
    // Binds an already inflated tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpcomingWeatherReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_upcoming_weather_report, the layout id used
    // for the lookup.
    return (FragmentUpcomingWeatherReportBinding)bind(component, view, R.layout.fragment_upcoming_weather_report);
  }
}
