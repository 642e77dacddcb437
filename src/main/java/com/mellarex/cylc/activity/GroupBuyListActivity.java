/*
 * Shows the signed-in user's group-buy orders in a pull-to-refresh list with an empty-state view.
 * onCreate builds the list, shows the refresh spinner and asks the presenter for the orders. The
 * presenter answers through setList and onRefreshComplete. The inner adapter keeps its own copy of
 * the rows. Tapping a row opens the order detail screen, and the delete link asks for confirmation
 * before passing the order number to the presenter's deleteOrder. initListView must run before any
 * setList call, because that is where mAdapter is created.
 */
package com.mellarex.cylc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.GroupBuyListBean;
import com.mellarex.cylc.presenter.GroupBuyListPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IGroupBuyListView;
import com.mellarex.cylc.widget.dialog.CommonDialog;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class GroupBuyListActivity extends BaseActivity<GroupBuyListPresenter,IGroupBuyListView> implements IGroupBuyListView{

    /**
     * Filled in by ButterKnife.bind in onCreate and null before it, so nothing may touch the list
     * until after that call.
     */
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    /**
     * Created in initListView; setList dereferences it, so presenter callbacks are only valid once
     * onCreate has reached that point.
     */
    private GroupBuyListAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_buy_list);
        // Must follow setContentView, because binding looks up R.id.list_view inside the inflated
        // content.
        ButterKnife.bind(this);

        initTitleBar("我的团购");

        initListView();

        // Shows the pull header's spinner for the first load as well; it stays until the presenter
        // calls onRefreshComplete.
        mListView.setRefreshing(true);

        mPresenter.requestList();

    }

    private void initListView() {
        // The list shows this view whenever the adapter count is zero: before the first response
        // arrives and after a response with no orders.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);

        // Only pull-down is enabled; the pull-up callback below is empty because the order list is
        // loaded in one piece, with no paging.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        // The adapter gets the presenter so a confirmed delete can call deleteOrder straight from
        // a row.
        mAdapter = new GroupBuyListAdapter(this, mPresenter);
        mListView.setAdapter(mAdapter);

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected Class<GroupBuyListPresenter> getPresenterClass() {
        return GroupBuyListPresenter.class;
    }

    @Override
    protected Class<IGroupBuyListView> getViewClass() {
        return IGroupBuyListView.class;
    }

    @Override
    public void setList(List<GroupBuyListBean> list) {
        mAdapter.setList(list);
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    /**
     * Holds the rows shown by the list; setList replaces them wholesale rather than appending.
     */
    class GroupBuyListAdapter extends BaseAdapter {

        /**
         * Owned by the adapter; setList copies the caller's elements in, so later changes to the
         * caller's list show only after another setList.
         */
        private List<GroupBuyListBean> mList = new ArrayList<>();

        private Context mContext;
        private GroupBuyListPresenter mPresenter;

        public GroupBuyListAdapter(Context context, GroupBuyListPresenter presenter) {
            mContext = context;
            mPresenter = presenter;
        }

        /**
         * Clears, then copies, then notifies, so the list never draws a mix of old and new rows;
         * an empty list leaves zero rows and brings up the empty view.
         */
        public void setList(List<GroupBuyListBean> list) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }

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
            // A null convertView means a fresh row; otherwise the recycled row's holder is taken
            // from its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_view_group_buy_list, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Every field is rebound on each call, because a recycled row still shows the previous
            // order's text, listeners and express visibility.
            initItem(holder, position);
            return convertView;
        }

        private void initItem(ViewHolder holder, int position) {
            final GroupBuyListBean bean = mList.get(position);

            // The listener is replaced on each bind so the captured bean is always the order now
            // shown in this row.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GroupBuyDetailThirdActivity.class);
                    // The detail screen is started with type 2 plus the whole order bean.
                    intent.putExtra("key_type", 2);
                    intent.putExtra("key_bean", bean);
                    mContext.startActivity(intent);
                }
            });

            holder.orderNo.setText("订单编号："+bean.getOrderNo());

            Glide.with(mContext).load(bean.getThumb()).into(holder.icon);

            holder.title.setText(bean.getTitle());

            // The price and the summary total both come from getMarketPrice. The summary text
            // always says one item and a 0.00 delivery fee, so the two amounts shown are the same.
            holder.price.setText(StringUtil.formatMoney(bean.getMarketPrice()));
            holder.desc.setText("共1件商品 合计"+StringUtil.formatMoney(bean.getMarketPrice())+"（含配送费0.00）");
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new dialog is built on each tap. Cancel only closes it; OK sends the order
                    // number to the presenter and then closes it. This adapter's rows are not
                    // changed here, so a removed order disappears only through a later setList.
                    final CommonDialog dialog = new CommonDialog(mContext);
                    dialog.setContent("确认删除订单？");
                    dialog.setListener(new CommonDialog.ClickListener() {
                        @Override
                        public void onCancel() {
                            dialog.cancel();
                        }

                        @Override
                        public void onOk() {
                            mPresenter.deleteOrder(bean.getOrderNo());
                            dialog.cancel();
                        }
                    });
                    dialog.show();
                }
            });

            // The courier row is hidden when there is no express name. The waybill number is shown
            // only together with a courier name, never alone.
            if (StringUtil.isNull(bean.getExpress())) {
                holder.expressLayout.setVisibility(View.GONE);
            } else {
                holder.expressLayout.setVisibility(View.VISIBLE);
                holder.express.setText("快递："+bean.getExpress());
                holder.expressNo.setText("运单号："+bean.getExpressNo());
            }
        }

        /**
         * Caches the row's child views after one lookup, so scrolling does not search the view
         * tree again for each bind.
         */
        class ViewHolder {
            public LinearLayout layout;
            public TextView orderNo;
            public ImageView icon;
            public TextView title;
            public TextView price;
            public TextView desc;
            public TextView delete;
            public RelativeLayout expressLayout;
            public TextView express;
            public TextView expressNo;

            public ViewHolder(View view) {
                layout = view.findViewById(R.id.layout);
                orderNo = view.findViewById(R.id.order_no_txt);
                icon = view.findViewById(R.id.goods_img);
                title = view.findViewById(R.id.goods_title_txt);
                price = view.findViewById(R.id.price_txt);
                desc = view.findViewById(R.id.desc_txt);
                delete = view.findViewById(R.id.delete_txt);
                expressLayout = view.findViewById(R.id.express_layout);
                express = view.findViewById(R.id.express_txt);
                expressNo = view.findViewById(R.id.express_no_txt);
            }
        }
    }
}
