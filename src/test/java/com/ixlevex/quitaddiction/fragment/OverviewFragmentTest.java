/*
 * Checks the Overview tab of AddictionDetailsActivity for money, time and event goals, using a
 * DBHelper whose tables are cleared before each test. open stores an addiction quit three days
 * ago, starts the activity with it and keeps the fragment's view binding in b. Tests then seed or
 * read Notes through dao and drive the calendar, entry dialogs, reset button and period menu with
 * real clicks. cell finds a day's calendar cell and shows compares its background bitmap with a
 * drawable; openEntry and save walk the dialogs, and the main looper is idled so posted work lands
 * before each assertion.
 */
package com.ixlevex.quitaddiction.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.quitaddiction.Interface.DAOAccess;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.activity.AddictionDetailsActivity;
import com.ixlevex.quitaddiction.databinding.FragmentOverviewBinding;
import com.ixlevex.quitaddiction.helper.DBHelper;
import com.ixlevex.quitaddiction.model.Addiction;
import com.ixlevex.quitaddiction.model.Notes;
import com.ixlevex.quitaddiction.utils.AppPref;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalDate;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The Overview tab of a habit quit 3 days ago. Its times are whole days before now, so each
 * falls on its calendar day at any hour and the elapsed times are whole days too.
 */
@RunWith(RobolectricTestRunner.class)
public class OverviewFragmentTest {
    /**
     * One day in milliseconds; the quit time and the notes sit at whole multiples of it before
     * now.
     */
    static final long DAY = 86400000L;

    /**
     * Set by open, which each test calls once; notes that must show when the tab starts are seeded
     * before that call.
     */
    AddictionDetailsActivity activity;
    FragmentOverviewBinding b;
    DAOAccess dao;
    String currency;

    @Before
    public void clearDatabase() {
        // getInstance hands back a cached instance, so the tables are cleared to keep one test's
        // addictions and notes out of the next.
        DBHelper dbHelper = DBHelper.getInstance(RuntimeEnvironment.getApplication());
        dbHelper.clearAllTables();
        dao = dbHelper.daoAccess();
    }

    /**
     * As the tests use it, goalType 1 is a money goal, 2 a time goal and 3 an event goal; hours
     * and minutes are the daily time of a time goal, and timePeriod is the goal period in
     * milliseconds.
     */
    void open(int goalType, int hours, int minutes, long timePeriod) {
        Addiction addiction = new Addiction("a1", "Smoking", "ic_addiction_smoke", goalType, 70, hours, minutes,
                System.currentTimeMillis() - 3 * DAY, "#FF0000", 0, timePeriod);
        // The addiction is both stored and passed in the intent, and its notes are read by the id
        // "a1".
        dao.addAddiction(addiction);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddictionDetailsActivity.class).putExtra("AddictionDetail", addiction);
        activity = Robolectric.buildActivity(AddictionDetailsActivity.class, intent).setup().get();
        // Lets work posted during setup run before the binding is read.
        idle(0);
        b = ((OverviewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container)).overviewBinding;
        currency = AppPref.getCurrencySymbol(activity);
    }

    static void idle(int seconds) {
        // idleFor advances the looper clock, so per-second text such as txtDays gets a tick;
        // idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static View view(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    /** The calendar cell of a day, moving one month back or forth when it is not shown. */
    View cell(LocalDate date) {
        // The first pass checks the month on screen; then one step back and two steps forward, so
        // the previous, current and next months are each tried once.
        for (String arrow : new String[]{"", "Previous month", "Next month", "Next month"}) {
            if (!arrow.isEmpty()) {
                ArrayList<View> found = new ArrayList<>();
                // The arrows are found by content description; when none is found the click is
                // skipped and the same month is searched again.
                b.calendar.findViewsWithText(found, arrow, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
                if (!found.isEmpty()) found.get(0).performClick();
            }
            // Cells are tagged with their CalendarDay, which is how the date is matched.
            View cell = b.calendar.findViewWithTag(CalendarDay.from(date));
            if (cell != null) return cell;
        }
        // A date more than a month away from the shown month is never reached.
        throw new AssertionError("no cell for " + date);
    }

    boolean shows(View cell, int drawable) {
        // True only for a BitmapDrawable background whose bitmap equals the drawable's pixel for
        // pixel; a null or any other background gives false.
        Drawable background = cell.getBackground();
        return background instanceof BitmapDrawable
                && ((BitmapDrawable) background).getBitmap().sameAs(((BitmapDrawable) activity.getDrawable(drawable)).getBitmap());
    }

    /** Taps a day that has entries, checks the amount its first entry shows in the list, opens it. */
    Dialog openEntry(LocalDate date, String amount) {
        cell(date).performClick();
        idle(0);
        // Tapping a day that has entries opens a dialog that lists them.
        RecyclerView list = (RecyclerView) view(ShadowDialog.getLatestDialog(), R.id.rvNoteList);
        // The dialog's list is measured and laid out by hand, at 1000 by 1000, so position 0 has a
        // view holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Amounts show as the currency, a space and the price; a stored 5 shows as "5.0".
        assertEquals(currency + " " + amount, text(row.findViewById(R.id.txtValue)));
        // Tapping the row opens the entry's detail dialog, which becomes the latest dialog
        // returned below.
        row.findViewById(R.id.llMain).performClick();
        idle(0);
        return ShadowDialog.getLatestDialog();
    }

    void save(Dialog dialog, String amount) {
        ((EditText) view(dialog, R.id.etMoney)).setText(amount);
        view(dialog, R.id.dailogSave).performClick();
    }

    @Test
    public void moneyGoalMarksDaysAndAddsEditsAndDeletesEntries() {
        // The currency symbol is set before open, so every amount below is prefixed with it.
        AppPref.setCurrencySymbol(RuntimeEnvironment.getApplication(), "\u20ac");
        LocalDate today = LocalDate.now();
        LocalDate yesterday = today.minusDays(1);
        LocalDate twoDaysAgo = today.minusDays(2);
        // One priced entry two days ago; yesterday has none.
        dao.addNotes(new Notes("n1", System.currentTimeMillis() - 2 * DAY, "a1", 5, 0, 0, ""));
        open(1, 0, 0, 604800000L);
        // 70 a week is 10 a day, so a 30-day month gives 300 and a 365-day year 3,650.
        assertEquals("\u20ac 70", text(b.txtWeekly));
        assertEquals("\u20ac 300", text(b.txtMonthly));
        assertEquals("\u20ac 3,650", text(b.txtYearly));
        // The quit day, today and the day with an entry each show their own icon, and yesterday
        // shows none.
        assertTrue(shows(cell(today.minusDays(3)), R.drawable.ic_stop_date));
        assertTrue(shows(cell(today), R.drawable.p_independent));
        assertTrue(shows(cell(twoDaysAgo), R.drawable.ic_addiction_smoke));
        assertFalse(shows(cell(yesterday), R.drawable.ic_addiction_smoke));
        idle(1);
        // The counter runs from the latest entry, two days ago; idle(1) gives it a tick.
        assertTrue(text(b.txtDays), text(b.txtDays).startsWith("2d 00h 00m"));

        cell(yesterday).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        // Non-numeric input puts an error on the field, keeps the dialog up and stores nothing.
        save(add, "abc");
        assertNotNull(((EditText) view(add, R.id.etMoney)).getError());
        assertTrue(add.isShowing());
        assertEquals(1, dao.getAllNotes("a1").size());
        save(add, "12.5");
        assertFalse(add.isShowing());
        // getAllNotes lists the newest entry first, so yesterday's new entry is at index 0.
        assertEquals(12.5, dao.getAllNotes("a1").get(0).getPrice(), 0);
        assertTrue(shows(cell(yesterday), R.drawable.ic_addiction_smoke));
        idle(1);
        // The latest entry is now yesterday, so the counter restarts from one day.
        assertTrue(text(b.txtDays), text(b.txtDays).startsWith("1d 00h 00m"));
        // Savings: 10 a day for 3 days less the 17.5 spent, and 1 day since the latest entry.
        assertEquals("\u20ac 12.5", text(b.txtAllTime));
        assertEquals("\u20ac 10", text(b.txtCurrent));

        Dialog detail = openEntry(yesterday, "12.5");
        assertEquals("\u20ac 12.5", text(view(detail, R.id.txtValue)));
        view(detail, R.id.txtEdit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        // The edit dialog is prefilled with the stored price as it was saved.
        assertEquals("12.5", text(view(edit, R.id.etMoney)));
        save(edit, "20");
        // Edit changes the same entry, which is still at index 0.
        assertEquals(20, dao.getAllNotes("a1").get(0).getPrice(), 0);
        // Editing the older entry keeps the counter on the latest one.
        view(openEntry(twoDaysAgo, "5.0"), R.id.txtEdit).performClick();
        save(ShadowDialog.getLatestDialog(), "6");
        idle(1);
        assertTrue(text(b.txtDays), text(b.txtDays).startsWith("1d 00h 00m"));

        // Deleting yesterday's entry leaves only the older one, edited to 6, and the counter falls
        // back to two days.
        view(openEntry(yesterday, "20.0"), R.id.txtDelete).performClick();
        assertEquals(6, dao.getAllNotes("a1").get(0).getPrice(), 0);
        assertEquals(1, dao.getAllNotes("a1").size());
        assertFalse(shows(cell(yesterday), R.drawable.ic_addiction_smoke));
        idle(1);
        assertTrue(text(b.txtDays), text(b.txtDays).startsWith("2d 00h 00m"));
        // Reset after an edit logs a new entry.
        activity.findViewById(R.id.llReset).performClick();
        // Reset opens the add dialog, and saving logs a new entry dated now, first in the list.
        save(ShadowDialog.getLatestDialog(), "3");
        assertEquals(2, dao.getAllNotes("a1").size());
        assertEquals(3, dao.getAllNotes("a1").get(0).getPrice(), 0);
        // With no entry left the day opens the add dialog again.
        cell(yesterday).performClick();
        // The save button marks the add dialog, unlike the dialog that lists a day's entries.
        assertNotNull(view(ShadowDialog.getLatestDialog(), R.id.dailogSave));
    }

    @Test
    public void entryRowReusedForAPricedEntryShowsItsPrice() {
        // Both entries fall on yesterday, one minute apart; the earlier has price 0 and the later
        // 5.
        Calendar noon = Calendar.getInstance();
        noon.add(Calendar.DAY_OF_MONTH, -1);
        noon.set(Calendar.HOUR_OF_DAY, 12);
        dao.addNotes(new Notes("n1", noon.getTimeInMillis() - 60000, "a1", 0, 0, 0, ""));
        dao.addNotes(new Notes("n2", noon.getTimeInMillis(), "a1", 5, 0, 0, ""));
        open(1, 0, 0, 604800000L);
        cell(LocalDate.now().minusDays(1)).performClick();
        idle(0);
        RecyclerView list = (RecyclerView) view(ShadowDialog.getLatestDialog(), R.id.rvNoteList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // The row of the unpriced entry hides its amount.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.txtValue).getVisibility());
        // Binding the same holder to the priced entry must turn the amount and the title back on,
        // so a reused row does not keep the hidden state.
        list.getAdapter().bindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.txtValue).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.txtTitle).getVisibility());
        assertEquals("Money", text(row.itemView.findViewById(R.id.txtTitle)));
    }

    @Test
    public void timeGoalNeedsADurationAndResetLogsAnEntryNow() {
        // A time goal of 1h 30m, that is 90 minutes, a day.
        open(2, 1, 30, 604800000L);
        // 1h 30m a day: 630 minutes a week, 2700 a month, 32850 a year.
        assertEquals("10h 30m", text(b.txtWeekly));
        // 2700 minutes is 45 hours: one day and 21 hours.
        assertEquals("1d 21h 0m", text(b.txtMonthly));
        // 32850 minutes is 547.5 hours: 22 days, 19 hours and 30 minutes.
        assertEquals("22d 19h 30m", text(b.txtYearly));
        // No entry yet: 3 whole days of 1h 30m saved.
        assertEquals("4h 30m", text(b.txtCurrent));
        assertEquals("4h 30m", text(b.txtAllTime));

        activity.findViewById(R.id.llReset).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, view(add, R.id.llTime).getVisibility());
        assertEquals(View.GONE, view(add, R.id.llMoney).getVisibility());
        // Saving with no time set puts an error on the hour field and stores nothing.
        view(add, R.id.dailogSave).performClick();
        assertNotNull(((TextView) view(add, R.id.txtHour)).getError());
        assertTrue(dao.getAllNotes("a1").isEmpty());

        // One hour step and one minute step give 1h 5m, so the minute control steps by 5.
        view(add, R.id.ivHourPlus).performClick();
        view(add, R.id.ivMinutePlus).performClick();
        view(add, R.id.dailogSave).performClick();
        Notes note = dao.getAllNotes("a1").get(0);
        assertEquals(1, note.getHours());
        assertEquals(5, note.getMinutes());
        // The reset entry is dated now, within a minute.
        assertTrue(System.currentTimeMillis() - note.getLastDateTime() < 60000);
        assertTrue(shows(cell(LocalDate.now()), R.drawable.ic_addiction_smoke));
        idle(1);
        // The counter restarts from the new entry.
        assertTrue(text(b.txtDays), text(b.txtDays).startsWith("0d 00h 00m"));
    }

    @Test
    public void eventGoalHidesSavingsRefusesTheQuitDayAndLogsEntriesWithoutAmount() {
        open(3, 0, 0, 604800000L);
        // Event goals have no savings, so both savings cards are hidden.
        assertEquals(View.GONE, b.llSavings.getVisibility());
        assertEquals(View.GONE, b.llFutureSavings.getVisibility());
        // The quit day, three days ago, refuses an entry with a toast and opens no dialog.
        cell(LocalDate.now().minusDays(3)).performClick();
        assertEquals("The day you quite", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        cell(LocalDate.now().minusDays(1)).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, view(add, R.id.llMoney).getVisibility());
        assertEquals(View.GONE, view(add, R.id.llTime).getVisibility());
        // With no amount or time to check, save stores the entry at once.
        view(add, R.id.dailogSave).performClick();
        assertEquals(1, dao.getAllNotes("a1").size());
    }

    /** Picks a goal period from the menu next to the progress. */
    void period(String label) {
        b.ivMenu.performClick();
        // The menu is the latest popup; its content is either the ListView itself or a container
        // whose first child is that ListView.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView list = (ListView) (content instanceof ListView ? content : ((android.view.ViewGroup) content).getChildAt(0));
        ListAdapter items = list.getAdapter();
        // Every item whose text equals label is clicked, so an unknown label clicks nothing and
        // leaves the period as it was.
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItem(i).toString().equals(label)) {
                list.performItemClick(null, i, items.getItemId(i));
            }
        }
        // Two seconds of looper time let the progress update after the choice.
        idle(2);
    }

    @Test
    public void periodMenuUpdatesProgressAndStoresItBelowTheFullBar() {
        // A money goal at 10 a day, with a ten-day period in milliseconds.
        open(1, 0, 0, 864000000L);
        // 3 days of 10.
        assertEquals("30.0%", text(b.txtProgress));
        assertEquals(View.GONE, b.nativeAdMainLayout.getVisibility());

        period("24 Hours");
        // Three days measured against 24 hours is past the full bar, so it shows 100% and the
        // stored period stays at the ten days it had.
        assertEquals("100.0%", text(b.txtProgress));
        assertEquals(864000000L, dao.getAddiction().get(0).getTimePeriod());

        period("1 Week");
        assertEquals("1 Week", text(b.txtTimePeriod));
        // 3 of 7 days is 42.857%, shown as 42.9% with the bar at the rounded 43; this period falls
        // below the full bar and is stored.
        assertEquals("42.9%", text(b.txtProgress));
        assertEquals(43, b.progressBar.getProgress());
        assertEquals(604800000L, dao.getAddiction().get(0).getTimePeriod());

        // Got it hides the hint card, and the info icon shows it again.
        b.txtGotIt.performClick();
        assertEquals(View.GONE, b.cvHint.getVisibility());
        b.ivInfo.performClick();
        assertEquals(View.VISIBLE, b.cvHint.getVisibility());
    }
}
