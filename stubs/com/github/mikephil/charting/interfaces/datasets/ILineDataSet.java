// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): a line data set as the
// chart reads it when drawing. Written from the callers in this app.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public interface ILineDataSet {

    List<Entry> getEntries();

    String getLabel();

    LineDataSet.Mode getMode();

    int getColor();

    int getCircleColor();

    /** The fill colour; the line colour when none was set. */
    int getFillColor();

    /** Line width in dp. */
    float getLineWidth();

    /** Circle radius in dp. */
    float getCircleRadius();

    boolean isDrawCircleHole();

    boolean isDrawFilled();

    boolean isDrawValues();

    /** Value label text size in dp. */
    float getValueTextSize();

    /** The dash of the line, or null for a solid line. */
    DashPathEffect getDashPathEffect();

    /** Legend form size in dp. */
    float getFormSize();
}
