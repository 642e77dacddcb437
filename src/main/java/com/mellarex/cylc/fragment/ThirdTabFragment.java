/*
 * Shows the signed-in user's door keys in one tab, either as a list of rows or as a single key
 * with a QR code, and lets the user share that key over WeChat. ThirdTabPresenter loads the key
 * list on resume, on becoming visible and on pull-to-refresh, then calls back setKeyList,
 * setKeyDetail or onRefreshComplete to switch between the list and detail panels. setKeyDetail
 * stores the shown key in mKeyBean, and share reads it after the user picks a validity time in
 * CustomDatePicker. wxShare then builds a webpage message with an invite link and sends it through
 * a lazily created WeChat API object.
 */
package com.mellarex.cylc.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.zxing.WriterException;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mellarex.cylc.R;
import com.mellarex.cylc.activity.KeyDetailActivity;
import com.mellarex.cylc.activity.KeyRequestActivity;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseFragment;
import com.mellarex.cylc.model.bean.KeyListBean;
import com.mellarex.cylc.presenter.ThirdTabPresenter;
import com.mellarex.cylc.utils.LogUtil;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IThirdTabView;
import com.mellarex.cylc.widget.dialog.CommonDialog;
import com.mellarex.cylc.widget.timePicker.CustomDatePicker;
import com.mellarex.cylc.widget.zxing.EncodingHandler;
import com.xulei.pulltorefresh.PullToRefreshScrollView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ThirdTabFragment extends BaseFragment<ThirdTabPresenter, IThirdTabView> implements IThirdTabView {

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroy releases it, which nulls every
     * bound view field and detaches the click handlers.
     */
    private Unbinder mBinder;

    /**
     * Chooses the WeChat scene in wxShare: any nonzero value posts to the timeline, zero sends to
     * a chat session.
     */
    private int flag = 0;

    @BindView(R.id.empty_img)
    ImageView mEmptyImg;
    @BindView(R.id.key_list_total_layout)
    LinearLayout mKeyListTotalLayout;
    @BindView(R.id.key_detail_total_layout)
    RelativeLayout mKeyDetailTotalLayout;
    @BindView(R.id.scroll_view)
    PullToRefreshScrollView mScrollView;
    @BindView(R.id.key_list_layout)
    LinearLayout mKeyListLayout;
    @BindView(R.id.key_detail_name_txt)
    TextView mKeyDetailNameTxt;
    @BindView(R.id.key_detail_img)
    ImageView mKeyDetailImg;

    private IWXAPI mWXApi;
    /**
     * The lowest value getWXAppSupportAPI may report before wxShare will attempt a send.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

    /**
     * The key last passed to setKeyDetail; share reads it and sends nothing while it is still
     * null.
     */
    private KeyListBean mKeyBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout attributes are not resolved against
        // the container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_third_tab, null);
        mBinder = ButterKnife.bind(this, view);

        // Must run after bind, because mScrollView is only assigned by the binding.
        initScrollView();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound fields and click listeners after the base class has finished its own
        // teardown.
        mBinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the tab flag is set and the user is logged in with a village; it
        // passes true, while pull-to-refresh passes false.
        if (AppInfo.FLAG_THIRD_TAB) {
            if (AppInfo.isLogin(getActivity()) && AppInfo.hasVillage(getActivity())) {
                mPresenter.requestKeyList(true);// 每次回到第三个tab时检查钥匙列表是否有变化
            }
        }
    }

    /**
     * Switching tabs with show and hide does not call onResume, so the same reload check runs here
     * when the tab becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (AppInfo.FLAG_THIRD_TAB) {
                if (AppInfo.isLogin(getActivity()) && AppInfo.hasVillage(getActivity())) {
                    mPresenter.requestKeyList(true);// 每次回到第三个tab时检查钥匙列表是否有变化
                }
            }
        }
    }

    private void initScrollView() {
        // Only pulling from the top is enabled, so pulling down is the only gesture that triggers
        // a reload.
        mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                mPresenter.requestKeyList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }

    @Override
    protected Class<ThirdTabPresenter> getPresenterClass() {
        return ThirdTabPresenter.class;
    }

    @Override
    protected Class<IThirdTabView> getViewClass() {
        return IThirdTabView.class;
    }

    @Override
    public void onRefreshComplete() {
        // Called by the presenter when a request ends, so the pull-to-refresh spinner stops.
        mScrollView.onRefreshComplete();
    }

    @Override
    public void setKeyList(List<KeyListBean> list) {
        // Switches to list mode by hiding the empty image and the detail panel.
        mEmptyImg.setVisibility(View.GONE);
        mKeyDetailTotalLayout.setVisibility(View.GONE);
        mKeyListTotalLayout.setVisibility(View.VISIBLE);

        // Clears the old rows first so repeated calls do not stack duplicates; an empty list
        // leaves a visible list panel with no rows.
        mKeyListLayout.removeAllViews();
        // The bean is final so that each row's click listener captures its own key.
        for (final KeyListBean bean : list) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.list_view_key, null);

            TextView keyNameTxt = view.findViewById(R.id.key_name_txt);
            TextView keyTimeTxt = view.findViewById(R.id.key_time_txt);
            ImageView keyRenameTxt = view.findViewById(R.id.key_rename_txt);
            ImageView keyDeleteImg = view.findViewById(R.id.key_delete_img);
            LinearLayout layout = view.findViewById(R.id.layout);

            keyNameTxt.setText(bean.getKeyName());
            keyTimeTxt.setText("过期时间：" + bean.getKeyTime());
            keyRenameTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            keyDeleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for confirmation in a CommonDialog before deleting.
                    CommonDialog dialog = new CommonDialog(getActivity());
                    dialog.setContent("确认删除钥匙？");
                    dialog.setListener(new CommonDialog.ClickListener() {
                        @Override
                        public void onOk() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialog.show();
                }
            });
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), KeyDetailActivity.class);
                    // Passed as the "key_bean" extra, which requires KeyListBean to be
                    // Serializable or Parcelable.
                    intent.putExtra("key_bean", bean);
                    startActivity(intent);
                }
            });
            mKeyListLayout.addView(view);
        }
    }

    @Override
    public void setKeyDetail(KeyListBean bean) {
        // Stored so that a later share call knows which key's IDs and name to send.
        mKeyBean = bean;
        mEmptyImg.setVisibility(View.GONE);
        mKeyListTotalLayout.setVisibility(View.GONE);
        mKeyDetailTotalLayout.setVisibility(View.VISIBLE);

        mKeyDetailNameTxt.setText(bean.getKeyName());
        // A QR code is generated only when StringUtil reports a non-null image URL; otherwise, or
        // when encoding throws, the previous image stays.
        if (!StringUtil.isNull(bean.getImgUrl())) {
            //根据字符串生成二维码图片并显示在界面上，第二个参数为图片的大小
            Bitmap mBitmap = null;
            try {
                mBitmap = EncodingHandler.createQRCode(bean.getImgUrl(), 600);
                if (mBitmap != null) {
                    mKeyDetailImg.setImageBitmap(mBitmap);
                }
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.bar_set_img)
    public void requestKey() {
        // Opens KeyRequestActivity from the title bar button.
        Intent intent = new Intent(getActivity(), KeyRequestActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.share_layout)
    public void share() {
        // These bounds limit the range of times the picker offers.
        String startTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Turns the picked "date time" into "date+time:00": the space becomes '+' for the
                // query string and seconds are added, so a time part of HH:mm ends as HH:mm:00.
                String validity = time.replace(" ", "+") + ":00";

                // If no key detail has been shown yet, the picked time is discarded.
                if (mKeyBean != null) {
                    int weid = mKeyBean.getWeId();
                    int regionid = mKeyBean.getRegionId();
                    int userid = AppInfo.getUserBean(getActivity()).getUserId();

                    // Encodes the key icon as PNG bytes, where the quality argument has no effect,
                    // and passes them as the thumbnail, so wxShare's fallback image is not used on
                    // this path.
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_my_key);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bytes = baos.toByteArray();
                    // The invite link carries the key's weid and regionid, the user's id and the
                    // validity as query parameters.
                    String url = "http://share.example/Home/InvitedList?weid=" + weid + "&regionid=" + regionid + "&userid=" + userid + "&validity=" + validity;
                    LogUtil.logD(url);
                    wxShare(url, mKeyBean.getKeyName(), AppInfo.getUserBean(getActivity()).getTrueName() + "分享了一把钥匙给您", bytes);
                }
            }
        }, startTime, endTime);
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        // Opens the picker preset to today, formatted as yyyy-MM-dd.
        customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis()));
    }

    private void wxShare(String url, String title, String desc, byte[] imgData) {
        // The WeChat API object is created on the first share and reused afterwards.
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        }
        // Sends only if WeChat is installed and its reported API level reaches
        // TIMELINE_SUPPORTED_VERSION; otherwise the user sees a toast.
        boolean isShareSupported = mWXApi.isWXAppInstalled() && mWXApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION;
        if (isShareSupported) {
            // The app is registered before sendReq.
            mWXApi.registerApp("YOUR_WECHAT_APP_ID");
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = desc;
            // With null imgData, the sharepic resource is decoded and used as the thumbnail
            // instead.
            if (imgData != null) {
                msg.thumbData = imgData;
            } else {
                Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.sharepic);
                msg.setThumbImage(thumbBmp);
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Tags the request with the current time in milliseconds.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = flag != 0 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            mWXApi.sendReq(req);
        } else {
            showToast("请安装微信或升级至最新版本");
        }
    }

}
