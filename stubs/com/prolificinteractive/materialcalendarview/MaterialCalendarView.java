// Stand-in for the material-calendarview library (com.prolificinteractive:material-calendarview):
// a month grid built in code, with previous/next month arrows, a weekday header and one cell per
// day. Decorators give the cells their backgrounds and text spans; taps on selectable days are
// reported to the OnDateSelectedListener.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {

    /** Days outside the minimum date are shown, greyed and not selectable. */
    public static final int SHOW_OUT_OF_RANGE = 2;
    public static final int SELECTION_MODE_RANGE = 3;

    private static final int TEXT_COLOR = Color.parseColor("#333333");
    private static final int DISABLED_COLOR = Color.parseColor("#BBBBBB");

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final TextView titleView;
    private final TextView previousView;
    private final TextView nextView;
    private final LinearLayout weeksView;

    private YearMonth currentMonth = YearMonth.now();
    private LocalDate minimumDate;
    private int showOtherDates;
    private int selectionMode;
    private int tileHeight;
    private boolean dynamicHeightEnabled;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    /**
     * Only the super class reads attrs; the library's mcv_ XML attributes such as
     * mcv_showOtherDates have no effect here.
     */
    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tileHeight = dp(44);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        previousView = arrow("\u2039", "Previous month", -1);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(TEXT_COLOR);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        nextView = arrow("\u203A", "Next month", 1);
        header.addView(previousView, new LayoutParams(dp(48), dp(48)));
        header.addView(titleView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(nextView, new LayoutParams(dp(48), dp(48)));
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout weekdays = new LinearLayout(context);
        weekdays.setOrientation(HORIZONTAL);
        // Columns always start on Sunday, while the library takes the first weekday from the
        // default locale unless one is set.
        DayOfWeek dayOfWeek = DayOfWeek.SUNDAY;
        for (int i = 0; i < 7; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(DISABLED_COLOR);
            label.setText(dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            weekdays.addView(label, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            dayOfWeek = dayOfWeek.plus(1);
        }
        addView(weekdays, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        weeksView = new LinearLayout(context);
        weeksView.setOrientation(VERTICAL);
        addView(weeksView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        buildMonth();
    }

    private TextView arrow(String text, String description, final int months) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setContentDescription(description);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(TEXT_COLOR);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the arrows change the month here; the library also lets the user swipe
                // between months.
                currentMonth = currentMonth.plusMonths(months);
                buildMonth();
            }
        });
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        buildMonth();
    }

    public void setSelectionMode(int selectionMode) {
        // The mode is only stored: every tap reports that one day with selected true and nothing
        // is marked, unlike the library, which shows the selection and in SELECTION_MODE_RANGE
        // reports ranges to an OnRangeSelectedListener.
        this.selectionMode = selectionMode;
    }

    public void setTileHeight(int tileHeight) {
        this.tileHeight = tileHeight;
        buildMonth();
    }

    /**
     * When enabled the grid has only as many rows as the month needs; otherwise always six.
     */
    public void setDynamicHeightEnabled(boolean dynamicHeightEnabled) {
        this.dynamicHeightEnabled = dynamicHeightEnabled;
        buildMonth();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        invalidateDecorators();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        Collections.addAll(this.decorators, decorators);
        invalidateDecorators();
    }

    /**
     * Asks every decorator again and redraws the cells of the shown month.
     */
    public void invalidateDecorators() {
        buildMonth();
    }

    public State state() {
        return new State();
    }

    public class State {

        public StateBuilder edit() {
            return new StateBuilder(minimumDate);
        }
    }

    public class StateBuilder {

        private LocalDate minimumDate;

        StateBuilder(LocalDate minimumDate) {
            this.minimumDate = minimumDate;
        }

        public StateBuilder setMinimumDate(LocalDate minimumDate) {
            this.minimumDate = minimumDate;
            return this;
        }

        public void commit() {
            MaterialCalendarView.this.minimumDate = minimumDate;
            if (minimumDate != null && currentMonth.isBefore(YearMonth.from(minimumDate))) {
                currentMonth = YearMonth.from(minimumDate);
            }
            buildMonth();
        }
    }

    private boolean isEnabled(LocalDate date) {
        return minimumDate == null || !date.isBefore(minimumDate);
    }

    private void buildMonth() {
        titleView.setText(currentMonth.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + currentMonth.getYear());
        boolean canGoBack = minimumDate == null || currentMonth.isAfter(YearMonth.from(minimumDate));
        previousView.setEnabled(canGoBack);
        previousView.setVisibility(canGoBack ? VISIBLE : INVISIBLE);

        weeksView.removeAllViews();
        LocalDate first = currentMonth.atDay(1);
        // Sunday-first columns: Sunday 0 .. Saturday 6.
        int offset = first.getDayOfWeek().getValue() % 7;
        int rows = dynamicHeightEnabled ? (offset + currentMonth.lengthOfMonth() + 6) / 7 : 6;
        LocalDate day = first.minusDays(offset);
        for (int row = 0; row < rows; row++) {
            LinearLayout week = new LinearLayout(getContext());
            week.setOrientation(HORIZONTAL);
            for (int column = 0; column < 7; column++) {
                week.addView(dayCell(day), new LayoutParams(0, tileHeight, 1));
                day = day.plusDays(1);
            }
            weeksView.addView(week, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tileHeight));
        }
    }

    private View dayCell(LocalDate date) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        // Days of neighbouring months stay blank whatever showOtherDates holds, unlike the
        // library, which shows them with SHOW_OTHER_MONTHS.
        if (!YearMonth.from(date).equals(currentMonth)) {
            return cell;
        }
        final CalendarDay calendarDay = CalendarDay.from(date);
        boolean enabled = isEnabled(date);
        if (!enabled && (showOtherDates & SHOW_OUT_OF_RANGE) == 0) {
            return cell;
        }
        cell.setTag(calendarDay);
        cell.setTextColor(enabled ? TEXT_COLOR : DISABLED_COLOR);

        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(calendarDay)) {
                decorator.decorate(facade);
            }
        }
        SpannableString label = new SpannableString(String.valueOf(date.getDayOfMonth()));
        for (Object span : facade.spans) {
            label.setSpan(span, 0, label.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        cell.setText(label);
        if (facade.backgroundDrawable != null) {
            Drawable.ConstantState constantState = facade.backgroundDrawable.getConstantState();
            // Each cell gets its own copy, as one Drawable can belong to one view only.
            cell.setBackground(constantState != null ? constantState.newDrawable(getResources()).mutate() : facade.backgroundDrawable);
        }

        if (enabled) {
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDateSelected(MaterialCalendarView.this, calendarDay, true);
                    }
                }
            });
        }
        return cell;
    }
}
