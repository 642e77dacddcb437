/*
 * Lists notice bulletins page by page in a pull-to-refresh list, with a title search box and an
 * entry source read from the TYPE extra. Every request to AnnouncementListPresenter passes the
 * current trimmed search text and that source; calling resetPageNo first starts again from the
 * first page, while a request without it continues with the next page. The view offers setList to
 * replace the rows and appendList to add them, and both update a footer line below the list that
 * tells whether more pages may follow, judged by whether the page just received was full. Tapping
 * a row calls readDetail with its id and opens its URL in BaseWebActivity.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.mellarex.cylc.model.bean.NoticeBulletin;
import com.mellarex.cylc.presenter.AnnouncementListPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IAnnouncementListView;
import com.mellarex.cylc.web.BaseWebActivity;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告列表页面，通过 TYPE 区分进入来源
 */
public class AnnouncementListActivity extends BaseActivity<AnnouncementListPresenter, IAnnouncementListView> implements IAnnouncementListView {

    /**
     * Values carried by the TYPE extra; the chosen one is passed unchanged to every
     * requestNoticeList call.
     */
    public static final int FROM_CENTER = 1;
    public static final int FROM_SUNSHINE = 2;// 从阳光政务进入

    public static final String TYPE = "type_from";//用来区分是从哪里进常到这里

    @BindView(R.id.notice_list_view)
    PullToRefreshListView mListView;
    @BindView(R.id.content_edit)
    EditText mEditText;

    private NoticeListAdapter mAdapter;
    /**
     * 是来要显示备尾的内容
     */
    private TextView mFeetTv;

    private List<NoticeBulletin> mList = new ArrayList<>();

    /**
     * Starts as FROM_CENTER but is overwritten in onCreate from the TYPE extra.
     */
    private int type_from = FROM_CENTER;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_list);
        ButterKnife.bind(this);
        initTitleBarWithOutFinishAnimation("通知公告");

        Bundle extras = getIntent().getExtras();
        type_from = extras.getInt(TYPE);
        initListView();
        // mFeetTv is assigned only here, and the adapter's setList and appendList write to it, so
        // this must run before any list arrives.
        initfeet();
    }

    /**
     * 为listview添加备尾
     */
    private void initfeet() {
        View view = LayoutInflater.from(this).inflate(R.layout.list_feet_view, null);
        mFeetTv = (TextView) view.findViewById(R.id.feet_tv);
        ListView refreshableView = mListView.getRefreshableView();
        // ListView headers and footers need AbsListView.LayoutParams: full width, height of its
        // own content.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        refreshableView.addFooterView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume restarts from the first page with the title currently in the search box.
        mPresenter.resetPageNo();
        // Passes true here and from search, false from the pull gestures; the presenter reads this
        // flag.
        mPresenter.requestNoticeList(mEditText.getText().toString().trim(), type_from, true);
    }

    @OnClick(R.id.notice_search)
    public void search() {
        String title = mEditText.getText().toString().trim();
        // If StringUtil.isNull accepts the trimmed text, only a toast is shown and no request is
        // sent.
        if (StringUtil.isNull(title)) {
            showToast("请输入内容");
        }else {
            // Old rows are cleared before the request so they do not stay visible while the new
            // search loads.
            mList.clear();
            mAdapter.notifyDataSetChanged();
            mPresenter.resetPageNo();
            mPresenter.requestNoticeList(title, type_from, true);
        }
    }

    /**
     * 初始化头部搜索
     */
    private void initHead() {
        View view = LayoutInflater.from(this).inflate(R.layout.head_view_noticelist, null);
        ImageView iv = (ImageView) view.findViewById(R.id.notice_search);
        // The click handler below reads this header's own EditText, not mEditText.
        final EditText et = (EditText) view.findViewById(R.id.content_edit);
        iv.setClickable(true);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = et.getText().toString().trim();
                if (StringUtil.isNull(title)) {
                    showToast("请输入内容");
                } else {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    mPresenter.resetPageNo();
                    mPresenter.requestNoticeList(title, type_from, true);
                }

            }
        });
        ListView refreshableView = mListView.getRefreshableView();
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        refreshableView.addHeaderView(view);
    }

    private void initListView() {
        //1.初始化 EmptyView
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);

        // BOTH lets pull-down reload from the first page and pull-up fetch the next page.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);

        // 2.设置mListView的监听器
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting the page first makes pull-down start over rather than continue paging.
                mPresenter.resetPageNo();
                mPresenter.requestNoticeList(mEditText.getText().toString().trim(), type_from, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Without resetPageNo the request continues after the pages already loaded, using
                // the same search text.
                mPresenter.requestNoticeList(mEditText.getText().toString().trim(), type_from, false);
            }
        });
        mAdapter = new NoticeListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<AnnouncementListPresenter> getPresenterClass() {
        return AnnouncementListPresenter.class;
    }

    @Override
    protected Class<IAnnouncementListView> getViewClass() {
        return IAnnouncementListView.class;
    }

    @Override
    public void setList(List<NoticeBulletin> list) {
        // Delegates to the adapter, which also updates the footer text.
        mAdapter.setList(list);
    }

    @Override
    public void appendList(List<NoticeBulletin> list) {
        mAdapter.appendList(list);
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    /**
     * listview的适配器
     */
    class NoticeListAdapter extends BaseAdapter {
        /**
         * Position drawn by the previous getView call; starting at -1 means the first row,
         * position 0, is animated.
         */
        private int prePosition = -1;

        /**
         * 重新设置数据源
         *
         * @param list
         */
        public void setList(List<NoticeBulletin> list) {
            // A full page hints that more may follow, a shorter one marks the end: with a pageSize
            // of 10, 10 rows show the load-more hint and 7 rows show the no-more text.
            if (list.size() == mPresenter.pageSize) {
                mFeetTv.setText("上拉加载更多...");
            } else {
                mFeetTv.setText("无更多内容");
            }
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * 在原有数据源的基础上进行添加
         *
         * @param list
         */
        public void appendList(List<NoticeBulletin> list) {
            // Same test as setList, applied only to the newly fetched page, not to the total in
            // mList; an empty page shows the no-more text.
            if (list.size() == mPresenter.pageSize) {
                mFeetTv.setText("上拉加载更多...");
            } else {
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(AnnouncementListActivity.this).inflate(R.layout.list_view_notice, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            initItem(holder, position);

            // 如果position > 之前的位置, 那么就执行动画
            if (position > prePosition) {
                // 开启动画
                // AnimationUtils: 动画的工具类, 加载一个xml布局文件用的
                // 1. 上下文
                // 2. 第二个参数, 动画的布局文件
                convertView.setAnimation(
                        AnimationUtils.loadAnimation(
                                AnnouncementListActivity.this, R.anim.common_list_view_anim));
                // 把position的设置给prePosition
                prePosition = position;
            } else {
                // Scrolling up draws lower positions, and recording them too lets a later downward
                // scroll animate again: after drawing 5 then 4, prePosition is 4, so drawing 5
                // again animates.
                prePosition = position;
            }

            return convertView;
        }

        private void initItem(ViewHolder holder, int position) {
            final NoticeBulletin bean = mList.get(position);
            holder.titleTxt.setText(bean.getTitle());
            holder.timeTxt.setText(bean.getCreatetime());
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // readDetail gets the bulletin id before the detail page opens;
                    // BaseWebActivity receives the page title, the bulletin URL and its title
                    // under the keys title, URL and webTitle.
                    mPresenter.readDetail(bean.getId());
                    Intent intent = new Intent(AnnouncementListActivity.this, BaseWebActivity.class);
                    intent.putExtra("title", "公告详情");
                    intent.putExtra("URL", bean.getUrl());
                    intent.putExtra("webTitle", bean.getTitle());
                    startActivity(intent);
                }
            });
        }

        /**
         * Cached views of one list_view_notice row, created once per inflated row and stored in
         * its tag.
         */
        class ViewHolder {
            LinearLayout layout;
            ImageView isReadImg;
            TextView titleTxt;
            TextView timeTxt;

            public ViewHolder(View view) {
                layout = view.findViewById(R.id.layout);
                isReadImg = view.findViewById(R.id.is_read_img);
                titleTxt = view.findViewById(R.id.notice_title_txt);
                timeTxt = view.findViewById(R.id.time_txt);
            }
        }
    }
}
