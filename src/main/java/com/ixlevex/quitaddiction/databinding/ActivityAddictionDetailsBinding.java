/*
 * Declares typed handles for the views of the activity_addiction_details layout, plus the static
 * entry points that produce them. Callers either inflate a new view tree with an inflate overload
 * or wrap an existing one with bind. Both paths go through ViewDataBinding with this layout id,
 * which yields a concrete subclass that passes each view to the protected constructor. The fields
 * are final and set once there, so a binding's views never change after creation. The layout has
 * no variables, so this class offers view access only, with no setters.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public abstract class ActivityAddictionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ivMotivation;

  @NonNull
  public final ImageView ivMotivationEvent;

  @NonNull
  public final ImageView ivOverview;

  @NonNull
  public final ImageView ivOverviewEvent;

  @NonNull
  public final ImageView ivRewards;

  @NonNull
  public final ImageView ivStatistic;

  @NonNull
  public final ImageView ivStatisticEvent;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final ImageView ivTrophyEvent;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final LinearLayout llTimeMoney;

  @NonNull
  public final ConstraintLayout motivationAction;

  @NonNull
  public final ConstraintLayout motivationEventAction;

  @NonNull
  public final ConstraintLayout overviewAction;

  @NonNull
  public final ConstraintLayout overviewEventAction;

  @NonNull
  public final ConstraintLayout rewardsAction;

  @NonNull
  public final ConstraintLayout statisticAction;

  @NonNull
  public final ConstraintLayout statisticEventAction;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ConstraintLayout trophyAction;

  @NonNull
  public final ConstraintLayout trophyEventAction;

  @NonNull
  public final TextView txtMotivation;

  @NonNull
  public final TextView txtMotivationEvent;

  @NonNull
  public final TextView txtOverview;

  @NonNull
  public final TextView txtOverviewEvent;

  @NonNull
  public final TextView txtRewards;

  @NonNull
  public final TextView txtStatistic;

  @NonNull
  public final TextView txtStatisticEvent;

  @NonNull
  public final TextView txtTrophy;

  @NonNull
  public final TextView txtTrophyEvent;

  /**
   * Parameters follow the field names in alphabetical order, not layout order, so the subclass
   * must pass slots to match. For example, frameContainer comes first but is read from slot 3, and
   * toolBar, the twenty-first parameter, comes from slot 1. _localFieldCount is the number of
   * observed fields the base class tracks, and the subclass passes 0.
   */
  protected ActivityAddictionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer,
      ImageView ivMotivation,
      ImageView ivMotivationEvent,
      ImageView ivOverview,
      ImageView ivOverviewEvent,
      ImageView ivRewards,
      ImageView ivStatistic,
      ImageView ivStatisticEvent,
      ImageView ivTrophy,
      ImageView ivTrophyEvent,
      LinearLayout llEvent,
      LinearLayout llReset,
      LinearLayout llTimeMoney,
      ConstraintLayout motivationAction,
      ConstraintLayout motivationEventAction,
      ConstraintLayout overviewAction,
      ConstraintLayout overviewEventAction,
      ConstraintLayout rewardsAction,
      ConstraintLayout statisticAction,
      ConstraintLayout statisticEventAction,
      Toolbar toolBar,
      ConstraintLayout trophyAction,
      ConstraintLayout trophyEventAction,
      TextView txtMotivation,
      TextView txtMotivationEvent,
      TextView txtOverview,
      TextView txtOverviewEvent,
      TextView txtRewards,
      TextView txtStatistic,
      TextView txtStatisticEvent,
      TextView txtTrophy,
      TextView txtTrophyEvent) {
    // Hands the component, root and observed-field count to ViewDataBinding before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.ivMotivation = ivMotivation;
    this.ivMotivationEvent = ivMotivationEvent;
    this.ivOverview = ivOverview;
    this.ivOverviewEvent = ivOverviewEvent;
    this.ivRewards = ivRewards;
    this.ivStatistic = ivStatistic;
    this.ivStatisticEvent = ivStatisticEvent;
    this.ivTrophy = ivTrophy;
    this.ivTrophyEvent = ivTrophyEvent;
    this.llEvent = llEvent;
    this.llReset = llReset;
    this.llTimeMoney = llTimeMoney;
    this.motivationAction = motivationAction;
    this.motivationEventAction = motivationEventAction;
    this.overviewAction = overviewAction;
    this.overviewEventAction = overviewEventAction;
    this.rewardsAction = rewardsAction;
    this.statisticAction = statisticAction;
    this.statisticEventAction = statisticEventAction;
    this.toolBar = toolBar;
    this.trophyAction = trophyAction;
    this.trophyEventAction = trophyEventAction;
    this.txtMotivation = txtMotivation;
    this.txtMotivationEvent = txtMotivationEvent;
    this.txtOverview = txtOverview;
    this.txtOverviewEvent = txtOverviewEvent;
    this.txtRewards = txtRewards;
    this.txtStatistic = txtStatistic;
    this.txtStatisticEvent = txtStatisticEvent;
    this.txtTrophy = txtTrophy;
    this.txtTrophyEvent = txtTrophyEvent;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was installed. root
   * and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true the new tree is
   * added to root.
   */
  @NonNull
  public static ActivityAddictionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with the fixed id
   * R.layout.activity_addiction_details, so the returned binding always matches these fields.
   */
  @Deprecated
  @NonNull
  public static ActivityAddictionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddictionDetailsBinding>inflateInternal(inflater, R.layout.activity_addiction_details, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false. As with LayoutInflater, the layout's root
   * params are not resolved against any parent, and the caller must add the view itself.
   */
  @NonNull
  public static ActivityAddictionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddictionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddictionDetailsBinding>inflateInternal(inflater, R.layout.activity_addiction_details, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_addiction_details. The result is cast to this
   * type, so the view must come from that layout.
   */
  public static ActivityAddictionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddictionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, matching ViewDataBinding's bind(Object, View, int) signature
    // rather than this class's overloads.
    return (ActivityAddictionDetailsBinding)bind(component, view, R.layout.activity_addiction_details);
  }
}
