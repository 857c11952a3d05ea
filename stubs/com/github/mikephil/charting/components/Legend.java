// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): the legend of a chart,
// one coloured form and the label per data set, drawn under the chart while enabled. Written from
// the callers in this app.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
