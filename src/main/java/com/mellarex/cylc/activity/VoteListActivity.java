/*
 * Shows a pull-to-refresh list of vote forms that it gets from VoteListPresenter. onCreate binds
 * the views, sets up the list with an empty view and pull-down-only refresh, then calls
 * requestList(true); a pull-down gesture calls requestList(false). The presenter reports back
 * through onSuccess, which refills the shared mList and notifies the adapter, and through
 * completeRefresh, which stops the refresh indicator. VoteAdapter reads mList by index and
 * recycles rows through ViewHolder tags. Tapping a row opens VoteActivity with that row's bean
 * under the "data" extra.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.VoteFormBean;
import com.mellarex.cylc.presenter.VoteListPresenter;
import com.mellarex.cylc.view.IVoteListView;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class VoteListActivity extends BaseActivity<VoteListPresenter, IVoteListView> implements IVoteListView {

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;
    /**
     * The only source of rows for VoteAdapter. onSuccess clears and refills this same list instead
     * of assigning a new one, and every adapter method reads it by position.
     */
    private List<VoteFormBean> mList = new ArrayList<>();
    private VoteAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_votelist);
        // Binding has to follow setContentView so that mListView resolves; initListView uses that
        // field right away.
        ButterKnife.bind(this);
        initTitleBar("投票统计");
        initListView();
        // Runs after initListView so mAdapter already exists when onSuccess calls
        // notifyDataSetChanged.
        mPresenter.requestList(true);
    }

    private void initListView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // PULL_FROM_START turns on only the pull-down gesture, so only onPullDownToRefresh below
        // does any work.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A refresh passes false, while the first load in onCreate passes true.
                mPresenter.requestList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new VoteAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<VoteListPresenter> getPresenterClass() {
        return VoteListPresenter.class;
    }

    @Override
    protected Class<IVoteListView> getViewClass() {
        return IVoteListView.class;
    }

    @Override
    public void onSuccess(List<VoteFormBean> items) {
        // Clearing before addAll makes a refresh replace the rows instead of appending to them. An
        // empty items list leaves the empty view showing, and a null list makes addAll throw
        // NullPointerException.
        mList.clear();
        mList.addAll(items);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void completeRefresh() {
        mListView.onRefreshComplete();
    }

    class VoteAdapter extends BaseAdapter {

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
            // The id is just the position, so ids do not stay stable for an item across refreshes.
            return position;
        }

        @Override
        public View getView(int position, View convert, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when there is no recycled view; the holder is stored in the
            // tag so recycled rows skip the findViewById lookups.
            if (convert == null) {
                // Passing the parent with attachToRoot false applies the parent's layout params
                // without adding the row to it; the ListView attaches it later.
                convert = LayoutInflater.from(VoteListActivity.this).inflate(R.layout.list_view_voteform, parent, false);
                holder = new ViewHolder(convert);
                convert.setTag(holder);
            } else {
                holder = (ViewHolder) convert.getTag();
            }
            inititem(holder, position);
            return convert;
        }

        private void inititem(ViewHolder holder, final int position) {
            holder.mTitle.setText(mList.get(position).getTitle());
            // Joins the start and end times with a tilde, so a start of "a" and an end of "b"
            // display as "a~b".
            holder.mTime.setText(mList.get(position).getStime() + "~" + mList.get(position).getEtime());
            holder.mNumber.setText("实选人数:" + mList.get(position).getCount() + "人");
            // A new listener is set on every bind. It captures position and reads mList at click
            // time, so after a refresh it opens whatever item is at that index at that moment.
            holder.mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VoteListActivity.this, VoteActivity.class);
                    intent.putExtra("data", mList.get(position));
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Caches the four child views of one inflated row, looked up once when the row is created.
     */
    class ViewHolder {
        private final TextView mTitle;
        private final TextView mTime;
        private final TextView mNumber;
        private final LinearLayout mLayout;

        public ViewHolder(View view) {
            mTitle = (TextView) view.findViewById(R.id.title);
            mTime = (TextView) view.findViewById(R.id.time);
            mNumber = (TextView) view.findViewById(R.id.number);
            mLayout = (LinearLayout) view.findViewById(R.id.layout);
        }
    }

}
