// Stand-in for MPAndroidChart 3.0.x (not on Maven Central), written for this app: the chart's description,
// which the app only switches off; it carries no text, so nothing is drawn for it.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
