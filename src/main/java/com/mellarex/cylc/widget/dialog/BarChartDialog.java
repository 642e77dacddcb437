/*
 * Shows an AskBean's answers as a bar chart in a dialog as wide as the screen and a third as tall.
 * The AskBean constructor stores the data, and onCreate then inflates the layout, configures the
 * axes, turns the bean's labels and counts into one bar per label, and gives them to the chart
 * with the bean's title as the set's label. When the label and count lists differ in length, the
 * chart is left empty.
 */
package com.mellarex.cylc.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.mellarex.cylc.R;
import com.mellarex.cylc.model.bean.AskBean;
import com.mellarex.cylc.widget.XFormattedValue;
import com.mellarex.cylc.widget.YFormattedValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 柱状图弹窗
 */
public class BarChartDialog extends Dialog {

    /**
     * Set only by the one-argument constructor, which the AskBean constructor also goes through;
     * passed to both value formatters.
     */
    private Context mContext;
    private AskBean mBean;

    /**
     * Theme 0 makes the dialog use the context's default dialog theme.
     */
    public BarChartDialog(@NonNull Context context) {
        this(context, 0);
        mContext = context;
    }

    public BarChartDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setDialogTheme();
    }

    /**
     * onCreate reads mBean without a null check, so the dialog must be built here with a bean
     * before it is shown.
     */
    public BarChartDialog(Context context, AskBean bean) {
        this(context);
        mBean = bean;
    }

    /**
     * Called from the constructor, before onCreate calls setContentView, because
     * requestWindowFeature must come before any content is set.
     */
    private void setDialogTheme() {
        //无标题，背景变暗，点击外部可关闭
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setCanceledOnTouchOutside(true);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        //在此处设置Dialog的宽高等操作
        DisplayMetrics d = getContext().getResources().getDisplayMetrics(); // 获取屏幕尺寸
        android.view.Window win =getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        //宽度为屏幕宽度，高度为屏幕高度的1/3
        params.width = d.widthPixels;
        // Multiplying before dividing keeps this in integer math: a 1920 px tall screen gives 640,
        // a 1000 px one gives 333.
        params.height = d.heightPixels*1/3;
        win.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_barchart);

        BarChart bar_chart = findViewById(R.id.bar_chart);

        YAxis left = bar_chart.getAxisLeft();
        YAxis right = bar_chart.getAxisRight();
        XAxis xAxis = bar_chart.getXAxis();
        //x轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //x轴设置间隔
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        //Y轴的数据从0开始
        left.setAxisMinimum(0f);
        left.setGranularity(1f);
        right.setAxisMinimum(0f);
        right.setGranularity(1f);

        String[] content_gz = mBean.getContent();
        List<Integer> content_gz_num  = mBean.getmPeopleNum();

        ArrayList<String> strings = new ArrayList<>();
        // Copying into new lists means the clear() below leaves the bean's own array and list
        // untouched; a null or empty source gives an empty list.
        if(content_gz != null && content_gz.length > 0){
            for (int i = 0; i < content_gz.length; i++) {
                strings.add(content_gz[i]);
            }
        }
        List<Integer> floats = new ArrayList<>();
        if(content_gz_num != null && content_gz_num.size() > 0){
            for (int i = 0; i < content_gz_num.size(); i++) {
                floats.add(content_gz_num.get(i));
            }
        }

        //标签与数值个数不一致时不显示数据
        if(strings.size() != floats.size()){
            // Example: three labels with two counts clears both lists, so no bars are built and
            // the chart gets an empty data set.
            strings.clear();
            floats.clear();
        }

        bar_chart.getDescription().setEnabled(false);

        bar_chart.setMaxVisibleValueCount(60);
        // 是否可以缩放
        bar_chart.setPinchZoom(false);
        // 移除图像背景阴影
        bar_chart.setDrawBarShadow(false);
        // 一个区域的柱状被全部选中
        bar_chart.setHighlightFullBarEnabled(false);
        //是否显示表格颜色
        bar_chart.setDrawGridBackground(false);
        xAxis.setValueFormatter(new XFormattedValue(mContext,strings));

        // Bars rise from zero over 2.5 seconds.
        bar_chart.animateY(2500);

        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        for (int i = 0; i < strings.size(); i++) {
            // Each bar's x value is its index i, the same index its label has in strings, and x
            // granularity 1 keeps one label step per bar.
            yVals1.add(new BarEntry(i, floats.get(i), 0x840));
        }
        // 判断图表中原来是否有数据
        if (bar_chart.getData() != null &&
                bar_chart.getData().getDataSetCount() > 0) {
            //获取数据1
            BarDataSet set1 = (BarDataSet) bar_chart.getData().getDataSetByIndex(0);
            // When the chart already holds data, only the first set's formatter is replaced and
            // the chart is told to recompute; otherwise a new single set is built.
            set1.setValueFormatter(new YFormattedValue(mContext,yVals1));
            //更新数据
            bar_chart.getData().notifyDataChanged();
            //刷新
            bar_chart.notifyDataSetChanged();

        } else {
            // 创建BarDataSet对象
            BarDataSet set1 = new BarDataSet(yVals1, mBean.getTitle());
            set1.setValueFormatter(new YFormattedValue(mContext,yVals1));
            set1.setColors(new int[]{Color.rgb(83, 134, 139)});
            // Values are turned off here, but the loop after this branch enables them on every
            // set, so they are drawn.
            set1.setDrawValues(false);
            set1.setValueTextSize(9f);
            set1.setFormLineWidth(1f);
            set1.setFormSize(15.f);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            // 为BarChart设置数据
            bar_chart.setData(data);
            // Pads the x range by half a bar on each side so the outer bars are drawn whole.
            bar_chart.setFitBars(true);

        }

        // 设置，让所有的的图标都显示数值
        for (IDataSet set : bar_chart.getData().getDataSets())
            set.setDrawValues(true);
        // 设置能够显示的数量
        bar_chart.setVisibleXRangeMaximum(5);
        bar_chart.invalidate();
    }



}
