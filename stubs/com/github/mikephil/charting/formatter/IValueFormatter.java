// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): the formatter the chart
// asks for the label drawn beside each data point. Written from the callers in this app.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public interface IValueFormatter {

    /**
     * Text of the label of {@code entry}, whose y value is {@code value}, in the data set at
     * {@code dataSetIndex}; {@code viewPortHandler} describes the chart's drawing area.
     */
    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
