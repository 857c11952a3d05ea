/*
 * Typed handle on the item_reasons layout, exposing an edit icon, a main LinearLayout, a number
 * text and a reason text. All factories lead to ViewDataBinding's inflateInternal or bind with
 * R.layout.item_reasons. The returned instance fills these final fields once through the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public abstract class ItemReasonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtReason;

  /**
   * Subclasses pass the views they found in this parameter order, which is alphabetical by field
   * name.
   */
  protected ItemReasonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit,
      LinearLayout llMain,
      TextView txtNo,
      TextView txtReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.llMain = llMain;
    this.txtNo = txtNo;
    this.txtReason = txtReason;
  }

  @NonNull
  public static ItemReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row only takes layout parameters from root. With true, it is
    // also added to root.
    return ViewDataBinding.<ItemReasonsBinding>inflateInternal(inflater, R.layout.item_reasons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemReasonsBinding>inflateInternal(inflater, R.layout.item_reasons, null, false, component);
  }

  public static ItemReasonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReasonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_reasons. The cast depends on that layout id.
    return (ItemReasonsBinding)bind(component, view, R.layout.item_reasons);
  }
}
