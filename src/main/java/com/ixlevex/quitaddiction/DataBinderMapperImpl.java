/*
 * Maps 39 layout resources to the binding classes that wrap their inflated root views. A static
 * SparseIntArray turns an R.layout id into a local id from 1 to 39. getDataBinder switches on that
 * local id, checks that the root view's tag names the same layout, and constructs the matching
 * binding. getLayoutId runs the other way, from tag string back to R.layout id, through a nested
 * HashMap, and convertBrIdToString turns a small integer into a property name. Every table is
 * static, filled once in a static initializer and only read afterwards, so the four layout tables
 * must list the same 39 layouts.
 */
package com.ixlevex.quitaddiction;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.quitaddiction.databinding.ActivityAddAddictionBindingImpl;
import com.ixlevex.quitaddiction.databinding.ActivityAddictionDetailsBindingImpl;
import com.ixlevex.quitaddiction.databinding.ActivityMainBindingImpl;
import com.ixlevex.quitaddiction.databinding.ActivityNewsBindingImpl;
import com.ixlevex.quitaddiction.databinding.ActivityProVersionBindingImpl;
import com.ixlevex.quitaddiction.databinding.ActivityRestoreListBindingImpl;
import com.ixlevex.quitaddiction.databinding.ActivitySettingsBindingImpl;
import com.ixlevex.quitaddiction.databinding.ActivityStartScreenBindingImpl;
import com.ixlevex.quitaddiction.databinding.AlarmPermissionDialogBindingImpl;
import com.ixlevex.quitaddiction.databinding.AlertDialogBackupBindingImpl;
import com.ixlevex.quitaddiction.databinding.AlertDialogRestoreBindingImpl;
import com.ixlevex.quitaddiction.databinding.AlertDialogTwoButtonBindingImpl;
import com.ixlevex.quitaddiction.databinding.BottomNavigationBindingImpl;
import com.ixlevex.quitaddiction.databinding.DialogAddEntryBindingImpl;
import com.ixlevex.quitaddiction.databinding.DialogAddictionListBindingImpl;
import com.ixlevex.quitaddiction.databinding.DialogBackupRewardBindingImpl;
import com.ixlevex.quitaddiction.databinding.DialogLoadingBindingImpl;
import com.ixlevex.quitaddiction.databinding.DialogMotivationBindingImpl;
import com.ixlevex.quitaddiction.databinding.DialogNoteDetailBindingImpl;
import com.ixlevex.quitaddiction.databinding.DialogNotesBindingImpl;
import com.ixlevex.quitaddiction.databinding.DialogRenameBindingImpl;
import com.ixlevex.quitaddiction.databinding.DialogRewardsBindingImpl;
import com.ixlevex.quitaddiction.databinding.DialogSelectDateBindingImpl;
import com.ixlevex.quitaddiction.databinding.FragmentMainBindingImpl;
import com.ixlevex.quitaddiction.databinding.FragmentMotivationBindingImpl;
import com.ixlevex.quitaddiction.databinding.FragmentNewsBindingImpl;
import com.ixlevex.quitaddiction.databinding.FragmentOverviewBindingImpl;
import com.ixlevex.quitaddiction.databinding.FragmentRewardsBindingImpl;
import com.ixlevex.quitaddiction.databinding.FragmentStatisticBindingImpl;
import com.ixlevex.quitaddiction.databinding.FragmentTrophyBindingImpl;
import com.ixlevex.quitaddiction.databinding.ItemAddictionBindingImpl;
import com.ixlevex.quitaddiction.databinding.ItemAddictionListBindingImpl;
import com.ixlevex.quitaddiction.databinding.ItemNotesBindingImpl;
import com.ixlevex.quitaddiction.databinding.ItemReasonsBindingImpl;
import com.ixlevex.quitaddiction.databinding.ItemRewardsBindingImpl;
import com.ixlevex.quitaddiction.databinding.ItemStartScreenBindingImpl;
import com.ixlevex.quitaddiction.databinding.ItemTrophyBindingImpl;
import com.ixlevex.quitaddiction.databinding.ProgressbarLayoutBindingImpl;
import com.ixlevex.quitaddiction.databinding.RowNewsFeedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides every DataBinderMapper method it declares, and answers only for the layouts listed in
 * its tables. For any other layout id or tag it returns null or 0, so the caller can treat the
 * layout as handled elsewhere.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 39, one per layout, so each case label in getDataBinder is
   * distinct. Zero is never used, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYADDADDICTION = 1;

  private static final int LAYOUT_ACTIVITYADDICTIONDETAILS = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYNEWS = 4;

  private static final int LAYOUT_ACTIVITYPROVERSION = 5;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 6;

  private static final int LAYOUT_ACTIVITYSETTINGS = 7;

  private static final int LAYOUT_ACTIVITYSTARTSCREEN = 8;

  private static final int LAYOUT_ALARMPERMISSIONDIALOG = 9;

  private static final int LAYOUT_ALERTDIALOGBACKUP = 10;

  private static final int LAYOUT_ALERTDIALOGRESTORE = 11;

  private static final int LAYOUT_ALERTDIALOGTWOBUTTON = 12;

  private static final int LAYOUT_BOTTOMNAVIGATION = 13;

  private static final int LAYOUT_DIALOGADDENTRY = 14;

  private static final int LAYOUT_DIALOGADDICTIONLIST = 15;

  private static final int LAYOUT_DIALOGBACKUPREWARD = 16;

  private static final int LAYOUT_DIALOGLOADING = 17;

  private static final int LAYOUT_DIALOGMOTIVATION = 18;

  private static final int LAYOUT_DIALOGNOTEDETAIL = 19;

  private static final int LAYOUT_DIALOGNOTES = 20;

  private static final int LAYOUT_DIALOGRENAME = 21;

  private static final int LAYOUT_DIALOGREWARDS = 22;

  private static final int LAYOUT_DIALOGSELECTDATE = 23;

  private static final int LAYOUT_FRAGMENTMAIN = 24;

  private static final int LAYOUT_FRAGMENTMOTIVATION = 25;

  private static final int LAYOUT_FRAGMENTNEWS = 26;

  private static final int LAYOUT_FRAGMENTOVERVIEW = 27;

  private static final int LAYOUT_FRAGMENTREWARDS = 28;

  private static final int LAYOUT_FRAGMENTSTATISTIC = 29;

  private static final int LAYOUT_FRAGMENTTROPHY = 30;

  private static final int LAYOUT_ITEMADDICTION = 31;

  private static final int LAYOUT_ITEMADDICTIONLIST = 32;

  private static final int LAYOUT_ITEMNOTES = 33;

  private static final int LAYOUT_ITEMREASONS = 34;

  private static final int LAYOUT_ITEMREWARDS = 35;

  private static final int LAYOUT_ITEMSTARTSCREEN = 36;

  private static final int LAYOUT_ITEMTROPHY = 37;

  private static final int LAYOUT_PROGRESSBARLAYOUT = 38;

  /**
   * Highest local id; it equals the table sizes of 39 used below, and a new layout would take 40.
   */
  private static final int LAYOUT_ROWNEWSFEED = 39;

  /**
   * Keys are R.layout resource ids, whose values are set at build time and are not ordered; values
   * are the dense local constants above. The capacity of 39 matches the entries put in the block
   * below, so no regrowth happens while it fills.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put pairs one layout with its own constant. A layout added here also needs a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup, or it would fall through the switch
    // and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_addiction, LAYOUT_ACTIVITYADDADDICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addiction_details, LAYOUT_ACTIVITYADDICTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_version, LAYOUT_ACTIVITYPROVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_screen, LAYOUT_ACTIVITYSTARTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_permission_dialog, LAYOUT_ALARMPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_backup, LAYOUT_ALERTDIALOGBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_restore, LAYOUT_ALERTDIALOGRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_two_button, LAYOUT_ALERTDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_navigation, LAYOUT_BOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_entry, LAYOUT_DIALOGADDENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_addiction_list, LAYOUT_DIALOGADDICTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_backup_reward, LAYOUT_DIALOGBACKUPREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_motivation, LAYOUT_DIALOGMOTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_note_detail, LAYOUT_DIALOGNOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notes, LAYOUT_DIALOGNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rewards, LAYOUT_DIALOGREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_date, LAYOUT_DIALOGSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_motivation, LAYOUT_FRAGMENTMOTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overview, LAYOUT_FRAGMENTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistic, LAYOUT_FRAGMENTSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trophy, LAYOUT_FRAGMENTTROPHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addiction, LAYOUT_ITEMADDICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addiction_list, LAYOUT_ITEMADDICTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notes, LAYOUT_ITEMNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reasons, LAYOUT_ITEMREASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewards, LAYOUT_ITEMREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_start_screen, LAYOUT_ITEMSTARTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trophy, LAYOUT_ITEMTROPHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar_layout, LAYOUT_PROGRESSBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_news_feed, LAYOUT_ROWNEWSFEED);
  }

  /**
   * Builds the binding for a single root view: layoutId picks the case and the view's tag confirms
   * it, so a view inflated from another layout is rejected rather than bound to the wrong fields.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translating to the dense local id lets the switch work on small fixed constants instead of
    // resource ids. An unknown layoutId yields 0, skips the block and reaches the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns, so a view with no tag still gets null,
      // not an exception, when its layout is unknown here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against the expected string,
      // so the method stops with a RuntimeException before any binding is made.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never falls out of the
      // switch for a local id between 1 and 39.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDADDICTION: {
          // equals is called on the literal, so a tag of any type is accepted as an argument. For
          // example, a view from activity_add_addiction tagged "layout/activity_add_addiction_0"
          // builds ActivityAddAddictionBindingImpl, while a tag of "layout/activity_main_0" or a
          // non-String tag fails the test and reaches the throw.
          if ("layout/activity_add_addiction_0".equals(tag)) {
            return new ActivityAddAddictionBindingImpl(component, view);
          }
          // The message names the expected layout and shows the tag that arrived, so a mismatch
          // between layoutId and view can be traced.
          throw new IllegalArgumentException("The tag for activity_add_addiction is invalid. Received: " + tag);
        }
        // Same pattern for each remaining case: the tag must be exactly "layout/" plus the layout
        // name plus "_0", the string that InnerLayoutIdLookup maps back to the same R.layout id.
        case  LAYOUT_ACTIVITYADDICTIONDETAILS: {
          if ("layout/activity_addiction_details_0".equals(tag)) {
            return new ActivityAddictionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addiction_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVERSION: {
          if ("layout/activity_pro_version_0".equals(tag)) {
            return new ActivityProVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORELIST: {
          if ("layout/activity_restore_list_0".equals(tag)) {
            return new ActivityRestoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTSCREEN: {
          if ("layout/activity_start_screen_0".equals(tag)) {
            return new ActivityStartScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMPERMISSIONDIALOG: {
          if ("layout/alarm_permission_dialog_0".equals(tag)) {
            return new AlarmPermissionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_permission_dialog is invalid. Received: " + tag);
        }
        // Backup and restore alert dialogs have separate layouts, tags and binding classes, so
        // each needs its own case even though the branches share a shape.
        case  LAYOUT_ALERTDIALOGBACKUP: {
          if ("layout/alert_dialog_backup_0".equals(tag)) {
            return new AlertDialogBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGRESTORE: {
          if ("layout/alert_dialog_restore_0".equals(tag)) {
            return new AlertDialogRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGTWOBUTTON: {
          if ("layout/alert_dialog_two_button_0".equals(tag)) {
            return new AlertDialogTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMNAVIGATION: {
          if ("layout/bottom_navigation_0".equals(tag)) {
            return new BottomNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDENTRY: {
          if ("layout/dialog_add_entry_0".equals(tag)) {
            return new DialogAddEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDICTIONLIST: {
          if ("layout/dialog_addiction_list_0".equals(tag)) {
            return new DialogAddictionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_addiction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBACKUPREWARD: {
          if ("layout/dialog_backup_reward_0".equals(tag)) {
            return new DialogBackupRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_backup_reward is invalid. Received: " + tag);
        }
        // The loading dialog follows the same rule; its binding is built only when the tag is
        // "layout/dialog_loading_0".
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOTIVATION: {
          if ("layout/dialog_motivation_0".equals(tag)) {
            return new DialogMotivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_motivation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTEDETAIL: {
          if ("layout/dialog_note_detail_0".equals(tag)) {
            return new DialogNoteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_note_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTES: {
          if ("layout/dialog_notes_0".equals(tag)) {
            return new DialogNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if ("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDS: {
          if ("layout/dialog_rewards_0".equals(tag)) {
            return new DialogRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTDATE: {
          if ("layout/dialog_select_date_0".equals(tag)) {
            return new DialogSelectDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_date is invalid. Received: " + tag);
        }
        // Fragment layouts are checked the same way as activity layouts; the switch does not
        // depend on what kind of screen hosts the view.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOTIVATION: {
          if ("layout/fragment_motivation_0".equals(tag)) {
            return new FragmentMotivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_motivation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERVIEW: {
          if ("layout/fragment_overview_0".equals(tag)) {
            return new FragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDS: {
          if ("layout/fragment_rewards_0".equals(tag)) {
            return new FragmentRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTIC: {
          if ("layout/fragment_statistic_0".equals(tag)) {
            return new FragmentStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTROPHY: {
          if ("layout/fragment_trophy_0".equals(tag)) {
            return new FragmentTrophyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trophy is invalid. Received: " + tag);
        }
        // Item and row layouts are usually inflated many times, once per row, and each inflation
        // passes through this case and gets a new binding object.
        case  LAYOUT_ITEMADDICTION: {
          if ("layout/item_addiction_0".equals(tag)) {
            return new ItemAddictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addiction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDICTIONLIST: {
          if ("layout/item_addiction_list_0".equals(tag)) {
            return new ItemAddictionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addiction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTES: {
          if ("layout/item_notes_0".equals(tag)) {
            return new ItemNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREASONS: {
          if ("layout/item_reasons_0".equals(tag)) {
            return new ItemReasonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reasons is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDS: {
          if ("layout/item_rewards_0".equals(tag)) {
            return new ItemRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARTSCREEN: {
          if ("layout/item_start_screen_0".equals(tag)) {
            return new ItemStartScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_start_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTROPHY: {
          if ("layout/item_trophy_0".equals(tag)) {
            return new ItemTrophyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trophy is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBARLAYOUT: {
          if ("layout/progressbar_layout_0".equals(tag)) {
            return new ProgressbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar_layout is invalid. Received: " + tag);
        }
        // Last case, for local id 39; a new layout needs a new constant and its own case here.
        case  LAYOUT_ROWNEWSFEED: {
          if ("layout/row_news_feed_0".equals(tag)) {
            return new RowNewsFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_news_feed is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views; it reads only the first view's
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method, so an unknown layoutId again skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag on the first view throws, just as in the single-view
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch in this method constructs a binding, so once the checks above pass, every call
    // reaches this return and yields null.
    return null;
  }

  /**
   * Turns a root view's tag string back into the R.layout id it came from, the inverse of the tag
   * checks in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, and 0 also serves as the result for any tag
    // not in the table.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initializer, so the map is filled only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null would throw a
    // NullPointerException, so it is mapped to 0 first. For example, "layout/item_notes_0" gives
    // R.layout.item_notes, while "layout/item_notes_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a property name by small integer id in InnerBrLookup. SparseArray.get returns null
   * for an id it does not hold, so 4 gives "model" but 10 gives null; the result is passed through
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one extra mapper from the library's base adapters package; the list capacity of 1
   * matches the single entry. A new ArrayList and mapper instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a nested class, its static initializer
   * runs on the first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the ten entries below, with ids 0 through 9.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 maps to "_all"; ids 1 to 9 are in alphabetical order of their names, so a name added
      // in the middle would shift every later id, and those ids must match wherever else they are
      // used.
      sKeys.put(0, "_all");
      sKeys.put(1, "addiction");
      sKeys.put(2, "address");
      sKeys.put(3, "arrayList");
      sKeys.put(4, "model");
      sKeys.put(5, "name");
      sKeys.put(6, "phone");
      sKeys.put(7, "photourl");
      sKeys.put(8, "startOfMonth");
      sKeys.put(9, "yourself");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId and, like InnerBrLookup, is initialized on its
   * first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 39 matches the 39 tag strings put below, one per layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key is exactly the string that the matching case in getDataBinder compares the tag
      // against, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that
      // case, so a tag round-trips to the same binding.
      sKeys.put("layout/activity_add_addiction_0", R.layout.activity_add_addiction);
      sKeys.put("layout/activity_addiction_details_0", R.layout.activity_addiction_details);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_pro_version_0", R.layout.activity_pro_version);
      sKeys.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_start_screen_0", R.layout.activity_start_screen);
      sKeys.put("layout/alarm_permission_dialog_0", R.layout.alarm_permission_dialog);
      sKeys.put("layout/alert_dialog_backup_0", R.layout.alert_dialog_backup);
      sKeys.put("layout/alert_dialog_restore_0", R.layout.alert_dialog_restore);
      sKeys.put("layout/alert_dialog_two_button_0", R.layout.alert_dialog_two_button);
      sKeys.put("layout/bottom_navigation_0", R.layout.bottom_navigation);
      sKeys.put("layout/dialog_add_entry_0", R.layout.dialog_add_entry);
      sKeys.put("layout/dialog_addiction_list_0", R.layout.dialog_addiction_list);
      sKeys.put("layout/dialog_backup_reward_0", R.layout.dialog_backup_reward);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_motivation_0", R.layout.dialog_motivation);
      sKeys.put("layout/dialog_note_detail_0", R.layout.dialog_note_detail);
      sKeys.put("layout/dialog_notes_0", R.layout.dialog_notes);
      sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
      sKeys.put("layout/dialog_rewards_0", R.layout.dialog_rewards);
      sKeys.put("layout/dialog_select_date_0", R.layout.dialog_select_date);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_motivation_0", R.layout.fragment_motivation);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_overview_0", R.layout.fragment_overview);
      sKeys.put("layout/fragment_rewards_0", R.layout.fragment_rewards);
      sKeys.put("layout/fragment_statistic_0", R.layout.fragment_statistic);
      sKeys.put("layout/fragment_trophy_0", R.layout.fragment_trophy);
      sKeys.put("layout/item_addiction_0", R.layout.item_addiction);
      sKeys.put("layout/item_addiction_list_0", R.layout.item_addiction_list);
      sKeys.put("layout/item_notes_0", R.layout.item_notes);
      sKeys.put("layout/item_reasons_0", R.layout.item_reasons);
      sKeys.put("layout/item_rewards_0", R.layout.item_rewards);
      sKeys.put("layout/item_start_screen_0", R.layout.item_start_screen);
      sKeys.put("layout/item_trophy_0", R.layout.item_trophy);
      sKeys.put("layout/progressbar_layout_0", R.layout.progressbar_layout);
      // Last entry, matching local id 39; a new tag here must match a new case and lookup entry,
      // or getLayoutId and getDataBinder would disagree about that layout.
      sKeys.put("layout/row_news_feed_0", R.layout.row_news_feed);
    }
  }
}
