/*
 * Checks the reasons list on an addiction's motivation tab. Reasons are added through a dialog and
 * numbered from 1 by position. They are edited through the row menu and renumbered when one is
 * deleted, and a blank entry is refused. open picks the tab from the goal type and returns the
 * reasons list; save fills in the latest dialog, taps save and idles so the list refreshes.
 */
package com.ixlevex.quitaddiction.fragment;

import static com.ixlevex.quitaddiction.fragment.TabsTesting.DAY;
import static com.ixlevex.quitaddiction.fragment.TabsTesting.clickMenu;
import static com.ixlevex.quitaddiction.fragment.TabsTesting.row;
import static com.ixlevex.quitaddiction.fragment.TabsTesting.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.model.Addiction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MotivationFragmentTest {

    AppCompatActivity activity;

    private RecyclerView open(Addiction a) {
        // Goal type 3 uses the event motivation tab; every other type uses the plain one.
        activity = TabsTesting.host(a, a.getGoalType() == 3 ? R.id.motivationEventAction : R.id.motivationAction);
        return activity.findViewById(R.id.rvReasons);
    }

    private Dialog save(String reason) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etReason)).setText(reason);
        dialog.findViewById(R.id.txtSave).performClick();
        TabsTesting.idle();
        return dialog;
    }

    @Test
    public void reasonsAreNumberedAddedEditedAndDeleted() {
        // The last argument, 4 days plus 3 hours (4 × 86,400,000 + 10,800,000 ms), must show as
        // "4d" with a clock that starts "03h ".
        Addiction a = TabsTesting.addiction(1, 70, 0, 4 * DAY + 3 * 3_600_000L);
        RecyclerView list = open(a);
        assertEquals("4d", text(activity.getWindow().getDecorView(), R.id.txtAge));
        assertTrue(text(activity.getWindow().getDecorView(), R.id.txtAgeClock).startsWith("03h "));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoReasons).getVisibility());

        activity.findViewById(R.id.fabAdd).performClick();
        save("My health");
        activity.findViewById(R.id.fabAdd).performClick();
        save("Save money");
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoReasons).getVisibility());
        assertEquals("2", text(row(list, 1), R.id.txtNo));
        assertEquals("Save money", text(row(list, 1), R.id.txtReason));

        row(list, 1).findViewById(R.id.ivEdit).performClick();
        clickMenu("Edit");
        // The edit dialog opens already filled with the row's current text.
        assertEquals("Save money", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etReason)).getText().toString());
        save("Save money for a trip");

        // Rebuilding the screen shows that the edit outlived the dialog.
        list = open(a);
        assertEquals("Save money for a trip", text(row(list, 1), R.id.txtReason));
        row(list, 0).findViewById(R.id.ivEdit).performClick();
        clickMenu("Delete");
        assertEquals(1, list.getAdapter().getItemCount());
        // After the first row is deleted, the remaining reason is renumbered to 1.
        assertEquals("1", text(row(list, 0), R.id.txtNo));
        assertEquals("Save money for a trip", text(row(list, 0), R.id.txtReason));
    }

    @Test
    public void blankReasonIsRefused() {
        Addiction a = TabsTesting.addiction(3, 0, 0, DAY);
        RecyclerView list = open(a);
        activity.findViewById(R.id.fabAdd).performClick();
        // Whitespace only: the dialog stays open with an error on the field, and no row is added.
        Dialog dialog = save("   ");
        assertTrue(dialog.isShowing());
        assertNotNull(((EditText) dialog.findViewById(R.id.etReason)).getError());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
