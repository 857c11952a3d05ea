/*
 * Typed handle on the item_notes layout, exposing a main LinearLayout and three text views for
 * time, title and value. The factories all lead to ViewDataBinding's inflateInternal or bind with
 * R.layout.item_notes. The returned instance sets these final fields once through the protected
 * constructor.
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

public abstract class ItemNotesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValue;

  /**
   * Subclasses must pass the views they found in this parameter order, which is alphabetical by
   * field name.
   */
  protected ItemNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain,
      TextView txtTime,
      TextView txtTitle,
      TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  @NonNull
  public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotesBinding>inflateInternal(inflater, R.layout.item_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() in a container.
    return ViewDataBinding.<ItemNotesBinding>inflateInternal(inflater, R.layout.item_notes, null, false, component);
  }

  public static ItemNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // For an already inflated item_notes view. The cast relies on that layout id mapping to this
    // binding type.
    return (ItemNotesBinding)bind(component, view, R.layout.item_notes);
  }
}
