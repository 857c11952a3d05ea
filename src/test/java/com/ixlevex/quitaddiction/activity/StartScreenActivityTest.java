/*
 * Checks the first-run intro pager and its hand-off to the splash screen. The Next button pages
 * forward through three pages; on the last page Next hides and the Start button shows. Start, or
 * any launch once the start flag is set, opens the splash, finishes the intro and leaves the flag
 * set.
 */
package com.ixlevex.quitaddiction.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StartScreenActivityTest {

    /**
     * The shared ending for both paths: the splash is started, the intro is finishing and the
     * start preference is stored.
     */
    private static void assertOpensSplash(StartScreenActivity activity) {
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(AppPref.isStart(activity));
    }

    @Test
    public void nextThroughThreePagesThenStartOpensSplash() {
        StartScreenActivity activity = Robolectric.setupActivity(StartScreenActivity.class);
        assertEquals(3, activity.startScreenBinding.viewPager.getAdapter().getCount());
        assertEquals(0, activity.startScreenBinding.viewPager.getCurrentItem());
        // The first page's title is read from the pager's first child view.
        TextView title = activity.startScreenBinding.viewPager.getChildAt(0).findViewById(R.id.txtTitle);
        assertEquals(activity.getString(R.string.title_1), title.getText().toString());

        activity.startScreenBinding.llNext.performClick();
        // On page 1 Next is still shown; it hides only on the last page.
        assertEquals(View.VISIBLE, activity.startScreenBinding.llNext.getVisibility());
        activity.startScreenBinding.llNext.performClick();
        assertEquals(2, activity.startScreenBinding.viewPager.getCurrentItem());
        assertEquals(View.GONE, activity.startScreenBinding.llNext.getVisibility());
        assertEquals(View.VISIBLE, activity.startScreenBinding.llStart.getVisibility());

        activity.startScreenBinding.llStart.performClick();
        assertOpensSplash(activity);
    }

    @Test
    public void laterLaunchGoesStraightToSplash() {
        Context context = RuntimeEnvironment.getApplication();
        // With the flag already set, setup alone must open the splash, without any clicks.
        AppPref.setIsStart(context, true);
        assertOpensSplash(Robolectric.setupActivity(StartScreenActivity.class));
    }
}
