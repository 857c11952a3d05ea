// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): the entries of one line
// of a LineChart with how they are drawn. Written from the callers in this app.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {

    /** How the points are joined. */
    public enum Mode {
        /** Straight segments. */
        LINEAR,
        /** Curves that leave and reach each point horizontally. */
        HORIZONTAL_BEZIER
    }

    private final List<Entry> entries;
    private final String label;
    private Mode mode = Mode.LINEAR;
    private DashPathEffect dashPathEffect;
    private int color = Color.rgb(140, 140, 140);
    private int circleColor = Color.rgb(140, 140, 140);
    private Integer fillColor;
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private boolean drawCircleHole = true;
    private boolean drawFilled;
    private float formSize = 8f;
    private boolean drawValues = true;
    private float valueTextSize = 9f;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /** Entries here carry no icons, so there is nothing to show or hide. */
    public void setDrawIcons(boolean enabled) {
    }

    /** Dashes the line; lengths of 0 leave it solid. */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashPathEffect = lineLength > 0 && spaceLength > 0
                ? new DashPathEffect(new float[]{lineLength, spaceLength}, phase) : null;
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

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    /** The legend draws square forms, which have no line to size. */
    public void setFormLineWidth(float formLineWidth) {
    }

    /** The legend draws square forms, which have no line to dash. */
    public void setFormLineDashEffect(DashPathEffect dashPathEffect) {
    }

    public void setFormSize(float formSize) {
        this.formSize = formSize;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    @Override
    public List<Entry> getEntries() {
        return entries;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public Mode getMode() {
        return mode;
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
    public boolean isDrawCircleHole() {
        return drawCircleHole;
    }

    @Override
    public boolean isDrawFilled() {
        return drawFilled;
    }

    @Override
    public boolean isDrawValues() {
        return drawValues;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }

    @Override
    public float getFormSize() {
        return formSize;
    }
}
