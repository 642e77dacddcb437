// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry):
// one bar: x position, height and optional attached data.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y, null);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
