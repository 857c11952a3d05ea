/*
 * Exercises the home list fragment through real clicks and touch events. It covers the row popup
 * menu (rename, icon change, delete and share) and reordering by dragging a row's handle. Before
 * each test the database is cleared and seeded with two addictions, each with one note, reward and
 * reason, and the main activity is built so that fragment "1" shows them. Helpers find row views
 * by adapter position, open the popup window by reflection and dispatch touches in the list's
 * coordinates. Every step idles the main looper so database work and list updates settle.
 */
package com.ixlevex.quitaddiction.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.quitaddiction.Interface.DAOAccess;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.activity.MainActivity;
import com.ixlevex.quitaddiction.helper.DBHelper;
import com.ixlevex.quitaddiction.model.Addiction;
import com.ixlevex.quitaddiction.model.Notes;
import com.ixlevex.quitaddiction.model.Reasons;
import com.ixlevex.quitaddiction.model.Rewards;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** The home list's row menu (rename, change icon, delete, share) and reordering by the handle. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    static final long DAY = 86_400_000L;

    DAOAccess dao;
    MainActivity host;
    RecyclerView rows;

    @Before
    public void twoAddictions() {
        // FileProvider caches its roots per authority for the process; each test has its own files folder.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        DBHelper db = DBHelper.getInstance(RuntimeEnvironment.getApplication());
        // getInstance hands back one shared DBHelper, so its tables are emptied here rather than
        // relying on a fresh database.
        db.clearAllTables();
        dao = db.daoAccess();
        long now = System.currentTimeMillis();
        dao.addAddiction(new Addiction("a1", "Smoking", "ic_addiction_smoke", 1, 70, 0, 0, now - 2 * DAY, null, 0, 3 * DAY));
        dao.addAddiction(new Addiction("a2", "Alcohol", "ic_addiction_alcohol", 1, 30, 0, 0, now - 9 * DAY, null, 1, 10 * DAY));
        // Each addiction gets one child row of each kind, so a delete can be checked to remove
        // only its own children.
        for (String id : new String[]{"a1", "a2"}) {
            dao.addNotes(new Notes("n" + id, now - DAY, id, 5, 0, 0, "slip"));
            dao.addRewards(new Rewards("r" + id, id, "Shoes", 30, 0, 0, 0, 0, 0));
            dao.addReasons(new Reasons("s" + id, id, "Health"));
        }
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment is looked up by its tag "1", and the list by rvHabit inside that fragment's
        // view.
        rows = host.getSupportFragmentManager().findFragmentByTag("1").requireView().findViewById(R.id.rvHabit);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    View row(int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    String name(int position) {
        return ((TextView) row(position).findViewById(R.id.txtHabitName)).getText().toString();
    }

    /** Opens the row's popup menu and taps the item, as a user does. */
    void rowMenu(int position, int itemId) {
        row(position).findViewById(R.id.ivEdit).performClick();
        idle();
        // The popup menu opens in its own window, so the newest view in WindowManagerGlobal's
        // private mViews list is taken as its root and searched for the menu's ListView.
        Object windows = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> views = ReflectionHelpers.getField(windows, "mViews");
        ListView menu = findList(views.get(views.size() - 1));
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Matches by menu item id, so the test does not depend on the order or titles of the
            // items.
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId) {
                menu.performItemClick(menu.getChildAt(i), i, menu.getAdapter().getItemId(i));
            }
        }
        idle();
    }

    static ListView findList(View view) {
        // A depth-first search that returns the first ListView found, or null when the tree holds
        // none.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void rowMenuRenamesChangesIconAndDeletes() {
        assertEquals("Smoking", name(0));

        rowMenu(0, R.id.rename);
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText etRename = rename.findViewById(R.id.etRename);
        // Whitespace only: saving is refused, the dialog stays open and the stored name is
        // unchanged.
        etRename.setText("   ");
        rename.findViewById(R.id.txtSave).performClick();
        assertTrue(rename.isShowing());
        assertEquals("Smoking", dao.getAddiction().get(0).getAddictionName());
        etRename.setText("Cigarettes");
        rename.findViewById(R.id.txtSave).performClick();
        idle();
        assertFalse(rename.isShowing());
        assertEquals("Cigarettes", dao.getAddiction().get(0).getAddictionName());
        assertEquals("Cigarettes", name(0));

        rowMenu(1, R.id.changeIcon);
        RecyclerView icons = ShadowDialog.getLatestDialog().findViewById(R.id.rvAddictionList);
        // Scrolls to the coffee icon's index in the icon-name array, so its view holder exists
        // before it is clicked.
        int coffee = Arrays.asList(host.getResources().getStringArray(R.array.addictionIconName)).indexOf("ic_addiction_coffee");
        icons.scrollToPosition(coffee);
        idle();
        icons.findViewHolderForAdapterPosition(coffee).itemView.findViewById(R.id.llMain).performClick();
        idle();
        assertEquals("ic_addiction_coffee", dao.getAddiction().get(1).getIconName());

        rowMenu(0, R.id.delete);
        // Deleting Smoking removes its notes, rewards and reasons but keeps those of Alcohol.
        assertEquals(1, dao.getAddiction().size());
        assertEquals("Alcohol", name(0));
        assertTrue(dao.getAllNotes("a1").isEmpty());
        assertTrue(dao.getAllRewards("a1").isEmpty());
        assertTrue(dao.getReasons("a1").isEmpty());
        assertEquals(1, dao.getAllNotes("a2").size());
        rowMenu(0, R.id.delete);
        // Deleting the last row shows the no-data text.
        assertEquals(View.VISIBLE, host.findViewById(R.id.txtNoData).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareSendsTheRowPictureThroughTheFileProvider() throws Exception {
        // Clears the intents queued during setup, so the next started activity is the chooser.
        shadowOf(host).clearNextStartedActivities();
        rowMenu(0, R.id.share);
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.ixlevex.quitaddiction.provider/files/Image.jpg", image.toString());
        // The row is drawn on its card's white, not on a background that turns black in the JPEG.
        byte[] jpeg = FileUtils.readFileToByteArray(new File(host.getFilesDir(), "Image.jpg"));
        Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // Samples the centre column, two pixels from the top.
        assertTrue(Color.luminance(picture.getPixel(picture.getWidth() / 2, 2)) > 0.5f);
    }

    @Test
    public void draggingTheHandleBelowTheNextRowStoresTheOrder() {
        int[] list = new int[2];
        int[] handle = new int[2];
        rows.getLocationInWindow(list);
        View ivSwipe = row(0).findViewById(R.id.ivSwipe);
        ivSwipe.getLocationInWindow(handle);
        // Converts the handle's centre from window coordinates to list coordinates, because the
        // events go to the list's dispatchTouchEvent.
        float x = handle[0] - list[0] + ivSwipe.getWidth() / 2f;
        float y = handle[1] - list[1] + ivSwipe.getHeight() / 2f;
        // The distance between the tops of the two rows, used as the step unit for the drag.
        float pitch = row(1).getTop() - row(0).getTop();
        long t = SystemClock.uptimeMillis();
        touch(t, MotionEvent.ACTION_DOWN, x, y);
        for (int step = 1; step <= 4; step++) {
            // Four moves of 0.4 pitch each, 20 ms apart, reach 0.4, 0.8, 1.2 and 1.6 pitch below
            // the start and carry the handle past the second row.
            touch(t + step * 20, MotionEvent.ACTION_MOVE, x, y + pitch * step * 0.4f);
        }
        // Released 100 ms after the press at 1.6 pitch down, so row 0 ends up below row 1 and the
        // new order is stored.
        touch(t + 100, MotionEvent.ACTION_UP, x, y + pitch * 1.6f);
        idle();

        List<Addiction> stored = dao.getAddiction();
        assertEquals("Alcohol", stored.get(0).getAddictionName());
        assertEquals("Smoking", stored.get(1).getAddictionName());
        assertEquals("Alcohol", name(0));
    }

    void touch(long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        rows.dispatchTouchEvent(event);
        // Recycling returns the event to MotionEvent's pool once dispatch has returned.
        event.recycle();
    }
}
