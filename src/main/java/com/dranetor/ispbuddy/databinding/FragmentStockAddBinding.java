/*
 * Holds typed references to the ten views with ids in the fragment_stock_add layout, including two
 * spinners, a quantity field and two text views for the purchase date and submit. inflate and bind
 * pass the layout id to ViewDataBinding, and the concrete subclass locates the views and hands
 * them to the protected constructor. No variables are declared, so all content and listeners are
 * set by the caller.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

public abstract class FragmentStockAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinearAssignBy;

  @NonNull
  public final EditText edtQuantity;

  /**
   * layoutRoot and layoutroot differ only in case: layoutRoot is the RelativeLayout with id
   * layout_root, while layoutroot is the FrameLayout root of the layout.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutroot;

  @NonNull
  public final LinearLayout linearCalendra;

  @NonNull
  public final Spinner spinnerCropName;

  @NonNull
  public final Spinner spinnerDistributorName;

  @NonNull
  public final LinearLayout syncOutVideos;

  @NonNull
  public final TextView txtPurchasedOnDate;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Parameters are positional, so layoutRoot and layoutroot, and also the two spinners, must be
   * passed in this order, or the fields point at the wrong views.
   */
  protected FragmentStockAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinearAssignBy, EditText edtQuantity, RelativeLayout layoutRoot,
      FrameLayout layoutroot, LinearLayout linearCalendra, Spinner spinnerCropName,
      Spinner spinnerDistributorName, LinearLayout syncOutVideos, TextView txtPurchasedOnDate,
      TextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearAssignBy = LinearAssignBy;
    this.edtQuantity = edtQuantity;
    this.layoutRoot = layoutRoot;
    this.layoutroot = layoutroot;
    this.linearCalendra = linearCalendra;
    this.spinnerCropName = spinnerCropName;
    this.spinnerDistributorName = spinnerDistributorName;
    this.syncOutVideos = syncOutVideos;
    this.txtPurchasedOnDate = txtPurchasedOnDate;
    this.txtSubmit = txtSubmit;
  }

  @NonNull
  public static FragmentStockAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks DataBindingUtil for the binding registered for
    // this layout id, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentStockAddBinding>inflateInternal(inflater, R.layout.fragment_stock_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout parameters are dropped and the view is not
    // attached.
    return ViewDataBinding.<FragmentStockAddBinding>inflateInternal(inflater, R.layout.fragment_stock_add, null, false, component);
  }

  public static FragmentStockAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by fragment_stock_add, so the view must be that layout's root for the
    // cast to hold.
    return (FragmentStockAddBinding)bind(component, view, R.layout.fragment_stock_add);
  }
}
