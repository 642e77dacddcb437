/*
 * Shows property statistics as three charts: a bar chart of scores by date and two pie charts of
 * status counts, one for advice data and one for repair data. onCreate binds the views and asks
 * the presenter for data, and whatever DatarepairitemBean then reaches datasuccess is split into
 * its three parts. Each part that is present goes to its own builder. The two pie builders set up
 * their chart the same way, collect one entry per non-zero status count and pass them to setData,
 * whose int argument picks which pie chart receives the result.
 */
package com.mellarex.cylc.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.DatarepairitemBean;
import com.mellarex.cylc.presenter.AppraisalPresenter;
import com.mellarex.cylc.view.IAppraisalView;
import com.mellarex.cylc.widget.XFormattedValue;
import com.mellarex.cylc.widget.YFormattedValue;

import java.util.ArrayList;
import java.util.List;

public class AppraisalActivity extends BaseActivity<AppraisalPresenter, IAppraisalView> implements IAppraisalView {
    /**
     * These bound fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.mBarChart)
    BarChart mBarChart;
    @BindView(R.id.mPieChart)
    PieChart mPieChart;
    @BindView(R.id.mPieChart2)
    PieChart mPieChart2;
    @BindView(R.id.appraisal_instructionstv)
    TextView mInstructionstv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appraisal);
        // setContentView must run before ButterKnife.bind, because binding looks the ids up in the
        // inflated layout.
        ButterKnife.bind(this);
        initTitleBar("物业统计");
        // The request is made only after binding, so any result later passed to datasuccess finds
        // the chart fields already set.
        mPresenter.request(this);
    }

    @Override
    protected Class<AppraisalPresenter> getPresenterClass() {
        return AppraisalPresenter.class;
    }

    @Override
    protected Class<IAppraisalView> getViewClass() {
        return IAppraisalView.class;
    }


    /**
     * Each of the three parts is optional: a null part, or a null or empty property list, leaves
     * its chart untouched rather than clearing it.
     */
    @Override
    public void datasuccess(DatarepairitemBean items) {
        DatarepairitemBean.RepairDataBean repairDataBean = items.getRepairData();
        DatarepairitemBean.AdviceDataBean adviceDataBean = items.getAdviceData();
        List<DatarepairitemBean.DataBean> dataBeanList = items.getPropertyData();
        if (dataBeanList != null && dataBeanList.size() > 0) setpropertydata(dataBeanList);
        if (adviceDataBean != null) setadvicedata(adviceDataBean);
        if (repairDataBean != null) setrepair(repairDataBean);
    }

    /**
     * Sets up the repair pie chart and fills it from the six repair status counts. Percent mode
     * shows each slice as its share of the total, so with 2 unsolved and 6 resolved the values 20
     * and 60 are drawn as 25% and 75%; the ×10 scale on every count cancels out.
     */
    private void setrepair(DatarepairitemBean.RepairDataBean repairDataBean) {
        mPieChart2.setUsePercentValues(true);// 设置value是否用百分数表示
        mPieChart2.getDescription().setEnabled(false);//设置右下角的说明不可用
        mPieChart2.setExtraOffsets(5, 10, 5, 5);

        mPieChart2.setDragDecelerationFrictionCoef(0.95f);
        //设置中心文字
        mPieChart2.setCenterText(generateCenterSpannableText(""));

        mPieChart2.setDrawHoleEnabled(false);//不绘制饼图中间的空洞
        mPieChart2.setHoleColor(Color.WHITE);//设置饼图中间空洞的颜色

        mPieChart2.setTransparentCircleColor(Color.WHITE);
        mPieChart2.setTransparentCircleAlpha(110);

        mPieChart2.setHoleRadius(58f);
        mPieChart2.setTransparentCircleRadius(61f);

        mPieChart2.setDrawCenterText(true);//饼状图中间可以添加文字

        mPieChart2.setRotationAngle(0);// pieChart图起始角度偏移量
        // 允许通过触摸手势旋转饼图
        mPieChart2.setRotationEnabled(true);
        // 点击时突出显示饼图的对应部分
        mPieChart2.setHighlightPerTapEnabled(true);

        // 更改饼图切片旁边的条目的文本颜色
        mPieChart2.setEntryLabelColor(Color.BLACK);
        mPieChart2.setEntryLabelTextSize(10f);

        // Statuses with a zero count are skipped, so no empty slice or label is drawn; if all six
        // are zero the list stays empty and the chart gets a data set with no entries. Entries are
        // added in the fixed order given by the status comment below.
        ArrayList<PieEntry> entries = new ArrayList<>();

        /****未解决，已派单，已接单，已解决，已跟踪，用户取消（顺序）***/

        if (repairDataBean.getUnSolvedNumber() != 0) {
            entries.add(new PieEntry(repairDataBean.getUnSolvedNumber()*10, "未解决"));//该参数表示饼图上的一个区域的value， 一个饼块的比例

        }
        if (repairDataBean.getDispatchedNumber() != 0) {
            entries.add(new PieEntry(repairDataBean.getDispatchedNumber()*10, "已派单"));//该参数表示饼图上的一个区域的value， 一个饼块的比例

        }
        if (repairDataBean.getReceiptNumber() != 0) {
            entries.add(new PieEntry(repairDataBean.getReceiptNumber()*10, "已接单"));//该参数表示饼图上的一个区域的value， 一个饼块的比例

        }
        if (repairDataBean.getResolvedNumber() != 0) {
            entries.add(new PieEntry(repairDataBean.getResolvedNumber()*10, "已解决"));//该参数表示饼图上的一个区域的value， 一个饼块的比例

        }
        if (repairDataBean.getTrackedNumber() != 0) {
            entries.add(new PieEntry(repairDataBean.getTrackedNumber()*10, "已跟踪"));//该参数表示饼图上的一个区域的value， 一个饼块的比例

        }
        if (repairDataBean.getCancelNumber() != 0) {
            entries.add(new PieEntry(repairDataBean.getCancelNumber()*10, "用户取消"));//该参数表示饼图上的一个区域的value， 一个饼块的比例

        }
        // 2 routes the data to mPieChart2, since setData sends any value other than 1 there.
        setData(entries, 2);
        mPieChart2.animateY(1400, Easing.EasingOption.EaseInOutQuad);//Y轴方向动画
    }

    /**
     * Mirrors setrepair step for step but targets mPieChart and reads the advice counts, so a
     * change to one chart's look has to be repeated in the other.
     */
    private void setadvicedata(DatarepairitemBean.AdviceDataBean adviceDataBean) {
        mPieChart.setUsePercentValues(true);// 设置value是否用百分数表示
        mPieChart.getDescription().setEnabled(false);//设置右下角的说明不可用
        mPieChart.setExtraOffsets(5, 10, 5, 5);

        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        //设置中心文字
        mPieChart.setCenterText(generateCenterSpannableText(""));

        mPieChart.setDrawHoleEnabled(false);//不绘制饼图中间的空洞
        mPieChart.setHoleColor(Color.WHITE);//设置饼图中间空洞的颜色

        mPieChart.setTransparentCircleColor(Color.WHITE);
        mPieChart.setTransparentCircleAlpha(110);

        mPieChart.setHoleRadius(58f);
        mPieChart.setTransparentCircleRadius(61f);

        mPieChart.setDrawCenterText(true);//饼状图中间可以添加文字

        mPieChart.setRotationAngle(0);// pieChart图起始角度偏移量
        // 允许通过触摸手势旋转饼图
        mPieChart.setRotationEnabled(true);
        // 点击时突出显示饼图的对应部分
        mPieChart.setHighlightPerTapEnabled(true);

        // 更改饼图切片旁边的条目的文本颜色
        mPieChart.setEntryLabelColor(Color.BLACK);
        mPieChart.setEntryLabelTextSize(10f);

        ArrayList<PieEntry> entries = new ArrayList<>();
        // 在饼图中设置数据
        /****未解决，已派单，已接单，已解决，已跟踪，用户取消（顺序）***/
        if (adviceDataBean.getUnSolvedNumber() != 0) {
            entries.add(new PieEntry(adviceDataBean.getUnSolvedNumber()*10, "未解决"));//该参数表示饼图上的一个区域的value， 一个饼块的比例
        }
        if (adviceDataBean.getDispatchedNumber() != 0) {
            entries.add(new PieEntry(adviceDataBean.getDispatchedNumber()*10, "已派单"));//该参数表示饼图上的一个区域的value， 一个饼块的比例

        }
        if (adviceDataBean.getReceiptNumber() != 0) {
            entries.add(new PieEntry(adviceDataBean.getReceiptNumber()*10, "已接单"));//该参数表示饼图上的一个区域的value， 一个饼块的比例

        }
        if (adviceDataBean.getResolvedNumber() != 0) {
            entries.add(new PieEntry(adviceDataBean.getResolvedNumber()*10, "已解决"));//该参数表示饼图上的一个区域的value， 一个饼块的比例

        }
        if (adviceDataBean.getTrackedNumber() != 0) {
            entries.add(new PieEntry(adviceDataBean.getTrackedNumber()*10, "已跟踪"));//该参数表示饼图上的一个区域的value， 一个饼块的比例

        }
        if (adviceDataBean.getCancelNumber() != 0) {
            entries.add(new PieEntry(adviceDataBean.getCancelNumber()*10, "用户取消"));//该参数表示饼图上的一个区域的value， 一个饼块的比例

        }

        // 1 sends the data to mPieChart.
        setData(entries, 1);
        mPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);//Y轴方向动画
    }

    /**
     * Wraps the text in a SpannableString with no spans; both pie charts pass an empty string, so
     * their centre text is empty.
     */
    private SpannableString generateCenterSpannableText(String str) {

        SpannableString s = new SpannableString(str);
        return s;
    }

    /**
     * Builds a PieData from the entries and installs it on one of the two pie charts: m == 1
     * selects mPieChart, any other value selects mPieChart2.
     */
    private void setData(ArrayList<PieEntry> entries, int m) {
        PieDataSet dataSet;
        if (m == 1) {
            dataSet = new PieDataSet(entries, "");
        } else {
            dataSet = new PieDataSet(entries, "");
        }

        dataSet.setSliceSpace(3f);//设置相邻两部分之间的间隔
        dataSet.setSelectionShift(5f);//设置点击后突出部分的偏移

        // Palettes are appended one after another and slice i takes colors.get(i), so a chart with
        // only a few slices uses just the start of the first palette.
        ArrayList<Integer> colors = new ArrayList<>();


        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.MATERIAL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);//各扇区的颜色

        PieData data = new PieData(dataSet);

        // PercentFormatter adds a percent sign to the values that setUsePercentValues has already
        // turned into shares of the total.
        data.setValueFormatter(new PercentFormatter());

        data.setValueTextSize(8f);//设置饼图上数值字体的大小
        data.setValueTextColor(Color.BLACK);
        // These three settings shape the leader line from each slice to its label, which is needed
        // because the values are drawn outside the slices.
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.5f);
        dataSet.setValueLinePart2Length(0.5f);
        // 数值显示在扇区外
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueLineColor(Color.BLACK);

        // 更新pieChart
        if (m == 1) {
            // highlightValues(null) clears any slice selected from earlier data before invalidate
            // redraws the chart.
            mPieChart.setData(data);

            // 取消突出显示的值
            mPieChart.highlightValues(null);

            // 更新视图。
            mPieChart.invalidate();
        } else {

            mPieChart2.setData(data);

            // 取消突出显示的值
            mPieChart2.highlightValues(null);

            // 更新视图。
            mPieChart2.invalidate();
        }
    }

    /**
     * Fills the bar chart with one bar per DataBean, in list order: x is the index 0, 1, 2…, y is
     * the score, and the x-axis labels come from the matching datelines. With six entries the bars
     * sit at x 0 to 5, and only four fit the view at once, so the chart scrolls.
     */
    private void setpropertydata(List<DatarepairitemBean.DataBean> dataBeanList) {
        mInstructionstv.setText("物业考核柱状图");
        ArrayList<String> s = new ArrayList<>();
        ArrayList<Integer> alllist = new ArrayList<>();
        //设置x轴数据
        for (DatarepairitemBean.DataBean dataBean : dataBeanList) {
            s.add(dataBean.getDateline());//x轴数据
            alllist.add(dataBean.getScore());//y轴数据
        }
        // Labels and scores are collected in the same loop. On a size mismatch both lists are
        // emptied and a toast is shown, but the chart is still set up, now with no bars.
        if (s.size() != alllist.size()) {
            s.clear();
            alllist.clear();
            showToast("数据返回错误");
        }
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setMaxVisibleValueCount(60);
        mBarChart.setPinchZoom(false);//缩放
        mBarChart.setDrawBarShadow(false);
        mBarChart.setHighlightFullBarEnabled(false);
        mBarChart.setDrawGridBackground(false);

        XAxis xAxis = mBarChart.getXAxis();
        YAxis leftAxis = mBarChart.getAxisLeft();
        YAxis rightAxis = mBarChart.getAxisRight();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps axis steps whole, so the x-axis shows at most one label per bar
        // index and the y-axes step by at least 1.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);//网格线


        // Both y-axes start at 0, so bar heights are compared from a common base.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);

        rightAxis.setAxisMinimum(0f);
        rightAxis.setGranularity(1f);
        // XFormattedValue receives the dateline list, which is indexed the same way as the bar x
        // positions.
        xAxis.setValueFormatter(new XFormattedValue(this, s));
        mBarChart.getAxisLeft().setDrawGridLines(false);//左侧Y轴网格线
        mBarChart.animateY(2500);//Y轴的数据动画
        mBarChart.getLegend().setEnabled(false);//图例是否可用

        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        // Index i is both the bar's x position and the index into the label list handed to
        // XFormattedValue.
        for (int i = 0; i < s.size(); i++) {
            BarEntry barEntry = new BarEntry(i, alllist.get(i), 5);
            yVals1.add(barEntry);
        }

        BarDataSet set1;

        // On a later call the existing first data set is reused: only its value formatter is
        // replaced, and then the chart is told its data changed. On the first call a new set is
        // built and installed.
        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.setValueFormatter(new YFormattedValue(this, yVals1));
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();

        } else {
            set1 = new BarDataSet(yVals1, "物业考核");
            set1.setValueFormatter(new YFormattedValue(this, yVals1));
            set1.setColors(new int[]{Color.rgb(83, 134, 139)});
            set1.setDrawValues(false);//柱形的值

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            mBarChart.setData(data);
            mBarChart.setFitBars(true);
        }
        // This turns value drawing on for every data set, so it overrides the setDrawValues(false)
        // above and bar values are drawn.
        for (IDataSet<?> set : mBarChart.getData().getDataSets())
            set.setDrawValues(true);

        // At most four bars are visible at a time; the rest are reached by scrolling.
        mBarChart.setVisibleXRangeMaximum(4);
        mBarChart.invalidate();//刷新
    }


}
