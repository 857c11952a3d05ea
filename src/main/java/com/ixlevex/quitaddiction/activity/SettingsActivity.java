/*
 * onClick handles each row. Currency and lock change preferences at once, while backup and restore
 * first go through the storage permission check. isBackup records which storage action was asked
 * for, so onFilePermission can carry it on either at once or from the permission callback. Backup
 * writes the database into a zip on BackgroundAsync, restore is handed to RestoreListActivity, and
 * isChange gathers every change that onBackPressed reports back.
 */
package com.ixlevex.quitaddiction.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.ixlevex.quitaddiction.Interface.OnAsyncBackground;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.databinding.ActivitySettingsBinding;
import com.ixlevex.quitaddiction.databinding.AlertDialogBackupBinding;
import com.ixlevex.quitaddiction.helper.DBHelper;
import com.ixlevex.quitaddiction.utils.AppConstants;
import com.ixlevex.quitaddiction.utils.AppPref;
import com.ixlevex.quitaddiction.utils.BackgroundAsync;
import com.ixlevex.quitaddiction.utils.BaseActivity;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Currency symbol, system lock, and backup / restore of the database as zip files in the backup
 * folder on the phone. Leaving returns RESULT_OK with data when the currency or the data changed,
 * so the main list reloads.
 */
public class SettingsActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    ActivitySettingsBinding binding;
    Context context;
    /**
     * Set by a currency pick or a successful restore, and read when leaving.
     */
    boolean isChange = false;
    /**
     * The storage action waiting for the permission: true for backup, false for restore.
     */
    boolean isBackup = false;
    /**
     * Set in doInBackground and read in onPostExecute to choose the success or failure toast.
     */
    boolean isBackupDone = false;
    /**
     * Both storage permissions are checked and requested together.
     */
    String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        context = this;
    }

    @Override
    public void setToolbar() {
        setToolbarData(true, getString(R.string.settings));
    }

    @Override
    public void init() {
        binding.txtCurrency.setText(AppPref.getCurrencySymbol(context));
        binding.switchLock.setChecked(AppPref.isSystemLock(context));

        binding.llCurrency.setOnClickListener(this);
        binding.llSystemLock.setOnClickListener(this);
        binding.llBackup.setOnClickListener(this);
        binding.llRestore.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llCurrency:
                showCurrencyDialog();
                break;
            case R.id.llSystemLock:
                changeSystemLock();
                break;
            case R.id.llBackup:
                // The choice is stored before the check, because the permission answer may arrive
                // later in onPermissionsGranted.
                isBackup = true;
                checkFilePermission();
                break;
            case R.id.llRestore:
                isBackup = false;
                checkFilePermission();
                break;
        }
    }

    private void showCurrencyDialog() {
        // The names and symbols arrays are matched by position, so they must have the same order
        // and length. Picking which = 2 saves symbols[2].
        final String[] symbols = getResources().getStringArray(R.array.currency_symbols);
        new AlertDialog.Builder(context)
                .setTitle(getString(R.string.select_currency))
                .setItems(R.array.currency_names, (dialog, which) -> {
                    AppPref.setCurrencySymbol(context, symbols[which]);
                    binding.txtCurrency.setText(symbols[which]);
                    isChange = true;
                })
                .show();
    }

    /**
     * Turning the lock on needs a secure lock screen, since the splash asks for that credential.
     * Turning it off is always allowed.
     */
    private void changeSystemLock() {
        // The switch's current state decides the new one, and the switch and the preference are
        // always changed together.
        if (binding.switchLock.isChecked()) {
            binding.switchLock.setChecked(false);
            AppPref.setSystemLock(context, false);
        } else if (AppConstants.isDeviceSecure(context)) {
            binding.switchLock.setChecked(true);
            AppPref.setSystemLock(context, true);
        } else {
            AppConstants.toastShort(context, getString(R.string.set_screen_lock_first));
        }
    }

    private void checkFilePermission() {
        if (EasyPermissions.hasPermissions(context, perms)) {
            onFilePermission();
        } else {
            // The answer comes through onRequestPermissionsResult, which passes it to
            // EasyPermissions.
            EasyPermissions.requestPermissions(this, getString(R.string.storage_permission), AppConstants.REQUEST_PERM_FILE, perms);
        }
    }

    private void onFilePermission() {
        if (isBackup) {
            showBackupDialog();
        } else {
            openRestoreList();
        }
    }

    private void showBackupDialog() {
        AlertDialogBackupBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_backup, null, false);

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            backupData();
        });
        dialog.show();
    }

    /**
     * A checkpoint first writes the journal back into the main file. The database stays open, as
     * the screens and DAO statements that hold it need it.
     */
    private void backupData() {
        // The path is taken once, so the zip that is written and the one deleted on failure are
        // the same file.
        final String zipFilePath = AppConstants.getLocalZipFilePath();
        new BackgroundAsync(context, true, getString(R.string.please_wait), new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                isBackupDone = false;
            }

            @Override
            public void doInBackground() {
                try {
                    try (Cursor cursor = DBHelper.getInstance(context).query("PRAGMA wal_checkpoint(TRUNCATE)", null)) {
                        cursor.moveToFirst();
                    }
                    // The zip holds only the main database file from the app's database folder.
                    zipDatabase(context.getDatabasePath(AppConstants.DB_NAME), new File(zipFilePath));
                    isBackupDone = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    // A half-written zip would show up in the restore list.
                    FileUtils.deleteQuietly(new File(zipFilePath));
                }
            }

            @Override
            public void onPostExecute() {
                AppConstants.toastShort(context, getString(isBackupDone ? R.string.backup_success : R.string.backup_failed));
            }
        }).execute();
    }

    /**
     * The database file goes in under its own name, the one entry that restore takes out.
     */
    private static void zipDatabase(File dbFile, File zipFile) throws IOException {
        try (ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFile))) {
            // The entry name equals the database file name, which is the name that restore's unzip
            // looks for.
            zipOutputStream.putNextEntry(new ZipEntry(dbFile.getName()));
            FileUtils.copyFile(dbFile, zipOutputStream);
            zipOutputStream.closeEntry();
        }
    }

    /**
     * A restore replaces every addiction, so this screen closes at once and hands the change on
     * to the main list.
     */
    private void openRestoreList() {
        // The callback gets the result of RestoreListActivity, and only RESULT_OK, which is sent
        // after a successful restore, counts as a change.
        activityLauncher.launch(new Intent(context, RestoreListActivity.class), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                isChange = true;
                // onBackPressed sets the result before the screen closes.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Without a change, no result is set here.
        if (isChange) {
            Intent intent = new Intent();
            intent.putExtra("isChange", true);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Both permissions are asked together; go on only once all are held.
        if (requestCode == AppConstants.REQUEST_PERM_FILE && EasyPermissions.hasPermissions(context, this.perms)) {
            onFilePermission();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A permanent denial opens the app settings dialog. A plain denial does nothing, and a
        // later tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }
}
