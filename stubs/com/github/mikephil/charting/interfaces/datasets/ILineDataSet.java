// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): a line data set as the
// chart reads it when drawing. Written from the callers in this app.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {

    List<Entry> getEntries();

    int getColor();

    int getCircleColor();

    /** The fill colour; the line colour when none was set. */
    int getFillColor();

    /** Line width in dp. */
    float getLineWidth();

    /** Circle radius in dp. */
    float getCircleRadius();

    /** Value label text size in dp. */
    float getValueTextSize();
}
