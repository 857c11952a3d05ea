/*
 * Shows the details screen for one Addiction record taken from the launching intent, with a
 * toolbar and a container whose content is swapped between overview, rewards, motivation,
 * statistic and trophy fragments. Two tab bars exist in the layout: the goal type read in onCreate
 * decides which bar is visible, and clicks from either bar go through onClick, which first
 * restyles every tab via select and then replaces the fragment via loadFragment. The addiction
 * field is filled once by init and shared by every fragment created here. Back navigation, from
 * the toolbar or the system, goes through MainActivity.BackPressedAd before a result is returned.
 */
package com.ixlevex.quitaddiction.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.databinding.ActivityAddictionDetailsBinding;
import com.ixlevex.quitaddiction.fragment.MotivationFragment;
import com.ixlevex.quitaddiction.fragment.OverviewFragment;
import com.ixlevex.quitaddiction.fragment.RewardsFragment;
import com.ixlevex.quitaddiction.fragment.StatisticFragment;
import com.ixlevex.quitaddiction.fragment.TrophyFragment;
import com.ixlevex.quitaddiction.model.Addiction;
import com.ixlevex.quitaddiction.utils.adBackScreenListener;

/**
 * Serves as the click listener for all nine tab views, so every tab tap is dispatched by view id
 * in onClick.
 */
public class AddictionDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Binding for activity_addiction_details; assigned first in onCreate, and every other method
     * reads views through it.
     */
    ActivityAddictionDetailsBinding addictionDetailsBinding;
    /**
     * Set only by init from the "AddictionDetail" intent extra; stays null when that extra is
     * absent.
     */
    Addiction addiction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setUpToolbar and init, since both rely on the binding's views.
        addictionDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_addiction_details);
        setUpToolbar();
        // init runs before the title and the first fragment are set because both read the
        // addiction field it fills.
        init();
        if (addiction != null){
            addictionDetailsBinding.toolBar.setTitle(addiction.getAddictionName());
        }
        // The first fragment shown is the overview; it is also handed the reset layout, which
        // loadFragment makes visible for this fragment type.
        loadFragment(new OverviewFragment(addiction ,addictionDetailsBinding.llReset));

        addictionDetailsBinding.overviewAction.setOnClickListener(this);
        addictionDetailsBinding.rewardsAction.setOnClickListener(this);
        addictionDetailsBinding.motivationAction.setOnClickListener(this);
        addictionDetailsBinding.statisticAction.setOnClickListener(this);
        addictionDetailsBinding.trophyAction.setOnClickListener(this);

        addictionDetailsBinding.overviewEventAction.setOnClickListener(this);
        addictionDetailsBinding.motivationEventAction.setOnClickListener(this);
        addictionDetailsBinding.statisticEventAction.setOnClickListener(this);
        addictionDetailsBinding.trophyEventAction.setOnClickListener(this);

        // Goal type picks the tab bar: 1 shows the time/money bar with a gift icon and "rewards"
        // label, 2 shows the same bar relabelled as investment with a time-save icon, 3 shows the
        // event bar instead; any other value leaves both bars as the layout defines them.
        switch (addiction.getGoalType()){
            case 1:
                addictionDetailsBinding.ivRewards.setImageDrawable(getResources().getDrawable(R.drawable.ic_gift));
                addictionDetailsBinding.txtRewards.setText(getResources().getString(R.string.rewards));
                addictionDetailsBinding.llTimeMoney.setVisibility(View.VISIBLE);
                addictionDetailsBinding.llEvent.setVisibility(View.GONE);
                break;
            case 2:
                addictionDetailsBinding.ivRewards.setImageDrawable(getResources().getDrawable(R.drawable.ic_time_save));
                addictionDetailsBinding.txtRewards.setText(getResources().getString(R.string.investment));
                addictionDetailsBinding.llTimeMoney.setVisibility(View.VISIBLE);
                addictionDetailsBinding.llEvent.setVisibility(View.GONE);
                break;
            // The event bar has no rewards tab, so goal type 3 skips the rewards icon and label
            // setup.
            case 3:
                addictionDetailsBinding.llTimeMoney.setVisibility(View.GONE);
                addictionDetailsBinding.llEvent.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * The action bar's own title is hidden here, so the toolbar title set in onCreate comes from
     * the Addiction name.
     */
    private void setUpToolbar() {
        setSupportActionBar(addictionDetailsBinding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Routes the toolbar's navigation icon through onBackPressed so both back paths share the
        // same callback and result.
        addictionDetailsBinding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void init() {
        // Each link of the chain is checked so a missing intent, missing extras or missing key
        // leaves addiction null instead of throwing here.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().get("AddictionDetail") != null){
            addiction = (Addiction) getIntent().getExtras().get("AddictionDetail");
        }
    }

    /**
     * Uses replace, so the container holds only the newest fragment; the transaction is committed
     * without adding it to the back stack.
     */
    private void loadFragment(Fragment fragment){
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_container,fragment);
        fragmentTransaction.commit();
        // The reset layout is shown only while the overview fragment is loaded and hidden for
        // every other fragment type.
        if (fragment instanceof OverviewFragment){
            addictionDetailsBinding.llReset.setVisibility(View.VISIBLE);
        }else{
            addictionDetailsBinding.llReset.setVisibility(View.GONE);
        }
    }

    /**
     * This override does not call super; the activity finishes only inside the BackScreen callback
     * passed to MainActivity.BackPressedAd.
     */
    @Override
    public void onBackPressed() {
        MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                // Returns RESULT_OK with isUpdate set to true to the caller; setResult runs before
                // finish so the result is delivered with the closing activity.
                Intent intent = new Intent();
                intent.putExtra("isUpdate", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * For example, tapping statisticEventAction makes select highlight only that tab, then loads a
     * new StatisticFragment and hides the reset layout.
     */
    @Override
    public void onClick(View v) {
        // Styling runs before the fragment swap, and it is applied on every tap, including a tap
        // on the tab already selected.
        select(v.getId());
        switch (v.getId()){
            // Paired case labels let the matching tabs of both bars load the same fragment type.
            case R.id.trophyEventAction:
            case R.id.trophyAction:
                loadFragment(new TrophyFragment(addiction));
                break;
            case R.id.statisticEventAction:
            case R.id.statisticAction:
                loadFragment(new StatisticFragment(addiction));
                break;
            case R.id.motivationEventAction:
            case R.id.motivationAction:
                loadFragment(new MotivationFragment(addiction));
                break;
            // Only the time/money bar has a rewards tab, so this case has no event-bar twin.
            case R.id.rewardsAction:
                loadFragment(new RewardsFragment(addiction));
                break;
            case R.id.overviewAction:
            case R.id.overviewEventAction:
                // A fresh fragment instance is created on each tap rather than reusing the
                // previous one.
                loadFragment(new OverviewFragment(addiction ,addictionDetailsBinding.llReset));
                break;
        }
    }

    /**
     * Restyles all nine tab views so that only the one whose id equals the argument looks
     * selected: white background tint, icon multiplied by the primary colour and its label made
     * visible. Every other tab gets a transparent background tint, a white icon filter and a
     * hidden label. An id that matches no tab leaves all nine unselected.
     */
    public void select(int id){
        // Each tab is a ConstraintLayout; cloning copies the current constraints of its children
        // so only the label's visibility is changed before applyTo writes the set back.
        ConstraintSet overviewActionConstraintSet = new ConstraintSet();
        overviewActionConstraintSet.clone(addictionDetailsBinding.overviewAction);
        // The comparison is an exact id match, so selecting overviewEventAction does not highlight
        // overviewAction, even though both load the same fragment.
        if (id == R.id.overviewAction){
            DrawableCompat.setTint(addictionDetailsBinding.overviewAction.getBackground(), ContextCompat.getColor(this, R.color.colorWhite));
            addictionDetailsBinding.ivOverview.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            overviewActionConstraintSet.setVisibility(addictionDetailsBinding.txtOverview.getId(), View.VISIBLE);
        }else{
            // The background drawable is tinted in place rather than replaced, so the same
            // drawable is reused when toggling between selected and unselected.
            DrawableCompat.setTint(addictionDetailsBinding.overviewAction.getBackground(), ContextCompat.getColor(this, android.R.color.transparent));
            addictionDetailsBinding.ivOverview.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
            overviewActionConstraintSet.setVisibility(addictionDetailsBinding.txtOverview.getId(), View.GONE);
        }
        // Without applyTo the visibility change stored in the ConstraintSet would never reach the
        // label view.
        overviewActionConstraintSet.applyTo(addictionDetailsBinding.overviewAction);

        // Same selected/unselected pattern as the overview tab, repeated for rewards; the icon
        // here may be the gift or time-save drawable chosen in onCreate.
        ConstraintSet rewardsActionConstraintSet = new ConstraintSet();
        rewardsActionConstraintSet.clone(addictionDetailsBinding.rewardsAction);
        if (id == R.id.rewardsAction){
            DrawableCompat.setTint(addictionDetailsBinding.rewardsAction.getBackground(), ContextCompat.getColor(this, R.color.colorWhite));
            addictionDetailsBinding.ivRewards.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            rewardsActionConstraintSet.setVisibility(addictionDetailsBinding.txtRewards.getId(), View.VISIBLE);
        }else{
            DrawableCompat.setTint(addictionDetailsBinding.rewardsAction.getBackground(), ContextCompat.getColor(this, android.R.color.transparent));
            addictionDetailsBinding.ivRewards.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
            rewardsActionConstraintSet.setVisibility(addictionDetailsBinding.txtRewards.getId(), View.GONE);
        }
        rewardsActionConstraintSet.applyTo(addictionDetailsBinding.rewardsAction);

        ConstraintSet motivationActionConstraintSet = new ConstraintSet();
        motivationActionConstraintSet.clone(addictionDetailsBinding.motivationAction);
        if (id == R.id.motivationAction){
            DrawableCompat.setTint(addictionDetailsBinding.motivationAction.getBackground(), ContextCompat.getColor(this, R.color.colorWhite));
            addictionDetailsBinding.ivMotivation.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            motivationActionConstraintSet.setVisibility(addictionDetailsBinding.txtMotivation.getId(), View.VISIBLE);
        }else{
            DrawableCompat.setTint(addictionDetailsBinding.motivationAction.getBackground(), ContextCompat.getColor(this, android.R.color.transparent));
            addictionDetailsBinding.ivMotivation.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
            motivationActionConstraintSet.setVisibility(addictionDetailsBinding.txtMotivation.getId(), View.GONE);
        }
        motivationActionConstraintSet.applyTo(addictionDetailsBinding.motivationAction);

        ConstraintSet statisticActionConstraintSet = new ConstraintSet();
        statisticActionConstraintSet.clone(addictionDetailsBinding.statisticAction);
        if (id == R.id.statisticAction){
            DrawableCompat.setTint(addictionDetailsBinding.statisticAction.getBackground(), ContextCompat.getColor(this, R.color.colorWhite));
            addictionDetailsBinding.ivStatistic.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            statisticActionConstraintSet.setVisibility(addictionDetailsBinding.txtStatistic.getId(), View.VISIBLE);
        }else{
            DrawableCompat.setTint(addictionDetailsBinding.statisticAction.getBackground(), ContextCompat.getColor(this, android.R.color.transparent));
            addictionDetailsBinding.ivStatistic.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
            statisticActionConstraintSet.setVisibility(addictionDetailsBinding.txtStatistic.getId(), View.GONE);
        }
        statisticActionConstraintSet.applyTo(addictionDetailsBinding.statisticAction);

        ConstraintSet trophyActionConstraintSet = new ConstraintSet();
        trophyActionConstraintSet.clone(addictionDetailsBinding.trophyAction);
        if (id == R.id.trophyAction){
            DrawableCompat.setTint(addictionDetailsBinding.trophyAction.getBackground(), ContextCompat.getColor(this, R.color.colorWhite));
            addictionDetailsBinding.ivTrophy.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            trophyActionConstraintSet.setVisibility(addictionDetailsBinding.txtTrophy.getId(), View.VISIBLE);
        }else{
            DrawableCompat.setTint(addictionDetailsBinding.trophyAction.getBackground(), ContextCompat.getColor(this, android.R.color.transparent));
            addictionDetailsBinding.ivTrophy.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
            trophyActionConstraintSet.setVisibility(addictionDetailsBinding.txtTrophy.getId(), View.GONE);
        }
        trophyActionConstraintSet.applyTo(addictionDetailsBinding.trophyAction);

        // The blocks from here on style the event bar's tabs, which are restyled on every call
        // even while that bar is hidden.
        ConstraintSet overviewActionEventConstraintSet = new ConstraintSet();
        overviewActionEventConstraintSet.clone(addictionDetailsBinding.overviewEventAction);

        if (id == R.id.overviewEventAction){
            DrawableCompat.setTint(addictionDetailsBinding.overviewEventAction.getBackground(), ContextCompat.getColor(this, R.color.colorWhite));
            addictionDetailsBinding.ivOverviewEvent.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            overviewActionEventConstraintSet.setVisibility(addictionDetailsBinding.txtOverviewEvent.getId(), View.VISIBLE);
        }else{
            DrawableCompat.setTint(addictionDetailsBinding.overviewEventAction.getBackground(), ContextCompat.getColor(this, android.R.color.transparent));
            addictionDetailsBinding.ivOverviewEvent.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
            overviewActionEventConstraintSet.setVisibility(addictionDetailsBinding.txtOverviewEvent.getId(), View.GONE);
        }
        overviewActionEventConstraintSet.applyTo(addictionDetailsBinding.overviewEventAction);

        ConstraintSet motivationEventActionConstraintSet = new ConstraintSet();
        motivationEventActionConstraintSet.clone(addictionDetailsBinding.motivationEventAction);
        if (id == R.id.motivationEventAction){
            DrawableCompat.setTint(addictionDetailsBinding.motivationEventAction.getBackground(), ContextCompat.getColor(this, R.color.colorWhite));
            addictionDetailsBinding.ivMotivationEvent.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            motivationEventActionConstraintSet.setVisibility(addictionDetailsBinding.txtMotivationEvent.getId(), View.VISIBLE);
        }else{
            DrawableCompat.setTint(addictionDetailsBinding.motivationEventAction.getBackground(), ContextCompat.getColor(this, android.R.color.transparent));
            addictionDetailsBinding.ivMotivationEvent.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
            motivationEventActionConstraintSet.setVisibility(addictionDetailsBinding.txtMotivationEvent.getId(), View.GONE);
        }
        motivationEventActionConstraintSet.applyTo(addictionDetailsBinding.motivationEventAction);

        ConstraintSet statisticEventActionConstraintSet = new ConstraintSet();
        statisticEventActionConstraintSet.clone(addictionDetailsBinding.statisticEventAction);
        if (id == R.id.statisticEventAction){
            DrawableCompat.setTint(addictionDetailsBinding.statisticEventAction.getBackground(), ContextCompat.getColor(this, R.color.colorWhite));
            addictionDetailsBinding.ivStatisticEvent.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            statisticEventActionConstraintSet.setVisibility(addictionDetailsBinding.txtStatisticEvent.getId(), View.VISIBLE);
        }else{
            DrawableCompat.setTint(addictionDetailsBinding.statisticEventAction.getBackground(), ContextCompat.getColor(this, android.R.color.transparent));
            addictionDetailsBinding.ivStatisticEvent.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
            statisticEventActionConstraintSet.setVisibility(addictionDetailsBinding.txtStatisticEvent.getId(), View.GONE);
        }
        statisticEventActionConstraintSet.applyTo(addictionDetailsBinding.statisticEventAction);

        // Last block of the event bar; after it, exactly one of the nine tabs is styled as
        // selected when the id matched one of them.
        ConstraintSet trophyEventActionConstraintSet = new ConstraintSet();
        trophyEventActionConstraintSet.clone(addictionDetailsBinding.trophyEventAction);
        if (id == R.id.trophyEventAction){
            DrawableCompat.setTint(addictionDetailsBinding.trophyEventAction.getBackground(), ContextCompat.getColor(this, R.color.colorWhite));
            addictionDetailsBinding.ivTrophyEvent.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            trophyEventActionConstraintSet.setVisibility(addictionDetailsBinding.txtTrophyEvent.getId(), View.VISIBLE);
        }else{
            DrawableCompat.setTint(addictionDetailsBinding.trophyEventAction.getBackground(), ContextCompat.getColor(this, android.R.color.transparent));
            addictionDetailsBinding.ivTrophyEvent.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
            trophyEventActionConstraintSet.setVisibility(addictionDetailsBinding.txtTrophyEvent.getId(), View.GONE);
        }
        // Committing the trophy event tab's constraints completes the restyle; no fragment is
        // changed here, which onClick does next.
        trophyEventActionConstraintSet.applyTo(addictionDetailsBinding.trophyEventAction);

    }
}
