/*
 * Shows the parking payment history as a pull-to-refresh list. onCreate sets up the empty view,
 * pull-down refresh and the adapter, then asks CarPayHistoryListPresenter for the first load with
 * true; later pulls pass false. The presenter answers through setList, which replaces the rows,
 * and through onRefreshComplete, which ends the pull animation.
 */
package com.mellarex.cylc.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.CarPayHistoryListBean;
import com.mellarex.cylc.presenter.CarPayHistoryListPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.ICarPayHistoryListView;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 停车缴费记录
 */
public class CarPayHistoryListActivity extends BaseActivity<CarPayHistoryListPresenter, ICarPayHistoryListView> implements ICarPayHistoryListView {

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    private List<CarPayHistoryListBean> mList = new ArrayList<>();
    private HistoryAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_pay_history_list);
        ButterKnife.bind(this);
        initTitleBar("缴费记录");

        // The empty view is shown whenever the adapter has no rows, including before the first
        // response arrives.
        mListView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view, null));
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new HistoryAdapter();
        mListView.setAdapter(mAdapter);

        // Issued after setAdapter, so mAdapter is not null when setList notifies it.
        mPresenter.requestList(true);
    }

    @Override
    protected Class<CarPayHistoryListPresenter> getPresenterClass() {
        return CarPayHistoryListPresenter.class;
    }

    @Override
    protected Class<ICarPayHistoryListView> getViewClass() {
        return ICarPayHistoryListView.class;
    }

    @Override
    public void setList(List<CarPayHistoryListBean> list) {
        // Replaces the rows rather than appending, so an empty response clears the list and brings
        // back the empty view.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    /**
     * Adapter over mList; each position also serves as the item id.
     */
    class HistoryAdapter extends BaseAdapter {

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
            // Unlike the other lists here, rows keep no ViewHolder. A recycled row is reused, but
            // its seven TextViews are looked up again on every bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(CarPayHistoryListActivity.this).inflate(R.layout.list_view_car_pay_history, null);
            }
            // Every field is rewritten on each bind, so a recycled row keeps nothing from its
            // previous item. Money goes through StringUtil.formatMoney behind a ￥ sign; the other
            // fields are shown as given, such as the start and end joined by 至.
            CarPayHistoryListBean bean = mList.get(position);
            ((TextView) convertView.findViewById(R.id.car_no_txt)).setText(bean.getCarNo());
            ((TextView) convertView.findViewById(R.id.money_txt)).setText("￥" + StringUtil.formatMoney(bean.getMoney()));
            ((TextView) convertView.findViewById(R.id.order_no_txt)).setText("订单号：" + bean.getOrderSn());
            ((TextView) convertView.findViewById(R.id.area_txt)).setText("停车场：" + bean.getArea());
            ((TextView) convertView.findViewById(R.id.park_time_txt)).setText("停车时间：" + bean.getStartTime() + " 至 " + bean.getEndTime());
            ((TextView) convertView.findViewById(R.id.pay_method_txt)).setText("支付方式：" + bean.getPayMethod());
            ((TextView) convertView.findViewById(R.id.pay_time_txt)).setText("支付时间：" + bean.getPayTime());
            return convertView;
        }
    }
}
