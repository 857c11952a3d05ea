/*
 * Typed handle on the item_addiction_list layout, exposing a CardView, an icon, a main
 * LinearLayout and a name text view. The static factories all lead to ViewDataBinding's
 * inflateInternal or bind with R.layout.item_addiction_list. The instance they return sets the
 * four final fields once through the protected constructor.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public abstract class ItemAddictionListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAddiction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtName;

  /**
   * Parameter order is alphabetical by field name, and subclasses must pass the views they found
   * in exactly that order.
   */
  protected ItemAddictionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAddiction,
      ImageView ivIcon,
      LinearLayout llMain,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAddiction = cvAddiction;
    this.ivIcon = ivIcon;
    this.llMain = llMain;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemAddictionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the deprecated overload with DataBindingUtil's default component, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddictionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddictionListBinding>inflateInternal(inflater, R.layout.item_addiction_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddictionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddictionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no layout parameters come from a container and the root is left
    // unattached.
    return ViewDataBinding.<ItemAddictionListBinding>inflateInternal(inflater, R.layout.item_addiction_list, null, false, component);
  }

  public static ItemAddictionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddictionListBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_addiction_list. The cast assumes that layout id maps
    // to this binding.
    return (ItemAddictionListBinding)bind(component, view, R.layout.item_addiction_list);
  }
}
