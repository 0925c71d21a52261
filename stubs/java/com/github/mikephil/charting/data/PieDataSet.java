// Stand-in for MPAndroidChart 3.0.x (not on Maven Central), written for this app: the slices of a pie.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    /** Where a slice's value is written: on the slice, or beside it with a line to it. */
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;
    private int valueLineColor = Color.DKGRAY;
    private boolean automaticallyDisableSliceSpacing;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public ValuePosition getYValuePosition() {
        return yValuePosition;
    }

    public void setYValuePosition(ValuePosition yValuePosition) {
        this.yValuePosition = yValuePosition;
    }

    public int getValueLineColor() {
        return valueLineColor;
    }

    public void setValueLineColor(int valueLineColor) {
        this.valueLineColor = valueLineColor;
    }

    /** Kept as given: this pie draws its slices without spacing, so there is none to turn off. */
    public void setAutomaticallyDisableSliceSpacing(boolean enabled) {
        automaticallyDisableSliceSpacing = enabled;
    }
}
