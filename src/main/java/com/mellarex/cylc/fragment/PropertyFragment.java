/*
 * Lists the user's service applications, filtered by one of three review states chosen with three
 * tabs, and opens a detail screen for a tapped row. The presenter named by getPresenterClass
 * performs each request and reports back through the IPropertyView methods. onSuccess replaces
 * mList and refreshes PropertyAdapter, and cancelRefresh stops the pull indicator. The selected
 * tab lives in type, which each request sends along with the fixed status value. Requests go out
 * when the view is created, when a different tab is picked and on pull-down. onAttach must run
 * first, because the tab handlers and the adapter read colors and inflate rows through mContext.
 */
package com.mellarex.cylc.fragment;

import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.activity.ServiceDetailActivity;
import com.mellarex.cylc.base.BaseFragment;
import com.mellarex.cylc.model.bean.ServiceBean;
import com.mellarex.cylc.presenter.PropertyPresenter;
import com.mellarex.cylc.view.IPropertyView;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class PropertyFragment extends BaseFragment<PropertyPresenter, IPropertyView> implements IPropertyView {

    /**
     * Tab codes compared against type in the three click handlers and sent to the presenter as the
     * second requestList argument.
     */
    private static final int TYPE_NOT_AUDIT = 0;
    private static final int TYPE_HAS_THROUGH = 1;
    private static final int TYPE_HAS_REFUSED = 2;
    /**
     * Constant first argument of every requestList call in this class.
     */
    private static final int status = 1;
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;
    @BindView(R.id.not_audit_txt)
    TextView mNotAuditTxt;
    @BindView(R.id.not_audit_img)
    ImageView mNotAuditImg;
    @BindView(R.id.has_through_txt)
    TextView mHasThroughTxt;
    @BindView(R.id.has_through_img)
    ImageView mHasThroughImg;
    @BindView(R.id.has_refused_txt)
    TextView mHasRefusedTxt;
    @BindView(R.id.has_refused_img)
    ImageView mHasRefusedImg;
    @BindView(R.id.not_audit_layout)
    RelativeLayout mNotAuditLayout;
    @BindView(R.id.has_through_layout)
    RelativeLayout mHasThroughLayout;
    @BindView(R.id.has_refused_layout)
    RelativeLayout mHasRefusedLayout;

    private PropertyAdapter mAdapter;
    private Context mContext;
    /**
     * Backing list for PropertyAdapter; onSuccess replaces its contents in place, so the adapter
     * keeps reading the same list object.
     */
    private List<ServiceBean> mList = new ArrayList<>();


    /**
     * Starts at TYPE_NOT_AUDIT, so the first request and the guard in audit() both treat that tab
     * as already selected.
     */
    private int type = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_property, container, false);
        ButterKnife.bind(this, view);
        // initUI must come after bind because it dereferences mListView.
        initUI();
        // The third argument is true on this first load and on tab switches, and false only on
        // pull-down refresh.
        mPresenter.requestList(status, type, true);
        return view;
    }

    private void initUI() {
        // The list shows this view whenever the adapter reports zero rows, including after
        // onSuccess clears mList.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reloads the current tab; cancelRefresh is what ends the pull indicator
                // afterwards.
                mPresenter.requestList(status, type, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        mAdapter = new PropertyAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.not_audit_layout)
    public void audit() {
        // Re-tapping the selected tab does nothing, neither restyling nor requesting. Each handler
        // gives its own layout the activity background and theme text color, resets the other two
        // to white and the secondary text color, and shows only its own indicator image.
        if (type != TYPE_NOT_AUDIT) {
            mNotAuditLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_activity_background));
            mHasThroughLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
            mHasRefusedLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));

            mNotAuditTxt.setTextColor(mContext.getResources().getColor(R.color.color_theme));
            mHasThroughTxt.setTextColor(mContext.getResources().getColor(R.color.color_txt_2));
            mHasRefusedTxt.setTextColor(mContext.getResources().getColor(R.color.color_txt_2));

            mNotAuditImg.setVisibility(View.VISIBLE);
            mHasThroughImg.setVisibility(View.GONE);
            mHasRefusedImg.setVisibility(View.GONE);
            // Set before the request so this request and later pull-downs both use the new tab.
            type = 0;
            mPresenter.requestList(status, type, true);
        }
    }

    @OnClick(R.id.has_through_layout)
    public void through() {
        if (type != TYPE_HAS_THROUGH) {
            mNotAuditLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
            mHasThroughLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_activity_background));
            mHasRefusedLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));

            mNotAuditTxt.setTextColor(mContext.getResources().getColor(R.color.color_txt_2));
            mHasThroughTxt.setTextColor(mContext.getResources().getColor(R.color.color_theme));
            mHasRefusedTxt.setTextColor(mContext.getResources().getColor(R.color.color_txt_2));

            mNotAuditImg.setVisibility(View.GONE);
            mHasThroughImg.setVisibility(View.VISIBLE);
            mHasRefusedImg.setVisibility(View.GONE);
            // Example: from tab 0, a tap here sets type to 1 and calls requestList(1, 1, true); a
            // second tap is then ignored by the guard.
            type = 1;
            mPresenter.requestList(status, type, true);
        }
    }

    @OnClick(R.id.has_refused_layout)
    public void refused() {
        if (type != TYPE_HAS_REFUSED) {
            mNotAuditLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
            mHasThroughLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
            mHasRefusedLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_activity_background));

            mNotAuditTxt.setTextColor(mContext.getResources().getColor(R.color.color_txt_2));
            mHasThroughTxt.setTextColor(mContext.getResources().getColor(R.color.color_txt_2));
            mHasRefusedTxt.setTextColor(mContext.getResources().getColor(R.color.color_theme));

            mNotAuditImg.setVisibility(View.GONE);
            mHasThroughImg.setVisibility(View.GONE);
            mHasRefusedImg.setVisibility(View.VISIBLE);
            // Same pattern as the other two handlers, selecting code 2.
            type = 2;
            mPresenter.requestList(status, type, true);
        }
    }

    @Override
    protected Class<PropertyPresenter> getPresenterClass() {
        return PropertyPresenter.class;
    }

    @Override
    protected Class<IPropertyView> getViewClass() {
        return IPropertyView.class;
    }

    @Override
    public void cancelRefresh() {
        // Ends the pull indicator whether or not new data arrived.
        mListView.onRefreshComplete();
    }

    @Override
    public void onSuccess(List<ServiceBean> data) {
        // Null or empty data clears the list, so the empty view shows instead of rows left over
        // from the previous tab.
        if (data != null && data.size() > 0) {
            mList.clear();
            mList.addAll(data);
        } else {
            mList.clear();
        }
        mAdapter.notifyDataSetChanged();
    }

    class PropertyAdapter extends BaseAdapter {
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
            // The row position doubles as its id, so ids are not stable across reloads.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A new row builds its ViewHolder once and stores it as the tag, and a recycled row
            // reuses it. initItem then overwrites every holder view, so nothing from the row's
            // earlier item remains.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.list_view_my_service, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            initItem(holder, i);
            return view;
        }

        private void initItem(ViewHolder holder, final int position) {
            // Only the first picture is shown, and getPicList must not return null; both branches
            // set the same error drawable as a fallback.
            if (mList.get(position).getPicList().size() > 0) {
                Glide.with(mContext).load(mList.get(position).getPicList().get(0)).error(R.mipmap.user_head_default).into(holder.mImg);
            } else {
                Glide.with(mContext).load("").error(R.mipmap.user_head_default).into(holder.mImg);
            }
            holder.mName.setText(mList.get(position).getRegion_name());
            holder.mContent.setText(mList.get(position).getContent());
            holder.mTime.setText(mList.get(position).getCreatetimeStr());

            int typeid = mList.get(position).getTypeid();
            // typeid picks the status label: 0 gets its own text in red and 1 its own text in the
            // theme color. Any other value, not only 2, gets the third text in red.
            if (typeid == 0) {
                holder.mStatus.setText("未审核");
                holder.mStatus.setTextColor(getResources().getColor(R.color.color_red));
            } else if (typeid == 1) {
                holder.mStatus.setText("已通过");
                holder.mStatus.setTextColor(getResources().getColor(R.color.color_theme));
            } else {
                holder.mStatus.setText("已拒绝");
                holder.mStatus.setTextColor(getResources().getColor(R.color.color_red));
            }

            // Each bind sets a fresh listener that replaces the one from the row's previous item.
            // The bean is read from mList at tap time, so the row sends whatever sits at that
            // position then. putExtra with a bean requires ServiceBean to be Serializable or
            // Parcelable.
            holder.mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ServiceBean bean = mList.get(position);
                    Intent intent = new Intent(mContext, ServiceDetailActivity.class);
                    intent.putExtra("data", bean);
                    mContext.startActivity(intent);
                }
            });
        }
    }


    /**
     * Caches the row's child views so getView does not search the row again on each bind.
     */
    class ViewHolder {
        private final ImageView mImg;
        private final TextView mName;
        private final TextView mContent;
        private final TextView mStatus;
        private final TextView mTime;
        private final LinearLayout mLayout;

        public ViewHolder(View view) {
            mImg = (ImageView) view.findViewById(R.id.apply_img);
            mName = (TextView) view.findViewById(R.id.apply_name);
            mContent = (TextView) view.findViewById(R.id.apply_content);
            mStatus = (TextView) view.findViewById(R.id.apply_status);
            mTime = (TextView) view.findViewById(R.id.apply_time);
            mLayout = (LinearLayout) view.findViewById(R.id.layout);
        }
    }
}
