/*
 * Opens the trophy tab for an addiction quit four days and an hour ago and checks each milestone
 * row's label, status and bar. It then adds an entry a minute old and opens the tab again, so the
 * later milestones are counted from that entry.
 */
package com.ixlevex.quitaddiction.fragment;

import static com.ixlevex.quitaddiction.fragment.TabsTesting.DAY;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.helper.DBHelper;
import com.ixlevex.quitaddiction.model.Addiction;
import com.ixlevex.quitaddiction.model.Notes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrophyFragmentTest {

    RecyclerView list;

    /**
     * Joins day, status and bar progress into one line, with the progress cut to a whole number.
     */
    private String shown(int position) {
        View item = TabsTesting.row(list, position);
        return ((TextView) item.findViewById(R.id.txtDay)).getText() + " | "
                + ((TextView) item.findViewById(R.id.txtStatus)).getText() + " | "
                + (int) ((RoundCornerProgressBar) item.findViewById(R.id.progressBar)).getProgress();
    }

    @Test
    public void milestonesFollowTheCleanGaps() {
        Addiction a = TabsTesting.addiction(3, 0, 0, 4 * DAY + 3_600_000L);
        list = TabsTesting.host(a, R.id.trophyEventAction).findViewById(R.id.rvTrophy);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("24 Hours | Achieved | 100", shown(0));
        assertEquals("3 Days | Achieved | 100", shown(1));
        // 3 of 7 days left: 42 % left, the bar at 100 - 42 + 1.
        assertEquals("1 Week | In 3 days | 59", shown(2));

        // An entry today: the 4-day gap still holds the first two, the rest count from today.
        DBHelper.getInstance(null).daoAccess().addNotes(new Notes("n1", System.currentTimeMillis() - 60_000L, a.getAddictionId(), 0, 0, 0, ""));
        // A new activity is hosted so that the tab reloads its rows with the note stored.
        list = TabsTesting.host(a, R.id.trophyEventAction).findViewById(R.id.rvTrophy);
        assertEquals("3 Days | Achieved | 100", shown(1));
        // With the entry a minute old, all 7 days are left: 100 % left gives a bar of 100 - 100 +
        // 1 = 1.
        assertEquals("1 Week | In 7 days | 1", shown(2));
    }
}
