// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): what the x and y axes of
// a chart share: labels from an IAxisValueFormatter. Written from the callers in this app.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private IAxisValueFormatter valueFormatter;

    /** The formatter of this axis's labels; the app sets one on every axis the chart draws. */
    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /**
     * This stays null until a formatter is set, unlike MPAndroidChart, which then supplies a
     * default formatter.
     */
    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
