/*
 * Shows the user's store applications in a pull-to-refresh list and opens the application form.
 * Each onResume shows the refresh indicator and asks the presenter for the list. The presenter
 * answers through setList, which replaces the contents of mList and notifies the adapter, and
 * through onRefreshComplete, which hides the indicator. MyAdapter draws rows straight from mList,
 * reuses row views through ViewHolder tags, and turns each status code into a label and a colour.
 * Pulling down sends the same request again.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.MyStoreBean;
import com.mellarex.cylc.presenter.RequestStoreListPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IRequestStoreListView;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class RequestStoreListActivity extends BaseActivity<RequestStoreListPresenter, IRequestStoreListView> implements IRequestStoreListView {

  @BindView(R.id.list_view)
  PullToRefreshListView mListView;
  private MyAdapter mAdapter;
  /**
   * The one list MyAdapter reads from. setList changes its contents in place and never replaces
   * the list, so the adapter always sees current data.
   */
  private List<MyStoreBean> mList = new ArrayList<>();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_request_store_list);
    // Binding must follow setContentView, because it looks up mListView in the layout that was
    // just set.
    ButterKnife.bind(this);
    initTitleBar("店铺申请");
    initSettingImg(R.mipmap.icon_neighborhood_pen);
    initListView();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // 直接刷新
    mListView.setRefreshing(true);
    // Runs each time the screen comes back into view, including after the application form closes,
    // so a newly submitted request shows up without a manual pull.
    mPresenter.requestList();
  }

  private void initListView() {
    View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
    // The list shows this inflated view in place of rows while the adapter count is zero, for
    // example before the first response arrives.
    mListView.setEmptyView(view);
    // 下拉刷新
    mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    // Under PULL_FROM_START only a pull-down can fire, so the pull-up callback is left empty.
    mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        mPresenter.requestList();
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

      }
    });
    mAdapter = new MyAdapter();
    mListView.setAdapter(mAdapter);
  }

  class MyAdapter extends BaseAdapter {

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
      // The row position is used as the id, so ids change whenever setList reorders the data.
      return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
      ViewHolder viewHolder;
      // A null view means no recycled row is available. Otherwise the holder saved in the tag
      // saves repeating the findViewById lookups.
      if (view == null) {
        view = LayoutInflater.from(RequestStoreListActivity.this).inflate(R.layout.list_view_my_store, null);
        viewHolder = new ViewHolder(view);
        view.setTag(viewHolder);
      } else {
        viewHolder = (ViewHolder) view.getTag();
      }
      initItem(viewHolder, i);
      return view;
    }

    private void initItem(ViewHolder holder, int position) {
      MyStoreBean bean = mList.get(position);
      holder.layout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
      });
      holder.title.setText(bean.getTitle());
      holder.address.setText(bean.getAddress());
      holder.name.setText(bean.getName());
      holder.phone.setText(bean.getPhone());
      // When StringUtil.isNull reports no cause, the reason row is set to GONE so it takes no
      // space. Otherwise it is shown with the cause text.
      if (StringUtil.isNull(bean.getCause())) {
        holder.reasonLayout.setVisibility(View.GONE);
      } else {
        holder.reasonLayout.setVisibility(View.VISIBLE);
        holder.reason.setText(bean.getCause());
      }
      // Status 0 and 2 show red labels and 1 shows a green one. For any other value neither the
      // text nor the colour is set, so a recycled row keeps what it showed before.
      if (bean.getStatus() == 0) {
        holder.status.setText("未审核");
        holder.status.setTextColor(ContextCompat.getColor(RequestStoreListActivity.this, R.color.color_red));
      } else if (bean.getStatus() == 1) {
        holder.status.setText("已通过");
        holder.status.setTextColor(ContextCompat.getColor(RequestStoreListActivity.this, R.color.color_green));
      } else if (bean.getStatus() == 2) {
        holder.status.setText("未通过");
        holder.status.setTextColor(ContextCompat.getColor(RequestStoreListActivity.this, R.color.color_red));
      }
    }
  }

  /**
   * Holds a row's child views, looked up once per inflated row; getView stores it in the row's
   * tag.
   */
  class ViewHolder {
    LinearLayout layout;
    TextView title, address, name, phone, status;
    LinearLayout reasonLayout;
    TextView reason;

    public ViewHolder(View view) {
      layout = (LinearLayout) view.findViewById(R.id.layout);
      title = (TextView) view.findViewById(R.id.store_title_txt);
      address = (TextView) view.findViewById(R.id.address_txt);
      name = (TextView) view.findViewById(R.id.name_txt);
      phone = (TextView) view.findViewById(R.id.phone_txt);
      status = (TextView) view.findViewById(R.id.status_txt);
      reasonLayout = (LinearLayout) view.findViewById(R.id.reason_layout);
      reason = (TextView) view.findViewById(R.id.reason_txt);
    }
  }

  @Override
  protected Class<RequestStoreListPresenter> getPresenterClass() {
    return RequestStoreListPresenter.class;
  }

  @Override
  protected Class<IRequestStoreListView> getViewClass() {
    return IRequestStoreListView.class;
  }

  @Override
  public void onRefreshComplete() {
    mListView.onRefreshComplete();
  }

  @Override
  public void setList(List<MyStoreBean> list) {
    // Clearing and refilling the same list keeps the adapter on current data. A null list would
    // make addAll throw NullPointerException.
    mList.clear();
    mList.addAll(list);
    mAdapter.notifyDataSetChanged();
  }

  /**
   * Opens the application form; onResume reloads the list when the user comes back.
   */
  @OnClick(2131690071)
  public void request() {
    // 跳转到店铺申请页
    Intent intent = new Intent(this, RequestStoreActivity.class);
    startActivity(intent);
  }
}
