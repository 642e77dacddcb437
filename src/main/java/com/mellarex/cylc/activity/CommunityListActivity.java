/*
 * Shows a pull-to-refresh list of community activities, with an image banner above the rows and a
 * status footer below them, all fed by CommunityListPresenter. onCreate builds the header, list
 * and footer before asking the presenter for data, because the presenter's callbacks write into
 * mBanner, mFeetTv and mAdapter. A pull down resets the presenter's page number and reloads, while
 * a pull up requests again without resetting it. Replies arrive through the ICommunityListView
 * methods: setList replaces mList and appendList extends it, and both set the footer text by
 * comparing the batch size with the presenter's pageSize. The adapter reads mList directly, so
 * every change to mList is followed by notifyDataSetChanged.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.AutoPicBean;
import com.mellarex.cylc.model.bean.CommunityDetailBean;
import com.mellarex.cylc.presenter.CommunityListPresenter;
import com.mellarex.cylc.view.ICommunityListView;
import com.mellarex.cylc.widget.glide.GlideImageLoader;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class CommunityListActivity extends BaseActivity<CommunityListPresenter, ICommunityListView> implements ICommunityListView {
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    private TextView mFeetTv;
    private Banner mBanner;
    /**
     * Rows shown by the adapter. The activity owns this list and never replaces the reference;
     * setList clears and refills it so the adapter keeps seeing the same instance.
     */
    private List<CommunityDetailBean> mList = new ArrayList<>();
    private CommunityListAdapter mAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_list);
        ButterKnife.bind(this);
        initTitleBar("社区活动");
        // The pen icon in the title bar opens the publish screen.
        initSettingImg(R.mipmap.icon_neighborhood_pen, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CommunityListActivity.this, CommunityPublishActivity.class));
            }
        });
        // These three steps must run before the request below, because the presenter callbacks use
        // mBanner, mFeetTv and mAdapter, which are only created here.
        initHead();
        initListView();
        initfeet();

        // The first load resets the page number and passes true, while both pull handlers pass
        // false.
        mPresenter.resetPageNo();
        mPresenter.requestList(true);
    }
    /**
     * The footer is inflated with no parent, so any layout params from its XML root are dropped.
     * AbsListView.LayoutParams are therefore set by hand, giving the full-width, content-height
     * type that ListView children need.
     */
    private void initfeet(){
        View view = LayoutInflater.from(this).inflate(R.layout.list_feet_view,null);
        mFeetTv = (TextView) view.findViewById(R.id.feet_tv);
        ListView listView = mListView.getRefreshableView();
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        listView.addFooterView(view);
    }
    /**
     * Builds the header the same way as the footer, and keeps the Banner so that initAutoPic can
     * fill it later.
     */
    private void initHead(){
        View view = LayoutInflater.from(this).inflate(R.layout.head_view_community_act,null);
        mBanner = (Banner) view.findViewById(R.id.banner);
        ListView listView = mListView.getRefreshableView();
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        listView.addHeaderView(view);

    }

    private void initListView(){
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view,null);
        mListView.setEmptyView(view);
        // BOTH enables pulling from the top and from the bottom, and each direction is routed to
        // its own handler below.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting first makes the reload start over, and the reply then replaces the
                // list through setList.
                mPresenter.resetPageNo();
                mPresenter.requestList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // There is no reset here, so the presenter continues from its current page number.
                mPresenter.requestList(false);
            }
        });
        mAdapter = new CommunityListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<CommunityListPresenter> getPresenterClass() {
        return CommunityListPresenter.class;
    }

    @Override
    protected Class<ICommunityListView> getViewClass() {
        return ICommunityListView.class;
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<CommunityDetailBean> list) {
        // A full batch suggests that more rows may follow. For example, with pageSize 10, a batch
        // of 10 shows the load-more text and a batch of 7 shows the no-more text.
        if (list.size() == mPresenter.pageSize) {
            mFeetTv.setText("上拉加载更多...");
        } else {
            mFeetTv.setText("无更多内容");
        }
        // The list is cleared and refilled in place, so a pull-down reload does not keep rows from
        // before.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendList(List<CommunityDetailBean> list) {
        if (list.size() == mPresenter.pageSize){
            mFeetTv.setText("上拉加载更多...");
        }else {
            mFeetTv.setText("无更多内容");
        }
        // Adds the new batch after the existing rows, keeping the order of earlier pages.
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initAutoPic(List<AutoPicBean> picList) {
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        if (picList != null && picList.size()>0){
            for (AutoPicBean bean :
                 picList) {
                images.add(bean.getImgUrl());
            }
            for (AutoPicBean bean :
                    picList) {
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
        // While auto-playing, the banner moves to the next page every 3000 ms.
        mBanner.setDelayTime(3000);
        mBanner.setIndicatorGravity(6);
        // start is called last so that it applies every setting made above.
        mBanner.start();
    }

    @Override
    public void NoInfromation() {
        mFeetTv.setText("无更多内容");
    }

    /**
     * Adapts mList for the ListView and uses the position as the item id.
     */
    class CommunityListAdapter extends BaseAdapter {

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
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A row view is inflated only when there is none to recycle, and its holder is stored
            // in the view's tag. A recycled view reuses that holder, and initItem rebinds every
            // shown field so that no data from the previous row remains.
            if (convertView == null){
                convertView = LayoutInflater.from(CommunityListActivity.this).inflate(R.layout.list_view_communit_act,null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            initItem(holder,position);
            return convertView;
        }
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        private void initItem(ViewHolder holder, int position){
            // The bean is captured by the click listener. A new listener is set on each bind, so a
            // recycled row opens the bean it currently shows.
            final CommunityDetailBean bean = mList.get(position);
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(CommunityListActivity.this,CommunityDetailActivity.class);
                    i.putExtra("key_bean", bean);
                    startActivity(i);
                }
            });
            Glide.with(CommunityListActivity.this)
                    .load(bean.getImgUrl())
                    .fitCenter()
                    .into(holder.communityImg);
            holder.titleTxt.setText(bean.getTitle());
            String actStatus = bean.getActStatus();
            holder.statusTxt.setText(actStatus);
            // equals is called on the status, so a null status would throw here. The two listed
            // values get green and red backgrounds, and any other value gets gray.
            if (actStatus.equals("未开始")){
                holder.statusTxt.setBackground(getResources().getDrawable(R.drawable.green_bg));
            }else if (actStatus.equals("正进行")){
                holder.statusTxt.setBackground(getResources().getDrawable(R.drawable.red_bg));
            }else {
                holder.statusTxt.setBackground(getResources().getDrawable(R.drawable.gray_bg));
            }
            holder.startTimeTxt.setText(bean.getActStartTime());

        }
    }
    /**
     * Caches the findViewById lookups once per inflated row, so binding a recycled row needs no
     * further lookups.
     */
    class ViewHolder{
        RelativeLayout layout;
        ImageView communityImg;
        TextView titleTxt;
        TextView statusTxt;
        TextView xiaoqu;
        TextView startTimeTxt;


        public ViewHolder(View view){
            layout = (RelativeLayout) view.findViewById(R.id.layout);
            communityImg = (ImageView) view.findViewById(R.id.community_img);
            titleTxt = (TextView) view.findViewById(R.id.title_txt);
            statusTxt = (TextView) view.findViewById(R.id.status_txt);
            startTimeTxt = (TextView) view.findViewById(R.id.start_time_txt);
            xiaoqu = (TextView) view.findViewById(R.id.xiaoqu);

        }
    }
}
