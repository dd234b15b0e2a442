/*
 * Holds typed references to every view with an id in the fragment_search_farmer_details layout, so
 * callers can reach them without findViewById. Callers get an instance through inflate or bind.
 * Each overload hands the layout id to ViewDataBinding, which creates the concrete subclass. That
 * subclass locates each view and passes it to the protected constructor, which stores it in a
 * final field. The layout declares no binding variables, so this class only exposes views, and any
 * text, listeners or adapters must be set by the caller.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ispbuddy.R;

/**
 * Abstract because the data binding library creates a concrete subclass; callers work with this
 * type.
 */
public abstract class FragmentSearchFarmerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtDisease;

  @NonNull
  public final EditText edtFertilizer;

  @NonNull
  public final EditText edtIrrigration;

  @NonNull
  public final EditText edtPestiFungicides;

  @NonNull
  public final EditText edtRemarks;

  @NonNull
  public final EditText edtSalsePerson;

  @NonNull
  public final EditText edtSeedCodeName;

  @NonNull
  public final ImageView imgminus;

  @NonNull
  public final ImageView imgplus;

  /**
   * The capture views come in five parallel sets named one, two, three, four and video; each set
   * has a LinearLayout container, an ivCapture ImageView, an ivCamera ImageView and a TextView.
   */
  @NonNull
  public final ImageView ivCameraImagefour;

  @NonNull
  public final ImageView ivCameraImageone;

  @NonNull
  public final ImageView ivCameraImagethree;

  @NonNull
  public final ImageView ivCameraImagetwo;

  @NonNull
  public final ImageView ivCameraImagevideo;

  @NonNull
  public final ImageView ivCaptureImagefour;

  @NonNull
  public final ImageView ivCaptureImageone;

  @NonNull
  public final ImageView ivCaptureImagethree;

  @NonNull
  public final ImageView ivCaptureImagetwo;

  @NonNull
  public final ImageView ivCaptureImagevideo;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutSowingDate;

  @NonNull
  public final LinearLayout layoutToDateAssigne;

  /**
   * linePlus is typed as plain View, so only View methods such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View linePlus;

  @NonNull
  public final LinearLayout linearCaptureImagefour;

  @NonNull
  public final LinearLayout linearCaptureImageone;

  @NonNull
  public final LinearLayout linearCaptureImagethree;

  @NonNull
  public final LinearLayout linearCaptureImagetwo;

  @NonNull
  public final LinearLayout linearCaptureImagevideo;

  /**
   * rootLayout is the layout's root view, the same object the concrete subclass passes as the root
   * to ViewDataBinding.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * No adapter or layout manager is attached here; the RecyclerView shows nothing until the caller
   * sets both.
   */
  @NonNull
  public final RecyclerView rvFarmerFeedback;

  @NonNull
  public final Spinner spinnerCrop;

  @NonNull
  public final Spinner spinnerCropType;

  @NonNull
  public final TextView txtCaptureImagefour;

  @NonNull
  public final TextView txtCaptureImageone;

  @NonNull
  public final TextView txtCaptureImagethree;

  @NonNull
  public final TextView txtCaptureImagetwo;

  @NonNull
  public final TextView txtCaptureImagevideo;

  @NonNull
  public final TextView txtCrop;

  @NonNull
  public final TextView txtCropType;

  @NonNull
  public final TextView txtDiseaseHeader;

  @NonNull
  public final TextView txtFertilizerHeader;

  @NonNull
  public final TextView txtIrrigationHeader;

  @NonNull
  public final TextView txtPestiFungicidesHeader;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtSowingDate;

  /**
   * Parameters are positional and many share a type, so a subclass that swaps two EditTexts or two
   * ImageViews still compiles but binds the wrong views; the argument order must match this list
   * exactly.
   */
  protected FragmentSearchFarmerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText edtDisease, EditText edtFertilizer,
      EditText edtIrrigration, EditText edtPestiFungicides, EditText edtRemarks,
      EditText edtSalsePerson, EditText edtSeedCodeName, ImageView imgminus, ImageView imgplus,
      ImageView ivCameraImagefour, ImageView ivCameraImageone, ImageView ivCameraImagethree,
      ImageView ivCameraImagetwo, ImageView ivCameraImagevideo, ImageView ivCaptureImagefour,
      ImageView ivCaptureImageone, ImageView ivCaptureImagethree, ImageView ivCaptureImagetwo,
      ImageView ivCaptureImagevideo, LinearLayout layoutDate, LinearLayout layoutSowingDate,
      LinearLayout layoutToDateAssigne, View linePlus, LinearLayout linearCaptureImagefour,
      LinearLayout linearCaptureImageone, LinearLayout linearCaptureImagethree,
      LinearLayout linearCaptureImagetwo, LinearLayout linearCaptureImagevideo,
      FrameLayout rootLayout, RecyclerView rvFarmerFeedback, Spinner spinnerCrop,
      Spinner spinnerCropType, TextView txtCaptureImagefour, TextView txtCaptureImageone,
      TextView txtCaptureImagethree, TextView txtCaptureImagetwo, TextView txtCaptureImagevideo,
      TextView txtCrop, TextView txtCropType, TextView txtDiseaseHeader,
      TextView txtFertilizerHeader, TextView txtIrrigationHeader,
      TextView txtPestiFungicidesHeader, TextView txtRemark, TextView txtSowingDate) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the concrete subclass
    // passes 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtDisease = edtDisease;
    this.edtFertilizer = edtFertilizer;
    this.edtIrrigration = edtIrrigration;
    this.edtPestiFungicides = edtPestiFungicides;
    this.edtRemarks = edtRemarks;
    this.edtSalsePerson = edtSalsePerson;
    this.edtSeedCodeName = edtSeedCodeName;
    this.imgminus = imgminus;
    this.imgplus = imgplus;
    this.ivCameraImagefour = ivCameraImagefour;
    this.ivCameraImageone = ivCameraImageone;
    this.ivCameraImagethree = ivCameraImagethree;
    this.ivCameraImagetwo = ivCameraImagetwo;
    this.ivCameraImagevideo = ivCameraImagevideo;
    this.ivCaptureImagefour = ivCaptureImagefour;
    this.ivCaptureImageone = ivCaptureImageone;
    this.ivCaptureImagethree = ivCaptureImagethree;
    this.ivCaptureImagetwo = ivCaptureImagetwo;
    this.ivCaptureImagevideo = ivCaptureImagevideo;
    this.layoutDate = layoutDate;
    this.layoutSowingDate = layoutSowingDate;
    this.layoutToDateAssigne = layoutToDateAssigne;
    this.linePlus = linePlus;
    this.linearCaptureImagefour = linearCaptureImagefour;
    this.linearCaptureImageone = linearCaptureImageone;
    this.linearCaptureImagethree = linearCaptureImagethree;
    this.linearCaptureImagetwo = linearCaptureImagetwo;
    this.linearCaptureImagevideo = linearCaptureImagevideo;
    this.rootLayout = rootLayout;
    this.rvFarmerFeedback = rvFarmerFeedback;
    this.spinnerCrop = spinnerCrop;
    this.spinnerCropType = spinnerCropType;
    this.txtCaptureImagefour = txtCaptureImagefour;
    this.txtCaptureImageone = txtCaptureImageone;
    this.txtCaptureImagethree = txtCaptureImagethree;
    this.txtCaptureImagetwo = txtCaptureImagetwo;
    this.txtCaptureImagevideo = txtCaptureImagevideo;
    this.txtCrop = txtCrop;
    this.txtCropType = txtCropType;
    this.txtDiseaseHeader = txtDiseaseHeader;
    this.txtFertilizerHeader = txtFertilizerHeader;
    this.txtIrrigationHeader = txtIrrigationHeader;
    this.txtPestiFungicidesHeader = txtPestiFungicidesHeader;
    this.txtRemark = txtRemark;
    this.txtSowingDate = txtSowingDate;
  }

  /**
   * Uses whatever DataBindingComponent was registered as the default with DataBindingUtil, which
   * is null unless one was set.
   */
  @NonNull
  public static FragmentSearchFarmerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component; every non-deprecated overload ends up in
   * one of them.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchFarmerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks DataBindingUtil for the binding registered for
    // this layout id, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSearchFarmerDetailsBinding>inflateInternal(inflater, R.layout.fragment_search_farmer_details, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's XML layout parameters are not applied and the view is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSearchFarmerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchFarmerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchFarmerDetailsBinding>inflateInternal(inflater, R.layout.fragment_search_farmer_details, null, false, component);
  }

  /**
   * The view must be the root of a fragment_search_farmer_details layout.
   */
  public static FragmentSearchFarmerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchFarmerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, which is why the result can be cast to this type.
    return (FragmentSearchFarmerDetailsBinding)bind(component, view, R.layout.fragment_search_farmer_details);
  }
}
