package com.mellarex.cylc.widget;

import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * X axis labels of the bar charts: bar i sits at x = i, so position i shows labels.get(i).
 * Positions outside the list show nothing.
 */
public class XFormattedValue implements IAxisValueFormatter {

    private Context mContext;
    private List<String> mLabels;

    public XFormattedValue(Context context, List<String> labels) {
        mContext = context;
        mLabels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = Math.round(value);
        if (mLabels == null || index < 0 || index >= mLabels.size() || mLabels.get(index) == null) {
            return "";
        }
        return mLabels.get(index);
    }
}
