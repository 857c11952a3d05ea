// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): a y axis of a chart (the
// left one on the left of the data, the right one on the right). Written from the callers in this
// app.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private boolean drawZeroLine;

    /** Draws a line at y = 0 when 0 lies within the axis. */
    public void setDrawZeroLine(boolean enabled) {
        this.drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }
}
