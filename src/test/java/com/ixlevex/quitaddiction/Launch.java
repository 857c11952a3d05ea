/*
 * Runs the app as a device would across separate runs. launch() restores saved app data, resolves
 * and starts the launcher activity, then alternates taps with settle(), which follows the chain of
 * activities the app starts. start() turns an explicit intent into a set-up activity, and
 * printTexts() walks the final view tree. The data directory is read before the first activity
 * starts and rewritten only after the screenshot, so each run continues from the last run's state.
 */
package com.ixlevex.quitaddiction;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way a launcher does, under Robolectric (the host for Android code here): it
 * resolves the MAIN/LAUNCHER activity, starts it, runs the main looper, starts each activity the
 * app asks for, then prints what the screen shows and writes target/launch.png. The app's data
 * is kept in target/launch-data between launches; -Dlaunch.taps=id,id taps views by id in turn.
 * Run: mvn -q test-compile exec:exec@launch (Surefire's patterns skip this class).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    public static void main(String[] args) {
        // The process exit code is 0 only when every test in this class passed, so a build step
        // sees a failed launch.
        System.exit(JUnitCore.runClasses(Launch.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The app's data (preferences, database) is kept between launches, as a device keeps it.
        File kept = new File("target/launch-data");
        // On the first run there is no directory and the app starts with empty data.
        if (kept.isDirectory()) {
            FileUtils.copyDirectory(kept, context.getDataDir());
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        // Naming the resolved class makes the intent explicit, which start() needs to read its
        // component.
        intent.setClassName(context, info.activityInfo.name);
        Activity activity = settle(start(intent));
        // The user's taps, given as view ids: -Dlaunch.taps=txtSkip,btnAccept
        for (String tap : System.getProperty("launch.taps", "").split(",")) {
            // An unset property splits into one empty string, which is skipped, so no taps run.
            if (tap.trim().isEmpty()) {
                continue;
            }
            int id = context.getResources().getIdentifier(tap.trim(), "id", context.getPackageName());
            // A showing dialog is searched first, since its views live in its own window, not
            // under the activity.
            Dialog dialog = ShadowDialog.getLatestDialog();
            View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
            if (view == null) {
                view = activity.findViewById(id);
            }
            if (view == null) {
                System.out.println("No view " + tap + " on screen");
                // Later taps are dropped, but the screen is still printed and saved.
                break;
            }
            System.out.println("Tap: " + tap);
            view.performClick();
            // The tap may have started another activity; settle returns the one now on top.
            activity = settle(activity);
        }
        System.out.println("Activity: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so a view that was never measured
        // still yields a 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // A pager moves to its new page only when it is drawn, so the texts are printed after.
        root.draw(new Canvas(bitmap));
        printTexts(root);
        File png = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        // Deleting first keeps files the app removed during this run from coming back next time.
        FileUtils.deleteDirectory(kept);
        FileUtils.copyDirectory(context.getDataDir(), kept);
    }

    /**
     * Runs the main looper, giving network replies real time to arrive, and starts each activity
     * the app asks for, as the system would.
     */
    private static Activity settle(Activity activity) throws Exception {
        // At most 10 activity hops. Each hop runs five rounds of 3 s looper time and 200 ms of
        // real sleep, so 15 s of queued work and about 1 s of wall time pass before the next
        // started activity is checked.
        for (int step = 0; step < 10; step++) {
            for (int wait = 0; wait < 5; wait++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                Thread.sleep(200);
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An implicit intent has no component and cannot be loaded by class name, so following
            // stops there.
            if (next == null || next.getComponent() == null) {
                break;
            }
            activity = start(next);
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view) {
        // A hidden view, or one with no visible area on screen, is skipped along with all its
        // children.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
