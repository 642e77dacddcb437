// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry):
// turns an entry's value into the text drawn at its bar or slice.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public interface IValueFormatter {

    String getFormattedValue(float value, Entry entry, int dataSetIndex);
}
