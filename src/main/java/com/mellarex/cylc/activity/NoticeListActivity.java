/*
 * Shows a searchable, paged list of notices with pull-down refresh and pull-up load-more, with
 * NoticeListPresenter doing the requests. onCreate binds the views, builds the list and its
 * adapter, then adds a footer whose text tells whether another page may exist. Each request sends
 * the trimmed search-box text to the presenter. Calling resetPageNo first restarts at the first
 * page, while pull-up continues from the presenter's current page. Results return through setList
 * and appendList into mList, which the activity and adapter share. Tapping a row reports the
 * notice as read and opens its URL in BaseWebActivity.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.NoticeListBean;
import com.mellarex.cylc.presenter.NoticeListPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.INoticeListView;
import com.mellarex.cylc.web.BaseWebActivity;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class NoticeListActivity extends BaseActivity<NoticeListPresenter,INoticeListView> implements INoticeListView{
    @BindView(R.id.notice_list_view)
    PullToRefreshListView mListView;
    private NoticeListAdapter mAdapter;
    /**
     * Shared backing list: the adapter reads it for count and rows, and search clears it directly
     * before a new request.
     */
    private List<NoticeListBean> mList = new ArrayList<>();
    @BindView(R.id.content_edit)
    EditText mEditText;
    /**
     * Written by the adapter's setList and appendList, so initfeet must have run before the first
     * results arrive; onCreate finishes before onResume sends the first request.
     */
    private TextView mFeetTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
        ButterKnife.bind(this);
        initTitleBarWithOutFinishAnimation("小区公告");
        initListView();
        initfeet();
    }
    private void initfeet() {
        // Inflating with a null parent drops the XML root's layout params, which is why explicit
        // AbsListView.LayoutParams are set before the footer is added.
        View view = LayoutInflater.from(this).inflate(R.layout.list_feet_view,null);
        mFeetTv = (TextView)view.findViewById(R.id.feet_tv);
        ListView listView = mListView.getRefreshableView();
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        listView.addFooterView(view);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including coming back from a notice page. It always
        // restarts at the first page with the keyword currently in the search box.
        mPresenter.resetPageNo();
        mPresenter.requestNoticeList(mEditText.getText().toString().trim(), true);
    }
    @OnClick(R.id.search_btn)
    public void search(){
        String key = mEditText.getText().toString().trim();
        // An empty keyword only shows a toast and leaves the list as it is; an unfiltered list
        // comes back through onResume or a pull gesture, which send the empty string.
        if(StringUtil.isNull(key)){
            showToast("请输入内容");
        }else {
            // The old results are cleared and the list redrawn at once, so they vanish while the
            // new request is pending.
            mList.clear();
            mAdapter.notifyDataSetChanged();
            mPresenter.resetPageNo();
            mPresenter.requestNoticeList(key, true);
        }
    }

    private void initHead(){
        View view = LayoutInflater.from(this).inflate(R.layout.head_view_noticelist,null);
        ListView listView = mListView.getRefreshableView();
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        listView.addHeaderView(view);
    }

    private void initListView(){
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view,null);
        mListView.setEmptyView(emptyView);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts paging at the first page with the current keyword.
                mPresenter.resetPageNo();
                mPresenter.requestNoticeList(mEditText.getText().toString().trim(), false);
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up leaves the page number alone, so the presenter fetches the page after
                // the last one loaded.
                mPresenter.requestNoticeList(mEditText.getText().toString().trim(), false);
            }
        });
        mAdapter = new NoticeListAdapter();
        mListView.setAdapter(mAdapter);

    }

    @Override
    protected Class<NoticeListPresenter> getPresenterClass() {
        return NoticeListPresenter.class;
    }

    @Override
    protected Class<INoticeListView> getViewClass() {
        return INoticeListView.class;
    }

    @Override
    public void setList(List<NoticeListBean> list) {
        mAdapter.setList(list);
    }

    @Override
    public void appendList(List<NoticeListBean> list) {
        mAdapter.appendList(list);
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    class NoticeListAdapter extends BaseAdapter{
        /**
         * Position of the last row handed out by getView; -1 means none yet, so the first row
         * always animates.
         */
        private int prePosition = -1;
        public void setList(List<NoticeListBean> list){
            // A full page suggests more may follow. If pageSize were 10, a reply of 10 items shows
            // the load-more text and 7 shows no-more. A last page of exactly 10 still says
            // load-more, and the next pull then returns fewer and switches the text.
            if(list.size() == mPresenter.pageSize){
                mFeetTv.setText("上拉加载更多...");
            }else{
                mFeetTv.setText("无更多内容");
            }
            // setList replaces the whole content, whereas appendList below keeps the earlier pages
            // and adds to them.
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }

        public void appendList(List<NoticeListBean> list){
            if(list.size() == mPresenter.pageSize){
                mFeetTv.setText("上拉加载更多...");
            }else{
                mFeetTv.setText("无更多内容");
            }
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
            // Row ids are just positions, so they are not stable across a reload.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Recycled rows reuse their ViewHolder from the tag, so the findViewById calls run
            // only when a row is first inflated.
            if(convertView == null) {
                convertView = LayoutInflater.from(NoticeListActivity.this).inflate(R.layout.list_view_notice, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            initItem(holder, position);
            // Only rows at a higher position than the previous one animate. Rendering 5 then 6
            // animates 6; rendering 4 next does not animate, but prePosition still drops to 4 in
            // the else branch.
            if (position > prePosition) {
                //如果滑动的是向上滑动
                Animation animation = AnimationUtils.loadAnimation(NoticeListActivity.this, R.anim.common_list_view_anim);
                convertView.setAnimation(animation);
                prePosition = position;
            } else {
                prePosition = position;
            }
            return convertView;
        }

        private void initItem(ViewHolder holder,final int position){
            // The listener below is rebuilt on every bind and captures this position's bean, so a
            // recycled row opens the notice it now shows rather than an older one.
            final NoticeListBean bean = mList.get(position);
            holder.titleTxt.setText(bean.getTitle());
            holder.timeTxt.setText(bean.getTime());
            //item 的点击事件
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //告诉系统公告已读
                    mPresenter.readDetail(bean.getId());
                    //跳转网页
                    Intent intent = new Intent(NoticeListActivity.this,BaseWebActivity.class);
                    // These extras carry the page title, the notice URL and the notice title to
                    // BaseWebActivity.
                    intent.putExtra("title","公告详情");
                    intent.putExtra("URL",bean.getUrl());
                    intent.putExtra("webTitle",bean.getTitle());
                    startActivity(intent);
                }
            });
        }

        class ViewHolder{
            LinearLayout layout;
            ImageView isReadImg;
            TextView titleTxt;
            TextView timeTxt;
            public ViewHolder(View itemView){
                layout = (LinearLayout) itemView.findViewById(R.id.layout);
                isReadImg = (ImageView) itemView.findViewById(R.id.is_read_img);
                titleTxt = (TextView) itemView.findViewById(R.id.notice_title_txt);
                timeTxt = (TextView) itemView.findViewById(R.id.time_txt);
            }
        }
    }
}
