// Stand-in for the MPAndroidChart library (com.github.mikephil.charting): the LineChart view.
// It draws the entries of its LineData as a line (straight or horizontal bezier) with circles and
// the point labels of the data's IValueFormatter, the axes with labels from their
// IAxisValueFormatters within their fixed or data-following bounds, and its no-data text while it
// has no entries. Dragging moves the visible x window; pinching changes its width. Written from the
// callers in this app.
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

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends View {

    private static final int LABEL_COUNT = 6;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;

    private LineData data;
    private final String noDataText = "No chart data available.";
    private int noDataTextColor = Color.DKGRAY;
    private boolean drawGridBackground;
    private boolean touchEnabled = true;
    private boolean pinchZoom;
    private float visibleXRangeMaximum = Float.NaN;
    private float zoomedXRange = Float.NaN;
    private float viewLowX = Float.NaN;
    private float lastTouchX;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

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

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    /** The colour (an ARGB value) of the no-data text. */
    public void setNoDataTextColor(int color) {
        this.noDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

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

    private boolean hasEntries() {
        return data != null && data.getEntryCount() > 0;
    }

    /** The visible x window {low, high}, kept within the data. */
    private float[] visibleXWindow() {
        float min = data.getXMin();
        float max = data.getXMax();
        float range = max - min;
        if (!Float.isNaN(zoomedXRange)) range = Math.min(range, zoomedXRange);
        if (!Float.isNaN(visibleXRangeMaximum)) range = Math.min(range, visibleXRangeMaximum);
        float low = Float.isNaN(viewLowX) ? min : viewLowX;
        low = Math.max(min, Math.min(low, max - range));
        if (range <= 0) return new float[]{low - 0.5f, low + 0.5f};
        return new float[]{low, low + range};
    }

    /** The bounds {min, max} of a y axis: the fixed ones, else the data's with 10% room. */
    private float[] yBounds(YAxis axis) {
        float dataMin = data.getYMin();
        float dataMax = data.getYMax();
        float space = (dataMax - dataMin) * 0.1f;
        if (space == 0) space = Math.max(Math.abs(dataMax) * 0.1f, 1f);
        float min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : dataMin - space;
        float max = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : dataMax + space;
        if (max <= min) {
            if (axis.isAxisMaxCustom()) min = max - 1;
            else max = min + 1;
        }
        return new float[]{min, max};
    }

    /** Label positions from low to high: evenly spread, or on whole steps with granularity. */
    private List<Float> labelPositions(AxisBase axis, float low, float high) {
        List<Float> positions = new ArrayList<>();
        float step = (high - low) / (LABEL_COUNT - 1);
        float first = low;
        if (axis.isGranularityEnabled()) {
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

    private float textHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    private float maxLabelWidth(YAxis axis, List<Float> positions) {
        float width = 0;
        for (float v : positions) {
            width = Math.max(width, paint.measureText(axis.getValueFormatter().getFormattedValue(v, axis)));
        }
        return width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.reset();
        paint.setAntiAlias(true);
        if (!hasEntries()) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }

        float[] xWindow = visibleXWindow();
        float[] leftBounds = yBounds(axisLeft);
        float[] rightBounds = yBounds(axisRight);
        List<Float> leftLabels = labelPositions(axisLeft, leftBounds[0], leftBounds[1]);
        List<Float> rightLabels = labelPositions(axisRight, rightBounds[0], rightBounds[1]);
        List<Float> xLabels = labelPositions(xAxis, xWindow[0], xWindow[1]);

        paint.setTextSize(dp(10));
        float axisTextHeight = textHeight();
        float xLabelSpace = xAxis.isEnabled() ? axisTextHeight + dp(6) : 0;
        float legendSpace = legend.isEnabled() ? axisTextHeight + dp(8) : 0;
        float left = getPaddingLeft() + dp(8)
                + (axisLeft.isEnabled() ? maxLabelWidth(axisLeft, leftLabels) + dp(6) : 0);
        float right = getWidth() - getPaddingRight() - dp(8)
                - (axisRight.isEnabled() ? maxLabelWidth(axisRight, rightLabels) + dp(6) : 0);
        float top = getPaddingTop() + dp(12)
                + (xAxis.getPosition() == XAxis.XAxisPosition.TOP ? xLabelSpace : 0);
        float bottom = getHeight() - getPaddingBottom() - dp(4) - legendSpace
                - (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? xLabelSpace : 0);
        // Room for half of the widest x label beyond each side, so the first and last fit.
        float xLabelHalf = 0;
        if (xAxis.isEnabled()) {
            for (float v : xLabels) {
                String label = xAxis.getValueFormatter().getFormattedValue(v, xAxis);
                xLabelHalf = Math.max(xLabelHalf, paint.measureText(label == null ? "" : label) / 2);
            }
        }
        left = Math.max(left, getPaddingLeft() + xLabelHalf);
        right = Math.min(right, getWidth() - getPaddingRight() - xLabelHalf);
        if (right <= left || bottom <= top) return;
        RectF content = viewPortHandler.getContentRect();
        content.set(left, top, right, bottom);

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }

        // Grid lines.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(Color.LTGRAY);
        drawHorizontalGrid(canvas, axisLeft, leftLabels, leftBounds, content);
        drawHorizontalGrid(canvas, axisRight, rightLabels, rightBounds, content);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setPathEffect(xAxis.getGridDashPathEffect());
            for (float v : xLabels) {
                float x = mapX(v, xWindow, content);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
        }
        paint.setPathEffect(null);

        // Zero lines and axis lines.
        paint.setColor(Color.GRAY);
        drawZeroLine(canvas, axisLeft, leftBounds, content);
        drawZeroLine(canvas, axisRight, rightBounds, content);
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }

        // The data, mapped against the left axis.
        List<ILineDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            drawDataSet(canvas, sets.get(i), i, xWindow, leftBounds, content);
        }

        // Axis labels.
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setTextSize(dp(10));
        if (axisLeft.isEnabled()) {
            paint.setColor(axisLeft.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            for (float v : leftLabels) {
                drawLabel(canvas, axisLeft.getValueFormatter().getFormattedValue(v, axisLeft),
                        content.left - dp(6), mapY(v, leftBounds, content) + axisTextHeight / 3);
            }
        }
        if (axisRight.isEnabled()) {
            paint.setColor(axisRight.getTextColor());
            paint.setTextAlign(Paint.Align.LEFT);
            for (float v : rightLabels) {
                drawLabel(canvas, axisRight.getValueFormatter().getFormattedValue(v, axisRight),
                        content.right + dp(6), mapY(v, rightBounds, content) + axisTextHeight / 3);
            }
        }
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? content.bottom + dp(4) + axisTextHeight : content.top - dp(6);
            for (float v : xLabels) {
                drawLabel(canvas, xAxis.getValueFormatter().getFormattedValue(v, xAxis),
                        mapX(v, xWindow, content), y);
            }
        }

        if (legend.isEnabled()) {
            drawLegend(canvas, sets, getHeight() - getPaddingBottom() - dp(4));
        }
    }

    private void drawLabel(Canvas canvas, String text, float x, float y) {
        if (text != null && !text.isEmpty()) canvas.drawText(text, x, y, paint);
    }

    private float mapX(float x, float[] window, RectF content) {
        return content.left + (x - window[0]) / (window[1] - window[0]) * content.width();
    }

    private float mapY(float y, float[] bounds, RectF content) {
        return content.bottom - (y - bounds[0]) / (bounds[1] - bounds[0]) * content.height();
    }

    private void drawHorizontalGrid(Canvas canvas, YAxis axis, List<Float> labels, float[] bounds, RectF content) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) return;
        paint.setPathEffect(axis.getGridDashPathEffect());
        for (float v : labels) {
            float y = mapY(v, bounds, content);
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        paint.setPathEffect(null);
    }

    private void drawZeroLine(Canvas canvas, YAxis axis, float[] bounds, RectF content) {
        if (axis.isEnabled() && axis.isDrawZeroLineEnabled() && bounds[0] <= 0 && bounds[1] >= 0) {
            float y = mapY(0, bounds, content);
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, int index, float[] xWindow, float[] yBounds,
                             RectF content) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;

        Path line = new Path();
        float prevX = 0;
        float prevY = 0;
        for (int i = 0; i < entries.size(); i++) {
            float x = mapX(entries.get(i).getX(), xWindow, content);
            float y = mapY(entries.get(i).getY(), yBounds, content);
            if (i == 0) {
                line.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float controlX = (prevX + x) / 2;
                line.cubicTo(controlX, prevY, controlX, y, x, y);
            } else {
                line.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }

        canvas.save();
        canvas.clipRect(content);
        if (set.isDrawFilled()) {
            float base = mapY(Math.max(yBounds[0], Math.min(0, yBounds[1])), yBounds, content);
            Path fill = new Path(line);
            fill.lineTo(prevX, base);
            fill.lineTo(mapX(entries.get(0).getX(), xWindow, content), base);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(line, paint);
        paint.setPathEffect(null);
        canvas.restore();

        // Circles and point labels of the visible entries.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(set.getValueTextSize()));
        float radius = dp(set.getCircleRadius());
        for (Entry e : entries) {
            if (e.getX() < xWindow[0] || e.getX() > xWindow[1]) continue;
            float x = mapX(e.getX(), xWindow, content);
            float y = mapY(e.getY(), yBounds, content);
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, radius, paint);
            if (set.isDrawCircleHole()) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, radius / 2, paint);
            }
            if (set.isDrawValues()) {
                paint.setColor(Color.BLACK);
                drawLabel(canvas, data.getValueFormatter().getFormattedValue(e.getY(), e, index, viewPortHandler),
                        x, y - radius - dp(4));
            }
        }
    }

    private void drawLegend(Canvas canvas, List<ILineDataSet> sets, float baseline) {
        paint.setTextSize(dp(10));
        paint.setTextAlign(Paint.Align.LEFT);
        float x = getPaddingLeft() + dp(8);
        for (ILineDataSet set : sets) {
            float size = dp(set.getFormSize());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            canvas.drawRect(x, baseline - size, x + size, baseline, paint);
            x += size + dp(4);
            paint.setColor(legend.getTextColor());
            drawLabel(canvas, set.getLabel(), x, baseline);
            x += paint.measureText(set.getLabel()) + dp(12);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasEntries()) return super.onTouchEvent(event);
        if (pinchZoom) scaleDetector.onTouchEvent(event);
        float[] window = visibleXWindow();
        boolean scrollable = window[1] - window[0] < data.getXMax() - data.getXMin();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                if (scrollable && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float width = viewPortHandler.getContentRect().width();
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress() && width > 0) {
                    viewLowX = window[0] - (event.getX() - lastTouchX) / width * (window[1] - window[0]);
                    invalidate();
                }
                lastTouchX = event.getX();
                return true;
            default:
                return true;
        }
    }
}
