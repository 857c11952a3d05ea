/*
 * Holds final references to seventeen views of the dialog_add_entry layout: one CardView, four
 * LinearLayouts, two EditTexts, five ImageViews and five TextViews. The static inflate and bind
 * methods pass R.layout.dialog_add_entry and a binding component to the base class, and callers
 * then work with the public fields directly. No field refers to the root view, so callers reach it
 * through the base class's getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public abstract class DialogAddEntryBinding extends ViewDataBinding {
  public final CardView cvHint;

  public final LinearLayout dailogSave;

  public final LinearLayout dialogCancel;

  public final EditText etComment;

  public final EditText etMoney;

  public final ImageView ivHourMinus;

  public final ImageView ivHourPlus;

  public final ImageView ivInfo;

  public final ImageView ivMinuteMinus;

  public final ImageView ivMinutePlus;

  public final LinearLayout llMoney;

  public final LinearLayout llTime;

  public final TextView txtGotIt;

  public final TextView txtHour;

  public final TextView txtMinute;

  public final TextView txtSave;

  public final TextView txtTime;

  /**
   * Parameters follow the alphabetical order of field names, with dailogSave before dialogCancel.
   * Up to five share a type, so a swapped pair would compile and bind the wrong view.
   */
  protected DialogAddEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvHint, LinearLayout dailogSave, LinearLayout dialogCancel, EditText etComment,
      EditText etMoney, ImageView ivHourMinus, ImageView ivHourPlus, ImageView ivInfo,
      ImageView ivMinuteMinus, ImageView ivMinutePlus, LinearLayout llMoney, LinearLayout llTime,
      TextView txtGotIt, TextView txtHour, TextView txtMinute, TextView txtSave, TextView txtTime) {
    // super must run first; _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHint = cvHint;
    this.dailogSave = dailogSave;
    this.dialogCancel = dialogCancel;
    this.etComment = etComment;
    this.etMoney = etMoney;
    this.ivHourMinus = ivHourMinus;
    this.ivHourPlus = ivHourPlus;
    this.ivInfo = ivInfo;
    this.ivMinuteMinus = ivMinuteMinus;
    this.ivMinutePlus = ivMinutePlus;
    this.llMoney = llMoney;
    this.llTime = llTime;
    this.txtGotIt = txtGotIt;
    this.txtHour = txtHour;
    this.txtMinute = txtMinute;
    this.txtSave = txtSave;
    this.txtTime = txtTime;
  }

  @NonNull
  public static DialogAddEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the dialog view stays
    // detached until the caller adds it or hands it to a dialog.
    return ViewDataBinding.<DialogAddEntryBinding>inflateInternal(inflater, R.layout.dialog_add_entry, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are ignored until the view is placed in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attaches nothing.
    return ViewDataBinding.<DialogAddEntryBinding>inflateInternal(inflater, R.layout.dialog_add_entry, null, false, component);
  }

  public static DialogAddEntryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_add_entry, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind yields a general ViewDataBinding for this layout id, and the cast narrows it
    // to this type.
    return (DialogAddEntryBinding)bind(component, view, R.layout.dialog_add_entry);
  }
}
