/*
 * Gives typed access to the rename dialog's EditText and its cancel and save texts, all taken from
 * the dialog_rename layout. It has inflate factories for a fresh tree, with or without a parent,
 * and bind factories for an existing view. The variants without a component delegate to those that
 * take one, using DataBindingUtil's default component. Input is read straight from etRename; this
 * class holds no text state of its own.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public abstract class DialogRenameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRename;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSave;

  /**
   * The final fields are assigned exactly once from views the subclass pulled out of the mapped
   * layout.
   */
  protected DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRename, TextView txtCancel, TextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRename = etRename;
    this.txtCancel = txtCancel;
    this.txtSave = txtSave;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short form uses the default component; root may be null, and then attachToRoot has
    // nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, R.layout.dialog_rename, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with no parent and without attaching.
    return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, R.layout.dialog_rename, null, false, component);
  }

  public static DialogRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding class for view, and the cast narrows the result
    // to this abstract type.
    return (DialogRenameBinding)bind(component, view, R.layout.dialog_rename);
  }
}
