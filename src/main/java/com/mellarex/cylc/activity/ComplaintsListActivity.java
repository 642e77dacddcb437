/*
 * Lists the user's complaint or advice records and leads either to publishing a new one or to
 * opening one in ComplaintsDetailActivity. onCreate reads the record kind, sets the title,
 * prepares the pull-to-refresh list and asks the presenter for the first load; results come back
 * through setList and onRefreshComplete. A pull-down, or a return from the publish or detail
 * screen with RESULT_OK, repeats the same load. The adapter reads the shared mList and mType, and
 * a row click passes that row's kind, status and id to the detail screen.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.RepairListBean;
import com.mellarex.cylc.presenter.ComplaintsPresenter;
import com.mellarex.cylc.view.IComplaintsView;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class ComplaintsListActivity extends BaseActivity<ComplaintsPresenter, IComplaintsView> implements IComplaintsView {

    /**
     * Request codes that onActivityResult uses to tell which screen returned; any other code
     * reloads nothing.
     */
    public static final int REQUEST_CODE_PUBLISH = 0x1;
    /**
     * Values of getStatus2 matched in initItem; the same value is passed to the detail screen as
     * its status index.
     */
    public static final int TYPE_WAIT = 1;
    public static final int TYPE_SEND = 2;
    public static final int TYPE_RECEIVE = 3;
    public static final int TYPE_IN = 4;
    public static final int TYPE_CLEAR = 5;
    public static final int TYPE_CANCEL = 6;

    public static final int VALUE_COMPLAINTS = 0;
    public static final int VALUE_ADVICE = 1;

    public static final String KEY_TYPE = "key_type";
    public static final int REQUEST_CODE_DETAIL = 0x8;

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    private RepairListAdapter mAdapter;
    private int mType = VALUE_COMPLAINTS;
    /**
     * Backing data for the adapter; setList replaces its contents in place, so the adapter keeps
     * the same list object.
     */
    private List<RepairListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaints_list);
        ButterKnife.bind(this);
        mType = getIntent().getIntExtra(KEY_TYPE, VALUE_COMPLAINTS);

        initSettingImg( R.mipmap.icon_neighborhood_pen);
        initUI();
        initListView();
        // The presenter is asked for category 1 for complaints and 2 for advice; any other
        // KEY_TYPE value starts no load.
        switch (mType){
            case VALUE_COMPLAINTS:
                mPresenter.requestList(1, true);
                break;
            case VALUE_ADVICE:
                mPresenter.requestList(2, true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The publish and detail screens trigger the same reload, but only when they return
        // RESULT_OK; the detail screen sets that after a cancel.
        if (requestCode == REQUEST_CODE_PUBLISH && resultCode == RESULT_OK){
            switch (mType){
                case VALUE_COMPLAINTS:
                    mPresenter.requestList(1, true);
                    break;
                case VALUE_ADVICE:
                    mPresenter.requestList(2, true);
                    break;
            }
        }else if (requestCode == REQUEST_CODE_DETAIL && resultCode == RESULT_OK){
            switch (mType){
                case VALUE_COMPLAINTS:
                    mPresenter.requestList(1, true);
                    break;
                case VALUE_ADVICE:
                    mPresenter.requestList(2, true);
                    break;
            }
        }
    }

    /**
     * The pen image in the title bar opens the publish screen and passes on the current kind under
     * the same KEY_TYPE key.
     */
    @OnClick(R.id.bar_set_img)
    public void publish(){
        Intent intent = new Intent(this, PropertyComplaintsActivity.class);
        intent.putExtra(KEY_TYPE, mType);
        startActivityForResult(intent, REQUEST_CODE_PUBLISH);
    }

    private void initUI() {
        switch (mType){
            case VALUE_COMPLAINTS:
                initTitleBar("物业投诉");
                break;
            case VALUE_ADVICE:
                initTitleBar("咨询建议");
                break;
        }
    }

    public void initListView(){
        View empty = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(empty);
        // Only pulling from the top is enabled, so onPullUpToRefresh stays empty and there is no
        // paging.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                switch (mType){
                    case VALUE_COMPLAINTS:
                        mPresenter.requestList(1, true);
                        break;
                    case VALUE_ADVICE:
                        mPresenter.requestList(2, true);
                        break;
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new RepairListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<ComplaintsPresenter> getPresenterClass() {
        return ComplaintsPresenter.class;
    }

    @Override
    protected Class<IComplaintsView> getViewClass() {
        return IComplaintsView.class;
    }

    @Override
    public void onRefreshComplete() {
        // Ends the pull-to-refresh indicator that a pull or a load started.
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<RepairListBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    class RepairListAdapter extends BaseAdapter {

        private int prePosition = -1;//动画显示的位置 用来保证不在同一位置多次显示动画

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
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a new view stores a ViewHolder in its tag and a reused view gets
            // its holder back, so initItem must reset everything it sets.
            if (view == null){
                view = LayoutInflater.from(ComplaintsListActivity.this).inflate(R.layout.list_view_complaint, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            }else{
                holder = (ViewHolder)view.getTag();
            }
            initItem(holder, position);
            // A row animates only when its position is past the last one drawn. For example,
            // scrolling down through rows 4, 5 and 6 animates each of them; scrolling back up to 3
            // does not, and then row 4 animates again because prePosition was reset to 3.
            if (position > prePosition) {
                view.setAnimation(AnimationUtils.loadAnimation(ComplaintsListActivity.this, R.anim.common_list_view_anim));
                prePosition = position;
            } else {
                prePosition = position;
            }
            return view;
        }
    }

    private void initItem(final ViewHolder holder, int position) {
        final RepairListBean bean = mList.get(position);
        if (mType == VALUE_COMPLAINTS) {
            holder.mTypeImg.setImageResource(R.mipmap.icon_my_feedback);
        } else if (mType == VALUE_ADVICE) {
            holder.mTypeImg.setImageResource(R.mipmap.icon_sunshine_proposal2);
        }
        holder.title.setText(bean.getRegionTitle());
        holder.region.setText(bean.getTitle());
        holder.content.setText(bean.getContent());
        holder.time.setText(bean.getTime());
        // The raw getStatus text stays only when getStatus2 matches no case, and then the color is
        // whatever the recycled row last had.
        holder.status.setText(bean.getStatus());
        // Each known status replaces the text with a fixed label; only status 5 uses the second
        // color.
        switch (bean.getStatus2()){
            case TYPE_WAIT:
                holder.status.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
                holder.status.setText("未处理");
                break;
            case TYPE_SEND:
                holder.status.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
                holder.status.setText("已派单");
                break;
            case TYPE_RECEIVE:
                holder.status.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
                holder.status.setText("已接单");
                break;
            case TYPE_IN:
                holder.status.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
                holder.status.setText("已跟踪");
                break;
            case TYPE_CLEAR:
                holder.status.setTextColor(ContextCompat.getColor(this, R.color.color_random4));
                holder.status.setText("已完成");
                break;
            case TYPE_CANCEL:
                holder.status.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
                holder.status.setText("用户取消");
                break;
        }

        // The listener captures this row's bean, so a recycled view opens the record it currently
        // shows.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ComplaintsListActivity.this, ComplaintsDetailActivity.class);
                intent.putExtra(ComplaintsDetailActivity.KEY_TYPE, mType);
                // getStatus2 becomes the detail screen's KEY_INDEX, which chooses its icon and
                // action area.
                intent.putExtra(ComplaintsDetailActivity.KEY_INDEX, bean.getStatus2());
                intent.putExtra(ComplaintsDetailActivity.KEY_ID, bean.getId());
                startActivityForResult(intent, REQUEST_CODE_DETAIL);
            }
        });
    }

    /**
     * Caches the row's child views so that getView does not call findViewById again for a reused
     * row.
     */
    class ViewHolder {
        LinearLayout layout;
        ImageView mTypeImg;
        View isReadView;
        TextView title;
        TextView content;
        TextView region;
        TextView time;
        TextView status;

        public ViewHolder(View root) {
            this.layout = (LinearLayout) root.findViewById(R.id.layout);
            this.mTypeImg = (ImageView) root.findViewById(R.id.img);
            this.isReadView = root.findViewById(R.id.repair_is_read_view);
            this.title = (TextView) root.findViewById(R.id.repair_title_txt);
            this.content = (TextView) root.findViewById(R.id.repair_content_txt);
            this.region = (TextView) root.findViewById(R.id.repair_region_txt);
            this.time = (TextView) root.findViewById(R.id.repair_time_txt);
            this.status = (TextView) root.findViewById(R.id.repair_status_txt);
        }
    }
}
