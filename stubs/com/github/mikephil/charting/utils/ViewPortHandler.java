// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): describes the area of
// the chart view the data is drawn in; the chart hands it to every IValueFormatter call. The app's
// formatters read nothing from it, so it holds nothing. Written from the callers in this app.
package com.github.mikephil.charting.utils;

/**
 * Holds nothing here, unlike the MPAndroidChart class, which tracks the chart's content area and
 * its transform matrices.
 */
public class ViewPortHandler {
}
