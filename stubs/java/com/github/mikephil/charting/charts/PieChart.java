// Stand-in for MPAndroidChart 3.0.x (not on Maven Central), written for this app: slices drawn as arcs of a
// ring around a hole, with each slice's label and value; a highlighted slice stands out from the rest.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int holeColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private int highlighted = -1;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** When on, each slice's value is shown as its percentage of the whole. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    /** Hole radius in percent of the pie's radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    /** Radius, in percent of the pie's, of the half-transparent ring around the hole. */
    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    /** Size in dp of the slice labels. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
        invalidate();
    }

    /** Highlights the slice at index x of the data set (the only one is 0). */
    public void highlightValue(float x, int dataSetIndex) {
        highlighted = dataSetIndex == 0 ? (int) x : -1;
        invalidate();
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        PieDataSet set = data.getDataSet();
        for (int i = 0; i < set.getEntries().size(); i++) {
            labels.add(set.getEntries().get(i).getLabel());
            colors.add(set.getColor(i));
        }
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry entry : entries) {
            total += Math.abs(entry.getValue());
        }
        RectF content = viewPortHandler.getContentRect();
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float shift = dp(8f);
        float radius = (Math.min(content.width(), content.height()) / 2f - shift) * (outside ? 0.75f : 1f) * phaseY;
        if (total <= 0f || radius <= 0f) {
            return;
        }
        float centreX = content.centerX();
        float centreY = content.centerY();
        float inner = radius * holeRadius / 100f;
        float angle = 270f;
        float[] middles = new float[entries.size()];
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / total * 360f * phaseX;
            middles[i] = angle + sweep / 2f;
            // Here the highlighted slice is moved 8dp outward along its middle, whereas
            // MPAndroidChart draws it from the same centre with its radius grown by the data set's
            // selection shift.
            float offset = i == highlighted ? shift : 0f;
            double middle = Math.toRadians(middles[i]);
            float x = centreX + (float) Math.cos(middle) * offset;
            float y = centreY + (float) Math.sin(middle) * offset;
            Path slice = new Path();
            slice.arcTo(new RectF(x - radius, y - radius, x + radius, y + radius), angle, sweep);
            if (inner > 0f) {
                slice.arcTo(new RectF(x - inner, y - inner, x + inner, y + inner), angle + sweep, -sweep);
            } else {
                slice.lineTo(x, y);
            }
            slice.close();
            paint.setColor(set.getColor(i));
            canvas.drawPath(slice, paint);
            angle += sweep;
        }
        float ring = radius * transparentCircleRadius / 100f;
        if (ring > inner) {
            paint.setColor(Color.argb(100, 255, 255, 255));
            Path band = new Path();
            band.addCircle(centreX, centreY, ring, Path.Direction.CW);
            band.addCircle(centreX, centreY, inner, Path.Direction.CCW);
            canvas.drawPath(band, paint);
        }
        paint.setColor(holeColor);
        canvas.drawCircle(centreX, centreY, inner, paint);
        drawTexts(canvas, set, total, centreX, centreY, radius, inner, middles, outside);
    }

    private void drawTexts(Canvas canvas, PieDataSet set, float total, float centreX, float centreY,
                           float radius, float inner, float[] middles, boolean outside) {
        for (int i = 0; i < middles.length; i++) {
            PieEntry entry = set.getEntries().get(i);
            double middle = Math.toRadians(middles[i]);
            float cos = (float) Math.cos(middle);
            float sin = (float) Math.sin(middle);
            float labelRadius = (radius + inner) / 2f;
            float x = centreX + cos * labelRadius;
            float y = centreY + sin * labelRadius;
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(dp(entryLabelTextSize));
            if (entry.getLabel() != null) {
                canvas.drawText(entry.getLabel(), x, y, textPaint);
            }
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            float value = usePercentValues ? Math.abs(entry.getValue()) / total * 100f : entry.getValue();
            String text = formatValue(set, value, entry, 0);
            textPaint.setColor(set.getValueTextColor());
            textPaint.setTextSize(dp(set.getValueTextSize()));
            if (outside) {
                float lineEnd = radius * 1.15f;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1f));
                paint.setColor(set.getValueLineColor());
                // This stub draws a single straight line outward from the rim, whereas
                // MPAndroidChart draws a two-part value line whose second part runs horizontally
                // to the text.
                canvas.drawLine(centreX + cos * radius, centreY + sin * radius,
                        centreX + cos * lineEnd, centreY + sin * lineEnd, paint);
                paint.setStyle(Paint.Style.FILL);
                textPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(text, centreX + cos * (lineEnd + dp(2f)),
                        centreY + sin * lineEnd + textPaint.getTextSize() / 3f, textPaint);
            } else {
                // Here the value sits one line under the label, whereas MPAndroidChart draws the
                // value at the label point and puts the entry label one line below it.
                canvas.drawText(text, x, y + textPaint.getFontSpacing(), textPaint);
            }
        }
    }
}
