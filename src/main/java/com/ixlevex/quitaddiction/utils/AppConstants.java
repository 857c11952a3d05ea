/*
 * Static helpers and shared constants for the addiction tracker. They map addiction names and
 * milestone labels to groups, icons, trophy drawables and millisecond spans, format durations and
 * dates, build storage paths for the database, media, temp files and zip backups, and show toasts,
 * dialogs, browser and email intents. The milestone labels from "24 Hours" to "10 Years" are the
 * shared keys: getMilli turns a label into milliseconds, getTimePeriod turns a span back into the
 * smallest label that covers it, getDayMilli picks the next milestone after a day count, and the
 * two trophy methods give a drawable for each label. The root, media and temp paths all derive
 * from DB_NAME through getDatabasePath. No instance state is kept, since every member is static.
 */
package com.ixlevex.quitaddiction.utils;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ixlevex.quitaddiction.Interface.TwoButtonDialogListener;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.databinding.AlertDialogTwoButtonBinding;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;

public class AppConstants {

    /**
     * Not final, so reassigning it changes every path built through getDatabasePath below,
     * including the Images and temp folders.
     */
    public static String DB_NAME = "Addiction.db";
    public static final int PAGE_COUNT = 20;

    /**
     * Loads a drawable resource through Glide. Ids of zero or below are skipped and leave the
     * view's current image in place, so a 0 from the trophy lookups causes no change.
     */
    public static void setImage(ImageView imageView, int imgResId) {
        if (imgResId > 0)
            Glide.with(imageView.getContext())
                    .load(imgResId)
                    .into(imageView);
    }

    /**
     * Folder name under the external storage root, used by getLocalFileDir for zip backups.
     */
    public static final String DB_BACKUP_DIRECTORY = "SobrityCounterBackup";
    public static final int REQUEST_PERM_FILE = 1053;

    // Request code for addiction activity
    public static final int REQUEST_CODE_DETAIL = 1002;

    // Request code if user want to update existing record
    public static final int REQUEST_CODE_RECORD_UPDATE = 105;

    // 100 = add new addiction
    // 101 = show addiction details
    // 103 = backup
    public static final int Add_Addiction = 100;
    public static final int Addiction_Details = 101;
    public static final int BACKUP = 103;

    /**
     * Sorts a preset addiction name into group 1, 2 or 3 by exact, case-sensitive match. Any other
     * name gives 0, and a null name throws NullPointerException because a switch on a String
     * dereferences it.
     */
    public static int getType(String name) {
        switch (name) {
            case "Instagram":
            case "Youtube":
            case "Facebook":
            case "Twitter":
            case "Video Games":
            case "Reddit":
            case "Watching TV":
            case "Procrastination":
                return 2;

            case "Porn":
            case "Overeating":
            case "Sugar":
            case "Soda":
            case "Lie":
            case "Meat":
            case "Cursing":
            case "Quarrel":
            case "Coffee":
            case "Fast Food":
                return 3;

            case "Alcohol":
            case "Drugs":
            case "Weed":
            case "Pills":
            case "Smoking":
            case "Gambling":
            case "Impulsive Shopping":
            case "My addiction":
                return 1;
        }
        return 0;
    }

    /**
     * Maps a stored icon key to its drawable id. Matching is exact and case-sensitive, so the TV
     * entry matches only "ic_addiction_tV". The plain name "Procrastination" is accepted as well
     * as its icon key, and any unknown key falls back to the generic icon.
     */
    public static int getIcon(String img) {
        switch (img) {
            case "ic_addiction_procrastination":
                return R.drawable.ic_addiction_procrastination;
            case "ic_addiction_drugs":
                return R.drawable.ic_addiction_drugs;
            case "Procrastination":
                return R.drawable.ic_addiction_procrastination;
            case "ic_addiction_shopping":
                return R.drawable.ic_addiction_shopping;
            case "ic_addiction_games":
                return R.drawable.ic_addiction_games;
            case "ic_addiction_alcohol":
                return R.drawable.ic_addiction_alcohol;
            case "ic_addiction_cannabis":
                return R.drawable.ic_addiction_cannabis;
            case "ic_addiction_smoke":
                return R.drawable.ic_addiction_smoke;
            case "ic_addiction_gambling":
                return R.drawable.ic_addiction_gambling;
            case "ic_addiction_tV":
                return R.drawable.ic_addiction_tv;
            case "ic_addiction_food":
                return R.drawable.ic_addiction_food;
            case "ic_addiction_pills":
                return R.drawable.ic_addiction_pills;
            case "ic_addiction_porn":
                return R.drawable.ic_addiction_porn;
            case "ic_addiction_overeating":
                return R.drawable.ic_addiction_overeating;
            case "ic_addiction_sugar":
                return R.drawable.ic_addiction_sugar;
            case "ic_addiction_soda":
                return R.drawable.ic_addiction_soda;
            case "ic_addiction_coffee":
                return R.drawable.ic_addiction_coffee;
            case "ic_addiction_lie":
                return R.drawable.ic_addiction_lie;
            case "ic_addiction_meat":
                return R.drawable.ic_addiction_meat;
            case "ic_addiction_cursing":
                return R.drawable.ic_addiction_cursing;
            case "ic_addiction_quarrel":
                return R.drawable.ic_addiction_quarrel;
            case "ic_addiction_reddit":
                return R.drawable.ic_addiction_reddit;
            case "ic_addiction_youtube":
                return R.drawable.ic_addiction_youtube;
            case "ic_addiction_facebook":
                return R.drawable.ic_addiction_facebook;
            case "ic_addiction_twitter":
                return R.drawable.ic_addiction_twitter;
            case "ic_addiction_instagram":
                return R.drawable.ic_addiction_instagram;
        }
        return R.drawable.ic_addiction_generic;
    }

    /**
     * Converts a milestone label to milliseconds using fixed lengths: a month is 30 days, 6 months
     * is 182.5 days, a year is 365 days, and 5 and 10 years are multiples of that. Unknown labels
     * fall back to the 24-hour span.
     */
    public static long getMilli(String period) {
        switch (period) {
            case "24 Hours":
                return 86400000L;
            case "3 Days":
                return 259200000L;
            case "1 Week":
                return 604800000L;
            case "10 Days":
                return 864000000L;
            case "2 Weeks":
                return 1209600000L;
            case "1 Month":
                return 2592000000L;
            case "3 Months":
                return 7776000000L;
            case "6 Months":
                return 15768000000L;
            case "1 Year":
                return 31536000000L;
            case "5 Years":
                return 157680000000L;
            case "10 Years":
                return 315360000000L;
        }
        return 86400000L;
    }

    /**
     * Splits a millisecond span into days, hours within the day and minutes within the hour,
     * dropping seconds. Example: 93,780,000 ms is 1 day plus 7,380,000 ms, which is 2 h plus
     * 180,000 ms, so the result is "1d 2h 3m".
     */
    public static String getTimeFormat(long time) {

        int day = (int) TimeUnit.MILLISECONDS.toDays(time);
        // Subtracting whole days converted back to hours leaves only the 0-23 hour remainder.
        // Minutes are reduced the same way against whole hours.
        long hours = TimeUnit.MILLISECONDS.toHours(time) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(time));
        long minute = TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time));

        // Leading zero units are omitted: under a day the day part is dropped, and under an hour
        // only minutes remain, so 180,000 ms gives "3m".
        if (day == 0) {
            if (hours == 0) {
                return minute + "m";
            } else {
                return hours + "h" + " " + minute + "m";
            }
        } else {
            return day + "d" + " " + hours + "h" + " " + minute + "m";
        }
    }


    /**
     * Same layout as getTimeFormat, but starting from a minute count. Example: 1565 minutes gives
     * day 1, hours 26 % 24 = 2 and min 5, so "1d 2h 5m".
     */
    public static String getTime(int minute) {
        int day = minute / (24 * 60);
        int hours = (minute / 60) % 24;
        int min = minute % 60;

        if (day > 0) {
            return day + "d" + " " + hours + "h" + " " + min + "m";
        } else {
            if (hours > 0) {
                return hours + "h" + " " + min + "m";
            } else {
                return min + "m";
            }
        }
    }

    /**
     * Returns a localized, abbreviated relative phrase between the given timestamp and the current
     * time, resolved to whole minutes.
     */
    public static String getStatus(long time) {

        long now = System.currentTimeMillis();
        CharSequence result = DateUtils.getRelativeTimeSpanString(time, now, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE);
        return result.toString();
    }

    /**
     * Differs from dateTimeFormat only by the run of spaces before the time.
     */
    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM, dd, yyyy,     hh:mm a");
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MMMM, dd, yyyy, hh:mm a");
    /**
     * Full weekday name followed by the full month, day and year.
     */
    public static SimpleDateFormat weekdayDateFormat = new SimpleDateFormat("EEEE, MMMM dd, yyyy");

    /**
     * Time of day only, on a 12-hour clock with an AM/PM marker.
     */
    public static SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("hh:mm a");


    /**
     * contains yyyy-MM-dd
     */
    public static SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Same pattern as DATE_FORMAT_DATE, held as a DateFormat so it can be passed straight to
     * getFormattedDate.
     */
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Groups thousands and keeps up to two fraction digits with no trailing zeros, so 1234567.891
     * formats as 1,234,567.89 in an English locale.
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("###,###,###,##0.##");

    /**
     * True only on API 16 or newer when the keyguard reports a secure lock. On older devices the
     * && short-circuits, so the keyguard is never asked and the result is false.
     */
    public static boolean isDeviceSecure(Context ctx) {
        KeyguardManager keyguardManager = (KeyguardManager) ctx.getSystemService(Context.KEYGUARD_SERVICE);
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && keyguardManager.isKeyguardSecure());
    }

    /**
     * getDatabasePath(DB_NAME) names the database file. Its parent is the databases folder, and
     * the parent of that folder is the data root returned here, which holds the temp folder.
     */
    public static String getRootPath(Context context) {
        File dbFile = new File(context.getDatabasePath(DB_NAME).getParent());
        return dbFile.getParent();
    }

    /**
     * Returns the folder that holds the database file rather than the file itself. getMediaDir
     * nests its Images folder inside it.
     */
    public static String getDatabsePath(Context context) {
        File dbFile = new File(context.getDatabasePath(DB_NAME).getParent());
        return dbFile.getAbsolutePath();
    }

    public static String PICTURE_STORE_DIR_NAME = "Images";

    /**
     * Creates the Images folder, along with any missing parents, on first use and returns its
     * absolute path.
     */
    public static String getMediaDir(Context context) {
        File file = new File(getDatabsePath(context), PICTURE_STORE_DIR_NAME);
        if (!file.exists())
            file.mkdirs();

        return file.getAbsolutePath();
    }

    /**
     * Clears the folder that getTempFileDir creates by deleting each direct child and then the
     * folder itself. listFiles gives null when the folder is missing, which the check handles, and
     * any exception is printed rather than thrown.
     */
    public static void deleteTempFile(Context context) {
        try {
            // delete temp files
            File tempFileDir = new File(getRootPath(context) + "/temp");
            File[] files = tempFileDir.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    files[i].delete();
                }
            }
            if (tempFileDir.exists()) {
                tempFileDir.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Backup folder directly under the external storage root. mkdir creates only this one level.
     */
    public static String getLocalFileDir() {
        File file = new File(Environment.getExternalStorageDirectory() + "/" + AppConstants.DB_BACKUP_DIRECTORY);
        if (!file.exists())
            file.mkdir();

        return file.getAbsolutePath();
    }

    /**
     * Builds a file-name timestamp in the form day_month_year_hour_minute_second_millis_AM/PM on a
     * 12-hour clock. The milliseconds keep names from two calls in the same second apart.
     */
    public static String getFileNameCurrentDateTime() {
        Date date = new Date(Calendar.getInstance().getTimeInMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss_SSS_a");
        return dateFormat.format(date);
    }

    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";

    /**
     * Joins the prefix, an underscore, the timestamp and .zip. A new timestamp is taken on every
     * call, so callers must keep the returned name rather than call again to find the same file.
     */
    public static String getBackupName() {
        return DB_BACKUP_FILE_NAME_PRE + '_' + getFileNameCurrentDateTime() + ".zip";
    }

    /**
     * Zip path in the external backup folder. Calling getLocalFileDir also creates that folder if
     * it is missing.
     */
    public static String getLocalZipFilePath() {
        return getLocalFileDir() + File.separator + AppConstants.getBackupName();
    }

    /**
     * Removes the folder and everything under it through commons-io. IOExceptions are printed and
     * swallowed.
     */
    public static void deleteFolder(String folderPath) {
        File targetFile = new File(folderPath);
        try {
            FileUtils.deleteDirectory(targetFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Temp folder under the data root, created on demand and later removed by deleteTempFile.
     */
    public static String getTempFileDir(Context context) {
        File file = new File(getRootPath(context) + "/temp");
        if (!file.exists())
            file.mkdir();

        return file.getAbsolutePath();
    }

    /**
     * Day-first timestamp format built with the device's default locale.
     */
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss", Locale.getDefault());

    /**
     * Formats epoch milliseconds with whichever format is passed, such as FILE_DATE_FORMAT or the
     * shared formats above.
     */
    public static String getFormattedDate(long timeInMillis, DateFormat format) {
        return format.format(new Date(timeInMillis));
    }


    /**
     * Zip path inside the temp folder, with a fresh timestamped name on each call.
     */
    public static String getRemoteZipFilePath(Context context) {
        return getTempFileDir(context) + File.separator + getBackupName();
    }

    public static void toastShort(Context context, String errorMsg) {
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * True when an active network exists and is connected or connecting. No active network gives
     * false.
     */
    public static boolean isNetworkAvailable(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Builds and shows a dialog from the two-button layout. isDetailShow shows or hides the cancel
     * button, isCanceledOutside goes to setCancelable, and either button calls the listener and
     * then closes the dialog.
     */
    public static void showTwoButtonDialog(Context context, String title, String msg, boolean isCanceledOutside, boolean isDetailShow, String okText, String cancelText, TwoButtonDialogListener twoButtonDialogListener) {
        AlertDialogTwoButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_two_button, null, false);

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        // When false, the dialog can only be closed through its two buttons.
        dialog.setCancelable(isCanceledOutside);
        // A transparent window background lets the layout's own background show, and MATCH_PARENT
        // width makes the dialog span the screen.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.txtTitle.setText(title);
        // The message is parsed as HTML, so markup is rendered and literal < or & characters must
        // be escaped.
        binding.txtDec.setText(Html.fromHtml(msg));

        binding.btnCancel.setVisibility(isDetailShow ? View.VISIBLE : View.GONE);

        // Empty strings keep the labels defined in the layout. A null cancelText or okText throws
        // NullPointerException here.
        if (!cancelText.isEmpty()) {
            binding.btnCancel.setText(cancelText);
        }

        if (!okText.isEmpty()) {
            binding.btnOk.setText(okText);
        }

        // The listener runs before dismiss, so it sees the dialog still showing. A failing dismiss
        // is printed, not thrown.
        binding.btnCancel.setOnClickListener(v -> {
            twoButtonDialogListener.onCancel();
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        binding.btnOk.setOnClickListener(v -> {
            twoButtonDialogListener.onOk();
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Exceptions from show are printed instead of propagating to the caller.
        try {
            if (!dialog.isShowing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showRattingDialog(Context context, String title, boolean isOkBtnVisible) {

    }

    /**
     * Performs the same active-network check as isNetworkAvailable.
     */
    public static boolean isInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    /**
     * Picks the next milestone after a whole-day count: each branch returns the first milestone
     * longer than days. Example: days = 3 fails days < 3 and passes days < 7, giving the 1-week
     * span. Zero or negative days give 24 hours, 1825 days or more give 10 years, and every value
     * matches getMilli.
     */
    public static long getDayMilli(int days) {
        long millisecond = 0;
        if (days < 1) {
            millisecond = 86400000;//24 hrs
        } else if (days < 3) {
            millisecond = 259200000; //3 days
        } else if (days < 7) {
            millisecond = 604800000; //1 week
        } else if (days < 10) {
            millisecond = 864000000; //10 days
        } else if (days < 14) {
            millisecond = 1209600000; //2 weeks
        } else if (days < 30) {
            millisecond = 2592000000l; //1 month
        } else if (days < 90) {
            millisecond = 7776000000l; // 3 months
        } else if (days < 180) {
            millisecond = 15768000000l; // 6 months
        } else if (days < 365) {
            millisecond = 31536000000l;  // 1 year
        } else if (days < 1825) {
            millisecond = 157680000000l; // 5 years
        } else {
            millisecond = 315360000000l; //10 years
        }
        return millisecond;
    }

    /**
     * Inverse of getMilli: returns the smallest label whose span is at least period. Exactly
     * 604,800,000 ms gives "1 Week", while 604,800,001 gives "10 Days". Zero or negative input
     * gives "24 Hours", and anything past 5 years gives "10 Years".
     */
    public static String getTimePeriod(long period) {

        if (period <= getMilli("24 Hours")) {
            return "24 Hours";
        } else if (period <= getMilli("3 Days")) {
            return "3 Days";
        } else if (period <= getMilli("1 Week")) {
            return "1 Week";
        } else if (period <= getMilli("10 Days")) {
            return "10 Days";
        } else if (period <= getMilli("2 Weeks")) {
            return "2 Weeks";
        } else if (period <= getMilli("1 Month")) {
            return "1 Month";
        } else if (period <= getMilli("3 Months")) {
            return "3 Months";
        } else if (period <= getMilli("6 Months")) {
            return "6 Months";
        } else if (period <= getMilli("1 Year")) {
            return "1 Year";
        } else if (period <= getMilli("5 Years")) {
            return "5 Years";
        }

        return "10 Years";
    }

    /**
     * Floating-point division keeps fractions, so 5,400,000 ms gives 1.5.
     */
    public static double getTotalHourOfMilleseconds(long milliSec) {
        return milliSec / (1000.0 * 60 * 60);
    }


    /**
     * Like getTime but without a day part. Hours wrap at 24, so 1565 minutes gives "2h 5m" and
     * whole days are not shown.
     */
    public static String getChartTime(int minute) {
        int hours = (minute / 60) % 24;
        int min = minute % 60;
        if (hours > 0) {
            return hours + "h" + " " + min + "m";
        } else {
            return min + "m";
        }
    }

    /**
     * Drawable for a reached milestone, using the even-numbered trophies from 2 to 20. "10 Years"
     * and unknown labels give 0, which setImage skips.
     */
    public static int getCompleteTrophy(String period) {
        switch (period) {
            case "24 Hours":
                return R.drawable.trophy_2;

            case "3 Days":
                return R.drawable.trophy_4;

            case "1 Week":
                return R.drawable.trophy_6;

            case "10 Days":
                return R.drawable.trophy_8;

            case "2 Weeks":
                return R.drawable.trophy_10;

            case "1 Month":
                return R.drawable.trophy_12;

            case "3 Months":
                return R.drawable.trophy_14;

            case "6 Months":
                return R.drawable.trophy_16;

            case "1 Year":
                return R.drawable.trophy_18;

            case "5 Years":
                return R.drawable.trophy_20;
        }
        return 0;
    }

    /**
     * Drawable for a milestone not yet reached, using the odd-numbered trophy just before each
     * completed one. "10 Years" and unknown labels give 0.
     */
    public static int getUnCompleteTrophy(String period) {

        switch (period) {
            case "24 Hours":
                return R.drawable.trophy_1;

            case "3 Days":
                return R.drawable.trophy_3;

            case "1 Week":
                return R.drawable.trophy_5;

            case "10 Days":
                return R.drawable.trophy_7;

            case "2 Weeks":
                return R.drawable.trophy_9;

            case "1 Month":
                return R.drawable.trophy_11;

            case "3 Months":
                return R.drawable.trophy_13;

            case "6 Months":
                return R.drawable.trophy_15;

            case "1 Year":
                return R.drawable.trophy_17;

            case "5 Years":
                return R.drawable.trophy_19;
        }

        return 0;

    }

    /**
     * Opens the URL with any app that handles ACTION_VIEW. The flags launch it as a separate
     * document task kept out of history, and a toast is shown when no app can handle it.
     */
    public static void openUrl(Context context, String url) {
        Uri webpage = Uri.parse(url);
        Intent i = new Intent(Intent.ACTION_VIEW, webpage);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            context.startActivity(i);
        } catch (ActivityNotFoundException exception) {
            toastShort(context, "No suitable app found");
        }
    }

    /**
     * The mailto selector limits the chooser to email apps. Any failure, including no email app,
     * shows a toast instead.
     */
    public static void EmailUs(String msg, Context context) {

        try {
            String model = Build.MODEL;
            String manifacture = Build.MANUFACTURER;
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));

            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Your Suggestion - Sobriety Tracker - Sober Days, Bad Habits(" + context.getPackageName() + ")");
            // The body is the user's message followed by the device manufacturer, model, Android
            // release and an app version label, each on its own line.
            emailIntent.putExtra(Intent.EXTRA_TEXT, msg + "\n\nDevice Manufacturer" + " : " + manifacture + "\nDevice Model : " + model + "\nAndroid Version : " + Build.VERSION.RELEASE + "\nApp Version : 1.8");
            emailIntent.setSelector(selectorIntent);
            context.startActivity(emailIntent);
        } catch (Exception e) {
            toastShort(context, "No suitable app found");
        }
    }

    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;
    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the \'Consent to Collection and Use Of Data\'\n\nTo take backup & restore of addiction records into your local phone, allow access to Storage permission.\n\nWe store your data on your device only, we don\u2019t store them on our server.";

    public static final String IS_FIRST = "IS_FIRST";
    public static final String RATTING_BAR_TITLE = "How was your experience with us?";
    public static final String NOTIFICATION_TAB = "NOTIFICATION_TAB";
    public static final String POST_FEED = "POST_FEED";
    public static final String POST_FEED_ID = "POST_FEED_ID";
    public static final String POST_FEED_DELETE = "POST_FEED_DELETE";

    public static final int PAGE_COUNT_NEWS = 5;
    public static final String LOAD_URL = "LOAD_URL";
    public static final String LOAD_TITLE = "LOAD_TITLE";

    public static String PRIVACY_POLICY_URL = "https://sites.google.com/view/technoprivacypolicy";
    public static String TERMS_OF_SERVICE_URL = "https://sites.google.com/view/technoterms";
}
