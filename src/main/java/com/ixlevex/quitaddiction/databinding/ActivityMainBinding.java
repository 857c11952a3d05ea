/*
 * Holds typed references to the views of the activity_main layout and offers static inflate and
 * bind factories that return them. Every factory hands R.layout.activity_main to ViewDataBinding,
 * which yields a concrete subclass that passes each view into the protected constructor in
 * parameter order. The fields are final, so the set of views is fixed for the binding's lifetime.
 * With no variables in the layout, there is nothing to set.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivSobriety;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llSobriety;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txtNews;

  @NonNull
  public final TextView txtSobriety;

  /**
   * Parameters are in alphabetical field order, not layout order. ActivityMainBindingImpl passes
   * slot 11 for bannerView and slot 1 for toolBar, so reordering either side breaks the pairing.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView,
      FrameLayout frameContainer,
      FrameLayout frmMainBannerView,
      FrameLayout frmShimmer,
      ImageView ivNews,
      ImageView ivSobriety,
      LinearLayout llNews,
      LinearLayout llSobriety,
      Toolbar toolBar,
      TextView txtNews,
      TextView txtSobriety) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frameContainer = frameContainer;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.ivNews = ivNews;
    this.ivSobriety = ivSobriety;
    this.llNews = llNews;
    this.llSobriety = llSobriety;
    this.toolBar = toolBar;
    this.txtNews = txtNews;
    this.txtSobriety = txtSobriety;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was installed. Otherwise it
   * behaves like LayoutInflater.inflate with the same root and attachToRoot.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in inflateInternal with R.layout.activity_main, so the binding
    // type always matches the inflated layout.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view comes back detached with its root layout params unresolved,
   * and the caller attaches it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * For a tree already inflated from activity_main. The result is cast to this type, so the view
   * must come from that layout.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
