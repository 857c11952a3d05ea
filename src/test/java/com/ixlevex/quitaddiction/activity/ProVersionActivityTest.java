/*
 * Checks that buying the pro version turns ads off across the app, and does so only when the
 * billing answer is paid. A Robolectric shadow on AdRequest.Builder counts every build call in a
 * static counter, so a test can assert whether any screen asked for an ad. The counter is zeroed
 * before each test. The paid answer is set on BillingClient before the activity is built and set
 * back to unpaid after each test, because it is static state that later tests would otherwise see.
 */
package com.ixlevex.quitaddiction.activity;

import android.content.Intent;
import android.os.Looper;

import com.android.billingstub.BillingClient;
import com.google.android.gms.ads.AdRequest;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.helper.DBHelper;
import com.ixlevex.quitaddiction.model.Addiction;
import com.ixlevex.quitaddiction.utils.AppPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProVersionActivityTest.CountingAdRequests.class)
public class ProVersionActivityTest {

    /** Counts the ad requests the app builds; every banner, interstitial and native load takes one. */
    @Implements(AdRequest.Builder.class)
    public static class CountingAdRequests {
        /**
         * Static, so every shadowed builder adds to one shared count; zeroed in reset() so counts
         * never carry over between tests.
         */
        static int built;
        @RealObject AdRequest.Builder real;

        @Implementation
        protected AdRequest build() {
            built++;
            // Calls the real build through a @Direct reflector, so the app still gets a real
            // request; calling build() on real would route back into this shadow and recurse.
            return reflector(BuilderReflector.class, real).build();
        }
    }

    @ForType(AdRequest.Builder.class)
    interface BuilderReflector {
        @Direct
        AdRequest build();
    }

    @Before
    public void reset() {
        CountingAdRequests.built = 0;
    }

    @After
    public void unpaid() {
        BillingClient.setAnswerPaid(false);
    }

    private static ProVersionActivity buy() {
        ProVersionActivity activity = Robolectric.buildActivity(ProVersionActivity.class).setup().get();
        activity.binding.btnBuy.performClick();
        // The purchase result is handled in work posted to the main looper, so idling runs it
        // before the caller checks the status text and preferences.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void buyIsNotPaidSoAdsStay() {
        ProVersionActivity activity = buy();
        assertEquals(activity.getString(R.string.pro_version_not_paid), activity.binding.txtStatus.getText().toString());
        assertFalse(AppPref.getIsAdfree(activity));

        // Setting up the home screen while unpaid must build at least one ad request.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(CountingAdRequests.built > 0);
    }

    @Test
    public void paidAnswerMakesTheAppAdFree() {
        BillingClient.setAnswerPaid(true);
        ProVersionActivity activity = buy();
        assertTrue(AppPref.getIsAdfree(activity));
        assertEquals(activity.getString(R.string.pro_version_active), activity.binding.txtStatus.getText().toString());
        assertFalse(activity.binding.btnBuy.isEnabled());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After 2900 ms the splash has started nothing, and after a further 200 ms (3100 ms in
        // total) it has started its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertTrue(shadowOf(splash).getNextStartedActivity() == null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNotNull(shadowOf(splash).getNextStartedActivity());

        // Started three days ago, so the details tabs have data to show.
        Addiction addiction = new Addiction("a1", "Smoking", "ic_addiction_smoke", 1, 70, 0, 0,
                System.currentTimeMillis() - 3 * 86_400_000L, "", 0, 0);
        DBHelper.getInstance(activity).daoAccess().addAddiction(addiction);
        AddictionDetailsActivity details = Robolectric.buildActivity(AddictionDetailsActivity.class,
                new Intent().putExtra("AddictionDetail", addiction)).setup().get();
        // Each tab is opened and given 100 ms on the looper, so any ad load it starts has time to
        // build a request.
        for (int tab : new int[]{R.id.statisticAction, R.id.rewardsAction, R.id.overviewAction}) {
            details.findViewById(tab).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Still zero after the purchase, the splash and all three tabs.
        assertEquals(0, CountingAdRequests.built);
    }
}
