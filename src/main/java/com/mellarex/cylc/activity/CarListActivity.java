/*
 * Lists the user's registered cars in a pull-to-refresh list and links to three other screens.
 * CarListPresenter fills the list through setList and ends a pull through onRefreshComplete. The
 * title-bar text 月卡 opens MonthCardListActivity, add_txt opens CarRequestActivity for a result,
 * and pay_txt opens CarPayActivity. Coming back from the request screen with RESULT_OK starts a
 * fresh load, so a newly submitted car appears without a manual pull.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.CarListBean;
import com.mellarex.cylc.presenter.CarListPresenter;
import com.mellarex.cylc.view.ICarListView;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的车辆
 */
public class CarListActivity extends BaseActivity<CarListPresenter, ICarListView> implements ICarListView {

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    private List<CarListBean> mList = new ArrayList<>();
    private CarListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list);
        ButterKnife.bind(this);
        initTitleBar("我的车辆");
        // Puts 月卡 into the title bar's bar_set_txt, whose click monthCard handles.
        initSettingTxt("月卡");

        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new CarListAdapter();
        mListView.setAdapter(mAdapter);

        // Runs after the adapter is attached, so mAdapter already exists when setList calls
        // notifyDataSetChanged on it.
        mPresenter.requestList(true);
    }

    @Override
    protected Class<CarListPresenter> getPresenterClass() {
        return CarListPresenter.class;
    }

    @Override
    protected Class<ICarListView> getViewClass() {
        return ICarListView.class;
    }

    @Override
    public void setList(List<CarListBean> list) {
        // Clears and then refills, so each response replaces the previous rows instead of adding
        // to them; an empty response brings back the empty view.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @OnClick(R.id.bar_set_txt)
    public void monthCard() {
        Intent intent = new Intent(this, MonthCardListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.add_txt)
    public void addCar() {
        // Request code 1 is the value onActivityResult checks before reloading the list.
        startActivityForResult(new Intent(this, CarRequestActivity.class), 1);
    }

    @OnClick(R.id.pay_txt)
    public void pay() {
        startActivity(new Intent(this, CarPayActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CarRequestActivity sets RESULT_OK only after a successful submit, so backing out of it
        // without submitting reloads nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mPresenter.requestList(true);
        }
    }

    class CarListAdapter extends BaseAdapter {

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
            ViewHolder holder;
            // A new row inflates list_view_car and keeps its ViewHolder in the tag; a recycled row
            // reuses that holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(CarListActivity.this).inflate(R.layout.list_view_car, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Fields are shown as given, with no formatting and only a fixed prefix. For example,
            // region B区 with location 012 becomes 车位：B区 012, and the validity line joins start and
            // end with 至.
            CarListBean bean = mList.get(position);
            holder.carNo.setText(bean.getCarNo());
            holder.status.setText(bean.getCarStatusStr());
            holder.name.setText("车主：" + bean.getUserName() + "  " + bean.getPhone());
            holder.area.setText("车位：" + bean.getRegion() + " " + bean.getCarLocation());
            holder.time.setText("有效期：" + bean.getStartTime() + " 至 " + bean.getEndTime());
            return convertView;
        }
    }

    /**
     * Holds the five TextViews of one list_view_car row, so getView looks them up only when the
     * row is first inflated.
     */
    class ViewHolder {
        TextView carNo;
        TextView status;
        TextView name;
        TextView area;
        TextView time;

        public ViewHolder(View view) {
            carNo = (TextView) view.findViewById(R.id.car_no_txt);
            status = (TextView) view.findViewById(R.id.status_txt);
            name = (TextView) view.findViewById(R.id.name_txt);
            area = (TextView) view.findViewById(R.id.area_txt);
            time = (TextView) view.findViewById(R.id.time_txt);
        }
    }
}
