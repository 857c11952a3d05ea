/*
 * Hosts the app's two main tabs, a home tab and a news tab, under one toolbar with a banner and an
 * interstitial ad. setBinding binds the layout, stores the activity in the static context used by
 * the ad code, starts ad loading, asks for the notification permission and creates the fragments;
 * init then picks the starting tab and wires the tab buttons. The static ad methods share the held
 * interstitial, the back-screen listener and the counters in AdConstant, so any screen can call
 * BackPressedAd and be sent on through BackScreen. Back presses and the menu drive the two rating
 * dialogs, whose progress is kept in AppPref and in shared preferences.
 */
package com.ixlevex.quitaddiction.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixlevex.quitaddiction.Interface.TwoButtonDialogListener;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.databinding.ActivityMainBinding;
import com.ixlevex.quitaddiction.fragment.MainFragment;
import com.ixlevex.quitaddiction.fragment.NewsFragment;
import com.ixlevex.quitaddiction.utils.AdConstant;
import com.ixlevex.quitaddiction.utils.AllDialog;
import com.ixlevex.quitaddiction.utils.AppConstants;
import com.ixlevex.quitaddiction.utils.AppPref;
import com.ixlevex.quitaddiction.utils.BaseActivity;
import com.ixlevex.quitaddiction.utils.adBackScreenListener;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    boolean isChange=false;
    Fragment activeFragment;
    ActivityMainBinding binding;
    MainFragment mainFragment;
    NewsFragment newsFragment;
    Context context;
    /**
     * Filled in setBinding with the store listing address built from this package name.
     */
    String playStoreUrl ="";
    /**
     * Set in setBinding, and to the application context when that instance is destroyed. The
     * static ad methods dereference it, so they must not run before an instance has bound its
     * layout.
     */
    private static Context mainContext;
    //ads
    private static adBackScreenListener mAdBackScreenListener;
    /**
     * Holds at most one loaded interstitial; null means none is ready, and BackPressedAd then
     * skips straight to BackScreen.
     */
    private static InterstitialAd admob_interstitial;
    /**
     * Request code that ties the EasyPermissions result back to the notification request in
     * onPermissionsGranted.
     */
    private static final int RC_NOTIFICATION = 1055;

    /**
     * Starts an asynchronous load and stores the ad only when it arrives, so a call made right
     * after this one may still find no ad. Ad-free users never load anything.
     */
    public static void LoadAd() {
        /*Ad free*/
        if (AppPref.getIsAdfree(mainContext.getApplicationContext()))
            return;
        try {
            // Built before the load so it can be attached to the ad in onAdLoaded; each way the ad
            // can end leads to BackScreen.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    admob_interstitial = null;
                    BackScreen();
                }

                public void onAdDismissedFullScreenContent() {
                    BackScreen();
                }

                public void onAdShowedFullScreenContent() {
                    // Clears the reference once shown, so the same ad object is never shown twice
                    // and BackScreen can load a new one.
                    admob_interstitial = null;
                }
            };
            AdRequest interstial_request = new AdRequest.Builder().build();
            InterstitialAd.load(mainContext, AdConstant.AD_Full, interstial_request,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            admob_interstitial = interstitialAd;
                            admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            admob_interstitial = null;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs when an ad is closed, fails to show or is skipped. It first lets the waiting screen go
     * on, then loads a new ad only while adCount is below adLimit and no ad is held.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null)
            mAdBackScreenListener.BackScreen();

        if (AdConstant.adCount < AdConstant.adLimit && admob_interstitial == null) {
            LoadAd();
        }
    }

    /**
     * Shows an ad on at most every second call: with adShown at 0 an ad is shown if one is loaded
     * and adShown becomes 1; the next call sees 1, counts to 2 and skips. adCount only grows when
     * a show is tried, and it sets the limit on later loads.
     */
    public static void BackPressedAd(Activity activity, adBackScreenListener
            adBackScreenListener) {

        mAdBackScreenListener = adBackScreenListener;
        if (admob_interstitial != null && AdConstant.adShown % 2 == 0) {
            try {
                // On success the listener is called later from the full-screen callback, not here.
                admob_interstitial.show(activity);

            } catch (Exception e) {
                // If show throws, the user is sent on at once; the counters below still count this
                // as a shown ad.
                BackScreen();
            }
            AdConstant.adCount++;
            AdConstant.adShown++;
        } else {
            AdConstant.adShown++;
            BackScreen();
        }
    }

    @Override
    public void setBinding() {
        // The static context is set before LoadAd because LoadAd and the banner code read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mainContext = this;
        context = this;
        LoadAd();
        AdConstant.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        // Also leads to the exact-alarm prompt, either now if notifications are already allowed or
        // later from onPermissionsGranted.
        methodRequiresNotificationPermission();

        playStoreUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
        // Must come before the menu is built, since the options menu goes into this toolbar.
        setSupportActionBar(binding.toolBar);
        // Creates the fragments and sets activeFragment, which init and loadFragment need.
        initFragment();
        fireBase();
    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void init() {
        // The first else belongs to the inner if, so the news tab opens only when the extra is
        // present and true; a missing or false extra opens home.
        if (getIntent().hasExtra(AppConstants.NOTIFICATION_TAB))
            if (getIntent().getBooleanExtra(AppConstants.NOTIFICATION_TAB, false))
                loadNews();
            else loadHome();
        else loadHome();

        binding.llSobriety.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadHome();
            }
        });
        binding.llNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadNews();
            }
        });

    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Shows the news fragment and gives the news tab the selected look, while the home tab gets a
     * clear background and white text and icon; loadHome does the mirror image.
     */
    private void loadNews() {
        loadFragment(newsFragment);
        binding.llNews.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_sobriety));
        binding.txtNews.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        binding.ivNews.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
        binding.llSobriety.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        binding.txtSobriety.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        binding.ivSobriety.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite));
    }

    private void loadHome() {
        loadFragment(mainFragment);
        binding.llSobriety.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_sobriety));
        binding.txtSobriety.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        binding.ivSobriety.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
        binding.llNews.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        binding.txtNews.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        binding.ivNews.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite));
    }

    FragmentManager fragmentManager;

    /**
     * Both fragments are added once to the same container, and the news fragment starts hidden.
     * Switching tabs then only toggles visibility, so each fragment keeps its state. A recreated
     * activity takes back the fragments that the fragment manager restored under their tags.
     */
    public void initFragment() {
        fragmentManager = getSupportFragmentManager();
        mainFragment = (MainFragment) fragmentManager.findFragmentByTag("1");
        newsFragment = (NewsFragment) fragmentManager.findFragmentByTag("2");
        if (mainFragment == null) {
            mainFragment = new MainFragment();
            newsFragment = new NewsFragment();
            fragmentManager.beginTransaction()
                    .add(R.id.frame_container, mainFragment, "1")
                    .show(mainFragment)
                    .commit();

            fragmentManager.beginTransaction()
                    .add(R.id.frame_container, newsFragment, "2")
                    .hide(newsFragment)
                    .commit();
        }

        // Read from the fragments' visibility, so after recreation the tab that was showing stays
        // the active one; on a first start mainFragment is not hidden, so home is active.
        activeFragment = mainFragment.isHidden() ? newsFragment : mainFragment;

        // Runs the queued adds now, so the fragments are attached before init switches tabs with
        // hide and show.
        fragmentManager.executePendingTransactions();
    }


    /**
     * Hides the current fragment and shows the given one in one transaction; choosing the tab that
     * is already active does nothing. activeFragment must be set first, which initFragment does.
     */
    private void loadFragment(Fragment fragment) {
        // load fragment
        if (!activeFragment.equals(fragment)) {
            fragmentManager.beginTransaction()
                    .hide(activeFragment)
                    .show(fragment)
                    .commit();
            activeFragment = fragment;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share:
                shareapp();
                return true;
            case R.id.rateus:
                // Unlike the other items, this one still hands the item to the superclass after
                // showing the dialog.
                showDialog();
                return super.onOptionsItemSelected(item);
            case R.id.proversion:
                startActivity(new Intent(MainActivity.this, ProVersionActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return true;
            case R.id.setting:
                Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // When Settings returns RESULT_OK with data, the home fragment reloads through
                // getData, but only if it is the active tab.
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            if (activeFragment instanceof MainFragment)
                                ((MainFragment) activeFragment).getData();
                        }
                    }
                });
                return true;

            case R.id.privarcypolicy:
                AppConstants.openUrl(context, AppConstants.PRIVACY_POLICY_URL);
                return true;
            case R.id.termsofService:
                AppConstants.openUrl(context, AppConstants.TERMS_OF_SERVICE_URL);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        if (!AppPref.IsRateUs(this)) {
            AppPref.setRateUs(this, true);
            showDialog();
        } else if (!AppPref.isRateAction(context) && SplashActivity.isRated) {
            SplashActivity.isRated = false;
            showDialogAction();
        } else super.onBackPressed();

    }

    /**
     * Starts from AppConstants.RATTING_BAR_TITLE; the dialogs in this class set their own title
     * text.
     */
    String title = AppConstants.RATTING_BAR_TITLE;

    /**
     * Builds the rating dialog with a threshold of 4 and shows it only if no feedback form was
     * sent before. Any rating marks the prompt as seen; a sent form emails the feedback and stores
     * "shownever".
     */
    private void showDialog() {

        final SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("com.ixlevex.quitaddiction", Context.MODE_PRIVATE);
        final RatingDialog ratingDialog = new RatingDialog.Builder(this)
                .session(1)
                .title("Support us by giving rate and your precious review !!\nIt will take few seconds only.")
                .threshold(4)
                .icon(getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.txtcolordark)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.txtcolordark)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.ratingBarColor)
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl("https://play.google.com/store/apps/details?id=" + getPackageName())
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {
                        AppPref.setRateUs(context, true);

                    }
                })
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppConstants.EmailUs(feedback, MainActivity.this);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putBoolean("shownever", true);
                        // commit writes at once, so a showDialog call made right after already
                        // sees the flag.
                        editor.commit();
                    }
                })
                .build();

        // The check runs after the dialog is built, so a stored flag only swaps the dialog for a
        // toast.
        if (sharedpreferences.getBoolean("shownever", false)) {
            Toast.makeText(MainActivity.this, "Already Submitted", Toast.LENGTH_SHORT).show();
        } else {
            ratingDialog.show();
        }

    }

    /**
     * Same dialog as showDialog but with a threshold of 5, and it is shown without checking
     * "shownever". Both a rating and a sent form store the rating action, which stops
     * onBackPressed from showing it again.
     */
    private void showDialogAction() {
        final SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("com.ixlevex.quitaddiction", Context.MODE_PRIVATE);
        final RatingDialog ratingDialog = new RatingDialog.Builder(this)
                .session(1)
                .title("Support us by giving rate and your precious review !!\nIt will take few seconds only.")
                .threshold(5)
                .icon(getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.txtcolordark)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.txtcolordark)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.ratingBarColor)
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl("https://play.google.com/store/apps/details?id=" + getPackageName())
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {
                        AppPref.setIsRateusAction(context, true);
                    }
                })
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppConstants.EmailUs(feedback, MainActivity.this);
                        AppPref.setIsRateusAction(context, true);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putBoolean("shownever", true);
                        editor.commit();
                    }
                })
                .build();
        ratingDialog.show();
    }

    /**
     * Sends a plain-text share with the app name as subject and a short pitch ending in the store
     * link, through the system chooser; any error while doing so is dropped.
     */
    public void shareapp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, "Sobriety Tracker - Sober Days, Bad Habits\n" +
                    "- Top reasons for quitting your addition, Break bad habits, Take New Year resolution\n" +
                    "- See and share your abstinence achievement and get motivated\n" +
                    "- These trophies are earned for the number of hours and days of your abstinence. \n" +
                    "- Sobriety counter in hours, days and money\n" + " \n\n https://play.google.com/store/apps/details?id=" + context.getPackageName());
            startActivity(Intent.createChooser(intent, "Share via"));

        } catch (Exception e) {
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static ad methods still need a context; the application's one holds no screen.
        if (mainContext == this) mainContext = getApplicationContext();
    }

    private void fireBase() {
    }

    /**
     * If notifications are allowed it moves straight on to the exact-alarm check; otherwise it
     * asks through EasyPermissions, and the answer comes back to onPermissionsGranted or
     * onPermissionsDenied.
     */
    private void methodRequiresNotificationPermission() {
        String[] perms = {Manifest.permission.POST_NOTIFICATIONS};
        if (EasyPermissions.hasPermissions(this, perms)) {
            openAlarmPermissionDialog();
        } else {
            EasyPermissions.requestPermissions(
                    this, getString(R.string.notification_permission),
                    RC_NOTIFICATION, perms);
        }
    }

    void openAlarmPermissionDialog() {
        // Applies only to releases newer than Android 13; on those, the dialog opens only when the
        // app may not yet schedule exact alarms, and OK leads to the system settings page.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            AlarmManager alarmManager = (AlarmManager) mainContext.getSystemService(Context.ALARM_SERVICE);
            if (!alarmManager.canScheduleExactAlarms()) {
                AllDialog.openPermissionDialog(mainContext, new TwoButtonDialogListener() {
                    @Override
                    public void onOk() {
                        setExactAlarmPermission();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    }

    /**
     * Opens the system page where the user can allow exact alarms for this package.
     */
    void setExactAlarmPermission() {
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        intent.setData(Uri.fromParts("package", mainContext.getPackageName(), null));
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result on to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ResultPermission(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the notification request continues to the exact-alarm check, as when the permission
        // was already granted in setBinding.
        if (requestCode == RC_NOTIFICATION) {
            openAlarmPermissionDialog();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // If the user chose never to be asked again, the system dialog can no longer appear, so
        // the user is sent to the app settings screen instead; a plain denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    public void ResultPermission(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(
                requestCode, permissions, grantResults, this);
    }
}
