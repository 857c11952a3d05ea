/*
 * Exposes the views of the activity_news layout, the binding of an included progress layout, and a
 * NewsItem slot that drives the bound views. Factories inflate or bind the layout through
 * ViewDataBinding. The concrete subclass implements setModel to store the item and schedule a
 * rebind, which copies the item's values into the views. getModel reads back the stored item
 * without binding anything.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.news.model.news.NewsItem;

public abstract class ActivityNewsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView like;

  /**
   * The included layout's own binding, through which its views are reached. The subclass forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Written by the subclass's setModel and read there in executeBindings.
   */
  @Bindable
  protected NewsItem mModel;

  /**
   * Ordered alphabetically by field name. The subclass passes like from slot 2 and progressView
   * from slot 12.
   */
  protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView,
      FrameLayout frmMainBannerView,
      FrameLayout frmShimmer,
      ImageView like,
      ProgressbarLayoutBinding progressView,
      ImageView share,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.like = like;
    this.progressView = progressView;
    this.share = share;
    this.toolBar = toolBar;
  }

  /**
   * The implementation stores the item, marks the binding dirty and notifies BR.model observers.
   * Null is accepted and binds null texts and a hidden image.
   */
  public abstract void setModel(@Nullable NewsItem Model);

  /**
   * Returns the last item given to setModel, or null before the first call.
   */
  @Nullable
  public NewsItem getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view comes back detached for the caller to attach.
   */
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, component);
  }

  /**
   * For a view already inflated from activity_news. The result is cast to this type, so the view
   * must come from that layout.
   */
  public static ActivityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
  }
}
