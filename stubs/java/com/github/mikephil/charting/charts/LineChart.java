// Stand-in for MPAndroidChart 3.0.x (not on Maven Central), written for this app: each data set drawn as a
// line through its points, with circles, an optional filled area and the values above the points.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float[] getDataRange() {
        float[] range = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (LineDataSet set : data.getDataSets()) {
            for (Entry entry : set.getEntries()) {
                range[0] = Math.min(range[0], entry.getX());
                range[1] = Math.max(range[1], entry.getX());
                range[2] = Math.min(range[2], entry.getY());
                range[3] = Math.max(range[3], entry.getY());
            }
        }
        if (range[0] > range[1]) {
            return new float[] {0f, 1f, 0f, 1f};
        }
        return range;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float xLimit = getXAxis().getAxisMinimum()
                + (getXAxis().getAxisMaximum() - getXAxis().getAxisMinimum()) * phaseX;
        float baseline = toPixelY(Math.max(getAxisLeft().getAxisMinimum(), 0f));
        for (int index = 0; index < data.getDataSets().size(); index++) {
            LineDataSet set = data.getDataSets().get(index);
            List<Entry> shown = new ArrayList<>();
            for (Entry entry : set.getEntries()) {
                if (entry.getX() <= xLimit) {
                    shown.add(entry);
                }
            }
            if (shown.isEmpty()) {
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < shown.size(); i++) {
                float x = toPixelX(shown.get(i).getX());
                float y = toPixelY(shown.get(i).getY() * phaseY);
                if (i == 0) {
                    line.moveTo(x, y);
                } else {
                    line.lineTo(x, y);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path area = new Path(line);
                area.lineTo(toPixelX(shown.get(shown.size() - 1).getX()), baseline);
                area.lineTo(toPixelX(shown.get(0).getX()), baseline);
                area.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(0));
                // The fill colour and alpha are fixed here to the line colour and 85, whereas
                // MPAndroidChart takes them from the data set's own fill colour and fill alpha.
                paint.setAlpha(85);
                canvas.drawPath(area, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            // The 1.5dp stroke width and the 4dp and 2dp circle radii are fixed in this stub,
            // unlike MPAndroidChart, where the data set's line width, circle radius and circle
            // hole radius set them.
            paint.setStrokeWidth(dp(1.5f));
            paint.setColor(set.getColor(0));
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            textPaint.setTextSize(dp(set.getValueTextSize()));
            textPaint.setColor(set.getValueTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (Entry entry : shown) {
                float x = toPixelX(entry.getX());
                float y = toPixelY(entry.getY() * phaseY);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(4f), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(2f), paint);
                }
                if (set.isDrawValuesEnabled()) {
                    canvas.drawText(formatValue(set, entry.getY(), entry, index), x, y - dp(6f), textPaint);
                }
            }
        }
    }
}
