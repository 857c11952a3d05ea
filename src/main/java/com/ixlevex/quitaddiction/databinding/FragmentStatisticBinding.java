/*
 * Exposes the twenty-two fragment_statistic views that code uses. These are a line chart, six
 * cards, fifteen text views and the ad shimmer and placeholder views. The protected constructor
 * stores each view once in a final field, and the concrete subclass chooses which mapped view goes
 * to which parameter. The static factories either inflate fragment_statistic or attach to a tree
 * already inflated from it. The overloads without a component fill in DataBindingUtil's default
 * and call the deprecated ones, which alone name the layout resource.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.ixlevex.quitaddiction.R;

public abstract class FragmentStatisticBinding extends ViewDataBinding {
  /**
   * Typed only as View, so shimmer-specific calls need a cast to the class the layout declares.
   */
  @NonNull
  public final View adShimmerLayout;

  @NonNull
  public final CardView cvGraph;

  @NonNull
  public final CardView cvInvestTime;

  @NonNull
  public final CardView cvRewardsCount;

  @NonNull
  public final CardView cvSpentAddiction;

  @NonNull
  public final CardView cvSpentRewards;

  @NonNull
  public final CardView cvSpentTime;

  @NonNull
  public final FrameLayout flAdplaceholder;

  /**
   * Chart from the imported charting library. The binding supplies only the reference, so calling
   * code must set all the data and styling.
   */
  @NonNull
  public final LineChart linechart;

  /**
   * Filled from slot 1, which the subclass matches by tag rather than by id.
   */
  @NonNull
  public final CardView nativeAdMainLayout;

  @NonNull
  public final TextView txtAvgAbstinence;

  @NonNull
  public final TextView txtInvestTime;

  @NonNull
  public final TextView txtMaxAbstinence;

  @NonNull
  public final TextView txtMinAbstinence;

  @NonNull
  public final TextView txtPreAbstinence;

  @NonNull
  public final TextView txtQuitDay;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final TextView txtRewardsCount;

  @NonNull
  public final TextView txtSpentAddiction;

  @NonNull
  public final TextView txtSpentRewards;

  @NonNull
  public final TextView txtSpentTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters follow the field order. _localFieldCount is 0 because this layout observes nothing,
   * so the base class keeps no observer slots.
   */
  protected FragmentStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adShimmerLayout,
      CardView cvGraph,
      CardView cvInvestTime,
      CardView cvRewardsCount,
      CardView cvSpentAddiction,
      CardView cvSpentRewards,
      CardView cvSpentTime,
      FrameLayout flAdplaceholder,
      LineChart linechart,
      CardView nativeAdMainLayout,
      TextView txtAvgAbstinence,
      TextView txtInvestTime,
      TextView txtMaxAbstinence,
      TextView txtMinAbstinence,
      TextView txtPreAbstinence,
      TextView txtQuitDay,
      TextView txtReset,
      TextView txtRewardsCount,
      TextView txtSpentAddiction,
      TextView txtSpentRewards,
      TextView txtSpentTime,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adShimmerLayout = adShimmerLayout;
    this.cvGraph = cvGraph;
    this.cvInvestTime = cvInvestTime;
    this.cvRewardsCount = cvRewardsCount;
    this.cvSpentAddiction = cvSpentAddiction;
    this.cvSpentRewards = cvSpentRewards;
    this.cvSpentTime = cvSpentTime;
    this.flAdplaceholder = flAdplaceholder;
    this.linechart = linechart;
    this.nativeAdMainLayout = nativeAdMainLayout;
    this.txtAvgAbstinence = txtAvgAbstinence;
    this.txtInvestTime = txtInvestTime;
    this.txtMaxAbstinence = txtMaxAbstinence;
    this.txtMinAbstinence = txtMinAbstinence;
    this.txtPreAbstinence = txtPreAbstinence;
    this.txtQuitDay = txtQuitDay;
    this.txtReset = txtReset;
    this.txtRewardsCount = txtRewardsCount;
    this.txtSpentAddiction = txtSpentAddiction;
    this.txtSpentRewards = txtSpentRewards;
    this.txtSpentTime = txtSpentTime;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, and the binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<FragmentStatisticBinding>inflateInternal(inflater, R.layout.fragment_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets default layout params.
    return ViewDataBinding.<FragmentStatisticBinding>inflateInternal(inflater, R.layout.fragment_statistic, null, false, component);
  }

  public static FragmentStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_statistic tree, because the lookup uses that
    // layout's resource id.
    return (FragmentStatisticBinding)bind(component, view, R.layout.fragment_statistic);
  }
}
