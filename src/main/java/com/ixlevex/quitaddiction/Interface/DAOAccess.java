/*
 * Declares the storage operations the app calls for its records. Reasons, rewards and notes are
 * added, updated, listed and deleted under an addiction id string. Addictions themselves are
 * handled the same way but without that scoping. Read-only queries return aggregated models for
 * one addiction. Callers reach it through DBHelper's daoAccess(), as the add screen does when it
 * inserts a new addiction.
 */
package com.ixlevex.quitaddiction.Interface;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.ixlevex.quitaddiction.model.Addiction;
import com.ixlevex.quitaddiction.model.ChartData;
import com.ixlevex.quitaddiction.model.CurrentBalance;
import com.ixlevex.quitaddiction.model.CurrentTime;
import com.ixlevex.quitaddiction.model.Notes;
import com.ixlevex.quitaddiction.model.PriceModel;
import com.ixlevex.quitaddiction.model.Reasons;
import com.ixlevex.quitaddiction.model.Rewards;
import com.ixlevex.quitaddiction.model.SleepChart;
import com.ixlevex.quitaddiction.model.StatisticModel;
import com.ixlevex.quitaddiction.model.TimeModel;

import java.util.List;

public interface DAOAccess {

    void addReasons(Reasons reasons);
    void updateReasons(Reasons reasons);
    List<Reasons> getReasons(String addictionId);
    /**
     * Each kind of record can be deleted either all together, by its addiction id string, or
     * singly, by passing the object itself.
     */
    void deleteReason(String addictionId);
    void deleteReasons(Reasons reasons);

    void addRewards(Rewards rewards);
    void updateRewards(Rewards rewards);
    List<Rewards> getAllRewards(String addictionId);
    void deleteReward(String addictionId);
    void deleteRewards(Rewards rewards);

    void addNotes(Notes notes);
    void updateNotes(Notes notes);
    List<Notes> getAllNotes(String addictionId);
    void deleteNote(String addictionId);
    void deleteNotes(Notes notes);
    /**
     * Unlike getAllNotes, this also narrows one addiction's notes by a long date value.
     */
    List<Notes> getNotes(String addictionId, long date);


    void addAddiction(Addiction addiction);
    void updateAddiction(Addiction addiction);
    List<Addiction> getAddiction();
    void deleteAddiction(Addiction addiction);

    /**
     * Takes a prebuilt SupportSQLiteQuery instead of fixed parameters, so the caller supplies the
     * SQL and its arguments and gets back a single long.
     */
    long getLastTime(SupportSQLiteQuery supportSQLiteQuery);

    List<Long> getDiffList(String addictionId);

    /**
     * Each of these statistics reads takes only an addiction id, so every summary is computed for
     * one addiction rather than across all of them.
     */
    TimeModel getTimeSavings(String addictionId);

    List<ChartData> getMoneyData(String addictionId);

    List<SleepChart> getTimeData(String addictionId);

    StatisticModel getStatisticTime(String addictionId);

    StatisticModel getStatistics(String addictionId);

    PriceModel getSavings(String addictionId);

    CurrentBalance getCurrentBalance(String addictionId);

    CurrentTime getCurrentTime(String addictionId);

}
