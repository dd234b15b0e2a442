/*
 * Keeps four typed references into the fragment_distributor_stafflist layout: a TextView, the root
 * LinearLayout, a no-data TextView and a RecyclerView. The parameterless-component inflate
 * overloads supply DataBindingUtil.getDefaultComponent() and delegate to the overloads that call
 * inflateInternal. bind wraps an existing view of this layout. The protected constructor receives
 * the views from a subclass and assigns them to the fields.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for fragment_distributor_stafflist.
 * Each field is set once in the constructor and never reassigned.
 */
public abstract class FragmentDistributorStafflistBinding extends ViewDataBinding {
  @NonNull
  public final TextView linearAddStaff;

  @NonNull
  public final LinearLayout loutRoot;

  @NonNull
  public final TextView noDataLayoutSummary;

  @NonNull
  public final RecyclerView recycleDistributorStaff;

  /**
   * Parameters are in alphabetical order, which puts linearAddStaff before the root loutRoot. The
   * root is therefore the second view argument, not the first.
   */
  protected FragmentDistributorStafflistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView linearAddStaff,
      @NonNull LinearLayout loutRoot,
      @NonNull TextView noDataLayoutSummary,
      @NonNull RecyclerView recycleDistributorStaff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAddStaff = linearAddStaff;
    this.loutRoot = loutRoot;
    this.noDataLayoutSummary = noDataLayoutSummary;
    this.recycleDistributorStaff = recycleDistributorStaff;
  }

  @NonNull
  public static FragmentDistributorStafflistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistributorStafflistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_distributor_stafflist and returns the binding typed as this
    // class.
    return ViewDataBinding.<FragmentDistributorStafflistBinding>inflateInternal(inflater, R.layout.fragment_distributor_stafflist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDistributorStafflistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistributorStafflistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<FragmentDistributorStafflistBinding>inflateInternal(inflater, R.layout.fragment_distributor_stafflist, null, false, component);
  }

  public static FragmentDistributorStafflistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDistributorStafflistBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast back to this type from the base class's bind.
    return (FragmentDistributorStafflistBinding)bind(component, view, R.layout.fragment_distributor_stafflist);
  }
}
