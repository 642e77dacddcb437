/*
 * Shows a pull-to-refresh list of community articles, with an image banner as the list header and
 * a status text as the list footer. The presenter supplied by BaseFragment does the loading and
 * calls back into this fragment: setList for a fresh first page, appendList for a further page,
 * initAutoPic for the banner, and NoInfromation and onRefreshComplete. Rows are drawn by the inner
 * adapter straight from mList, which those callbacks replace or extend before notifying the
 * adapter. A reload starts from resetPageNo on resume, when the fragment becomes visible while
 * AppInfo.FLAG_SECOND_TAB is set, or on pull-down, while pull-up asks for more without resetting.
 */
package com.mellarex.cylc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseFragment;
import com.mellarex.cylc.model.bean.AutoPicBean;
import com.mellarex.cylc.model.bean.CommunityListBean;
import com.mellarex.cylc.presenter.SecondTabPresenter;
import com.mellarex.cylc.view.ISecondTabView;
import com.mellarex.cylc.web.BaseWebActivity;
import com.mellarex.cylc.widget.glide.GlideImageLoader;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class SecondTabFragment extends BaseFragment<SecondTabPresenter, ISecondTabView> implements ISecondTabView {

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;
    private Unbinder mBinder;
    private Banner mBanner;
    private CommunityAdapter mAdapter;
    /**
     * Backing list read directly by CommunityAdapter; every change must be followed by
     * notifyDataSetChanged so the ListView re-reads its count and rows.
     */
    private List<CommunityListBean> mList = new ArrayList<>();
    /**
     * Footer text that tells whether a pull-up can load more; it is rewritten on every page
     * result.
     */
    private TextView mFeetTv;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater _inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_second_tab, null);
        // Binding must come before the init calls, because each of them reaches mListView and its
        // inner ListView.
        mBinder = ButterKnife.bind(this, view);
        initHead();
        initListView();
        initfeet();
        return view;
    }

    private void initfeet() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.list_feet_view, null);
        mFeetTv = ((TextView) view.findViewById(R.id.feet_tv));
        ListView listView = mListView.getRefreshableView();
        // The footer is inflated with no parent, so its XML layout size is not applied; explicit
        // AbsListView params make it full width and as tall as its content.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams
                (AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        listView.addFooterView(view);

    }


    @Override
    public void onResume() {
        super.onResume();
        if (AppInfo.FLAG_SECOND_TAB) {
            // Both lifecycle reloads run only while AppInfo.FLAG_SECOND_TAB is set, and call
            // resetPageNo before requestList(true), as the pull-down path does with false.
            mPresenter.resetPageNo();
            mPresenter.requestList(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible reloads, which happens when this fragment is shown again by
        // show/hide switching.
        if (!hidden && AppInfo.FLAG_SECOND_TAB) {
            mPresenter.resetPageNo();
            mPresenter.requestList(true);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the ButterKnife bindings, after which mListView must not be touched.
        mBinder.unbind();
    }

    //初始化轮播图
    private void initHead() {
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_view_community, null);
        mBanner = (Banner) headView.findViewById(R.id.banner);
        ListView listView = mListView.getRefreshableView();
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams
                (AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        headView.setLayoutParams(layoutParams);
        listView.addHeaderView(headView);
    }

    private void initListView() {
        // BOTH enables pull-down and pull-up, which feed the two callbacks below.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down resets paging so the list restarts from its first page.
                mPresenter.resetPageNo();
                mPresenter.requestList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up does not reset paging, so it continues from the presenter's current
                // page.
                mPresenter.requestList(false);
            }
        });
        mAdapter = new CommunityAdapter();
        mListView.setAdapter(mAdapter);

    }

    @Override
    protected Class<SecondTabPresenter> getPresenterClass() {
        return SecondTabPresenter.class;
    }

    @Override
    protected Class<ISecondTabView> getViewClass() {
        return ISecondTabView.class;
    }

    @Override
    public void onRefreshComplete() {
        // Ends the refreshing state of the pull-to-refresh list, whichever direction started it.
        mListView.onRefreshComplete();
    }


    //添加banner
    @Override
    public void initAutoPic(List<AutoPicBean> list) {
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // A null or empty list leaves both lists empty, yet the banner is still configured and
        // started.
        if (list != null && list.size() > 0) {
            // Two passes in the same order keep images.get(i) and titles.get(i) from the same
            // bean.
            for (AutoPicBean bean : list) {
                images.add(bean.getImgUrl());
            }
            for (AutoPicBean bean : list) {
                titles.add(bean.getDesc());
            }
        }
        mBanner.setBannerStyle(1);
        mBanner.setIndicatorGravity(5);
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(images);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setBannerTitles(titles);
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(3000);
        mBanner.setIndicatorGravity(6);
        // start comes after all the setters, so the banner runs with the images, titles and delay
        // just given.
        mBanner.start();


    }

    @Override
    public void setList(List<CommunityListBean> list) {
        // A page exactly pageSize long may be followed by more, so the footer offers pull-up; a
        // shorter page is treated as the last. With pageSize 10, a page of 10 rows shows the
        // load-more prompt and a page of 7 shows the no-more-content text; an empty page also
        // counts as the last.
        if (list.size() == mPresenter.pageSize) {
            mFeetTv.setText("上拉加载更多...");
        } else
            mFeetTv.setText("无更多内容");
        // Replaces rather than appends, so the rows shown are exactly this page.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void appendList(List<CommunityListBean> list) {
        if (list.size() == mPresenter.pageSize) {
            mFeetTv.setText("上拉加载更多...");
        } else
            mFeetTv.setText("无更多内容");
        // Adds after the rows already shown, keeping their order.
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void NoInfromation() {
        // Only the footer changes here; the rows already shown stay as they are.
        mFeetTv.setText("无更多内容");
    }

    class CommunityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is just the position, not an id taken from the bean.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A recycled row view carries its ViewHolder in its tag, so the findViewById lookups
            // run only when a row is first inflated.
            if (view == null) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.list_view_communit, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            initItem(holder, i);
            return view;
        }

        private void initItem(ViewHolder holder, int i) {
            final CommunityListBean bean = mList.get(i);
            // A fresh listener is set on every bind because a recycled row may now show a
            // different bean; the click uses the final bean captured here.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), BaseWebActivity.class);
                    // Opens the article in BaseWebActivity, passing its URL, title and image under
                    // a fixed page heading.
                    intent.putExtra("title", "党建宣传");
                    intent.putExtra("URL", bean.getUrl());
                    intent.putExtra("webTitle", bean.getTitle());
                    intent.putExtra("imgUrl", bean.getImg());
                    startActivity(intent);
                }
            });
            // Glide targets the reused ImageView, replacing any load started for the row's
            // previous item.
            Glide.with(getActivity()).load(bean.getImg()).into(holder.img);
            holder.title.setText(bean.getTitle());
            holder.content.setText(bean.getContent());
            holder.time.setText(bean.getTime());

        }
    }

    /**
     * Caches a row's child views, looked up once from list_view_communit.
     */
    class ViewHolder {
        LinearLayout layout;
        ImageView img;
        TextView title;
        TextView content;
        TextView time;

        public ViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            img = (ImageView) view.findViewById(R.id.img);
            title = (TextView) view.findViewById(R.id.name_txt);
            content = (TextView) view.findViewById(R.id.content_txt);
            time = (TextView) view.findViewById(R.id.time_txt);
        }
    }
}
