// Stand-in for MPAndroidChart 3.0.x (not on Maven Central), written for this app: the one data set of a pie.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        addDataSet(dataSet);
    }

    public PieDataSet getDataSet() {
        return getDataSets().get(0);
    }
}
