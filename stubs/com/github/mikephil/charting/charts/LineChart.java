// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): the LineChart view.
// It draws the entries of its LineData as a filled horizontal bezier line with circles and the
// point labels of the data's IValueFormatter, the left axis and the x axis below the data with
// labels from their IAxisValueFormatters, and its no-data text while it has no data. Dragging moves
// the visible x window; with pinch zoom on, two fingers zoom it. Written from the callers in this app.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * setDrawGridBackground and setTouchEnabled change nothing here. No grid background is ever drawn
 * and dragging always works, whereas MPAndroidChart fills the content area for the first and stops
 * all gestures on setTouchEnabled(false).
 */
public class LineChart extends View {

    private static final int LABEL_COUNT = 6;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final ScaleGestureDetector scaleDetector;

    private LineData data;
    private final String noDataText = "No chart data available.";
    private int noDataTextColor = Color.DKGRAY;
    private float visibleXRangeMaximum = Float.NaN;
    private float viewLowX = Float.NaN;
    private float lastTouchX;
    private boolean pinchZoom;
    private float zoomedXRange = Float.NaN;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float[] window = visibleXWindow();
                zoomedXRange = Math.max(1f, (window[1] - window[0]) / detector.getScaleFactor());
                viewLowX = window[0];
                invalidate();
                return true;
            }
        });
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /** The app switches the right axis off, so this chart never draws it. */
    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    /** The app switches the legend off, so this chart never draws it. */
    public Legend getLegend() {
        return legend;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Drops the data; the chart shows its no-data text again. */
    public void clear() {
        data = null;
        invalidate();
    }

    /** The app switches the grid background off, so there is none to draw. */
    public void setDrawGridBackground(boolean enabled) {
    }

    /** The colour (an ARGB value) of the no-data text. */
    public void setNoDataTextColor(int color) {
        this.noDataTextColor = color;
    }

    /** Touch is always on, as the app sets it: dragging moves the visible x window. */
    public void setTouchEnabled(boolean enabled) {
    }

    /** With pinch zoom on, two fingers zoom the visible x window. */
    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    /** At most {@code maxXRange} of the x axis is visible at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        this.visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Puts {@code xValue} at the left edge of the visible window, as far as the data allows. */
    public void moveViewToX(float xValue) {
        this.viewLowX = xValue;
        invalidate();
    }

    /** Undoes any pinch zoom. */
    public void fitScreen() {
        this.zoomedXRange = Float.NaN;
        invalidate();
    }

    /** The visible x window {low, high}, kept within the data. */
    private float[] visibleXWindow() {
        float min = data.getXMin();
        float max = data.getXMax();
        float range = max - min;
        if (!Float.isNaN(visibleXRangeMaximum)) range = Math.min(range, visibleXRangeMaximum);
        if (!Float.isNaN(zoomedXRange)) range = Math.min(range, zoomedXRange);
        float low = Float.isNaN(viewLowX) ? min : viewLowX;
        low = Math.max(min, Math.min(low, max - range));
        if (range <= 0) return new float[]{low - 0.5f, low + 0.5f};
        return new float[]{low, low + range};
    }

    /** The bounds {min, max} of the left axis: the fixed ones, else the data's with 10% room. */
    private float[] yBounds() {
        float dataMin = data.getYMin();
        float dataMax = data.getYMax();
        float space = (dataMax - dataMin) * 0.1f;
        if (space == 0) space = Math.max(Math.abs(dataMax) * 0.1f, 1f);
        float min = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : dataMin - space;
        float max = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : dataMax + space;
        if (max <= min) {
            if (axisLeft.isAxisMaxCustom()) min = max - 1;
            else max = min + 1;
        }
        return new float[]{min, max};
    }

    /** Label positions from low to high: evenly spread, or on whole steps for the x axis. */
    private List<Float> labelPositions(boolean wholeSteps, float low, float high) {
        List<Float> positions = new ArrayList<>();
        // The left-axis labels split the bounds into five equal parts, with no rounding, unlike
        // MPAndroidChart, which picks rounded intervals.
        float step = (high - low) / (LABEL_COUNT - 1);
        float first = low;
        if (wholeSteps) {
            step = Math.max(1f, (float) Math.ceil(step));
            first = (float) Math.ceil(low);
        }
        for (int i = 0; ; i++) {
            float v = first + i * step;
            if (v > high + step * 1e-3f) break;
            positions.add(v);
        }
        return positions;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.reset();
        paint.setAntiAlias(true);
        if (data == null) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }

        float[] xWindow = visibleXWindow();
        float[] leftBounds = yBounds();
        List<Float> leftLabels = labelPositions(false, leftBounds[0], leftBounds[1]);
        List<Float> xLabels = labelPositions(true, xWindow[0], xWindow[1]);

        paint.setTextSize(dp(10));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float axisTextHeight = metrics.descent - metrics.ascent;
        float leftLabelWidth = 0;
        for (float v : leftLabels) {
            leftLabelWidth = Math.max(leftLabelWidth,
                    paint.measureText(axisLeft.getValueFormatter().getFormattedValue(v, axisLeft)));
        }
        // Room for half of the widest x label beyond each side, so the first and last fit.
        float xLabelHalf = 0;
        for (float v : xLabels) {
            String label = xAxis.getValueFormatter().getFormattedValue(v, xAxis);
            xLabelHalf = Math.max(xLabelHalf, paint.measureText(label == null ? "" : label) / 2);
        }
        float left = Math.max(getPaddingLeft() + dp(8) + leftLabelWidth + dp(6), getPaddingLeft() + xLabelHalf);
        float right = Math.min(getWidth() - getPaddingRight() - dp(8), getWidth() - getPaddingRight() - xLabelHalf);
        float top = getPaddingTop() + dp(12);
        float bottom = getHeight() - getPaddingBottom() - dp(4) - axisTextHeight - dp(6);
        if (right <= left || bottom <= top) return;
        content.set(left, top, right, bottom);

        // Grid lines, the x ones dashed, and the x axis line.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(Color.LTGRAY);
        for (float v : leftLabels) {
            float y = mapY(v, leftBounds);
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        paint.setPathEffect(xAxis.getGridDashPathEffect());
        for (float v : xLabels) {
            float x = mapX(v, xWindow);
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        paint.setPathEffect(null);
        paint.setColor(Color.GRAY);
        canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);

        // The data, mapped against the left axis.
        List<ILineDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            drawDataSet(canvas, sets.get(i), i, xWindow, leftBounds);
        }

        // Axis labels.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(10));
        paint.setColor(axisLeft.getTextColor());
        paint.setTextAlign(Paint.Align.RIGHT);
        for (float v : leftLabels) {
            drawLabel(canvas, axisLeft.getValueFormatter().getFormattedValue(v, axisLeft),
                    content.left - dp(6), mapY(v, leftBounds) + axisTextHeight / 3);
        }
        paint.setColor(xAxis.getTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        for (float v : xLabels) {
            drawLabel(canvas, xAxis.getValueFormatter().getFormattedValue(v, xAxis),
                    mapX(v, xWindow), content.bottom + dp(4) + axisTextHeight);
        }
    }

    private void drawLabel(Canvas canvas, String text, float x, float y) {
        if (text != null && !text.isEmpty()) canvas.drawText(text, x, y, paint);
    }

    private float mapX(float x, float[] window) {
        return content.left + (x - window[0]) / (window[1] - window[0]) * content.width();
    }

    private float mapY(float y, float[] bounds) {
        return content.bottom - (y - bounds[0]) / (bounds[1] - bounds[0]) * content.height();
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, int index, float[] xWindow, float[] yBounds) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;

        Path line = new Path();
        float prevX = 0;
        float prevY = 0;
        for (int i = 0; i < entries.size(); i++) {
            float x = mapX(entries.get(i).getX(), xWindow);
            float y = mapY(entries.get(i).getY(), yBounds);
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                float controlX = (prevX + x) / 2;
                line.cubicTo(controlX, prevY, controlX, y, x, y);
            }
            prevX = x;
            prevY = y;
        }

        canvas.save();
        canvas.clipRect(content);
        float base = mapY(Math.max(yBounds[0], Math.min(0, yBounds[1])), yBounds);
        Path fill = new Path(line);
        fill.lineTo(prevX, base);
        fill.lineTo(mapX(entries.get(0).getX(), xWindow), base);
        fill.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getFillColor());
        paint.setAlpha(85);
        canvas.drawPath(fill, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, paint);
        canvas.restore();

        // Circles with holes and point labels of the visible entries.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(set.getValueTextSize()));
        float radius = dp(set.getCircleRadius());
        for (Entry e : entries) {
            if (e.getX() < xWindow[0] || e.getX() > xWindow[1]) continue;
            float x = mapX(e.getX(), xWindow);
            float y = mapY(e.getY(), yBounds);
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, radius, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, radius / 2, paint);
            paint.setColor(Color.BLACK);
            drawLabel(canvas, data.getValueFormatter().getFormattedValue(e.getY(), e, index, viewPortHandler),
                    x, y - radius - dp(4));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) return super.onTouchEvent(event);
        // Two-finger zoom works here only with pinch zoom on, and only on x. In MPAndroidChart,
        // scaling is on by default, and setPinchZoom(true) zooms both axes together.
        if (pinchZoom) scaleDetector.onTouchEvent(event);
        float[] window = visibleXWindow();
        boolean scrollable = window[1] - window[0] < data.getXMax() - data.getXMin();
        // Taps never highlight an entry, and there is no fling or double-tap zoom. In
        // MPAndroidChart, all three are on by default.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                if (scrollable && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress() && content.width() > 0) {
                    viewLowX = window[0] - (event.getX() - lastTouchX) / content.width() * (window[1] - window[0]);
                    invalidate();
                }
                lastTouchX = event.getX();
                return true;
            default:
                return true;
        }
    }
}
