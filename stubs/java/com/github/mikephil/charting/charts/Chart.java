// Stand-in for MPAndroidChart 3.0.x (not on Maven Central), written for this app: a view that holds chart
// data, runs the entry animation and draws the legend; the kinds of chart draw the data.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    private static final TimeInterpolator LINEAR = input -> input;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    /** How far the entry animation has got along x and y: 0 at the start, 1 at the end. */
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected T data;
    private final DecimalFormat plainFormat = new DecimalFormat("#,##0.##");
    /**
     * The description is kept but never drawn, while MPAndroidChart writes the text of an enabled
     * description in a corner of the chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final float[] extraOffsets = new float[4];

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Extra room in dp around the drawing. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
        invalidate();
    }

    public void animateY(int durationMillis) {
        animatePhase(false, durationMillis, LINEAR);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animatePhase(true, durationMillisX, LINEAR);
        animatePhase(false, durationMillisY, LINEAR);
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingOption easingX, Easing.EasingOption easingY) {
        animatePhase(true, durationMillisX, easingX::getInterpolation);
        animatePhase(false, durationMillisY, easingY::getInterpolation);
    }

    private void animatePhase(boolean alongX, int durationMillis, TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(animation -> {
            if (alongX) {
                phaseX = (float) animation.getAnimatedValue();
            } else {
                phaseY = (float) animation.getAnimatedValue();
            }
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The text for an entry's value: its data set's formatter, else the number itself. */
    protected String formatValue(DataSet<?> set, float value, Entry entry, int dataSetIndex) {
        IValueFormatter formatter = set.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(value, entry, dataSetIndex, viewPortHandler)
                : plainFormat.format(value);
    }

    /** The legend's labels and colours: one per data set. */
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (DataSet<?> set : data.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor(0));
        }
    }

    /** Draws the data within the content rectangle of the view port handler. */
    protected abstract void drawChart(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing, where MPAndroidChart writes its no-data text in
        // the middle of the view.
        if (data == null) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        content.set(getPaddingLeft() + dp(extraOffsets[0]), getPaddingTop() + dp(extraOffsets[1]),
                getWidth() - getPaddingRight() - dp(extraOffsets[2]),
                getHeight() - getPaddingBottom() - dp(extraOffsets[3]));
        List<String> lines = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        float legendWidth = 0f;
        if (legend.isEnabled()) {
            textPaint.setTextSize(dp(10f));
            legendWidth = legendLines(lines, colors);
            if (!legend.isDrawInsideEnabled()) {
                content.right -= legendWidth + dp(legend.getXOffset());
            }
        }
        drawChart(canvas);
        if (legend.isEnabled()) {
            drawLegend(canvas, lines, colors, legendWidth);
        }
    }

    /** Lays the legend out as lines (a null colour marks a wrapped line); returns its width. */
    private float legendLines(List<String> lines, List<Integer> lineColors) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        float maxWidth = legend.isWordWrapEnabled() ? getWidth() / 2f : Float.MAX_VALUE;
        float width = 0f;
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i) == null ? "" : labels.get(i);
            Integer color = colors.get(i);
            do {
                int count = Math.max(1, textPaint.breakText(label, true, maxWidth, null));
                count = Math.min(count, label.length());
                lines.add(label.substring(0, count));
                lineColors.add(color);
                width = Math.max(width, textPaint.measureText(label, 0, count));
                label = label.substring(count);
                color = null;
            } while (!label.isEmpty());
        }
        return width + dp(12f);
    }

    /**
     * The legend is always drawn as a column at the top right, whatever its alignment and
     * orientation; MPAndroidChart by default lays it out in a row below the chart, at the left.
     */
    private void drawLegend(Canvas canvas, List<String> lines, List<Integer> colors, float width) {
        RectF content = viewPortHandler.getContentRect();
        float right = (legend.isDrawInsideEnabled() ? content.right : getWidth() - getPaddingRight())
                - dp(legend.getXOffset());
        float left = right - width;
        float lineHeight = textPaint.getFontSpacing();
        float top = content.top + dp(legend.getYOffset());
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < lines.size(); i++) {
            float baseline = top + (i + 1) * lineHeight;
            if (colors.get(i) != null) {
                paint.setColor(colors.get(i));
                canvas.drawRect(left, baseline - dp(8f), left + dp(8f), baseline, paint);
            }
            canvas.drawText(lines.get(i), left + dp(12f), baseline, textPaint);
        }
    }
}
