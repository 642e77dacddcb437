/*
 * Lets the user redeem a goods item for points, paying any money part through Alipay or WeChat.
 * The item arrives in the launching Intent, the delivery address comes back from
 * AddressListActivity, and submit shows a confirmation before handing the order to the presenter.
 * Presenter callbacks then drive the rest: submitSuccess for points-only orders, and
 * createAliOrderSuccess or createWxOrderSuccess for paid ones. Alipay results return from a worker
 * thread through mHandler, while WeChat completion arrives as a local broadcast that
 * mWechatReceiver turns into paySuccess. Submitting requires an address, which only
 * onActivityResult sets.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.AddressListBean;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.IntegralGoodsBean;
import com.mellarex.cylc.model.bean.UserBean;
import com.mellarex.cylc.model.bean.WxBean;
import com.mellarex.cylc.presenter.IntegralPayPresenter;
import com.mellarex.cylc.utils.AmountUtil;
import com.mellarex.cylc.utils.LogUtil;
import com.mellarex.cylc.utils.alipay.AlipayUtil;
import com.mellarex.cylc.utils.alipay.PayResult;
import com.mellarex.cylc.utils.wechatpay.PrePayIdAsyncTask;
import com.mellarex.cylc.utils.wechatpay.WechatUtils;
import com.mellarex.cylc.view.IIntegralPayView;
import com.mellarex.cylc.widget.dialog.CommonDialog;
import com.mellarex.cylc.widget.dialog.PayMethodDialog;

import java.util.Map;

public class IntegralPayActivity extends BaseActivity<IntegralPayPresenter,IIntegralPayView>
        implements IIntegralPayView{
    /**
     * Intent extra under which the caller passes the IntegralGoodsBean that onCreate reads.
     */
    public static final String KEY_BEAN = "key_bean";
    /**
     * Extra key the address screen must use for the chosen AddressListBean in its result Intent.
     */
    public static final String KEY_ADDRESS_BEAN = "key_address_bean";
    /**
     * Request code that onActivityResult matches to recognise the address-picker result.
     */
    public static final int REQUEST_CODE_ADDRESS = 1;

    @BindView(R.id.goods_img)
    ImageView mGoodsImg;
    @BindView(R.id.goods_name_txt)
    TextView mGoodsTitleTxt;
    @BindView(R.id.goods_integral_txt)
    TextView mGoodsIntegralTxt;
    @BindView(R.id.goods_price_txt)
    TextView mGoodsPriceTxt;
    @BindView(R.id.address_layout)
    RelativeLayout mAddressLayout;
    @BindView(R.id.person_name_txt)
    TextView mPersonNameTxt;
    @BindView(R.id.person_phone_txt)
    TextView mPersonPhoneTxt;
    @BindView(R.id.person_address_txt)
    TextView mPersonAddressTxt;
    @BindView(R.id.add_address_layout)
    RelativeLayout mAddAddressLayout;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;

    /**
     * Goods being redeemed, set once in onCreate from KEY_BEAN.
     */
    private IntegralGoodsBean mBean;
    /**
     * Chosen delivery address; stays null until onActivityResult receives one, and submit ignores
     * taps while it is null.
     */
    private AddressListBean mAddressBean;
    /**
     * Order number of the latest paid order, overwritten by each createAliOrderSuccess or
     * createWxOrderSuccess call.
     */
    private String mOrderNo;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_pay);
        ButterKnife.bind(this);
        initTitleBar("兑换商品");
        mBean = (IntegralGoodsBean) getIntent().getSerializableExtra(KEY_BEAN);
        // Without the extra the goods views keep their layout defaults.
        if(mBean != null){
            initGoodsUI();
        }

        // The receiver is registered here and removed in onDestroy, so it only hears the pay
        // action while this activity exists. Whoever reports WeChat completion must broadcast this
        // exact action through LocalBroadcastManager.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.mellarex.owner.pay");
        LocalBroadcastManager.getInstance(this).registerReceiver(mWechatReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mWechatReceiver);
        super.onDestroy();
    }

    private void initGoodsUI() {
        Glide.with(this)
                .load(mBean.getUrl())
                .fitCenter()
                .into(mGoodsImg);

        mGoodsTitleTxt.setText(mBean.getGoodsTitle());
        mGoodsIntegralTxt.setText("积分："+String.valueOf(mBean.getIntegral()));
        // getPrice is turned into a string and passed to AmountUtil.changeF2Y, and the unit suffix
        // is appended to the result.
        mGoodsPriceTxt.setText("金额："+ AmountUtil.changeF2Y(this,String.valueOf(mBean.getPrice()))+"元");
    }

    @Override
    protected Class<IntegralPayPresenter> getPresenterClass() {
        return IntegralPayPresenter.class;
    }

    @Override
    protected Class<IIntegralPayView> getViewClass() {
        return IIntegralPayView.class;
    }

    @Override
    public void submitSuccess(Integer integral) {
        // Writes the points balance returned for the order into the stored user before closing, so
        // later reads of the saved UserBean see the new total.
        UserBean user = AppInfo.getUserBean(this);
        user.setIntegral(integral);
        AppInfo.saveUserBean(this,user);
        showToast("兑换成功");
        finish();
        initFinishActivityAnimation();
    }

    @OnClick({R.id.address_layout, R.id.add_address_layout})
    public void changeAddress(){
        Intent intent = new Intent(this,AddressListActivity.class);
        // The address list is opened with key_type 10, and its reply comes back under
        // REQUEST_CODE_ADDRESS.
        intent.putExtra("key_type",10);
        startActivityForResult(intent,REQUEST_CODE_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or any other request, leaves the current address and layout untouched.
        if(requestCode == REQUEST_CODE_ADDRESS && resultCode == RESULT_OK){
            mAddressBean = (AddressListBean) data.getSerializableExtra(KEY_ADDRESS_BEAN);
            mPersonNameTxt.setText(mAddressBean.getName());
            mPersonPhoneTxt.setText(mAddressBean.getPhone());
            mPersonAddressTxt.setText(mAddressBean.getAddress());

            // Swaps the add-address prompt for the filled address card and gives the submit button
            // its active style.
            mAddressLayout.setVisibility(View.VISIBLE);
            mAddAddressLayout.setVisibility(View.GONE);
            mSubmitTxt.setClickable(true);
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
        }
    }

    @OnClick(R.id.submit_txt)
    public void submit(){
        if(mAddressBean != null){
            final int price = mBean.getPrice();
            final CommonDialog dialog = new CommonDialog(this);
            // The price picks the path. For price 0 the dialog asks about points only, and onOk
            // calls submit with type 0. For price 500 the money part is shown and onOk opens
            // PayMethodDialog.
            if(price > 0){
                dialog.setContent("确定用"+mBean.getIntegral()+"积分,"+AmountUtil.changeF2Y(this,String.valueOf(price))+"元来兑换该商品？");
            }else{
                dialog.setContent("确定用"+mBean.getIntegral()+"积分兑换该商品？");
            }
            dialog.setListener(new CommonDialog.ClickListener() {
                @Override
                public void onOk() {
                    if(price > 0){
                        PayMethodDialog payDialog = new PayMethodDialog(IntegralPayActivity.this);
                        payDialog.setListener(new PayMethodDialog.PayMethodListener() {
                            @Override
                            public void onCardSelect() {

                            }

                            @Override
                            public void onCashSelect() {

                            }

                            @Override
                            public void onWechatSelect() {
                                mPresenter.clear();
                                // The trailing argument marks the channel as this class uses it: 2
                                // for WeChat, 1 for Alipay, 0 for the points-only submit.
                                mPresenter.createWechatOrder(mBean.getId(),mAddressBean,2);
                            }

                            @Override
                            public void onAlipaySelect() {
                                mPresenter.createAlipayOrder(mBean.getId(),mAddressBean,1);
                            }
                        });
                        payDialog.show();
                    }else{
                        mPresenter.submit(mBean.getId(),mAddressBean,0);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show();
        }
    }

    @Override
    public void paySuccess(){
        showToast("支付成功");
        mPresenter.refreshIntegral(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                initFinishActivityAnimation();
            }
        },2000);
    }

    /**
     * 支付宝下单
     */
    @Override
    public void createAliOrderSuccess(final AliBean bean) {
        // payV2 blocks until the Alipay flow ends, so it must run off the main thread. Its result
        // map is posted to mHandler with what 1, so the toast and finish run on the main thread.
        mOrderNo = bean.getOrderNo();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(IntegralPayActivity.this);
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
     * Minimum value getWXAppSupportAPI must reach before a payment request is sent.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    /**
     * Created lazily and shared by createWxOrderSuccess and wechatLastPay.
     */
    private IWXAPI mApi;
    @Override
    public void createWxOrderSuccess(WxBean bean) {
        mOrderNo = bean.getOderNo();
        if(mApi == null){
            mApi = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID");
        }
        // If WeChat is missing or too old, only a toast is shown and the created order is left as
        // is.
        boolean isPaySupported = mApi.isWXAppInstalled() && mApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION;
        if (isPaySupported) {
            mApi.registerApp(bean.getAppId());
            // The signed fields from the server response are copied unchanged into the request.
            // The payment outcome is not returned here; it arrives later through mWechatReceiver.
            PayReq request = new PayReq();
            request.appId = bean.getAppId();
            request.partnerId = bean.getPartnerId();
            request.prepayId= bean.getPrepayId();
            request.packageValue = bean.getPackageValue();
            request.nonceStr= bean.getNonceStr();
            request.timeStamp= bean.getTimeStamp();
            request.sign= bean.getSign();
            mApi.sendReq(request);
        }else{
            showToast("请安装微信或升级至最新版本");
        }
    }

    /**
     * Created during field initialisation, so it uses the Looper of the thread that constructs the
     * activity. Only what 1, the Alipay result map, is handled.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess();
                    } else {
                        showToast("支付失败");
                    }
                    break;
                }
            }
        }
    };
    /**
     * Same thread-and-handler path as createAliOrderSuccess, except the order string is built
     * locally by AlipayUtil.createOrderInfo from the given fields.
     */
    private void aliPay(String orderNo, String amount, String body,int fen){
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(IntegralPayActivity.this);
                Map<String, String> result = alipay.payV2(AlipayUtil.createOrderInfo(orderNo,amount,body,fen), true);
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

    private void wechatPay(String orderNo, String amount, String body,int fen){
        // PrePayIdAsyncTask is given mWechatHandler, which handles only messages with what 0.
        PrePayIdAsyncTask prepayTask = new PrePayIdAsyncTask(this,mWechatHandler,orderNo,amount,body,fen);
        prepayTask.execute();
    }


    private Handler mWechatHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A what 0 message must carry the unified-order Map, which is cast unchecked; any
            // other what is ignored.
            if(msg.what == 0){
                wechatLastPay((Map<String, String>) msg.obj);
            }
        }
    };

    private BroadcastReceiver mWechatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with the registered action is treated as success; the Intent contents
            // are not read.
            IntegralPayActivity.this.paySuccess();
        }
    };

    /**
     * 完成微信支付步骤
     */
    private void wechatLastPay(Map<String,String> resultUnifiedOrder){
        // Uses the same install and version check as createWxOrderSuccess, but registers the fixed
        // app id and builds the request with WechatUtils.genPayReq.
        if(mApi == null){
            mApi = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID");
        }
        boolean isPaySupported = mApi.isWXAppInstalled() && mApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION;
        if (isPaySupported) {
            mApi.registerApp("YOUR_WECHAT_APP_ID");
            mApi.sendReq(WechatUtils.genPayReq(resultUnifiedOrder));
        }else{
            showToast("请安装微信或升级至最新版本");
        }
    }
}
