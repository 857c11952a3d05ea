/*
 * Holds direct references to the views of the bottom_navigation layout: an outer bar, an inner bar
 * and five tabs, each made of a ConstraintLayout action, an image icon and a text caption. Callers
 * get an instance from one of the static inflate or bind methods, which all pass
 * R.layout.bottom_navigation and a binding component to the base class. Callers then read the
 * public fields to attach listeners or change icons and captions. The fields are final and set
 * once in the constructor, so a subclass must supply every view, in the fixed parameter order,
 * before the object is used.
 */
package com.ixlevex.quitaddiction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.R;

public abstract class BottomNavigationBinding extends ViewDataBinding {
  public final RelativeLayout bottomBar;

  public final RelativeLayout bottomNavigation;

  public final ConstraintLayout homeAction;

  public final AppCompatImageView homeIcon;

  public final AppCompatTextView homeIconText;

  public final ConstraintLayout likesAction;

  public final AppCompatImageView likesIcon;

  public final AppCompatTextView likesIconText;

  public final ConstraintLayout profile1Action;

  public final AppCompatImageView profile1Icon;

  public final AppCompatTextView profile1IconText;

  public final ConstraintLayout profileAction;

  public final AppCompatImageView profileIcon;

  public final AppCompatTextView profileIconText;

  public final ConstraintLayout searchAction;

  public final AppCompatImageView searchIcon;

  public final AppCompatTextView searchIconText;

  /**
   * Parameters run in alphabetical order of field name, so profile1 comes before profile, and they
   * do not follow the order of views in the layout. Many arguments share a type, so a swapped pair
   * would still compile but would wire the wrong view.
   */
  protected BottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomBar, RelativeLayout bottomNavigation, ConstraintLayout homeAction,
      AppCompatImageView homeIcon, AppCompatTextView homeIconText, ConstraintLayout likesAction,
      AppCompatImageView likesIcon, AppCompatTextView likesIconText,
      ConstraintLayout profile1Action, AppCompatImageView profile1Icon,
      AppCompatTextView profile1IconText, ConstraintLayout profileAction,
      AppCompatImageView profileIcon, AppCompatTextView profileIconText,
      ConstraintLayout searchAction, AppCompatImageView searchIcon,
      AppCompatTextView searchIconText) {
    // _localFieldCount sizes the base class's table of observed fields; it comes first because the
    // fields below can only be assigned after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.bottomNavigation = bottomNavigation;
    this.homeAction = homeAction;
    this.homeIcon = homeIcon;
    this.homeIconText = homeIconText;
    this.likesAction = likesAction;
    this.likesIcon = likesIcon;
    this.likesIconText = likesIconText;
    this.profile1Action = profile1Action;
    this.profile1Icon = profile1Icon;
    this.profile1IconText = profile1IconText;
    this.profileAction = profileAction;
    this.profileIcon = profileIcon;
    this.profileIconText = profileIconText;
    this.searchAction = searchAction;
    this.searchIcon = searchIcon;
    this.searchIconText = searchIconText;
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless the app has set a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true it is added, and the binding's root is still the inflated layout.
    return ViewDataBinding.<BottomNavigationBinding>inflateInternal(inflater, R.layout.bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the XML root are not applied until the view is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above with a null parent and no attaching.
    return ViewDataBinding.<BottomNavigationBinding>inflateInternal(inflater, R.layout.bottom_navigation, null, false, component);
  }

  public static BottomNavigationBinding bind(@NonNull View view) {
    // For a view already inflated from bottom_navigation, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast narrows it
    // to this type.
    return (BottomNavigationBinding)bind(component, view, R.layout.bottom_navigation);
  }
}
