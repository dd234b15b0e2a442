/*
 * Gives typed access to the views of fragment_dashboard: a card, two images, eleven linear
 * layouts, a frame root, a seek bar and fifteen text views. A mapping subclass finds the views and
 * passes them once to the protected constructor. Each inflate path hands the layout's resource ID
 * to ViewDataBinding.inflateInternal, and each bind path hands it to the shared bind helper. The
 * library returns the concrete instance for this layout in both cases. Overloads without a
 * component add DataBindingUtil.getDefaultComponent() and delegate, so every call reaches one of
 * those two helpers.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ispbuddy.R;

/**
 * Typed view references for fragment_dashboard.
 * Each field is set once in the constructor and never reassigned.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final LinearLayout layoutReedemHistory;

  /**
   * A FrameLayout, unlike the other containers here, which are LinearLayouts.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutRulesFirst;

  @NonNull
  public final LinearLayout layoutRulesSecond;

  @NonNull
  public final LinearLayout layoutmenu;

  @NonNull
  public final LinearLayout linearAddItem;

  @NonNull
  public final LinearLayout linearFirstTop;

  @NonNull
  public final LinearLayout linearKnowMore;

  @NonNull
  public final LinearLayout linearShowDetails;

  @NonNull
  public final LinearLayout lytScanQR;

  /**
   * The seek bar is exposed directly; nothing here sets its range or listener.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView txtCouponReddemed;

  @NonNull
  public final TextView txtEndSchemeName;

  @NonNull
  public final TextView txtImportantRules;

  @NonNull
  public final TextView txtItemStock;

  @NonNull
  public final TextView txtKnowMore;

  @NonNull
  public final TextView txtNextWin;

  @NonNull
  public final TextView txtReatilerId;

  @NonNull
  public final TextView txtReatilerName;

  @NonNull
  public final TextView txtRedeemMore;

  @NonNull
  public final TextView txtRulesFirst;

  @NonNull
  public final TextView txtRulesSecond;

  @NonNull
  public final TextView txtStartSchemeName;

  @NonNull
  public final TextView txtTotalPointsEarned;

  @NonNull
  public final TextView txtTotalPointsRewarded;

  @NonNull
  public final TextView txtWon;

  /**
   * The subclass must pass the thirty views in exactly this order; many parameters share a type,
   * so a swap, for example between two TextViews, compiles and binds the wrong view.
   * _localFieldCount is passed to the base class and decides how many observed fields it tracks.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CardView card,
      @NonNull ImageView imgEnd,
      @NonNull ImageView imgStart,
      @NonNull LinearLayout layoutReedemHistory,
      @NonNull FrameLayout layoutRoot,
      @NonNull LinearLayout layoutRulesFirst,
      @NonNull LinearLayout layoutRulesSecond,
      @NonNull LinearLayout layoutmenu,
      @NonNull LinearLayout linearAddItem,
      @NonNull LinearLayout linearFirstTop,
      @NonNull LinearLayout linearKnowMore,
      @NonNull LinearLayout linearShowDetails,
      @NonNull LinearLayout lytScanQR,
      @NonNull SeekBar seekBar,
      @NonNull TextView txtCouponReddemed,
      @NonNull TextView txtEndSchemeName,
      @NonNull TextView txtImportantRules,
      @NonNull TextView txtItemStock,
      @NonNull TextView txtKnowMore,
      @NonNull TextView txtNextWin,
      @NonNull TextView txtReatilerId,
      @NonNull TextView txtReatilerName,
      @NonNull TextView txtRedeemMore,
      @NonNull TextView txtRulesFirst,
      @NonNull TextView txtRulesSecond,
      @NonNull TextView txtStartSchemeName,
      @NonNull TextView txtTotalPointsEarned,
      @NonNull TextView txtTotalPointsRewarded,
      @NonNull TextView txtWon) {
    // The base constructor runs first, as Java requires, and receives the component, root and
    // field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.imgEnd = imgEnd;
    this.imgStart = imgStart;
    this.layoutReedemHistory = layoutReedemHistory;
    this.layoutRoot = layoutRoot;
    this.layoutRulesFirst = layoutRulesFirst;
    this.layoutRulesSecond = layoutRulesSecond;
    this.layoutmenu = layoutmenu;
    this.linearAddItem = linearAddItem;
    this.linearFirstTop = linearFirstTop;
    this.linearKnowMore = linearKnowMore;
    this.linearShowDetails = linearShowDetails;
    this.lytScanQR = lytScanQR;
    this.seekBar = seekBar;
    this.txtCouponReddemed = txtCouponReddemed;
    this.txtEndSchemeName = txtEndSchemeName;
    this.txtImportantRules = txtImportantRules;
    this.txtItemStock = txtItemStock;
    this.txtKnowMore = txtKnowMore;
    this.txtNextWin = txtNextWin;
    this.txtReatilerId = txtReatilerId;
    this.txtReatilerName = txtReatilerName;
    this.txtRedeemMore = txtRedeemMore;
    this.txtRulesFirst = txtRulesFirst;
    this.txtRulesSecond = txtRulesSecond;
    this.txtStartSchemeName = txtStartSchemeName;
    this.txtTotalPointsEarned = txtTotalPointsEarned;
    this.txtTotalPointsRewarded = txtTotalPointsRewarded;
    this.txtWon = txtWon;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed unchanged, so with attachToRoot true the returned
    // binding's root is already in the parent.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no layout params from a container until the caller
    // adds it.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    // Binds a view that already exists, for example one a fragment inflated without this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared helper works on the base ViewDataBinding type, so the result is cast to this
    // class.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
