/*
 * Holds typed references to the views of the fragment_wiki_crop layout, so callers reach them as
 * final fields instead of looking them up by id. Every static inflate and bind method ends in
 * ViewDataBinding with R.layout.fragment_wiki_crop. When the caller gives no component,
 * DataBindingUtil's default component is used. The concrete instance they return is built by the
 * FragmentWikiCropBindingImpl subclass, which fills the fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.R;

public abstract class FragmentWikiCropBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout layoutWeatherReport;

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
  public final LinearLayout noDataLayoutSummary;

  @NonNull
  public final RecyclerView recyclerWikiCropList;

  @NonNull
  public final FrameLayout rootlayout;

  @NonNull
  public final TextView txtChangedLocation;

  @NonNull
  public final View view;

  @NonNull
  public final TextView weatherDescriptionTv;

  /**
   * Stores each view, already cast to its type, in its field and passes _localFieldCount to the
   * superclass unchanged. Several parameters share a type (five LinearLayout, five TextView), so a
   * caller that passes two of them in swapped order still compiles and attaches the wrong view.
   */
  protected FragmentWikiCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation, ImageView ivWeather, LinearLayout layoutWeatherReport,
      LinearLayout llLocationDetails, LinearLayout llWeather, TextView locNameTv,
      TextView maxTempTv, TextView minTempTv, LinearLayout noDataLayoutSummary,
      RecyclerView recyclerWikiCropList, FrameLayout rootlayout, TextView txtChangedLocation,
      View view, TextView weatherDescriptionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.ivWeather = ivWeather;
    this.layoutWeatherReport = layoutWeatherReport;
    this.llLocationDetails = llLocationDetails;
    this.llWeather = llWeather;
    this.locNameTv = locNameTv;
    this.maxTempTv = maxTempTv;
    this.minTempTv = minTempTv;
    this.noDataLayoutSummary = noDataLayoutSummary;
    this.recyclerWikiCropList = recyclerWikiCropList;
    this.rootlayout = rootlayout;
    this.txtChangedLocation = txtChangedLocation;
    this.view = view;
    this.weatherDescriptionTv = weatherDescriptionTv;
  }

  /**
   * Inflates fragment_wiki_crop under root and attaches the result only when attachToRoot is true;
   * root may be null.
   */
  @NonNull
  public static FragmentWikiCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the three-argument form reaches it with
   * the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentWikiCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWikiCropBinding>inflateInternal(inflater, R.layout.fragment_wiki_crop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentWikiCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWikiCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWikiCropBinding>inflateInternal(inflater, R.layout.fragment_wiki_crop, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's hierarchy instead of inflating a new one.
   */
  public static FragmentWikiCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWikiCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, so this cast holds only when view was
    // inflated from fragment_wiki_crop.
    return (FragmentWikiCropBinding)bind(component, view, R.layout.fragment_wiki_crop);
  }
}
