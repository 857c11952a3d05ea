/*
 * Describes the row_news_feed layout. It exposes the like image as a field and holds one NewsItem
 * model that a subclass turns into view content. setModel is abstract so the concrete class can
 * mark itself dirty and schedule a rebind. getModel returns the value last stored. The inflate and
 * bind overloads wrap a new or existing row_news_feed view through the ViewDataBinding helpers.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.news.model.news.NewsItem;

public abstract class RowNewsFeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView like;

  /**
   * Written only by setModel in the subclass and read back by getModel. It may be null, and the
   * subclass shows default content in that case.
   */
  @Bindable
  protected NewsItem mModel;

  protected RowNewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView like) {
    super(_bindingComponent, _root, _localFieldCount);
    this.like = like;
  }

  /**
   * The implementation stores the model and requests a rebind; the views change only when that
   * rebind executes.
   */
  public abstract void setModel(@Nullable NewsItem Model);

  @Nullable
  public NewsItem getModel() {
    // Returns the stored item without triggering any binding work.
    return mModel;
  }

  @NonNull
  public static RowNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_news_feed under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<RowNewsFeedBinding>inflateInternal(inflater, R.layout.row_news_feed, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached with no parent; the caller must add the root view.
    return ViewDataBinding.<RowNewsFeedBinding>inflateInternal(inflater, R.layout.row_news_feed, null, false, component);
  }

  public static RowNewsFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNewsFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_news_feed.
    return (RowNewsFeedBinding)bind(component, view, R.layout.row_news_feed);
  }
}
