/*
 * Exposes the note list, the add-entry text and the title of the dialog_notes layout as typed
 * final fields. It also provides static inflate and bind factories. The overloads without a
 * component argument forward DataBindingUtil's default component, so all of them reach
 * inflateInternal or bind with R.layout.dialog_notes. The RecyclerView reference is handed out
 * as-is; this class neither creates nor sets its adapter or layout manager.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.quitaddiction.R;

public abstract class DialogNotesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNoteList;

  @NonNull
  public final TextView txtAddEntry;

  @NonNull
  public final TextView txtTitle;

  /**
   * The views arrive from the subclass after the layout is mapped. _localFieldCount is passed
   * straight to ViewDataBinding and sizes its tracking of observable fields.
   */
  protected DialogNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNoteList, TextView txtAddEntry, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNoteList = rvNoteList;
    this.txtAddEntry = txtAddEntry;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which keeps every inflate
    // path on the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotesBinding>inflateInternal(inflater, R.layout.dialog_notes, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the returned root unattached, so the caller decides where
    // it goes.
    return ViewDataBinding.<DialogNotesBinding>inflateInternal(inflater, R.layout.dialog_notes, null, false, component);
  }

  public static DialogNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for a view that was inflated from dialog_notes, then casts the
    // result to this type.
    return (DialogNotesBinding)bind(component, view, R.layout.dialog_notes);
  }
}
