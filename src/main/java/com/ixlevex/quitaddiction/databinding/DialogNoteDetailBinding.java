/*
 * Holds typed references to the six text views of the dialog_note_detail layout, and offers static
 * factories that inflate that layout or bind a view that is already inflated. Each inflate or bind
 * overload without a component argument passes DataBindingUtil's default component on to the
 * overload that takes one. Every path therefore ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id, and that call decides which concrete binding object is built. Callers
 * read the public final fields only after one of these factories returns.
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

import com.ixlevex.quitaddiction.R;

public abstract class DialogNoteDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtValue;

  /**
   * Receives views that the concrete subclass has already located in the inflated tree. The fields
   * are final, so each reference is fixed once here and stays the same for the life of the
   * binding.
   */
  protected DialogNoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtComment, TextView txtDate, TextView txtDelete, TextView txtEdit,
      TextView txtMoney, TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtComment = txtComment;
    this.txtDate = txtDate;
    this.txtDelete = txtDelete;
    this.txtEdit = txtEdit;
    this.txtMoney = txtMoney;
    this.txtValue = txtValue;
  }

  @NonNull
  public static DialogNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters. With
    // true, the inflated tree is also added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoteDetailBinding>inflateInternal(inflater, R.layout.dialog_note_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a parentless root view with no container layout params, so the
    // caller must attach it itself, for example as a dialog's content.
    return ViewDataBinding.<DialogNoteDetailBinding>inflateInternal(inflater, R.layout.dialog_note_detail, null, false, component);
  }

  public static DialogNoteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which concrete class to build for view. The result is
    // then cast to this abstract type.
    return (DialogNoteDetailBinding)bind(component, view, R.layout.dialog_note_detail);
  }
}
