// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): the legend of a chart.
// The app switches it off, so the chart draws none; only its switch and text colour exist.
// Written from the callers in this app.
package com.github.mikephil.charting.components;

/**
 * Never drawn, unlike MPAndroidChart's legend, which shows by default.
 */
public class Legend extends ComponentBase {
}
