/*
 * Gives typed access to the ten views of the fragment_congratulation layout through Android data
 * binding. Every static inflate and bind method hands R.layout.fragment_congratulation to
 * ViewDataBinding, using the default binding component unless one is passed. ViewDataBinding
 * inflates or wraps the layout and returns a concrete subclass chosen by the data binding mapper.
 * That subclass passes the views it finds to the protected constructor, which stores them in final
 * fields such as the two buttons and the reward and no-reward layouts.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public abstract class FragmentCongratulationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOK;

  @NonNull
  public final Button btnOKNewReward;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgPrize;

  @NonNull
  public final LinearLayout layoutNoReward;

  @NonNull
  public final LinearLayout layoutReward;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final TextView txtCongrualation;

  @NonNull
  public final TextView txtReward;

  @NonNull
  public final TextView txtWinPrize;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
   * view arguments are stored exactly as given, so their order must match the subclass's call.
   */
  protected FragmentCongratulationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOK, Button btnOKNewReward, ImageView imgCheck,
      ImageView imgPrize, LinearLayout layoutNoReward, LinearLayout layoutReward,
      FrameLayout layoutRoot, TextView txtCongrualation, TextView txtReward, TextView txtWinPrize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.btnOKNewReward = btnOKNewReward;
    this.imgCheck = imgCheck;
    this.imgPrize = imgPrize;
    this.layoutNoReward = layoutNoReward;
    this.layoutReward = layoutReward;
    this.layoutRoot = layoutRoot;
    this.txtCongrualation = txtCongrualation;
    this.txtReward = txtReward;
    this.txtWinPrize = txtWinPrize;
  }

  /**
   * With attachToRoot true the inflated hierarchy joins root; otherwise root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCongratulationBinding>inflateInternal(inflater, R.layout.fragment_congratulation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving layout parameters to whoever adds the
   * root.
   */
  @NonNull
  public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCongratulationBinding>inflateInternal(inflater, R.layout.fragment_congratulation, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of fragment_congratulation, since the
   * binder is looked up by that layout id.
   */
  public static FragmentCongratulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is passed on to the lookup unchanged; the cast assumes the lookup returns
   * this layout's binding type.
   */
  @Deprecated
  public static FragmentCongratulationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCongratulationBinding)bind(component, view, R.layout.fragment_congratulation);
  }
}
