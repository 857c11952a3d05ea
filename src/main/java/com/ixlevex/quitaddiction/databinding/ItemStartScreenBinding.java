/*
 * Gives typed access to the icon, title and message views of the item_start_screen layout. The
 * inflate overloads create the layout and wrap it. The bind overloads wrap an existing view. All
 * of them route through the ViewDataBinding helpers with R.layout.item_start_screen. The three
 * view fields are fixed by the constructor, which a concrete subclass calls.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public abstract class ItemStartScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  /**
   * The views are stored in parameter order, so a subclass must pass icon, message and title in
   * that sequence.
   */
  protected ItemStartScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView txtMsg, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the component registered as the default in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_start_screen under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemStartScreenBinding>inflateInternal(inflater, R.layout.item_start_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<ItemStartScreenBinding>inflateInternal(inflater, R.layout.item_start_screen, null, false, component);
  }

  public static ItemStartScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStartScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_start_screen.
    return (ItemStartScreenBinding)bind(component, view, R.layout.item_start_screen);
  }
}
