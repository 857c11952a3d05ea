/*
 * Drives the settings screen and the restore list through currency choice, the system-lock switch,
 * backup and restore. setUp runs AsyncTask work inline, grants storage permissions and empties the
 * backup folder. It also drops the process-wide DBHelper so each test opens its own database, and
 * the same reset runs after each test. Backup and restore are confirmed through a dialog's btnOk,
 * and clickOk then idles the main looper so the task's result handling runs before the assertions.
 * Restore rows are reached through clickRow, which lays the list out first.
 */
package com.ixlevex.quitaddiction.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.quitaddiction.Interface.DAOAccess;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.helper.DBHelper;
import com.ixlevex.quitaddiction.model.Addiction;
import com.ixlevex.quitaddiction.utils.AppConstants;
import com.ixlevex.quitaddiction.utils.AppPref;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Settings: currency, system lock, backup to the backup folder and restore from its list. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    Application app;
    DAOAccess dao;
    File backupDir;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // BackgroundAsync's work runs at once; its onPostExecute waits for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Granted before any activity starts, so the backup and restore flows run with storage
        // access already in place.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        backupDir = new File(AppConstants.getLocalFileDir());
        // Emptied so that file counts and the restore list's order depend only on files this test
        // writes.
        FileUtils.cleanDirectory(backupDir);
        // Must run before getInstance below; otherwise the instance left by an earlier test would
        // be returned.
        resetDbHelper();
        dao = DBHelper.getInstance(app).daoAccess();
    }

    /** DBHelper keeps one database for the process, but every test has its own data folder. */
    @After
    public void resetDbHelper() throws Exception {
        // Reads the private static singleton field. A non-null instance is closed before the field
        // is cleared, so its database is released; a null field is simply left null.
        Field field = DBHelper.class.getDeclaredField("dbHelper");
        field.setAccessible(true);
        if (field.get(null) != null) {
            ((DBHelper) field.get(null)).close();
        }
        field.set(null, null);
    }

    static Addiction addiction(String id, String name) {
        // The start time is now; every other argument is the same for each row these tests insert.
        return new Addiction(id, name, "ic_addiction_smoke", 1, 70, 0, 0, System.currentTimeMillis(), "#000000", 0, 0);
    }

    @Test
    public void chosenCurrencyIsStoredAndReported() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        // "$" is shown before any choice is made.
        assertEquals("$", settings.binding.txtCurrency.getText().toString());

        settings.binding.llCurrency.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the second entry of the currency list, which stores "€".
        dialog.getListView().performItemClick(null, 1, 1);

        assertEquals("€", AppPref.getCurrencySymbol(app));
        // Leaving the screen reports RESULT_OK with an intent, so the caller can tell that a
        // setting changed.
        settings.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertNotNull(shadowOf(settings).getResultIntent());
    }

    @Test
    public void systemLockOnlyWithASecureLockScreen() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);

        // With the keyguard not secure, a tap leaves both the switch and the preference off and
        // shows a toast.
        settings.binding.llSystemLock.performClick();
        assertFalse(settings.binding.switchLock.isChecked());
        assertFalse(AppPref.isSystemLock(app));
        assertEquals(app.getString(R.string.set_screen_lock_first), ShadowToast.getTextOfLatestToast());

        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        settings.binding.llSystemLock.performClick();
        assertTrue(settings.binding.switchLock.isChecked());
        assertTrue(AppPref.isSystemLock(app));

        // A third tap, with the secure keyguard still in place, turns the lock off again.
        settings.binding.llSystemLock.performClick();
        assertFalse(AppPref.isSystemLock(app));
    }

    @Test
    public void backupThenRestoreBringsBackADeletedAddiction() {
        dao.addAddiction(addiction("a1", "Smoking"));
        dao.addAddiction(addiction("a2", "Coffee"));
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);

        settings.binding.llBackup.performClick();
        clickOk();
        // The confirmed backup writes exactly one zip.
        assertEquals(1, backupDir.listFiles().length);
        // The database stays usable after the backup.
        dao.addAddiction(addiction("a3", "Sugar"));
        // After these two changes the rows are Smoking and Sugar. A restore that worked must
        // therefore bring Coffee back and drop Sugar.
        dao.deleteAddiction(addiction("a2", "Coffee"));
        assertEquals(2, dao.getAddiction().size());

        settings.binding.llRestore.performClick();
        // The intent that Settings started is reused twice: to open the restore list, and below,
        // to route its result back.
        Intent restoreIntent = shadowOf(settings).getNextStartedActivity();
        RestoreListActivity restore = Robolectric.buildActivity(RestoreListActivity.class, restoreIntent).setup().get();
        // Row 0 is the only backup, the one written above.
        clickRow(restore, 0);
        clickOk();

        assertEquals(Set.of("Smoking", "Coffee"), names());
        // Writes after the restore go to the restored rows.
        dao.addAddiction(addiction("a4", "Gaming"));
        assertEquals(Set.of("Smoking", "Coffee", "Gaming"), names());
        assertTrue(restore.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(restore).getResultCode());

        // Settings hands the change on at once, so the main list reloads.
        shadowOf(settings).receiveResult(restoreIntent, Activity.RESULT_OK, shadowOf(restore).getResultIntent());
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertNotNull(shadowOf(settings).getResultIntent());
    }

    @Test
    public void restoreListIsNewestFirstAndRefusesAZipWithoutDatabase() throws Exception {
        // With an empty folder the list has no rows and shows its no-data text.
        RestoreListActivity empty = Robolectric.setupActivity(RestoreListActivity.class);
        assertEquals(View.VISIBLE, empty.binding.txtNoData.getVisibility());
        assertEquals(0, empty.binding.rvBackups.getAdapter().getItemCount());

        dao.addAddiction(addiction("a1", "Smoking"));
        // Dated a minute earlier, so the newer zip must sort first.
        writeZip(new File(backupDir, "Backup_old.zip")).setLastModified(System.currentTimeMillis() - 60_000);
        writeZip(new File(backupDir, "Backup_new.zip"));
        RestoreListActivity restore = Robolectric.setupActivity(RestoreListActivity.class);
        assertEquals(View.GONE, restore.binding.txtNoData.getVisibility());

        clickRow(restore, 0);
        // Row 0 is titled Backup_new.zip, which shows the list is newest first.
        assertEquals("Backup_new.zip", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle)).getText().toString());
        clickOk();

        assertEquals(app.getString(R.string.invalid_backup), ShadowToast.getTextOfLatestToast());
        assertFalse(restore.isFinishing());
        // The refused restore leaves in place the one row inserted above.
        assertEquals(1, DBHelper.getInstance(app).daoAccess().getAddiction().size());
        // An entry whose name leads out of the temp folder is not written.
        assertFalse(new File(AppConstants.getTempFileDir(app), "../escaped.txt").exists());
    }

    Set<String> names() {
        return dao.getAddiction().stream().map(Addiction::getAddictionName).collect(Collectors.toSet());
    }

    /**
     * Builds a zip that holds a text entry and an empty entry named "../escaped.txt", with no
     * database in it. Returns the file so callers can chain setLastModified.
     */
    static File writeZip(File file) throws Exception {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("notes.txt"));
            zip.write("not a database".getBytes());
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("../escaped.txt"));
            zip.closeEntry();
        }
        return file;
    }

    static void clickRow(RestoreListActivity activity, int position) {
        RecyclerView rv = activity.binding.rvBackups;
        // RecyclerView creates view holders only during layout; without this exact measure and
        // layout, findViewHolderForAdapterPosition would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static void clickOk() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnOk).performClick();
        // The task's onPostExecute is queued on the main looper, so idling runs it before the
        // caller asserts.
        shadowOf(getMainLooper()).idle();
    }
}
