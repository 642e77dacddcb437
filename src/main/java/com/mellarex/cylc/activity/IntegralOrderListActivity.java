/*
 * Lists the user's points-exchange records in a pull-to-refresh list. onCreate binds the views,
 * sets the title, builds the list and its adapter, shows the refreshing indicator and asks the
 * presenter for data; pulling down from the top asks again. Results arrive through setList, which
 * replaces the contents of mList and notifies the adapter. onRefreshComplete then hides the
 * indicator. The inner adapter reads mList directly and fills reused rows through ViewHolder.
 */
package com.mellarex.cylc.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.IntegralOrderListBean;
import com.mellarex.cylc.presenter.IntegralOrderListPresenter;
import com.mellarex.cylc.utils.AmountUtil;
import com.mellarex.cylc.view.IIntegralOrderListView;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换记录
 */

public class IntegralOrderListActivity extends BaseActivity<IntegralOrderListPresenter, IIntegralOrderListView> implements IIntegralOrderListView {

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    /**
     * Created in initListView, so setList must not run before onCreate has finished building the
     * list.
     */
    private IntegralOrderListAdapter mAdapter;

    /**
     * The adapter's only data source; it is never replaced, only cleared and refilled, so the
     * adapter always sees the current list.
     */
    private List<IntegralOrderListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_order_list);
        ButterKnife.bind(this);
        initTitleBar("兑换记录");
        initListView();
        // The indicator is shown before the first request so the user sees loading right away; it
        // stays until onRefreshComplete is called.
        mListView.setRefreshing(true);
        // mPresenter is inherited from BaseActivity and is used only after super.onCreate has run.
        mPresenter.requestList();
    }

    private void initListView() {
        // Shown by the list in place of rows whenever the adapter reports zero items.
        View mEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(mEmptyView);
        // Only pulling down from the top is enabled, which is why onPullUpToRefresh has no body.
        mListView.setMode(
                PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

                                           @Override
                                           public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                                               mPresenter.requestList();
                                           }

                                           @Override
                                           public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                                           }
                                       }
        );
        mAdapter = new IntegralOrderListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<IntegralOrderListPresenter> getPresenterClass() {
        return IntegralOrderListPresenter.class;
    }

    @Override
    protected Class<IIntegralOrderListView> getViewClass() {
        return IIntegralOrderListView.class;
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<IntegralOrderListBean> list) {
        // Each result replaces the previous one rather than adding to it; a null list would throw
        // NullPointerException from addAll after the old rows were already cleared.
        mList.clear();
        mList.addAll(list);
        // Without this notification the list would keep drawing the old rows and counts.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 兑换记录列表适配器
     */
    class IntegralOrderListAdapter extends BaseAdapter {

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
            // Rows have no stable ids, so the position is used as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when there is none to reuse; the holder is stored as the
            // tag so later reuse skips the findViewById calls.
            if (convertView == null) {
                // Inflating with a null parent ignores the row layout's own root layout
                // parameters.
                convertView = LayoutInflater.from(IntegralOrderListActivity.this).inflate(R.layout.list_view_integral_order, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // This runs for both new and reused rows, so every field is rewritten and no stale
            // text from an earlier position remains.
            initItem(holder, position);
            return convertView;
        }

        private void initItem(ViewHolder holder, int position) {
            final IntegralOrderListBean bean = mList.get(position);
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            Glide.with(IntegralOrderListActivity.this).load(bean.getGoodsImg()).fitCenter().into(holder.img);
            holder.Title.setText(bean.getGoodsTitle());
            // Points are shown after the label "积分：".
            holder.Integral.setText("积分：" + bean.getGoodsIntegral());
            // The price is converted through AmountUtil.changeF2Y from its string form and shown
            // after "金额：".
            holder.price.setText("金额：" + AmountUtil.changeF2Y(IntegralOrderListActivity.this, String.valueOf(bean.getPrice())));
            holder.order.setText("订单号：" + bean.getOrderNo());
            holder.time.setText(bean.getCreateTime());
        }
    }

    /**
     * Caches a row's child views, looked up once when the row is inflated.
     */
    class ViewHolder {
        LinearLayout layout;
        ImageView img;
        TextView Title, Integral, order, time, price;

        public ViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            img = (ImageView) view.findViewById(R.id.goods_img);
            Title = (TextView) view.findViewById(R.id.goods_name_txt);
            Integral = (TextView) view.findViewById(R.id.goods_integral_txt);
            order = (TextView) view.findViewById(R.id.order_no_txt);
            time = (TextView) view.findViewById(R.id.time_txt);
            price = (TextView) view.findViewById(R.id.goods_price_txt);
        }
    }
}
