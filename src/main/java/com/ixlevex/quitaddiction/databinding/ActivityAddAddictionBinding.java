/*
 * Holds the views of the activity_add_addiction layout as public final fields for the screens that
 * use it. The inflate overloads without a component pass DataBindingUtil's default component, and
 * all of them end in ViewDataBinding.inflateInternal with this layout's id. bind attaches to a
 * view that is already inflated.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

/**
 * Abstract, so an instance comes only from inflate or bind, which create the concrete binding.
 */
public abstract class ActivityAddAddictionBinding extends ViewDataBinding {
  /**
   * Each field is the layout view whose id gives the field its name, set once in the constructor.
   */
  @NonNull
  public final EditText etHours;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAddictionIcon;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RadioButton rbEvent;

  @NonNull
  public final RadioButton rbMoney;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The component, root view and local field count go to ViewDataBinding first, and then the views
   * are stored.
   */
  protected ActivityAddAddictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etHours,
      EditText etMoney,
      EditText etName,
      ImageView ivAddictionIcon,
      LinearLayout llMoney,
      LinearLayout llTime,
      RadioButton rbEvent,
      RadioButton rbMoney,
      RadioButton rbTime,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHours = etHours;
    this.etMoney = etMoney;
    this.etName = etName;
    this.ivAddictionIcon = ivAddictionIcon;
    this.llMoney = llMoney;
    this.llTime = llTime;
    this.rbEvent = rbEvent;
    this.rbMoney = rbMoney;
    this.rbTime = rbTime;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityAddAddictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddictionBinding>inflateInternal(inflater, R.layout.activity_add_addiction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated detached, as with a null root and attachToRoot
    // false.
    return ViewDataBinding.<ActivityAddAddictionBinding>inflateInternal(inflater, R.layout.activity_add_addiction, null, false, component);
  }

  public static ActivityAddAddictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddictionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and the view, and the result is cast
    // to this type.
    return (ActivityAddAddictionBinding)bind(component, view, R.layout.activity_add_addiction);
  }
}
