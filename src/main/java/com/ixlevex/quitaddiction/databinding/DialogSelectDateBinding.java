/*
 * Wraps the dialog_select_date layout with typed fields for its cancel and save containers, its
 * date text and its title. Static inflate overloads create the view tree, with or without a
 * parent. Static bind overloads attach a binding to a view that is already inflated. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to those that take
 * one. Cancel and save are LinearLayout containers here, not TextViews, so click listeners go on
 * the containers.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public abstract class DialogSelectDateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogCancel;

  @NonNull
  public final LinearLayout dialogSave;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  /**
   * Assigns the four views once. The abstract class never looks them up itself and relies on the
   * subclass to pass views from the mapped tree.
   */
  protected DialogSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogCancel, LinearLayout dialogSave, TextView txtDate, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogSave = dialogSave;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that every caller shares one inflate path for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectDateBinding>inflateInternal(inflater, R.layout.dialog_select_date, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and without attaching, so the returned root is free to be
    // placed by the caller.
    return ViewDataBinding.<DialogSelectDateBinding>inflateInternal(inflater, R.layout.dialog_select_date, null, false, component);
  }

  public static DialogSelectDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for view, and the result is cast down to this type.
    return (DialogSelectDateBinding)bind(component, view, R.layout.dialog_select_date);
  }
}
