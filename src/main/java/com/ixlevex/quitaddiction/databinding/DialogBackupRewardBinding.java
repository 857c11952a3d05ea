/*
 * Holds final references to six views of the dialog_backup_reward layout: two Buttons, a CardView,
 * a plain View and two TextViews. The static inflate and bind methods hand
 * R.layout.dialog_backup_reward and a binding component to the base class. Callers then reach the
 * views through these fields, for example to set click listeners on the buttons and the card.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public abstract class DialogBackupRewardBinding extends ViewDataBinding {
  public final Button btnUnlockEverything;

  public final Button btnWatchVideo;

  public final CardView cvClose;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  public final View dividers;

  public final TextView txtHeading;

  public final TextView txtMessage;

  /**
   * Parameters are in alphabetical field order, and the two Buttons and two TextViews could be
   * swapped without any compile error.
   */
  protected DialogBackupRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUnlockEverything, Button btnWatchVideo, CardView cvClose, View dividers,
      TextView txtHeading, TextView txtMessage) {
    // The base constructor must run before the final fields are set; _localFieldCount sizes its
    // table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnlockEverything = btnUnlockEverything;
    this.btnWatchVideo = btnWatchVideo;
    this.cvClose = cvClose;
    this.dividers = dividers;
    this.txtHeading = txtHeading;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static DialogBackupRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBackupRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<DialogBackupRewardBinding>inflateInternal(inflater, R.layout.dialog_backup_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBackupRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are ignored until the view is placed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBackupRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, nothing attached.
    return ViewDataBinding.<DialogBackupRewardBinding>inflateInternal(inflater, R.layout.dialog_backup_reward, null, false, component);
  }

  public static DialogBackupRewardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_backup_reward.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBackupRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id to this type.
    return (DialogBackupRewardBinding)bind(component, view, R.layout.dialog_backup_reward);
  }
}
