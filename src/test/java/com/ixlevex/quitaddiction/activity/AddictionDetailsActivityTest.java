/*
 * Tests the details screen through its generated view binding. addiction() stores one fresh
 * addiction, open() starts the screen with it and runs pending work, page() reads the fragment in
 * the frame container, and tap() checks that a tab switches both page and label. The first test
 * also goes from the main list into the screen and back, checking that the result makes the list
 * reload from the database.
 */
package com.ixlevex.quitaddiction.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.databinding.ActivityAddictionDetailsBinding;
import com.ixlevex.quitaddiction.fragment.MotivationFragment;
import com.ixlevex.quitaddiction.fragment.OverviewFragment;
import com.ixlevex.quitaddiction.fragment.RewardsFragment;
import com.ixlevex.quitaddiction.fragment.StatisticFragment;
import com.ixlevex.quitaddiction.fragment.TrophyFragment;
import com.ixlevex.quitaddiction.helper.DBHelper;
import com.ixlevex.quitaddiction.model.Addiction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The details screen of one addiction, its tabs and its result. */
@RunWith(RobolectricTestRunner.class)
public class AddictionDetailsActivityTest {

    /**
     * Clearing first keeps this the only row, so the list's position 0 is this addiction. The quit
     * time is 3 days of milliseconds before now, and 604800000 ms equals 7 days.
     */
    static Addiction addiction(int goalType) {
        Addiction addiction = new Addiction("a1", "Smoking", "ic_addiction_smoke", goalType, 70, 1, 30,
                System.currentTimeMillis() - 3 * 86400000L, "#FF0000", 0, 604800000L);
        DBHelper dbHelper = DBHelper.getInstance(RuntimeEnvironment.getApplication());
        dbHelper.clearAllTables();
        dbHelper.daoAccess().addAddiction(addiction);
        return addiction;
    }

    static AddictionDetailsActivity open(Intent intent) {
        // Idling after setup lets fragment transactions posted during creation commit before
        // page() is read.
        AddictionDetailsActivity activity = Robolectric.buildActivity(AddictionDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static AddictionDetailsActivity open(int goalType) {
        // Builds the explicit intent the screen reads its addiction from, under the
        // AddictionDetail extra.
        return open(new Intent(RuntimeEnvironment.getApplication(), AddictionDetailsActivity.class).putExtra("AddictionDetail", addiction(goalType)));
    }

    static Fragment page(AddictionDetailsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Taps a tab: its page opens, its label shows and the previous tab's label hides. */
    static void tap(AddictionDetailsActivity activity, View tab, TextView label, TextView previous, Class<?> page) {
        tab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The page class's simple name is the failure message, naming the tab that opened the
        // wrong page.
        assertTrue(page.getSimpleName(), page.isInstance(page(activity)));
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(View.GONE, previous.getVisibility());
    }

    @Test
    public void moneyGoalFromTheListTabsOpenTheirPagesAndBackReloadsTheList() {
        Addiction addiction = addiction(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.rvHabit);
        // Without a measure and layout pass the RecyclerView binds no rows, and the view holder
        // lookup returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llMain).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AddictionDetailsActivity.class.getName(), started.getComponent().getClassName());
        AddictionDetailsActivity activity = open(started);
        ActivityAddictionDetailsBinding b = activity.addictionDetailsBinding;
        assertEquals("Smoking", b.toolBar.getTitle().toString());
        assertEquals("Rewards", b.txtRewards.getText().toString());
        assertEquals(View.GONE, b.llEvent.getVisibility());
        assertTrue(page(activity) instanceof OverviewFragment);
        // The reset row shows only on the overview page; it hides on Rewards and comes back with
        // Overview below.
        assertEquals(View.VISIBLE, b.llReset.getVisibility());

        // Each tap passes the label of the tab tapped before it, so the order of these lines
        // matters.
        tap(activity, b.rewardsAction, b.txtRewards, b.txtOverview, RewardsFragment.class);
        assertEquals(View.GONE, b.llReset.getVisibility());
        tap(activity, b.motivationAction, b.txtMotivation, b.txtRewards, MotivationFragment.class);
        tap(activity, b.statisticAction, b.txtStatistic, b.txtMotivation, StatisticFragment.class);
        tap(activity, b.trophyAction, b.txtTrophy, b.txtStatistic, TrophyFragment.class);
        tap(activity, b.overviewAction, b.txtOverview, b.txtTrophy, OverviewFragment.class);
        assertEquals(View.VISIBLE, b.llReset.getVisibility());

        // The toolbar's back arrow.
        for (int i = 0; i < b.toolBar.getChildCount(); i++) {
            if (b.toolBar.getChildAt(i) instanceof ImageButton) {
                b.toolBar.getChildAt(i).performClick();
            }
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // RESULT_OK with isUpdate true is what the main screen acts on to reload.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isUpdate", false));
        assertTrue(activity.isFinishing());

        // The list reloads from the database.
        addiction.setAddictionName("Cigarettes");
        DBHelper.getInstance(main).daoAccess().updateAddiction(addiction);
        shadowOf(main).receiveResult(started, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // A fresh layout pass rebinds the row with the reloaded data.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Cigarettes", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtHabitName)).getText().toString());
    }

    @Test
    public void timeGoalShowsInvestmentAndEventGoalTheEventRow() {
        // Goal type 2 labels the rewards tab Investment instead of Rewards.
        assertEquals("Investment", open(2).addictionDetailsBinding.txtRewards.getText().toString());

        AddictionDetailsActivity activity = open(3);
        ActivityAddictionDetailsBinding b = activity.addictionDetailsBinding;
        // Goal type 3 hides the time and money tab row and uses the event row, whose tabs have
        // their own views.
        assertEquals(View.GONE, b.llTimeMoney.getVisibility());
        assertEquals(View.VISIBLE, b.llEvent.getVisibility());
        tap(activity, b.motivationEventAction, b.txtMotivationEvent, b.txtOverviewEvent, MotivationFragment.class);
        tap(activity, b.statisticEventAction, b.txtStatisticEvent, b.txtMotivationEvent, StatisticFragment.class);
        tap(activity, b.trophyEventAction, b.txtTrophyEvent, b.txtStatisticEvent, TrophyFragment.class);
        tap(activity, b.overviewEventAction, b.txtOverviewEvent, b.txtTrophyEvent, OverviewFragment.class);
    }

    @Test
    public void turningThePhoneOnEachTabReopensTheOverview() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddictionDetailsActivity.class).putExtra("AddictionDetail", addiction(1));
        ActivityController<AddictionDetailsActivity> controller = Robolectric.buildActivity(AddictionDetailsActivity.class, intent).setup();
        // After recreation on any tab, including Overview itself, the screen reopens on the
        // overview page with the reset row shown.
        for (int tab : new int[]{R.id.overviewAction, R.id.rewardsAction, R.id.motivationAction, R.id.statisticAction, R.id.trophyAction}) {
            controller.get().findViewById(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // recreate() destroys and rebuilds the activity as a rotation would, so
            // controller.get() returns a new instance on each pass.
            controller.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(page(controller.get()) instanceof OverviewFragment);
            assertEquals(View.VISIBLE, controller.get().addictionDetailsBinding.llReset.getVisibility());
        }
    }
}
