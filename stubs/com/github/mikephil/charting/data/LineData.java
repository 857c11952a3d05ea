// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): the data sets of a
// LineChart and the formatter of their point labels. Written from the callers in this app.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData {

    private final List<ILineDataSet> dataSets;
    private IValueFormatter valueFormatter;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    /** The formatter of the point labels of every data set; the app always sets one. */
    public void setValueFormatter(IValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : dataSets) {
            count += set.getEntries().size();
        }
        return count;
    }

    public float getYMin() {
        return extreme(true, false);
    }

    public float getYMax() {
        return extreme(true, true);
    }

    public float getXMin() {
        return extreme(false, false);
    }

    public float getXMax() {
        return extreme(false, true);
    }

    /** The smallest, or with {@code max} the largest, y (else x) value of all entries. */
    private float extreme(boolean y, boolean max) {
        // This is recomputed on every call, so list changes count at once; MPAndroidChart caches
        // these bounds until notifyDataChanged.
        float result = max ? -Float.MAX_VALUE : Float.MAX_VALUE;
        for (ILineDataSet set : dataSets) {
            for (Entry e : set.getEntries()) {
                float v = y ? e.getY() : e.getX();
                result = max ? Math.max(result, v) : Math.min(result, v);
            }
        }
        return result;
    }
}
