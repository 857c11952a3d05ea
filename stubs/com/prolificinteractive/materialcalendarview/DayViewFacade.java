// Stand-in for the material-calendarview library: what a DayViewDecorator may change on a day
// cell. MaterialCalendarView collects the calls and applies them to the cell.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {

    Drawable backgroundDrawable;
    final List<Object> spans = new ArrayList<>();

    DayViewFacade() {
    }

    /**
     * The last decorator that sets a background wins.
     */
    public void setBackgroundDrawable(Drawable drawable) {
        // Null is accepted here, giving no background; the library throws
        // IllegalArgumentException.
        this.backgroundDrawable = drawable;
    }

    /**
     * Spans cover the whole day label, applied in the order added.
     */
    public void addSpan(Object span) {
        spans.add(span);
    }
}
