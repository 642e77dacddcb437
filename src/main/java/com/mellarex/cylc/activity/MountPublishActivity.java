/*
 * Runs an application form. After binding its views, onCreate gives each required field a clear
 * icon and a watcher that re-checks the submit button, registers a payment receiver, and asks
 * MountPublishPresenter for the deposit. Region and room lists from the presenter are shown in
 * KeyValueDialog, and the chosen beans supply the ids sent with the order. On submit, a zero
 * deposit creates a plain order at once. Any other deposit opens PayMethodDialog, which starts a
 * WeChat or Alipay order. Both payment routes end in paySuccess: Alipay reaches it through
 * mHandler, and WeChat through mWechatReceiver.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.KeyValueBean;
import com.mellarex.cylc.model.bean.UserBean;
import com.mellarex.cylc.model.bean.WxBean;
import com.mellarex.cylc.presenter.MountPublishPresenter;
import com.mellarex.cylc.utils.LogUtil;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.utils.alipay.PayResult;
import com.mellarex.cylc.view.IMountPublishView;
import com.mellarex.cylc.widget.dialog.KeyValueDialog;
import com.mellarex.cylc.widget.dialog.PayMethodDialog;
import com.mellarex.cylc.widget.timePicker.CustomDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MountPublishActivity extends BaseActivity<MountPublishPresenter, IMountPublishView>
        implements IMountPublishView {

    /**
     * Lowest value of getWXAppSupportAPI() that createWxOrderSuccess accepts; below it no payment
     * request is sent.
     */
    private final static int TIMELINE_SUPPORTED_VERSION = 0x21020001;

    @BindView(R.id.layout)
    RelativeLayout mLayout;

    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.name_delete_img)
    ImageView mNameDeleteImg;
    @BindView(R.id.region_edit)
    EditText mRegionEdit;
    @BindView(R.id.region_delete_img)
    ImageView mRegionDeleteImg;
    @BindView(R.id.room_edit)
    EditText mRoomEdit;
    @BindView(R.id.room_delete_img)
    ImageView mRoomDeleteImg;
    @BindView(R.id.area_edit)
    EditText mAreaEdit;
    @BindView(R.id.area_delete_img)
    ImageView mAreaDeleteImg;
    @BindView(R.id.company_edit)
    EditText mCompanyEdit;
    @BindView(R.id.company_delete_img)
    ImageView mCompanyDeleteImg;
    @BindView(R.id.start_time_edit)
    EditText mStartTimeEdit;
    @BindView(R.id.start_time_delete_img)
    ImageView mStartTimeDeleteImg;
    @BindView(R.id.end_time_edit)
    EditText mEndTimeEdit;
    @BindView(R.id.end_time_delete_img)
    ImageView mEndTimeDeleteImg;
    @BindView(R.id.deposit_edit)
    EditText mDepositEdit;
    @BindView(R.id.deposit_delete_img)
    ImageView mDepositDeleteImg;
    @BindView(R.id.remark_edit)
    EditText mRemarkEdit;

    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;

    /**
     * Beans picked in the dialogs; their ids, not the edit text, are what the order calls receive,
     * and picking a new region resets mRoomBean to null.
     */
    private KeyValueBean mRegionBean;
    private KeyValueBean mRoomBean;
    /**
     * Deposit stored by requestInfoSuccess; zero makes submit create a plain order, and any other
     * value routes through PayMethodDialog.
     */
    private int mDeposit;

    private String mOrderNo;

    /**
     * Created on the first WeChat order and reused for later ones.
     */
    private IWXAPI mApi;

    /**
     * Built with the activity on the main thread, so handleMessage runs there; the Alipay worker
     * thread posts its result map with what = 1 so that toasts and finish happen on the main
     * thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // msg.obj is the map returned by payV2. Only the status string "9000" leads to
                    // paySuccess; any other status, including null, shows the failure toast and
                    // leaves the form open.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess();
                    } else {
                        showToast("支付失败");
                    }
                }
                break;
            }
        }
    };

    /**
     * Any local broadcast with the action registered in onCreate counts as a completed payment;
     * the intent's contents are not read.
     */
    private BroadcastReceiver mWechatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            paySuccess();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView and precede initUI and initEditText, which
        // use the bound fields.
        setContentView(R.layout.activity_mount_publish);
        ButterKnife.bind(this);
        initUI();
        // These eight fields are exactly the ones initBtn requires; the remark field is not wired,
        // so it has no clear icon and never affects the submit button.
        initEditText(mNameEdit,mNameDeleteImg);
        initEditText(mRegionEdit,mRegionDeleteImg);
        initEditText(mRoomEdit,mRoomDeleteImg);
        initEditText(mAreaEdit,mAreaDeleteImg);
        initEditText(mCompanyEdit,mCompanyDeleteImg);
        initEditText(mStartTimeEdit,mStartTimeDeleteImg);
        initEditText(mEndTimeEdit,mEndTimeDeleteImg);
        initEditText(mDepositEdit,mDepositDeleteImg);

        // Registered for the activity's whole life and removed in onDestroy, so a payment
        // broadcast only finishes a live activity.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.mellarex.owner.pay");
        LocalBroadcastManager.getInstance(this).registerReceiver(mWechatReceiver, intentFilter);

        // requestInfoSuccess is where a deposit value is stored and shown in the form.
        mPresenter.requestInfo(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWechatReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mWechatReceiver);
        }
    }

    private void initUI() {
        UserBean bean = AppInfo.getUserBean(this);
        // This runs before initEditText attaches the watchers, so the prefilled name does not
        // trigger initBtn, and the submit button keeps its layout state until the first text
        // change.
        mNameEdit.setText(bean.getTrueName());
        initTitleBar("装修申请");
    }

    /**
     * Links an edit to its clear icon: the icon shows only while the edit has focus and holds
     * text, and every text change re-evaluates the submit button.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Also fires for setText calls, so dialog picks, picker results and the clear icon
                // all update the submit button.
                if (!StringUtil.isNull(edit.getText().toString())) {
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing fires afterTextChanged, which hides this icon and disables submit.
                edit.setText("");
            }
        });
    }

    /**
     * Enables submit only when all eight wired fields are non-empty; a single empty field switches
     * it to the disabled drawable and makes it unclickable.
     */
    private void initBtn() {
        if (StringUtil.isNull(mRegionEdit.getText().toString())
                || StringUtil.isNull(mNameEdit.getText().toString())
                || StringUtil.isNull(mRegionEdit.getText().toString())
                || StringUtil.isNull(mRoomEdit.getText().toString())
                || StringUtil.isNull(mAreaEdit.getText().toString())
                || StringUtil.isNull(mCompanyEdit.getText().toString())
                || StringUtil.isNull(mStartTimeEdit.getText().toString())
                || StringUtil.isNull(mEndTimeEdit.getText().toString())
                || StringUtil.isNull(mDepositEdit.getText().toString())) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        }
    }

    @Override
    protected Class<MountPublishPresenter> getPresenterClass() {
        return MountPublishPresenter.class;
    }

    @Override
    protected Class<IMountPublishView> getViewClass() {
        return IMountPublishView.class;
    }

    @Override
    public void requestRegionSuccess(List<KeyValueBean> list) {
        KeyValueDialog dialog = new KeyValueDialog(this, list);
        dialog.setTitle("请选择小区");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mRegionBean = bean;
                mRegionEdit.setText(bean.getName());
                // The old room is dropped because rooms are listed per region; clearing its text
                // also disables submit until a new room is picked.
                mRoomBean = null;
                mRoomEdit.setText("");
            }
        });
        dialog.show();
    }

    @Override
    public void requestRoomSuccess(List<KeyValueBean> list) {
        KeyValueDialog dialog = new KeyValueDialog(this, list);
        dialog.setTitle("请选择房号");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mRoomBean = bean;
                mRoomEdit.setText(bean.getName());
            }
        });
        dialog.show();
    }

    @Override
    public void createNormalOrderSuccess(String desc) {
        showToast(desc);
        // setResult comes before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    @Override
    public void requestInfoSuccess(int deposit) {
        mDeposit = deposit;
        // The edit shows only the formatted text, which is why the order calls send mDeposit
        // instead of parsing the field.
        mDepositEdit.setText(StringUtil.formatMoney(deposit));
    }

    @Override
    public void createAliOrderSuccess(final AliBean bean) {
        mOrderNo = bean.getOrderNo();

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 5、调起支付
                PayTask alipay = new PayTask(MountPublishActivity.this);
                // payV2 returns only after the payment flow ends, and this runs on the worker
                // thread, so the result is not used here but handed to mHandler.
                Map<String, String> result = alipay.payV2(bean.getOrderInfo(), true);
                LogUtil.logD(result.toString());
                // -- 异步返回支付结果
                Message msg = new Message();// 主要起到通知主线程——完成支付，并返回支付结果的作用
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void createWxOrderSuccess(WxBean bean) {
        mOrderNo = bean.getOderNo();
        // 2、注册APP
        if (mApi == null) {
            // Reused on later orders, so the installed and supported checks below run against the
            // same API object each time.
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        }
        // Both checks must pass. If WeChat is missing or its API is too old, the method returns
        // after a toast, sends no request and leaves the form open.
        if (!mApi.isWXAppInstalled()
                || mApi.getWXAppSupportAPI() < TIMELINE_SUPPORTED_VERSION) { // 检测是否安装微信以及微信支持
            showToast("请安装微信或升级至最新版本");
            return;
        }
        // The app id carried by the order bean is registered before sendReq.
        mApi.registerApp(bean.getAppId());
        // 3、设置参数
        PayReq req = new PayReq();
        // Every PayReq field is copied unchanged from the WxBean. sendReq does not wait for a
        // result; the activity closes only when mWechatReceiver calls paySuccess.
        req.appId = bean.getAppId();
        req.partnerId = bean.getPartnerId();
        req.prepayId = bean.getPrepayId();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNonceStr();
        req.timeStamp = bean.getTimeStamp();
        req.sign = bean.getSign();
        // 4、调取支付
        mApi.sendReq(req);
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Any tap on the root layout hides the keyboard; its window token serves every field,
        // since they share one window.
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick(R.id.region_edit)
    public void selectRegion() {
        mPresenter.requestRegion();
    }

    @OnClick(R.id.room_edit)
    public void selectRoom() {
        // Rooms are requested by region id, so no request is made until a region bean exists.
        if (mRegionBean == null) {
            showToast("请先选择小区");
        } else {
            mPresenter.requestRoom(mRegionBean.getId());
        }
    }

    @OnClick(R.id.start_time_edit)
    public void startTime() {
        // The bounds use the yyyy-MM-dd HH:mm pattern that submit parses. A time written into
        // mStartTimeEdit in any other shape makes submit show the time format toast.
        String startTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                mStartTimeEdit.setText(time);
            }
        }, startTime, endTime);
        // 显示时和分
        customDatePicker.showSpecificTime(true);
        // 不允许循环滚动
        customDatePicker.setIsLoop(false);
        // The picker opens at the current day, formatted with the day-only pattern.
        customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis()));
    }

    @OnClick(R.id.end_time_edit)
    public void endTime() {
        // Same bounds and setup as startTime; only the field that receives the result differs.
        String startTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                mEndTimeEdit.setText(time);
            }
        }, startTime, endTime);
        // 显示时和分
        customDatePicker.showSpecificTime(true);
        // 不允许循环滚动
        customDatePicker.setIsLoop(false);
        customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis()));
    }

    @OnClick(R.id.submit_txt)
    public void submit() {
        // Repeats initBtn's eight checks; if any field is empty, the tap does nothing and shows no
        // message.
        if (!StringUtil.isNull(mNameEdit.getText().toString())
                && !StringUtil.isNull(mRegionEdit.getText().toString())
                && !StringUtil.isNull(mRoomEdit.getText().toString())
                && !StringUtil.isNull(mAreaEdit.getText().toString())
                && !StringUtil.isNull(mCompanyEdit.getText().toString())
                && !StringUtil.isNull(mStartTimeEdit.getText().toString())
                && !StringUtil.isNull(mEndTimeEdit.getText().toString())
                && !StringUtil.isNull(mDepositEdit.getText().toString())) {
            // Text in the region or room field is not enough, because the ids come from the beans
            // the dialogs set; a missing bean stops submission here.
            if (mRegionBean == null || mRoomBean == null) {
                showToast("请选择小区和房号");
                return;
            }
            // A zero deposit creates the order directly with no payment step; otherwise the choice
            // made in PayMethodDialog picks the presenter call.
            if (mDeposit == 0) {
                // Both times are parsed in the device's default time zone and sent as epoch
                // milliseconds. If either fails to parse, no order is created and the form stays
                // as it is.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    mPresenter.createNormalOrder(mNameEdit.getText().toString(),
                            mRegionBean.getId(),
                            mRoomBean.getId(),
                            mAreaEdit.getText().toString(),
                            mCompanyEdit.getText().toString(),
                            sdf.parse(mStartTimeEdit.getText().toString()).getTime(),
                            sdf.parse(mEndTimeEdit.getText().toString()).getTime(),
                            mDeposit,
                            mRemarkEdit.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                    showToast("时间格式不正确");
                }
            } else {
                PayMethodDialog dialog = new PayMethodDialog(this);
                dialog.setListener(new PayMethodDialog.PayMethodListener() {

                    @Override
                    public void onCardSelect() {

                    }

                    @Override
                    public void onCashSelect() {

                    }

                    @Override
                    public void onWechatSelect() {
                        // Same arguments and parsing as the zero-deposit branch, mDeposit
                        // included, but sent through createWechatOrder.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        try {
                            mPresenter.createWechatOrder(mNameEdit.getText().toString(),
                                    mRegionBean.getId(),
                                    mRoomBean.getId(),
                                    mAreaEdit.getText().toString(),
                                    mCompanyEdit.getText().toString(),
                                    sdf.parse(mStartTimeEdit.getText().toString()).getTime(),
                                    sdf.parse(mEndTimeEdit.getText().toString()).getTime(),
                                    mDeposit,
                                    mRemarkEdit.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                            showToast("时间格式不正确");
                        }
                    }

                    @Override
                    public void onAlipaySelect() {
                        // Same as onWechatSelect, but sent through createAlipayOrder.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        try {
                            mPresenter.createAlipayOrder(mNameEdit.getText().toString(),
                                    mRegionBean.getId(),
                                    mRoomBean.getId(),
                                    mAreaEdit.getText().toString(),
                                    mCompanyEdit.getText().toString(),
                                    sdf.parse(mStartTimeEdit.getText().toString()).getTime(),
                                    sdf.parse(mEndTimeEdit.getText().toString()).getTime(),
                                    mDeposit,
                                    mRemarkEdit.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                            showToast("时间格式不正确");
                        }
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Shared end point for both payment routes: it reports RESULT_OK before finishing, in the same
     * order as createNormalOrderSuccess.
     */
    public void paySuccess() {
        showToast("支付成功");
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }
}
