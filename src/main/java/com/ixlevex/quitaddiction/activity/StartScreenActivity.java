/*
 * Runs a three-page intro pager and then hands off to the splash screen. onCreate checks a stored
 * start flag, builds the page list from string and drawable resources, attaches it to the
 * ViewPager with a dot indicator, and swaps the Next and Start buttons as pages change. Next moves
 * one page forward, while Start and Skip both go through goToMain, which records the flag so later
 * launches jump straight on.
 */
package com.ixlevex.quitaddiction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.adapter.StartScreenAdapter;
import com.ixlevex.quitaddiction.databinding.ActivityStartScreenBinding;
import com.ixlevex.quitaddiction.model.StartScreenModel;
import com.ixlevex.quitaddiction.utils.AppPref;

import java.util.ArrayList;
import java.util.List;

public class StartScreenActivity extends AppCompatActivity {


    ActivityStartScreenBinding startScreenBinding;
    List<StartScreenModel> startScreenList;
    StartScreenAdapter startScreenAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_start_screen);

        // When the intro was finished on an earlier launch, goToMain starts the splash and
        // finishes this activity.
        if (AppPref.isStart(this)) {
            goToMain();
        }

        startScreenList = new ArrayList<>();
        startScreenList.add(new StartScreenModel(getString(R.string.title_1), getString(R.string.msg_1), R.drawable.start_screen_1));
        startScreenList.add(new StartScreenModel(getString(R.string.title_2), getString(R.string.msg_2), R.drawable.start_screen_2));
        startScreenList.add(new StartScreenModel(getString(R.string.title_3), getString(R.string.msg_3), R.drawable.start_screen_3));

        startScreenAdapter = new StartScreenAdapter(this, startScreenList);
        startScreenBinding.viewPager.setAdapter(startScreenAdapter);
        startScreenBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the last page shows Start; with three pages, position 2 shows Start and
                // positions 0 and 1 show Next.
                if (position == startScreenList.size() - 1) {
                    startScreenBinding.llStart.setVisibility(View.VISIBLE);
                    startScreenBinding.llNext.setVisibility(View.GONE);
                } else {
                    startScreenBinding.llStart.setVisibility(View.GONE);
                    startScreenBinding.llNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        startScreenBinding.pageIndicator.attachTo(startScreenBinding.viewPager);

        startScreenBinding.llNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Advances by one page; Next is hidden on the last page, so the buttons never ask
                // for a page past the end.
                startScreenBinding.viewPager.setCurrentItem(startScreenBinding.viewPager.getCurrentItem() + 1);
            }
        });

        startScreenBinding.llStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMain();
            }
        });

        startScreenBinding.txtSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToMain();
            }
        });
    }


    /**
     * Writes the flag before leaving so a relaunch skips the intro; finishing takes this screen
     * off the back stack so Back does not return to it.
     */
    private void goToMain() {
        AppPref.setIsStart(this, true);
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

}
