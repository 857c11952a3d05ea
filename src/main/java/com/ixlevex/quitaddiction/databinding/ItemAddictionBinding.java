/*
 * Typed handle on the item_addiction row layout, exposing its edit, icon and swipe images, main
 * container, progress bar, chronometer and four text views. The static factories all lead into
 * ViewDataBinding's inflateInternal or bind with R.layout.item_addiction. The instance that comes
 * back sets these final fields once through the protected constructor.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public abstract class ItemAddictionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSwipe;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Chronometer simpleChronometer;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtHabitName;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtTimePeriod;

  /**
   * Parameters arrive in alphabetical field order, and concrete subclasses must pass the views
   * they found in that same order.
   */
  protected ItemAddictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit,
      ImageView ivIcon,
      ImageView ivSwipe,
      LinearLayout llMain,
      ProgressBar progressBar,
      Chronometer simpleChronometer,
      TextView txtDay,
      TextView txtHabitName,
      TextView txtProgress,
      TextView txtTimePeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.ivSwipe = ivSwipe;
    this.llMain = llMain;
    this.progressBar = progressBar;
    this.simpleChronometer = simpleChronometer;
    this.txtDay = txtDay;
    this.txtHabitName = txtHabitName;
    this.txtProgress = txtProgress;
    this.txtTimePeriod = txtTimePeriod;
  }

  @NonNull
  public static ItemAddictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload for callers with no binding component. It passes DataBindingUtil's default and
    // defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it. When it is true, the row is also added to root.
    return ViewDataBinding.<ItemAddictionBinding>inflateInternal(inflater, R.layout.item_addiction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<ItemAddictionBinding>inflateInternal(inflater, R.layout.item_addiction, null, false, component);
  }

  public static ItemAddictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddictionBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from item_addiction. The cast relies on that layout id
    // selecting this binding type.
    return (ItemAddictionBinding)bind(component, view, R.layout.item_addiction);
  }
}
