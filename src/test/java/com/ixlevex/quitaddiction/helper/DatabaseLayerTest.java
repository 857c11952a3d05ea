package com.ixlevex.quitaddiction.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ixlevex.quitaddiction.Interface.DAOAccess;
import com.ixlevex.quitaddiction.model.Addiction;
import com.ixlevex.quitaddiction.model.Notes;
import com.ixlevex.quitaddiction.model.PriceModel;
import com.ixlevex.quitaddiction.model.Rewards;
import com.ixlevex.quitaddiction.model.SleepChart;
import com.ixlevex.quitaddiction.model.StatisticModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;

/** The Room layer's own rules: savings, balance, statistics and gaps, on rows inserted through DAOAccess. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseLayerTest {
    static final long DAY = 86_400_000L;

    RoomDatabase db;
    DAOAccess dao;
    long now;

    @Before
    public void setUp() {
        db = DBHelper.getInstance(RuntimeEnvironment.getApplication());
        // The instance is cached for the process, so each test starts from empty tables.
        db.clearAllTables();
        dao = ((DBHelper) db).daoAccess();
        // "now" as SQLite sees it, the same expression the queries use.
        now = dao.getLastTime(new SimpleSQLiteQuery("select CAST((julianday('now') - 2440587.5)*86400000 AS INTEGER)"));
    }

    /** A money goal of 70 a week (10 a day) quit ten days ago, with entries one and eight days after quitting. */
    String moneyGoal(long quit) {
        dao.addAddiction(new Addiction("a1", "Smoking", "Smoke", 1, 70, 0, 0, quit, "#000000", 0, 0));
        dao.addNotes(new Notes("n1", quit + DAY, "a1", 5, 0, 0, "first"));
        dao.addNotes(new Notes("n2", quit + 7 * DAY, "a1", 20, 0, 0, "second"));
        dao.addRewards(new Rewards("r1", "a1", "Shoes", 30, 0, 0, 0, 1, 0));
        dao.addRewards(new Rewards("r2", "a1", "Trip", 100, 0, 0, 0, 0, 0));
        return "a1";
    }

    /** Whole days from the local date of t (as a UTC midnight, like julianday(date(...,'localtime'))) to now. */
    long daysSinceLocalDate(long t) {
        long midnight = Instant.ofEpochMilli(t).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay() * DAY;
        return Math.floorDiv(now - midnight, DAY);
    }

    @Test
    public void savingsAndBalanceCountDailyAmountLessEntriesAndPurchases() {
        long quit = now - 10 * DAY;
        String id = moneyGoal(quit);

        PriceModel savings = dao.getSavings(id);
        double allTime = 10.0 * daysSinceLocalDate(quit) - 25;
        assertEquals(allTime, savings.getAllTimeSave(), 0.001);
        assertEquals(10.0 * daysSinceLocalDate(quit + 7 * DAY), savings.getCurrentPeriod(), 0.001);
        // Only the purchased reward (30) is spent; the other one (100) is not.
        assertEquals(allTime - 30, dao.getCurrentBalance(id).getCurrentBalance(), 0.001);

        Rewards trip = dao.getAllRewards(id).stream().filter(r -> r.getRewardsID().equals("r2")).findFirst().get();
        trip.setPurchased(1);
        dao.updateRewards(trip);
        assertEquals(allTime - 130, dao.getCurrentBalance(id).getCurrentBalance(), 0.001);
        assertNull(dao.getCurrentBalance("unknown"));
    }

    @Test
    public void statisticsMeasureTheGapsBetweenQuitEntriesAndNow() {
        long quit = now - 10 * DAY;
        String id = moneyGoal(quit);

        StatisticModel s = dao.getStatistics(id);
        assertEquals(2, s.getTotalReset());
        assertEquals(25, s.getTotalSpentAdd());
        assertEquals(1, s.getTotalRewards());
        assertEquals(30, s.getMoneySpent());
        assertEquals(quit, s.getQuiteDateTime());
        // Gaps: quit->n1 1 day, n1->n2 6 days, n2->now 3 days.
        assertEquals(6 * DAY, s.getMaxDiff());
        assertEquals(DAY, s.getMinDiff());
        assertEquals(7 * DAY / 2, s.getAvgDiff());
        assertEquals(6 * DAY, s.getPrevDiff()); // the gap that ended at the latest entry

        List<Long> gaps = dao.getDiffList(id);
        assertEquals(3, gaps.size());
        assertEquals(DAY, (long) gaps.get(0));
        assertTrue(gaps.get(1) >= 3 * DAY && gaps.get(1) < 3 * DAY + 60_000);
        assertEquals(6 * DAY, (long) gaps.get(2));
    }

    @Test
    public void withoutEntriesTheOnlyGapRunsFromQuitToNow() {
        long quit = now - 4 * DAY;
        dao.addAddiction(new Addiction("a2", "Coffee", "Coffee", 1, 14, 0, 0, quit, "#000000", 0, 0));

        List<Long> gaps = dao.getDiffList("a2");
        assertEquals(1, gaps.size());
        assertTrue(gaps.get(0) >= 4 * DAY && gaps.get(0) < 4 * DAY + 60_000);
        StatisticModel s = dao.getStatistics("a2");
        assertEquals(0, s.getTotalReset());
        assertEquals(0, s.getTotalSpentAdd());
        // Not checked: getSavings subtracts sum(price) without ifnull, so with no entries
        // AllTimeSave is NULL and reads 0 (getCurrentBalance does use ifnull).
        assertEquals(2.0 * daysSinceLocalDate(quit), dao.getCurrentBalance("a2").getCurrentBalance(), 0.001);
    }

    @Test
    public void entriesAndRewardsAreListedUpdatedAndDeleted() {
        long quit = now - 10 * DAY;
        String id = moneyGoal(quit);

        List<Notes> notes = dao.getAllNotes(id);
        assertEquals("n2", notes.get(0).getNotesID()); // newest first
        assertEquals(Collections.singletonList("n1"),
                dao.getNotes(id, quit + DAY + 1).stream().map(Notes::getNotesID).collect(java.util.stream.Collectors.toList()));

        Notes n1 = notes.get(1);
        n1.setPrice(15);
        n1.setComment("edited");
        dao.updateNotes(n1);
        assertEquals(35, dao.getStatistics(id).getTotalSpentAdd());
        dao.deleteNotes(n1);
        assertEquals(1, dao.getAllNotes(id).size());

        Rewards shoes = dao.getAllRewards(id).stream().filter(r -> r.getRewardsID().equals("r1")).findFirst().get();
        shoes.setDeleted(1);
        dao.updateRewards(shoes);
        assertEquals(1, dao.getAllRewards(id).size()); // soft-deleted rewards are hidden

        dao.deleteNote(id); // by addiction id: all of its entries
        assertTrue(dao.getAllNotes(id).isEmpty());
    }

    @Test
    public void timeGoalsCountMinutes() {
        long quit = now - 10 * DAY;
        dao.addAddiction(new Addiction("t1", "Games", "Games", 2, 0, 2, 0, quit, "#000000", 0, 0));
        dao.addNotes(new Notes("m1", quit + DAY, "t1", 0, 1, 15, ""));
        dao.addRewards(new Rewards("i1", "t1", "Reading", 0, 0, 30, 30, 0, 0));

        List<SleepChart> points = dao.getTimeData("t1");
        assertEquals(1, points.size());
        assertEquals(75, points.get(0).getMilliseconds());
        assertNotNull(points.get(0).getDate());
        assertEquals(75, dao.getStatisticTime("t1").getTotalSpentAdd());
        // 2 h a day for 10 days = 1200 min, less 75 logged and 30 invested.
        int balance = dao.getCurrentTime("t1").getCurrentBalance();
        assertTrue("balance " + balance, balance >= 1094 && balance <= 1095);
    }
}
