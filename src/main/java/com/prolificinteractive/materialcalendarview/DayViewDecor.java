/*
 * Marks a fixed set of calendar days: shouldDecorate is true only for days in the set, and
 * decorate gives each one the background drawable from the stored resource id and grey text.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import java.util.HashSet;
import java.util.List;

public class DayViewDecor implements DayViewDecorator {

    private HashSet<CalendarDay> dates;
    private int drawable;
    Context context;

    public DayViewDecor(Context context, int drawable, List<CalendarDay> dates) {
        this.context = context;
        this.drawable = drawable;
        // Copied into a HashSet, so each day check is a hash lookup relying on CalendarDay
        // equality.
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(context.getResources().getDrawable(drawable));
        view.addSpan(new ForegroundColorSpan(Color.parseColor("#778093")));

    }
}
