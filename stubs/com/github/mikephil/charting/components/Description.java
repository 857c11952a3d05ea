// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): the description text of
// a chart. No text is ever given to it here, so the chart draws none; only its switch exists.
// Written from the callers in this app.
package com.github.mikephil.charting.components;

/**
 * Never drawn, unlike MPAndroidChart's default description.
 */
public class Description extends ComponentBase {
}
