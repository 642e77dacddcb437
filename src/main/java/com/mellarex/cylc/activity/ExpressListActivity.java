/*
 * Lists the user's parcels in two tabs, not yet picked up and picked up, with pull-down refresh.
 * The current tab is kept in mType; each tab switch and each pull-down asks the presenter for that
 * type's list. The presenter answers through setList, onRefreshStart and onRefreshComplete.
 * ExpressListAdapter renders mList and opens ExpressDetailActivity with the bean of the tapped
 * row.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.ExpressDetailBean;
import com.mellarex.cylc.presenter.ExpressListPresenter;
import com.mellarex.cylc.view.IExpressListView;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的快递
 */
public class ExpressListActivity extends BaseActivity<ExpressListPresenter, IExpressListView> implements IExpressListView {

    @BindView(R.id.not_take_txt)
    TextView mNotTakeTxt;
    @BindView(R.id.not_take_img)
    ImageView mNotTakeImg;
    @BindView(R.id.not_take_layout)
    RelativeLayout mNotTakeLayout;

    @BindView(R.id.has_take_txt)
    TextView mHasTakeTxt;
    @BindView(R.id.has_take_img)
    ImageView mHasTakeImg;
    @BindView(R.id.has_take_layout)
    RelativeLayout mHasTakeLayout;

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    // 0: 未取件 1:已取件
    public static final int TYPE_NOT_TAKE = 0;
    /**
     * These codes serve both as the tab selector sent to the presenter and as the status value
     * compared against each bean, here and in ExpressDetailActivity.
     */
    public static final int TYPE_HAS_TAKE = 1;

    /**
     * Starts on the not-taken tab, so the first request in onCreate loads the parcels still
     * waiting.
     */
    private int mType = TYPE_NOT_TAKE;

    /**
     * The adapter reads this same instance, so setList refills it in place instead of replacing
     * it.
     */
    private List<ExpressDetailBean> mList = new ArrayList<>();
    private ExpressListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_list);
        ButterKnife.bind(this);
        initTitleBar("我的快递");

        initListView();

        // The list view and adapter are set up before this request, because the presenter's
        // callbacks use both.
        mPresenter.requestList(mType, true);
    }

    private void initListView() {
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        // The list shows this view whenever the adapter has no rows, for example after a tab
        // returns an empty list.
        mListView.setEmptyView(view);

        // Only pull-down is enabled, which is why onPullUpToRefresh can stay empty; each refresh
        // reloads the current tab.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestList(mType, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        mAdapter = new ExpressListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<ExpressListPresenter> getPresenterClass() {
        return ExpressListPresenter.class;
    }

    @Override
    protected Class<IExpressListView> getViewClass() {
        return IExpressListView.class;
    }

    @Override
    public void setList(List<ExpressDetailBean> list) {
        // Replaces rather than appends; an empty result clears the rows and brings up the empty
        // view.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshStart() {
        mListView.setRefreshing(true);
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @OnClick(R.id.not_take_layout)
    public void notTake() {
        // A tap on the tab that is already active is ignored, so no duplicate request goes out.
        if (mType != TYPE_NOT_TAKE) {
            selectTab(mNotTakeTxt, mNotTakeLayout, mNotTakeImg, mHasTakeTxt, mHasTakeLayout, mHasTakeImg);
            // The type is switched before the request so that the presenter loads the newly chosen
            // tab.
            mType = TYPE_NOT_TAKE;
            mPresenter.requestList(mType, true);
        }
    }

    @OnClick(R.id.has_take_layout)
    public void hasTake() {
        if (mType != TYPE_HAS_TAKE) {
            selectTab(mHasTakeTxt, mHasTakeLayout, mHasTakeImg, mNotTakeTxt, mNotTakeLayout, mNotTakeImg);
            mType = TYPE_HAS_TAKE;
            mPresenter.requestList(mType, true);
        }
    }

    /**
     * Styles the first three views as active (theme-colored text, page background, indicator
     * shown) and the last three as inactive (grey text, white background, indicator gone).
     */
    private void selectTab(TextView txt, View layout, View img, TextView otherTxt, View otherLayout, View otherImg) {
        txt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
        layout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_activity_background));
        img.setVisibility(View.VISIBLE);

        otherTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
        otherLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        otherImg.setVisibility(View.GONE);
    }

    class ExpressListAdapter extends BaseAdapter {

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
            // Standard recycling: a new row inflates its layout once and stores a ViewHolder in
            // its tag, and a reused row takes the holder back instead of looking its views up
            // again.
            if (convertView == null) {
                convertView = LayoutInflater.from(ExpressListActivity.this).inflate(R.layout.list_view_express, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final ExpressDetailBean bean = mList.get(position);
            // Set on every bind, because a recycled row would otherwise open the parcel it showed
            // before.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ExpressListActivity.this, ExpressDetailActivity.class);
                    intent.putExtra(ExpressDetailActivity.KEY_BEAN, bean);
                    startActivity(intent);
                }
            });
            holder.expressNo.setText("快递单号：" + bean.getExpressCode());
            holder.name.setText("收件人：" + bean.getExpressName() + "  " + bean.getExpressPhone());
            holder.time.setText("到件时间：" + bean.getTime());
            // Status 1 shows the pick-up time row; any other status hides it, which also resets a
            // recycled row that showed one before.
            if (bean.getStatus() == TYPE_HAS_TAKE) {
                holder.status.setText("已取件");
                holder.takeTime.setText("取件时间：" + bean.getTakeTime());
                holder.takeTime.setVisibility(View.VISIBLE);
            } else {
                holder.status.setText("未取件");
                holder.takeTime.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    /**
     * Caches the five text views of one list row.
     */
    class ViewHolder {
        TextView expressNo;
        TextView name;
        TextView time;
        TextView takeTime;
        TextView status;

        public ViewHolder(View view) {
            expressNo = (TextView) view.findViewById(R.id.express_no_txt);
            name = (TextView) view.findViewById(R.id.name_txt);
            time = (TextView) view.findViewById(R.id.time_txt);
            takeTime = (TextView) view.findViewById(R.id.take_time_txt);
            status = (TextView) view.findViewById(R.id.status_txt);
        }
    }
}
