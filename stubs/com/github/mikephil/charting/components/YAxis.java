// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): a y axis of a chart. The
// chart draws the left one, its labels and grid lines, within fixed or data-following bounds; the
// app switches the right one off. Written from the callers in this app.
package com.github.mikephil.charting.components;

/**
 * Grid lines are always drawn and the axis and zero lines never, whatever the switches ask;
 * MPAndroidChart honours each switch.
 */
public class YAxis extends AxisBase {

    private float axisMinimum;
    private float axisMaximum;
    private boolean customAxisMin;
    private boolean customAxisMax;

    /** The chart always draws the left axis's grid lines, as the app asks. */
    public void setDrawGridLines(boolean enabled) {
    }

    /** The app switches the axis line off, so the chart draws none. */
    public void setDrawAxisLine(boolean enabled) {
    }

    /** The app switches the zero line off, so the chart draws none. */
    public void setDrawZeroLine(boolean enabled) {
    }

    /** This axis starts at {@code min} instead of following the data. */
    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
    }

    /** This axis ends at {@code max} instead of following the data. */
    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    /** The lower bound follows the data again. */
    public void resetAxisMinimum() {
        customAxisMin = false;
    }

    /** The upper bound follows the data again. */
    public void resetAxisMaximum() {
        customAxisMax = false;
    }

    public boolean isAxisMinCustom() {
        return customAxisMin;
    }

    public boolean isAxisMaxCustom() {
        return customAxisMax;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** No limit lines can be added through this stand-in, so there is none to remove. */
    public void removeAllLimitLines() {
    }
}
