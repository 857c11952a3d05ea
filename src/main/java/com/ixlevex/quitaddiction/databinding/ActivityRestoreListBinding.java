/*
 * Gives typed access to the backups RecyclerView and the no-data TextView of the
 * activity_restore_list layout. Its static inflate and bind overloads all end in ViewDataBinding,
 * which creates the concrete subclass and fills both final fields through the protected
 * constructor. Overloads without a component use the default one from DataBindingUtil, and the
 * component-taking forms are marked deprecated.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.quitaddiction.R;

public abstract class ActivityRestoreListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBackups;

  @NonNull
  public final TextView txtNoData;

  /**
   * Meant for a subclass that has already located both views; the count is the number of
   * observable fields it watches.
   */
  protected ActivityRestoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBackups,
      TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBackups = rvBackups;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_restore_list under root and attaches it only if attachToRoot is
    // true; root may be null, in which case nothing is attached.
    return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, R.layout.activity_restore_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no parent until the caller
    // adds it.
    return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, R.layout.activity_restore_list, null, false, component);
  }

  public static ActivityRestoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or looks up the binding for a view that was inflated from activity_restore_list; the
    // layout id picks the binding class, which this cast relies on.
    return (ActivityRestoreListBinding)bind(component, view, R.layout.activity_restore_list);
  }
}
