/*
 * Lists the user's repair reports or suggestions, chosen by the type extra, for the community
 * stored in the user info. requestList is the single path to the presenter, used on create, on
 * pull-down and whenever the publish or detail screen returns RESULT_OK. A row tap opens
 * RepairDetailActivity for a result with the item's id and this list's type. The pen button opens
 * RepairPublishActivity for a result, and both results feed the reload in onActivityResult.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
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
import butterknife.OnClick;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.RepairListBean;
import com.mellarex.cylc.presenter.RepairListPresenter;
import com.mellarex.cylc.view.IRepairListView;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的报修 / 我的建议
 */
public class RepairListActivity extends BaseActivity<RepairListPresenter, IRepairListView> implements IRepairListView {

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    public static final String KEY_TYPE = "key_type";
    /**
     * Request codes for the two child screens; either one returning RESULT_OK reloads the list.
     */
    public static final int REQUEST_CODE_PUBLISH = 1;
    public static final int REQUEST_CODE_DETAIL = 2;

    /** 0: 报修 1: 建议 */
    private int mType;

    private List<RepairListBean> mList = new ArrayList<>();
    private RepairListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_list);
        ButterKnife.bind(this);
        // A missing extra falls back to repair, and only VALUE_ADVICE switches the title to
        // suggestions.
        mType = getIntent().getIntExtra(KEY_TYPE, RepairPublishActivity.VALUE_REPAIR);
        initTitleBar(mType == RepairPublishActivity.VALUE_ADVICE ? "我的建议" : "我的报修");
        // Pen icon in the title bar, handled by publish().
        initSettingImg(R.mipmap.icon_neighborhood_pen);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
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
        mAdapter = new RepairListAdapter();
        mListView.setAdapter(mAdapter);

        // The first load shows the loading state, while pull-downs pass false because the list
        // indicator is already visible.
        requestList(true);
    }

    private void requestList(boolean needLoading) {
        // The community name is read from the stored user on every call, so a changed community is
        // used on the next load.
        mPresenter.requestList(mType, AppInfo.getUserBean(this).getVillageName(), needLoading);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen, or any other request code, leaves the list unchanged.
        if ((requestCode == REQUEST_CODE_PUBLISH || requestCode == REQUEST_CODE_DETAIL) && resultCode == RESULT_OK) {
            requestList(true);
        }
    }

    @Override
    protected Class<RepairListPresenter> getPresenterClass() {
        return RepairListPresenter.class;
    }

    @Override
    protected Class<IRepairListView> getViewClass() {
        return IRepairListView.class;
    }

    @Override
    public void setList(List<RepairListBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @OnClick(R.id.bar_set_img)
    public void publish() {
        Intent intent = new Intent(this, RepairPublishActivity.class);
        // Passes this list's type on to the publish screen.
        intent.putExtra(RepairPublishActivity.KEY_TYPE, mType);
        startActivityForResult(intent, REQUEST_CODE_PUBLISH);
    }

    class RepairListAdapter extends BaseAdapter {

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

        /**
         * Rows mirror mList, and positions serve as ids.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(RepairListActivity.this).inflate(R.layout.list_view_repair, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final RepairListBean bean = mList.get(position);
            // The whole row is clickable, and the listener is reset on each bind so that a
            // recycled row opens the item it now shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RepairListActivity.this, RepairDetailActivity.class);
                    intent.putExtra(RepairDetailActivity.KEY_TYPE, mType);
                    intent.putExtra(RepairDetailActivity.KEY_ID, bean.getId());
                    startActivityForResult(intent, REQUEST_CODE_DETAIL);
                }
            });
            holder.title.setText(bean.getTitle());
            // Status is set directly as text, with no mapping done here.
            holder.status.setText(bean.getStatus());
            holder.content.setText(bean.getContent());
            holder.region.setText(bean.getRegionTitle());
            holder.time.setText(bean.getTime());
            return convertView;
        }
    }

    /**
     * Holds one row's five text views, looked up once per inflated row.
     */
    class ViewHolder {
        TextView title;
        TextView status;
        TextView content;
        TextView region;
        TextView time;

        public ViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.repair_title_txt);
            status = (TextView) view.findViewById(R.id.status_txt);
            content = (TextView) view.findViewById(R.id.content_txt);
            region = (TextView) view.findViewById(R.id.region_txt);
            time = (TextView) view.findViewById(R.id.time_txt);
        }
    }
}
