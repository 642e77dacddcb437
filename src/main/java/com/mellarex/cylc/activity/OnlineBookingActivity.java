/*
 * Shows a pull-to-refresh list of reservations and opens the detail screen for the row that is
 * tapped. onCreate binds the list view, wires the adapter to the shared mList, and asks the
 * presenter for the list. Each pull-down sends the same request again. The presenter answers
 * through refresh(), which replaces mList and redraws the rows, and through onRefreshComplete(),
 * which stops the pull indicator. Each row shows the reservation's text fields, its image, and a
 * row of star icons built from getStartid().
 */
package com.mellarex.cylc.activity;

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
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.Reservation;
import com.mellarex.cylc.presenter.OnlineBookingPresenter;
import com.mellarex.cylc.view.IOnlineBookingView;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 线上预约
 */
public class OnlineBookingActivity extends BaseActivity<OnlineBookingPresenter, IOnlineBookingView>
    implements IOnlineBookingView {

  private Unbinder mBind;
  /**
   * The adapter reads this list directly. refresh() clears and refills it in place, so the adapter
   * always sees the current data without being recreated.
   */
  private List<Reservation> mList = new ArrayList<>();
  private OnlineAdapter mAdapter;
  @BindView(R.id.online_lv)
  PullToRefreshListView mListView;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_onlinebooking);
    // Must run before initListview(), because mListView is only assigned by this binding and would
    // still be null before it.
    mBind = ButterKnife.bind(this);
    initTitleBar("便民服务");
    // The adapter is created here before the first request, so it exists before any result reaches
    // refresh().
    initListview();
    //默认网络请求
    mPresenter.requestlist();
  }

  private void initListview() {
    View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
    mListView.setEmptyView(emptyView);
    // Only pull-down is enabled, so onPullUpToRefresh below is never triggered and is left empty.
    mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
      @Override public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Fetches the whole list again rather than a next page; refresh() replaces everything that
        // is shown.
        mPresenter.requestlist();
      }

      @Override public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
      }
    });
    mAdapter = new OnlineAdapter();
    mListView.setAdapter(mAdapter);
  }

  @Override protected Class<OnlineBookingPresenter> getPresenterClass() {
    return OnlineBookingPresenter.class;
  }

  @Override protected Class<IOnlineBookingView> getViewClass() {
    return IOnlineBookingView.class;
  }

  /**
   * This is a full replacement, not an append. An empty list clears the rows and lets the empty
   * view show.
   */
  @Override public void refresh(List<Reservation> items) {
    mList.clear();
    mList.addAll(items);
    mAdapter.notifyDataSetChanged();
  }

  @Override public void onRefreshComplete() {
    mListView.onRefreshComplete();
  }

  class OnlineAdapter extends BaseAdapter {

    @Override public int getCount() {
      return mList.size();
    }

    @Override public Object getItem(int position) {
      return mList.get(position);
    }

    /**
     * The position doubles as the row id, so ids are not stable across refreshes.
     */
    @Override public long getItemId(int position) {
      return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder holder;
      // Rows are inflated only when the list has no recycled view to offer. Recycled views carry
      // their ViewHolder in the tag, which avoids repeating the findViewById lookups.
      if (convertView == null) {
        convertView = LayoutInflater.from(OnlineBookingActivity.this)
            .inflate(R.layout.list_view_online, null);
        holder = new ViewHolder(convertView);
        convertView.setTag(holder);
      } else {
        holder = (ViewHolder) convertView.getTag();
      }
      initItem(holder, position);
      return convertView;
    }

    private void initItem(ViewHolder holder, int position) {
      final Reservation bean = mList.get(position);
      // The listener is set again on every bind because the row may be recycled. The final bean
      // captured here makes a tap open the item currently shown, not the one the row first held.
      holder.layout.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          Intent intent = new Intent(OnlineBookingActivity.this, OnlineDetailsActivity.class);
          int id = bean.getId();
          // The id travels under OnlineDetailsActivity.DETAIL_ID, the key that activity reads in
          // its onCreate.
          intent.putExtra(OnlineDetailsActivity.DETAIL_ID, id);
          startActivity(intent);
        }
      });
      holder.name.setText("姓名: " + bean.getName());
      // Age and experience share one line, separated by two spaces.
      holder.age.setText("年龄: " + bean.getAge() + "  " + bean.getExperience());
      holder.type.setText("服务类型:" + bean.getStatus());
      holder.range.setText("服务范围:" + bean.getRange());

      Glide.with(OnlineBookingActivity.this).load(bean.getImg()).into(holder.mPic);
      // recycled rows still hold the previous item's stars
      holder.mStar.removeAllViews();
      // Stars come from getStartid(). Above 5, exactly that many filled stars are drawn. At 0,
      // five empty stars are drawn. Otherwise that many filled stars are followed by empties up to
      // five; for example, 3 gives 3 filled and 2 empty.
      int tv_level = bean.getStartid();
      if (tv_level > 5) {
        // No empty stars are added in this branch, so a value of 7 shows 7 filled stars.
        for (int i = 0; i < tv_level; i++) {
          View view = View.inflate(OnlineBookingActivity.this, R.layout.item_starsimg, null);
          ImageView img = (ImageView) view.findViewById(R.id.starimg);
          img.setImageResource(R.mipmap.icon_stars1);
          holder.mStar.addView(img);
        }
      } else {
        if (tv_level == 0) {
          for (int i = 0; i < 5; i++) {
            View view = View.inflate(OnlineBookingActivity.this, R.layout.item_starsimg, null);
            ImageView img = (ImageView) view.findViewById(R.id.starimg);
            img.setImageResource(R.mipmap.icon_stars2);
            holder.mStar.addView(img);
          }
        } else {
          for (int s = 0; s < tv_level; s++) {
            View view = View.inflate(OnlineBookingActivity.this, R.layout.item_starsimg, null);
            ImageView img = (ImageView) view.findViewById(R.id.starimg);
            img.setImageResource(R.mipmap.icon_stars1);
            holder.mStar.addView(img);
          }
          // Pads the row to five icons; with a level of 5 this loop runs zero times.
          for (int i = 0; i < 5 - tv_level; i++) {
            View view = View.inflate(OnlineBookingActivity.this, R.layout.item_starsimg, null);
            ImageView img = (ImageView) view.findViewById(R.id.starimg);
            img.setImageResource(R.mipmap.icon_stars2);
            holder.mStar.addView(img);
          }
        }
      }
    }
  }

  /**
   * Caches one row's child views so that recycled rows skip the view lookups.
   */
  class ViewHolder {
    LinearLayout layout;
    ImageView mPic;
    TextView name, age, type, range;
    LinearLayout mStar;

    public ViewHolder(View view) {
      this.layout = (LinearLayout) view.findViewById(R.id.online_layout);
      this.mPic = (ImageView) view.findViewById(R.id.online_pic);
      this.name = (TextView) view.findViewById(R.id.online_name);
      this.age = (TextView) view.findViewById(R.id.online_age);
      this.type = (TextView) view.findViewById(R.id.online_type);
      this.range = (TextView) view.findViewById(R.id.online_range);
      this.mStar = (LinearLayout) view.findViewById(R.id.online_star);
    }
  }
}
