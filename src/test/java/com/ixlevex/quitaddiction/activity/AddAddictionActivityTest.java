/*
 * Drives the add-addiction screen through its views and menu as a user would. done() submits the
 * form, each dialog that follows is taken from ShadowDialog, and results are read back from the
 * database and, in the first test, from the main screen's list. Because a save stops at the date
 * dialog, each test goes form, done, dialog save, then database checks.
 */
package com.ixlevex.quitaddiction.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.helper.DBHelper;
import com.ixlevex.quitaddiction.model.Addiction;
import com.ixlevex.quitaddiction.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddAddictionActivityTest {

    /**
     * The database outlives each activity, so every test clears it; the first test relies on
     * exactly one stored row.
     */
    @Before
    public void emptyDb() {
        DBHelper.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling after the menu item lets a dialog posted by the save path show before ShadowDialog is
     * asked for it.
     */
    private static void done(AddAddictionActivity add) {
        add.onOptionsItemSelected(new RoboMenuItem(R.id.done));
        idle();
    }

    /** The main screen's add button, a preset, an amount, a quit date 3 days back; the list shows it. */
    @Test
    public void addPresetWithPastQuitDateShowsInList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragment tag 1 holds the list, whose add button starts this screen for a result.
        View list = main.getSupportFragmentManager().findFragmentByTag("1").requireView();
        list.findViewById(R.id.fabAdd).performClick();
        // Kept so the result can be handed back to MainActivity for the same request.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        AddAddictionActivity add = Robolectric.buildActivity(AddAddictionActivity.class, started.intent).setup().get();

        add.findViewById(R.id.ivAddictionIcon).performClick();
        idle();
        Dialog icons = ShadowDialog.getLatestDialog();
        RecyclerView rv = icons.findViewById(R.id.rvAddictionList);
        // A row off screen has no view holder, so the list is scrolled to the Smoking preset and
        // idled before its holder is looked up.
        int smoking = Arrays.asList(add.getResources().getStringArray(R.array.addictionName)).indexOf("Smoking");
        rv.scrollToPosition(smoking);
        idle();
        rv.findViewHolderForAdapterPosition(smoking).itemView.findViewById(R.id.llMain).performClick();
        assertEquals("Smoking", ((TextView) add.findViewById(R.id.etName)).getText().toString());
        assertTrue(((android.widget.RadioButton) add.findViewById(R.id.rbMoney)).isChecked());
        assertEquals(View.VISIBLE, add.findViewById(R.id.llMoney).getVisibility());

        ((EditText) add.findViewById(R.id.etMoney)).setText("70");
        done(add);
        Dialog dateDialog = ShadowDialog.getLatestDialog();
        dateDialog.findViewById(R.id.txtDate).performClick();
        idle();
        Calendar quit = Calendar.getInstance();
        // 73 hours back is 3 days and 1 hour, and 73 of a week's 168 hours is about 43.5%, the
        // figures the row is expected to show.
        quit.add(Calendar.HOUR_OF_DAY, -73);
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The time picker appears only after the date picker's positive button is pressed and the
        // looper runs.
        datePicker.updateDate(quit.get(Calendar.YEAR), quit.get(Calendar.MONTH), quit.get(Calendar.DAY_OF_MONTH));
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(quit.get(Calendar.HOUR_OF_DAY), quit.get(Calendar.MINUTE));
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(AppConstants.simpleDateFormat.format(quit.getTime()), ((TextView) dateDialog.findViewById(R.id.txtDate)).getText().toString());
        dateDialog.findViewById(R.id.dialogSave).performClick();

        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        List<Addiction> stored = DBHelper.getInstance(add).daoAccess().getAddiction();
        assertEquals(1, stored.size());
        assertEquals("ic_addiction_smoke", stored.get(0).getIconName());
        // Goal type 1 matches the money radio button checked by the preset; the second test gets 2
        // after choosing rbTime.
        assertEquals(1, stored.get(0).getGoalType());
        assertEquals(70.0, stored.get(0).getWeeklyAmount(), 0);

        // Returning the result as the system would is what makes the list fragment reload and show
        // the new row.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        idle();
        RecyclerView rows = list.findViewById(R.id.rvHabit);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Smoking", ((TextView) row.findViewById(R.id.txtHabitName)).getText().toString());
        assertEquals("3d ", ((TextView) row.findViewById(R.id.txtDay)).getText().toString());
        assertEquals("1 Week", ((TextView) row.findViewById(R.id.txtTimePeriod)).getText().toString());
        assertEquals("43.5%", ((TextView) row.findViewById(R.id.txtProgress)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.txtNoData).getVisibility());
    }

    /** Blank name, money 0 and hours 25 are refused; 1.5 hours is stored as a 1 h 30 min time goal. */
    @Test
    public void amountsAreCheckedBeforeTheDateDialog() {
        AddAddictionActivity add = Robolectric.buildActivity(AddAddictionActivity.class).setup().get();
        EditText name = add.findViewById(R.id.etName);
        EditText money = add.findViewById(R.id.etMoney);
        EditText hours = add.findViewById(R.id.etHours);

        money.setText("70");
        done(add);
        // With the name blank, only the name gets an error, and no date dialog opens.
        assertEquals("Invalid value", name.getError());
        name.setText("Youtube");
        money.setText("0");
        done(add);
        assertEquals("Invalid value", money.getError());
        assertNull(ShadowDialog.getLatestDialog());

        add.findViewById(R.id.rbTime).performClick();
        assertEquals(View.GONE, add.findViewById(R.id.llMoney).getVisibility());
        hours.setText("25");
        done(add);
        assertEquals("Invalid value", hours.getError());
        assertNull(ShadowDialog.getLatestDialog());

        // The fraction becomes minutes: 0.5 of an hour is 30 minutes, stored beside 1 hour.
        hours.setText("1.5");
        done(add);
        // Pressing save without changing the date is enough to store the row.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSave).performClick();
        Addiction saved = DBHelper.getInstance(add).daoAccess().getAddiction().get(0);
        assertEquals("Youtube", saved.getAddictionName());
        assertEquals(2, saved.getGoalType());
        assertEquals(1, saved.getHours());
        assertEquals(30, saved.getMinutes());
    }
}
