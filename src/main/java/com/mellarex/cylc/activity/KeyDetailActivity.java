/*
 * Shows one key passed in the intent as its name plus a QR code of its image URL, and shares the
 * key through WeChat. Tapping the title bar's setting image opens a date-time picker. The picked
 * time, the key's weId and regionId, and the current user's id are put into a share link. That
 * link is sent as a WeChat web-page message with the key icon as thumbnail. The WeChat API object
 * is created on the first share and reused afterwards.
 */
package com.mellarex.cylc.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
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
import com.mellarex.cylc.presenter.KeyDetailPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IKeyDetailView;
import com.mellarex.cylc.widget.timePicker.CustomDatePicker;
import com.mellarex.cylc.widget.zxing.EncodingHandler;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class KeyDetailActivity extends BaseActivity<KeyDetailPresenter,IKeyDetailView> implements IKeyDetailView{
    /**
     * Intent extra name under which callers must pass the Serializable KeyListBean.
     */
    public static final String KEY_BEAN = "key_bean";
    /**
     * Minimum API level that WeChat must report before wxShare sends anything.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    @BindView(R.id.key_detail_img)
    ImageView mKeyDetailImg;

    @BindView(R.id.key_detail_name_txt)
    TextView mKeyDetailNameTxt;

    private KeyListBean mBean;

    private IWXAPI mWXApi;
    /**
     * Chooses the WeChat scene in wxShare: 0 sends to a chat session, and any other value sends to
     * the timeline.
     */
    private int flag = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_detail);
        ButterKnife.bind(this);
        initTitleBar("钥匙详情");
        initSettingImg(R.mipmap.icon_shakeys);
        // initUI dereferences mBean without a check, so the extra must be present.
        mBean = (KeyListBean) getIntent().getSerializableExtra(KEY_BEAN);
        initUI();
    }

    private void initUI() {
        mKeyDetailNameTxt.setText(mBean.getKeyName());
        // A QR code is drawn only for a non-empty image URL, at the requested size of 600. If
        // encoding fails, the image view keeps its layout default.
        if (!StringUtil.isNull(mBean.getImgUrl())) {
            Bitmap mBitmap;
            try {
                mBitmap = EncodingHandler.createQRCode(mBean.getImgUrl(), 600);
                if (mBitmap != null) mKeyDetailImg.setImageBitmap(mBitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected Class<KeyDetailPresenter> getPresenterClass() {
        return KeyDetailPresenter.class;
    }

    @Override
    protected Class<IKeyDetailView> getViewClass() {
        return IKeyDetailView.class;
    }

    @OnClick(R.id.bar_set_img)
    public void share() {
        String startTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The space between date and time becomes "+" and ":00" seconds are appended, so a
                // picked value of date, space, hh:mm becomes date+hh:mm:00.
                String shareTime =time.replace(" ","+") +":00";
                int weId = mBean.getWeId();
                int regionId = mBean.getRegionId();
                int userId = AppInfo.getUserBean(KeyDetailActivity.this).getUserId();
                if (mBean != null) {
                    // The key icon is re-encoded as full-quality PNG bytes for the thumbnail.
                    // Passing null would make wxShare fall back to another image.
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_my_key);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG,100,baos);
                    byte[] bytes = baos.toByteArray();
                    wxShare("http://share.example/Home/InvitedList?weid=" + weId + "&regionid=" + regionId + "&userid=" + userId + "&validity="+shareTime,mBean.getKeyName(), AppInfo.getUserBean(KeyDetailActivity.this).getTrueName()+ "分享了一把钥匙给您",bytes);
                }
            }
        }, startTime, endTime);

        // 显示时间
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(false);
        customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis()));
    }

    private void wxShare(String shareUrl, String title, String desc, byte[] img) {
        // The API object is created lazily and kept for later shares from this activity.
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        }

        // Sharing proceeds only when WeChat is installed and reports at least the required API
        // level. Otherwise a toast asks the user to install or update it.
        if (mWXApi.isWXAppInstalled() && mWXApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            mWXApi.registerApp(WX_APP_ID);
            WXWebpageObject webObject = new WXWebpageObject();
            webObject.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webObject);
            msg.title = title;
            msg.description = desc;
            if (img != null) msg.thumbData = img;
            else msg.setThumbImage(BitmapFactory.decodeResource(getResources(),R.mipmap.sharepic));
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds gives each request its own transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            mWXApi.sendReq(req);
        } else {
            showToast("请安装微信或升级至最新版本");

        }
    }
}
