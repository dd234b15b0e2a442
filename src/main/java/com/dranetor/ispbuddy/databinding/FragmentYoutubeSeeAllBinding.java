/*
 * Declares the data-binding base type for the fragment_youtube_see_all layout. It holds its five
 * views as final fields and offers static factories to create or attach an instance. Every inflate
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its overload that
 * takes one. Those overloads inflate through ViewDataBinding.inflateInternal with the layout id,
 * and bind looks the binding up for an existing view. FragmentYoutubeSeeAllBindingImpl extends
 * this type and supplies the views to the protected constructor.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.R;

public abstract class FragmentYoutubeSeeAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorSubTitle;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final FrameLayout rootlayout;

  @NonNull
  public final RecyclerView seeAllYoutubeRv;

  /**
   * Stores the view references exactly as passed; it does no null or type checks, so callers must
   * give views from this layout.
   */
  protected FragmentYoutubeSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorSubTitle, TextView errorTitle, LinearLayout layoutError,
      FrameLayout rootlayout, RecyclerView seeAllYoutubeRv) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // FragmentYoutubeSeeAllBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorSubTitle = errorSubTitle;
    this.errorTitle = errorTitle;
    this.layoutError = layoutError;
    this.rootlayout = rootlayout;
    this.seeAllYoutubeRv = seeAllYoutubeRv;
  }

  @NonNull
  public static FragmentYoutubeSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYoutubeSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; attachToRoot decides whether the new view is added to root
    // or only uses it for layout parameters.
    return ViewDataBinding.<FragmentYoutubeSeeAllBinding>inflateInternal(inflater, R.layout.fragment_youtube_see_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYoutubeSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYoutubeSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<FragmentYoutubeSeeAllBinding>inflateInternal(inflater, R.layout.fragment_youtube_see_all, null, false, component);
  }

  public static FragmentYoutubeSeeAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYoutubeSeeAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view belongs to a layout whose binding is of another type.
    return (FragmentYoutubeSeeAllBinding)bind(component, view, R.layout.fragment_youtube_see_all);
  }
}
