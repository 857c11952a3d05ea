/*
 * Declares typed references to fourteen views of the fragment_motivation layout. Among them are an
 * ad shimmer view, a native ad card with its FrameLayout placeholder, and a NestedScrollView that
 * holds the age display. The layout also has a reasons RecyclerView with an empty-state text and a
 * floating add button. The concrete subclass locates these views and passes them to the protected
 * constructor. The static factories inflate or bind the layout, and the overloads without a
 * component substitute DataBindingUtil's default one before reaching inflateInternal or bind. Only
 * these references are kept here; the fragment sets their content.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlevex.quitaddiction.R;

public abstract class FragmentMotivationBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View adShimmerLayout;

  @NonNull
  public final CardView cvAge;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FrameLayout flAdplaceholder;

  /**
   * Despite its prefix, this is a LinearLayout, as the declared type shows.
   */
  @NonNull
  public final LinearLayout ivAge;

  @NonNull
  public final LinearLayout llAge;

  /**
   * This CardView and flAdplaceholder are separate views. Which one receives ad content is decided
   * by the code that uses the binding.
   */
  @NonNull
  public final CardView nativeAdMainLayout;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtAgeClock;

  @NonNull
  public final TextView txtAgeSecond;

  /**
   * Sits beside rvReasons, so the fragment can show it when the list has no items.
   */
  @NonNull
  public final TextView txtNoReasons;

  @NonNull
  public final TextView txtReason;

  /**
   * The fourteen view parameters are matched by position to the subclass's super call. Reordering
   * them requires the same reordering in the cast list there.
   */
  protected FragmentMotivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adShimmerLayout, CardView cvAge, FloatingActionButton fabAdd,
      FrameLayout flAdplaceholder, LinearLayout ivAge, LinearLayout llAge,
      CardView nativeAdMainLayout, NestedScrollView nested, RecyclerView rvReasons, TextView txtAge,
      TextView txtAgeClock, TextView txtAgeSecond, TextView txtNoReasons, TextView txtReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adShimmerLayout = adShimmerLayout;
    this.cvAge = cvAge;
    this.fabAdd = fabAdd;
    this.flAdplaceholder = flAdplaceholder;
    this.ivAge = ivAge;
    this.llAge = llAge;
    this.nativeAdMainLayout = nativeAdMainLayout;
    this.nested = nested;
    this.rvReasons = rvReasons;
    this.txtAge = txtAge;
    this.txtAgeClock = txtAgeClock;
    this.txtAgeSecond = txtAgeSecond;
    this.txtNoReasons = txtNoReasons;
    this.txtReason = txtReason;
  }

  @NonNull
  public static FragmentMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the full overload, so all inflate variants end on the same
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMotivationBinding>inflateInternal(inflater, R.layout.fragment_motivation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMotivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached, which suits a fragment that returns it
    // from its view-creation callback.
    return ViewDataBinding.<FragmentMotivationBinding>inflateInternal(inflater, R.layout.fragment_motivation, null, false, component);
  }

  public static FragmentMotivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMotivationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated fragment_motivation view and casts it to this
    // type.
    return (FragmentMotivationBinding)bind(component, view, R.layout.fragment_motivation);
  }
}
