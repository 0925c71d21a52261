// Stand-in for MPAndroidChart 3.0.x (not on Maven Central), written for this app: the area of the chart
// view that the data is drawn in (handed to value formatters).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }
}
