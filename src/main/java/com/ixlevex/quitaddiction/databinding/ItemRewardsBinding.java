/*
 * Gives typed access to the views of the item_rewards layout, so callers can reach each one
 * without looking it up by id. The inflate overloads create the layout and wrap it. The bind
 * overloads wrap a view that is already inflated. Every overload ends in the shared
 * ViewDataBinding helpers with R.layout.item_rewards. The public view fields are assigned once, in
 * the constructor, from views a concrete subclass found in the hierarchy, and cannot change after
 * that.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.ixlevex.quitaddiction.R;

public abstract class ItemRewardsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llMinute;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlInvestment;

  @NonNull
  public final RelativeLayout rlRewards;

  @NonNull
  public final TextView txtAvailable;

  @NonNull
  public final TextView txtInvestName;

  @NonNull
  public final TextView txtInvestTime;

  @NonNull
  public final TextView txtMinutes;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProgress;

  /**
   * Typed as Button, while every other txt field here is a TextView.
   */
  @NonNull
  public final Button txtPurchase;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalInvest;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Each view argument
   * is stored in the field of the same name, so a subclass must pass its views in exactly this
   * parameter order.
   */
  protected ItemRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, LinearLayout llMinute, LinearLayout llValue,
      RoundCornerProgressBar progressBar, RelativeLayout rlInvestment, RelativeLayout rlRewards,
      TextView txtAvailable, TextView txtInvestName, TextView txtInvestTime, TextView txtMinutes,
      TextView txtName, TextView txtPrice, TextView txtProgress, Button txtPurchase,
      TextView txtTotal, TextView txtTotalInvest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.llMinute = llMinute;
    this.llValue = llValue;
    this.progressBar = progressBar;
    this.rlInvestment = rlInvestment;
    this.rlRewards = rlRewards;
    this.txtAvailable = txtAvailable;
    this.txtInvestName = txtInvestName;
    this.txtInvestTime = txtInvestTime;
    this.txtMinutes = txtMinutes;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtProgress = txtProgress;
    this.txtPurchase = txtPurchase;
    this.txtTotal = txtTotal;
    this.txtTotalInvest = txtTotalInvest;
  }

  @NonNull
  public static ItemRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with whatever component is registered as the default
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_rewards under root, attaches it only when
    // attachToRoot is true, and returns the binding for the new root view.
    return ViewDataBinding.<ItemRewardsBinding>inflateInternal(inflater, R.layout.item_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemRewardsBinding>inflateInternal(inflater, R.layout.item_rewards, null, false, component);
  }

  public static ItemRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_rewards; the layout id passed here is what ties the
    // view to this binding type.
    return (ItemRewardsBinding)bind(component, view, R.layout.item_rewards);
  }
}
