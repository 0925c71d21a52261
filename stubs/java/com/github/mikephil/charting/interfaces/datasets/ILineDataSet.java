// Stand-in for MPAndroidChart 3.0.x (not on Maven Central), written for this app: the type the app keeps
// its line data sets in (LineDataSet is the one kind).
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
