// Stand-in for MPAndroidChart 3.0.x (not on Maven Central), written for this app: the line data sets of a
// line chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {
    public LineData(List<ILineDataSet> dataSets) {
        for (ILineDataSet set : dataSets) {
            addDataSet((LineDataSet) set);
        }
    }
}
