/*
 * Wraps the progressbar_layout layout, whose only exposed view is a RelativeLayout. The inflate
 * overloads create the layout and wrap it. The bind overloads wrap a view that is already
 * inflated. All of them pass R.layout.progressbar_layout to the ViewDataBinding helpers, and the
 * single field is fixed by the constructor.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public abstract class ProgressbarLayoutBinding extends ViewDataBinding {
  /**
   * The concrete subclass fills this from slot 0 of its bindings array, which makes it the
   * layout's root view.
   */
  @NonNull
  public final RelativeLayout progressBarView;

  /**
   * Stores the one view it is given; _localFieldCount goes to the base class unchanged.
   */
  protected ProgressbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout progressBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarView = progressBarView;
  }

  @NonNull
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates progressbar_layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ProgressbarLayoutBinding>inflateInternal(inflater, R.layout.progressbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<ProgressbarLayoutBinding>inflateInternal(inflater, R.layout.progressbar_layout, null, false, component);
  }

  public static ProgressbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from progressbar_layout.
    return (ProgressbarLayoutBinding)bind(component, view, R.layout.progressbar_layout);
  }
}
