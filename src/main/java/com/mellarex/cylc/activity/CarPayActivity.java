/*
 * Runs a parking-fee payment as a chain of steps, each waiting on a presenter callback. submit
 * saves the plate and asks CarPayPresenter for the parking order. createOrderSuccess keeps that
 * order number and, after two dialogs, requests a WeChat or Alipay order; the matching
 * create…Success callback then starts the payment. The Alipay result returns through mAliHandler
 * and the WeChat result through a local broadcast, and both report mOrderNo to the presenter; the
 * view's paySuccess then shows a toast and sends testNotice with mParkOrderNo. The two
 * order-number fields carry state between these asynchronous steps.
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
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.CarPayOrderBean;
import com.mellarex.cylc.presenter.CarPayPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.utils.alipay.PayResult;
import com.mellarex.cylc.view.ICarPayView;
import com.mellarex.cylc.widget.dialog.CarPayDialog;
import com.mellarex.cylc.widget.dialog.PayMethodDialog;

import java.util.Map;

/**
 * 停车缴费：查询车牌的停车费，确认后用微信或支付宝支付，支付成功后通知停车场开闸
 */
public class CarPayActivity extends BaseActivity<CarPayPresenter, ICarPayView> implements ICarPayView {

    /**
     * Lowest getWXAppSupportAPI value accepted before a PayReq is sent; a missing or older WeChat
     * gets a toast instead.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

    @BindView(R.id.car_no_edit)
    EditText mCarNoEdit;

    /**
     * Plate from the last accepted submit. The payment-method callbacks read this field rather
     * than the edit box, so later edits do not change the order being paid.
     */
    private String mCarNo;
    /** 停车场订单号 */
    private String mParkOrderNo;
    /** 缴费订单号 */
    private String mOrderNo;
    private IWXAPI mApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_pay);
        ButterKnife.bind(this);
        initTitleBar("停车缴费");
        initSettingTxt("缴费记录");

        mCarNoEdit.setText(AppInfo.getCar(this));

        // 微信支付结果广播
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("com.mellarex.owner.pay"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate; without it, the broadcast manager would still hold
        // mReceiver after the activity is gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    }

    @Override
    protected Class<CarPayPresenter> getPresenterClass() {
        return CarPayPresenter.class;
    }

    @Override
    protected Class<ICarPayView> getViewClass() {
        return ICarPayView.class;
    }

    @OnClick(R.id.bar_set_txt)
    public void history() {
        startActivity(new Intent(this, CarPayHistoryListActivity.class));
    }

    @OnClick(R.id.submit)
    public void submit() {
        String carNo = mCarNoEdit.getText().toString().trim();
        if (StringUtil.isNull(carNo)) {
            showToast("请输入车牌号");
            return;
        }
        mCarNo = carNo;
        // The plate is saved before the request is sent, so it prefills the box on the next visit
        // even if the order request fails.
        AppInfo.saveCar(this, carNo);
        mPresenter.testGetOrder(carNo);
    }

    @Override
    public void createOrderSuccess(CarPayOrderBean bean) {
        mParkOrderNo = bean.getOrderNo();
        CarPayDialog dialog = new CarPayDialog(this, bean);
        dialog.setListener(new CarPayDialog.ClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                // Name and phone are read when the user confirms and are captured as finals for
                // the method dialog's callbacks. Choosing card or cash does nothing.
                final String name = AppInfo.getUserBean(CarPayActivity.this).getTrueName();
                final String phone = AppInfo.getUserBean(CarPayActivity.this).getPhone();
                PayMethodDialog payMethodDialog = new PayMethodDialog(CarPayActivity.this);
                payMethodDialog.setListener(new PayMethodDialog.PayMethodListener() {
                    @Override
                    public void onCardSelect() {

                    }

                    @Override
                    public void onCashSelect() {

                    }

                    @Override
                    public void onWechatSelect() {
                        mPresenter.createWxOrder(name, phone, mCarNo);
                    }

                    @Override
                    public void onAlipaySelect() {
                        mPresenter.createAliOrder(name, phone, mCarNo);
                    }
                });
                payMethodDialog.show();
            }
        });
        dialog.show();
    }

    @Override
    public void createAliOrderSuccess(final CarPayOrderBean bean) {
        mOrderNo = bean.getOrderNo();
        // payV2 blocks, so it runs on a worker thread. Its result map is posted to mAliHandler,
        // which reads it on the main thread, where the presenter and toasts are used.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(CarPayActivity.this);
                Map<String, String> result = payTask.payV2(bean.getOrderInfo(), true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mAliHandler.sendMessage(msg);
            }
        }).start();
    }

    @Override
    public void createWxOrderSuccess(CarPayOrderBean bean) {
        mOrderNo = bean.getOrderNo();
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        }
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

    @Override
    public void paySuccess() {
        showToast("支付成功");
        // Sends the parking order number saved in createOrderSuccess, not the payment order
        // number.
        mPresenter.testNotice(mParkOrderNo);
    }

    private Handler mAliHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // Only the resultStatus 9000 leads to paySuccess; any other status shows 支付失败.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    mPresenter.paySuccess(mOrderNo);
                } else {
                    showToast("支付失败");
                }
            }
        }
    };

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's contents are not read. Any broadcast on this action reports mOrderNo,
            // which holds the number from whichever payment order was created most recently.
            mPresenter.paySuccess(mOrderNo);
        }
    };
}
