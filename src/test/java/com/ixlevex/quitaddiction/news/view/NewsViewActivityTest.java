/*
 * Tests the news item screen opened from the News tab against the test news server, which a single
 * class-level start and stop share across all tests. Before each test, MainActivity loads the
 * feed, the first row is clicked, and the detail activity is built by hand from the captured
 * for-result intent. That same intent later routes the result back to MainActivity. The tests
 * cover liking after sign-in and the feed row's update on back, back with no change, and sharing
 * with or without the picture.
 */
package com.ixlevex.quitaddiction.news.view;

import static com.ixlevex.quitaddiction.news.NewsTestSupport.assertLike;
import static com.ixlevex.quitaddiction.news.NewsTestSupport.chooseAccount;
import static com.ixlevex.quitaddiction.news.NewsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.activity.MainActivity;
import com.ixlevex.quitaddiction.news.NewsTestSupport;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class NewsViewActivityTest {
    private MainActivity main;
    private RecyclerView list;
    /**
     * Kept so the result can be delivered back against the same request.
     */
    private Intent opened;
    private NewsViewActivity item;

    @BeforeClass
    public static void startServer() throws Exception {
        NewsTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        NewsTestSupport.stopServer();
    }

    /** Opens the first feed item (it has a picture) from the News tab. */
    @Before
    public void openFirstItem() throws Exception {
        // FileProvider caches its roots per authority for the process; each test has its own files folder.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llNews).performClick();
        list = main.findViewById(R.id.recyclerList);
        // Items arrive from a network thread, and the first row must also be bound before it can
        // be clicked.
        waitFor(() -> list.getAdapter().getItemCount() >= 5 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        opened = shadowOf(main).getNextStartedActivityForResult().intent;
        // The item's intent also stays in the plain started list; clear it so a later wait sees only new starts.
        shadowOf(main).clearNextStartedActivities();
        // Robolectric only records starts, so the detail screen is built from the captured intent.
        item = Robolectric.buildActivity(NewsViewActivity.class, opened).setup().get();
    }

    @Test
    public void showsItemLikesAfterSignInAndBackUpdatesFeedRow() throws Exception {
        // the server's escaped subject (it\'s) is shown unescaped
        assertEquals("The first week: why it's the hardest", item.getSupportActionBar().getTitle());
        assertLike(item.findViewById(R.id.like), R.drawable.like, "14");

        item.findViewById(R.id.like).performClick();
        // With no account yet, the like opens sign-in for a result; receiveResult returns the
        // typed account as if that screen had finished.
        Intent signIn = shadowOf(item).getNextStartedActivityForResult().intent;
        shadowOf(item).receiveResult(signIn, Activity.RESULT_OK, chooseAccount(signIn, "viewer@example.com", "Viewer"));
        // The like goes over the network, so the test waits for the item's like flag before
        // checking the icon.
        waitFor(() -> item.newsItem.isLike());
        // The count of 14 becomes 15 and the filled icon shows.
        assertLike(item.findViewById(R.id.like), R.drawable.like_fill, "15");

        item.onBackPressed();
        assertTrue(item.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(item).getResultCode());
        // MainActivity gets the result under the same intent it started with, and its first row
        // must then show the new like.
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, shadowOf(item).getResultIntent());
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertLike(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.like), R.drawable.like_fill, "15");
    }

    @Test
    public void backWithoutChangeReturnsNoResult() {
        item.onBackPressed();
        assertTrue(item.isFinishing());
        // Nothing changed, so the screen leaves the canceled code, which is also an activity's
        // default result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(item).getResultCode());
    }

    @Test
    public void shareAsksForImageThenSharesJpegOrTextOnly() throws Exception {
        item.findViewById(R.id.share).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Share news with Image?", ((TextView) dialog.findViewById(R.id.txtDec)).getText().toString());
        // Ok shares with the picture; Cancel shares without it.
        dialog.findViewById(R.id.btnOk).performClick();
        // The image share does not start at once, so the test waits until some activity start is
        // recorded.
        waitFor(() -> shadowOf(item).peekNextStartedActivity() != null);
        // The started intent is a chooser; the send intent sits in its EXTRA_INTENT.
        Intent send = shadowOf(item).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The FileProvider authority, then the newsFeed root, then the file name.
        assertEquals("content://com.ixlevex.quitaddiction.provider/newsFeed/news_share.jpg", image.toString());
        assertTrue(new File(item.getFilesDir(), "newsFeed/news_share.jpg").length() > 0);

        item.findViewById(R.id.share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        // The text-only share starts at once, so no wait is needed here.
        Intent chooser = shadowOf(item).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Shared as shown, without the server's escapes.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("-The first week: why it's the hardest\n\n"));
        assertFalse(send.getStringExtra(Intent.EXTRA_TEXT).contains("\\"));
        // Choosing Cancel also closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
