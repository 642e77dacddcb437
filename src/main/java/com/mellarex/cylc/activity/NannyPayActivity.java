/*
 * Runs the booking and payment screen for one reservation. The user picks an address on another
 * screen, picks a service time in a date picker and types content text; the pay button is enabled
 * only when all three are present. Tapping pay opens a payment-method dialog, and choosing WeChat
 * or Alipay asks the presenter to create an order. The order-success callback then either runs
 * Alipay's PayTask on a worker thread, which posts its result back through mHandler, or sends a
 * WeChat PayReq. WeChat completion comes back as a local broadcast that calls paySuccess; the
 * receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.mellarex.cylc.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.AddressListBean;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.Reservation;
import com.mellarex.cylc.model.bean.WxBean;
import com.mellarex.cylc.presenter.NannyPayPresenter;
import com.mellarex.cylc.utils.LogUtil;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.utils.alipay.AlipayUtil;
import com.mellarex.cylc.utils.alipay.PayResult;
import com.mellarex.cylc.utils.wechatpay.PrePayIdAsyncTask;
import com.mellarex.cylc.utils.wechatpay.WechatUtils;
import com.mellarex.cylc.view.INannyPayView;
import com.mellarex.cylc.widget.dialog.PayMethodDialog;
import com.mellarex.cylc.widget.timePicker.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

/**
 * BaseActivity is given the presenter and view classes through getPresenterClass and getViewClass;
 * the resulting mPresenter is the object that pay() calls to create orders.
 */
public class NannyPayActivity extends BaseActivity<NannyPayPresenter, INannyPayView> implements INannyPayView {

    /**
     * Intent extra key for the serializable Reservation; its id is the first argument of every
     * order-creation call.
     */
    public final static String KEY_BEAN = "key_bean";

    /**
     * Key under which the address picker puts the chosen AddressListBean in its result intent.
     */
    public final static String KEY_ADDRESS_BEAN = "key_address_bean";

    /**
     * Request code that onActivityResult matches to recognise the address picker's reply.
     */
    public final static int REQUEST_CODE_ADDRESS = 1;

    @BindView(R.id.layout)
    LinearLayout mLayout;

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

    @BindView(R.id.time_edit)
    EditText mTimeEdit;

    @BindView(R.id.time_delete_img)
    ImageView mTimeDelete;

    @BindView(R.id.content_edit)
    EditText mContentEdit;

    @BindView(R.id.content_delete_img)
    ImageView mContentDelete;

    @BindView(R.id.pay_txt)
    TextView mPayTxt;

    /**
     * Stays null until an address result arrives; while it is null, initBtn keeps the pay button
     * disabled and pay() returns early.
     */
    private AddressListBean mAddressBean;

    /**
     * Null when the launching intent carries no reservation.
     */
    private Reservation mBean;

    /**
     * Overwritten by each order-creation callback with the order number from the server bean.
     */
    private String mOrderNo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nanny_pay);
        ButterKnife.bind(this);
        initTitleBar("预约");

        // Without a reservation the text watchers are not installed, so typing never re-enables
        // the pay button; only an address result can call initBtn.
        mBean = (Reservation) getIntent().getSerializableExtra(KEY_BEAN);
        if (mBean!=null){
            initEditText(mTimeEdit, mTimeDelete);
            initEditText(mContentEdit,mContentDelete);
        }

        // The action string must match the one used by whatever broadcasts WeChat's payment
        // result, or paySuccess is never reached.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.mellarex.owner.pay");
        LocalBroadcastManager.getInstance(this).registerReceiver(mWechatReceiver, filter);

        // All inputs start empty, so the button starts in the same disabled state that initBtn
        // would choose.
        mPayTxt.setClickable(false);
        mPayTxt.setBackgroundResource(R.drawable.pay_btn_unable_shape);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWechatReceiver!=null){
            // Pairs with the registration in onCreate so the receiver does not outlive the
            // activity.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mWechatReceiver);
        }
    }

    /**
     * Connects one field to its clear icon. The icon shows only while the field has focus and
     * holds text. Each text change rechecks the pay button. Tapping the icon empties the field,
     * and the watcher then hides the icon and disables the button.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg){
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    // Gaining focus on an empty field leaves the icon hidden; losing focus always
                    // hides it.
                    if (!StringUtil.isNull(edit.getText().toString())){
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                }else {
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
                if (!StringUtil.isNull(edit.getText().toString())){

                    // Text set from code, such as the date picker filling an unfocused time field,
                    // does not show the icon.
                    if (edit.isFocused()){
                        deleteImg.setVisibility(View.VISIBLE);
                    }

                }else {
                    deleteImg.setVisibility(View.GONE);
                }

                // Runs after every edit, so clearing either field disables the pay button at once.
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
     * Uses the same three checks as the guard at the start of pay(). Example: time filled, content
     * empty, address chosen → the button is disabled and uses the grey shape.
     */
    private void initBtn(){
        if (StringUtil.isNull(mTimeEdit.getText().toString())
                || StringUtil.isNull(mContentEdit.getText().toString())
                || mAddressBean== null){
            mPayTxt.setClickable(false);
            mPayTxt.setBackgroundResource(R.drawable.pay_btn_unable_shape);
        }else {
            mPayTxt.setClickable(true);
            mPayTxt.setBackgroundResource(R.drawable.pay_btn_selector);
        }
    }

    @Override
    protected Class<NannyPayPresenter> getPresenterClass() {
        return NannyPayPresenter.class;
    }

    @Override
    protected Class<INannyPayView> getViewClass() {
        return INannyPayView.class;
    }

    @Override
    public void paySuccess() {
        // The 2000 ms delay keeps the toast visible before the screen closes. The Handler binds to
        // the calling thread's looper, and both callers (mHandler and the receiver) run on the
        // main thread.
        showToast("支付成功");

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                NannyPayActivity.this.finish();
                initFinishActivityAnimation();
            }
        }, 2000L);
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Tapping the background layout hides the soft keyboard.
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }




    @OnClick({R.id.address_layout,R.id.add_address_layout})
    public void changeAddress(){
        // Both address layouts open the same picker, passing key_type 10; the answer comes back in
        // onActivityResult.
        Intent intent = new Intent(this,AddressListActivity.class);
        intent.putExtra("key_type",10);
        startActivityForResult(intent,REQUEST_CODE_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results leave the current address unchanged.
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == Activity.RESULT_OK) {
            mAddressBean = (AddressListBean) data.getSerializableExtra(KEY_ADDRESS_BEAN);
            mPersonNameTxt.setText(mAddressBean.getName());
            mPersonPhoneTxt.setText(mAddressBean.getPhone());
            mPersonAddressTxt.setText(mAddressBean.getAddress());
            // Swaps the empty "add address" prompt for the filled address block.
            mAddressLayout.setVisibility(View.VISIBLE);
            mAddAddressLayout.setVisibility(View.GONE);
            // An address may complete the form, so the button state is recomputed.
            initBtn();
        }
    }

    /**
     * 服务时间选择
     */
    @OnClick(R.id.time_edit)
    public void selectTime() {
        // The selectable range runs from the current minute to the fixed end value. Both strings
        // use the "yyyy-MM-dd HH:mm" pattern that the picker is given.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(System.currentTimeMillis());
        String end = "2030-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Setting the text fires the time field's watcher, which rechecks the pay button.
                mTimeEdit.setText(time);
            }
        }, now, end);
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        // The picker opens on today's date, formatted without a time part.
        String initTime = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis());
        customDatePicker.show(initTime);
    }

    @OnClick(R.id.pay_txt)
    public void pay(){

        // A second check on top of the disabled button, so the dialog never opens without time,
        // content and address.
        if (StringUtil.isNull(mTimeEdit.getText().toString())
                || StringUtil.isNull(mContentEdit.getText().toString())
                || mAddressBean== null){
            return;
        }
        PayMethodDialog dialog = new PayMethodDialog(this);
        dialog.setListener(new PayMethodDialog.PayMethodListener() {
            @Override
            public void onCashSelect() {

            }

            @Override
            public void onCardSelect() {

            }

            @Override
            public void onWechatSelect() {
                // Only the WeChat path clears the presenter before creating an order.
                mPresenter.clear();
                // Argument order is reservation id, time, content, then address, phone and name;
                // the Alipay call below uses the same order.
                mPresenter.createWechatOrder(mBean.getId(),
                        mTimeEdit.getText().toString(),
                        mContentEdit.getText().toString(),
                        mAddressBean.getAddress(),
                        mAddressBean.getPhone(),
                        mAddressBean.getName());
            }

            @Override
            public void onAlipaySelect() {
                mPresenter.createAlipayOrder(mBean.getId(),
                        mTimeEdit.getText().toString(),
                        mContentEdit.getText().toString(),
                        mAddressBean.getAddress(),
                        mAddressBean.getPhone(),
                        mAddressBean.getName());
            }
        });
        dialog.show();
    }

    @Override
    public void createAliOrderSuccess(final AliBean bean) {
        // The server-supplied order info string goes unchanged to Alipay's payV2.
        mOrderNo = bean.getOrderNo();
        //支付宝
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on a new thread
                // and hands its result map to mHandler as message 1.
                PayTask alipay = new PayTask(NannyPayActivity.this);
                //支付宝回调
                Map<String, String> result = alipay.payV2(bean.getOrderInfo(),true);
                LogUtil.logD(result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Minimum value getWXAppSupportAPI must reach before a pay request is sent.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

    /**
     * Created lazily and shared by createWxOrderSuccess and wechatLastPay, so whichever runs first
     * creates it.
     */
    private IWXAPI mApi;

    @Override
    public void createWxOrderSuccess(WxBean bean) {

        mOrderNo = bean.getOderNo();
        //微信平台
        if (mApi ==null){
            mApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");
        }
        // If WeChat is missing or reports a lower API level, no request is sent and only a toast
        // is shown.
        if (mApi.isWXAppInstalled()
                && mApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            // Registers with the app id from the server bean; every PayReq field is copied from
            // that same bean.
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
        }else {
            showToast("请安装微信或升级至最新版本");
        }
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there. Message 1 carries
     * Alipay's result map. PayResult parses it; status "9000" leads to paySuccess, and any other
     * status shows the failure toast.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")){
                        paySuccess();
                    }else {
                        showToast("支付失败");
                    }
                default:
                    break;
            }
        }
    };



    /**
     *
     * @param orderNo  订单号
     * @param title   商品标题
     * @param desc  商品描述
     * @param price 价格
     */
    private void aliPay(final String orderNo, final String title, final String desc, final int price){

        //支付宝
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // Unlike createAliOrderSuccess, builds the order info locally from order number,
                // title, description and price with AlipayUtil. The result takes the same thread
                // and mHandler path.
                PayTask alipay = new PayTask(NannyPayActivity.this);
                //支付宝回调
                Map<String, String> result = alipay.payV2(AlipayUtil.createOrderInfo(orderNo,title,desc,price),true);
                LogUtil.logD(result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * wechatPay hands this handler to PrePayIdAsyncTask; a message with what 0 carries a map that
     * is passed to wechatLastPay.
     */
    private Handler mWechatHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    wechatLastPay((Map<String, String>) msg.obj);
                    break;
            }
        }
    };

    /**
     *  @param orderNo  订单号
     * @param title   商品标题
     * @param desc  商品描述
     * @param price 价格
     */
    private void wechatPay(final String orderNo, final String title, final String desc, final int price){

        //微信平台
        PrePayIdAsyncTask prePayIdAsyncTask = new PrePayIdAsyncTask(this,mWechatHandler,orderNo,title,desc,price);
        // The prepay lookup runs as an AsyncTask; the next step happens only when mWechatHandler
        // receives its message.
        prePayIdAsyncTask.execute();

    }

    private void wechatLastPay(Map<String,String> resultUnifiedOrder){
        if (mApi ==null){
            mApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");
        }
        // Same install and version check as createWxOrderSuccess. Here the app id is the fixed
        // string and the request is built from the map by WechatUtils.genPayReq.
        if (mApi.isWXAppInstalled()
                && mApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            mApi.registerApp("WECHAT_APP_ID");
            mApi.sendReq(WechatUtils.genPayReq(resultUnifiedOrder));
        }
        else {
            showToast("请安装微信或升级至最新版本");
        }
    }


    /****************************
     * 微信SDK支付回调接口
     ****************************/

    private BroadcastReceiver mWechatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast on the registered action counts as success; the intent's contents
            // are not read.
            NannyPayActivity.this.paySuccess();
        }
    };
}
