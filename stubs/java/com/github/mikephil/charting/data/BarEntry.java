// Stand-in for MPAndroidChart 3.0.x (not on Maven Central), written for this app: one bar at x, y high.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
