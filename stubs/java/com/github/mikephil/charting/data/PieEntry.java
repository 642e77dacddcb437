// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry):
// one slice: its value and label.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    private String mLabel;

    public PieEntry(float value, String label) {
        super(0f, value, null);
        mLabel = label;
    }

    public String getLabel() {
        return mLabel;
    }
}
