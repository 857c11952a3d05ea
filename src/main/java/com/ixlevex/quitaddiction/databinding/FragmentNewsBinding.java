/*
 * Gives code typed access to the views of the fragment_news layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The shorter
 * inflate and bind overloads add DataBindingUtil's default component and pass control to the
 * deprecated overloads, which are the only ones naming R.layout.fragment_news. The concrete
 * subclass the library picks for this layout fills the final fields once, through the protected
 * constructor.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlevex.quitaddiction.R;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the binding of an included layout rather than a raw view, so its pending work runs
   * whenever this binding rebinds.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount tells the base class how many observed slots to keep; the subclass passes 1
   * so it can observe progressView.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      ProgressbarLayoutBinding progressView,
      RecyclerView recyclerList,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.recyclerList = recyclerList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the new view is added
    // to root and the binding still refers to the layout's own root view.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on the root view of an already inflated fragment_news layout, for example one a
    // fragment inflated itself, and finds the layout by its resource id.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
