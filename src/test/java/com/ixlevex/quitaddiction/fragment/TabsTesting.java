/*
 * Helpers for Robolectric tests of the addiction details tabs. A test stores an addiction, opens
 * AddictionDetailsActivity on it with one tab clicked, then reads RecyclerView rows or drives a
 * popup menu. Every helper shares the DBHelper singleton and the main looper, so steps that can
 * post work call idle() before views are read. The popup helpers search every window root, because
 * the menu is not in the activity's view tree.
 */
package com.ixlevex.quitaddiction.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.quitaddiction.activity.AddictionDetailsActivity;
import com.ixlevex.quitaddiction.helper.DBHelper;
import com.ixlevex.quitaddiction.model.Addiction;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Shared steps of the tab tests: a stored addiction, its tab hosted, rows and popup menus. */
final class TabsTesting {
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000.
     */
    static final long DAY = 86_400_000L;

    static DBHelper db() {
        DBHelper db = DBHelper.getInstance(RuntimeEnvironment.getApplication());
        // Every call wipes all tables, and addiction() calls this first, so a test that stores a
        // second addiction loses the first one.
        db.clearAllTables();
        return db;
    }

    /** Stored like AddAddictionActivity stores one; goal type 1 money (weekly), 2 time (per day). */
    static Addiction addiction(int goalType, double weekly, int hours, long quitAgo) {
        // The quit time is now minus quitAgo; for example 4 * DAY + 3_600_000 puts it four days
        // and one hour in the past.
        Addiction a = new Addiction(UUID.randomUUID().toString(), "Habit", "ic_addiction_generic", goalType,
                weekly, hours, 0, System.currentTimeMillis() - quitAgo, "", 0, 0);
        db().daoAccess().addAddiction(a);
        return a;
    }

    /** Opens the addiction's details as MainFragment does and taps the tab with the given id. */
    static AppCompatActivity host(Addiction addiction, int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddictionDetailsActivity.class)
                .putExtra("AddictionDetail", addiction);
        AppCompatActivity activity = Robolectric.buildActivity(AddictionDetailsActivity.class, intent).setup().get();
        activity.findViewById(tab).performClick();
        idle();
        return activity;
    }

    static void idle() {
        // Advances the main looper's clock by 100 ms and runs the tasks due by then, so short
        // delayed posts such as fragment changes also complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static View row(RecyclerView rv, int position) {
        idle();
        // The holder is null when the position is not laid out, and this line then throws, so a
        // test may only ask for rows already on screen.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list of the popup menu on screen (androidx PopupMenu shows it in its own window). */
    @SuppressWarnings("unchecked")
    static AdapterView<ListAdapter> popupList() {
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                TabsTesting.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        // Private list of root views, one per window; the popup adds its own window after the
        // activity's.
        List<View> roots = ReflectionHelpers.getField(global, "mViews");
        // Walked newest first, so the most recently shown popup wins over older windows.
        for (int i = roots.size() - 1; i >= 0; i--) {
            AdapterView<ListAdapter> list = find(roots.get(i));
            if (list != null) return list;
        }
        throw new AssertionError("no popup menu shown");
    }

    static List<String> menuTitles() {
        AdapterView<ListAdapter> list = popupList();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((MenuItem) list.getAdapter().getItem(i)).getTitle().toString());
        }
        return titles;
    }

    static void clickMenu(String title) {
        AdapterView<ListAdapter> list = popupList();
        int index = menuTitles().indexOf(title);
        list.performItemClick(null, index, index);
        idle();
    }

    @SuppressWarnings("unchecked")
    private static AdapterView<ListAdapter> find(View v) {
        // Only a visible list with an adapter counts, so hidden or empty lists in other windows
        // are skipped.
        if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null && v.isShown()) {
            return (AdapterView<ListAdapter>) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                AdapterView<ListAdapter> found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
