package com.ixlevex.quitaddiction.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.utils.AdConstant;
import com.ixlevex.quitaddiction.utils.AppConstants;
import com.ixlevex.quitaddiction.utils.AppPref;
import com.ixlevex.quitaddiction.utils.BaseActivity;

import java.lang.ref.WeakReference;

/**
 * Splash screen that waits for consent and an interstitial ad, or for a timeout, and then routes
 * to the disclosure screen, a device-credential check or the main screen.
 */
public class SplashActivity extends BaseActivity {
    public static boolean isRated;
    /**
     * Gate for every delayed OpenMainRunnable: it navigates only while this is true. It is cleared
     * when the ad or consent form goes on screen, when navigation starts and when the splash is
     * destroyed, and set again in afterConsent until isDone.
     */
    boolean Ad_Show = true;
    /** Set once navigation starts or the splash is destroyed; afterConsent then loads no ad. */
    boolean isDone;
    SplashActivity splash_activity;
    ConsentInformation consentInformation;
    private InterstitialAd interstitialAd;
    private Context context;
    private WeakReference<SplashActivity> splash_activityWeakReference;

    /**
     * Each new splash instance re-arms the static rating flag (one action rating prompt per
     * launch) and resets the ad counters.
     */
    public SplashActivity() {
        isRated = true;
        AdConstant.adCount = 0;
        AdConstant.adShown = 0;
    }

    @Override
    public void setBinding() {
        context = this;
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_splash);
        } catch (Exception e) {
            e.printStackTrace();
        }

        splash_activity = this;
        splash_activityWeakReference = new WeakReference<>(splash_activity);

        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Ad-free users wait a fixed 3 s. Everyone else gets a 12 s upper bound while consent and
        // the ad load run, and whichever finishes first wins through Ad_Show.
        if (!AppPref.getIsAdfree(context)) {
            new Handler().postDelayed(new OpenMainRunnable(), 12000);
            requestConsent();
        } else {
            new Handler().postDelayed(new OpenMainRunnable(), 3000);
        }
    }

    @Override
    public void init() {
    }

    private void openMainActivity() {
        // Cleared first, so any runnable still pending sees false and does not start a second
        // screen.
        Ad_Show = false;
        isDone = true;
        try {
            if (AppPref.IsTermsAccept(context)) {
                checkSysLock();
            } else {
                startActivity(new Intent(this, DisclosureActivity.class));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkSysLock() {
        // The credential prompt appears only if the user enabled the lock and the device has a
        // secure lock screen; otherwise the app goes straight to the main screen.
        if (AppPref.isSystemLock(context) && AppConstants.isDeviceSecure(context)) {
            authenticateApp();
        } else {
            openMainScreen();
        }
    }

    private void openMainScreen() {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    /**
     * OK opens the main screen; any other result, including cancel, finishes the activity without
     * reaching it.
     */
    private void authenticateApp() {
        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent i = km.createConfirmDeviceCredentialIntent(getResources().getString(R.string.unlock), getResources().getString(R.string.confirm_pattern));
            activityLauncher.launch(i, result -> {
                if (result.getResultCode() == RESULT_OK) {
                    openMainScreen();
                } else {
                    finish();
                }
            });
        }
    }

    @Override
    public void setToolbar() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending runnables and late callbacks must not open a screen after the user left.
        Ad_Show = false;
        isDone = true;
    }

    /**
     * Every outcome here ends in loadForm or afterConsent, so a failed consent request still goes
     * on to load the ad.
     */
    public void requestConsent() {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    if (consentInformation.isConsentFormAvailable()) {
                        loadForm();
                    } else {
                        Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTE");
                        afterConsent();
                    }
                },
                requestConsentError -> {
                    // Consent gathering failed.
                    Log.d("CONSENT", "onConsentInfoUpdateFailure: error  " + requestConsentError);
                    afterConsent();
                });
    }

    /**
     * The form is shown only while the status is REQUIRED. Ad_Show is cleared while it is up, so
     * the timeout cannot navigate away from under it. A dismissal with consent goes to
     * afterConsent; any other loads the form again, and once the status is not REQUIRED, loading
     * goes to afterConsent.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                consentForm -> {
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        Ad_Show = false;
                        consentForm.show(
                                SplashActivity.this,
                                formError -> {
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                        // App can start requesting ads.
                                        Log.d("CONSENT", "onConsentFormDismissed: consent");
                                        afterConsent();
                                        return;
                                    }
                                    Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                                    loadForm();
                                    // Handle dismissal by reloading form.
                                });
                    } else {
                        afterConsent();
                        Log.d("CONSENT", "onConsentFormDismissed: not consent");
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // Handle the error.
                        Log.d("CONSENT", "onConsentFormDismissed: not error" + formError);
                        afterConsent();
                    }
                }
        );
    }

    /**
     * Re-arms Ad_Show so that either the load callback or the timeout runnable may continue. Once
     * the splash has navigated or is destroyed, a late consent outcome does nothing.
     */
    public void afterConsent() {
        if (isDone)
            return;
        AdRequest adRequest = new AdRequest.Builder().build();
        Ad_Show = true;
        InterstitialAd.load(this, AdConstant.AD_Full, adRequest, new AdMobCallClass());
    }

    /**
     * The ad is shown only if no runnable has navigated yet. Dismissal and show failure both
     * continue to the next screen.
     */
    class AdMobCallClass extends InterstitialAdLoadCallback {
        @Override
        public void onAdLoaded(InterstitialAd pInterstitialAd) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    openMainActivity();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    openMainActivity();
                }
            };
            interstitialAd = pInterstitialAd;
            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            if ((interstitialAd != null && Ad_Show)) {
                // Cleared before show so the pending timeout does not open a screen behind the ad.
                Ad_Show = false;
                try {
                    interstitialAd.show(SplashActivity.this);
                } catch (Exception e) {
                    // If show throws, navigation continues rather than leaving the splash stuck.
                    openMainActivity();
                }
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // On load failure, navigate after 3 s unless something has already done so.
            new Handler().postDelayed(new OpenMainRunnable(), 3000);
        }
    }

    /**
     * Does nothing once Ad_Show is false, so a late timeout after navigation or during the form is
     * harmless.
     */
    class OpenMainRunnable implements Runnable {
        @Override
        public void run() {
            if (Ad_Show) {
                openMainActivity();
            }
        }
    }
}
