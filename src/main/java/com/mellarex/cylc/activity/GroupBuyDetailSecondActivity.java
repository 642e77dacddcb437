/*
 * Collects the buyer's details for a group-buy order and pays for it. The bean from the intent
 * fills the header, and tapping the pay-method field opens a dialog that sets mPayType. The repay
 * button checks the three fields and the pay type, then asks the presenter for a WeChat or Alipay
 * order and passes the JPush registration id. The order callbacks store the order number and share
 * url in mBean, then run the Alipay flow on a worker thread or send a WeChat PayReq. A "9000"
 * status in the handler and the local WeChat broadcast both end in paySuccess, which opens the
 * result screen and finishes this one.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.jpush.android.api.JPushInterface;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.GroupBuyListBean;
import com.mellarex.cylc.model.bean.WxBean;
import com.mellarex.cylc.presenter.GroupBuyDetailSecondPresenter;
import com.mellarex.cylc.utils.LogUtil;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.utils.alipay.PayResult;
import com.mellarex.cylc.view.IGroupBuyDetailSecondView;
import com.mellarex.cylc.widget.dialog.SelectPayMethodDialog;

import java.util.Map;

/**
 * 团购下单: the buyer's phone, name and address and a pay method (WeChat payType 2, Alipay 3).
 * After payment it opens GroupBuyDetailThirdActivity (TYPE_THIRD) with the bean, which then
 * carries the order number and the share url of the new group.
 */
public class GroupBuyDetailSecondActivity extends BaseActivity<GroupBuyDetailSecondPresenter, IGroupBuyDetailSecondView>
        implements IGroupBuyDetailSecondView {

    public static final String KEY_BEAN = "key_bean";
    /**
     * Pay type values sent to the presenter; a 0 in mPayType means no method has been chosen yet.
     */
    private static final int PAY_TYPE_WECHAT = 2;
    private static final int PAY_TYPE_ALIPAY = 3;

    @BindView(R.id.goods_img)
    ImageView mImg;
    @BindView(R.id.goods_title_txt)
    TextView mTitleTxt;
    @BindView(R.id.price_txt)
    TextView mPriceTxt;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.area_edit)
    EditText mAreaEdit;
    @BindView(R.id.pay_method_edit)
    EditText mPayMethodEdit;
    @BindView(R.id.repay_txt)
    TextView mPayTxt;

    private GroupBuyListBean mBean;
    private int mPayType = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_buy_second);
        ButterKnife.bind(this);
        initTitleBar("确认订单");
        mBean = (GroupBuyListBean) getIntent().getSerializableExtra(KEY_BEAN);
        // Without the bean the screen closes before the receiver is registered; onDestroy checks
        // mBean for the same reason.
        if (mBean == null) {
            finish();
            return;
        }
        Glide.with(this).load(mBean.getThumb()).into(mImg);
        mTitleTxt.setText(mBean.getTitle());
        mPriceTxt.setText(StringUtil.formatMoney(mBean.getMarketPrice()) + "/件");

        // Tapping the pay-method field opens the method dialog.
        mPayMethodEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPayMethod();
            }
        });

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.mellarex.owner.pay");
        LocalBroadcastManager.getInstance(this).registerReceiver(mWechatReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBean != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mWechatReceiver);
        }
    }

    private void selectPayMethod() {
        SelectPayMethodDialog dialog = new SelectPayMethodDialog(this);
        // No presenter call pays from the balance, so only WeChat and Alipay are offered.
        dialog.showBalance(false);
        dialog.setmListener(new SelectPayMethodDialog.OnMethodSelectListener() {
            @Override
            public void onWechatSelect() {
                mPayType = PAY_TYPE_WECHAT;
                mPayMethodEdit.setText("微信支付");
            }

            @Override
            public void onZfbSelect() {
                mPayType = PAY_TYPE_ALIPAY;
                mPayMethodEdit.setText("支付宝支付");
            }

            @Override
            public void onMoneySelect() {

            }
        });
        dialog.show();
    }

    @Override
    protected Class<GroupBuyDetailSecondPresenter> getPresenterClass() {
        return GroupBuyDetailSecondPresenter.class;
    }

    @Override
    protected Class<IGroupBuyDetailSecondView> getViewClass() {
        return IGroupBuyDetailSecondView.class;
    }

    @OnClick(R.id.repay_txt)
    public void repay() {
        String phone = mPhoneEdit.getText().toString();
        String name = mNameEdit.getText().toString();
        String address = mAreaEdit.getText().toString();
        // The checks run in order and stop at the first failure, so only one toast shows; e.g. an
        // empty phone and an empty name report only the phone.
        if (StringUtil.isNull(phone)) {
            showToast("请输入手机号");
        } else if (StringUtil.isNull(name)) {
            showToast("请输入姓名");
        } else if (StringUtil.isNull(address)) {
            showToast("请输入地址");
        } else if (mPayType == 0) {
            showToast("请选择支付方式");
        } else if (mPayType == PAY_TYPE_WECHAT) {
            mPresenter.clear();
            // Both order calls take the bean, the entered fields, the pay type and this device's
            // JPush registration id.
            mPresenter.createWechatOrder(this, mBean, phone, name, address, mPayType,
                    JPushInterface.getRegistrationID(this));
        } else {
            mPresenter.createAlipayOrder(this, mBean, phone, name, address, mPayType,
                    JPushInterface.getRegistrationID(this));
        }
    }

    @Override
    public void paySuccess() {
        showToast("支付成功");
        Intent intent = new Intent(this, GroupBuyDetailThirdActivity.class);
        intent.putExtra(GroupBuyDetailThirdActivity.KEY_TYPE, GroupBuyDetailThirdActivity.TYPE_THIRD);
        intent.putExtra(GroupBuyDetailThirdActivity.KEY_BEAN, mBean);
        startActivity(intent);
        // Finishing here removes the paid order screen from the back stack, so Back from the
        // result screen skips it.
        finish();
    }

    @Override
    public void createAliOrderSuccess(final AliBean bean) {
        // Order number and share url are written into mBean before paying, because paySuccess
        // forwards mBean to the result screen.
        mBean.setOrderNo(bean.getOrderNo());
        mBean.setShareUrl(bean.getShareUrl());
        // payV2 blocks, so it runs on a new thread and its result is sent to mHandler with what 1.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(GroupBuyDetailSecondActivity.this);
                Map<String, String> result = alipay.payV2(bean.getOrderInfo(), true);
                LogUtil.logD(result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Minimum getWXAppSupportAPI() value checked before a WeChat pay request is sent.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    private IWXAPI mApi;

    @Override
    public void createWxOrderSuccess(WxBean bean) {
        mBean.setOrderNo(bean.getOderNo());
        mBean.setShareUrl(bean.getShareUrl());
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        }
        // If WeChat isn't installed or is below that API level, no request is sent and only a
        // toast is shown.
        if (mApi.isWXAppInstalled() && mApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            mApi.registerApp(bean.getAppId());
            PayReq req = new PayReq();
            req.appId = bean.getAppId();
            req.partnerId = bean.getPartnerId();
            req.prepayId = bean.getPrepayId();
            req.packageValue = bean.getPackageValue();
            req.nonceStr = bean.getNonceStr();
            req.timeStamp = bean.getTimeStamp();
            req.sign = bean.getSign();
            mApi.sendReq(req);
        } else {
            showToast("请安装微信或升级至最新版本");
        }
    }

    /**
     * Created on the main thread, so paySuccess and the toasts run there; messages other than what
     * 1 are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // Only "9000" counts as paid; any other status shows a failure toast.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    paySuccess();
                } else {
                    showToast("支付失败");
                }
            }
        }
    };

    private BroadcastReceiver mWechatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast on "com.mellarex.owner.pay" is treated as a completed WeChat
            // payment; no order number is checked here.
            GroupBuyDetailSecondActivity.this.paySuccess();
        }
    };
}
