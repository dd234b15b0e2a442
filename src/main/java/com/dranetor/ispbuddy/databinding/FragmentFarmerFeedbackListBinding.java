/*
 * Exposes the single RecyclerView of fragment_farmer_feedback_list and the static factories that
 * produce this binding. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. Both
 * return the concrete subclass, since this class is abstract. Callers that give no component get
 * DataBindingUtil.getDefaultComponent().
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for fragment_farmer_feedback_list. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentFarmerFeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFarmerBeedback;

  /**
   * Only the RecyclerView is stored here; the root view stays reachable through getRoot() on the
   * base class.
   */
  protected FragmentFarmerFeedbackListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFarmerBeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFarmerBeedback = rvFarmerBeedback;
  }

  @NonNull
  public static FragmentFarmerFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFarmerFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters for the inflated view, and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<FragmentFarmerFeedbackListBinding>inflateInternal(inflater, R.layout.fragment_farmer_feedback_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFarmerFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFarmerFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentFarmerFeedbackListBinding>inflateInternal(inflater, R.layout.fragment_farmer_feedback_list, null, false, component);
  }

  public static FragmentFarmerFeedbackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFarmerFeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFarmerFeedbackListBinding)bind(component, view, R.layout.fragment_farmer_feedback_list);
  }
}
