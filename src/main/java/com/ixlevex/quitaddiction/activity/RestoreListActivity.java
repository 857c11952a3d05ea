/*
 * Builds the list from the backup folder's zip files, and a tap on a row asks for confirmation in
 * a dialog before restoring. restoreData runs on BackgroundAsync: doInBackground unzips into the
 * temp folder and copies the tables, setting isRestored, which onPostExecute reads to choose the
 * toast and the result. BackupAdapter uses the activity's context and calls back into
 * showRestoreDialog.
 */
package com.ixlevex.quitaddiction.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixlevex.quitaddiction.Interface.OnAsyncBackground;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.databinding.ActivityRestoreListBinding;
import com.ixlevex.quitaddiction.databinding.AlertDialogRestoreBinding;
import com.ixlevex.quitaddiction.helper.DBHelper;
import com.ixlevex.quitaddiction.utils.AppConstants;
import com.ixlevex.quitaddiction.utils.BackgroundAsync;
import com.ixlevex.quitaddiction.utils.BaseActivity;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Lists the backup zips in the backup folder, newest first. Restoring one replaces the rows of the
 * database with those of the zip's database file and returns RESULT_OK with data.
 */
public class RestoreListActivity extends BaseActivity {

    ActivityRestoreListBinding binding;
    Context context;
    List<File> backupList = new ArrayList<>();
    /**
     * Set on the background thread and read in onPostExecute; it is reset in onPreExecute for each
     * restore.
     */
    boolean isRestored = false;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
        context = this;
    }

    @Override
    public void setToolbar() {
        setToolbarData(true, getString(R.string.restore));
    }

    @Override
    public void init() {
        // listFiles returns null when the folder is missing or unreadable, which leaves the list
        // empty and shows the no-data text.
        File[] files = new File(AppConstants.getLocalFileDir()).listFiles(file -> file.isFile() && file.getName().endsWith(".zip"));
        if (files != null) {
            backupList.addAll(Arrays.asList(files));
        }
        // The names carry a 12-hour time, so they do not sort by age; the file time does.
        Collections.sort(backupList, (o1, o2) -> Long.compare(o2.lastModified(), o1.lastModified()));

        binding.rvBackups.setLayoutManager(new LinearLayoutManager(context));
        // The adapter holds the same list object, already sorted.
        binding.rvBackups.setAdapter(new BackupAdapter(backupList));

        binding.txtNoData.setVisibility(backupList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvBackups.setVisibility(backupList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Row taps are handled by the adapter's listeners, so the activity's own click hook has
     * nothing to do.
     */
    @Override
    public void onClick(View v) {
    }

    private void showRestoreDialog(File backupFile) {
        AlertDialogRestoreBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_restore, null, false);

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(dialogBinding.getRoot());
        // The window size is set after setContentView, so the dialog spans the screen width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBinding.txtTitle.setText(backupFile.getName());
        dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnOk.setOnClickListener(v -> {
            // The dialog is closed before the restore starts, so only the progress from
            // BackgroundAsync shows.
            dialog.dismiss();
            restoreData(backupFile);
        });
        dialog.show();
    }

    /**
     * The zip's database file is taken out into the temp folder first; only when it is there are its
     * rows copied into the open database.
     */
    private void restoreData(File backupFile) {
        new BackgroundAsync(context, true, getString(R.string.please_wait), new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                isRestored = false;
            }

            @Override
            public void doInBackground() {
                File tempDir = new File(AppConstants.getTempFileDir(context));
                File dbFile = new File(tempDir, AppConstants.DB_NAME);
                try {
                    // A zip without the database entry leaves dbFile missing, so isRestored stays
                    // false and the invalid-backup toast appears.
                    unzip(backupFile, dbFile);
                    if (dbFile.exists()) {
                        copyTables(dbFile);
                        isRestored = true;
                    }
                } catch (IOException | SQLException e) {
                    // An unreadable zip or a failing copy also leaves isRestored false.
                    e.printStackTrace();
                }
                // The temp folder is removed after a success or a caught failure, so no extracted
                // file is left for the next restore.
                AppConstants.deleteFolder(tempDir.getAbsolutePath());
            }

            @Override
            public void onPostExecute() {
                if (isRestored) {
                    AppConstants.toastShort(context, getString(R.string.restore_success));
                    Intent intent = new Intent();
                    // The caller checks only the result code; the isRestore extra is set as well.
                    intent.putExtra("isRestore", true);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    AppConstants.toastShort(context, getString(R.string.invalid_backup));
                }
            }
        }).execute();
    }

    /**
     * Only the database file that backup puts in is taken out; every other entry is skipped.
     */
    private static void unzip(File zipFile, File dbFile) throws IOException {
        try (ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            while ((entry = zipInputStream.getNextEntry()) != null) {
                // Only an entry whose name exactly equals the database file name matches, so the
                // same name inside a folder is skipped. If the name appears twice, the last copy
                // wins.
                if (entry.getName().equals(dbFile.getName())) {
                    // Unlike copyInputStreamToFile, copyToFile leaves the zip stream open, so the
                    // loop can go on to getNextEntry.
                    FileUtils.copyToFile(zipInputStream, dbFile);
                }
            }
        }
    }

    /**
     * The restored rows replace every table's rows in one transaction. The database stays open, so
     * the screens and DAO statements that hold it show and write the restored rows.
     */
    private void copyTables(File dbFile) {
        DBHelper dbHelper = DBHelper.getInstance(context);
        SupportSQLiteDatabase database = dbHelper.getOpenHelper().getWritableDatabase();
        // The path is bound as a parameter, and the restored tables are then reached as
        // restored.`Table`.
        database.execSQL("ATTACH DATABASE ? AS restored", new Object[]{dbFile.getAbsolutePath()});
        try {
            // If any statement throws, the whole transaction is rolled back and the current rows
            // stay. The exception reaches doInBackground, which catches SQLException.
            dbHelper.runInTransaction(() -> {
                for (String table : new String[]{"Addiction", "Notes", "Reasons", "Rewards"}) {
                    database.execSQL("DELETE FROM `" + table + "`");
                    // SELECT * copies by column position, so both files need the same column order
                    // for each table.
                    database.execSQL("INSERT INTO `" + table + "` SELECT * FROM restored.`" + table + "`");
                }
            });
        } finally {
            // Detaching in finally frees the alias, so a later restore can attach under the same
            // name.
            database.execSQL("DETACH DATABASE restored");
        }
    }

    class BackupAdapter extends RecyclerView.Adapter<BackupAdapter.ViewHolder> {

        List<File> fileList;

        BackupAdapter(List<File> fileList) {
            this.fileList = fileList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_backup_file, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            File file = fileList.get(position);
            holder.txtFileName.setText(file.getName());
            holder.txtFileDate.setText(AppConstants.getFormattedDate(file.lastModified(), AppConstants.FILE_DATE_FORMAT));
            // The position is read when the row is tapped rather than when it is bound, so a
            // reused holder opens the right file.
            holder.itemView.setOnClickListener(v -> showRestoreDialog(fileList.get(holder.getAdapterPosition())));
        }

        @Override
        public int getItemCount() {
            return fileList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtFileName;
            TextView txtFileDate;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                txtFileName = itemView.findViewById(R.id.txtFileName);
                txtFileDate = itemView.findViewById(R.id.txtFileDate);
            }
        }
    }
}
