// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): describes the area of
// the chart view the data is drawn in; the chart hands it to every IValueFormatter call.
// Written from the callers in this app.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF contentRect = new RectF();

    /** The area (in view pixels) that holds the data, inside the axis labels. */
    public RectF getContentRect() {
        return contentRect;
    }
}
