// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): the formatter the chart
// asks for the text of each axis label. Written from the callers in this app.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {

    /**
     * Text of the label at position {@code value} (an x position on the x axis, a y value on a y
     * axis) of {@code axis}.
     */
    String getFormattedValue(float value, AxisBase axis);
}
