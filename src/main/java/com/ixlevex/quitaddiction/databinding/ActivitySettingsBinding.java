/*
 * Exposes the settings screen's rows and controls: the backup, currency, restore and system-lock
 * rows, the lock switch and the currency text. It does this as final fields set once through the
 * protected constructor. The static inflate overloads create the activity_settings tree, and bind
 * wraps a tree that already exists. Both paths go through ViewDataBinding, which chooses the
 * concrete subclass from the layout id. Calls without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBackup;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final LinearLayout llRestore;

  @NonNull
  public final LinearLayout llSystemLock;

  @NonNull
  public final SwitchCompat switchLock;

  @NonNull
  public final TextView txtCurrency;

  /**
   * The parameters arrive in alphabetical field order; a subclass must pass the matching views in
   * exactly this order or the fields point at the wrong rows.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBackup,
      LinearLayout llCurrency,
      LinearLayout llRestore,
      LinearLayout llSystemLock,
      SwitchCompat switchLock,
      TextView txtCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBackup = llBackup;
    this.llCurrency = llCurrency;
    this.llRestore = llRestore;
    this.llSystemLock = llSystemLock;
    this.switchLock = switchLock;
    this.txtCurrency = txtCurrency;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false but root is given, root is used only to build layout params for
    // the new tree.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller owns placing the returned root, for example through
    // setContentView.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of an activity_settings tree, since the layout id
    // decides the class behind the cast.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
