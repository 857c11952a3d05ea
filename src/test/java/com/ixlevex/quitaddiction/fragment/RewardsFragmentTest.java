/*
 * Tests the Rewards tab, hosted through TabsTesting.host, first as a shop of priced rewards for a
 * money goal and then as a list of time investments for a time goal. fillDialog adds a reward
 * through the add button's dialog and idles so the list updates. Rows are read back with
 * TabsTesting.row, and their buttons are clicked to buy, invest, edit or delete. The checks
 * compare the shown balance with the one the DAO reports, and they read the Rewards table directly
 * to see that a deleted reward is kept with isDeleted set.
 */
package com.ixlevex.quitaddiction.fragment;

import static com.ixlevex.quitaddiction.fragment.TabsTesting.DAY;
import static com.ixlevex.quitaddiction.fragment.TabsTesting.clickMenu;
import static com.ixlevex.quitaddiction.fragment.TabsTesting.menuTitles;
import static com.ixlevex.quitaddiction.fragment.TabsTesting.row;
import static com.ixlevex.quitaddiction.fragment.TabsTesting.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.helper.DBHelper;
import com.ixlevex.quitaddiction.model.Addiction;
import com.ixlevex.quitaddiction.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RewardsFragmentTest {

    AppCompatActivity activity;
    RecyclerView list;

    /**
     * Opens the host on the rewards action and keeps its list; called once per test, after the
     * addiction is built.
     */
    private void open(Addiction a) {
        activity = TabsTesting.host(a, R.id.rewardsAction);
        list = activity.findViewById(R.id.rvRewards);
    }

    /**
     * A null price leaves the price field as the dialog shows it; the dialog is returned so a test
     * can see whether a refused entry kept it open.
     */
    private Dialog fillDialog(String name, String price) {
        activity.findViewById(R.id.fabAdd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etName)).setText(name);
        if (price != null) ((EditText) dialog.findViewById(R.id.etPrice)).setText(price);
        dialog.findViewById(R.id.txtSave).performClick();
        TabsTesting.idle();
        return dialog;
    }

    @Test
    public void moneyShopListsBuysRefusesAndDeletes() {
        Addiction a = TabsTesting.addiction(1, 70, 0, 10 * DAY);
        DBHelper db = DBHelper.getInstance(null);
        // The balance is read before the tab opens; at least 90 leaves room for the 50 and 20
        // rewards bought below.
        double balance = db.daoAccess().getCurrentBalance(a.getAddictionId()).getCurrentBalance();
        assertTrue(balance >= 90);
        open(a);
        assertEquals("Rewards Shop", text(activity.getWindow().getDecorView(), R.id.txtTitle));
        TextView shown = activity.findViewById(R.id.txtAmountBalance);
        // The balance text ends with a space and the amount formatted by
        // AppConstants.decimalFormat.
        assertTrue(shown.getText().toString().endsWith(" " + AppConstants.decimalFormat.format(balance)));
        assertEquals("Your list of rewards is empty", text(activity.getWindow().getDecorView(), R.id.txtNo));

        // A valid entry closes the dialog, and the rows keep the order they were added in.
        assertFalse(fillDialog("Headphones", "50").isShowing());
        fillDialog("Bike", "1000");
        assertEquals("Headphones", text(row(list, 0), R.id.txtName));
        assertEquals("Bike", text(row(list, 1), R.id.txtName));

        // 1000 is more than the balance, so the purchase is refused with a toast.
        row(list, 1).findViewById(R.id.txtPurchase).performClick();
        assertEquals("Not enough money", ShadowToast.getTextOfLatestToast());

        row(list, 0).findViewById(R.id.txtPurchase).performClick();
        // Buying takes the price off the shown balance and marks the row Purchased; a second tap
        // on it is refused.
        assertTrue(shown.getText().toString().endsWith(" " + AppConstants.decimalFormat.format(balance - 50)));
        assertEquals("Purchased", text(row(list, 0), R.id.txtPurchase));
        row(list, 0).findViewById(R.id.txtPurchase).performClick();
        assertEquals("This rewards is already yours", ShadowToast.getTextOfLatestToast());
        fillDialog("Book", "20");
        row(list, 2).findViewById(R.id.txtPurchase).performClick();
        // Two purchases, 50 + 20, take 70 off the balance.
        assertTrue(shown.getText().toString().endsWith(" " + AppConstants.decimalFormat.format(balance - 70)));

        row(list, 0).findViewById(R.id.ivEdit).performClick();
        // A purchased reward offers only Delete, while an unpurchased one also offers Edit.
        assertEquals(Collections.singletonList("Delete"), menuTitles());
        row(list, 1).findViewById(R.id.ivEdit).performClick();
        assertEquals(Arrays.asList("Edit", "Delete"), menuTitles());
        clickMenu("Delete");
        assertEquals(2, list.getAdapter().getItemCount());
        // Delete drops the row from the list but keeps it in the table with isDeleted 1.
        try (Cursor c = db.query("select isDeleted from Rewards where rewardsName = ?", new Object[]{"Bike"})) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(0));
        }
        // The purchased rows deleted, their row shows the reward left with a Buy button.
        fillDialog("Cap", "5");
        // Row 0 is deleted twice, first Headphones and then Book, both purchased, which leaves Cap
        // at the top.
        for (int i = 0; i < 2; i++) {
            row(list, 0).findViewById(R.id.ivEdit).performClick();
            clickMenu("Delete");
        }
        assertEquals("Cap", text(row(list, 0), R.id.txtName));
        // The row now bound to Cap, not yet bought, must show an enabled Buy button rather than
        // the purchased state that row held before.
        assertEquals("Buy", text(row(list, 0), R.id.txtPurchase));
        assertTrue(row(list, 0).findViewById(R.id.txtPurchase).isEnabled());
    }

    @Test
    public void blankNameAndNegativePriceAreRefused() {
        Addiction a = TabsTesting.addiction(1, 70, 0, 10 * DAY);
        open(a);
        // A blank name puts an error on the name field and the dialog stays open.
        Dialog dialog = fillDialog("", "5");
        assertTrue(dialog.isShowing());
        assertNotNull(((EditText) dialog.findViewById(R.id.etName)).getError());
        dialog = fillDialog("Cap", "-5");
        assertTrue(dialog.isShowing());
        // A negative price is refused on the price field.
        assertNotNull(((EditText) dialog.findViewById(R.id.etPrice)).getError());
        // Neither attempt stored a reward.
        assertEquals(0, DBHelper.getInstance(null).daoAccess().getAllRewards(a.getAddictionId()).size());
    }

    @Test
    public void timeInvestmentsStepByFiveMinutesAndTapAddsThem() {
        Addiction a = TabsTesting.addiction(2, 0, 1, 3 * DAY);
        open(a);
        assertEquals("Time Investments", text(activity.getWindow().getDecorView(), R.id.txtTitle));
        // Time goals show a time balance in place of money.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtTimeBalance).getVisibility());

        activity.findViewById(R.id.fabAdd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText minutes = dialog.findViewById(R.id.etMinute);
        // The minute field starts at 5 and minus does not take it below that; two plus taps and
        // one minus give 10.
        assertEquals("5", minutes.getText().toString());
        dialog.findViewById(R.id.ivMinuteMinus).performClick();
        assertEquals("5", minutes.getText().toString());
        dialog.findViewById(R.id.ivMinutePlus).performClick();
        dialog.findViewById(R.id.ivMinutePlus).performClick();
        dialog.findViewById(R.id.ivMinuteMinus).performClick();
        assertEquals("10", minutes.getText().toString());
        assertTrue(dialog.findViewById(R.id.etName).isShown());
        ((EditText) dialog.findViewById(R.id.etName)).setText("Reading");
        dialog.findViewById(R.id.txtSave).performClick();

        View item = row(list, 0);
        assertEquals("Reading", text(item, R.id.txtInvestName));
        assertEquals("10 minutes", text(item, R.id.txtMinutes));
        // A new investment has no total yet, and each tap on invest adds its 10 minutes.
        assertEquals("0m", text(item, R.id.txtTotal));
        item.findViewById(R.id.txtInvestTime).performClick();
        row(list, 0).findViewById(R.id.txtInvestTime).performClick();
        assertEquals("20m", text(row(list, 0), R.id.txtTotal));
        // Two taps give 20 minutes, shown as 20m and stored as totalInvest.
        assertEquals(20, DBHelper.getInstance(null).daoAccess().getAllRewards(a.getAddictionId()).get(0).getTotalInvest());
    }
}
