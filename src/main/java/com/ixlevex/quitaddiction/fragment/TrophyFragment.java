/*
 * Builds the list of abstinence trophies for one Addiction and shows it in a RecyclerView.
 * onCreateView reads the Addiction from the fragment arguments. It queries the time of the last
 * relapse and a list of durations, then walks the milestones from the R.array.days resource in
 * order. Milestones are marked earned until the first one that getAchieved rejects. That milestone
 * and every one after it becomes a pending trophy with its days left and its unlock time. The list
 * and last_time go to TrophyAdapter.
 */
package com.ixlevex.quitaddiction.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.adapter.TrophyAdapter;
import com.ixlevex.quitaddiction.databinding.FragmentTrophyBinding;
import com.ixlevex.quitaddiction.helper.DBHelper;
import com.ixlevex.quitaddiction.model.Addiction;
import com.ixlevex.quitaddiction.model.Trophy;
import com.ixlevex.quitaddiction.utils.AppConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TrophyFragment extends Fragment {


    FragmentTrophyBinding trophyBinding;
    DBHelper dbHelper;
    TrophyAdapter trophyAdapter;
    /**
     * Reused across view recreations, so onCreateView clears it before adding trophies.
     */
    ArrayList<Trophy> trophies = new ArrayList<>();
    List<String> daysList;
    /**
     * Durations from getDiffList for this addiction; getAchieved compares each milestone against
     * these.
     */
    List<Long> diffList;
    /**
     * Stays true only while every milestone so far has been earned; once false it stays false for
     * the rest of the loop.
     */
    boolean isCompleted = true;

    Addiction addiction;

    /**
     * Used when the framework recreates the fragment; the Addiction then comes back only through
     * the saved arguments.
     */
    public TrophyFragment() {
    }

    /**
     * Puts the Addiction into the arguments bundle under "AddictionDetail" so it survives
     * recreation; onCreateView reads it from there, not from the field.
     */
    public TrophyFragment(Addiction addiction) {
        this.addiction = addiction;
        Bundle bundle = new Bundle();
        bundle.putSerializable("AddictionDetail", addiction);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These are reset on every view creation because the fields outlive the view. A recreated
        // view must start again from the first milestone.
        isCompleted = true;
        trophies.clear();

        trophyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_trophy, container, false);

        daysList = Arrays.asList(getContext().getResources().getStringArray(R.array.days));

        dbHelper = DBHelper.getInstance(getContext());
        addiction = (Addiction) getArguments().getSerializable("AddictionDetail");


        // Latest relapse time, or the quit time when there are no notes
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery("select CASE WHEN max(Notes.lastDateTime) IS NULL THEN Addiction.quiteDateTime ELSE max(Notes.lastDateTime) END lasttime from Addiction\n" +
                "left join Notes on Notes.addictionID= Addiction.addictionId\n" +
                "where Addiction.addictionId=?", new Object[]{addiction.getAddictionId()});
        // Epoch millis that the remaining-days figures below are measured from.
        long last_time = dbHelper.daoAccess().getLastTime(simpleSQLiteQuery);
        diffList = dbHelper.daoAccess().getDiffList(addiction.getAddictionId());

        // Milestones are handled in resource order, so an early failure makes all later ones
        // pending even if they would pass on their own.
        for (int i = 0; i < daysList.size(); i++) {
            if (isCompleted) {
                if (getAchieved(AppConstants.getMilli(daysList.get(i)))) {
                    trophies.add(new Trophy(true, 0L, daysList.get(i), 100));
                } else {
                    isCompleted = false;
                }
            }

            // This runs in the same pass that set isCompleted to false, so the first failed
            // milestone is itself added as pending.
            if (isCompleted == false) {
                // Both terms are truncated to whole days. Example: a 7-day milestone with 3 days
                // since last_time gives 7 - 3 = 4.
                int remainingDays = (int) (TimeUnit.MILLISECONDS.toDays(AppConstants.getMilli(daysList.get(i))) - TimeUnit.MILLISECONDS.toDays((System.currentTimeMillis() - last_time)));
                // This is the share of the milestone still to go, not the share done: 4 * 100 / 7
                // = 57 with integer division.
                int percentage = remainingDays * 100 / (int) TimeUnit.MILLISECONDS.toDays(AppConstants.getMilli(daysList.get(i)));
                // The pending time is now plus remainingDays days, e.g. 4 days from now.
                trophies.add(new Trophy(false, TimeUnit.DAYS.toMillis(remainingDays) + System.currentTimeMillis(), daysList.get(i), percentage));
            }

        }

        trophyAdapter = new TrophyAdapter(getContext(), trophies, last_time);

        trophyBinding.rvTrophy.setLayoutManager(new LinearLayoutManager(getContext()));
        trophyBinding.rvTrophy.setAdapter(trophyAdapter);


        return trophyBinding.getRoot();
    }


    /**
     * Returns true as soon as any value in diffList is strictly greater than millis; an empty list
     * gives false.
     */
    public boolean getAchieved(long millis) {
        for (int i = 0; i < diffList.size(); i++) {
            if (millis < diffList.get(i)) {
                return true;
            }
        }
        return false;
    }
}
