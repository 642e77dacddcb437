/*
 * Shows one vote, identified by the VoteFormBean passed in the intent, and loads its candidates
 * through VotePresenter. The response decides the screen. Type 0 shows a selectable list of
 * candidates. Any other type shows a bar chart of each candidate's count. Choices are held both as
 * the ischoose flag on each VoteBean and in mChooseBean, capped at mCount. apply joins the chosen
 * ids and submits them with mTitleid, and submitSuccess closes the screen.
 */
package com.mellarex.cylc.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.VoteBean;
import com.mellarex.cylc.model.bean.VoteFormBean;
import com.mellarex.cylc.model.bean.VoteListBean;
import com.mellarex.cylc.presenter.VotePresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IVoteView;
import com.mellarex.cylc.widget.XFormattedValue;
import com.mellarex.cylc.widget.YFormattedValue;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class VoteActivity extends BaseActivity<VotePresenter, IVoteView> implements IVoteView {


    @BindView(R.id.list_view)
    PullToRefreshListView mListView;
    @BindView(R.id.apply_btn)
    TextView mApply;
    @BindView(R.id.bar_chart)
    BarChart mBarChart;
    @BindView(R.id.vote_layout)
    LinearLayout mLayout;
    @BindView(R.id.chart_layout)
    LinearLayout mChartLayout;
    @BindView(R.id.list_layout)
    LinearLayout mListLayout;
    @BindView(R.id.vote_sv)
    ScrollView mScrollView;
    @BindView(R.id.vote_title)
    TextView mTitle;

    /**
     * mList backs the adapter's rows. mChooseBean holds the beans picked by taps, and its size is
     * what enforces the limit while choosing.
     */
    private VoteAdapter mAdapter;
    private List<VoteBean> mList = new ArrayList<>();
    private List<VoteBean> mChooseBean = new ArrayList<>();
    private VoteFormBean mData;//传递的对象
    /**
     * Stays 0 until a response arrives, so before that every tap on an unchosen row hits the limit
     * toast.
     */
    private int mCount = 0;//最大投票个数
    private int mTitleid = 0;//投票标题id


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote);
        ButterKnife.bind(this);
        initTitleBar("投票统计");
        initui();
        // The extras must contain a VoteFormBean under "data". It is kept because refreshes and
        // the title both read it later.
        mData = (VoteFormBean) getIntent().getExtras().get("data");
        // The first load passes true, while pull-to-refresh passes false.
        mPresenter.requestList(true, mData.getId());
    }

    private void initui() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Only pulling from the top is enabled, which is why the pull-up callback below has no
        // body.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestList(false, mData.getId());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        mAdapter = new VoteAdapter();
        mListView.setAdapter(mAdapter);
        // The chart and the scroll view are each sized to a third of the display height in pixels.
        // For example, a 1920-pixel screen gives each of them 640.
        ViewGroup.LayoutParams params = mBarChart.getLayoutParams();
        WindowManager service = (WindowManager) getSystemService(WINDOW_SERVICE);
        int height = service.getDefaultDisplay().getHeight();
        params.height = height / 3;
        mBarChart.setLayoutParams(params);

        ViewGroup.LayoutParams layoutParams = mScrollView.getLayoutParams();
        layoutParams.height = height / 3;
        mScrollView.setLayoutParams(layoutParams);
    }


    @Override
    protected Class<VotePresenter> getPresenterClass() {
        return VotePresenter.class;
    }

    @Override
    protected Class<IVoteView> getViewClass() {
        return IVoteView.class;
    }

    @OnClick(R.id.apply_btn)
    public void apply() {
        // Chosen ids are collected from the ischoose flags in mList, independent of mChooseBean.
        // For ids 5 and 9 the loop builds ",5,9", and substring(1) sends "5,9".
        String voteid = "";
        int count = 0;
        for (VoteBean bean : mList) {
            boolean ischoose = bean.isIschoose();
            if (ischoose) {
                voteid += "," + bean.getId();
                count++;
            }
        }
        // An empty string means no row was chosen.
        if (StringUtil.isNull(voteid)) {
            showToast("请先选择投票对象");
        } else if (count > mCount) {
            showToast("至多投" + mCount + "名候选人,请重新选择");
        } else {
            mPresenter.submit(voteid.substring(1), mTitleid);
        }
    }

    @Override
    public void requestSuccess(VoteListBean items) {
        //0为投票 1为图形化界面
        if (items != null) {
            mTitle.setText(mData.getContent());
            // Each response overwrites the limit and title id that apply uses.
            int type = items.getType();
            mCount = items.getCount();
            mTitleid = items.getTitleid();
            List<VoteBean> voteList = items.getVoteList();
            // An empty or missing candidate list leaves the current rows and visibility as they
            // are; only the title and counts change.
            if (voteList != null && voteList.size() > 0) {

                if (type == 0) {
                    mList.clear();
                    // Previous picks are dropped so the limit counts only choices made against the
                    // new list.
                    mChooseBean.clear();
                    mList.addAll(voteList);
                    mAdapter.notifyDataSetChanged();
                    mChartLayout.setVisibility(View.GONE);
                    mListLayout.setVisibility(View.VISIBLE);
                    mLayout.setVisibility(View.VISIBLE);
                } else {
                    // Any non-zero type is taken to mean this user has already voted, so the
                    // results chart is shown instead of the list.
                    showToast("您已经提交过选票");
                    mChartLayout.setVisibility(View.VISIBLE);
                    mListLayout.setVisibility(View.GONE);
                    mLayout.setVisibility(View.GONE);
                    initchartbar(voteList);
                }
            }
        } else {
            // A null response empties the list and hides the vote layout, so apply cannot be
            // reached.
            mList.clear();
            mAdapter.notifyDataSetChanged();
            mChartLayout.setVisibility(View.GONE);
            mListLayout.setVisibility(View.VISIBLE);
            mLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Draws one bar per candidate. Bar i sits at x = i with height equal to that candidate's
     * population, and the candidate's name is the x-axis label at i.
     */
    private void initchartbar(List<VoteBean> voteList) {

        YAxis leftAxis = mBarChart.getAxisLeft();
        YAxis rightAxis = mBarChart.getAxisRight();
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps the axes on whole steps, so each label lines up with exactly
        // one bar and counts are never fractional.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setGranularity(1f);
        List<String> strings = new ArrayList<>();
        List<Integer> integers = new ArrayList<>();
        for (VoteBean itBean : voteList) {
            strings.add(itBean.getName());
            integers.add(itBean.getPopulation());
        }
        if (strings.size() != integers.size()) {
            strings.clear();
            integers.clear();
        }
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setMaxVisibleValueCount(60);
        mBarChart.setDrawValueAboveBar(true);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setHighlightFullBarEnabled(false);
        mBarChart.setDrawGridBackground(false);
        xAxis.setValueFormatter(new XFormattedValue(this, strings));
        mBarChart.animateY(2500);
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < strings.size(); i++) {
            yVals1.add(new BarEntry(i, integers.get(i), 5));
        }
        // When the chart already holds a dataset from an earlier response, it is reused: only its
        // value formatter is replaced, then the chart is notified.
        if (mBarChart.getData() != null && mBarChart.getData().getDataSetCount() > 0) {

            BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.setValueFormatter(new YFormattedValue(this, yVals1));
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();

        } else {

            BarDataSet set1 = new BarDataSet(yVals1, "各候选人得票统计");
            set1.setValueFormatter(new YFormattedValue(this, yVals1));
            set1.setColors(new int[]{Color.rgb(83, 134, 139)});
            set1.setDrawValues(true);
            set1.setValueTextSize(9f);
            set1.setFormLineWidth(1f);
            set1.setFormSize(15.f);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            mBarChart.setData(data);
            mBarChart.setFitBars(true);

        }
        for (IDataSet set : mBarChart.getData().getDataSets())
            set.setDrawValues(true);


        // At most five bars are visible at once; with more candidates the chart scrolls sideways.
        mBarChart.setVisibleXRangeMaximum(5);

        mBarChart.invalidate();
    }

    @Override
    public void cancelRefresh() {

        // Stops the pull-to-refresh indicator once a request finishes.
        mListView.onRefreshComplete();
    }

    @Override
    public void submitSuccess() {
        finish();
        // The exit animation is started right after finish so it plays as this screen closes.
        initFinishActivityAnimation();
    }

    /**
     * Adapts mList to rows and uses each row's position as its id.
     */
    class VoteAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are inflated only when there is no view to reuse; a reused view gets its holder
            // back from its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(VoteActivity.this).inflate(R.layout.list_view_vote, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            initholder(holder, position);
            return convertView;
        }

        /**
         * Because holders are reused across positions, the icon and click listener are reset on
         * every bind. Otherwise a row would show or toggle another candidate's state.
         */
        private void initholder(final ViewHolder holder, int position) {
            final VoteBean voteBean = mList.get(position);

            if (voteBean.isIschoose()) {
                Glide.with(VoteActivity.this).load(R.mipmap.icon_radio1).asBitmap().into(holder.mImg);
            } else {
                Glide.with(VoteActivity.this).load(R.mipmap.icon_radio2).asBitmap().into(holder.mImg);
            }
            holder.mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap toggles the choice: unchoosing always succeeds and removes the bean
                    // from mChooseBean.
                    boolean ischoose = voteBean.isIschoose();
                    if (ischoose) {
                        Glide.with(VoteActivity.this).load(R.mipmap.icon_radio2).asBitmap().into(holder.mImg);
                        voteBean.setIschoose(false);
                        if (mChooseBean.contains(voteBean)) {
                            mChooseBean.remove(voteBean);
                        }
                    } else {
                        // This test is the same as size >= mCount. With mCount 3 and three already
                        // chosen, a fourth tap only shows the toast.
                        if (mChooseBean.size() > mCount - 1) {
                            showToast("至多投" + mCount + "名候选人,请重新选择");
                        } else {
                            mChooseBean.add(voteBean);
                            Glide.with(VoteActivity.this).load(R.mipmap.icon_radio1).asBitmap().into(holder.mImg);
                            voteBean.setIschoose(true);
                        }
                    }
                }
            });
            holder.mName.setText(voteBean.getName());
            holder.mAge.setText(voteBean.getAge() + "");
            holder.mIntroduction.setText(voteBean.getIntroduction());
        }
    }


    /**
     * Caches the row's child views so scrolling does not repeat findViewById.
     */
    class ViewHolder {
        private final TextView mName;
        private final TextView mAge;
        private final TextView mIntroduction;
        private final ImageView mImg;
        private final LinearLayout mLayout;


        private ViewHolder(View view) {
            mName = (TextView) view.findViewById(R.id.vote_name);
            mAge = (TextView) view.findViewById(R.id.vote_age);
            mIntroduction = (TextView) view.findViewById(R.id.vote_introduction);
            mImg = (ImageView) view.findViewById(R.id.vote_img);
            mLayout = (LinearLayout) view.findViewById(R.id.vote_layout);
        }
    }
}
