/*
 * Lists the user's renovation applications. The village name of the stored user is sent with each
 * request. onCreate sets up a pull-to-refresh list with an empty view and loads it with
 * needLoading true, while a pull from the top reloads it with false. setList replaces the rows and
 * onRefreshComplete ends the pull animation. The title-bar icon opens the publish screen, and an
 * OK result from it reloads the list. Tapping a row opens the detail screen with that row's id and
 * status.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.MountListBean;
import com.mellarex.cylc.presenter.MountListPresenter;
import com.mellarex.cylc.view.IMountListView;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的装修
 */
public class MountListActivity extends BaseActivity<MountListPresenter, IMountListView> implements IMountListView {

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    /**
     * Request code for the publish screen; a RESULT_OK under it reloads the list.
     */
    public static final int REQUEST_CODE_PUBLISH = 1;

    /** 状态文字，下标同 MountDetailActivity 的 TYPE_* */
    private static final String[] STATUS = {"待付款", "申请中", "申请通过", "申请拒绝", "已取消", "装修中", "已完成"};

    private List<MountListBean> mList = new ArrayList<>();
    private MountListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mount_list);
        ButterKnife.bind(this);
        initTitleBar("我的装修");
        initSettingImg(R.mipmap.icon_neighborhood_pen);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Only pulling down from the start is enabled, and that reloads without needLoading.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new MountListAdapter();
        mListView.setAdapter(mAdapter);

        requestList(true);
    }

    /**
     * Both the first load and every reload go through here and differ only in needLoading.
     */
    private void requestList(boolean needLoading) {
        mPresenter.requestList(AppInfo.getUserBean(this).getVillageName(), needLoading);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PUBLISH && resultCode == RESULT_OK) {
            requestList(true);
        }
    }

    @Override
    protected Class<MountListPresenter> getPresenterClass() {
        return MountListPresenter.class;
    }

    @Override
    protected Class<IMountListView> getViewClass() {
        return IMountListView.class;
    }

    @Override
    public void setList(List<MountListBean> list) {
        // Clearing and then adding keeps the adapter's list object and copies the new rows into
        // it.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        // Ends the pull-to-refresh animation started by a pull.
        mListView.onRefreshComplete();
    }

    @OnClick(R.id.bar_set_img)
    public void publish() {
        Intent intent = new Intent(this, MountPublishActivity.class);
        startActivityForResult(intent, REQUEST_CODE_PUBLISH);
    }

    class MountListAdapter extends BaseAdapter {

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
            // Rows are recycled: a new row and ViewHolder are made only when there is no
            // convertView; otherwise the holder stored in its tag is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(MountListActivity.this).inflate(R.layout.list_view_mount, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final MountListBean bean = mList.get(position);
            // Set again on every bind, so a recycled row opens the record now at this position.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MountListActivity.this, MountDetailActivity.class);
                    intent.putExtra(MountDetailActivity.KEY_ID, bean.getId());
                    // The raw status goes along as KEY_INDEX, the same index used for the label
                    // below.
                    intent.putExtra(MountDetailActivity.KEY_INDEX, bean.getStatus());
                    startActivity(intent);
                }
            });
            holder.title.setText("房号：" + bean.getTitle());
            holder.region.setText("小区：" + bean.getRegionTitle());
            holder.start.setText("开始时间：" + bean.getStartTime());
            holder.end.setText("结束时间：" + bean.getEndTime());
            // Statuses outside 0 to 6 show an empty label instead of indexing past STATUS; e.g.
            // status 2 shows "申请通过", while 7 or -1 shows nothing.
            if (bean.getStatus() >= 0 && bean.getStatus() < STATUS.length) {
                holder.status.setText(STATUS[bean.getStatus()]);
            } else {
                holder.status.setText("");
            }
            return convertView;
        }
    }

    /**
     * Holds a row's views, looked up once per inflated row so later binds skip findViewById.
     */
    class ViewHolder {
        LinearLayout layout;
        TextView title;
        TextView region;
        TextView start;
        TextView end;
        TextView status;

        public ViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            title = (TextView) view.findViewById(R.id.mount_title_txt);
            region = (TextView) view.findViewById(R.id.mount_region_txt);
            start = (TextView) view.findViewById(R.id.mount_start_txt);
            end = (TextView) view.findViewById(R.id.mount_end_txt);
            status = (TextView) view.findViewById(R.id.mount_status_txt);
        }
    }
}
