// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry):
// a y axis; the left one's minimum is the bars' base value.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
