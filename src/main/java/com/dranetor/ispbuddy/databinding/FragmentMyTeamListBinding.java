/*
 * Provides final references to the no-data LinearLayout, the RecyclerView and the root FrameLayout
 * of fragment_my_team_list, with static factories that inflate the layout or bind an existing
 * root. Each factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind using
 * R.layout.fragment_my_team_list. It returns the subclass instance created there.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for fragment_my_team_list. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentMyTeamListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noDataLayoutSummary;

  @NonNull
  public final RecyclerView recycleMyTeamList;

  @NonNull
  public final FrameLayout rootlayout;

  /**
   * FragmentMyTeamListBindingImpl passes bindings[2], [1] and [0] here, so the root FrameLayout is
   * the last argument.
   */
  protected FragmentMyTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noDataLayoutSummary, RecyclerView recycleMyTeamList, FrameLayout rootlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayoutSummary = noDataLayoutSummary;
    this.recycleMyTeamList = recycleMyTeamList;
    this.rootlayout = rootlayout;
  }

  @NonNull
  public static FragmentMyTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless DataBindingUtil.setDefaultComponent set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root or only takes layout params from
    // it.
    return ViewDataBinding.<FragmentMyTeamListBinding>inflateInternal(inflater, R.layout.fragment_my_team_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless, unattached inflation: the returned root belongs to no container.
    return ViewDataBinding.<FragmentMyTeamListBinding>inflateInternal(inflater, R.layout.fragment_my_team_list, null, false, component);
  }

  public static FragmentMyTeamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyTeamListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which should be this layout's root, and casts the generic result to
    // this type.
    return (FragmentMyTeamListBinding)bind(component, view, R.layout.fragment_my_team_list);
  }
}
