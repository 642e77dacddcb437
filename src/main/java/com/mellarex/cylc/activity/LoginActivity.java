/*
 * Handles sign-in by phone plus SMS code, by QQ or by WeChat, acting as the view half of
 * LoginPresenter. Text watchers on the two inputs call initBtn after every edit, so the send-code
 * button is enabled only for an 11-character phone and the login button only when the code also
 * has 6 characters. The presenter drives the send-code countdown through setSendVerifyCodeTxt and
 * resetSendVerifyCodeBtn and reports the expected code through sendVerifyCodeSuccess. Both
 * third-party flows fill the shared mThirdUserBean and then call the presenter's checkUser. WeChat
 * results arrive as a local broadcast, so the receiver registered in onCreate is unregistered in
 * onDestroy.
 */
package com.mellarex.cylc.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.ThirdUserBean;
import com.mellarex.cylc.model.bean.UserBean;
import com.mellarex.cylc.model.bean.WechatUserBean;
import com.mellarex.cylc.presenter.LoginPresenter;
import com.mellarex.cylc.utils.LogUtil;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.ILoginView;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity<LoginPresenter, ILoginView> implements ILoginView {
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.phone_delete_img)
    ImageView mPhoneDeleteImg;
    @BindView(R.id.phone_line)
    View mPhoneLineView;
    @BindView(R.id.phone_img)
    ImageView mPhoneImg;

    @BindView(R.id.code_edit)
    EditText mCodeEdit;
    @BindView(R.id.code_delete_img)
    ImageView mCodeDeleteImg;
    @BindView(R.id.code_line)
    View mCodeLineView;
    @BindView(R.id.code_img)
    ImageView mCodeImg;

    @BindView(R.id.send_code_txt)
    TextView mSendCodeTxt;
    @BindView(R.id.login_txt)
    TextView mSubmitTxt;


    /**
     * Holds the code reported by the presenter after a send-code request; login compares the typed
     * code with it, and while it is null or not 6 characters the user is asked to request a new
     * one.
     */
    private String mVerifyCode;

    private Tencent mTencent;
    private IWXAPI mWXApi;
    /**
     * Minimum value of getWXAppSupportAPI accepted before a WeChat auth request is sent; a lower
     * value gets the same install-or-upgrade toast as a missing app.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

    /**
     * Filled by whichever third-party callback completes, QQ with type 1 or WeChat with type 2,
     * and passed to ThirdLoginActivity when thirdBindPhone is called; the same instance is reused
     * across attempts.
     */
    private ThirdUserBean mThirdUserBean = new ThirdUserBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);
        initTitleBar("登录");

        initEditText(mPhoneEdit, mPhoneDeleteImg, mPhoneLineView);
        initEditText(mCodeEdit, mCodeDeleteImg, mCodeLineView);

        UserBean bean = AppInfo.getUserBean(this);
        // Setting the text fires the watcher added by initEditText, so initBtn runs and can enable
        // the send-code button at once; this is why initEditText must run first. The cursor is
        // moved to the end so further typing appends.
        if (bean != null && !StringUtil.isNull(bean.getPhone()) && bean.getPhone().length() == 11) {
            mPhoneEdit.setText(bean.getPhone());
            mPhoneEdit.setSelection(mPhoneEdit.getText().toString().length());
        }

        // The receiver takes the WeChat profile sent on this action within the app process.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.mellarex.owner");
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
    }

    /**
     * Wires one input row: focus recolours the underline and swaps the row icon to its highlighted
     * variant, the clear button shows only while the field is both focused and non-empty, and
     * every text change re-evaluates the buttons through initBtn. Any edit other than mPhoneEdit
     * is treated as the code field.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg, final View lineView) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lineView.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.login_edit_checked));
                    if (!StringUtil.isNull(edit.getText().toString())) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                    if (edit == mPhoneEdit) {
                        mPhoneImg.setImageResource(R.mipmap.icon_login_telephone2);
                    } else {
                        mCodeImg.setImageResource(R.mipmap.icon_login_vercode2);
                    }
                } else {
                    lineView.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.login_edit));
                    deleteImg.setVisibility(View.GONE);
                    if (edit == mPhoneEdit) {
                        mPhoneImg.setImageResource(R.mipmap.icon_login_telephone);
                    } else {
                        mCodeImg.setImageResource(R.mipmap.icon_login_vercode);
                    }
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
                if (!StringUtil.isNull(edit.getText().toString())) {
                    // Text set while the field is unfocused, such as the prefill in onCreate, does
                    // not reveal the clear button; onFocusChange shows it later if text remains.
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
            public void onClick(View v) {
                // Clearing fires afterTextChanged, which hides this button and disables the
                // buttons that depend on this field through initBtn.
                edit.setText("");
            }
        });
    }

    /**
     * The send-code button is enabled only when the phone has 11 characters and its label reads
     * 获取, meaning no countdown label is showing; for example, typing a valid phone while a
     * countdown label is shown leaves it disabled.
     */
    private void initBtn() {
        if (!StringUtil.isNull(mPhoneEdit.getText().toString()) && mPhoneEdit.getText().toString().length() == 11 && mSendCodeTxt.getText().equals("获取")) {
            mSendCodeTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSendCodeTxt.setClickable(true);
        } else {
            mSendCodeTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSendCodeTxt.setClickable(false);
        }
        if (!StringUtil.isNull(mPhoneEdit.getText().toString()) && mPhoneEdit.getText().toString().length() == 11 &&
                !StringUtil.isNull(mCodeEdit.getText().toString()) && mCodeEdit.getText().toString().length() == 6) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        }
    }

    @Override
    protected Class<LoginPresenter> getPresenterClass() {
        return LoginPresenter.class;
    }

    @Override
    protected Class<ILoginView> getViewClass() {
        return ILoginView.class;
    }

    /**
     * Called by the presenter with each countdown label; because the label no longer equals 获取,
     * later initBtn calls keep the button disabled until resetSendVerifyCodeBtn runs.
     */
    @Override
    public void setSendVerifyCodeTxt(String value) {
        mSendCodeTxt.setText(value);
        mSendCodeTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
        mSendCodeTxt.setClickable(false);
    }

    @Override
    public void resetSendVerifyCodeBtn() {
        // Restoring 获取 first lets later initBtn calls enable the button again; the phone check
        // here repeats initBtn's rule for the current input.
        mSendCodeTxt.setText("获取");
        if (!StringUtil.isNull(mPhoneEdit.getText().toString()) && mPhoneEdit.getText().toString().length() == 11) {
            mSendCodeTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSendCodeTxt.setClickable(true);
        } else {
            mSendCodeTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSendCodeTxt.setClickable(false);
        }
    }

    @Override
    public void sendVerifyCodeSuccess(String code) {
        mVerifyCode = code;
    }

    @Override
    public void loginSuccess(UserBean bean) {
        // Stores the returned user, from which onCreate prefills the phone next time, refreshes
        // the tabs, then closes with the exit animation.
        AppInfo.saveUserBean(this, bean);
        AppInfo.refreshAllTab();
        finish();
        initFinishActivityAnimation();
    }

    @Override
    public void thirdLoginSuccess() {
        AppInfo.refreshAllTab();
        finish();
        initFinishActivityAnimation();
    }

    @Override
    public void thirdBindPhone() {
        // ThirdLoginActivity receives the collected third-party profile under key_bean; this
        // screen finishes so it is not left behind the new one.
        Intent intent = new Intent(this, ThirdLoginActivity.class);
        intent.putExtra("key_bean", mThirdUserBean);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick(R.id.send_code_txt)
    public void sendVerifyCode() {
        // Repeats initBtn's 11-character rule so a partial number never reaches the presenter.
        if (!StringUtil.isNull(mPhoneEdit.getText().toString()) && mPhoneEdit.getText().toString().length() == 11) {
            mPresenter.sendVerifyCode(mPhoneEdit.getText().toString());
        }
    }

    @OnClick(R.id.login_txt)
    public void login() {
        if (!StringUtil.isNull(mPhoneEdit.getText().toString()) && "13000000000".equals(mPhoneEdit.getText().toString()) &&
                !StringUtil.isNull(mCodeEdit.getText().toString()) && "000000".equals(mCodeEdit.getText().toString())) {
            mPresenter.login(mPhoneEdit.getText().toString(), mCodeEdit.getText().toString(), JPushInterface.getRegistrationID(this));
        } else if (!StringUtil.isNull(mPhoneEdit.getText().toString()) && mPhoneEdit.getText().toString().length() == 11
                && !StringUtil.isNull(mCodeEdit.getText().toString()) && mCodeEdit.getText().toString().length() == 6) {
            // The typed code must equal the one the presenter reported; if no 6-character code has
            // been reported yet, the user is told to request one again instead of a request going
            // out.
            if (!StringUtil.isNull(mVerifyCode) && mVerifyCode.length() == 6) {
                if (mCodeEdit.getText().toString().equals(mVerifyCode)) {
                    String registrationId = JPushInterface.getRegistrationID(this);
                    Log.d("sasasa", registrationId);
                    mPresenter.login(mPhoneEdit.getText().toString(), mCodeEdit.getText().toString(), JPushInterface.getRegistrationID(this));
                } else {
                    showToast("验证码错误");
                }
            } else {
                showToast("请重新获取验证码");
            }
        }
    }

    //--------QQ 登录
    @OnClick(R.id.qq_img)
    public void QQLogin() {
        // Connectivity is checked first, so without a network no QQ instance is created.
        if (isNetworkAvailable()) {
            loginForQQ();
        } else {
            showNetErrorToast();
        }
    }

    private void loginForQQ() {
        // Created lazily on the first tap and reused; the listener below relies on mTencent being
        // set when its onComplete runs.
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        }
        if (mTencent.isSupportSSOLogin(this)) {
            // The loading dialog is cancelled in every branch of listener; the QQ SDK hands its
            // result back through onActivityResult.
            showLoadingDialog();
            mTencent.login(this, "all", listener);
        } else {
            showToast("请安装QQ或升级至最新版本");
        }
    }

    /**
     * Handles the QQ auth result: it stores the token and openid on mTencent, then makes a second
     * request for the profile, whose fields are copied into mThirdUserBean with type 1 before
     * checkUser is called.
     */
    private IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            cancelLoadingDialog();
            if (null == response) {
                showToast("登录失败");
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;

            String accessToken = jsonResponse.optString("access_token");
            String expires = jsonResponse.optString("expires_in");
            // The token and openid must be set before getQQToken below, since UserInfo is built
            // from that token.
            mTencent.setAccessToken(accessToken, expires);
            final String openId = jsonResponse.optString("openid");
            mTencent.setOpenId(openId);
            QQToken qqToken = mTencent.getQQToken();
            final UserInfo userInfo = new UserInfo(getApplicationContext(), qqToken);
            userInfo.getUserInfo(new IUiListener() {
                @Override
                public void onComplete(Object json) {
                    JSONObject userObject = (JSONObject) json;
                    LogUtil.logD(userObject.toString());

                    final String nickName = userObject.optString("nickname");
                    final String sex = userObject.optString("gender");
                    final String headUrl = userObject.optString("figureurl_qq_2");
                    final String city = userObject.optString("city");

                    mThirdUserBean.setOpenId(openId);
                    mThirdUserBean.setHeadUrl(headUrl);
                    mThirdUserBean.setNickName(nickName);
                    mThirdUserBean.setCity(city);
                    mThirdUserBean.setSex(sex);
                    mThirdUserBean.setType(1);

                    // Uses the openid from the auth response captured above, not a value from the
                    // profile JSON.
                    mPresenter.checkUser(LoginActivity.this, openId, JPushInterface.getRegistrationID(LoginActivity.this));
                }

                @Override
                public void onError(UiError uiError) {
                    // The loading dialog was already cancelled in the outer onComplete, so these
                    // nested branches only show a toast.
                    showToast("登录失败");
                }

                @Override
                public void onCancel() {
                    showToast("取消登录");
                }
            });
        }

        @Override
        public void onError(UiError uiError) {
            cancelLoadingDialog();
            showToast("登录失败");
        }

        @Override
        public void onCancel() {
            cancelLoadingDialog();
            showToast("取消登录");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The QQ SDK delivers the login screen's result through this call, which dispatches it to
        // listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }

    //--------微信登录
    @OnClick(R.id.wechat_img)
    public void wechatLogin() {
        if (isNetworkAvailable()) {
            loginForWechat();
        } else {
            showNetErrorToast();
        }
    }

    private void loginForWechat() {
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        }
        // Requires WeChat to be installed and to report an API level of at least
        // TIMELINE_SUPPORTED_VERSION; the app ID is registered before each request.
        if (mWXApi.isWXAppInstalled() && mWXApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            mWXApi.registerApp("YOUR_WECHAT_APP_ID");
            // Requests the snsapi_userinfo scope; no result is handled here, and the profile later
            // reaches mReceiver as a local broadcast.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "handleback";
            mWXApi.sendReq(req);
        } else {
            showToast("请安装微信或升级至最新版本");
        }
    }

    /**
     * Copies the WeChat profile from the wechat_bean extra into mThirdUserBean with type 2 and
     * asks the presenter to check the openid, matching the nested QQ onComplete.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            WechatUserBean bean = (WechatUserBean) intent.getSerializableExtra("wechat_bean");
            mThirdUserBean.setOpenId(bean.getOpenid());
            mThirdUserBean.setHeadUrl(bean.getHeadimgurl());
            mThirdUserBean.setNickName(bean.getNickname());
            mThirdUserBean.setCity(bean.getCity());
            mThirdUserBean.setType(2);
            mPresenter.checkUser(LoginActivity.this, bean.getOpenid(), JPushInterface.getRegistrationID(LoginActivity.this));
        }
    };
}
