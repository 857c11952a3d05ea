/*
 * Describes the views of the dialog_rewards layout: name, price, investment-name and minute
 * inputs, two image views next to the minute field, two LinearLayout sections, and cancel, save
 * and title texts. The abstract class only stores these references. A concrete subclass finds them
 * in the inflated tree and passes them to the constructor. The static inflate and bind overloads
 * all funnel into ViewDataBinding.inflateInternal or bind with R.layout.dialog_rewards. Calls that
 * omit the component fall back to DataBindingUtil's default one.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ixlevex.quitaddiction.R;

public abstract class DialogRewardsBinding extends ViewDataBinding {
  /**
   * Typed as the Material TextInputEditText, unlike the other inputs, which are plain EditText
   * views.
   */
  @NonNull
  public final TextInputEditText etInvestName;

  @NonNull
  public final EditText etMinute;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivMinuteMinus;

  @NonNull
  public final ImageView ivMinutePlus;

  /**
   * llInvestment and llRewards are separate sections of one layout. Any switching of their
   * visibility is left to the code that uses this binding.
   */
  @NonNull
  public final LinearLayout llInvestment;

  @NonNull
  public final LinearLayout llRewards;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameter order must match the argument order of the subclass's super call, because the
   * views are matched by position, not by name.
   */
  protected DialogRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etInvestName, EditText etMinute, EditText etName, EditText etPrice,
      ImageView ivMinuteMinus, ImageView ivMinutePlus, LinearLayout llInvestment,
      LinearLayout llRewards, TextView txtCancel, TextView txtSave, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInvestName = etInvestName;
    this.etMinute = etMinute;
    this.etName = etName;
    this.etPrice = etPrice;
    this.ivMinuteMinus = ivMinuteMinus;
    this.ivMinutePlus = ivMinutePlus;
    this.llInvestment = llInvestment;
    this.llRewards = llRewards;
    this.txtCancel = txtCancel;
    this.txtSave = txtSave;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that have no component still get the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardsBinding>inflateInternal(inflater, R.layout.dialog_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, returning a root that is not in any hierarchy
    // yet.
    return ViewDataBinding.<DialogRewardsBinding>inflateInternal(inflater, R.layout.dialog_rewards, null, false, component);
  }

  public static DialogRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under this layout id and casts it to this type.
    return (DialogRewardsBinding)bind(component, view, R.layout.dialog_rewards);
  }
}
