/*
 * Holds final references to the three views of the dialog_addiction_list layout: a LinearLayout, a
 * RecyclerView and a TextView. Every static inflate or bind method ends in the base class with
 * R.layout.dialog_addiction_list and a binding component. Callers then use the fields directly,
 * for example to give the RecyclerView an adapter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.quitaddiction.R;

public abstract class DialogAddictionListBinding extends ViewDataBinding {
  public final LinearLayout llCancel;

  public final RecyclerView rvAddictionList;

  public final TextView txtCancel;

  /**
   * Arguments follow the alphabetical field order; _localFieldCount sizes the base class's table
   * of observed fields and must reach super first.
   */
  protected DialogAddictionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCancel, RecyclerView rvAddictionList, TextView txtCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCancel = llCancel;
    this.rvAddictionList = rvAddictionList;
    this.txtCancel = txtCancel;
  }

  @NonNull
  public static DialogAddictionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddictionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return ViewDataBinding.<DialogAddictionListBinding>inflateInternal(inflater, R.layout.dialog_addiction_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddictionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are ignored until the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddictionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, attaching nothing.
    return ViewDataBinding.<DialogAddictionListBinding>inflateInternal(inflater, R.layout.dialog_addiction_list, null, false, component);
  }

  public static DialogAddictionListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_addiction_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddictionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind yields a general ViewDataBinding for this layout id, narrowed here by the
    // cast.
    return (DialogAddictionListBinding)bind(component, view, R.layout.dialog_addiction_list);
  }
}
