/*
 * Shows the user's orders split into five status tabs, each tab standing for a server status code
 * from TAB_STATUS. The presenter is asked for the current mType's orders on each resume, on each
 * pull-down and on each tab change. It hands them back through setList, and onRefreshStart and
 * onRefreshComplete drive the pull indicator. OrderListAdapter draws each order as a store name, a
 * status label, its goods rows and a total, and a tap opens OrderDetailActivity with that order.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.GoodsListBean;
import com.mellarex.cylc.model.bean.OrderListBean;
import com.mellarex.cylc.presenter.OrderListPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IOrderListView;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class OrderListActivity extends BaseActivity<OrderListPresenter, IOrderListView> implements IOrderListView {

    /**
     * Bound in the same order as TAB_STATUS, so a tab's position in this list is the index of its
     * status code.
     */
    @BindViews({R.id.wait_pay_txt, R.id.has_pay_txt, R.id.sending_txt, R.id.finish_txt, R.id.back_txt})
    List<TextView> mTabTxts;
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    /** 各标签对应的订单状态，同 OrderDetailActivity */
    private static final int[] TAB_STATUS = {1, 2, 3, 4, 6};
    /**
     * Labels indexed by status code with index 0 left blank, so code 2 shows 已付款 and code 7 shows
     * 已退款.
     */
    private static final String[] STATUS = {"", "待付款", "已付款", "配送中", "已完成", "已拒绝", "退货中", "已退款"};

    /**
     * Status code of the selected tab, starting at 1, the first tab.
     */
    private int mType = TAB_STATUS[0];

    private List<OrderListBean> mList = new ArrayList<>();
    private OrderListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        initTitleBar("我的订单");

        // Shown by the list whenever the adapter has no rows, including while a tab switch waits
        // for its data.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestOrderList(mType, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new OrderListAdapter();
        mListView.setAdapter(mAdapter);
    }

    /**
     * Because onCreate sends no request, this refresh also performs the first load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 详情页支付、取消、收货后返回时刷新
        mPresenter.requestOrderList(mType, true);
    }

    @Override
    protected Class<OrderListPresenter> getPresenterClass() {
        return OrderListPresenter.class;
    }

    @Override
    protected Class<IOrderListView> getViewClass() {
        return IOrderListView.class;
    }

    @Override
    public void setList(List<OrderListBean> list) {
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

    /**
     * Tapping the tab that is already selected does nothing. Otherwise the tabs are recoloured,
     * the old orders are cleared at once so they never show under the new tab, and the new status
     * is requested.
     */
    @OnClick({R.id.wait_pay_txt, R.id.has_pay_txt, R.id.sending_txt, R.id.finish_txt, R.id.back_txt})
    public void selectTab(TextView tab) {
        int index = mTabTxts.indexOf(tab);
        if (mType != TAB_STATUS[index]) {
            for (TextView txt : mTabTxts) {
                // Only the tapped tab gets the theme colour, and every other tab is reset to the
                // plain text colour.
                txt.setTextColor(ContextCompat.getColor(this, txt == tab ? R.color.color_theme : R.color.color_txt_2));
            }
            mType = TAB_STATUS[index];
            mList.clear();
            mAdapter.notifyDataSetChanged();
            mPresenter.requestOrderList(mType, true);
        }
    }

    class OrderListAdapter extends BaseAdapter {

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
            // Rows are recycled, and the holder kept as the view's tag saves repeated findViewById
            // calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(OrderListActivity.this).inflate(R.layout.list_view_order, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final OrderListBean bean = mList.get(position);
            // The listener is set on every bind, because a recycled row would otherwise open the
            // order it showed before.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OrderListActivity.this, OrderDetailActivity.class);
                    intent.putExtra(OrderDetailActivity.KEY_BEAN, bean);
                    startActivity(intent);
                }
            });
            holder.name.setText(bean.getStoreBean().getStoreName());
            // Codes 1 to 7 get a label, while 0, negative codes and anything past the table show
            // an empty status.
            if (bean.getStatus() > 0 && bean.getStatus() < STATUS.length) {
                holder.status.setText(STATUS[bean.getStatus()]);
            } else {
                holder.status.setText("");
            }
            holder.time.setText(bean.getCreateTime());

            // A recycled row still holds the previous order's goods views, so they are dropped
            // before this order's goods are added.
            holder.goodsLayout.removeAllViews();
            // Sum of price × count for each item: for example, 150 × 2 plus 80 × 1 gives 380. The
            // store's sendPrice is added when the total is displayed.
            int totalPrice = 0;
            for (GoodsListBean goods : bean.getGoodsList()) {
                totalPrice += goods.getPrice() * goods.getCount();
                View view = LayoutInflater.from(OrderListActivity.this).inflate(R.layout.view_order_goods_item, null);
                Glide.with(OrderListActivity.this).load(goods.getGoodsImg()).into((ImageView) view.findViewById(R.id.goods_img));
                ((TextView) view.findViewById(R.id.goods_name)).setText(goods.getGoodsName());
                ((TextView) view.findViewById(R.id.goods_count)).setText("x" + goods.getCount());
                ((TextView) view.findViewById(R.id.goods_price)).setText(StringUtil.formatMoney(goods.getPrice()));
                holder.goodsLayout.addView(view);
            }
            holder.price.setText("合计：" + StringUtil.formatMoney(totalPrice + bean.getStoreBean().getSendPrice()));
            return convertView;
        }
    }

    /**
     * Caches one order row's views; the goods list inside the row is rebuilt on each bind.
     */
    class ViewHolder {
        LinearLayout layout;
        TextView name;
        TextView status;
        LinearLayout goodsLayout;
        TextView price;
        TextView time;

        public ViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            name = (TextView) view.findViewById(R.id.name_txt);
            status = (TextView) view.findViewById(R.id.order_status_txt);
            goodsLayout = (LinearLayout) view.findViewById(R.id.goods_layout);
            price = (TextView) view.findViewById(R.id.price_txt);
            time = (TextView) view.findViewById(R.id.order_time_txt);
        }
    }
}
