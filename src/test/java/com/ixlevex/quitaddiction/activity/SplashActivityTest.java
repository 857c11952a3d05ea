/*
 * Checks where the splash screen leads once its startup work is done. It goes to the disclosure
 * screen on first launch and to the main screen once terms are accepted. When the system lock is
 * on and the keyguard is secure, it first shows a device-credential prompt. Each test starts the
 * splash and advances the main looper four seconds so the consent request, the ad load and the
 * delay all finish. Preferences and keyguard state are set on the application context before the
 * splash is built.
 */
package com.ixlevex.quitaddiction.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.ixlevex.quitaddiction.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowKeyguardManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the splash and lets the consent request, the failed ad load and its delay run. */
    private SplashActivity runSplash() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        // Four seconds of looper time covers the whole startup, so the next screen has already
        // been started when this returns.
        Shadows.shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        return activity;
    }

    private static String nextActivity(Activity activity) {
        // Expects a started activity; the tests that expect none call getNextStartedActivity
        // directly and check for null.
        return Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchOpensDisclosureAfterNoConsentFormAndNoAd() {
        SplashActivity activity = runSplash();
        assertEquals(DisclosureActivity.class.getName(), nextActivity(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void consentAnswerAfterTheSplashMovedOnOpensNoSecondScreen() {
        SplashActivity activity = runSplash();
        // getNextStartedActivity removes the intent it returns, so the later null means that no
        // new screen was started.
        assertEquals(DisclosureActivity.class.getName(), nextActivity(activity));
        // A consent request that is answered only after the splash has navigated.
        activity.requestConsent();
        Shadows.shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void acceptedTermsOpenMainWithoutCredentialPrompt() {
        AppPref.setTermsAccept(context, true);
        // The system lock alone does not prompt when the lock screen is not secure.
        AppPref.setSystemLock(context, true);
        // Terms are accepted and the lock is set, but the keyguard is not secure, so the splash
        // goes straight to the main screen.
        assertEquals(MainActivity.class.getName(), nextActivity(runSplash()));
    }

    @Test
    public void systemLockAsksForCredentialOkOpensMainCancelCloses() {
        AppPref.setTermsAccept(context, true);
        AppPref.setSystemLock(context, true);
        ShadowKeyguardManager keyguard = Shadows.shadowOf(context.getSystemService(KeyguardManager.class));
        keyguard.setIsKeyguardSecure(true);
        keyguard.setIsDeviceSecure(true);

        // Each pass builds a new splash with the same preferences and keyguard state. OK must open
        // the main screen and cancel must open nothing; both finish the splash.
        for (int resultCode : new int[]{Activity.RESULT_OK, Activity.RESULT_CANCELED}) {
            SplashActivity activity = runSplash();
            ShadowActivity shadow = Shadows.shadowOf(activity);
            Intent prompt = shadow.getNextStartedActivity();
            assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, prompt.getAction());
            // The splash stays open while the prompt is pending.
            assertFalse(activity.isFinishing());

            shadow.receiveResult(prompt, resultCode, null);
            if (resultCode == Activity.RESULT_OK) {
                assertEquals(MainActivity.class.getName(), nextActivity(activity));
            } else {
                assertNull(shadow.getNextStartedActivity());
            }
            assertTrue(activity.isFinishing());
        }
    }
}
