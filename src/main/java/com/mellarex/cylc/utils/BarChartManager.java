package com.mellarex.cylc.utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.mellarex.cylc.widget.XFormattedValue;
import com.mellarex.cylc.widget.YFormattedValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fills one bar chart with one data set, set up like the other bar charts of the app: x axis at
 * the bottom with one label per bar, both y axes from 0, no grid, no zoom.
 */
public class BarChartManager {

    private BarChart mBarChart;
    private XAxis mXAxis;
    private YAxis mLeftAxis;
    private YAxis mRightAxis;

    public BarChartManager(BarChart barChart) {
        mBarChart = barChart;
        mXAxis = barChart.getXAxis();
        mLeftAxis = barChart.getAxisLeft();
        mRightAxis = barChart.getAxisRight();
        initBarChart();
    }

    private void initBarChart() {
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setHighlightFullBarEnabled(false);
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mXAxis.setGranularity(1f);
        mXAxis.setDrawGridLines(false);
        mLeftAxis.setAxisMinimum(0f);
        mLeftAxis.setGranularity(1f);
        mRightAxis.setAxisMinimum(0f);
        mRightAxis.setGranularity(1f);
    }

    /**
     * Bar i stands at xAxisValues.get(i) with height yAxisValues.get(i) and shows labels[i] under
     * it; label names the data set in the legend. Extra x or y values without a partner are left
     * out.
     */
    public void showBarChart(List<Float> xAxisValues, List<Float> yAxisValues, String label, String[] labels, int color) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < xAxisValues.size() && i < yAxisValues.size(); i++) {
            entries.add(new BarEntry(xAxisValues.get(i), yAxisValues.get(i)));
        }
        List<String> names = labels != null ? Arrays.asList(labels) : new ArrayList<String>();
        mXAxis.setValueFormatter(new XFormattedValue(mBarChart.getContext(), names));

        BarDataSet set = new BarDataSet(entries, label);
        set.setColors(color);
        set.setValueTextSize(9f);
        set.setValueFormatter(new YFormattedValue(mBarChart.getContext(), entries));
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        mBarChart.setData(new BarData(dataSets));
        mBarChart.setFitBars(true);
        mBarChart.animateY(1000);
        mBarChart.invalidate();
    }

    public void setDescription(String str) {
        mBarChart.getDescription().setText(str);
        mBarChart.invalidate();
    }
}
