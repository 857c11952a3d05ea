/*
 * Drives MyFirebaseMessagingService with the intents the push SDK would send and checks what it
 * posts. The tests cover the title and the cut text, which MainActivity tab a tap on the
 * notification opens, an image loaded into the expanded view from the test news server, and the
 * log line written after a new token. Each test starts from Robolectric's fresh application, so
 * the notification manager begins empty.
 */
package com.ixlevex.quitaddiction.news.fcm;

import static com.ixlevex.quitaddiction.news.NewsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.activity.MainActivity;
import com.ixlevex.quitaddiction.news.NewsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    /** Delivers a data message to the service the way the push SDK does: an intent to start it. */
    private void deliver(String title, String message, String type, String image) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("title", title).putExtra("message", message).putExtra("type", type);
        if (image != null) {
            intent.putExtra("image", image);
        }
        // create() then startCommand(0, 1) hands the intent to the service's start path, the way a
        // started service would receive it.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        // Runs the work the service posted to the main thread before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Notification posted() {
        // Exactly one notification must be present; in the second test the second message must
        // replace the first rather than add another.
        assertEquals(1, shadowOf(manager).size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    /** Taps the notification: starts the activity its content intent names, returns the visible tab's fragment tag. */
    private String tapShowsTab(Notification notification) {
        // The intent wrapped in the pending intent, which is then used for a real MainActivity
        // start.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        boolean newsShown = !main.getSupportFragmentManager().findFragmentByTag("2").isHidden();
        // Fragment "2" is news and "1" is sobriety; exactly one of them must be hidden.
        assertEquals(newsShown, main.getSupportFragmentManager().findFragmentByTag("1").isHidden());
        return newsShown ? "news" : "sobriety";
    }

    @Test
    public void longArticleMessageIsCutAndOpensNewsTab() {
        // 200 characters in all. The checks demand that the text keep all 120 x's and no y, so the
        // message is cut after exactly 120 characters and carries Read More....
        String message = "x".repeat(120) + "y".repeat(80);
        deliver("New article", message, "1", null);
        Notification notification = posted();
        assertEquals("New article", notification.extras.getString(Notification.EXTRA_TITLE));
        String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(text, text.startsWith("x".repeat(120)) && text.contains("Read More..."));
        assertFalse(text.contains("y"));
        assertEquals("news", tapShowsTab(notification));
    }

    @Test
    public void shortMessageIsKeptAndTypeZeroOpensSobrietyTab() {
        deliver("Keep going", "Day 7 reached", "0", null);
        Notification notification = posted();
        assertEquals("Day 7 reached", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("sobriety", tapShowsTab(notification));
        // A payload with no type is handled like type 0.
        deliver("Keep going", "Day 8 reached", null, null); // no type in the payload
        assertEquals("sobriety", tapShowsTab(posted()));
    }

    @Test
    public void imageIsLoadedIntoLargeViewBeforePosting() throws Exception {
        String url = NewsTestSupport.startServer();
        try {
            deliver("New article", "With a picture", "1", url + "images/water.png");
            // The image is fetched on another thread and the notification is posted after it, so
            // the looper is pumped until one appears.
            waitFor(() -> shadowOf(manager).size() == 1);
        } finally {
            // The server is stopped even if the wait times out.
            NewsTestSupport.stopServer();
        }
        // Inflates the expanded RemoteViews into a throwaway parent so its views can be inspected.
        View large = posted().bigContentView.apply(context, new FrameLayout(context));
        ImageView image = large.findViewById(R.id.image);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(image.getDrawable());
    }

    @Test
    public void newTokenSubscribesToTopicAll() {
        Robolectric.buildService(MyFirebaseMessagingService.class,
                new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "token-1"))
                .create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The first log line under that tag reports that the topic subscription completed with
        // success true.
        assertEquals("subscribeToTopic onCompletetrue", ShadowLog.getLogsForTag("FCMMMMM").get(0).msg);
    }
}
