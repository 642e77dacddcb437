/*
 * Shows a one-to-one chat with the user whose id arrives in the intent extra KEY_ID, using the
 * JMessage client. onCreate binds views, fetches the peer's profile for the title, asks the
 * presenter for the history and registers for JMessage events. The presenter answers through
 * setList or appendList, which fill the shared mList that SpikeDetailAdapter renders as received
 * (left) or sent (right) rows. Incoming text events and successful sends both trigger a fresh
 * requestList, so the list is reloaded rather than patched. SoftKeyBoardListener watches the
 * window's visible height and lifts the input bar by the keyboard height while the keyboard is
 * shown.
 */
package com.mellarex.cylc.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.bumptech.glide.Glide;
import com.nineoldandroids.view.ViewHelper;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.presenter.SpikeDetailPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.ISpikeDetailView;
import com.mellarex.cylc.widget.glide.GlideCircleTransform;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SpikeDetailActivity extends BaseActivity<SpikeDetailPresenter, ISpikeDetailView> implements ISpikeDetailView {
    /**
     * Intent extra read once in onCreate into mTargetId, which every profile lookup, history
     * request and outgoing message then uses.
     */
    public static final String KEY_ID = "key_target_id";

    @BindView(R.id.root_layout)
    LinearLayout mLayout;
    @BindView(R.id.talk_layout)
    LinearLayout mTalkLayout;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.delete_img)
    ImageView mDeleteImg;
    @BindView(R.id.select_layout)
    RelativeLayout mSelectLayout;
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;
    private SpikeDetailAdapter mAdapter;
    /**
     * Backing list shared by the adapter and the presenter callbacks; setList refills it in place
     * and appendList adds to its end, so the adapter always reads this same instance.
     */
    private List<Message> mList = new ArrayList<>();
    private String mTargetId;
    /**
     * Set only when the profile lookup in onCreate succeeds; otherwise it stays null and the title
     * bar is not given a nickname.
     */
    private UserInfo mUserInfo;

    @Override
    protected void onDestroy() {
        // Removes the event receiver added in onCreate, so JMessage stops delivering
        // onEventMainThread calls to a destroyed activity.
        super.onDestroy();
        JMessageClient.unRegisterEventReceiver(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spike_detail);
        ButterKnife.bind(this);
        // A missing extra gives null here, and that null is then passed to the profile lookup, the
        // presenter and any message sent.
        mTargetId = getIntent().getStringExtra(KEY_ID);
        //获取对方的用户信息
        JMessageClient.getUserInfo(mTargetId, "YOUR_JPUSH_APP_KEY", new GetUserInfoCallback() {
            @Override
            public void gotResult(int status, String desc, UserInfo info) {
                // Status 0 means success; any other status leaves the title unchanged and
                // mUserInfo null.
                if (status == 0) {
                    mUserInfo = info;
                    initTitleBar(mUserInfo.getNickname());
                }
            }
        });
        initEditText(mEdit, mDeleteImg);
        initListView();
        // The result comes back through setList or appendList, which use mAdapter, so initListView
        // has to run before this request.
        mPresenter.requestList(mTargetId);
        // After registration JMessage calls onEventMainThread and onEvent on this activity until
        // onDestroy unregisters it.
        JMessageClient.registerEventReceiver(this);
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // A negative translation moves the input bar up by the reported keyboard height,
                // e.g. a 700px keyboard gives translationY -700.
                ViewHelper.setTranslationY(mTalkLayout, 0-height);
            }

            @Override
            public void keyBoardHide(int height) {
                ViewHelper.setTranslationY(mTalkLayout, 0);
            }
        });
    }

    /**
     * Keeps the clear icon in step with focus and content: it shows only while the field is
     * focused and non-empty, and tapping it empties the field, which fires afterTextChanged and
     * hides the icon again.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!StringUtil.isNull(edit.getText().toString())) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text can change while the field is unfocused, e.g. when it is cleared after a
                // send, so the icon is shown only with focus but hidden whenever the field is
                // empty.
                if (!StringUtil.isNull(edit.getText().toString())) {
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                // Each edit re-evaluates whether the send area is enabled.
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit.setText("");
            }
        });
    }

    /**
     * With text, the send area is clickable and uses the selector background; with an empty field
     * it is made non-clickable and given the disabled background.
     */
    private void initBtn() {
        if (StringUtil.isNull(mEdit.getText().toString())) {
            mSelectLayout.setClickable(false);
            mSelectLayout.setBackgroundResource(R.drawable.common_btn_unable_shape);
        } else {
            mSelectLayout.setClickable(true);
            mSelectLayout.setBackgroundResource(R.drawable.common_btn_selector);
        }
    }



    private void initListView() {
        // Pull gestures are turned off, so pulling the list does not reach the empty refresh
        // callbacks below.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new SpikeDetailAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<SpikeDetailPresenter> getPresenterClass() {
        return SpikeDetailPresenter.class;
    }

    @Override
    protected Class<ISpikeDetailView> getViewClass() {
        return ISpikeDetailView.class;
    }

    /**
     * JMessage calls this on the main thread for each incoming message. A text message causes a
     * full reload of the conversation through the presenter instead of inserting the one message;
     * event notifications and any other content type leave the list unchanged.
     */
    public void onEventMainThread(MessageEvent event) {
        Message msg = event.getMessage();
        switch (msg.getContentType()) {
            case eventNotification:
                EventNotificationContent eventNotificationContent = (EventNotificationContent) msg.getContent();
                switch (eventNotificationContent.getEventNotificationType()) {
                    default:
                        break;
                }
                break;
            case text:
                mPresenter.requestList(mTargetId);
                break;
        }
    }

    /**
     * Taps on a system notification arrive here and are ignored.
     */
    public void onEvent(NotificationClickEvent event) {
    }

    @Override
    public void setList(final List<Message> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetInvalidated();
        ListView listView = mListView.getRefreshableView();
        listView.setSelection(mAdapter.getCount() - 1);
    }

    @Override
    public void appendList(Message message) {
        mList.add(message);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.select_layout)
    public void sendMsg() {
        if (!StringUtil.isNull(mEdit.getText().toString())) {
            final Message message = JMessageClient.createSingleTextMessage(mTargetId, "YOUR_JPUSH_APP_KEY", mEdit.getText().toString());
            // 发送消息回调
            message.setOnSendCompleteCallback(new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    if (i == 0) {
                        cancelKeyBoard();
                        mEdit.setText("");
                        mPresenter.requestList(mTargetId);
                    }
                }
            });
            JMessageClient.sendMessage(message);
        }
    }

    @OnClick(R.id.root_layout)
    public void cancelKeyBoard() {
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
        manager.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    /**
     * Row views of a sent-message row from list_view_spike_right, stored as the row's tag so a
     * recycled row skips the findViewById lookups.
     */
    class ViewHolderSender {
        LinearLayout layout;
        TextView timeTxt;
        ImageView headImg;
        TextView contentTxt;

        public ViewHolderSender(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            timeTxt = (TextView) view.findViewById(R.id.time_txt);
            headImg = (ImageView) view.findViewById(R.id.head_img);
            contentTxt = (TextView) view.findViewById(R.id.content_txt);
        }
    }

    /**
     * Row views of a received-message row from list_view_spike_left, stored as the row's tag in
     * the same way as ViewHolderSender.
     */
    class ViewHolderReceive {
        LinearLayout layout;
        TextView timeTxt;
        ImageView headImg;
        TextView contentTxt;

        public ViewHolderReceive(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            timeTxt = (TextView) view.findViewById(R.id.time_txt);
            headImg = (ImageView) view.findViewById(R.id.head_img);
            contentTxt = (TextView) view.findViewById(R.id.content_txt);
        }
    }

    class SpikeDetailAdapter extends BaseAdapter {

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
            return i;
        }

        @Override
        public int getViewTypeCount() {
            // Two row layouts: getItemViewType gives 0 for received and 1 for sent. The list view
            // only hands back a recycled row of the same type, which is what makes the holder
            // casts in getView valid.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Any direct value other than receive or send keeps the default 0 and is drawn as a
            // received row.
            int type = 0;
            switch (mList.get(position).getDirect()) {
                case receive:
                    type = 0;
                    break;
                case send:
                    type = 1;
                    break;
            }
            return type;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated and given its holder as tag, while a recycled row reuses its
            // tag; both paths then fill the holder from the message at position i.
            if (view == null) {
                switch (getItemViewType(i)) {
                    case 0:
                        view = LayoutInflater.from(SpikeDetailActivity.this).inflate(R.layout.list_view_spike_left, null);
                        ViewHolderReceive receiver = new ViewHolderReceive(view);
                        view.setTag(receiver);
                        initReceive(receiver, i);
                        break;
                    case 1:
                        view = LayoutInflater.from(SpikeDetailActivity.this).inflate(R.layout.list_view_spike_right, null);
                        ViewHolderSender sender = new ViewHolderSender(view);
                        view.setTag(sender);
                        initSender(sender, i);
                        break;
                }
            } else {
                switch (getItemViewType(i)) {
                    case 0:
                        ViewHolderReceive receiver = (ViewHolderReceive) view.getTag();
                        initReceive(receiver, i);
                        break;
                    case 1:
                        ViewHolderSender sender = (ViewHolderSender) view.getTag();
                        initSender(sender, i);
                        break;
                }
            }
            return view;
        }

        /**
         * Fills a received row with the creation time as month-day and time, the "text" field of
         * the content's JSON, and an avatar loaded asynchronously. optString returns an empty
         * string when there is no "text" key, so non-text messages show blank content.
         */
        private void initReceive(final ViewHolderReceive receive, int position) {
            Message message = mList.get(position);
            receive.timeTxt.setText(new SimpleDateFormat("MM-dd  HH:mm:ss").format(message.getCreateTime()) + "");
            try {
                JSONObject messageObject = new JSONObject(message.getContent().toJson());
                if (messageObject != null) {
                    String content = messageObject.optString("text");
                    receive.contentTxt.setText(content);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The avatar comes from a profile lookup per row, keyed by the sender's id. Glide
            // loads the profile's address as the image source, cropped to a circle, with the
            // default head shown while loading or on error. A non-zero status leaves the image
            // untouched.
            JMessageClient.getUserInfo(message.getFromID(), "YOUR_JPUSH_APP_KEY", new GetUserInfoCallback() {
                @Override
                public void gotResult(int i, String s, UserInfo userInfo) {
                    if (i == 0) {
                        Glide.with(SpikeDetailActivity.this).load(userInfo.getAddress()).transform(new GlideCircleTransform(SpikeDetailActivity.this)).placeholder(R.mipmap.user_head_default).error(R.mipmap.user_head_default).into(receive.headImg);
                    }
                }
            });
        }

        /**
         * Same steps as initReceive for a sent row, except that the profile lookup passes a
         * different app key string.
         */
        private void initSender(final ViewHolderSender sender, int position) {
            Message message = mList.get(position);
            sender.timeTxt.setText(new SimpleDateFormat("MM-dd  HH:mm:ss").format(message.getCreateTime()) + "");
            try {
                JSONObject messageObject = new JSONObject(message.getContent().toJson());
                if (messageObject != null) {
                    String content = messageObject.optString("text");
                    sender.contentTxt.setText(content);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JMessageClient.getUserInfo(message.getFromID(), "YOUR_SENDER_JPUSH_APP_KEY", new GetUserInfoCallback() {
                @Override
                public void gotResult(int i, String s, UserInfo userInfo) {
                    if (i == 0) {
                        Glide.with(SpikeDetailActivity.this).load(userInfo.getAddress()).transform(new GlideCircleTransform(SpikeDetailActivity.this)).placeholder(R.mipmap.user_head_default).error(R.mipmap.user_head_default).into(sender.headImg);
                    }
                }
            });
        }
    }

    /**
     * Detects the soft keyboard by reading the decor view's visible display frame on every global
     * layout pass. The first pass records a baseline height, and later passes compare against the
     * last recorded height.
     */
    public static class SoftKeyBoardListener {
        private View rootView;
        /**
         * Last recorded visible height; 0 means no baseline has been taken yet.
         */
        int rootViewVisibleHeight;
        private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

        public SoftKeyBoardListener(Activity activity) {
            rootView = activity.getWindow().getDecorView();
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    rootView.getWindowVisibleDisplayFrame(r);
                    int visibleHeight = r.height();
                    // First layout pass: store the baseline and report nothing.
                    if (rootViewVisibleHeight == 0) {
                        rootViewVisibleHeight = visibleHeight;
                        return;
                    }
                    if (rootViewVisibleHeight == visibleHeight) {
                        return;
                    }
                    // a change of more than 200px in visible height counts as the keyboard showing or hiding
                    if (rootViewVisibleHeight - visibleHeight > 200) {
                        // A shrink of more than 200px counts as the keyboard showing, e.g. going
                        // from 1800 to 1100 reports 700 and stores 1100 as the new reference.
                        if (onSoftKeyBoardChangeListener != null) {
                            onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                        }
                        rootViewVisibleHeight = visibleHeight;
                        return;
                    }

                    // A growth of more than 200px counts as the keyboard hiding, e.g. going from
                    // 1100 back to 1800 reports 700. Changes of 200px or less fall through without
                    // updating the reference, so small steps add up until they pass the threshold.
                    if (visibleHeight - rootViewVisibleHeight > 200) {
                        if (onSoftKeyBoardChangeListener != null) {
                            onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                        }
                        rootViewVisibleHeight = visibleHeight;
                        return;
                    }

                }
            });
        }

        private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
            this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
        }

        /**
         * Creates a detector on the activity's decor view and attaches the callback. No reference
         * to it is kept, and nothing here removes its global layout listener.
         */
        public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
            SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
            softKeyBoardListener.setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
        }
        public interface OnSoftKeyBoardChangeListener {
            void keyBoardShow(int height);
            void keyBoardHide(int height);
        }
    }

}
