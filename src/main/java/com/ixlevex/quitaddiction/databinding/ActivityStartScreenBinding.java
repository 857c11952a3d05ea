/*
 * Collects the onboarding screen's views: a ViewPager, the DotsIndicator page dots, a skip text
 * and three LinearLayout containers named bottom, next and start. They sit in final fields that
 * only the protected constructor sets. Static inflate overloads create the activity_start_screen
 * tree, and bind attaches to one that already exists. Both routes go through ViewDataBinding,
 * which uses the layout id to choose the concrete subclass. Overloads that omit a component pass
 * the default from DataBindingUtil.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.quitaddiction.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ActivityStartScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final DotsIndicator pageIndicator;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass supplies the views already pulled from the tree, in this alphabetical field order;
   * _localFieldCount is its number of observed fields.
   */
  protected ActivityStartScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom,
      LinearLayout llNext,
      LinearLayout llStart,
      DotsIndicator pageIndicator,
      TextView txtSkip,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.llNext = llNext;
    this.llStart = llStart;
    this.pageIndicator = pageIndicator;
    this.txtSkip = txtSkip;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_start_screen; the tree joins root only when attachToRoot is true.
    return ViewDataBinding.<ActivityStartScreenBinding>inflateInternal(inflater, R.layout.activity_start_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree with no parent layout params, to be placed by the caller.
    return ViewDataBinding.<ActivityStartScreenBinding>inflateInternal(inflater, R.layout.activity_start_screen, null, false, component);
  }

  public static ActivityStartScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view roots an activity_start_screen tree, because the layout id alone
    // decides which binding type is built.
    return (ActivityStartScreenBinding)bind(component, view, R.layout.activity_start_screen);
  }
}
