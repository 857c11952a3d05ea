/*
 * Shows one addiction's progress screen: a calendar shaded from the quit day to today, a live
 * counter for the current streak, a goal progress bar, money or time savings, and a native ad.
 * onCreateView reads the addiction from the arguments, loads its notes and derives dateTime, the
 * start of the current streak, through setDateTime; the one-second counter and the current savings
 * measure from that value. Tapping a day opens either the list of that day's notes, which leads to
 * a detail dialog that edits or deletes, or the add-entry dialog that writes a new note. Adds,
 * edits and deletes go to the DAO and to the in-memory lists, then re-run setDateTime and savings
 * so the figures follow.
 */
package com.ixlevex.quitaddiction.fragment;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecor;
import com.prolificinteractive.materialcalendarview.EventDecorator;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.ixlevex.quitaddiction.Interface.ItemClickListener;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.adapter.NotesAdapter;
import com.ixlevex.quitaddiction.databinding.DialogAddEntryBinding;
import com.ixlevex.quitaddiction.databinding.DialogNoteDetailBinding;
import com.ixlevex.quitaddiction.databinding.DialogNotesBinding;
import com.ixlevex.quitaddiction.databinding.FragmentOverviewBinding;
import com.ixlevex.quitaddiction.helper.DBHelper;
import com.ixlevex.quitaddiction.model.Addiction;
import com.ixlevex.quitaddiction.model.Notes;
import com.ixlevex.quitaddiction.model.PriceModel;
import com.ixlevex.quitaddiction.model.TimeModel;
import com.ixlevex.quitaddiction.utils.AdConstant;
import com.ixlevex.quitaddiction.utils.AppConstants;
import com.ixlevex.quitaddiction.utils.AppPref;
import com.ixlevex.quitaddiction.utils.CustomTypeFace;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDate;

/**
 * Keeps its dialog state in fields: isEdit, pos, notes and noteTime are set by the calendar
 * listener and the list and detail dialogs and read later by openAddEntryDialog, so for an edit
 * these dialogs must open in that order.
 */
public class OverviewFragment extends Fragment {

    /**
     * Root binding for the overview layout; every method that writes to the screen goes through
     * it, so it must be inflated before any of them run.
     */
    FragmentOverviewBinding overviewBinding;
    PriceModel priceModel;
    TimeModel timeModel;
    /**
     * Static, so one loaded ad is shared by every instance of this fragment; each newly loaded ad
     * destroys the one held here before replacing it.
     */
    public static NativeAd nativeAd;
    /**
     * The handler and runnable form a one-second ticker that redraws the streak counter; onDestroy
     * removes the runnable.
     */
    Handler handler;
    Runnable runnable;
    /**
     * Chooses between editing notes.get(pos) and creating a new note in openAddEntryDialog; each
     * caller sets it right before opening that dialog.
     */
    boolean isEdit = false;
    Addiction addiction;
    LinearLayout llReset;
    DialogAddEntryBinding dialogAddEntryBinding;
    DBHelper dbHelper;
    /**
     * Notes loaded for this addiction plus those added here, kept sorted newest first by
     * setDateTime so that index 0 is the latest entry.
     */
    List<Notes> notesList;

    /**
     * One CalendarDay per note, duplicates included, used to tell whether a tapped day has
     * entries.
     */
    List<CalendarDay> dayList;
    /**
     * Days sorted by setEvent into range-shape groups; the delete path reads them to redraw a
     * day's background once its last note is gone.
     */
    List<CalendarDay> datesLeft;
    List<CalendarDay> datesCenter;
    List<CalendarDay> datesRight;
    List<CalendarDay> datesIndependent;

    /**
     * pos indexes the notes list of the day shown; allTime and currentTime hold time savings in
     * minutes.
     */
    int pos, allTime, currentTime;
    /**
     * dateTime is the start of the current streak: the latest note's time, or the quit time when
     * there are none. noteTime is the time of the note opened in the detail dialog.
     */
    long dateTime, noteTime;
    /**
     * Goal progress in percent, capped at 100 by setProgress.
     */
    float per;
    double allSavings, currentSavings;
    List<String> dates;
    /**
     * Notes of the tapped day, filled by the date listener and shown by openNotesListDialog.
     */
    List<Notes> notes;
    Calendar calendar1;
    /**
     * Quit day and today as text that LocalDate.parse reads, so AppConstants.dateFormat must
     * produce ISO year-month-day text.
     */
    String startDate, endDate;

    /**
     * No-argument constructor the framework uses for recreation; it leaves the addiction and the
     * reset bar null.
     */
    public OverviewFragment() {
        this(null, null);
    }

    /**
     * Stores the addiction in the arguments bundle under AddictionDetail so it can be read back
     * after recreation, and starts the lists empty.
     */
    public OverviewFragment(Addiction addiction, LinearLayout llReset) {
        this.addiction = addiction;
        this.llReset = llReset;
        this.dialogAddEntryBinding = null;
        Bundle bundle = new Bundle();
        bundle.putSerializable("AddictionDetail", addiction);
        setArguments(bundle);
        this.notesList = new ArrayList<>();
        this.dayList = new ArrayList<>();
        this.datesLeft = new ArrayList<>();
        this.datesCenter = new ArrayList<>();
        this.datesRight = new ArrayList<>();
        this.datesIndependent = new ArrayList<>();
    }

    /**
     * Lists each day from the first date to the second, both included, as yyyy-MM-dd text; a start
     * three days before the end yields four strings, and a start after the end yields an empty
     * list.
     */
    private static List<String> getDates(String dateString1, String dateString2) {
        ArrayList<String> dates = new ArrayList<>();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        Date date1 = null;
        Date date2 = null;
        try {
            date1 = df.parse(dateString1);
            date2 = df.parse(dateString2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        // The after check comes before each add, so the end day itself is included.
        while (!cal1.after(cal2)) {
            dates.add(df.format(cal1.getTime()));
            cal1.add(Calendar.DATE, 1);
        }
        return dates;
    }

    /**
     * Builds the screen: starts the ad load, then, when an addiction is present, sets up the
     * calendar, counter, listeners and savings panes, and finally draws the progress bar.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        overviewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_overview, container, false);
        // Starts the ad load; the result arrives later through the ad listener and fills the
        // placeholder.
        refreshAd();
        dbHelper = DBHelper.getInstance(getContext());
        // The arguments bundle, not the constructor field, is the source of the addiction, which
        // keeps it after recreation.
        addiction = (Addiction) getArguments().getSerializable("AddictionDetail");
        // A fragment the system recreates gets no reset bar handed in, so it takes the activity's.
        if (llReset == null) {
            llReset = getActivity().findViewById(R.id.llReset);
        }
        if (addiction != null) {
            // Range selection with out-of-range days shown; the minimum date below keeps days
            // before the quit day from being picked.
            overviewBinding.calendar.setShowOtherDates(MaterialCalendarView.SHOW_OUT_OF_RANGE);
            overviewBinding.calendar.setSelectionMode(MaterialCalendarView.SELECTION_MODE_RANGE);

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(addiction.getQuiteDateTime());
            startDate = AppConstants.dateFormat.format(calendar.getTimeInMillis());
            endDate = AppConstants.dateFormat.format(System.currentTimeMillis());

            // startDate must be ISO text here, or LocalDate.parse throws.
            overviewBinding.calendar.state().edit().setMinimumDate(LocalDate.parse(startDate)).commit();
            // Every day from the quit day to today gets a range-background decoration through
            // setEvent.
            dates = getDates(startDate, endDate);
            setEvent(dates);

            // The quit day gets the stop icon and today the stand-alone background.
            overviewBinding.calendar.addDecorator(new EventDecorator(getContext().getResources().getDrawable(R.drawable.ic_stop_date), Collections.singletonList(CalendarDay.from(LocalDate.parse(startDate)))));
            setDecor(Collections.singletonList(CalendarDay.from(LocalDate.parse(endDate))), R.drawable.p_independent);

            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            // Square tiles from the screen width: 1080 pixels gives (1080 - 5) / 7 + 5 = 158 per
            // tile.
            overviewBinding.calendar.setTileHeight((width - 5) / 7 + 5);
            overviewBinding.calendar.setDynamicHeightEnabled(true);

            // Each note's timestamp becomes a CalendarDay in dayList.
            notesList = dbHelper.daoAccess().getAllNotes(addiction.getAddictionId());
            if (notesList != null && notesList.size() > 0) {
                calendar1 = Calendar.getInstance();
                for (int i = 0; i < notesList.size(); i++) {
                    calendar1.setTimeInMillis(notesList.get(i).getLastDateTime());
                    int year = calendar1.get(Calendar.YEAR);
                    // Calendar months start at 0 while CalendarDay months start at 1.
                    int month = calendar1.get(Calendar.MONTH) + 1;
                    int day = calendar1.get(Calendar.DAY_OF_MONTH);

                    dayList.add(CalendarDay.from(year, month, day));
                }
                // One decorator marks every day that has notes with the addiction's icon.
                overviewBinding.calendar.addDecorator(new EventDecorator(getContext().getResources().getDrawable(AppConstants.getIcon(addiction.getIconName())), dayList));

                // Sorts notesList newest first and sets dateTime from the latest note.
                setDateTime();
            } else {
                // With no notes the streak starts at the quit time.
                dateTime = addiction.getQuiteDateTime();
            }

            handler = new Handler();
            // Redraws the counter every second by reposting itself; it keeps running until
            // onDestroy removes it.
            runnable = new Runnable() {
                @Override
                public void run() {
                    overviewBinding.txtDays.setText(printDifference(dateTime));
                    handler.postDelayed(this, 1000);
                }
            };
            handler.postDelayed(runnable, 1000);
            overviewBinding.calendar.invalidateDecorators();

            overviewBinding.calendar.setOnDateChangedListener(new OnDateSelectedListener() {
                @Override
                public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                    // Future days do nothing.
                    if (date.getDate().isAfter(CalendarDay.today().getDate())) {
                        return;
                    }
                    // A day with notes opens their list; the query calendar keeps the current hour
                    // and minute on the tapped day, and getNotes receives that instant.
                    if (dayList != null && dayList.size() > 0 && dayList.contains(date)) {
                        notes = new ArrayList<>();
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.set(Calendar.YEAR, date.getYear());
                        calendar1.set(Calendar.MONTH, date.getMonth() - 1);
                        calendar1.set(Calendar.DAY_OF_MONTH, date.getDay());
                        notes.addAll(dbHelper.daoAccess().getNotes(addiction.getAddictionId(), calendar1.getTimeInMillis()));
                        openNotesListDialog(date);
                    } else {
                        // A day without notes starts a new entry, except the quit day, which only
                        // shows a message.
                        isEdit = false;
                        if (date.getDate().toString().equals(startDate)) {
                            Toast.makeText(getContext(), "The day you quite", Toast.LENGTH_SHORT).show();
                        } else {
                            openAddEntryDialog(date);
                        }
                    }
                }
            });

            llReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset logs a new entry for today.
                    isEdit = false;
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    CalendarDay calendarDay = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                    openAddEntryDialog(calendarDay);
                }
            });

            // Goal type 1 tracks money, 2 tracks time and 3 hides both savings panes; any other
            // value leaves the panes as laid out.
            int goalType = addiction.getGoalType();
            switch (goalType) {
                case 1:
                    double weekly = addiction.getWeeklyAmount();
                    // A month is taken as 30 days and a year as 365: a weekly 70 gives monthly 300
                    // and yearly 3650.
                    double monthly = (weekly * 30) / 7;
                    overviewBinding.txtWeekly.setText(String.format("%s %s", AppPref.getCurrencySymbol(getContext()), AppConstants.decimalFormat.format(weekly)));
                    overviewBinding.txtMonthly.setText(String.format("%s %s", AppPref.getCurrencySymbol(getContext()), AppConstants.decimalFormat.format(monthly)));
                    overviewBinding.txtYearly.setText(String.format("%s %s", AppPref.getCurrencySymbol(getContext()), AppConstants.decimalFormat.format((365 * monthly) / 30)));
                    savings();
                    break;
                case 2:
                    // The hours and minutes are turned into minutes and multiplied by 7: 1 h 30
                    // min gives 90, then 630 for the week, 630 * 30 / 7 = 2700 for the month and
                    // 2700 * 365 / 30 = 32850 for the year, all in integer minutes.
                    int spentWeekly = addiction.getHours() * 60 + addiction.getMinutes();
                    spentWeekly *= 7;
                    int spentMonthly = spentWeekly * 30 / 7;
                    int spentYearly = spentMonthly * 365 / 30;
                    overviewBinding.txtWeekly.setText(AppConstants.getTimeFormat(TimeUnit.MINUTES.toMillis(spentWeekly)));
                    overviewBinding.txtMonthly.setText(AppConstants.getTimeFormat(TimeUnit.MINUTES.toMillis(spentMonthly)));
                    overviewBinding.txtYearly.setText(AppConstants.getTimeFormat(TimeUnit.MINUTES.toMillis(spentYearly)));
                    savings();
                    break;
                case 3:
                    overviewBinding.llSavings.setVisibility(View.GONE);
                    overviewBinding.llFutureSavings.setVisibility(View.GONE);
                    break;
            }

            // The menu sets a new goal period for the progress bar.
            overviewBinding.ivMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu popup = new PopupMenu(getContext(), v);
                    popup.inflate(R.menu.time_period_menu);
                    // Each menu title is re-spanned with the regular font.
                    Typeface regularFonts = ResourcesCompat.getFont(getContext(), R.font.regular);
                    for (int i = 0; i < popup.getMenu().size(); i++) {
                        MenuItem mi = popup.getMenu().getItem(i);
                        applyFont(mi, regularFonts);
                    }
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            String str = null;
                            switch (item.getItemId()) {
                                case R.id.Hours24:
                                    str = getContext().getResources().getString(R.string.time_period_24_hours);
                                    break;
                                case R.id.Days3:
                                    str = getContext().getResources().getString(R.string.time_period_3_days);
                                    break;
                                case R.id.Week1:
                                    str = getContext().getResources().getString(R.string.time_period_1_week);
                                    break;
                                case R.id.Days10:
                                    str = getContext().getResources().getString(R.string.time_period_10_days);
                                    break;
                                case R.id.Weeks2:
                                    str = getContext().getResources().getString(R.string.time_period_2_weeks);
                                    break;
                                case R.id.Month1:
                                    str = getContext().getResources().getString(R.string.time_period_1_month);
                                    break;
                                case R.id.Months3:
                                    str = getContext().getResources().getString(R.string.time_period_3_months);
                                    break;
                                case R.id.Months6:
                                    str = getContext().getResources().getString(R.string.time_period_6_months);
                                    break;
                                case R.id.Year1:
                                    str = getContext().getResources().getString(R.string.time_period_1_year);
                                    break;
                                case R.id.Years5:
                                    str = getContext().getResources().getString(R.string.time_period_5_years);
                                    break;
                            }
                            // A null str, from an item not listed above, sets a ten-year period;
                            // the label then gets null text.
                            if (str != null) {
                                addiction.setTimePeriod(AppConstants.getMilli(str));
                            } else {
                                addiction.setTimePeriod(AppConstants.getMilli("10 Years"));
                            }
                            overviewBinding.txtTimePeriod.setText(str);
                            // Recomputes the bar from the current streak start; the new period is
                            // saved only while the goal is not yet reached.
                            setProgress(0);
                            if (per < 100) {
                                dbHelper.daoAccess().updateAddiction(addiction);
                            }
                            // Returning false leaves the click unconsumed.
                            return false;
                        }
                    });
                    popup.show();
                }
            });
        }
        // Without an addiction the bar keeps its empty start, as setProgress reads the addiction.
        if (addiction != null) {
            // Passing 0 makes setProgress pick its own start: the newest note, which setDateTime
            // has placed first, or the quit time.
            setProgress(0);
        }
        // The hint card closes on Got it and reopens from the info icon.
        overviewBinding.txtGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overviewBinding.cvHint.setVisibility(View.GONE);
            }
        });
        overviewBinding.ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (overviewBinding.cvHint.getVisibility() == View.GONE) {
                    overviewBinding.cvHint.setVisibility(View.VISIBLE);
                }
            }
        });
        return overviewBinding.getRoot();
    }

    /**
     * Computes the percent of the goal period elapsed since a start time and animates the bar to
     * it; a nonzero argument is the start, while 0 means the first entry of notesList or, with no
     * notes, the quit time.
     */
    private void setProgress(long dateTime) {
        long current_progress = 0;
        if (dateTime != 0) {
            current_progress = System.currentTimeMillis() - dateTime;
        } else {
            // notesList.get(0) is the newest note only after setDateTime has sorted the list.
            if (notesList != null && notesList.size() > 0) {
                current_progress = System.currentTimeMillis() - notesList.get(0).getLastDateTime();
                Log.d("MSG", ">>" + notesList.get(0).getLastDateTime());
            } else {
                current_progress = System.currentTimeMillis() - addiction.getQuiteDateTime();
            }
        }
        // 3 days elapsed of a 10-day period gives 30.0; anything past the period is capped at 100.
        per = (current_progress / (float) addiction.getTimePeriod()) * 100;
        if (current_progress > addiction.getTimePeriod()) {
            per = 100;
        }
        // The bar and label are set at once; the animation below then moves the bar.
        overviewBinding.progressBar.setProgress((int) per);
        overviewBinding.txtProgress.setText(String.format(Locale.US, "%.1f", per) + "%");

        // The bar animates from 1 up to the value over 1.5 seconds, rounding each step.
        ValueAnimator anim = ValueAnimator.ofFloat(1, per);
        anim.setDuration(1500);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float val = (float) valueAnimator.getAnimatedValue();
                overviewBinding.progressBar.setProgress(Math.round(val));
            }
        });
        anim.start();
    }


    /**
     * Shows the entry dialog for a day, editing notes.get(pos) when isEdit is set and otherwise
     * creating a note; on save it writes the note to the DAO and the in-memory lists, then
     * refreshes the streak start and savings.
     */
    public void openAddEntryDialog(final CalendarDay date) {
        // One-element arrays let the listeners below change these values.
        final int[] hour = {0};
        final int[] minute = {0};
        final double[] price = {0};
        dialogAddEntryBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_add_entry, null, false);
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(dialogAddEntryBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        Calendar c = Calendar.getInstance();
        // An edit starts from the note's own time, noteTime, set by openDetailDialog; a new entry
        // takes the tapped day with the current time of day.
        if (isEdit) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(noteTime);
            c.setTimeInMillis(noteTime);
            c.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
            c.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
            dialogAddEntryBinding.etComment.setText(notes.get(pos).getComment());
            // Stored money and time are filled in only when above zero, so empty fields stay
            // empty.
            if (notes.get(pos).getPrice() > 0) {
                dialogAddEntryBinding.etMoney.setText(String.valueOf(notes.get(pos).getPrice()));
            }
            if (notes.get(pos).getHours() > 0 || notes.get(pos).getMinutes() > 0) {
                hour[0] = notes.get(pos).getHours();
                minute[0] = notes.get(pos).getMinutes();
                dialogAddEntryBinding.txtHour.setText(String.valueOf(hour[0]));
                dialogAddEntryBinding.txtMinute.setText(String.valueOf(minute[0]));
            }
        } else {
            c.set(date.getYear(), date.getMonth() - 1, date.getDay());
        }
        // The time picker opens at the time held by c.
        final int mHour = c.get(Calendar.HOUR_OF_DAY);
        final int mMinute = c.get(Calendar.MINUTE);

        // The label first shows the date format and, after a time is picked, the time format.
        dialogAddEntryBinding.txtTime.setText(AppConstants.simpleDateFormat.format(c.getTimeInMillis()));

        // Goal type 1 shows only the money field, 2 only the time field, any other type neither.
        if (addiction.getGoalType() == 1) {
            dialogAddEntryBinding.llTime.setVisibility(View.GONE);
        } else if (addiction.getGoalType() == 2) {
            dialogAddEntryBinding.llMoney.setVisibility(View.GONE);
        } else {
            dialogAddEntryBinding.llTime.setVisibility(View.GONE);
            dialogAddEntryBinding.llMoney.setVisibility(View.GONE);
        }

        dialogAddEntryBinding.txtTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // c, which the save step uses, takes the picked hour and minute; the local
                        // calendar only feeds the label.
                        calendar.set(date.getYear(), date.getMonth() - 1, date.getDay(), hourOfDay, minute);
                        c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        c.set(Calendar.MINUTE, minute);
                        dialogAddEntryBinding.txtTime.setText(AppConstants.simpleTimeFormat.format(calendar.getTime()));
                    }
                }, mHour, mMinute, false);
                timePickerDialog.show();
            }
        });

        dialogAddEntryBinding.ivHourMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hours step by one within 0 to 23.
                if (hour[0] > 0) {
                    hour[0] -= 1;
                    dialogAddEntryBinding.txtHour.setText(String.valueOf(hour[0]));
                }
            }
        });

        dialogAddEntryBinding.ivHourPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hour[0] < 23) {
                    hour[0] += 1;
                    dialogAddEntryBinding.txtHour.setText(String.valueOf(hour[0]));
                }
            }
        });

        dialogAddEntryBinding.ivMinuteMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minutes step by five, down while above zero and up while below 55.
                if (minute[0] > 0) {
                    minute[0] -= 5;
                    dialogAddEntryBinding.txtMinute.setText(String.valueOf(minute[0]));
                }
            }
        });

        dialogAddEntryBinding.ivMinutePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (minute[0] < 55) {
                    minute[0] += 5;
                    dialogAddEntryBinding.txtMinute.setText(String.valueOf(minute[0]));
                }
            }
        });

        dialogAddEntryBinding.dailogSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Notes note;
                int goalType = addiction.getGoalType();
                // Checks depend on goal type: money must be a non-negative number, time must not
                // be zero, and type 3 needs nothing.
                switch (goalType) {
                    case 1:
                        try {
                            // An empty field and a negative value are rejected here; text that is
                            // not a number throws and is rejected in the catch.
                            if (TextUtils.isEmpty(dialogAddEntryBinding.etMoney.getText()) || Double.parseDouble(dialogAddEntryBinding.etMoney.getText().toString()) < 0) {
                                dialogAddEntryBinding.etMoney.setError("Invalid value");
                                return;
                            }
                            price[0] = Double.parseDouble(dialogAddEntryBinding.etMoney.getText().toString());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            dialogAddEntryBinding.etMoney.setError("Invalid value");
                            return;
                        }
                        break;
                    case 2:
                        if (minute[0] == 0 && hour[0] == 0) {
                            dialogAddEntryBinding.txtHour.setError("Invalid value");
                            return;
                        }
                        break;
                }
                // An edit updates the stored note and replaces the matching entry of notesList by
                // id.
                if (isEdit) {
                    note = notes.get(pos);
                    note.setNotesID(note.getNotesID());
                    note.setAddictionID(note.getAddictionID());
                    note.setPrice(price[0]);
                    note.setHours(hour[0]);
                    note.setMinutes(minute[0]);
                    note.setLastDateTime(c.getTimeInMillis());
                    note.setComment(dialogAddEntryBinding.etComment.getText().toString());
                    dbHelper.daoAccess().updateNotes(note);
                    for (int i = 0; i < notesList.size(); i++) {
                        if (notesList.get(i).getNotesID().equals(note.getNotesID())) {
                            notesList.set(i, note);
                        }
                    }
                } else {
                    // A new note gets a random UUID id and is added to notesList and dayList.
                    note = new Notes();
                    note.setNotesID(UUID.randomUUID().toString());
                    note.setAddictionID(addiction.getAddictionId());
                    note.setPrice(price[0]);
                    note.setHours(hour[0]);
                    note.setMinutes(minute[0]);
                    note.setLastDateTime(c.getTimeInMillis());
                    note.setComment(dialogAddEntryBinding.etComment.getText().toString());
                    dbHelper.daoAccess().addNotes(note);
                    notesList.add(note);
                    dayList.add(date);
                    // When the new entry is later than the current streak start, the goal period
                    // is rebuilt from it.
                    if (dateTime < c.getTimeInMillis()) {
                        updateProgress(c.getTimeInMillis());
                    }
                    // Marks the day with the addiction's icon.
                    overviewBinding.calendar.addDecorator(new EventDecorator(getContext().getResources().getDrawable(AppConstants.getIcon(addiction.getIconName())), Collections.singleton(date)));
                }
                // Re-sorting sets dateTime to the newest note, which the ticker picks up on its
                // next tick.
                setDateTime();
                savings();
                dialog.cancel();
            }
        });

        dialogAddEntryBinding.dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialogAddEntryBinding.txtGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAddEntryBinding.cvHint.setVisibility(View.GONE);
            }
        });
        dialogAddEntryBinding.ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogAddEntryBinding.cvHint.getVisibility() == View.GONE) {
                    dialogAddEntryBinding.cvHint.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Wraps the whole title in a span that applies the given typeface.
     */
    private void applyFont(MenuItem mi, Typeface fonte) {
        SpannableString spannableString = new SpannableString(mi.getTitle());
        spannableString.setSpan(new CustomTypeFace("", fonte), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(spannableString);
    }

    /**
     * Sorts notesList newest first by lastDateTime and sets dateTime from index 0, or from the
     * quit time when the list is empty.
     */
    private void setDateTime() {
        Collections.sort(notesList, new Comparator<Notes>() {
            @Override
            public int compare(Notes o1, Notes o2) {
                // Returning 1 when o2 is later puts later notes first.
                if (o2.getLastDateTime() > o1.getLastDateTime()) {
                    return 1;
                } else if (o2.getLastDateTime() < o1.getLastDateTime()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        if (notesList.size() == 0) {
            dateTime = addiction.getQuiteDateTime();
        } else {
            dateTime = notesList.get(0).getLastDateTime();
        }
    }

    /**
     * Lists the tapped day's notes from the notes field; picking one stores its index in pos and
     * opens the detail dialog, and Add Entry opens a new entry for the same day.
     */
    private void openNotesListDialog(final CalendarDay date) {
        final DialogNotesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_notes, null, false);
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        binding.rvNoteList.setLayoutManager(new LinearLayoutManager(getContext()));
        NotesAdapter notesAdapter = new NotesAdapter(getContext(), notes, new ItemClickListener() {
            @Override
            public void onEdit(int position, View v) {

            }

            @Override
            public void onClick(int position) {
                // pos must be set before openDetailDialog, which reads notes.get(pos).
                pos = position;
                openDetailDialog(date);
                dialog.cancel();
            }
        });
        binding.rvNoteList.setAdapter(notesAdapter);
        binding.txtAddEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEdit = false;
                openAddEntryDialog(date);
                dialog.cancel();
            }
        });
    }

    /**
     * Shows notes.get(pos) with its time, value and comment, and offers edit or delete.
     */
    private void openDetailDialog(final CalendarDay date) {
        final DialogNoteDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_note_detail, null, false);
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        // Saved for openAddEntryDialog, which starts an edit from this time.
        noteTime = notes.get(pos).getLastDateTime();
        binding.txtDate.setText(AppConstants.dateTimeFormat.format(notes.get(pos).getLastDateTime()));

        int goalType = addiction.getGoalType();
        // Money shows the currency and price; time shows hours and minutes, dropping the hours
        // when zero: 0 h 45 gives 45m, 2 h 5 gives 2h 5m.
        switch (goalType) {
            case 1:
                binding.txtMoney.setText(getContext().getResources().getString(R.string.money));
                binding.txtValue.setText(String.format("%s %s", AppPref.getCurrencySymbol(getContext()), notes.get(pos).getPrice()));
                break;
            case 2:
                binding.txtMoney.setText(getContext().getResources().getString(R.string.spent_time));
                if (notes.get(pos).getHours() == 0) {
                    binding.txtValue.setText(String.format("%dm", notes.get(pos).getMinutes()));
                } else {
                    binding.txtValue.setText(String.format("%dh %dm", notes.get(pos).getHours(), notes.get(pos).getMinutes()));
                }
                break;
            case 3:
                binding.txtMoney.setVisibility(View.GONE);
                binding.txtValue.setVisibility(View.GONE);
                break;
        }

        // A blank comment leaves the field as laid out.
        if (!notes.get(pos).getComment().trim().isEmpty()) {
            binding.txtComment.setText(notes.get(pos).getComment());
        }

        binding.txtEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEdit must be set before opening, since openAddEntryDialog reads it at once.
                isEdit = true;
                openAddEntryDialog(date);
                dialog.cancel();
            }
        });

        binding.txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the note from the store, then drops notesList entries with the same
                // timestamp.
                dbHelper.daoAccess().deleteNotes(notes.get(pos));
                for (int i = 0; i < notesList.size(); i++) {
                    if (notesList.get(i).getLastDateTime() == notes.get(pos).getLastDateTime()) {
                        notesList.remove(notesList.get(i));
                    }
                }
                // With the note gone, dateTime falls back to the next newest note or the quit
                // time; if that is earlier than the deleted note, the goal period is rebuilt from
                // it.
                setDateTime();
                if (dateTime < notes.get(pos).getLastDateTime()) {
                    updateProgress(dateTime);
                }
                notes.remove(notes.get(pos));
                // dayList holds one entry per note, so one removal matches this note.
                dayList.remove(date);
                // When the day has no notes left, its range background is drawn again: left,
                // center, today's stand-alone shape, or right otherwise.
                if (notes.size() == 0) {
                    if (datesLeft.contains(date)) {
                        setDecor(Collections.singletonList(date), R.drawable.p_left);
                    } else if (datesCenter.contains(date)) {
                        setDecor(Collections.singletonList(date), R.drawable.p_center);
                    } else if (date.getDate().toString().equals(endDate)) {
                        setDecor(Collections.singletonList(date), R.drawable.p_independent);
                    } else {
                        setDecor(Collections.singletonList(date), R.drawable.p_right);
                    }
                }
                savings();
                dialog.cancel();
            }
        });
    }

    /**
     * Resets the goal period to the whole days elapsed since a start time, redraws the bar from
     * that start and saves the addiction while the bar reads under 100.
     */
    private void updateProgress(long oldStartDate) {
        // Whole days only: 2.5 days elapsed gives 2.
        long days = (System.currentTimeMillis() - oldStartDate) / 86400000L;
        addiction.setTimePeriod(AppConstants.getDayMilli((int) days));
        setProgress(oldStartDate);
        if (overviewBinding.progressBar.getProgress() < 100) {
            dbHelper.daoAccess().updateAddiction(addiction);
        }
    }

    /**
     * Fills the savings panes: stored totals from the DAO are used when both are nonzero,
     * otherwise estimates from the weekly amount or the stored hours and minutes.
     */
    private void savings() {
        if (addiction.getGoalType() == 1) {
            priceModel = dbHelper.daoAccess().getSavings(addiction.getAddictionId());
            if (priceModel.getAllTimeSave() != 0 && priceModel.getCurrentPeriod() != 0) {
                priceModel = dbHelper.daoAccess().getSavings(addiction.getAddictionId());
                allSavings = priceModel.getAllTimeSave();
                currentSavings = priceModel.getCurrentPeriod();
            } else {
                // Money per millisecond is the weekly amount over the 604,800,000 ms in a week: a
                // weekly 70 and one day elapsed (86,400,000 ms) give 10. The current figure runs
                // from dateTime, the all-time one from the quit time.
                currentSavings = (addiction.getWeeklyAmount() / (24 * 60 * 60 * 7 * 1000)) * (System.currentTimeMillis() - dateTime);
                allSavings = (addiction.getWeeklyAmount() / (24 * 60 * 60 * 7 * 1000)) * (System.currentTimeMillis() - addiction.getQuiteDateTime());
            }
            overviewBinding.txtCurrent.setText(String.format("%s %s", AppPref.getCurrencySymbol(getContext()), AppConstants.decimalFormat.format(currentSavings)));
            overviewBinding.txtAllTime.setText(String.format("%s %s", AppPref.getCurrencySymbol(getContext()), AppConstants.decimalFormat.format(allSavings)));
        } else if (addiction.getGoalType() == 2) {
            timeModel = dbHelper.daoAccess().getTimeSavings(addiction.getAddictionId());
            if (timeModel.getAllTimeSave() != 0 && timeModel.getCurrentPeriod() != 0) {
                timeModel = dbHelper.daoAccess().getTimeSavings(addiction.getAddictionId());
                allTime = timeModel.getAllTimeSave();
                currentTime = timeModel.getCurrentPeriod();
            } else {
                // Whole days since the streak start times the hours and minutes in minutes: 90
                // minutes and 3 days give 270.
                int days = (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - dateTime);
                currentTime = (addiction.getHours() * 60 + addiction.getMinutes()) * days;
                allTime = (addiction.getHours() * 60 + addiction.getMinutes()) * days;
            }
            // Both values are in minutes and formatted by AppConstants.getTime.
            overviewBinding.txtAllTime.setText(AppConstants.getTime(allTime));
            overviewBinding.txtCurrent.setText(AppConstants.getTime(currentTime));
        }
    }

    /**
     * Formats the time since startDate as days, hours, minutes and seconds, and keeps the period
     * label and goal period in step; the ticker calls it every second.
     */
    public String printDifference(long startDate) {
        long endDate = System.currentTimeMillis();
        long diff = endDate - startDate;
        // 90,061,000 ms splits into 1 day, 1 hour, 1 minute and 1 second, shown as 1d 01h 01m 01s.
        long days = diff / (1000 * 60 * 60 * 24);
        diff -= days * (1000 * 60 * 60 * 24);

        long hours = diff / (1000 * 60 * 60);
        diff -= hours * (1000 * 60 * 60);

        long minutes = diff / (1000 * 60);
        diff -= minutes * (1000 * 60);

        long seconds = diff / (1000);

        // Hours, minutes and seconds get a leading zero below 10; days are not padded.
        String str = days + "d " + (hours < 10 ? "0" + hours : hours) + "h " + (minutes < 10 ? "0" + minutes : minutes) + "m " + (seconds < 10 ? "0" + seconds : seconds) + "s";
        if (addiction.getTimePeriod() != 0) {
            overviewBinding.txtTimePeriod.setText(AppConstants.getTimePeriod(addiction.getTimePeriod()));
            long dayInMill = TimeUnit.DAYS.toMillis(days);
            // When the stored period equals the whole days elapsed, the period is rebuilt through
            // getDayMilli, saved, and the bar redrawn.
            if (addiction.getTimePeriod() == dayInMill) {
                addiction.setTimePeriod(AppConstants.getDayMilli((int) (days)));
                dbHelper.daoAccess().updateAddiction(addiction);
                setProgress(startDate);
            }
        } else {
            // With no stored period the label shows the elapsed days.
            overviewBinding.txtTimePeriod.setText(AppConstants.getTimePeriod(TimeUnit.DAYS.toMillis(days)));
        }
        return str;
    }

    /**
     * Groups the given yyyy-MM-dd days by their neighbours and decorates them with range shapes;
     * strings that do not parse are skipped.
     */
    private void setEvent(List<String> stringList) {
        List<LocalDate> localDates = new ArrayList<>();
        for (String str : stringList) {
            LocalDate localDate = getLocalDate(str);
            if (localDate != null) {
                localDates.add(localDate);
            }
        }
        boolean left;
        boolean right;
        // Each day is compared with every other one, so the work grows with the square of the day
        // count.
        for (LocalDate localDate : localDates) {
            left = false;
            right = false;
            for (LocalDate localDate1 : localDates) {
                // right is set when the previous day is present, left when the next day is
                // present.
                if (localDate.isEqual(localDate1.plusDays(1))) {
                    right = true;
                }
                if (localDate1.isEqual(localDate.plusDays(1))) {
                    left = true;
                }
            }
            // A day with both neighbours is added to the center list; for a day with only a next
            // neighbour, the following day is added to datesLeft, and for one with only a previous
            // neighbour, the preceding day to datesRight; a lone day goes to datesIndependent.
            if (left && right) {
                datesCenter.add(CalendarDay.from(localDate));
            } else if (left) {
                datesLeft.add(CalendarDay.from(localDate.plusDays(1)));
            } else if (right) {
                datesRight.add(CalendarDay.from(localDate.minusDays(1)));
            } else {
                datesIndependent.add(CalendarDay.from(localDate));
            }
        }
        // datesIndependent gets no decorator here; today's stand-alone shape is added in
        // onCreateView.
        setDecor(datesCenter, R.drawable.p_center);
        setDecor(datesLeft, R.drawable.p_left);
        setDecor(datesRight, R.drawable.p_right);
    }

    /**
     * Adds one decorator that applies the given drawable to the listed days.
     */
    private void setDecor(List<CalendarDay> dates, int id) {
        overviewBinding.calendar.addDecorators(new DayViewDecor(getContext(), id, dates));
    }

    /**
     * Parses yyyy-MM-dd into a LocalDate through Calendar; returns null for text that does not
     * parse or for a null string.
     */
    LocalDate getLocalDate(String stringDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date date = null;
        LocalDate localDate = null;
        try {
            date = simpleDateFormat.parse(stringDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar months start at 0 and LocalDate months at 1.
            localDate = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        } catch (NullPointerException | ParseException e) {
            return null;
        }
        return localDate;
    }

    /**
     * Stops the one-second ticker so it no longer touches the binding after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }

    /**
     * Hides the ad area for ad-free users; otherwise requests one native ad whose view replaces
     * the placeholder content when it arrives, or hides the ad area if loading fails.
     */
    public void refreshAd() {
        if (AppPref.getIsAdfree(getContext())) {
            overviewBinding.nativeAdMainLayout.setVisibility(View.GONE);
        } else {
            try {
                AdLoader.Builder builder = new AdLoader.Builder(getContext(), AdConstant.AD_Native);

                builder.forNativeAd(
                        new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                                // Release the previously shown ad before replacing it
                                if (nativeAd != null) {
                                    nativeAd.destroy();
                                }
                                nativeAd = unifiedNativeAd;
                                if (nativeAd != null) {
                                    try {
                                        // The ad view is inflated without a parent and filled by
                                        // AdConstant.populateMedium before it is placed.
                                        NativeAdView adViewAdmob = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium, null);
                                        AdConstant.populateMedium(nativeAd, adViewAdmob);

                                        // The shimmer is hidden and the placeholder emptied so
                                        // only the new ad shows.
                                        overviewBinding.adShimmerLayout.setVisibility(View.GONE);
                                        overviewBinding.flAdplaceholder.removeAllViews();
                                        overviewBinding.flAdplaceholder.addView(adViewAdmob);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                // Video ads start muted, with the AdChoices icon at the top right.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();

                builder.withNativeAdOptions(adOptions);

                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        //If ad failed to load
                        overviewBinding.nativeAdMainLayout.setVisibility(View.GONE);
                    }
                }).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
            }
        }
    }
}
