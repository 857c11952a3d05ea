// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): the x axis of a chart,
// its labels below the data on whole steps, with dashed grid lines. Written from the callers in
// this app.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

/**
 * Labels always sit below the data on whole steps; MPAndroidChart defaults to the top and allows
 * fractional steps.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    private DashPathEffect gridDashPathEffect;

    /** The labels always sit below the data, where the app puts them. */
    public void setPosition(XAxisPosition position) {
    }

    /** Draws the grid lines dashed. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    /** The labels always sit only on whole steps of 1, as the app asks, never between them. */
    public void setGranularityEnabled(boolean enabled) {
    }
}
