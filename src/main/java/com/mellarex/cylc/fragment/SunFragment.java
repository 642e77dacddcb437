/*
 * Shows a pull-to-refresh list of ServiceBean records filtered by one of three audit tabs, and
 * opens a detail screen when a row is tapped. The presenter is asked for data with the fixed
 * status value and the current tab's type, and answers through onSuccess, which replaces the
 * shared mList that the inner adapter reads. The tab handlers, the pull-down listener and the
 * first load all read the same type field, so a refresh always reloads the tab that is
 * highlighted. ButterKnife must bind the views before initUI runs, because initUI uses the bound
 * list view.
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
import com.mellarex.cylc.presenter.SunPresenter;
import com.mellarex.cylc.view.ISunView;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class SunFragment extends BaseFragment<SunPresenter, ISunView> implements ISunView {

    /**
     * Sent unchanged as the first argument of every requestList call; no tab changes it.
     */
    private static final int status = 2;

    /**
     * Tab codes stored in type and passed to the presenter; the handlers compare against them to
     * skip a tap on the tab that is already selected.
     */
    private static final int TYPE_NOT_AUDIT = 0;
    private static final int TYPE_HAS_THROUGH = 1;
    private static final int TYPE_HAS_REFUSED = 2;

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

    /**
     * Saved in onAttach and used by the tab handlers for colors and by the adapter for inflating,
     * image loading and starting the detail activity, so those paths expect the fragment to be
     * attached.
     */
    private Context mContext;
    private PropertyAdapter mAdapter;
    /**
     * The one list the adapter reads; onSuccess clears and refills it in place instead of
     * replacing the reference.
     */
    private List<ServiceBean> mList = new ArrayList<>();
    /**
     * Starts on the first tab, which matches the first request made in onCreateView.
     */
    private int type = TYPE_NOT_AUDIT;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_property, container, false);
        // Binding first fills mListView and the tab views; initUI and the tab handlers would hit
        // null fields without it.
        ButterKnife.bind(this, view);
        initUI();
        // The first load uses the default tab and passes true, as tab switches do; only pull-down
        // passes false.
        mPresenter.requestList(status, type, true);
        return view;
    }

    private void initUI() {
        // Inflated with no parent; the list view shows it whenever the adapter reports zero rows,
        // for example after onSuccess clears the list.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Only pulling down from the top is enabled, so of the two callbacks below only
        // onPullDownToRefresh is reached.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reads type when the pull happens, so the refresh reloads whichever tab is
                // selected at that moment.
                mPresenter.requestList(status, type, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        // Set after the listener and empty view so the list has both before any data arrives.
        mAdapter = new PropertyAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.not_audit_layout)
    public void audit() {
        // A tap on the tab that is already selected does nothing and sends no new request.
        if (type != TYPE_NOT_AUDIT) {
            // The selected tab gets the activity background, theme-colored text and a visible
            // indicator image; the other two are reset to white, the secondary text color and a
            // hidden image.
            mNotAuditLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_activity_background));
            mHasThroughLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_white));
            mHasRefusedLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_white));
            mNotAuditTxt.setTextColor(mContext.getResources().getColor(R.color.color_theme));
            mHasThroughTxt.setTextColor(mContext.getResources().getColor(R.color.color_txt_2));
            mHasRefusedTxt.setTextColor(mContext.getResources().getColor(R.color.color_txt_2));
            mNotAuditImg.setVisibility(View.VISIBLE);
            mHasThroughImg.setVisibility(View.GONE);
            mHasRefusedImg.setVisibility(View.GONE);
            // type is updated before the request so both this call and later pull-downs use the
            // new tab.
            type = TYPE_NOT_AUDIT;
            mPresenter.requestList(status, type, true);
        }

    }

    @OnClick(R.id.has_through_layout)
    public void through() {
        // Same pattern as audit, with the second tab highlighted and the other two reset.
        if (type != TYPE_HAS_THROUGH) {
            mNotAuditLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_white));
            mHasThroughLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_activity_background));
            mHasRefusedLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_white));
            mNotAuditTxt.setTextColor(mContext.getResources().getColor(R.color.color_txt_2));
            mHasThroughTxt.setTextColor(mContext.getResources().getColor(R.color.color_theme));
            mHasRefusedTxt.setTextColor(mContext.getResources().getColor(R.color.color_txt_2));
            mNotAuditImg.setVisibility(View.GONE);
            mHasThroughImg.setVisibility(View.VISIBLE);
            mHasRefusedImg.setVisibility(View.GONE);
            type = TYPE_HAS_THROUGH;
            mPresenter.requestList(status, type, true);
        }
    }

    @OnClick(R.id.has_refused_layout)
    public void refused() {
        // Same pattern as audit, with the third tab highlighted and the other two reset.
        if (type != TYPE_HAS_REFUSED) {
            mNotAuditLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_white));
            mHasThroughLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_white));
            mHasRefusedLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_activity_background));
            mNotAuditTxt.setTextColor(mContext.getResources().getColor(R.color.color_txt_2));
            mHasThroughTxt.setTextColor(mContext.getResources().getColor(R.color.color_txt_2));
            mHasRefusedTxt.setTextColor(mContext.getResources().getColor(R.color.color_theme));
            mNotAuditImg.setVisibility(View.GONE);
            mHasThroughImg.setVisibility(View.GONE);
            mHasRefusedImg.setVisibility(View.VISIBLE);
            type = TYPE_HAS_REFUSED;
            mPresenter.requestList(status, type, true);
        }
    }

    @Override
    protected Class<SunPresenter> getPresenterClass() {
        return SunPresenter.class;
    }

    @Override
    protected Class<ISunView> getViewClass() {
        return ISunView.class;
    }

    @Override
    public void cancelRefresh() {
        // Ends the pull-down indicator; the presenter calls this through the view interface.
        mListView.onRefreshComplete();
    }

    @Override
    public void onSuccess(List<ServiceBean> items) {
        // A null or empty result still clears the list, so rows from an earlier tab never stay on
        // screen and the empty view appears instead.
        if (items != null && items.size() > 0) {
            mList.clear();
            mList.addAll(items);
        } else {
            mList.clear();
        }
        // Redraws rows from the updated mList in either branch.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Exposes mList as rows; each row is built by initItem from the item at the same index.
     */
    class PropertyAdapter extends BaseAdapter {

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
            // The row index itself serves as the id, so ids are only unique within the current
            // contents.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // A new row is inflated and its ViewHolder stored as the tag only when there is no
            // recycled view; a recycled row reuses the holder from its tag and skips the lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_view_my_service, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            initItem(holder, position);

            return convertView;
        }

        private void initItem(ViewHolder holder, final int position) {
            // Loads the first picture of the item when it has any; otherwise a load is still
            // started on the same image view with the same error image, so a recycled row's
            // earlier request is replaced in both cases.
            if (mList.get(position).getPicList().size() > 0) {
                Glide.with(mContext)
                        .load(mList.get(position).getPicList().get(0))
                        .error(R.mipmap.user_head_default)
                        .into(holder.mImg);
            }else {
                Glide.with(mContext)
                        .load("")
                        .error(R.mipmap.user_head_default)
                        .into(holder.mImg);
            }

            holder.mName.setText(mList.get(position).getRegion_name());
            holder.mContent.setText(mList.get(position).getContent());
            holder.mTime.setText(mList.get(position).getCreatetimeStr());

            // Label and color come from typeid: 0 gives the first label in red, 1 the second in
            // the theme color, and every other value the third label in red.
            int typeid = mList.get(position).getTypeid();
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

            // A new listener is set on every bind, replacing the one from the row's earlier use;
            // it reads mList at tap time, so it opens whatever item sits at that index when the
            // row is tapped.
            holder.mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ServiceBean bean = mList.get(position);
                    Intent intent = new Intent(mContext, ServiceDetailActivity.class);
                    // The whole bean is passed under the key "data", which compiles only because
                    // ServiceBean fits one of the Intent extra overloads.
                    intent.putExtra("data", bean);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Holds the six child views of one row, found once when the row is inflated so rebinding does
     * not search the layout again.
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
