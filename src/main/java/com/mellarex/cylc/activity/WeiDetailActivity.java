/*
 * Shows the details of one fee bill and handles paying it. onCreate reads the bill id and status
 * from the intent, asks the presenter for the details, and registers a local receiver for the
 * "com.mellarex.owner.pay" action. initUI fills the views and uses status to choose between the
 * pay button and the clear image. Tapping pay opens a method dialog; the WeChat and Alipay choices
 * ask the presenter to create an order, and the matching callbacks store mOrderNo and start the
 * SDK payment. An Alipay result comes back through mAliHandler, and the local broadcast is also
 * taken as a completed payment; both hand mOrderNo to the presenter's paySuccess.
 */
package com.mellarex.cylc.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.WeiDetailBean;
import com.mellarex.cylc.model.bean.WxBean;
import com.mellarex.cylc.presenter.WeiDetailPresenter;
import com.mellarex.cylc.utils.LogUtil;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.utils.alipay.AlipayUtil;
import com.mellarex.cylc.utils.alipay.PayResult;
import com.mellarex.cylc.utils.wechatpay.PrePayIdAsyncTask;
import com.mellarex.cylc.utils.wechatpay.WechatUtils;
import com.mellarex.cylc.view.IWeiDetailView;
import com.mellarex.cylc.widget.dialog.PayMethodDialog;
import com.mellarex.cylc.widget.glide.GlideCircleTransform;

import java.util.Map;

/**
 * 缴费详情
 */

public class WeiDetailActivity extends BaseActivity<WeiDetailPresenter, IWeiDetailView> implements IWeiDetailView {

    @BindView(R.id.empty_view)
    ImageView mEmptyImg;
    @BindView(R.id.base_layout)
    LinearLayout mRootLayout;
    @BindView(R.id.head_img)
    ImageView mHeadImg;
    @BindView(R.id.name)
    TextView mNameTxt;
    @BindView(R.id.phone)
    TextView mPhoneTxt;
    @BindView(R.id.address)
    TextView mAddressTxt;
    @BindView(R.id.year)
    TextView mYearTxt;
    @BindView(R.id.month)
    TextView mMonthTxt;
    @BindView(R.id.month_price)
    TextView mMonthPriceTxt;
    @BindView(R.id.one_price)
    TextView mOnePriceTxt;
    @BindView(R.id.total_price)
    TextView mTotalPriceTxt;
    @BindView(R.id.clear_img)
    ImageView mClearImg;
    @BindView(R.id.pay_txt)
    TextView mPayTxt;
    @BindView(R.id.info_layout)
    LinearLayout mInfoLayout;
    @BindView(R.id.info_txt)
    TextView mInfoTxt;
    /**
     * The bill id, -1 when the intent has no KEY_ID extra. It is passed unchanged to requestDetail
     * and to both order-creation calls.
     */
    private int mId;
    /**
     * 0 shows the pay button and 1 shows the clear image; any other value leaves the layout's own
     * visibility in place.
     */
    private int status;

    public static final String KEY_ID = "key_id";
    public static final String KEY_STATUS = "key_status";
    private IWXAPI mApi;
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001; // 微信支付所需最低版本号
    /**
     * Set by createAliOrderSuccess and createWxOrderSuccess, and read when a payment result
     * arrives. It stays null if a result arrives before any order has been created.
     */
    private String mOrderNo;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_detail);
        ButterKnife.bind(this);
        initTitleBar("物业缴费");
        // With no extra, status defaults to 0, so the pay button is shown.
        mId = getIntent().getIntExtra(KEY_ID, -1);
        status = getIntent().getIntExtra(KEY_STATUS, 0);
        mPresenter.requestDetail(mId);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.mellarex.owner.pay");
        // Registered here and unregistered in onDestroy, which keeps the receiver tied to this
        // activity's lifetime.
        LocalBroadcastManager.getInstance(this).registerReceiver(mxReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mxReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mxReceiver);
        }
    }

    @Override
    protected Class<WeiDetailPresenter> getPresenterClass() {
        return WeiDetailPresenter.class;
    }

    @Override
    protected Class<IWeiDetailView> getViewClass() {
        return IWeiDetailView.class;
    }

    @Override
    public void initUI(WeiDetailBean bean) {
        // The empty image stays up until details arrive; this call swaps it for the content
        // layout.
        mEmptyImg.setVisibility(View.GONE);
        mRootLayout.setVisibility(View.VISIBLE);
        // The avatar is drawn as a circle, and the default head image is shown while it loads and
        // if it fails to load.
        Glide.with(this)
                .load(bean.getUserHead())
                .transform(new BitmapTransformation[]{new GlideCircleTransform(this)})
                .placeholder(R.mipmap.user_head_default)
                .error(R.mipmap.user_head_default)
                .into(mHeadImg);
        mNameTxt.setText("业主：" + bean.getUserName());
        mPhoneTxt.setText("联系方式：" + bean.getUserPhone());
        mAddressTxt.setText("地址：" + bean.getUserAddress());
        // The month count gets a unit suffix, so 3 displays as "3个月".
        mYearTxt.setText(bean.getMonthCount() + "个月");
        mMonthTxt.setText(bean.getMonth());
        mMonthPriceTxt.setText(bean.getMonthMoney());
        // The single and total prices go through StringUtil.formatMoney, while the monthly amount
        // above is shown as received.
        mOnePriceTxt.setText(StringUtil.formatMoney(bean.getOnePrice()));
        mTotalPriceTxt.setText(StringUtil.formatMoney(bean.getTotalPrice()));
        mInfoTxt.setText(bean.getInfo());
        if (status == 0) {
            mPayTxt.setVisibility(View.VISIBLE);
            mClearImg.setVisibility(View.GONE);
            mInfoLayout.setVisibility(View.GONE);
        } else if (status == 1) {
            mPayTxt.setVisibility(View.GONE);
            mClearImg.setVisibility(View.VISIBLE);
            mInfoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void paySuccess() {
        showToast("支付成功");
        // The result is set before finish so the calling activity receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created while the activity is being constructed on the main thread, so handleMessage runs
     * there even though the Alipay thread sends the message.
     */
    private Handler mAliHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the map that payV2 returned, which the payment thread put into
                    // the message.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The order number stored when the order was created is what gets
                        // reported. Any other status, including null, falls through to the failure
                        // toast.
                        mPresenter.paySuccess(mOrderNo);
                    } else {
                        showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * A message with what == 0 carries the unified-order map, and handling it starts the final
     * WeChat request; other codes are ignored.
     */
    private Handler mWxHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // 去发起真正的微信支付
                wxLastPay((Map<String, String>) msg.obj);
            }
        }
    };

    /**
     * Any broadcast with the registered action is treated as a successful payment for the current
     * mOrderNo.
     */
    private BroadcastReceiver mxReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mPresenter.paySuccess(mOrderNo);
        }
    };

    /**
     * 显示支付方式对话框
     */
    @OnClick(R.id.pay_txt)
    public void payDialog() {
        // Only the WeChat and Alipay choices trigger any action.
        PayMethodDialog dialog = new PayMethodDialog(this);
        dialog.setListener(new PayMethodDialog.PayMethodListener() {
            @Override
            public void onWechatSelect() {
                // On success the presenter's order creation leads to createWxOrderSuccess;
                // createAliOrder below leads to createAliOrderSuccess.
                mPresenter.createWxOrder(mId);
            }

            @Override
            public void onAlipaySelect() {
                mPresenter.createAliOrder(mId);
            }

            @Override
            public void onCashSelect() {

            }

            @Override
            public void onCardSelect() {

            }
        });
        dialog.show();
    }

    @Override
    public void createAliOrderSuccess(final AliBean bean) {
        // Stored before the payment starts so the later result handler can report this order
        // number.
        mOrderNo = bean.getOrderNo();
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 returns only when the payment flow ends, so it runs on this worker thread;
                // its result map is handed to mAliHandler for the main thread.
                PayTask payTask = new PayTask(WeiDetailActivity.this);
                Map<String, String> result = payTask.payV2(bean.getOrderInfo(), true);
                LogUtil.logD(result.toString());

                // SDK_PAY_FLAG sends the message to the result-parsing case in mAliHandler.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mAliHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void createWxOrderSuccess(final WxBean bean) {
        mOrderNo = bean.getOderNo();
        // The API object is created once and reused by later payments.
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        }

        // WeChat must be installed and support at least TIMELINE_SUPPORTED_VERSION; if not, only a
        // toast is shown and no request is sent.
        if (!mApi.isWXAppInstalled()
                || mApi.getWXAppSupportAPI() < TIMELINE_SUPPORTED_VERSION) {
            showToast("请安装微信或升级至最新版本");
        } else {
            // Registers with the app id returned by the server, then copies each signed field from
            // the bean into the request.
            mApi.registerApp(bean.getAppId());
            PayReq request = new PayReq();
            request.appId = bean.getAppId();
            request.partnerId = bean.getPartnerId();
            request.prepayId = bean.getPrepayId();
            request.packageValue = bean.getPackageValue();
            request.nonceStr = bean.getNonceStr();
            request.timeStamp = bean.getTimeStamp();
            request.sign = bean.getSign();
            mApi.sendReq(request);
        }
    }

    /**
     * 支付宝支付
     *
     * @param orderNo 订单号
     * @param title   标题
     * @param desc    描述
     * @param price   总价格
     */
    private void aliPay(final String orderNo, final String title, final String desc, final int price) {
        // Follows the same thread-and-handler flow as createAliOrderSuccess, but builds the order
        // string locally with AlipayUtil.createOrderInfo.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask payTask = new PayTask(WeiDetailActivity.this);
                Map<String, String> result = payTask.payV2(AlipayUtil.createOrderInfo(orderNo, title, desc, price), true);
                LogUtil.logD(result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mAliHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付 通过PrePayIdAsyncTask获取预支付信息
     *
     * @param orderNo 订单号
     * @param title   标题
     * @param desc    描述
     * @param price   总价格
     */
    private void wxPay(final String orderNo, final String title, final String desc, final int price) {
        // The task fetches the prepay information and posts it to mWxHandler, which goes on to
        // call wxLastPay.
        PrePayIdAsyncTask prePayIdAsyncTask = new PrePayIdAsyncTask(this, mWxHandler, orderNo, title, desc, price);
        prePayIdAsyncTask.execute();
    }

    /**
     * 微信支付 发起真正支付
     *
     * @param resultUnifiedOrder 统一下单结果
     */
    private void wxLastPay(Map<String, String> resultUnifiedOrder) {
        // Uses the same install and version check as createWxOrderSuccess, but builds the request
        // from the unified-order map with WechatUtils.genPayReq.
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        }
        if (mApi.isWXAppInstalled()
                && mApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            mApi.registerApp("YOUR_WECHAT_APP_ID");
            PayReq req = WechatUtils.genPayReq(resultUnifiedOrder);
            mApi.sendReq(req);
        } else {
            showToast("请安装微信或升级至最新版本");
        }
    }

}
