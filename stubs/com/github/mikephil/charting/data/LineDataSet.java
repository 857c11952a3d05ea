// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): the entries of one line
// of a LineChart with how they are drawn. Written from the callers in this app.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * The points are always joined by solid bezier curves, filled below and circled with holes,
 * whatever setMode, enableDashedLine, setDrawFilled or setDrawCircleHole ask. MPAndroidChart
 * honours each of these calls and defaults to straight, unfilled lines.
 */
public class LineDataSet implements ILineDataSet {

    /** How the points are joined. */
    public enum Mode {
        /** Curves that leave and reach each point horizontally. */
        HORIZONTAL_BEZIER
    }

    private final List<Entry> entries;
    private int color = Color.rgb(140, 140, 140);
    private int circleColor = Color.rgb(140, 140, 140);
    private Integer fillColor;
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private float valueTextSize = 9f;

    /** The label names the line in the legend, which the app switches off. */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    /** The points are always joined by horizontal bezier curves, the mode the app sets. */
    public void setMode(Mode mode) {
    }

    /** Entries here carry no icons, so there is nothing to show or hide. */
    public void setDrawIcons(boolean enabled) {
    }

    /** The app asks for a solid line (dash lengths of 0), the only line drawn. */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    }

    /** This chart draws no highlight line, so there is nothing to dash. */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    /** The circles always have holes, as the app asks. */
    public void setDrawCircleHole(boolean enabled) {
    }

    /** The area under the line is always filled, as the app asks. */
    public void setDrawFilled(boolean filled) {
    }

    /** Forms belong to the legend, which the app switches off. */
    public void setFormLineWidth(float formLineWidth) {
    }

    /** Forms belong to the legend, which the app switches off. */
    public void setFormLineDashEffect(DashPathEffect dashPathEffect) {
    }

    /** Forms belong to the legend, which the app switches off. */
    public void setFormSize(float formSize) {
    }

    /** The point labels are always drawn, as the app asks. */
    public void setDrawValues(boolean enabled) {
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    @Override
    public List<Entry> getEntries() {
        return entries;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    @Override
    public int getFillColor() {
        // Without setFillColor, the fill takes the line colour, unlike MPAndroidChart, whose fill
        // colour has its own default.
        return fillColor != null ? fillColor : color;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }
}
