/*
 * Holds typed references to the ten fragment_rewards views that code needs, including the rewards
 * RecyclerView, the add button, the balance and title texts, and the ad placeholder views. Each
 * field is final and is set once by the protected constructor, which the concrete subclass calls.
 * The inflate and bind overloads without a component add DataBindingUtil's default one and call
 * the deprecated overloads, which are the only ones naming R.layout.fragment_rewards.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlevex.quitaddiction.R;

public abstract class FragmentRewardsBinding extends ViewDataBinding {
  /**
   * Typed only as View, so the caller must cast it for anything beyond the View methods.
   */
  @NonNull
  public final View adShimmerLayout;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FrameLayout flAdplaceholder;

  /**
   * Filled from slot 1, which the subclass finds by tag instead of by id.
   */
  @NonNull
  public final CardView nativeAdMainLayout;

  /**
   * The scroll container, filled from slot 2; the root RelativeLayout itself is kept privately by
   * the subclass.
   */
  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final TextView txtAmountBalance;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtTimeBalance;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only stores the views. The subclass decides which array slot each one comes from, and it
   * passes 0 for _localFieldCount.
   */
  protected FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adShimmerLayout,
      FloatingActionButton fabAdd,
      FrameLayout flAdplaceholder,
      CardView nativeAdMainLayout,
      NestedScrollView nested,
      RecyclerView rvRewards,
      TextView txtAmountBalance,
      TextView txtNo,
      TextView txtTimeBalance,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adShimmerLayout = adShimmerLayout;
    this.fabAdd = fabAdd;
    this.flAdplaceholder = flAdplaceholder;
    this.nativeAdMainLayout = nativeAdMainLayout;
    this.nested = nested;
    this.rvRewards = rvRewards;
    this.txtAmountBalance = txtAmountBalance;
    this.txtNo = txtNo;
    this.txtTimeBalance = txtTimeBalance;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the tree from fragment_rewards and returns its binding; when attachToRoot is true,
    // the new view is also added to root.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attaching.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
  }

  public static FragmentRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an already inflated fragment_rewards layout.
    return (FragmentRewardsBinding)bind(component, view, R.layout.fragment_rewards);
  }
}
