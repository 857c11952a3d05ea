/*
 * Gives typed, non-null access to the nineteen fragment_overview views that code needs, among them
 * the calendar, the savings rows and texts, the hint card and the ad placeholder views. The
 * abstract constructor only stores what the concrete subclass passes in, so each field is set once
 * and never changes. The static inflate overloads create the view tree from fragment_overview, and
 * the bind overloads attach to a tree that already exists. The shorter overloads add
 * DataBindingUtil's default component and call the deprecated ones, which are the only ones naming
 * the layout resource.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class FragmentOverviewBinding extends ViewDataBinding {
  /**
   * Typed only as View, so anything beyond the View methods needs a cast by the caller.
   */
  @NonNull
  public final View adShimmerLayout;

  @NonNull
  public final MaterialCalendarView calendar;

  @NonNull
  public final CardView cvHint;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llFutureSavings;

  @NonNull
  public final LinearLayout llSavings;

  /**
   * Unlike the other fields, this card is filled from slot 1, which the subclass's id table does
   * not list; mapping finds it by tag instead.
   */
  @NonNull
  public final CardView nativeAdMainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtAllTime;

  @NonNull
  public final TextView txtCurrent;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtGotIt;

  @NonNull
  public final TextView txtMonthly;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtTimePeriod;

  @NonNull
  public final TextView txtWeekly;

  @NonNull
  public final TextView txtYearly;

  /**
   * Parameters follow the field order, not the array slots; the subclass maps slots to parameters.
   * _localFieldCount is 0 here because nothing is observed.
   */
  protected FragmentOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adShimmerLayout,
      MaterialCalendarView calendar,
      CardView cvHint,
      FrameLayout flAdplaceholder,
      ImageView ivInfo,
      ImageView ivMenu,
      LinearLayout llFutureSavings,
      LinearLayout llSavings,
      CardView nativeAdMainLayout,
      ProgressBar progressBar,
      TextView txtAllTime,
      TextView txtCurrent,
      TextView txtDays,
      TextView txtGotIt,
      TextView txtMonthly,
      TextView txtProgress,
      TextView txtTimePeriod,
      TextView txtWeekly,
      TextView txtYearly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adShimmerLayout = adShimmerLayout;
    this.calendar = calendar;
    this.cvHint = cvHint;
    this.flAdplaceholder = flAdplaceholder;
    this.ivInfo = ivInfo;
    this.ivMenu = ivMenu;
    this.llFutureSavings = llFutureSavings;
    this.llSavings = llSavings;
    this.nativeAdMainLayout = nativeAdMainLayout;
    this.progressBar = progressBar;
    this.txtAllTime = txtAllTime;
    this.txtCurrent = txtCurrent;
    this.txtDays = txtDays;
    this.txtGotIt = txtGotIt;
    this.txtMonthly = txtMonthly;
    this.txtProgress = txtProgress;
    this.txtTimePeriod = txtTimePeriod;
    this.txtWeekly = txtWeekly;
    this.txtYearly = txtYearly;
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is created detached; with a root and true,
    // it is added to root, and the binding still refers to the layout's own root view.
    return ViewDataBinding.<FragmentOverviewBinding>inflateInternal(inflater, R.layout.fragment_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets default layout params instead of a container's.
    return ViewDataBinding.<FragmentOverviewBinding>inflateInternal(inflater, R.layout.fragment_overview, null, false, component);
  }

  public static FragmentOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a tree inflated from fragment_overview, because the
    // lookup uses that layout's resource id.
    return (FragmentOverviewBinding)bind(component, view, R.layout.fragment_overview);
  }
}
