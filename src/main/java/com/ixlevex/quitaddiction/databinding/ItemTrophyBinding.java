/*
 * Gives typed access to the icon, text container, progress bar, day and status views of the
 * item_trophy layout. The inflate overloads build the layout and wrap it. The bind overloads wrap
 * a view that already exists. Every overload goes through the ViewDataBinding helpers with
 * R.layout.item_trophy. The five fields are set only in the constructor, from views a concrete
 * subclass supplies.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.ixlevex.quitaddiction.R;

public abstract class ItemTrophyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as RelativeLayout despite its ll prefix.
   */
  @NonNull
  public final RelativeLayout llText;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtStatus;

  /**
   * Arguments land in the fields of the same name, so a subclass must keep this exact argument
   * order.
   */
  protected ItemTrophyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RelativeLayout llText, RoundCornerProgressBar progressBar, TextView txtDay,
      TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llText = llText;
    this.progressBar = progressBar;
    this.txtDay = txtDay;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static ItemTrophyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrophyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_trophy under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemTrophyBinding>inflateInternal(inflater, R.layout.item_trophy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrophyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrophyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached with no parent, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<ItemTrophyBinding>inflateInternal(inflater, R.layout.item_trophy, null, false, component);
  }

  public static ItemTrophyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrophyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_trophy.
    return (ItemTrophyBinding)bind(component, view, R.layout.item_trophy);
  }
}
