/*
 * Gives days in a given set a ready-made background drawable and transparent text, so the day
 * numbers do not show.
 */
package com.prolificinteractive.materialcalendarview;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;

import java.util.Collection;
import java.util.HashSet;

public class EventDecorator implements DayViewDecorator {

    private Drawable drawable;
    private HashSet<CalendarDay> dates;

    public EventDecorator(Drawable drawable, Collection<CalendarDay> dates) {
        this.drawable = drawable;
        // Copying into a HashSet keeps later changes to the passed collection out and makes
        // lookups hash-based.
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(drawable);
        view.addSpan(new ForegroundColorSpan(Color.TRANSPARENT));
    }
}
