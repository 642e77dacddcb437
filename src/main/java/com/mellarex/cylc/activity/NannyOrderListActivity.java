/*
 * Shows the user's appointment orders in a pull-to-refresh list split into four status tabs,
 * loading pages through NannyOrderListPresenter. mType holds the selected tab: 1 for the pay
 * layout, 4 for receive, 2 for clear and 3 for refuse. Every full reload resets the presenter's
 * page number before requesting that type. The INannyOrderListView callbacks onRefreshComplete,
 * setList and appendList stop the refresh indicator, replace the rows or extend them. mList is
 * shared with the inner adapter, which builds each row from it and opens NannyOrderDetailActivity
 * with the row's bean and the current type, while a footer label says whether another page may
 * follow.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.NannyOrderListBean;
import com.mellarex.cylc.presenter.NannyOrderListPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.INannyOrderListView;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class NannyOrderListActivity extends BaseActivity<NannyOrderListPresenter, INannyOrderListView> implements INannyOrderListView {
    @BindView(R.id.has_pay_img)
    ImageView mHasPayImg;
    @BindView(R.id.has_pay_layout)
    RelativeLayout mHasPayLayout;
    @BindView(R.id.hap_pay_txt)
    TextView mHasPayTxt;
    @BindView(R.id.has_receive_img)
    ImageView mHasReceiveImg;
    @BindView(R.id.has_receive_layout)
    RelativeLayout mHasReceiveLayout;
    @BindView(R.id.has_receive_txt)
    TextView mHasReceiveTxt;
    @BindView(R.id.clear_img)
    ImageView mClearImg;
    @BindView(R.id.clear_layout)
    RelativeLayout mClearLayout;
    @BindView(R.id.clear_txt)
    TextView mClearTxt;
    @BindView(R.id.refuse_img)
    ImageView mRefuseImg;
    @BindView(R.id.refuse_layout)
    RelativeLayout mRefuseLayout;
    @BindView(R.id.refuse_txt)
    TextView mRefuseTxt;
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;
    private NannyOrderListAdapter mAdapter;
    /**
     * The single backing list read by the adapter; each change to it here is followed by
     * notifyDataSetChanged so the rows match.
     */
    private List<NannyOrderListBean> mList = new ArrayList<>();
    /**
     * Starts at 1, matching the pay tab, so the first load in onResume asks for that type before
     * any tab is tapped.
     */
    private int mType = 1;
    /**
     * Footer label that setList and appendList rewrite after each page arrives.
     */
    private TextView mFeetTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nanny_order_list);
        // bind has to follow setContentView so the ids exist; initListView and initfeet both rely
        // on the bound mListView.
        ButterKnife.bind(this);
        initTitleBar("我的预约");
        initListView();
        initfeet();

    }

    /**
     * Inflated with a null parent, the footer has no layout params, so full-width, wrapped-height
     * AbsListView params are set before it is added. It goes to the inner ListView taken from the
     * pull-to-refresh wrapper.
     */
    private void initfeet() {
        View feetview = LayoutInflater.from(this).inflate(R.layout.list_feet_view, null);
        mFeetTv = (TextView) feetview.findViewById(R.id.feet_tv);
        ListView listView = mListView.getRefreshableView();
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        feetview.setLayoutParams(layoutParams);
        listView.addFooterView(feetview);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again whenever the screen returns, for example from the detail
        // screen, so the current tab is reloaded from its first page each time.
        mPresenter.resetPageNo();
        mPresenter.requestList(mType);
    }

    private void initListView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        // The pull-to-refresh list shows this view while the adapter has no rows.
        mListView.setEmptyView(emptyView);
        // BOTH allows pull-down to reload and pull-up to fetch the next page.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts paging from the first page, the same sequence a tab change
                // uses.
                mPresenter.resetPageNo();
                mPresenter.requestList(mType);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up skips the reset, so the request continues from whatever page number the
                // presenter currently holds.
                mPresenter.requestList(mType);
            }
        });
        mAdapter = new NannyOrderListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<NannyOrderListPresenter> getPresenterClass() {
        return NannyOrderListPresenter.class;
    }

    @Override
    protected Class<INannyOrderListView> getViewClass() {
        return INannyOrderListView.class;
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<NannyOrderListBean> list) {
        // A page exactly pageSize long suggests more may follow, and a shorter one marks the end.
        // With a pageSize of 10, a page of 10 items shows "pull up to load more" and a page of 7
        // shows "no more content". A last page that happens to hold exactly 10 still shows the
        // prompt until a later pull returns fewer.
        if (list.size()==mPresenter.pageSize){
            mFeetTv.setText("上拉加载更多...");
        }else {
            mFeetTv.setText("无更多内容");
        }
        // Replaces rather than appends, so a reload after a tab switch drops the previous tab's
        // rows.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendList(List<NannyOrderListBean> list) {
        if (list.size()==mPresenter.pageSize){
            mFeetTv.setText("上拉加载更多...");
        }else {
            mFeetTv.setText("无更多内容");
        }
        // Keeps the rows already shown and adds the new page after them.
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.has_pay_layout)
    public void hasPay() {
        // Tapping the tab that is already selected does nothing, so no duplicate request is sent.
        // Otherwise the chosen tab gets the activity background, theme text colour and a visible
        // marker image, and the other three go back to white, secondary text and a hidden marker.
        if (mType != 1) {
            mHasPayLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_activity_background));
            mHasPayTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            mHasPayImg.setVisibility(View.VISIBLE);
            mHasReceiveLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            mHasReceiveTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
            mHasReceiveImg.setVisibility(View.GONE);
            mClearLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            mClearTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
            mClearImg.setVisibility(View.GONE);
            mRefuseLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            mRefuseTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
            mRefuseImg.setVisibility(View.GONE);
            // Set before requestList because both the request and the adapter's status labels read
            // mType.
            mType = 1;
            mPresenter.resetPageNo();
            mPresenter.requestList(mType);
        }
    }

    @OnClick(R.id.has_receive_layout)
    public void hasReceive() {
        // The same pattern as hasPay, selecting type 4 and highlighting the receive tab.
        if (mType != 4) {
            mHasReceiveLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_activity_background));
            mHasReceiveTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            mHasReceiveImg.setVisibility(View.VISIBLE);
            mHasPayLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            mHasPayTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
            mHasPayImg.setVisibility(View.GONE);
            mClearLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            mClearTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
            mClearImg.setVisibility(View.GONE);
            mRefuseLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            mRefuseTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
            mRefuseImg.setVisibility(View.GONE);
            mType = 4;
            mPresenter.resetPageNo();
            mPresenter.requestList(mType);
        }
    }

    @OnClick(R.id.clear_layout)
    public void clear() {
        // The same pattern, selecting type 2 and highlighting the clear tab.
        if (mType != 2) {
            mClearLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_activity_background));
            mClearTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            mClearImg.setVisibility(View.VISIBLE);
            mHasPayLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            mHasPayTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
            mHasPayImg.setVisibility(View.GONE);
            mHasReceiveLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            mHasReceiveTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
            mHasReceiveImg.setVisibility(View.GONE);
            mRefuseLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            mRefuseTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
            mRefuseImg.setVisibility(View.GONE);
            mType = 2;
            mPresenter.resetPageNo();
            mPresenter.requestList(mType);
        }
    }

    @OnClick(R.id.refuse_layout)
    public void refuse() {
        // The same pattern, selecting type 3 and highlighting the refuse tab.
        if (mType != 3) {
            mRefuseLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_activity_background));
            mRefuseTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            mRefuseImg.setVisibility(View.VISIBLE);
            mHasPayLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            mHasPayTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
            mHasPayImg.setVisibility(View.GONE);
            mHasReceiveLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            mHasReceiveTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
            mHasReceiveImg.setVisibility(View.GONE);
            mClearLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            mClearTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
            mClearImg.setVisibility(View.GONE);
            mType = 3;
            mPresenter.resetPageNo();
            mPresenter.requestList(mType);
        }
    }

    /**
     * Reads mList directly, so it reflects each setList or appendList once notifyDataSetChanged is
     * called.
     */
    class NannyOrderListAdapter extends BaseAdapter {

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
            // The position doubles as the id, so ids are not tied to orders across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Only a new row is inflated and given a holder; a recycled row reuses the holder
            // stored in its tag, which avoids repeated findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(NannyOrderListActivity.this).inflate(R.layout.list_view_nanny_order, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            initItem(holder, position);
            return convertView;
        }

        private void initItem(ViewHolder holder, int position) {
            final NannyOrderListBean bean = mList.get(position);
            // The listener is set again on every bind because a recycled row would otherwise still
            // open the bean it showed before. The bean is captured as final for the anonymous
            // class.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NannyOrderListActivity.this,NannyOrderDetailActivity.class);
                    intent.putExtra("key_bean",bean);
                    // Passes mType as it stands at click time as the status for the detail screen.
                    intent.putExtra("key_status",mType);
                    startActivity(intent);
                }
            });
            holder.orderNo.setText("订单号：" + bean.getOrderno());
            // The label comes from the selected tab, not from the bean, so every row in a tab
            // shows the same status. A type outside 1 to 4 would leave whatever text the recycled
            // row already had.
            switch (mType) {
                case 1:
                    holder.status.setText("已付款");
                    break;
                case 2:
                    holder.status.setText("已完成");
                    break;
                case 3:
                    holder.status.setText("已拒绝");
                    break;
                case 4:
                    holder.status.setText("已接单");
                    break;
            }
            // Glide loads asynchronously into the row's image and uses the default head image both
            // while loading and if the load fails.
            Glide.with(NannyOrderListActivity.this)
                    .load(bean.getImg())
                    .fitCenter()
                    .placeholder(R.mipmap.user_head_default)
                    .error(R.mipmap.user_head_default)
                    .into(holder.img);
            holder.title.setText(bean.getResStatus());
            // Converts the payment to cents before formatting, rounded to the nearest cent: 12.5
            // becomes 1250, and 0.29 becomes 29.
            holder.price.setText(StringUtil.formatMoney(Math.round(bean.getPayment()*100.0)));
            holder.time.setText(bean.getCreatetime());
        }
    }

    class ViewHolder {
        LinearLayout layout;
        TextView orderNo;
        TextView status;
        ImageView img;
        TextView title;
        TextView price;
        TextView time;

        public ViewHolder(View view) {
            // Each lookup runs once per inflated row, and the results stay attached through the
            // tag.
            layout = (LinearLayout) view.findViewById(R.id.layout);
            orderNo = (TextView) view.findViewById(R.id.order_no_txt);
            status = (TextView) view.findViewById(R.id.oder_status_txt);
            img = (ImageView) view.findViewById(R.id.goods_img);
            title = (TextView) view.findViewById(R.id.goods_name);
            price = (TextView) view.findViewById(R.id.goods_price);
            time = (TextView) view.findViewById(R.id.order_time_txt);
        }
    }
}
