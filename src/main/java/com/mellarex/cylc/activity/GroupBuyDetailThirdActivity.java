/*
 * Shows a group-buy order in one of two modes chosen by an intent type. Type 1 draws a just-opened
 * group from the passed list bean and the current user alone, while type 2 asks the presenter for
 * the order's member list and draws it in initFirth. In both modes the member count from the bean
 * decides how many people are still missing. The share button opens a dialog whose choice sets
 * flag before wxShare sends the bean's share URL as a WeChat web page.
 */
package com.mellarex.cylc.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.GroupBuyDetailBean;
import com.mellarex.cylc.model.bean.GroupBuyListBean;
import com.mellarex.cylc.presenter.GroupBuyDetailThirdPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IGroupBuyDetailThirdView;
import com.mellarex.cylc.widget.dialog.ShareFriendDialog;
import com.mellarex.cylc.widget.glide.GlideCircleTransform;

import java.text.SimpleDateFormat;
import java.util.List;

public class GroupBuyDetailThirdActivity
        extends BaseActivity<GroupBuyDetailThirdPresenter, IGroupBuyDetailThirdView>
        implements IGroupBuyDetailThirdView {

    /**
     * Intent extra keys. KEY_TYPE holds TYPE_THIRD or TYPE_FIRTH, and KEY_BEAN holds the
     * serialized GroupBuyListBean that both modes read.
     */
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_BEAN = "key_bean";
    public static final int TYPE_THIRD = 1;
    public static final int TYPE_FIRTH = 2;

    @BindView(R.id.status_txt)
    TextView mStatusTxt;
    @BindView(R.id.status_desc_txt)
    TextView mStatusDescTxt;
    @BindView(R.id.goods_img)
    ImageView mGoodsIconImg;
    @BindView(R.id.goods_title_txt)
    TextView mGoodsTitleTxt;
    @BindView(R.id.price_txt)
    TextView mPriceTxt;
    @BindView(R.id.count_txt)
    TextView mCountTxt;
    @BindView(R.id.head_layout)
    LinearLayout mHeadLayout;
    @BindView(R.id.desc_txt)
    TextView mDescTxt;
    @BindView(R.id.number_layout)
    LinearLayout mNumberLayout;
    @BindView(R.id.ptwf31)
    RelativeLayout mPtwf31Layout;
    @BindView(R.id.ptwf32)
    RelativeLayout mPtwf32Layout;
    @BindView(R.id.ptwf41)
    RelativeLayout mPtwf41Layout;
    @BindView(R.id.ptwf42)
    RelativeLayout mPtwf42Layout;
    private int mType;
    private GroupBuyListBean mBean;
    /**
     * Set only in initFirth, when the fetched member count equals the group size.
     */
    private boolean isFull = false;//团购是否成功
    private IWXAPI mWXApi;
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    /**
     * 0 sends to a chat, 1 sends to the timeline. The share dialog's callbacks set it just before
     * calling wxShare, which reads it when choosing the scene.
     */
    private int flag = 0;// 分享控制

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_buy_third);
        ButterKnife.bind(this);
        initTitleBar("团购详情");
        // A missing type extra defaults to 1, so the activity falls back to the locally built
        // "group opened" screen.
        mType = getIntent().getIntExtra(KEY_TYPE, 1);
        mBean = (GroupBuyListBean) getIntent().getSerializableExtra(KEY_BEAN);
        if (mType == TYPE_THIRD) {
            initThird();
        } else if (mType == TYPE_FIRTH) {
            // Type 2 needs the bean's order number. The screen stays unfilled until initFirth
            // receives the member list.
            mPresenter.requestDetail(mBean.getOrderNo());
        } else {
            // Any other type value has nothing to show, so the activity closes straight away.
            finish();
        }
    }

    /**
     * Builds the screen without a network call. It assumes the current user is the leader and the
     * only member so far.
     */
    private void initThird() {
        mStatusTxt.setText("开团成功");
        mStatusDescTxt.setText("快去邀请好友加入吧");
        Glide.with(this).load(mBean.getThumb()).into(mGoodsIconImg);
        mGoodsTitleTxt.setText(mBean.getTitle());
        mPriceTxt.setText(StringUtil.formatMoney(mBean.getMarketPrice()) + "/件");
        mCountTxt.setText(mBean.getNum() + "人团");
        // Adds one avatar slot per group place. For a 3-person group it adds three heads: the
        // user's own avatar, then two default placeholders.
        for (int i = 0; i < mBean.getNum(); i++) {
            ImageView img = new ImageView(this);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Layout params are in raw pixels, so these 120-pixel heads and 15-pixel margins are
            // not scaled for screen density.
            ll.height = 120;
            ll.width = 120;
            ll.leftMargin = 15;
            ll.rightMargin = 15;
            if (i == 0) {
                Glide.with(this).load(AppInfo.getUserBean(this).getAvatar())
                        .bitmapTransform(new GlideCircleTransform(this))
                        .placeholder(R.mipmap.user_head_default)
                        .error(R.mipmap.user_head_default)
                        .into(img);
            } else {
                img.setImageResource(R.mipmap.user_head_default);
            }
            mHeadLayout.addView(img, ll);
        }
        // One place is taken by the leader, so a group of 3 reports 2 people still missing.
        mDescTxt.setText("还差" + (mBean.getNum() - 1) + "人，盼你如南方人盼暖气！");
        // The member list is cleared and then given a single leader row stamped with the device's
        // current local time.
        mNumberLayout.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.view_group_buy, null);
        ImageView headImg = (ImageView) view.findViewById(R.id.head_img);
        TextView nameTxt = (TextView) view.findViewById(R.id.name_txt);
        TextView timeTxt = (TextView) view.findViewById(R.id.time_txt);
        Glide.with(this).load(AppInfo.getUserBean(this).getAvatar())
                .bitmapTransform(new GlideCircleTransform(this))
                .into(headImg);
        nameTxt.setText("团长" + AppInfo.getUserBean(this).getNickName());
        // The format is built on each call and used only here, so it is never shared across
        // threads.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        timeTxt.setText(sdf.format(System.currentTimeMillis()) + "开团");
        mNumberLayout.addView(view);
    }

    /**
     * Adds nothing to the base class teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Generic hooks that tell BaseActivity which presenter and view interface to pair with this
     * screen. mPresenter used in onCreate is of this type.
     */
    @Override
    protected Class<GroupBuyDetailThirdPresenter> getPresenterClass() {
        return GroupBuyDetailThirdPresenter.class;
    }

    @Override
    protected Class<IGroupBuyDetailThirdView> getViewClass() {
        return IGroupBuyDetailThirdView.class;
    }

    /**
     * Renders a fetched member list. Each entry adds a round avatar to the head strip and a row to
     * the member list. The first entry is treated as the leader, and the list size is compared
     * with the group size to choose the success or waiting state.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initFirth(List<GroupBuyDetailBean> groupBuyDetailBeans) {
        Glide.with(this).load(mBean.getThumb()).into(mGoodsIconImg);
        mGoodsTitleTxt.setText(mBean.getTitle());
        mPriceTxt.setText(StringUtil.formatMoney(mBean.getMarketPrice()) + "/件");
        mCountTxt.setText(mBean.getNum() + "人团");
        mNumberLayout.removeAllViews();
        for (int i = 0; i < groupBuyDetailBeans.size(); i++) {
            ImageView img = new ImageView(this);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            ll.height = 120;
            ll.width = 120;
            ll.leftMargin = 15;
            ll.rightMargin = 15;
            mHeadLayout.addView(img, ll);
            // Placeholder and error images mean a slow or failed avatar load still shows the
            // default head.
            Glide.with(this).load(groupBuyDetailBeans.get(i).getAvatar())
                    .bitmapTransform(new GlideCircleTransform(this))
                    .placeholder(R.mipmap.user_head_default)
                    .error(R.mipmap.user_head_default)
                    .into(img);
            View view = LayoutInflater.from(this).inflate(R.layout.view_group_buy, null);
            ImageView headImg = (ImageView) view.findViewById(R.id.head_img);
            TextView nameTxt = (TextView) view.findViewById(R.id.name_txt);
            TextView timeTxt = (TextView) view.findViewById(R.id.time_txt);
            Glide.with(this).load(groupBuyDetailBeans.get(i).getAvatar())
                    .bitmapTransform(new GlideCircleTransform(this))
                    .into(headImg);
            // Only index 0 is labelled as the leader with an opening time. Every later entry shows
            // a joining time, so the list order decides who appears as leader.
            if (i == 0) {
                nameTxt.setText("团长" + groupBuyDetailBeans.get(i).getUserName());
                timeTxt.setText(groupBuyDetailBeans.get(i).getTime() + "开团");
            } else {
                nameTxt.setText(groupBuyDetailBeans.get(i).getUserName());
                timeTxt.setText(groupBuyDetailBeans.get(i).getTime() + "参团");
            }
            mNumberLayout.addView(view);
        }
        // Equality is required. For a group of 3, three entries mark it full, while two entries
        // leave it waiting with "1 person missing".
        if (groupBuyDetailBeans.size() == mBean.getNum()) {
            isFull = true;
        }
        // The four ptwf layouts work in pairs. When full, 32 and 41 are shown and 31 and 42 are
        // hidden. While waiting, it is the reverse.
        if (isFull) {
            mStatusTxt.setText("团购成功！");
            mStatusDescTxt.setText("我们会尽快给您发货，请耐心等待！");
            mDescTxt.setText("对诸位大侠的帮助，团长感激涕零！");
            mPtwf31Layout.setVisibility(View.GONE);
            mPtwf32Layout.setVisibility(View.VISIBLE);
            mPtwf41Layout.setVisibility(View.VISIBLE);
            mPtwf42Layout.setVisibility(View.GONE);
        } else {
            mStatusTxt.setText("开团成功！");
            mStatusDescTxt.setText("快去邀请好友加入吧！");
            mDescTxt.setText("还差"
                    + (mBean.getNum() - groupBuyDetailBeans.size()) + "人，盼你如南方人盼暖气！");
            mPtwf31Layout.setVisibility(View.VISIBLE);
            mPtwf32Layout.setVisibility(View.GONE);
            mPtwf41Layout.setVisibility(View.GONE);
            mPtwf42Layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Bound to share_txt through Butter Knife. Each dialog option only records its target in flag
     * and then calls the same share routine.
     */
    @OnClick(R.id.share_txt)
    public void shareDialog() {
        ShareFriendDialog dialog = new ShareFriendDialog(this);
        dialog.setListener(new ShareFriendDialog.OnShareSelectListener() {
            @Override
            public void onWXFriendClick() {
                flag = 0;
                wxShare();
            }

            @Override
            public void onWXClick() {
                flag = 1;
                wxShare();
            }
        });
        dialog.show();
    }

    /**
     * Shares only when the network is up and WeChat is installed with a support level of at least
     * TIMELINE_SUPPORTED_VERSION. Otherwise it shows a toast. The API object is created on first
     * use and reused after that.
     */
    private void wxShare() {
        if (isNetworkAvailable()) {
            if (mWXApi == null) {
                mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
            }
            if (mWXApi.isWXAppInstalled() && mWXApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
                // Registration is repeated before every send.
                mWXApi.registerApp("YOUR_WECHAT_APP_ID");
                WXWebpageObject wxWebpageObject = new WXWebpageObject();
                wxWebpageObject.webpageUrl = mBean.getShareUrl();
                WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
                msg.title = "邀请您参加特色团购";
                msg.description = mBean.getTitle();
                // The thumbnail is a fixed bundled image, not the goods picture.
                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.sharepic);
                msg.setThumbImage(thumb);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds serves as a per-request transaction id.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                // Any flag other than 0 goes to the timeline, so only the chat option yields scene
                // 0.
                req.scene = flag == 0 ? 0 : SendMessageToWX.Req.WXSceneTimeline;
                mWXApi.sendReq(req);
            } else {
                showToast("请安装微信或升级至最新版本");
            }
        } else {
            showNetErrorToast();
        }
    }
}
