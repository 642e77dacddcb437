/*
 * Shows a paged list of service-guide articles under an image banner, with a footer line that
 * tells whether more can be loaded. onCreate adds the banner header, sets up the list and footer,
 * resets the presenter's page counter and requests the first page. Pulling down resets the counter
 * and reloads. Pulling up requests the following page without resetting. The presenter answers
 * with setList for a fresh load or appendList for a further page, with NoInfromation, and with
 * initAutoPic for the banner. mList is shared by the activity and the inner adapter. Tapping a row
 * opens the article in the web activity.
 */
package com.mellarex.cylc.activity;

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

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.AutoPicBean;
import com.mellarex.cylc.model.bean.CommunityListBean;
import com.mellarex.cylc.presenter.GuidePresenter;
import com.mellarex.cylc.view.IGuideView;
import com.mellarex.cylc.web.BaseWebActivity;
import com.mellarex.cylc.widget.glide.GlideImageLoader;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<GuidePresenter, IGuideView> implements IGuideView{

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;


    /**
     * The footer's text view. It is created by initfeet, so setList, appendList and NoInfromation
     * depend on onCreate having run initfeet first.
     */
    private TextView mFeetTv;
    /**
     * The single backing list: setList replaces it, appendList extends it, and the adapter reads
     * it directly for counts and rows.
     */
    private List<CommunityListBean> mList=new ArrayList<>();
    private CommunityAdapter mAdapter;
    /**
     * Lives in the list header inflated by initHead and is filled by initAutoPic.
     */
    private Banner mBanner;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        initTitleBar("办事指南");
        initHead();
        initListView();
        initfeet();
        // Resetting before the first request makes the initial load start from the first page,
        // like a pull-down.
        mPresenter.resetPageNo();
        // The first load passes true, while both pull gestures pass false; the presenter decides
        // what the flag changes.
        mPresenter.requestList(true);
    }


    /**
     * Adds a full-width footer under the rows. Its text is the only signal to the user of whether
     * another page exists.
     */
    private void initfeet() {
        View view = LayoutInflater.from(this).inflate(R.layout.list_feet_view, null);
        mFeetTv = (TextView) view.findViewById(R.id.feet_tv);

        ListView listView = mListView.getRefreshableView();
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        listView.addFooterView(view);
    }

    /**
     * The banner is placed as a list header, so it scrolls away with the articles instead of
     * staying pinned.
     */
    private void initHead() {
        View view = LayoutInflater.from(this).inflate(R.layout.head_view_community, null);
        mBanner = (Banner) view.findViewById(R.id.banner);

        ListView listView = mListView.getRefreshableView();
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        listView.addHeaderView(view);
    }

    private void initListView() {
        // Pull-down reloads from the first page, and pull-up loads the next page.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resets before requesting, so the response comes back through setList and
                // replaces what is shown.
                mPresenter.resetPageNo();
                mPresenter.requestList(false);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // No reset here, so the request continues from the presenter's current page and
                // its result should arrive through appendList.
                mPresenter.requestList(false);
            }
        });
        mAdapter=new CommunityAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<GuidePresenter> getPresenterClass() {
        return GuidePresenter.class;
    }

    @Override
    protected Class<IGuideView> getViewClass() {
        return IGuideView.class;
    }


    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void initAutoPic(List<AutoPicBean> banners) {

        List<String> path = new ArrayList<>();
        List<String> title = new ArrayList<>();
        // Images and titles are collected in two passes over the same list, so index i of each
        // belongs to the same banner entry. With a null or empty list both stay empty and the
        // banner is still configured and started.
        if (banners!=null&&banners.size()>0){
            for (AutoPicBean bean:banners){
                path.add(bean.getImgUrl());
            }
            for (AutoPicBean bean:banners){
                title.add(bean.getDesc());
            }
        }
        mBanner.setBannerStyle(1);
        mBanner.setIndicatorGravity(5);
        mBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mBanner.setImages(path);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        //设置标题集合（当banner样式有显示title时）
        mBanner.setBannerTitles(title);
        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    @Override
    public void setList(List<CommunityListBean> beans) {

        // A full page suggests more may follow. For example, with a pageSize of 10, a response of
        // 10 rows shows "pull up to load more" and a response of 7 shows "no more content". A
        // final page that is exactly full still shows the "more" text until the next pull brings
        // back fewer rows.
        if (beans.size()==mPresenter.pageSize){
            mFeetTv.setText("上拉加载更多...");
        }else {
            mFeetTv.setText("无更多内容");
        }

        // Replaces the rows, so a pull-down refresh never keeps rows from earlier pages.
        mList.clear();
        mList.addAll(beans);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendList(List<CommunityListBean> beans) {

        if (beans.size()==mPresenter.pageSize){
            mFeetTv.setText("上拉加载更多...");
        }else {
            mFeetTv.setText("无更多内容");
        }
        // Adds to what is already shown. The footer text depends only on the size of this newest
        // page, not on the total.
        mList.addAll(beans);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only the footer changes; the rows already shown stay as they are.
     */
    @Override
    public void NoInfromation() {
        mFeetTv.setText("无更多内容");
    }

    /**
     * An inner class, so it reads the activity's mList directly; mList has to be changed before
     * calling notifyDataSetChanged.
     */
    class CommunityAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return  mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(GuideActivity.this).inflate(R.layout.list_view_communit, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Every field is rebound on each call, because recycled rows still hold the previous
            // article's image, text and listener.
            initItem(holder, position);
            return convertView;
        }

        private void initItem(ViewHolder holder,int position) {
            final CommunityListBean bean = mList.get(position);
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the web activity with the article's URL, title and image, and with the
                    // screen title fixed to this guide's name.
                    Intent intent = new Intent(GuideActivity.this, BaseWebActivity.class);
                    intent.putExtra("title", "办事指南");
                    intent.putExtra("URL", bean.getUrl());
                    intent.putExtra("webTitle", bean.getTitle());
                    intent.putExtra("imgUrl", bean.getImg());
                    startActivity(intent);
                }
            });

            Glide.with(GuideActivity.this).load(bean.getImg()).into(holder.img);

            holder.title.setText(bean.getTitle());
            holder.content.setText(bean.getContent());
            holder.time.setText(bean.getTime());
        }

    }

    /**
     * Caches the child views of each article row. It is declared at the activity level but used
     * only by CommunityAdapter.
     */
    class ViewHolder {
        LinearLayout layout;
        ImageView img;
        TextView title;
        TextView content;
        TextView time;

        public ViewHolder(View convertView) {
            layout=convertView.findViewById(R.id.layout);
            img=convertView.findViewById(R.id.img);
            title=convertView.findViewById(R.id.name_txt);
            content=convertView.findViewById(R.id.content_txt);
            time=convertView.findViewById(R.id.time_txt);
        }
    }
}
