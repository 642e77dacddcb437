package com.mellarex.cylc.widget;

import android.content.Context;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

/**
 * Value labels of the bar charts: the bars count votes, people or score points, so a value shows
 * as a whole number ("12", not "12.0").
 */
public class YFormattedValue implements IValueFormatter {

    private Context mContext;
    private List<BarEntry> mEntries;

    public YFormattedValue(Context context, List<BarEntry> entries) {
        mContext = context;
        mEntries = entries;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex) {
        return String.valueOf(Math.round(value));
    }
}
