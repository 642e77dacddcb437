/*
 * Shows a pull-to-refresh list of neighbor posts with a header and a footer. The header holds a
 * banner and a link to the community activity list, and the footer shows whether more pages exist.
 * FourthTabPresenter loads the data and calls back through IFourthTabView. setList replaces the
 * rows, appendList adds a page, initAutoPic fills the banner, and onRefreshComplete stops the
 * spinner. A reload from page one runs on resume, or when the fragment is shown again, but only
 * while AppInfo.FLAG_FOURTH_TAB is set and the user is logged in and has a village. Every row
 * opens a detail screen, and each picture opens a viewer at its index.
 */
package com.mellarex.cylc.fragment;

import android.app.ActivityOptions;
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
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.activity.CommunityListActivity;
import com.mellarex.cylc.activity.NeighborDetailActivity;
import com.mellarex.cylc.activity.NeighborPublishActivity;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseFragment;
import com.mellarex.cylc.model.bean.AutoPicBean;
import com.mellarex.cylc.model.bean.NeighborListBean;
import com.mellarex.cylc.presenter.FourthTabPresenter;
import com.mellarex.cylc.view.IFourthTabView;
import com.mellarex.cylc.widget.glide.GlideCircleTransform;
import com.mellarex.cylc.widget.glide.GlideImageLoader;
import com.mellarex.cylc.widget.showPictures.ShowPicListActivity;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class FourthTabFragment extends BaseFragment<FourthTabPresenter, IFourthTabView> implements IFourthTabView {

    /**
     * Filled by ButterKnife.bind in onCreateView; every init method below depends on it, so
     * binding must come first.
     */
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    private Unbinder mBinder;
    private Banner mBanner;
    private RelativeLayout mCommunityLayout;
    private TextView mFeetTv;

    private NeighborListAdapter mAdapter;
    /**
     * Backing list shared by the adapter and the presenter callbacks. It is only changed on the
     * instance, never reassigned, so the adapter always reads the same object.
     */
    private List<NeighborListBean> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding happens before the init calls because each of them reads mListView. initHead
        // runs before initListView, so the header is in the list before the adapter is set.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_fourth_tab, null);
        mBinder = ButterKnife.bind(this, view);

        initHead();
        initListView();
        initfeet();
        return view;
    }

    /**
     * Appends a footer row whose text, mFeetTv, setList and appendList update to show whether
     * another page is likely.
     */
    private void initfeet() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.list_feet_view, null);
        mFeetTv = (TextView) view.findViewById(R.id.feet_tv);
        ListView lv = mListView.getRefreshableView();

        // AbsListView.LayoutParams are required for header and footer rows; inflating with a null
        // parent leaves the view without list params, and this sets full width and wrap height.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        lv.addFooterView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // All three conditions are rechecked on every resume, so a user who logs out or has no
        // village gets no request. A reload resets paging and asks for page one.
        if (AppInfo.FLAG_FOURTH_TAB && AppInfo.isLogin(getActivity()) && AppInfo.hasVillage(getActivity())) {
            mPresenter.resetPageNo();
            mPresenter.requestList(1, true);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment that is shown or hidden does not get onResume, so the same reload also runs
        // here when it becomes visible.
        if (!hidden && AppInfo.FLAG_FOURTH_TAB && AppInfo.isLogin(getActivity()) && AppInfo.hasVillage(getActivity())) {
            mPresenter.resetPageNo();
            mPresenter.requestList(1, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onCreateView; unbind on the same binder a second time
        // would throw.
        mBinder.unbind();
    }

    private void initHead() {
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_view_neighbor, null);
        mBanner = (Banner) headView.findViewById(R.id.banner);
        mCommunityLayout = (RelativeLayout) headView.findViewById(R.id.community_activities_layout);
        // Tapping the community activities row in the header opens CommunityListActivity.
        mCommunityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CommunityListActivity.class);
                startActivity(intent);
            }
        });


        ListView lv = mListView.getRefreshableView();
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headView.setLayoutParams(params);
        lv.addHeaderView(headView);
    }

    private void initListView() {
        // BOTH enables pull-down and pull-up gestures on the list.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts from the first page by resetting the presenter's page number
                // before requesting.
                mPresenter.resetPageNo();
                mPresenter.requestList(1, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up does not reset the page number, so the request continues from the
                // presenter's current paging state.
                mPresenter.requestList(1, false);
            }
        });

        mAdapter = new NeighborListAdapter();
        mListView.setAdapter(mAdapter);
    }


    @Override
    protected Class<FourthTabPresenter> getPresenterClass() {
        return FourthTabPresenter.class;
    }

    @Override
    protected Class<IFourthTabView> getViewClass() {
        return IFourthTabView.class;
    }

    @Override
    public void onRefreshComplete() {
        // Ends the pull-to-refresh animation once the presenter has finished a load.
        mListView.onRefreshComplete();
    }

    @Override
    public void initAutoPic(List<AutoPicBean> list) {
        // images and titles are parallel, so the banner's title at index i belongs to image i.
        // With a null or empty list both stay empty and the banner is still configured and
        // started.
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (AutoPicBean bean : list) {
                images.add(bean.getImgUrl());
            }
            for (AutoPicBean bean : list) {
                titles.add(bean.getDesc());
            }
        }

        //设置banner样式
        mBanner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(5);
        mBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mBanner.setImages(images);
        mBanner.setBannerAnimation(Transformer.Default);

        //设置标题集合（当banner样式有显示title时）
        mBanner.setBannerTitles(titles);
        mBanner.isAutoPlay(true);
        // Pages advance every 3000 ms while auto-play is on.
        mBanner.setDelayTime(3000);

        mBanner.setIndicatorGravity(6);
        mBanner.start();
    }

    @Override
    public void setList(List<NeighborListBean> list) {
        // A full page suggests more data: with pageSize 10, a page of 10 items shows the "load
        // more" hint, while 7 or 0 items show "no more content". list must not be null.
        if (list.size() == mPresenter.pageSize) {
            mFeetTv.setText("上拉加载更多...");
        } else {
            mFeetTv.setText("无更多内容");
        }
        // Replaces the whole content, which is what a reload from page one needs.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendList(List<NeighborListBean> list) {
        // Uses the same full-page test as setList, applied to the page that was just received.
        if (list.size() == mPresenter.pageSize) {
            mFeetTv.setText("上拉加载更多...");
        } else {
            mFeetTv.setText("无更多内容");
        }
        // Unlike setList, this keeps the existing rows and adds the new page after them.
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Row adapter over mList; the header and footer are added to the ListView itself, not to this
     * adapter.
     */
    class NeighborListAdapter extends BaseAdapter {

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
            // The position doubles as the id, so ids are not stable across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled, and the ViewHolder stored in the tag avoids repeating
            // findViewById for a reused row.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.list_view_neighbor, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            initItem(holder, position);
            return convertView;
        }

        private void initItem(ViewHolder holder, int position) {
            // bean is final so that the click listeners below capture this row's item. A recycled
            // row gets new listeners every time it is bound.
            final NeighborListBean bean = mList.get(position);

            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), NeighborDetailActivity.class);
                    // The whole bean is passed to NeighborDetailActivity under "key_bean".
                    intent.putExtra("key_bean", bean);
                    startActivity(intent);
                }
            });

            // The head image is drawn circular through GlideCircleTransform, with the default head
            // used both while loading and when the load fails.
            Glide.with(getActivity()).load(bean.getHeadUrl())
                    .transform(new GlideCircleTransform(getActivity()))
                    .placeholder(R.mipmap.user_head_default)
                    .error(R.mipmap.user_head_default)
                    .into(holder.headImg);
            holder.nameTxt.setText(bean.getName());
            holder.timeTxt.setText(bean.getTime());
            holder.contentTxt.setText(bean.getContent());
            holder.regionTxt.setText(bean.getRegion());
            holder.heartTxt.setText(String.valueOf(bean.getHeartCount()));
            holder.msgTxt.setText(String.valueOf(bean.getMsgCount()));
            // The heart icon reflects the bean's isHeart() state, and the count text comes from
            // getHeartCount().
            if (bean.isHeart()) {
                holder.heartImg.setImageResource(R.mipmap.icon_heart_clicked);
            } else {
                holder.heartImg.setImageResource(R.mipmap.icon_heart_normal);
            }

            // A recycled row still holds the previous item's pictures, so the grid is emptied
            // before this item's images are added.
            holder.gridLayout.removeAllViews();
            for (int i = 0; i < bean.getPicList().size(); i++) {
                String s = bean.getPicList().get(i);
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_item_img, null);
                final ImageView imageView = (ImageView) view.findViewById(R.id.img);
                Glide.with(getActivity()).load(s).into(imageView);
                holder.gridLayout.addView(view);
                // Copied to a final local so that each image's listener captures its own index:
                // the third image opens the viewer at index 2.
                final int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ShowPicListActivity.class);
                        // The whole picture list is passed along with the index. This cast needs
                        // getPicList() to return an ArrayList, or it fails with a
                        // ClassCastException.
                        intent.putStringArrayListExtra("key_pic_list", (ArrayList<String>) bean.getPicList());
                        intent.putExtra("key_index", finalI);

                        // A shared-element transition named "shareName" from the tapped image is
                        // used only on Lollipop and later; older versions start the viewer without
                        // it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), view, "shareName");
                            startActivity(intent, options.toBundle());
                        } else {
                            startActivity(intent);
                        }
                    }
                });

            }
        }
    }

    /**
     * Bound by ButterKnife.bind; tapping regist_txt opens NeighborPublishActivity.
     */
    @OnClick(R.id.regist_txt)
    public void publish() {
        Intent intent = new Intent(getActivity(), NeighborPublishActivity.class);
        startActivity(intent);
    }

    /**
     * Caches the child views of one list_view_neighbor row so that recycled rows skip repeated
     * lookups.
     */
    class ViewHolder {
        LinearLayout layout;
        ImageView headImg;
        TextView nameTxt, timeTxt, contentTxt, regionTxt, heartTxt, msgTxt;
        ImageView heartImg;
        GridLayout gridLayout;

        public ViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            headImg = (ImageView) view.findViewById(R.id.head_img);
            nameTxt = (TextView) view.findViewById(R.id.name_txt);
            timeTxt = (TextView) view.findViewById(R.id.time_txt);
            contentTxt = (TextView) view.findViewById(R.id.content_txt);
            regionTxt = (TextView) view.findViewById(R.id.region_txt);
            heartTxt = (TextView) view.findViewById(R.id.heart_txt);
            msgTxt = (TextView) view.findViewById(R.id.msg_txt);
            // The heart icon is looked up under the id R.id.hear_img.
            heartImg = (ImageView) view.findViewById(R.id.hear_img);
            gridLayout = (GridLayout) view.findViewById(R.id.grid_layout);
        }
    }

}
