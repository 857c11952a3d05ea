/*
 * Tests the main screen's tabs, options menu, back handling and permission flow on Robolectric.
 * start() builds the activity and drains the intents it started on launch, so each test sees only
 * the intents its own actions start. find() searches a dialog's view tree for the rating dialog's
 * widgets, while shownRatingDialog() and assertHighlighted() hold the checks several tests repeat.
 */
package com.ixlevex.quitaddiction.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.utils.AppConstants;
import com.ixlevex.quitaddiction.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        return activity;
    }

    /** The first view of the given type under root whose text (when it has one) starts with text. */
    static <T extends View> T find(View root, Class<T> type, String text) {
        // The root is checked before its children, depth first. A non-null text needs a type that
        // is a TextView, or the cast throws.
        if (type.isInstance(root) && (text == null || ((TextView) root).getText().toString().startsWith(text)))
            return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        return null;
    }

    private static RatingDialog shownRatingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the newest dialog is a showing RatingDialog.
        assertTrue(dialog instanceof RatingDialog && dialog.isShowing());
        return (RatingDialog) dialog;
    }

    private static void assertHighlighted(MainActivity a, TextView on, TextView off) {
        assertEquals(ContextCompat.getColor(a, R.color.colorPrimary), on.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(a, R.color.colorWhite), off.getCurrentTextColor());
        // The selected label is in the primary color and the other in white, and the selected
        // label's parent has a background.
        assertTrue(((View) on.getParent()).getBackground() != null);
    }

    @Test
    public void tabsSwitchWithHighlightedStyling() {
        MainActivity a = start(new Intent());
        // Both fragments stay added; switching tabs shows one and hides the other.
        assertTrue(a.mainFragment.isVisible() && a.newsFragment.isHidden());
        assertHighlighted(a, a.binding.txtSobriety, a.binding.txtNews);

        a.binding.llNews.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(a.newsFragment.isVisible() && a.mainFragment.isHidden());
        assertHighlighted(a, a.binding.txtNews, a.binding.txtSobriety);

        a.binding.llSobriety.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(a.mainFragment.isVisible() && a.newsFragment.isHidden());
    }

    @Test
    public void recreationKeepsOneFragmentPerTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        controller.get().binding.llNews.performClick();
        MainActivity a = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        // Two fragments after recreation shows the restored ones were reused, not added again; the
        // screen also returns to the Sobriety tab.
        assertEquals(2, a.getSupportFragmentManager().getFragments().size());
        assertTrue(a.mainFragment.isVisible() && a.newsFragment.isHidden());
        assertHighlighted(a, a.binding.txtSobriety, a.binding.txtNews);
    }

    @Test
    public void optionsMenu() {
        MainActivity a = start(new Intent());
        ShadowActivity sa = shadowOf(a);
        // The store link is built from the package name; the share text ends with it, and a 5 star
        // rating opens it.
        String store = "https://play.google.com/store/apps/details?id=" + a.getPackageName();

        sa.clickMenuItem(R.id.share);
        Intent chooser = sa.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Sobriety Tracker"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));

        sa.clickMenuItem(R.id.rateus);
        // A 5 star rating goes straight to the store, with no feedback form.
        find(shownRatingDialog().getWindow().getDecorView(), RatingBar.class, null).setRating(5);
        Intent view = sa.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(store, view.getDataString());

        sa.clickMenuItem(R.id.rateus);
        RatingDialog dialog = shownRatingDialog();
        // A 2 star rating starts nothing and turns the dialog into a feedback form.
        find(dialog.getWindow().getDecorView(), RatingBar.class, null).setRating(2);
        assertTrue(sa.getNextStartedActivity() == null);
        View form = dialog.getWindow().getDecorView();
        find(form, EditText.class, null).setText("More trophies please");
        find(form, Button.class, "Submit").performClick();
        // Submitting sends the feedback as mail text and closes the dialog.
        Intent mail = sa.getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("More trophies please"));
        assertFalse(dialog.isShowing());

        sa.clickMenuItem(R.id.rateus);
        // Once feedback is submitted, rating again only shows a toast and no dialog.
        assertEquals("Already Submitted", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        sa.clickMenuItem(R.id.proversion);
        assertEquals(ProVersionActivity.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());
        sa.clickMenuItem(R.id.setting);
        assertEquals(SettingsActivity.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());
        sa.clickMenuItem(R.id.privarcypolicy);
        assertEquals(AppConstants.PRIVACY_POLICY_URL, sa.getNextStartedActivity().getDataString());
        sa.clickMenuItem(R.id.termsofService);
        Intent terms = sa.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(AppConstants.TERMS_OF_SERVICE_URL, terms.getDataString());
    }

    @Test
    public void backPressRatesFirstThenActionPromptOnceThenExits() {
        Robolectric.buildActivity(SplashActivity.class); // a launch passes the splash first
        MainActivity a = start(new Intent());

        // The first back press shows the rating dialog and marks it shown in preferences instead
        // of leaving.
        a.onBackPressed();
        RatingDialog first = shownRatingDialog();
        assertTrue(AppPref.IsRateUs(a));
        first.dismiss();
        assertFalse(a.isFinishing());

        a.onBackPressed();
        // The second press shows a different dialog, and only the third finishes the activity.
        RatingDialog action = shownRatingDialog();
        assertNotSame(first, action);
        action.dismiss();
        assertFalse(a.isFinishing());

        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void notificationGrantThenExactAlarmDialogOpensSetting() {
        // Exact alarms are denied before start so that the exact alarm dialog follows the
        // notification grant.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        MainActivity a = start(new Intent());
        String[] perms = {Manifest.permission.POST_NOTIFICATIONS};
        // Starting the screen requests the notification permission.
        assertEquals(perms[0], shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(a.getApplication()).grantPermissions(perms);
        // The grant is stored in the shadow, then the result method is called directly with the
        // request code used at start.
        a.onRequestPermissionsResult(shadowOf(a).getLastRequestedPermission().requestCode, perms,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnOk).performClick();

        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, intent.getAction());
        // The package URI points the settings screen at this app.
        assertEquals("package:" + a.getPackageName(), intent.getDataString());
        assertFalse(dialog.isShowing());
    }
}
