/*
 * Shows the user's delivery addresses in a pull-to-refresh list filled by AddressListPresenter
 * through setList and onRefreshComplete. onResume reloads the list each time the screen comes
 * back, so an address added in AddressAddActivity (opened from the title-bar setting button)
 * appears on return. Each row is a SwipeLayout: swiping reveals a delete area whose confirm dialog
 * asks the presenter to delete the address, and deleteSuccess then reloads. When started with
 * KEY_TYPE set to TYPE_SELECT, tapping a row hands that address back to the caller as the activity
 * result and closes the screen; with the default TYPE_SHOW, a tap only closes an open swipe.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.swipe.SwipeLayout;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.AddressListBean;
import com.mellarex.cylc.presenter.AddressListPresenter;
import com.mellarex.cylc.view.IAddressListView;
import com.mellarex.cylc.widget.dialog.CommonDialog;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity<AddressListPresenter, IAddressListView> implements IAddressListView {
    /**
     * Intent extra key read in onCreate; its int value chooses TYPE_SELECT or TYPE_SHOW, and a
     * missing extra falls back to TYPE_SHOW.
     */
    public static final String KEY_TYPE = "key_type";
    // 用于区分页面用途
    public static final int TYPE_SELECT = 10;
    public static final int TYPE_SHOW = 0;

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;
    private AddressListAdapter mAdapter;
    private int mType = TYPE_SHOW;
    /**
     * The adapter reads this same list, so setList refills it in place rather than swapping the
     * reference.
     */
    private List<AddressListBean> mList = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);
        initTitleBar("收货地址");
        initSettingTxt("添加");
        mType = getIntent().getIntExtra(KEY_TYPE, TYPE_SHOW);
        initListView();
    }

    private void initListView() {
        //1.初始化 EmptyView
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);

        // Only pull-down refresh is enabled, and it reloads the whole list through
        // requestAddressList.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        // 2.设置mListView的监听器
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down passes false, while onResume and deleteSuccess pass true; the
                // presenter decides what the flag changes.
                mPresenter.requestAddressList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new AddressListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not just in onCreate, picks up addresses saved in
        // AddressAddActivity.
        mPresenter.requestAddressList(true);
    }

    @Override
    protected Class<AddressListPresenter> getPresenterClass() {
        return AddressListPresenter.class;
    }

    @Override
    protected Class<IAddressListView> getViewClass() {
        return IAddressListView.class;
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<AddressListBean> list) {
        // Clearing first means the list holds exactly the latest response, with no rows left from
        // an earlier load.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * After a delete the whole list is requested again instead of removing the row locally.
     */
    @Override
    public void deleteSuccess() {
        // 删除成功
        mPresenter.requestAddressList(true);
    }

    class AddressListAdapter extends BaseAdapter {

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
            // The ListView recycles rows; the ViewHolder kept in the tag avoids repeated
            // findViewById calls, and initItem rebinds every text and listener so a reused row
            // shows its new position.
            if (convertView == null) {
                convertView = LayoutInflater.from(AddressListActivity.this).inflate(R.layout.list_view_address, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            initItem(holder, position);
            return convertView;
        }

        private void initItem(final ViewHolder holder, int position) {
            // bean and holder are final so the listeners below can capture them; each rebind
            // installs fresh listeners for the row's current address.
            final AddressListBean bean = mList.get(position);
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a swiped-open row only closes it, so dismissing the delete area
                    // never also selects the address.
                    if (holder.swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                        holder.swipeLayout.close();
                    } else if (mType == TYPE_SELECT) {
                        // 点击item回调，并关闭activity
                        Intent intent = new Intent();
                        // The caller reads the chosen address under this key; Intent.putExtra
                        // needs the bean to be Serializable or Parcelable.
                        intent.putExtra("key_address_bean", bean);
                        AddressListActivity.this.setResult(RESULT_OK, intent);
                        AddressListActivity.this.finish();
                        initFinishActivityAnimation();
                    }
                }
            });
            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonDialog dialog = new CommonDialog(AddressListActivity.this);
                    dialog.setContent("确认删除该地址?");
                    dialog.setListener(new CommonDialog.ClickListener() {
                        @Override
                        public void onCancel() {
                            holder.swipeLayout.close();
                        }

                        @Override
                        public void onOk() {
                            // 删除
                            mPresenter.deleteAddress(bean.getId());
                            // The row closes at once; it leaves the list only when deleteSuccess
                            // triggers the reload.
                            holder.swipeLayout.close();
                        }
                    });
                    dialog.show();
                }
            });
            holder.name.setText(bean.getName());
            holder.phone.setText(bean.getPhone());
            holder.address.setText(bean.getAddress());
        }
    }

    class ViewHolder {
        SwipeLayout swipeLayout;
        RelativeLayout deleteLayout;
        RelativeLayout layout;
        TextView name;
        TextView phone;
        TextView address;

        public ViewHolder(View view) {
            swipeLayout = view.findViewById(R.id.swipe_layout);
            deleteLayout = view.findViewById(R.id.delete_layout);
            layout = view.findViewById(R.id.layout);
            name = view.findViewById(R.id.name_txt);
            phone = view.findViewById(R.id.phone_txt);
            address = view.findViewById(R.id.address_txt);
        }
    }

    /**
     * Opens the add screen without expecting a result, because onResume reloads the list on
     * return.
     */
    @OnClick(R.id.setting_btn)
    public void addAddress() {
        Intent intent = new Intent(AddressListActivity.this, AddressAddActivity.class);
        startActivity(intent);
    }
}
