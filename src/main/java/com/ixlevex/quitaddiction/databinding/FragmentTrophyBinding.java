/*
 * Typed handle on the fragment_trophy layout, exposing its single RecyclerView so callers can
 * reach it without findViewById. Every factory method ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_trophy. The concrete instance that comes back fills rvTrophy through
 * the protected constructor.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.quitaddiction.R;

public abstract class FragmentTrophyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTrophy;

  /**
   * Subclasses pass the view they already found in the inflated tree. The field is final, so it
   * stays fixed for the binding's life.
   */
  protected FragmentTrophyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTrophy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTrophy = rvTrophy;
  }

  @NonNull
  public static FragmentTrophyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies DataBindingUtil's default component and defers to the
    // deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrophyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrophyBinding>inflateInternal(inflater, R.layout.fragment_trophy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrophyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrophyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrophyBinding>inflateInternal(inflater, R.layout.fragment_trophy, null, false, component);
  }

  public static FragmentTrophyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrophyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrophyBinding)bind(component, view, R.layout.fragment_trophy);
  }
}
