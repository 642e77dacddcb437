/*
 * Shows a pull-to-refresh list of payment records for one of two tabs, type 0 (unpaid) or type 1
 * (paid). The presenter gets each load request and answers through the IWeiListView callbacks:
 * setList supplies rows, and onRefreshStart and onRefreshComplete drive the spinner. mType holds
 * the selected tab and goes into every requestList call, so refreshes, tab switches and returns
 * from the detail screen all reload the same tab. mList is filled in place by setList and read by
 * the inner adapter. Tapping a row opens WeiDetailActivity for a result, and a RESULT_OK return
 * reloads the list.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.WeiListBean;
import com.mellarex.cylc.presenter.WeiListPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IWeiListView;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业缴费列表
 */
public class WeiListActivity extends BaseActivity<WeiListPresenter, IWeiListView> implements IWeiListView {


    /**
     * Header views of the unpaid tab: label, selection marker and clickable container; notTake
     * highlights them and hasTake dims them.
     */
    @BindView(R.id.not_take_txt)
    TextView mNotPayTxt;
    @BindView(R.id.not_take_img)
    ImageView mNotPayImg;
    @BindView(R.id.not_take_layout)
    RelativeLayout mNotPayLayout;

    /**
     * Header views of the paid tab, restyled the opposite way by the same two click handlers.
     */
    @BindView(R.id.has_take_txt)
    TextView mHasPayTxt;
    @BindView(R.id.has_take_img)
    ImageView mHasPayImg;
    @BindView(R.id.has_take_layout)
    RelativeLayout mHasPayLayout;

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    // 0: 未缴费 1:已缴费
    public static final int TYPE_NOT_PAY = 0;
    public static final int TYPE_HAS_PAY = 1;

    /**
     * Selected tab; it starts on unpaid, so the first load in onCreate fetches unpaid records.
     */
    private int mType = TYPE_NOT_PAY;

    /**
     * Rows shown by WeiListAdapter; setList clears and refills this same list rather than
     * replacing it.
     */
    private List<WeiListBean> mList = new ArrayList<>();
    private WeiListAdapter mAdapter;

    /**
     * Request code for the detail screen; onActivityResult reloads only when this code comes back
     * together with RESULT_OK.
     */
    public static final int REQUEST_CODE_DETAIL = 8;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before initTitleBar and initListView run, because both
        // look up views in it.
        setContentView(R.layout.activity_wei_list);
        ButterKnife.bind(this);
        initTitleBar("物业缴费");


        initListView();

        // Initial load of the default tab. The presenter already exists here because
        // BaseActivity.onCreate builds it inside the super call.
        mPresenter.requestList(mType,true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A canceled or otherwise ended detail screen leaves the list as it was.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == RESULT_OK){

            mPresenter.requestList(mType,true);

        }

    }

    private void initListView(){
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(view);

        // Only pull-down is enabled, so the pull-up callback stays empty and there is no paging.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestList(mType,true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        // setList calls notifyDataSetChanged on this adapter, so list results can only be shown
        // after this assignment.
        mAdapter = new WeiListAdapter();
        mListView.setAdapter(mAdapter);

    }

    @Override
    protected Class<WeiListPresenter> getPresenterClass() {
        return WeiListPresenter.class;
    }

    @Override
    protected Class<IWeiListView> getViewClass() {
        return IWeiListView.class;
    }

    @Override
    public void setList(List<WeiListBean> list) {
        // Replacing instead of appending keeps rows from the previous tab out of view; a null list
        // would throw at addAll.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshStart() {
        mListView.setRefreshing(true);
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @OnClick(R.id.not_take_layout)
    public void notTake(){

        // Tapping the tab that is already selected does nothing, so no duplicate request is sent.
        // Otherwise this tab is highlighted, the other is dimmed, and the new type is loaded.
        if (mType != TYPE_NOT_PAY) {

            mNotPayTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            mNotPayLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_activity_background));
            mNotPayImg.setVisibility(View.VISIBLE);

            mHasPayTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
            mHasPayLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            mHasPayImg.setVisibility(View.GONE);

            mType = TYPE_NOT_PAY;
            mPresenter.requestList(mType, true);

        }

    }

    @OnClick(R.id.has_take_layout)
    public void hasTake(){

        // Mirror of notTake for the paid tab.
        if (mType != TYPE_HAS_PAY){

            mHasPayTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            mHasPayLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_activity_background));
            mHasPayImg.setVisibility(View.VISIBLE);

            mNotPayTxt.setTextColor(ContextCompat.getColor(this, R.color.color_txt_2));
            mNotPayLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            mNotPayImg.setVisibility(View.GONE);

            mType = TYPE_HAS_PAY;
            mPresenter.requestList(mType, true);

        }

    }


    /**
     * Adapter over mList; the row position doubles as the item id.
     */
    class WeiListAdapter extends BaseAdapter{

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

            ViewHolder viewHolder = null;
            // Recycles rows: a new row is inflated and its ViewHolder is stored as the tag, while
            // a reused row takes its holder back from the tag, so initItem rebinds every field
            // each time.
            if (convertView == null){
                convertView = LayoutInflater.from(WeiListActivity.this).inflate(R.layout.list_view_wei,null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder)convertView.getTag();
            }


            initItem(viewHolder,position);


            return convertView;
        }


        private void initItem(ViewHolder holder, final int position){

            // The record is captured as final, so the click listener, which is replaced on every
            // bind, opens the record this row shows now.
            final WeiListBean weiListBean = mList.get(position);

            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The detail screen receives the record id and status under "key_id" and
                    // "key_status" and is started for a result so that onActivityResult can
                    // reload.
                    Intent intent = new Intent(WeiListActivity.this,WeiDetailActivity.class);
                    intent.putExtra("key_id",weiListBean.getId());
                    intent.putExtra("key_status",weiListBean.getStatus());
                    startActivityForResult(intent,REQUEST_CODE_DETAIL);

                }
            });

            // The owner name comes from the stored user through AppInfo, not from the record, so
            // every row shows the same name; this reads preferences on each bind.
            holder.name.setText("业主姓名：" + AppInfo.getUserBean(WeiListActivity.this).getTrueName() );
            holder.house.setText(weiListBean.getHouseNo());
            holder.money.setText(StringUtil.formatMoney(weiListBean.getMoney()));
            holder.time.setText("月份：" + weiListBean.getTime());


            // Status 0 is labeled unpaid in the theme color, and status 1 is labeled paid in a
            // second color.
            if (weiListBean.getStatus() == 0){

                holder.status.setText("未缴费");
                holder.status.setTextColor(ContextCompat.getColor(WeiListActivity.this,R.color.color_theme));

            }else if (weiListBean.getStatus() == 1){

                holder.status.setText("已缴费");
                holder.status.setTextColor(ContextCompat.getColor(WeiListActivity.this,R.color.color_random4));

            }


        }

    }

    /**
     * Holds a row's child views so findViewById runs once per inflated row instead of on every
     * bind.
     */
    class ViewHolder{

        LinearLayout layout;

        TextView name;
        TextView house;
        TextView money;
        TextView time;
        TextView status;


        public ViewHolder(View view) {

            layout = (LinearLayout) view.findViewById(R.id.layout);

            name = (TextView) view.findViewById(R.id.name_txt);
            house = (TextView) view.findViewById(R.id.house);
            money = (TextView) view.findViewById(R.id.money);
            time = (TextView) view.findViewById(R.id.time_txt);
            status = (TextView) view.findViewById(R.id.status_txt);

        }
    }

}
