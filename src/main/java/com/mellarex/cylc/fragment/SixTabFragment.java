/*
 * Shows a pull-down-refresh list of Reservation entries, each with a photo, labelled text lines
 * and a star rating, and opens OnlineDetailsActivity for the tapped entry. The presenter from
 * BaseFragment fetches the whole list through requestlist, then calls back refresh, which replaces
 * mList, and onRefreshComplete. A fetch starts on resume, when the fragment becomes visible while
 * AppInfo.FLAG_SIX_TAB is set, or on pull-down; there is no paging.
 */
package com.mellarex.cylc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.mellarex.cylc.activity.OnlineDetailsActivity;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseFragment;
import com.mellarex.cylc.model.bean.Reservation;
import com.mellarex.cylc.presenter.SixTabPresenter;
import com.mellarex.cylc.view.ISixTabView;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class SixTabFragment extends BaseFragment<SixTabPresenter, ISixTabView> implements ISixTabView {
    @BindView(R.id.online_lv)
    PullToRefreshListView mListView;
    private Unbinder mBinder;
    private OnlineAdapter mAdapter;
    /**
     * Backing data read directly by OnlineAdapter; refresh replaces it wholesale.
     */
    private List<Reservation> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater _inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_six, null);
        // Binds mListView through SixTabFragment_ViewBinding, which initListview needs.
        mBinder = ButterKnife.bind(this, view);
        initListview();
        return view;

    }


    @Override
    public void onResume() {
        super.onResume();
        if (AppInfo.FLAG_SIX_TAB) {
            // Fetches only while the flag is set; each call reloads the full list rather than a
            // page.
            mPresenter.requestlist();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads when the fragment is shown again by show/hide switching, not when it is hidden.
        if (!hidden && AppInfo.FLAG_SIX_TAB) {
            mPresenter.requestlist();
        }

    }

    private void initListview() {
        // Handed to the pull-to-refresh list as its empty view, for when the adapter has no rows.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view,null);
        mListView.setEmptyView(view);
        // Only pull-down is enabled; the pull-up callback below is left empty because
        // OnRefreshListener2 requires both methods.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestlist();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new OnlineAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bindings, which sets mListView to null as SixTabFragment_ViewBinding.unbind
        // shows.
        mBinder.unbind();
    }

    @Override
    protected Class<SixTabPresenter> getPresenterClass() {
        return SixTabPresenter.class;
    }

    @Override
    protected Class<ISixTabView> getViewClass() {
        return ISixTabView.class;
    }

    @Override
    public void refresh(List<Reservation> items) {
        // Clear then addAll keeps the same list object the adapter reads, and the notify redraws
        // it.
        mList.clear();
        mList.addAll(items);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();

    }

    class OnlineAdapter extends BaseAdapter {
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
            // The row id is just the position, not the reservation id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A recycled row view carries its ViewHolder in its tag, so the child lookups run only
            // when a row is first inflated.
            if (view == null) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.list_view_online, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            initItem(holder, i);
            return view;
        }

        private void initItem(ViewHolder holder, int i) {
            final Reservation bean = mList.get(i);
            // A recycled row still holds the previous item's stars, so they are removed first;
            // otherwise each bind would stack more stars.
            holder.mStar.removeAllViews();
            // A fresh listener is set on every bind because a recycled row may now show a
            // different item; the click uses the captured bean.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent in = new Intent(getActivity(), OnlineDetailsActivity.class);
                    int id = bean.getId();
                    // Only the reservation id travels to the details screen.
                    in.putExtra("id",id);
                    startActivity(in);
                }

            });
            holder.name.setText("姓名: " + bean.getName());
            // Age and experience share one line, joined by two spaces.
            holder.age.setText("年龄: " + bean.getAge() + "  " + bean.getExperience());
            holder.type.setText("服务类型:" + bean.getStatus());
            holder.range.setText("服务范围:" + bean.getRange());
            Glide.with(getActivity()).load(bean.getImg()).into(holder.mPic);
            // Values above 5 draw that many filled stars and no empty ones, so 7 gives 7 filled; 0
            // gives five empty stars; 1 to 5 give that many filled, then empty ones up to five, so
            // 3 gives 3 filled and 2 empty.
            int startid = bean.getStartid();
            if (startid > 5) {
                for (int j = 0; j < startid;j++ ) {
                    // Each star is an ImageView taken from the item_starsimg layout; filled and
                    // empty stars differ only in their mipmap image.
                    View view = View.inflate(getActivity(), R.layout.item_starsimg, null);
                    ImageView img = (ImageView) view.findViewById(R.id.starimg);
                    img.setImageResource(R.mipmap.icon_stars1);
                    holder.mStar.addView(img);
                }
            } else if (startid == 0) {
                for (int j = 0; j < 5;j++ ) {
                    View view = View.inflate(getActivity(), R.layout.item_starsimg, null);
                    ImageView img = (ImageView) view.findViewById(R.id.starimg);
                    img.setImageResource(R.mipmap.icon_stars2);
                    holder.mStar.addView(img);
                }
            } else {
                for (int j = 0; j < startid;j++ ) {
                    View view = View.inflate(getActivity(), R.layout.item_starsimg, null);
                    ImageView img = (ImageView) view.findViewById(R.id.starimg);
                    img.setImageResource(R.mipmap.icon_stars1);
                    holder.mStar.addView(img);
                }
                for (int j = 0; j < 5 - startid;j++ ) {
                    View view = View.inflate(getActivity(), R.layout.item_starsimg, null);
                    ImageView img = (ImageView) view.findViewById(R.id.starimg);
                    img.setImageResource(R.mipmap.icon_stars2);
                    holder.mStar.addView(img);
                }
            }

        }
    }

    /**
     * Caches a row's child views, looked up once from list_view_online, including the star
     * container that initItem refills.
     */
    class ViewHolder {
        LinearLayout layout;
        ImageView mPic;
        TextView name;
        TextView age;
        TextView type;
        TextView range;
        LinearLayout mStar;

        public ViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.online_layout);
            mPic = (ImageView) view.findViewById(R.id.online_pic);
            name = ((TextView) view.findViewById(R.id.online_name));
            age = ((TextView) view.findViewById(R.id.online_age));
            type = ((TextView) view.findViewById(R.id.online_type));
            range = ((TextView) view.findViewById(R.id.online_range));
            mStar = (LinearLayout) view.findViewById(R.id.online_star);
        }
    }

}
