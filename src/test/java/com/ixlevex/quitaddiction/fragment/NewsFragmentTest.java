/*
 * Drives MainActivity's news tab under Robolectric against the server NewsTestSupport starts once
 * for the class, checking paging, pull-to-refresh, network failures and the like button's sign-in
 * flow. Each test calls openNewsTab first: it builds the activity, switches to the tab and waits
 * for the first load. The tests then reach into the fragment's newsItems, pageno, service and
 * adapter to set up and check state, while helpers drive the real views: scrolling to the end asks
 * for the next page, and dragging the swipe layout refreshes. NewsTestSupport.serverDown and
 * useServer bracket the steps that must see a dead server, with useServer in finally so later
 * steps get a working one.
 */
package com.ixlevex.quitaddiction.fragment;

import static com.ixlevex.quitaddiction.news.NewsTestSupport.assertLike;
import static com.ixlevex.quitaddiction.news.NewsTestSupport.chooseAccount;
import static com.ixlevex.quitaddiction.news.NewsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.activity.MainActivity;
import com.ixlevex.quitaddiction.news.ApiService;
import com.ixlevex.quitaddiction.news.NewsTestSupport;
import com.ixlevex.quitaddiction.news.RetrofitClientInstance;
import com.ixlevex.quitaddiction.news.model.UserModel;
import com.ixlevex.quitaddiction.news.model.news.NewsItem;
import com.ixlevex.quitaddiction.utils.AppPref;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {
    /**
     * Set by openNewsTab; every helper below reads these fields, so that method must run first in
     * each test.
     */
    private MainActivity activity;
    private NewsFragment fragment;
    private RecyclerView list;
    private SwipeRefreshLayout swipe;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before any test and stopped after all of them, so one server answers every
        // test in the class.
        NewsTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        NewsTestSupport.stopServer();
    }

    private void openNewsTab() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.llNews).performClick();
        // The news fragment is found under the tag "2"; the fields below are read only after the
        // llNews click has shown the tab.
        fragment = (NewsFragment) activity.getSupportFragmentManager().findFragmentByTag("2");
        list = activity.findViewById(R.id.recyclerList);
        swipe = activity.findViewById(R.id.swipeRefresh);
        // The first page loads asynchronously, so waiting for the spinner to stop means newsItems
        // is filled, or the load has failed, before a test reads it.
        waitFor(() -> !swipe.isRefreshing());
    }

    private void scrollToEnd() throws Exception {
        // Showing the last adapter position is what prompts the fragment to ask for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The page request shows progressBar, so waiting for GONE waits for it to end, whether it
        // succeeds or fails; when no request is made this returns at once.
        waitFor(() -> fragment.getView().findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    /** Drags the list down; Robolectric does not end the spinner's view animation, so that end is dispatched here. */
    private void pullToRefresh() throws Exception {
        // All events share one down time t, and each event time grows with y, so the drag reads as
        // one continuous gesture.
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        // Touches down near the top, at the horizontal centre.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Sixteen moves, from y 30 to 330 in steps of 20, so the pull spans 320 pixels below the
        // down point.
        for (int y = 30; y <= 330; y += 20) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, 330, 0));
        // View.onAnimationEnd is not public, so it is called by reflection.
        Method onAnimationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        onAnimationEnd.setAccessible(true);
        // Every child that is not the list is taken as the spinner, and its animation is ended so
        // the layout goes on to refresh.
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (!(swipe.getChildAt(i) instanceof RecyclerView)) {
                onAnimationEnd.invoke(swipe.getChildAt(i)); // the spinner
            }
        }
    }

    private String feedIds() {
        StringBuilder ids = new StringBuilder();
        // Ids are joined by single spaces in list order, so a test can compare a whole sequence
        // such as "101 102 103".
        for (NewsItem item : fragment.newsItems) {
            ids.append(item.getFeedid()).append(' ');
        }
        return ids.toString().trim();
    }

    private View like(int position) {
        // The row must be laid out, or findViewHolderForAdapterPosition returns null and this
        // throws; the tests only ask for position 0 on a freshly shown list.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.like);
    }

    private void waitForProgressHidden() throws Exception {
        // The sign-in and like tests wait on progressView, not the list's progressBar, before
        // their next step.
        waitFor(() -> fragment.getView().findViewById(R.id.progressView).getVisibility() == View.GONE);
    }

    @Test
    public void feedLoadsPagesUntilShortPageAndRefreshes() throws Exception {
        openNewsTab();
        assertTrue(feedIds().startsWith("101 102 103 104 105"));
        scrollToEnd();
        scrollToEnd();
        scrollToEnd();
        // Three scrolls leave twelve items, ids 101 to 112, with pageno at 2.
        assertEquals("101 102 103 104 105 106 107 108 109 110 111 112", feedIds());
        assertEquals(2, fragment.pageno);
        scrollToEnd(); // the short page (2 items) was the last one
        assertEquals(2, fragment.pageno);

        // The list goes back to its top and the looper idles first, because a SwipeRefreshLayout
        // whose child can still scroll up lets the drag scroll the list instead of refreshing.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        pullToRefresh();
        waitFor(() -> !swipe.isRefreshing());
        // After the refresh the first page is back and pageno is at most 1; the ids are the
        // failure message.
        assertTrue(feedIds(), feedIds().startsWith("101 102 103 104 105") && fragment.pageno <= 1);
    }

    @Test
    public void failedPageIsLoadedOnRetry() throws Exception {
        openNewsTab();
        // The working service is kept so it can be put back after the failure.
        ApiService live = fragment.service;
        // The service is built while the server is down, so its requests fail; useServer in
        // finally brings the server back even if creation throws.
        NewsTestSupport.serverDown();
        try {
            fragment.service = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
        } finally {
            NewsTestSupport.useServer();
        }
        // The next-page request goes through the dead service, fails and shows the
        // failedToGetMessage toast.
        scrollToEnd();
        assertEquals(activity.getString(R.string.failedToGetMessage), ShadowToast.getTextOfLatestToast());

        // With the live service back, scrolling to the top and then to the end again requests the
        // failed page, and the feed then runs from 101 through 110.
        fragment.service = live;
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        scrollToEnd();
        assertTrue(feedIds(), feedIds().startsWith("101 102 103 104 105 106 107 108 109 110"));
    }

    @Test
    public void rowWithoutSubjectBindsAndTapsDuringRefreshAreDropped() throws Exception {
        openNewsTab();
        fragment.newsItems.get(0).setSubject(null); // an entry the server sent without a subject
        fragment.newsFeedAdapter.notifyItemChanged(0);
        shadowOf(Looper.getMainLooper()).idle();

        // The row view is kept before the refresh so it can still be tapped after the list has
        // been emptied.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        pullToRefresh(); // empties the list; the old row stays on screen until the next layout
        // Clears earlier activity starts, so the null check below sees only what the two taps
        // start.
        shadowOf(activity).clearNextStartedActivities();
        row.performClick();
        row.findViewById(R.id.like).performClick();
        // Neither the row tap nor the like tap may start an activity while the list is empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
        waitFor(() -> !swipe.isRefreshing());
    }

    @Test
    public void failureAndOfflineShowToasts() throws Exception {
        // The server is down only while the tab opens, so only the first load fails.
        NewsTestSupport.serverDown();
        try {
            openNewsTab();
        } finally {
            NewsTestSupport.useServer();
        }
        assertEquals(activity.getString(R.string.failedToGetMessage), ShadowToast.getTextOfLatestToast());
        // A failed first load leaves newsItems empty.
        assertEquals(0, fragment.newsItems.size());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the refresh is refused with the networkUnavailable toast, and the
        // spinner is stopped rather than left running.
        shadowOf(cm).setActiveNetworkInfo(null);
        pullToRefresh();
        assertEquals(activity.getString(R.string.networkUnavailable), ShadowToast.getTextOfLatestToast());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void likeWhileSignedOutSignsInThenLikesAndUnlikes() throws Exception {
        openNewsTab();
        // A tap on like while signed out launches the sign-in screen for a result.
        like(0).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The result carries the chosen account; the fragment signs in and sends the like, the
        // first item turns liked with 15 likes, and the profile is stored.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, chooseAccount(signIn, "reader@example.com", "Reader"));
        waitFor(() -> fragment.newsItems.get(0).isLike());
        assertLike(like(0), R.drawable.like_fill, "15");
        assertEquals("reader@example.com", AppPref.getUserProfile(activity).getEmail());
        waitForProgressHidden();

        // A second tap while signed in unlikes: the count goes back to 14 and the outline icon
        // returns.
        like(0).performClick();
        waitFor(() -> !fragment.newsItems.get(0).isLike());
        assertLike(like(0), R.drawable.like, "14");
        waitForProgressHidden();

        // a like answered after an offline refresh has emptied the list
        like(0).performClick();
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        pullToRefresh();
        waitForProgressHidden();
        // The like that is answered after the refresh must leave the emptied list at size 0.
        assertEquals(0, fragment.newsItems.size());
    }

    @Test
    public void signInAndLikeErrorBranches() throws Exception {
        openNewsTab();
        // cancelled account screen: nothing stored, progress hidden
        like(0).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled result carries no data.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        waitForProgressHidden();
        assertNull(AppPref.getUserProfile(activity));

        // an account the server reports as not active is signed out again
        like(0).performClick();
        signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, chooseAccount(signIn, "inactive@example.com", "Inactive"));
        // The sign-in is answered asynchronously, so the test waits for the toast instead of
        // checking at once.
        waitFor(() -> activity.getString(R.string.email_not_active).equals(ShadowToast.getTextOfLatestToast()));
        waitForProgressHidden();
        assertNull(AppPref.getUserProfile(activity));
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));

        // server down during sign-in
        like(0).performClick();
        signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The server goes down only after the account screen returns, so the sign-in request
        // itself fails.
        NewsTestSupport.serverDown();
        try {
            shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, chooseAccount(signIn, "reader@example.com", "Reader"));
            waitFor(() -> activity.getString(R.string.failedSignIn).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            NewsTestSupport.useServer();
        }
        assertNull(AppPref.getUserProfile(activity));

        // a stored profile the server does not know: signed out, asked to sign in again
        AppPref.setUserProfile(activity, new UserModel("token", "ghost@example.com", "Ghost", "", "1"));
        like(0).performClick();
        waitFor(() -> "Please sign in again!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppPref.getUserProfile(activity));
        // When the stored profile is rejected, the like is not applied to the item.
        assertFalse(fragment.newsItems.get(0).isLike());
    }
}
