// Stand-in for MPAndroidChart 3.0.x (not on Maven Central), written for this app: bar data sets, the bar
// width (in x units) and grouping of bars side by side.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        for (BarDataSet set : dataSets) {
            addDataSet(set);
        }
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /** Width of one group: each set's bar and the space beside it, plus the space between groups. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return getDataSets().size() * (barWidth + barSpace) + groupSpace;
    }

    /**
     * Moves the bars so that group j, starting at fromX + j * group width, holds the j-th entry of
     * every data set, side by side in data set order.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int groups = 0;
        for (BarDataSet set : getDataSets()) {
            groups = Math.max(groups, set.getEntries().size());
        }
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int group = 0; group < groups; group++) {
            float x = fromX + group * groupWidth + groupSpace / 2f;
            for (BarDataSet set : getDataSets()) {
                float centre = x + barSpace / 2f + barWidth / 2f;
                if (group < set.getEntries().size()) {
                    set.getEntries().get(group).setX(centre);
                }
                x += barWidth + barSpace;
            }
        }
    }
}
