/*
 * Draws questionnaire results as bar charts, one per question. onCreate reads the questionnaire
 * bean from the "data" extra and, if it is present, asks the presenter for chart data by its id.
 * The presenter then calls initUI with the questions, each carrying its option texts and
 * per-option counts. initUI fills up to fifteen predeclared chart views through BarChartManager.
 * submitSuccess belongs to the shared view interface and does nothing here.
 */
package com.mellarex.cylc.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.AskBean;
import com.mellarex.cylc.model.bean.QuestionListBean;
import com.mellarex.cylc.presenter.AskPresenter;
import com.mellarex.cylc.utils.BarChartManager;
import com.mellarex.cylc.view.IAskView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AskBarChartActivity extends BaseActivity<AskPresenter, IAskView> implements IAskView {
    @BindView(R.id.base_layout)
    LinearLayout mBaseLayout;
    @BindView(R.id.empty_img)
    ImageView mEmptyImg;
    private QuestionListBean mData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_bar_chart);
        initTitleBar("问卷统计");
        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing "data" entry leave mData null; then no request is made and
        // no chart is drawn.
        mData = extras != null ? (QuestionListBean) extras.get("data") : null;
        if (mData != null) {
            mPresenter.requestAskBarChartInfo(mData.getId());
        }
    }

    @Override
    protected Class<AskPresenter> getPresenterClass() {
        return AskPresenter.class;
    }

    @Override
    protected Class<IAskView> getViewClass() {
        return IAskView.class;
    }

    @Override
    public void initUI(List<AskBean> list) {
        // Chart views are looked up by id on each call rather than bound as fields.
        final BarChart mBarChart1 = (BarChart) findViewById(R.id.bar_chart1);
        final BarChart mBarChart2 = (BarChart) findViewById(R.id.bar_chart2);
        final BarChart mBarChart3 = (BarChart) findViewById(R.id.bar_chart3);
        final BarChart mBarChart4 = (BarChart) findViewById(R.id.bar_chart4);
        final BarChart mBarChart5 = (BarChart) findViewById(R.id.bar_chart5);
        final BarChart mBarChart6 = (BarChart) findViewById(R.id.bar_chart6);
        final BarChart mBarChart7 = (BarChart) findViewById(R.id.bar_chart7);
        final BarChart mBarChart8 = (BarChart) findViewById(R.id.bar_chart8);
        final BarChart mBarChart9 = (BarChart) findViewById(R.id.bar_chart9);
        final BarChart mBarChart10 = (BarChart) findViewById(R.id.bar_chart10);
        final BarChart mBarChart11 = (BarChart) findViewById(R.id.bar_chart11);
        final BarChart mBarChart12 = (BarChart) findViewById(R.id.bar_chart12);
        final BarChart mBarChart13 = (BarChart) findViewById(R.id.bar_chart13);
        final BarChart mBarChart14 = (BarChart) findViewById(R.id.bar_chart14);
        final BarChart mBarChart15 = (BarChart) findViewById(R.id.bar_chart15);
        // Fixed pool of fifteen chart views. The k-th question uses the k-th chart, so questions
        // beyond the fifteenth are not shown.
        ArrayList<BarChart> mBarChartList = new ArrayList<BarChart>() {{
            add(mBarChart1);
            add(mBarChart2);
            add(mBarChart3);
            add(mBarChart4);
            add(mBarChart5);
            add(mBarChart6);
            add(mBarChart7);
            add(mBarChart8);
            add(mBarChart9);
            add(mBarChart10);
            add(mBarChart11);
            add(mBarChart12);
            add(mBarChart13);
            add(mBarChart14);
            add(mBarChart15);
        }};
        for (int k = 0; k < Math.min(list.size(), mBarChartList.size()); k++) {
            BarChart mBarChart = mBarChartList.get(k);
            // Only charts that receive a question are switched to visible here; the others keep
            // the visibility they already had.
            mBarChart.setVisibility(View.VISIBLE);
            BarChartManager mBarChartManager = new BarChartManager(mBarChart);

            //X轴的标注
            ArrayList<Float> xValues = new ArrayList<>();
            // Adds one x position per option, so a question with three options gives 0, 1 and 2.
            for (int i = 0; i < list.get(k).getContent().length; i++) {
                xValues.add((float) i);
            }

            //y轴的数据
            List<Float> yValue = new ArrayList<>();
            // Bar heights come from the question's people-count list in order, and its j-th entry
            // becomes the j-th y value.
            int peopleCount = list.get(k).getmPeopleNum().size();
            for (int j = 0; j < peopleCount; j++) {
                yValue.add((float) list.get(k).getmPeopleNum().get(j));
            }

            //颜色集合
            List<Integer> colours = new ArrayList<>();
            colours.add(Color.GREEN);
            colours.add(Color.BLUE);
            colours.add(Color.RED);
            colours.add(Color.CYAN);

            int min = 0;
            int max = 3;
            Random random = new Random();
            // nextInt(3) yields 0 to 2, the modulo by 4 leaves that unchanged and adding 0 keeps
            // it, so each chart gets green, blue or red at random.
            int num = random.nextInt(max) % (max - min + 1) + min;
            mBarChartManager.showBarChart(xValues, yValue, list.get(k).getTitle(), list.get(k).getContent(), colours.get(num));
            mBarChartManager.setDescription("");

        }
    }


    /**
     * Required by the shared view interface; this screen submits nothing.
     */
    @Override
    public void submitSuccess() {

    }
}
