/*
 * Shows the user's keys either as a list of rows or as one key's detail with a QR code, and lets
 * the user share the shown key over WeChat. The presenter loads data, once on create and again on
 * each pull-down, and calls back setKeyList, setKeyDetail or onRefreshComplete; the two setters
 * switch which pane is visible. setKeyDetail stores its bean in mKeyBean, which share reads later,
 * so a picked share time only sends something after a detail has been shown. Sharing runs in
 * order: pick an expiry time, build a link from the key's and user's ids, then hand it to wxShare.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.KeyListBean;
import com.mellarex.cylc.presenter.KeyListPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IKeyListView;
import com.mellarex.cylc.widget.dialog.CommonDialog;
import com.mellarex.cylc.widget.timePicker.CustomDatePicker;
import com.mellarex.cylc.widget.zxing.EncodingHandler;
import com.xulei.pulltorefresh.PullToRefreshScrollView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * @description 钥匙界面
 */

public class KeyListActivity extends BaseActivity<KeyListPresenter,IKeyListView> implements IKeyListView {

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
    /** 钥匙对象 */
    private KeyListBean mKeyBean;
    /** 非0：分享到朋友圈，0：分享给朋友 */
    private int flag = 0;
    /** 支持分享所需的最低微信版本 */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    /** 微信分享API */
    private IWXAPI mWXApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_list);
        ButterKnife.bind(this);

        initTitleBar("我的钥匙");
        initSettingImg(R.mipmap.icon_neighborhood_pen);

        // The refresh listener is attached before the first request is sent.
        initScrollView();

        // The first load passes true; the pull-down refresh below passes false.
        mPresenter.requestKeyList(true);
    }

    private void initScrollView(){
        // Only pulling from the top is enabled, so the pull-up handler below has nothing to do.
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
    protected Class<KeyListPresenter> getPresenterClass() {
        return KeyListPresenter.class;
    }

    @Override
    protected Class<IKeyListView> getViewClass() {
        return IKeyListView.class;
    }

    @Override
    public void onRefreshComplete() {
        // Ends the pull-down indicator started by onPullDownToRefresh.
        mScrollView.onRefreshComplete();
    }

    @Override
    public void setKeyList(List<KeyListBean> list) {
        // The list and detail panes are shown one at a time; both setters hide the empty image and
        // the other pane.
        mEmptyImg.setVisibility(View.GONE);
        mKeyDetailTotalLayout.setVisibility(View.GONE);
        mKeyListTotalLayout.setVisibility(View.VISIBLE);

        // Old rows are cleared first, so a refresh replaces the list instead of appending to it.
        mKeyListLayout.removeAllViews();
        // The loop variable is final, so each row's listeners keep their own bean.
        for (final KeyListBean  bean: list){
            View view = LayoutInflater.from(this).inflate(R.layout.list_view_key,null);

            TextView name = (TextView) view.findViewById(R.id.key_name_txt);
            TextView time = (TextView) view.findViewById(R.id.key_time_txt);
            ImageView rename = (ImageView) view.findViewById(R.id.key_rename_txt);
            ImageView delete = (ImageView) view.findViewById(R.id.key_delete_img);
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout);

            name.setText(bean.getKeyName());
            time.setText("过期时间："+bean.getKeyTime());
            rename.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonDialog dialog = new CommonDialog(KeyListActivity.this);
                    dialog.setContent("确认删除钥匙？");
                    dialog.setListener(new CommonDialog.ClickListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onOk() {

                        }
                    });
                    dialog.show();
                }
            });
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(KeyListActivity.this,KeyDetailActivity.class);
                    // The bean travels to KeyDetailActivity as an extra under the key key_bean.
                    intent.putExtra("key_bean",bean);
                    startActivity(intent);
                }
            });

            // Rows are added in list order; an empty list leaves the list pane visible with no
            // rows.
            mKeyListLayout.addView(view);
        }
    }

    @Override
    public void setKeyDetail(KeyListBean bean) {
        // Kept so share can read the key's ids and name later.
        mKeyBean = bean;
        mEmptyImg.setVisibility(View.GONE);
        mKeyListTotalLayout.setVisibility(View.GONE);
        mKeyDetailTotalLayout.setVisibility(View.VISIBLE);

        mKeyDetailNameTxt.setText(bean.getKeyName());

        // The QR code is drawn only for a non-empty imgUrl; otherwise, or if encoding fails,
        // mKeyDetailImg keeps what it showed before.
        if(!StringUtil.isNull(bean.getImgUrl())){
            try {
                Bitmap mBitmap = EncodingHandler.createQRCode(bean.getImgUrl(), 600);
                if(mBitmap != null){
                    mKeyDetailImg.setImageBitmap(mBitmap);
                }
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.bar_set_img)
    public void requestKey(){
        Intent intent = new Intent(this,KeyRequestActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.share_layout)
    public void share(){
        // Bounds passed to the picker below as its selectable range.
        String startTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {

                @Override
                public void handle(String time) {
                    // The space is replaced with '+' and ':00' is appended for seconds; in a query
                    // string '+' reads back as a space.
                    String shareTime = time.replace(" ","+")+":00";
                    int userId = AppInfo.getUserBean(KeyListActivity.this).getUserId();
                    // Without a shown detail there is no key to share, so picking a time does
                    // nothing.
                    if(mKeyBean != null){
                        int weId= mKeyBean.getWeId();
                        int regionId= mKeyBean.getRegionId();
                        // The key icon is turned into PNG bytes to serve as the share thumbnail;
                        // PNG ignores the quality value 100.
                        Bitmap  bmp= BitmapFactory.decodeResource(getResources(),R.mipmap.icon_my_key);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        byte thumb[] = baos.toByteArray();
                        wxShare("http://share.example/Home/InvitedList?weid="+weId+"&regionid="+regionId+"&userid="+userId+"&validity="+shareTime,mKeyBean.getKeyName(), AppInfo.getUserBean(KeyListActivity.this).getTrueName()+"分享了一把钥匙给您",thumb);
                    }
                }
             }, startTime, endTime);
        // The picker offers a time of day as well as a date, does not wrap around its ends, and
        // opens at today's date in yyyy-MM-dd form.
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(false);
        customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd",
                Locale.CHINA).format(System.currentTimeMillis()));
    }

    /**
     * 微信分享
     * @param shareUrl 分享链接
     * @param title 分享标题
     * @param desc 分享内容
     * @param img 分享图片，可为空
     */
    private void wxShare(String shareUrl, String title, String desc, byte[] img)
    {
        // The API object is built once and reused by later shares.
        if(mWXApi == null){
            mWXApi= WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",false);
        }

        // Sharing needs WeChat installed and a support level at least TIMELINE_SUPPORTED_VERSION;
        // otherwise the user is only told to install or upgrade.
        if(!mWXApi.isWXAppInstalled() || mWXApi.getWXAppSupportAPI() < TIMELINE_SUPPORTED_VERSION)
        {
            showToast("请安装微信或升级至最新版本");
        }
        else
        {
            // The app registers with WeChat before sendReq is called.
            mWXApi.registerApp("YOUR_WECHAT_APP_ID");
            WXWebpageObject webObject = new WXWebpageObject();
            webObject.webpageUrl = shareUrl;

            WXMediaMessage msg = new WXMediaMessage(webObject);
            msg.title = title;
            msg.description = desc;

            // A null img falls back to the sharepic resource as the thumbnail.
            if(img!=null)
            {
                msg.thumbData=img;
            }
            else
            {
                msg.setThumbImage(BitmapFactory.decodeResource(getResources(),R.mipmap.sharepic));
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as this request's transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // A nonzero flag sends to the timeline (Moments); zero sends to a single chat.
            req.scene = flag!=0 ?  SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            mWXApi.sendReq(req);
        }
    }
}
