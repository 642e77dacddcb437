/*
 * Lists service entries for one category, chosen by the integer "status" extra. onCreate sets up
 * the grid adapter and pull-to-refresh and then asks the presenter for that category's list. The
 * presenter reports back through requestsuccess, which replaces mList, and onRefreshComplete,
 * which stops the refresh indicator. mList is shared by the adapter and the click handler. Tapping
 * a cell opens ServiceWebActivity with the tapped entry and the same status.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.ServiceListBean;
import com.mellarex.cylc.presenter.ServiceListPresenter;
import com.mellarex.cylc.view.ServiceListView;
import com.xulei.pulltorefresh.PullToRefreshScrollView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 物业监管申请和社区服务申请都在这里
 */
public class ServiceListActivity extends BaseActivity<ServiceListPresenter, ServiceListView> implements ServiceListView {
    @BindView(R.id.grid_view)
    GridView mGridView;
    @BindView(R.id.scroll_view)
    PullToRefreshScrollView mScrollView;

    private ServiceAdapter mAdapter;

    private List<ServiceListBean> mList = new ArrayList<>();

    public static final int SUPREVISION = 1;
    public static final int SERVICE = 2;
    /**
     * Starts at 1 but is always overwritten from the Intent in onCreate before any request is
     * made.
     */
    private int mStatus = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicelist);
        ButterKnife.bind(this);
        initTitleBar("服务窗口");
        initView();
        // Casting the Object to int unboxes an Integer, so a missing "status" extra or missing
        // extras throws here. initView has already run, so the listeners exist before the first
        // request goes out.
        mStatus = (int) getIntent().getExtras().get("status");
        mPresenter.requestList(mStatus);
    }

    private void initView() {
        mAdapter = new ServiceAdapter();
        mGridView.setAdapter(mAdapter);
        // getDimension returns a float in pixels, and the cast drops the fraction.
        mGridView.setHorizontalSpacing((int) getResources().getDimension(R.dimen.mar_pad_len_20px));
        mGridView.setVerticalSpacing((int) getResources().getDimension(R.dimen.mar_pad_len_20px));
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ServiceListActivity.this, ServiceWebActivity.class);
                // The cast requires ServiceListBean to be Serializable. position indexes mList
                // directly, which stays valid because the adapter counts and reads that same list.
                intent.putExtra("bean", (Serializable) mList.get(position));
                intent.putExtra("status", mStatus);
                startActivity(intent);
            }
        });
        // Only pulling from the top is enabled, so onPullUpToRefresh is never triggered and stays
        // empty.
        mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                mPresenter.requestList(mStatus);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }

    @Override
    protected Class<ServiceListPresenter> getPresenterClass() {
        return ServiceListPresenter.class;
    }

    @Override
    protected Class<ServiceListView> getViewClass() {
        return ServiceListView.class;
    }

    @Override
    public void requestsuccess(List<ServiceListBean> items) {
        // Replaces the list rather than appending, so an empty result clears the grid; a null
        // items list would throw in addAll.
        mList.clear();
        mList.addAll(items);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        mScrollView.onRefreshComplete();
    }

    class ServiceAdapter extends BaseAdapter{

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
            // Uses the position as the id, since entries carry no id of their own here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates and attaches a holder only for new cells; recycled cells reuse the holder
            // stored in their tag.
            if (convertView == null){
                convertView = LayoutInflater.from(ServiceListActivity.this)
                        .inflate(R.layout.list_view_service,parent,false);
                ViewHolder holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            initItem(holder,position);
            return convertView;
        }

        private void initItem(ViewHolder holder, int position) {
            holder.txt.setText(mList.get(position).getTitle());
            // asBitmap decodes the image as a single still bitmap into the cell.
            Glide.with(ServiceListActivity.this).load(mList.get(position).getImg())
                    .asBitmap().into(holder.img);
        }
    }

    class ViewHolder{
        public ImageView img;
        public TextView txt;

        public ViewHolder(View view){
            img = view.findViewById(R.id.service_img);
            txt = view.findViewById(R.id.service_txt);
        }
    }
}
