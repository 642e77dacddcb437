package com.mellarex.cylc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.bumptech.glide.Glide;
import com.daimajia.swipe.SwipeLayout;
import com.mellarex.cylc.R;
import com.mellarex.cylc.activity.SpikeDetailActivity;
import com.mellarex.cylc.base.BaseFragment;
import com.mellarex.cylc.presenter.SpikePresenter;
import com.mellarex.cylc.utils.LogUtil;
import com.mellarex.cylc.view.ISpikeView;
import com.mellarex.cylc.widget.glide.GlideCircleTransform;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 *  消息 Fragment
 */
public class SpikeFragment extends BaseFragment<SpikePresenter, ISpikeView> implements ISpikeView {

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    private SpikeListAdapter mAdapter;
    private Unbinder unbinder;
    /**
     * The adapter reads only this list, and setList refills it in place, so the adapter and this
     * field always share one list.
     */
    private List<Conversation> mList = new ArrayList<Conversation>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_spike, null);
        unbinder = ButterKnife.bind(this, view);
        initListView();
        // This pairs with the unregister in onDestroyView, so message events reach
        // onEventMainThread only while the view exists.
        JMessageClient.registerEventReceiver(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The conversation list reloads on every resume, including on return from
        // SpikeDetailActivity, so unread counts and last messages are current.
        mPresenter.requestSpikeList();
    }

    private void initListView() {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestSpikeList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new SpikeListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings made in onCreateView. The receiver is removed here too,
        // so no event touches views that are gone.
        unbinder.unbind();
        JMessageClient.unRegisterEventReceiver(this);
    }

    /**
     * 收到信息
     * @param event
     */
    public void onEventMainThread(MessageEvent event){
        // Only text messages trigger a reload. Every event notification type falls to default and
        // is ignored, as are other content types.
        Message msg = event.getMessage();
        switch (msg.getContentType()) {
            case text:
                //处理文字消息
                mPresenter.requestSpikeList();
                break;
            case eventNotification:
                //处理事件消息
                EventNotificationContent eventNotificationContent = (EventNotificationContent) msg.getContent();
                switch (eventNotificationContent.getEventNotificationType()) {
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 通知栏点击事件回调
     * @param event
     */
    public void onEvent(NotificationClickEvent event){
    }

    @Override
    protected Class<SpikePresenter> getPresenterClass() {
        return SpikePresenter.class;
    }

    @Override
    protected Class<ISpikeView> getViewClass() {
        return ISpikeView.class;
    }

    @Override
    public void setList(List<Conversation> list) {
        // A null list is ignored. The rows and the refresh indicator then stay as they are,
        // because onRefreshComplete runs only in this branch.
        if (list != null) {
            mList.clear();
            mList.addAll(list);
            mAdapter.notifyDataSetInvalidated();
            // The indicator closes 10 ms later on a Handler tied to the calling thread's Looper,
            // so this must be called on a thread that has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtil.logD(Thread.currentThread().getName());
                    mListView.onRefreshComplete();
                }
            }, 10);
        }
    }

    /**
     * Adapter over mList. An item's id is simply its position.
     */
    class SpikeListAdapter extends BaseAdapter {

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
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.list_view_spike, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            initItem(holder, position);

            return convertView;
        }

        private void initItem(ViewHolder holder, int position) {

            final Conversation bean = mList.get(position);
            // Rows are recycled, so a swipe left open on the row's previous item is closed before
            // the new item is bound.
            holder.swipeLayout.close();

            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on an opened row only closes it. Only a closed row opens the detail
                    // screen, with the conversation's target id under "key_target_id".
                    if(holder.swipeLayout.getOpenStatus() == SwipeLayout.Status.Open){
                        holder.swipeLayout.close();
                    }else {
                        Intent intent = new Intent(getActivity(), SpikeDetailActivity.class);
                        intent.putExtra("key_target_id", bean.getTargetId());
                        startActivity(intent);
                    }
                }
            });

            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.swipeLayout.close();
                    // The row leaves mList only when the SDK reports the conversation deleted.
                    // position is the value captured when this row was last bound.
                    boolean isSuccess = JMessageClient.deleteSingleConversation(bean.getTargetId(),
                            "YOUR_JPUSH_APP_KEY");
                    if (isSuccess) {
                        mList.remove(position);
                        notifyDataSetChanged();
                    }
                }
            });

            holder.constant.setText(bean.getLatestText());
            // Shows month, day and 24-hour time with no year, e.g. "03-07 14:05", in the default
            // time zone.
            holder.time.setText(new SimpleDateFormat("MM-dd HH:mm").format(bean.getLastMsgDate()));

            JMessageClient.getUserInfo(bean.getTargetId(), "YOUR_JPUSH_APP_KEY", new GetUserInfoCallback() {
                @Override
                public void gotResult(int responseCode, String description, UserInfo userInfo) {
                    // Name and avatar are set only for responseCode 0. Otherwise the holder's name
                    // and image are left untouched.
                    if (responseCode == 0){
                        holder.name.setText(userInfo.getNickname());
                        Glide.with(getActivity())
                                .load(userInfo.getAddress())
                                .transform(new GlideCircleTransform(getActivity()))
                                .placeholder(R.mipmap.user_head_default)
                                .error(R.mipmap.user_head_default)
                                .into(holder.img);
                    }
                }
            });

            // INVISIBLE, not GONE, keeps the badge's space, so rows with zero unread line up with
            // the others.
            if (bean.getUnReadMsgCnt() == 0) {
                holder.readCount.setVisibility(View.INVISIBLE);
            } else {
                holder.readCount.setVisibility(View.VISIBLE);
                holder.readCount.setText(String.valueOf(bean.getUnReadMsgCnt()));
            }
        }
    }

    /**
     * Stored as the row view's tag. All these ids must exist in list_view_spike.
     */
    class ViewHolder {
        RelativeLayout layout;
        ImageView img;
        TextView name;
        TextView constant;
        TextView time;
        TextView readCount;
        RelativeLayout deleteLayout;
        SwipeLayout swipeLayout;

        public ViewHolder(View view) {
            layout = (RelativeLayout) view.findViewById(R.id.layout);
            img = (ImageView) view.findViewById(R.id.head_img);
            name = (TextView) view.findViewById(R.id.name_txt);
            constant = (TextView) view.findViewById(R.id.content_txt);
            time = (TextView) view.findViewById(R.id.time_txt);
            readCount = (TextView) view.findViewById(R.id.unread_count_txt);
            deleteLayout = (RelativeLayout) view.findViewById(R.id.delete_layout);
            swipeLayout = (SwipeLayout) view.findViewById(R.id.swipe_layout);
        }
    }

}
