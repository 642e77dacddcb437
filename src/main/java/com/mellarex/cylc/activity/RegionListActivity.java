/*
 * Lists the communities the user has registered in and switches the current one on tap. The list
 * is fetched on every resume and on pull-down, and it arrives through setList. A row tap asks the
 * presenter to change community, and its success callback refreshes all tabs and closes the
 * screen. The title-bar button opens PerfectUserInfoActivity in its change mode.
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
import com.mellarex.cylc.model.bean.RegionListBean;
import com.mellarex.cylc.presenter.RegionListPresenter;
import com.mellarex.cylc.view.IRegionListView;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的小区: the communities the user has registered in. A tap makes that one current; "添加" in the
 * title bar registers in another one through PerfectUserInfoActivity.
 */
public class RegionListActivity extends BaseActivity<RegionListPresenter, IRegionListView> implements IRegionListView {

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    private List<RegionListBean> mList = new ArrayList<>();
    private RegionListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_list);
        ButterKnife.bind(this);
        initTitleBar("我的小区");
        initSettingTxt("添加");
        initListView();
    }

    private void initListView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Pull from the top only; the pull-up callback is left empty.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Passes false here, while onResume passes true; during a pull the list's own
                // indicator is already showing.
                mPresenter.requestRegionList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new RegionListAdapter();
        mListView.setAdapter(mAdapter);
    }

    /**
     * onResume always follows onCreate, so this reload is also the first load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so a community added in PerfectUserInfoActivity shows up.
        mPresenter.requestRegionList(true);
    }

    @Override
    protected Class<RegionListPresenter> getPresenterClass() {
        return RegionListPresenter.class;
    }

    @Override
    protected Class<IRegionListView> getViewClass() {
        return IRegionListView.class;
    }

    @Override
    public void setList(List<RegionListBean> data) {
        mList.clear();
        mList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void changeRegionSuccess() {
        // The model has saved the new user info; every tab reloads for the new community.
        AppInfo.refreshAllTab();
        finish();
    }

    @OnClick(R.id.bar_set_txt)
    public void addRegion() {
        Intent intent = new Intent(this, PerfectUserInfoActivity.class);
        // Opens the form in TYPE_CHANGE mode, and the new community appears here through the
        // reload in onResume.
        intent.putExtra(PerfectUserInfoActivity.KEY_TYPE, PerfectUserInfoActivity.TYPE_CHANGE);
        startActivity(intent);
    }

    class RegionListAdapter extends BaseAdapter {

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
            if (convertView == null) {
                // A new row is inflated only when no recycled view is given, and its holder is
                // kept as the tag.
                convertView = LayoutInflater.from(RegionListActivity.this).inflate(R.layout.list_view_region, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final RegionListBean bean = mList.get(position);
            // Set on each bind so that a recycled row switches to the community it now shows;
            // success comes back in changeRegionSuccess.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.changeRegion(bean.getId(), RegionListActivity.this);
                }
            });
            holder.name.setText(bean.getRegion());
            holder.area.setText(bean.getArea());
            // Only 1 counts as verified; 0 or any other value shows 未认证.
            holder.status.setText(bean.getIsValidate() == 1 ? "已认证" : "未认证");
            return convertView;
        }
    }

    /**
     * Holds one row's views, looked up once when the row is inflated.
     */
    class ViewHolder {
        LinearLayout layout;
        TextView name;
        TextView area;
        TextView status;

        public ViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            name = (TextView) view.findViewById(R.id.name_txt);
            area = (TextView) view.findViewById(R.id.area_txt);
            status = (TextView) view.findViewById(R.id.status_txt);
        }
    }
}
