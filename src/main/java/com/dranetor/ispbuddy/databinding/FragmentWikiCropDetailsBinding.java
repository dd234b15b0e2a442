/*
 * Exposes the views of the fragment_wiki_crop_details layout as typed final fields. These are the
 * root FrameLayout plus nineteen LinearLayout, nineteen txtTitle and nineteen txtContent views,
 * numbered 1 to 19. Fields and constructor parameters run in the string order of their names, so
 * layout10 to layout19 come between layout1 and layout2; txtContent and txtTitle follow the same
 * order. The static inflate and bind factories all pass R.layout.fragment_wiki_crop_details to
 * ViewDataBinding, using DataBindingUtil's default component when none is given. They return an
 * instance that FragmentWikiCropDetailsBindingImpl builds through the protected constructor.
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

import com.dranetor.ispbuddy.R;

public abstract class FragmentWikiCropDetailsBinding extends ViewDataBinding {
  /**
   * The number suffix is what groups a container with its title and content views. The subclass
   * fills layout n, txtTitle n and txtContent n from consecutive slots, for example 19, 20 and 21
   * for n = 7.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout10;

  @NonNull
  public final LinearLayout layout11;

  @NonNull
  public final LinearLayout layout12;

  @NonNull
  public final LinearLayout layout13;

  @NonNull
  public final LinearLayout layout14;

  @NonNull
  public final LinearLayout layout15;

  @NonNull
  public final LinearLayout layout16;

  @NonNull
  public final LinearLayout layout17;

  @NonNull
  public final LinearLayout layout18;

  @NonNull
  public final LinearLayout layout19;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout layout7;

  @NonNull
  public final LinearLayout layout8;

  @NonNull
  public final LinearLayout layout9;

  /**
   * The only FrameLayout field; the subclass fills it from slot 0, the same root view it passes as
   * _root.
   */
  @NonNull
  public final FrameLayout rootlayout;

  @NonNull
  public final TextView txtContent1;

  @NonNull
  public final TextView txtContent10;

  @NonNull
  public final TextView txtContent11;

  @NonNull
  public final TextView txtContent12;

  @NonNull
  public final TextView txtContent13;

  @NonNull
  public final TextView txtContent14;

  @NonNull
  public final TextView txtContent15;

  @NonNull
  public final TextView txtContent16;

  @NonNull
  public final TextView txtContent17;

  @NonNull
  public final TextView txtContent18;

  @NonNull
  public final TextView txtContent19;

  @NonNull
  public final TextView txtContent2;

  @NonNull
  public final TextView txtContent3;

  @NonNull
  public final TextView txtContent4;

  @NonNull
  public final TextView txtContent5;

  @NonNull
  public final TextView txtContent6;

  @NonNull
  public final TextView txtContent7;

  @NonNull
  public final TextView txtContent8;

  @NonNull
  public final TextView txtContent9;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle10;

  @NonNull
  public final TextView txtTitle11;

  @NonNull
  public final TextView txtTitle12;

  @NonNull
  public final TextView txtTitle13;

  @NonNull
  public final TextView txtTitle14;

  @NonNull
  public final TextView txtTitle15;

  @NonNull
  public final TextView txtTitle16;

  @NonNull
  public final TextView txtTitle17;

  @NonNull
  public final TextView txtTitle18;

  @NonNull
  public final TextView txtTitle19;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle3;

  @NonNull
  public final TextView txtTitle4;

  @NonNull
  public final TextView txtTitle5;

  @NonNull
  public final TextView txtTitle6;

  @NonNull
  public final TextView txtTitle7;

  @NonNull
  public final TextView txtTitle8;

  @NonNull
  public final TextView txtTitle9;

  /**
   * Takes 58 views after the three superclass arguments and assigns each to one field. Nineteen
   * parameters share LinearLayout and thirty-eight share TextView, so a caller that breaks the
   * string order used here still compiles and silently attaches the wrong view to a field.
   */
  protected FragmentWikiCropDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout1, LinearLayout layout10, LinearLayout layout11,
      LinearLayout layout12, LinearLayout layout13, LinearLayout layout14, LinearLayout layout15,
      LinearLayout layout16, LinearLayout layout17, LinearLayout layout18, LinearLayout layout19,
      LinearLayout layout2, LinearLayout layout3, LinearLayout layout4, LinearLayout layout5,
      LinearLayout layout6, LinearLayout layout7, LinearLayout layout8, LinearLayout layout9,
      FrameLayout rootlayout, TextView txtContent1, TextView txtContent10, TextView txtContent11,
      TextView txtContent12, TextView txtContent13, TextView txtContent14, TextView txtContent15,
      TextView txtContent16, TextView txtContent17, TextView txtContent18, TextView txtContent19,
      TextView txtContent2, TextView txtContent3, TextView txtContent4, TextView txtContent5,
      TextView txtContent6, TextView txtContent7, TextView txtContent8, TextView txtContent9,
      TextView txtTitle1, TextView txtTitle10, TextView txtTitle11, TextView txtTitle12,
      TextView txtTitle13, TextView txtTitle14, TextView txtTitle15, TextView txtTitle16,
      TextView txtTitle17, TextView txtTitle18, TextView txtTitle19, TextView txtTitle2,
      TextView txtTitle3, TextView txtTitle4, TextView txtTitle5, TextView txtTitle6,
      TextView txtTitle7, TextView txtTitle8, TextView txtTitle9) {
    // _localFieldCount sizes the superclass's table of observed fields;
    // FragmentWikiCropDetailsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layout10 = layout10;
    this.layout11 = layout11;
    this.layout12 = layout12;
    this.layout13 = layout13;
    this.layout14 = layout14;
    this.layout15 = layout15;
    this.layout16 = layout16;
    this.layout17 = layout17;
    this.layout18 = layout18;
    this.layout19 = layout19;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    // In string order rootlayout falls between layout9 and txtContent1, which makes it the 20th
    // view argument.
    this.rootlayout = rootlayout;
    this.txtContent1 = txtContent1;
    this.txtContent10 = txtContent10;
    this.txtContent11 = txtContent11;
    this.txtContent12 = txtContent12;
    this.txtContent13 = txtContent13;
    this.txtContent14 = txtContent14;
    this.txtContent15 = txtContent15;
    this.txtContent16 = txtContent16;
    this.txtContent17 = txtContent17;
    this.txtContent18 = txtContent18;
    this.txtContent19 = txtContent19;
    this.txtContent2 = txtContent2;
    this.txtContent3 = txtContent3;
    this.txtContent4 = txtContent4;
    this.txtContent5 = txtContent5;
    this.txtContent6 = txtContent6;
    this.txtContent7 = txtContent7;
    this.txtContent8 = txtContent8;
    this.txtContent9 = txtContent9;
    this.txtTitle1 = txtTitle1;
    this.txtTitle10 = txtTitle10;
    this.txtTitle11 = txtTitle11;
    this.txtTitle12 = txtTitle12;
    this.txtTitle13 = txtTitle13;
    this.txtTitle14 = txtTitle14;
    this.txtTitle15 = txtTitle15;
    this.txtTitle16 = txtTitle16;
    this.txtTitle17 = txtTitle17;
    this.txtTitle18 = txtTitle18;
    this.txtTitle19 = txtTitle19;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.txtTitle4 = txtTitle4;
    this.txtTitle5 = txtTitle5;
    this.txtTitle6 = txtTitle6;
    this.txtTitle7 = txtTitle7;
    this.txtTitle8 = txtTitle8;
    this.txtTitle9 = txtTitle9;
  }

  /**
   * Inflates fragment_wiki_crop_details under root and attaches it only when attachToRoot is true,
   * using the default component.
   */
  @NonNull
  public static FragmentWikiCropDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller supply a component object; the form above reaches it
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentWikiCropDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWikiCropDetailsBinding>inflateInternal(inflater, R.layout.fragment_wiki_crop_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the returned root view for the caller
   * to place.
   */
  @NonNull
  public static FragmentWikiCropDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWikiCropDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWikiCropDetailsBinding>inflateInternal(inflater, R.layout.fragment_wiki_crop_details, null, false, component);
  }

  /**
   * Wraps a view that already contains this layout's hierarchy rather than inflating a new one.
   */
  public static FragmentWikiCropDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWikiCropDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, so this cast holds only when view was
    // inflated from fragment_wiki_crop_details.
    return (FragmentWikiCropDetailsBinding)bind(component, view, R.layout.fragment_wiki_crop_details);
  }
}
