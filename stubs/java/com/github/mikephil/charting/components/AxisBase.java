// Stand-in for MPAndroidChart 3.0.x (not on Maven Central), written for this app: an axis's range, steps,
// labels and the lines it wants drawn.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {
    private final DecimalFormat plainFormat = new DecimalFormat("#,##0.##");
    private IAxisValueFormatter valueFormatter;
    private float granularity;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean centerAxisLabels;
    private boolean customMinimum;
    private boolean customMaximum;
    private float axisMinimum;
    private float axisMaximum;

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /** The smallest step between two labels. */
    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /** How many labels to aim for; with force, exactly that many, evenly spread. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, count);
        forceLabels = force;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    /** Labels sit halfway between two steps instead of on them. */
    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    /** Fixes the axis start; otherwise it follows the data. */
    public void setAxisMinimum(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Fixes the axis end; otherwise it follows the data. */
    public void setAxisMaximum(float max) {
        customMaximum = true;
        axisMaximum = max;
    }

    /** Sets the range from the data where the app has not fixed it. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMinimum) {
            axisMinimum = dataMin;
        }
        if (!customMaximum) {
            axisMaximum = dataMax;
        }
        if (axisMaximum <= axisMinimum) {
            axisMaximum = axisMinimum + 1f;
        }
    }

    /** Positions of the steps within the range. */
    public float[] getSteps() {
        float range = axisMaximum - axisMinimum;
        if (forceLabels) {
            float[] steps = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                steps[i] = axisMinimum + i * range / (labelCount - 1);
            }
            return steps;
        }
        float step = getStep();
        float first = (float) Math.ceil(axisMinimum / step) * step;
        int count = (int) Math.floor((axisMaximum - first) / step + 1e-4) + 1;
        float[] steps = new float[Math.max(0, count)];
        for (int i = 0; i < steps.length; i++) {
            steps[i] = first + i * step;
        }
        return steps;
    }

    /** A round step (1, 2 or 5 times a power of ten) giving about the wanted number of labels. */
    public float getStep() {
        float range = axisMaximum - axisMinimum;
        if (forceLabels) {
            return range / (labelCount - 1);
        }
        double raw = range / labelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double nice = residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1;
        return (float) Math.max(nice * magnitude, granularity);
    }

    /** The text for a value: the app's formatter, else the number itself. */
    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this) : plainFormat.format(value);
    }
}
