/*
 * Holds final references to the four views of the dialog_motivation layout: one EditText and three
 * TextViews. The static inflate and bind methods pass R.layout.dialog_motivation and a binding
 * component to the base class. Callers then read or fill the EditText and set listeners on the
 * text views through the public fields.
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

public abstract class DialogMotivationBinding extends ViewDataBinding {
  public final EditText etReason;

  public final TextView txtCancel;

  public final TextView txtSave;

  public final TextView txtTitle;

  /**
   * Arguments follow alphabetical field order; the three TextViews share a type, so their order is
   * only checked by position.
   */
  protected DialogMotivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReason, TextView txtCancel, TextView txtSave, TextView txtTitle) {
    // super runs first; _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.txtCancel = txtCancel;
    this.txtSave = txtSave;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<DialogMotivationBinding>inflateInternal(inflater, R.layout.dialog_motivation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMotivationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are ignored until the view is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attaches nothing.
    return ViewDataBinding.<DialogMotivationBinding>inflateInternal(inflater, R.layout.dialog_motivation, null, false, component);
  }

  public static DialogMotivationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_motivation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMotivationBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding for this layout id to this type.
    return (DialogMotivationBinding)bind(component, view, R.layout.dialog_motivation);
  }
}
