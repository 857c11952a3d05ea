/*
 * Checks the Statistic tab of AddictionDetailsActivity for money, time and event goals. Each test
 * stores an addiction quit ten days ago with a seven-day period, plus a few notes at whole days
 * before now. show opens the tab and hands back the fragment's binding, which holds the cards
 * shown or hidden for the goal type, the totals, the reset count and the abstinence gaps. The line
 * chart is checked by drawing it onto a canvas that records every text drawn, so axis and point
 * labels are compared as strings.
 */
package com.ixlevex.quitaddiction.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;



import com.ixlevex.quitaddiction.Interface.DAOAccess;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.activity.AddictionDetailsActivity;
import com.ixlevex.quitaddiction.databinding.FragmentStatisticBinding;
import com.ixlevex.quitaddiction.helper.DBHelper;
import com.ixlevex.quitaddiction.model.Addiction;
import com.ixlevex.quitaddiction.model.Notes;
import com.ixlevex.quitaddiction.model.Rewards;
import com.ixlevex.quitaddiction.utils.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StatisticFragmentTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private final Context context = RuntimeEnvironment.getApplication();
    private DAOAccess dao;
    /**
     * Fixed once per test instance, so the notes and the expected labels use the same now.
     */
    private final long now = System.currentTimeMillis();

    @Before
    public void setUp() {
        DBHelper db = DBHelper.getInstance(context);
        // The instance is cached for the process, so each test starts from empty tables.
        db.clearAllTables();
        dao = db.daoAccess();
    }

    /**
     * The id is "a" plus goalType; quit ten days before now, with a seven-day period.
     */
    private Addiction addiction(int goalType) {
        Addiction addiction = new Addiction("a" + goalType, "Habit", "smoking", goalType, 10, 1, 0,
                now - 10 * DAY, "#000000", 0, 7 * DAY);
        dao.addAddiction(addiction);
        return addiction;
    }

    private void entry(Addiction addiction, int daysAgo, double price, int hours, int minutes) {
        // Note ids are "n" plus daysAgo, so two entries on the same day would share an id; each
        // test uses a distinct day for each entry.
        dao.addNotes(new Notes("n" + daysAgo, now - daysAgo * DAY, addiction.getAddictionId(), price,
                hours, minutes, ""));
    }

    /** Opens the addiction's details and taps its Statistic tab. */
    private FragmentStatisticBinding show(Addiction addiction) {
        Intent intent = new Intent(context, AddictionDetailsActivity.class).putExtra("AddictionDetail", addiction);
        AddictionDetailsActivity activity = Robolectric.buildActivity(AddictionDetailsActivity.class, intent).setup().get();
        // Event goals (type 3) open the tab through statisticEventAction, and the others through
        // statisticAction.
        activity.findViewById(addiction.getGoalType() == 3 ? R.id.statisticEventAction : R.id.statisticAction).performClick();
        // Runs the pending work so the fragment is attached before its binding is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((StatisticFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container)).statisticBinding;
    }

    /** The texts the chart draws on screen. */
    private static List<String> chartTexts(View chart) {
        List<String> texts = new ArrayList<>();
        // Draws at the chart's laid-out size; the texts are taken from the canvas calls, not read
        // from the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    private static String dayLabel(long time) {
        // Locale.US keeps English month abbreviations whatever the default locale is.
        return new SimpleDateFormat("dd MMM", Locale.US).format(new Date(time));
    }

    @Test
    public void moneyAddiction_showsSpendingAbstinenceAndChart() {
        Addiction addiction = addiction(1);
        entry(addiction, 8, 12.5, 0, 0);
        entry(addiction, 4, 20, 0, 0);
        entry(addiction, 1, 7, 0, 0);
        String currency = AppPref.getCurrencySymbol(context);

        FragmentStatisticBinding binding = show(addiction);

        assertEquals(context.getString(R.string.money_spent_on_the_addiction), binding.txtTitle.getText().toString());
        assertEquals(View.GONE, binding.cvSpentTime.getVisibility());
        assertEquals(View.GONE, binding.cvInvestTime.getVisibility());
        // 12.5 + 20 + 7 = 39.5, shown as 39.
        assertEquals(currency + " 39", binding.txtSpentAddiction.getText().toString());
        // The reset count equals the number of entries.
        assertEquals("3", binding.txtReset.getText().toString());
        assertEquals(new SimpleDateFormat("EEEE, MMMM dd, yyyy").format(new Date(now - 10 * DAY)),
                binding.txtQuitDay.getText().toString());
        // Gaps: quit to first entry 2 days, then 4 and 3 days, then 1 day until now.
        assertEquals("4d 0h 0m", binding.txtMaxAbstinence.getText().toString());
        assertEquals("1d 0h 0m", binding.txtMinAbstinence.getText().toString());
        // The average of 2, 4, 3 and 1 days is 2.5 days, 2d 12h; the previous gap is the 3 days
        // between the last two entries.
        assertEquals("2d 12h 0m", binding.txtAvgAbstinence.getText().toString());
        assertEquals("3d 0h 0m", binding.txtPreAbstinence.getText().toString());

        // One chart entry per note.
        assertEquals(3, binding.linechart.getData().getEntryCount());
        List<String> texts = chartTexts(binding.linechart);
        // Each price labels its point, each day labels the x axis, and the y axis draws 0 and 30.
        for (String label : new String[]{currency + " 12.5", currency + " 20", currency + " 7",
                dayLabel(now - 8 * DAY), dayLabel(now - 4 * DAY), dayLabel(now - DAY),
                currency + " 0", currency + " 30"}) {
            assertTrue(label + " in " + texts, texts.contains(label));
        }
    }

    @Test
    public void timeAddiction_showsTimeCardsAndChartInHoursAndMinutes() {
        Addiction addiction = addiction(2);
        entry(addiction, 5, 0, 1, 15);
        entry(addiction, 2, 0, 0, 40);
        dao.addRewards(new Rewards("r1", addiction.getAddictionId(), "Walk", 0, 2, 0, 0, 0, 0));

        FragmentStatisticBinding binding = show(addiction);

        assertEquals(context.getString(R.string.time_spent_on_addiction), binding.txtTitle.getText().toString());
        assertEquals(View.GONE, binding.cvSpentAddiction.getVisibility());
        assertEquals(View.GONE, binding.cvRewardsCount.getVisibility());
        assertEquals(View.GONE, binding.cvSpentRewards.getVisibility());
        // 1h 15m + 40m = 1h 55m.
        assertEquals("1h 55m", binding.txtSpentTime.getText().toString());
        assertEquals("2h 0m", binding.txtInvestTime.getText().toString());
        // Two entries give two resets.
        assertEquals("2", binding.txtReset.getText().toString());
        // Points in minutes; the left axis tops out 10 minutes above the largest.
        List<String> texts = chartTexts(binding.linechart);
        // The largest point is 75 minutes, so the axis tops out at 85, drawn as 1h 25m.
        for (String label : new String[]{"1h 15m", "40m", dayLabel(now - 5 * DAY), "1h 25m"}) {
            assertTrue(label + " in " + texts, texts.contains(label));
        }
    }

    @Test
    public void eventAddiction_hidesCardsAndChart() {
        Addiction addiction = addiction(3);
        entry(addiction, 3, 0, 0, 0);

        FragmentStatisticBinding binding = show(addiction);

        // Event goals hide the title, the graph and every money and time card.
        for (View view : new View[]{binding.txtTitle, binding.cvGraph, binding.cvSpentTime, binding.cvInvestTime,
                binding.cvSpentAddiction, binding.cvRewardsCount, binding.cvSpentRewards}) {
            assertEquals(View.GONE, view.getVisibility());
        }
        assertEquals("1", binding.txtReset.getText().toString());
        // The gaps are 7 days from the quit day to the entry and 3 days since then, so the maximum
        // is 7.
        assertEquals("7d 0h 0m", binding.txtMaxAbstinence.getText().toString());
    }

    @Test
    public void noEntries_chartGetsNoData() {
        FragmentStatisticBinding binding = show(addiction(1));

        // With no notes the chart's getData stays null.
        assertNull(binding.linechart.getData());
        assertEquals("0", binding.txtReset.getText().toString());
        // The only gap is the ten days since quitting.
        assertEquals("10d 0h 0m", binding.txtMaxAbstinence.getText().toString());
    }

    @Test
    public void moneyPointLabels_keepTwoDecimalsAndSkipZero() {
        Addiction addiction = addiction(1);
        entry(addiction, 3, 3.456, 0, 0);
        entry(addiction, 2, 0, 0, 0);

        List<String> texts = chartTexts(show(addiction).linechart);

        String currency = AppPref.getCurrencySymbol(context);
        // 3.456 is rounded to two decimals.
        assertTrue(texts.toString(), texts.contains(currency + " 3.46"));
        // Only the axis draws "0"; the point of value 0 has no label.
        assertEquals(texts.toString(), 1, texts.stream().filter((currency + " 0")::equals).count());
    }
}
