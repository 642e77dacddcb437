/*
 * Lists the group-buy offers. onCreate attaches an adapter over mList and asks the presenter for
 * the list, and setListView replaces the list's contents and refreshes the adapter. Each row shows
 * the offer's image, title, description, group size, end time and per-item price.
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

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.GroupBuyListBean;
import com.mellarex.cylc.presenter.GroupBuyPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IGroupBuyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 特色团购: the open group-buy offers. A row opens GroupBuyDetailFirstActivity with the offer's
 * tuanId.
 */
public class GroupBuyActivity extends BaseActivity<GroupBuyPresenter, IGroupBuyView> implements IGroupBuyView {

    @BindView(R.id.group_buy_list)
    ListView mListView;

    private GroupBuyAdapter mAdapter;

    /**
     * The adapter reads this list directly, and it stays the same object, so the adapter never
     * needs to be set again.
     */
    private List<GroupBuyListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_buy);
        ButterKnife.bind(this);
        initTitleBar("特色团购");
        mAdapter = new GroupBuyAdapter();
        mListView.setAdapter(mAdapter);
        mPresenter.requestGroupBuyList();
    }

    @Override
    protected Class<GroupBuyPresenter> getPresenterClass() {
        return GroupBuyPresenter.class;
    }

    @Override
    protected Class<IGroupBuyView> getViewClass() {
        return IGroupBuyView.class;
    }

    @Override
    public void setListView(List<GroupBuyListBean> list) {
        // Clearing and then adding keeps mList's identity, and the entries are copied over, so
        // later changes to the passed list don't reach the adapter.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    class GroupBuyAdapter extends BaseAdapter {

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
            // Ids are plain positions, so they don't stay the same for an offer across refreshes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a new row is inflated and its ViewHolder stored as its tag only
            // when no convertView is given; otherwise the stored holder is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(GroupBuyActivity.this).inflate(R.layout.list_view_group_buy, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final GroupBuyListBean bean = mList.get(position);
            // The listener is set again on every bind, so a recycled row opens the offer now at
            // this position rather than the one it showed before.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(GroupBuyActivity.this, GroupBuyDetailFirstActivity.class);
                    intent.putExtra(GroupBuyDetailFirstActivity.KEY_ID, bean.getId());
                    startActivity(intent);
                }
            });
            Glide.with(GroupBuyActivity.this).load(bean.getThumb()).into(holder.img);
            holder.title.setText(bean.getTitle());
            holder.desc.setText(bean.getDescription());
            // Group size with a suffix; e.g. num 5 shows "5人团".
            holder.count.setText(bean.getNum() + "人团");
            holder.time.setText(bean.getEndTimeStr() + "截止");
            // The group price is marketPrice, as on the order and group screens.
            holder.price.setText(StringUtil.formatMoney(bean.getMarketPrice()) + "/件");
            return convertView;
        }
    }

    /**
     * Holds a row's views, looked up once per inflated row so later binds skip findViewById.
     */
    class ViewHolder {
        LinearLayout layout;
        ImageView img;
        TextView title, desc, count, time, price;

        public ViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            img = (ImageView) view.findViewById(R.id.goods_img);
            title = (TextView) view.findViewById(R.id.goods_title_txt);
            desc = (TextView) view.findViewById(R.id.desc_txt);
            count = (TextView) view.findViewById(R.id.count_txt);
            time = (TextView) view.findViewById(R.id.time_txt);
            price = (TextView) view.findViewById(R.id.price_txt);
        }
    }
}
