// Stand-in for MPAndroidChart 3.0.x (not on Maven Central), written for this app: a chart on an x axis and
// a left and a right y axis, which draws the axes, their labels and grid lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground;
    // This chart does not zoom; the switches are kept as given.
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    /** When on, the plot area gets a light grey background. */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    /** The data's extent: x minimum, x maximum, y minimum, y maximum. */
    protected abstract float[] getDataRange();

    /** Draws the data sets, with x and y mapped by toPixelX and toPixelY. */
    protected abstract void drawData(Canvas canvas);

    protected float toPixelX(float x) {
        RectF content = viewPortHandler.getContentRect();
        float min = xAxis.getAxisMinimum();
        return content.left + (x - min) / (xAxis.getAxisMaximum() - min) * content.width();
    }

    /**
     * Data is always placed by the left axis, while MPAndroidChart places a data set that depends
     * on the right axis by the right axis.
     */
    protected float toPixelY(float y) {
        return toPixelY(axisLeft, y);
    }

    private float toPixelY(YAxis axis, float y) {
        RectF content = viewPortHandler.getContentRect();
        float min = axis.getAxisMinimum();
        return content.bottom - (y - min) / (axis.getAxisMaximum() - min) * content.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float[] range = getDataRange();
        xAxis.calculate(range[0], range[1]);
        axisLeft.calculate(range[2], range[3]);
        // The right axis gets the same range as the left, where MPAndroidChart scales each axis
        // from the data sets that depend on it.
        axisRight.calculate(range[2], range[3]);
        RectF content = viewPortHandler.getContentRect();
        textPaint.setTextSize(dp(10f));
        float gap = dp(4f);
        content.left += axisLeft.isEnabled() ? widestLabel(axisLeft) + gap : 2 * gap;
        content.right -= axisRight.isEnabled() ? widestLabel(axisRight) + gap : 2 * gap;
        // Half a line is left at the top and the bottom for the y labels at the ends.
        float halfLine = textPaint.getFontSpacing() / 2f;
        float xLabelHeight = xAxis.isEnabled() ? tallestXLabel() + gap : 0f;
        content.bottom -= Math.max(xLabelHeight, halfLine);
        content.top += xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED ? Math.max(xLabelHeight, halfLine) : halfLine;
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);
        canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        drawData(canvas);
        canvas.restore();
    }

    private float widestLabel(YAxis axis) {
        float widest = 0f;
        for (float step : axis.getSteps()) {
            widest = Math.max(widest, textPaint.measureText(axis.getFormattedLabel(step)));
        }
        return widest;
    }

    private float tallestXLabel() {
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float height = textPaint.getFontSpacing();
        float tallest = height;
        for (float step : xAxis.getSteps()) {
            float width = textPaint.measureText(xAxis.getFormattedLabel(step));
            tallest = (float) Math.max(tallest, Math.abs(width * Math.sin(angle)) + Math.abs(height * Math.cos(angle)));
        }
        return tallest;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float labelX = left ? content.left - dp(4f) : content.right + dp(4f);
        for (float step : axis.getSteps()) {
            float y = toPixelY(axis, step);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            canvas.drawText(axis.getFormattedLabel(step), labelX, y + textPaint.getTextSize() / 3f, textPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        boolean bothSides = xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        float half = xAxis.isCenterAxisLabelsEnabled() ? xAxis.getStep() / 2f : 0f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        textPaint.setColor(Color.DKGRAY);
        for (float step : xAxis.getSteps()) {
            float x = toPixelX(step);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            float value = step + half;
            if (value > xAxis.getAxisMaximum()) {
                continue;
            }
            String label = xAxis.getFormattedLabel(value);
            drawXLabel(canvas, label, toPixelX(value), content.bottom + dp(4f), true);
            if (bothSides) {
                drawXLabel(canvas, label, toPixelX(value), content.top - dp(4f), false);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
            if (bothSides) {
                canvas.drawLine(content.left, content.top, content.right, content.top, paint);
            }
        }
    }

    /** Draws a label hanging below (or standing above) the anchor, turned by the label rotation. */
    private void drawXLabel(Canvas canvas, String label, float x, float y, boolean below) {
        float angle = xAxis.getLabelRotationAngle();
        float ascent = -textPaint.ascent();
        if (angle == 0f) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(label, x, below ? y + ascent : y - textPaint.descent(), textPaint);
            return;
        }
        canvas.save();
        canvas.rotate(angle, x, y);
        textPaint.setTextAlign(below ? Paint.Align.RIGHT : Paint.Align.LEFT);
        canvas.drawText(label, x, y + ascent / 2f, textPaint);
        canvas.restore();
    }
}
