/*
 * Gives typed access to the views of fragment_search_farmer: a mobile-number input, two recycler
 * lists, an error block with a title and subtitle, a proceed button and the root linear layout.
 * The inflate overloads create a new view tree from that layout, while bind wraps a tree that
 * already exists. Every path passes the layout id to ViewDataBinding and casts the result to this
 * type.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for fragment_search_farmer. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentSearchFarmerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceed;

  /**
   * Filled from index 1 of the subclass's bindings array.
   */
  @NonNull
  public final EditText editSearchFarmerMobile;

  @NonNull
  public final TextView errorSubTitle;

  @NonNull
  public final TextView errorTitle;

  /**
   * Holds the error block; errorTitle and errorSubTitle come from indexes 5 and 6 of the
   * subclass's array.
   */
  @NonNull
  public final LinearLayout layoutErrorSearchFarmer;

  /**
   * Holds the root of the layout, which is index 0 in the subclass's bindings array.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The two RecyclerView parameters are adjacent and share a type, so they must stay in this order
   * against indexes 2 and 3 in the subclass.
   */
  @NonNull
  public final RecyclerView rvFarmer;

  @NonNull
  public final RecyclerView rvFarmerFeedback;

  /**
   * The view parameters follow the field order, and the subclass casts array entries to match it.
   */
  protected FragmentSearchFarmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceed, EditText editSearchFarmerMobile, TextView errorSubTitle,
      TextView errorTitle, LinearLayout layoutErrorSearchFarmer, LinearLayout rootLayout,
      RecyclerView rvFarmer, RecyclerView rvFarmerFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.editSearchFarmerMobile = editSearchFarmerMobile;
    this.errorSubTitle = errorSubTitle;
    this.errorTitle = errorTitle;
    this.layoutErrorSearchFarmer = layoutErrorSearchFarmer;
    this.rootLayout = rootLayout;
    this.rvFarmer = rvFarmer;
    this.rvFarmerFeedback = rvFarmerFeedback;
  }

  @NonNull
  public static FragmentSearchFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<FragmentSearchFarmerBinding>inflateInternal(inflater, R.layout.fragment_search_farmer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchFarmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent or attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no parent layout parameters at inflation.
    return ViewDataBinding.<FragmentSearchFarmerBinding>inflateInternal(inflater, R.layout.fragment_search_farmer, null, false, component);
  }

  public static FragmentSearchFarmerBinding bind(@NonNull View view) {
    // Binds existing views with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchFarmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only for a view inflated from fragment_search_farmer, since the lookup is
    // keyed by that layout id.
    return (FragmentSearchFarmerBinding)bind(component, view, R.layout.fragment_search_farmer);
  }
}
