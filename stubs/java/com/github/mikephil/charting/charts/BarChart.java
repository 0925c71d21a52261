// Stand-in for MPAndroidChart 3.0.x (not on Maven Central), written for this app: bars drawn as rectangles,
// with their values written above or inside them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean fitBars;
    private boolean drawValueAboveBar = true;
    private boolean drawBarShadow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BarData getBarData() {
        return data;
    }

    /** When on, the x range takes in the whole width of the first and last bar. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    /** When on, values are written above the bars; otherwise inside their tops. */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** When on, a grey column is drawn behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** Places the bars side by side in groups; see BarData.groupBars. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        data.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    @Override
    protected float[] getDataRange() {
        float[] range = {Float.MAX_VALUE, -Float.MAX_VALUE, 0f, 0f};
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                range[0] = Math.min(range[0], entry.getX());
                range[1] = Math.max(range[1], entry.getX());
                range[2] = Math.min(range[2], entry.getY());
                range[3] = Math.max(range[3], entry.getY());
            }
        }
        if (range[0] > range[1]) {
            range[0] = 0f;
            range[1] = 1f;
        } else if (fitBars) {
            range[0] -= data.getBarWidth() / 2f;
            range[1] += data.getBarWidth() / 2f;
        }
        return range;
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF content = viewPortHandler.getContentRect();
        RectF bar = new RectF();
        float halfWidth = data.getBarWidth() / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (int index = 0; index < data.getDataSets().size(); index++) {
            BarDataSet set = data.getDataSets().get(index);
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry entry = set.getEntries().get(i);
                // Only phaseY is used here, so an x animation leaves every bar drawn at once,
                // where MPAndroidChart reveals the bars one after another as phaseX grows.
                float shown = entry.getY() * phaseY;
                bar.set(toPixelX(entry.getX() - halfWidth), toPixelY(Math.max(shown, 0f)),
                        toPixelX(entry.getX() + halfWidth), toPixelY(Math.min(shown, 0f)));
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(bar.left, content.top, bar.right, content.bottom, paint);
                }
                paint.setColor(set.getColor(i));
                canvas.drawRect(bar, paint);
            }
        }
        for (int index = 0; index < data.getDataSets().size(); index++) {
            BarDataSet set = data.getDataSets().get(index);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            textPaint.setTextSize(dp(set.getValueTextSize()));
            textPaint.setColor(set.getValueTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (BarEntry entry : set.getEntries()) {
                float top = toPixelY(Math.max(entry.getY() * phaseY, 0f));
                float y = drawValueAboveBar ? top - dp(3f) : top + textPaint.getTextSize() + dp(3f);
                canvas.drawText(formatValue(set, entry.getY(), entry, index), toPixelX(entry.getX()), y, textPaint);
            }
        }
    }
}
