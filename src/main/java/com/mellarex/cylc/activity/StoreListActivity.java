/*
 * Shows the nearby-store list in a pull-to-refresh list. onCreate binds the views, sets up the
 * list and asks the presenter for stores with true, and each pull-down asks again with false. The
 * presenter answers through the IStoreListView callbacks: setList refills the shared mList, and
 * onRefreshComplete ends the pull animation. StoreAdapter reads its rows from mList and reuses row
 * views through a ViewHolder kept in each view's tag.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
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
import com.mellarex.cylc.model.bean.StoreListBean;
import com.mellarex.cylc.presenter.StoreListPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IStoreListView;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家列表. A row opens StoreDetailActivity with the row's bean under key_bean, as the home
 * page's store cards do.
 */
public class StoreListActivity extends BaseActivity<StoreListPresenter, IStoreListView> implements IStoreListView {

    /**
     * Filled by ButterKnife.bind in onCreate and null before that, so initListView must run after
     * the bind.
     */
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    /**
     * Created in initListView, and setList calls it, so the first presenter request has to come
     * after initListView.
     */
    private StoreAdapter mAdapter;

    /**
     * One list instance for the activity's whole life. setList changes it in place, so the
     * adapter, which reads mList directly, sees every update after notifyDataSetChanged.
     */
    private List<StoreListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because ButterKnife looks up R.id.list_view in the content
        // view.
        setContentView(R.layout.activity_store_list);
        ButterKnife.bind(this);
        initTitleBar("周边商家");
        initListView();
        // Comes last, so the adapter already exists if the presenter answers with setList.
        mPresenter.requestStoreList(true);
    }

    private void initListView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        // Shown by the list while mList is empty, for example before the first answer or after an
        // empty or null result.
        mListView.setEmptyView(emptyView);
        // Only pull-down refresh is turned on, so the empty onPullUpToRefresh is never used for
        // paging.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestStoreList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new StoreAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<StoreListPresenter> getPresenterClass() {
        return StoreListPresenter.class;
    }

    @Override
    protected Class<IStoreListView> getViewClass() {
        return IStoreListView.class;
    }

    @Override
    public void setList(List<StoreListBean> list) {
        // The presenter passes the list unchecked, so null clears the rows.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        // Without this the ListView keeps drawing the old row count and can read positions that no
        // longer exist in mList.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        // The presenter calls this to close the pull-down header once its request ends.
        mListView.onRefreshComplete();
    }

    class StoreAdapter extends BaseAdapter {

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
            // The position stands in as the id, so ids are not stable across a refresh.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row already holds its ViewHolder in the tag, so findViewById runs once
            // for each inflated row.
            if (convertView == null) {
                convertView = LayoutInflater.from(StoreListActivity.this).inflate(R.layout.list_view_store, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Every row is bound again, even a recycled one, because the holder's views still show
            // the last store drawn in them.
            initItem(holder, position);
            return convertView;
        }

        private void initItem(ViewHolder holder, int position) {
            final StoreListBean bean = mList.get(position);
            // The listener is replaced on each bind, so a recycled row opens the store now at this
            // position, not the one it showed before.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(StoreListActivity.this, StoreDetailActivity.class);
                    intent.putExtra("key_bean", bean);
                    startActivity(intent);
                }
            });
            // Glide replaces any load still pending on this ImageView, so a fast scroll does not
            // leave an older store's picture in a reused row.
            Glide.with(StoreListActivity.this).load(bean.getImgUrl()).into(holder.storeImg);
            holder.storeName.setText(bean.getStoreName());
            // Hours are whole hours, shown the same way as on the home page.
            holder.time.setText("营业时间：" + bean.getStartTime() + ":00 - " + bean.getEndTime() + ":00");
            holder.address.setText("店铺地址：" + bean.getStoreLocation());
            // Minimum order price and delivery fee share one TextView, separated by two spaces.
            holder.fee.setText("起送价" + StringUtil.formatMoney(bean.getLimitPrice())
                    + "  配送费" + StringUtil.formatMoney(bean.getSendPrice()));
        }
    }

    /**
     * Holds the six row views that getView looks up once and keeps in the row's tag.
     */
    class ViewHolder {
        LinearLayout layout;
        ImageView storeImg;
        TextView storeName, time, address, fee;

        public ViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            storeImg = (ImageView) view.findViewById(R.id.store_img);
            storeName = (TextView) view.findViewById(R.id.store_name_txt);
            time = (TextView) view.findViewById(R.id.time_txt);
            address = (TextView) view.findViewById(R.id.address_txt);
            fee = (TextView) view.findViewById(R.id.fee_txt);
        }
    }
}
