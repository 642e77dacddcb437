/*
 * Binds a phone number to a new third-party account and then logs in. The user types an
 * 11-character phone number and asks the presenter to send a code. The presenter hands back the
 * expected code through sendVerifyCodeSuccess and drives the send button's label through
 * setSendVerifyCodeTxt and resetSendVerifyCodeBtn. login compares the typed code with mVerifyCode
 * and the phone with mVerifyPhone. It then calls thirdLogin with the phone, the JPush registration
 * id and the ThirdUserBean from the Intent. initBtn works out again whether each button is enabled
 * after every text change in either field.
 */
package com.mellarex.cylc.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.ThirdUserBean;
import com.mellarex.cylc.model.bean.UserBean;
import com.mellarex.cylc.presenter.ThirdLoginPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IThirdLoginView;

/**
 * 三方登录绑定手机号: a new QQ or WeChat account (Intent extra "key_bean", a ThirdUserBean) binds a
 * phone number checked with an SMS code, then logs in.
 */
public class ThirdLoginActivity extends BaseActivity<ThirdLoginPresenter, IThirdLoginView> implements IThirdLoginView {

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
     * Null until the presenter reports a sent code, and set back to null on each new send, so a
     * code from an earlier send cannot be used.
     */
    private String mVerifyCode;
    /**
     * The number the last code was sent to. login accepts the code only while the phone field
     * still holds this exact text.
     */
    private String mVerifyPhone;
    /**
     * Null if the Intent has no key_bean extra, because getSerializableExtra returns null when the
     * key is absent.
     */
    private ThirdUserBean mThirdUserBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_login);
        ButterKnife.bind(this);
        initTitleBar("绑定手机号");

        mThirdUserBean = (ThirdUserBean) getIntent().getSerializableExtra("key_bean");

        initEditText(mPhoneEdit, mPhoneDeleteImg, mPhoneLineView, mPhoneImg, R.mipmap.icon_login_telephone2, R.mipmap.icon_login_telephone);
        initEditText(mCodeEdit, mCodeDeleteImg, mCodeLineView, mCodeImg, R.mipmap.icon_login_vercode2, R.mipmap.icon_login_vercode);
    }

    /**
     * Wires one input field to its delete icon, underline and leading icon. checkedImg is shown
     * while the field has focus and normalImg otherwise.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg, final View lineView,
                              final ImageView img, final int checkedImg, final int normalImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                lineView.setBackgroundColor(ContextCompat.getColor(ThirdLoginActivity.this,
                        hasFocus ? R.color.login_edit_checked : R.color.login_edit));
                img.setImageResource(hasFocus ? checkedImg : normalImg);
                // The delete icon shows only when the field has focus and is not empty, so moving
                // focus away hides it.
                deleteImg.setVisibility(hasFocus && !StringUtil.isNull(edit.getText().toString()) ? View.VISIBLE : View.GONE);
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
                // The same visibility rule is applied after each edit. initBtn also runs here,
                // because the length of either field decides whether both buttons are enabled.
                deleteImg.setVisibility(edit.isFocused() && !StringUtil.isNull(edit.getText().toString()) ? View.VISIBLE : View.GONE);
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which hides this icon and disables the
                // buttons again.
                edit.setText("");
            }
        });
    }

    private boolean isPhoneValid() {
        // Only the length is checked. Any 11 characters count as a valid phone number here.
        return mPhoneEdit.getText().toString().length() == 11;
    }

    private void initBtn() {
        // Sending is allowed only while the label reads exactly "获取". During a countdown
        // setSendVerifyCodeTxt has replaced the label, so typing in the phone field does not turn
        // the button back on.
        boolean canSend = isPhoneValid() && mSendCodeTxt.getText().equals("获取");
        mSendCodeTxt.setBackgroundResource(canSend ? R.drawable.common_btn_selector : R.drawable.common_btn_unable_shape);
        mSendCodeTxt.setClickable(canSend);
        // Submit needs an 11-character phone and a 6-character code, the same test login repeats.
        boolean canSubmit = isPhoneValid() && mCodeEdit.getText().toString().length() == 6;
        mSubmitTxt.setBackgroundResource(canSubmit ? R.drawable.common_btn_selector : R.drawable.common_btn_unable_shape);
        mSubmitTxt.setClickable(canSubmit);
    }

    @Override
    protected Class<ThirdLoginPresenter> getPresenterClass() {
        return ThirdLoginPresenter.class;
    }

    @Override
    protected Class<IThirdLoginView> getViewClass() {
        return IThirdLoginView.class;
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Tapping the background layout closes the soft keyboard for this window.
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick(R.id.send_code_txt)
    public void sendVerifyCode() {
        // The phone length is checked again, so a click on an invalid number sends nothing.
        if (isPhoneValid()) {
            mVerifyCode = null;
            mVerifyPhone = mPhoneEdit.getText().toString();
            mPresenter.sendVerifyCode(mVerifyPhone);
        }
    }

    @OnClick(R.id.login_txt)
    public void login() {
        // The same test initBtn uses for the submit button is repeated here, so a click on an
        // incomplete form does nothing.
        if (!isPhoneValid() || mCodeEdit.getText().toString().length() != 6) {
            return;
        }
        // A code must have arrived, be 6 long, and the phone must not have changed since the send.
        // Example: a code sent to one number, then the field edited to another, gives "请重新获取验证码".
        if (StringUtil.isNull(mVerifyCode) || mVerifyCode.length() != 6
                || !mPhoneEdit.getText().toString().equals(mVerifyPhone)) {
            showToast("请重新获取验证码");
        } else if (!mCodeEdit.getText().toString().equals(mVerifyCode)) {
            showToast("验证码错误");
        } else {
            // Reached only when the phone matches mVerifyPhone and the typed code equals
            // mVerifyCode.
            mPresenter.thirdLogin(mPhoneEdit.getText().toString(), JPushInterface.getRegistrationID(this), mThirdUserBean);
        }
    }

    @Override
    public void sendVerifyCodeSuccess(String verifyCode) {
        // Kept for login to compare with. Until this arrives, login asks the user to request a
        // code again.
        mVerifyCode = verifyCode;
    }

    @Override
    public void loginSuccess(UserBean bean) {
        // The user is saved before the tabs refresh, so the tabs read the new login.
        AppInfo.saveUserBean(this, bean);
        AppInfo.refreshAllTab();
        finish();
        initFinishActivityAnimation();
    }

    @Override
    public void resetSendVerifyCodeBtn() {
        // Putting back the exact label "获取" is what lets initBtn enable the send button again.
        mSendCodeTxt.setText("获取");
        initBtn();
    }

    @Override
    public void setSendVerifyCodeTxt(String timerTxt) {
        mSendCodeTxt.setText(timerTxt);
        // The button is disabled here directly, whatever the phone field holds, for as long as the
        // countdown label is shown.
        mSendCodeTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
        mSendCodeTxt.setClickable(false);
    }
}
