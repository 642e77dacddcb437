// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry):
// the legend (data set labels), drawn by the bar chart when enabled.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
