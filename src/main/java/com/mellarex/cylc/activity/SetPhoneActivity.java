/*
 * Changes the user's phone number in two steps: the presenter sends a code to the number entered
 * and reports it back, then submit compares the typed code with it before asking the presenter to
 * save the number. While a countdown runs, the send button's label differs from "获取", which blocks
 * repeat sends. On success the number is written into the stored UserBean before the screen
 * closes.
 */
package com.mellarex.cylc.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.UserBean;
import com.mellarex.cylc.presenter.SetPhonePresenter;
import com.mellarex.cylc.view.ISetPhoneView;

/**
 * 更换手机号: the new number is confirmed with an SMS code; the model does not store it, so the
 * screen saves it (which also refreshes the "mobile" request header).
 */
public class SetPhoneActivity extends BaseActivity<SetPhonePresenter, ISetPhoneView> implements ISetPhoneView {

    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.code_edit)
    EditText mCodeEdit;
    @BindView(R.id.send_code_txt)
    TextView mSendCodeTxt;

    /**
     * Code delivered by sendCodeSuccess; null until one has been sent.
     */
    private String mVerifyCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_phone);
        ButterKnife.bind(this);
        initTitleBar("更换手机号");
    }

    @Override
    protected Class<SetPhonePresenter> getPresenterClass() {
        return SetPhonePresenter.class;
    }

    @Override
    protected Class<ISetPhoneView> getViewClass() {
        return ISetPhoneView.class;
    }

    @OnClick(R.id.send_code_txt)
    public void sendCode() {
        // The label doubles as state: setSendVerifyCodeTxt replaces it with the countdown text and
        // resetSendVerifyCodeBtn restores it, so taps during the countdown are ignored.
        if (!mSendCodeTxt.getText().equals("获取")) {
            return;
        }
        // The only format check is a length of exactly 11 characters.
        if (mPhoneEdit.getText().toString().length() != 11) {
            showToast("请输入正确的手机号");
            return;
        }
        mPresenter.senVerifyCode(mPhoneEdit.getText().toString());
    }

    @OnClick(R.id.submit)
    public void submit() {
        String code = mCodeEdit.getText().toString();
        if (mPhoneEdit.getText().toString().length() != 11) {
            showToast("请输入正确的手机号");
        } else if (mVerifyCode == null) {
            showToast("请先获取验证码");
        } else if (!code.equals(mVerifyCode)) {
            showToast("验证码错误");
        } else {
            mPresenter.submitPhone(mPhoneEdit.getText().toString(), code);
        }
    }

    @Override
    public void sendCodeSuccess(String code) {
        mVerifyCode = code;
    }

    @Override
    public void resetSendVerifyCodeBtn() {
        mSendCodeTxt.setText("获取");
        mSendCodeTxt.setBackgroundResource(R.drawable.common_btn_selector);
    }

    @Override
    public void setSendVerifyCodeTxt(String timerTx) {
        mSendCodeTxt.setText(timerTx);
        mSendCodeTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
    }

    @Override
    public void submitSuccess(String phone) {
        // Updates the stored user so screens reading AppInfo, such as SettingActivity on resume,
        // show the new number.
        UserBean bean = AppInfo.getUserBean(this);
        bean.setPhone(phone);
        AppInfo.saveUserBean(this, bean);
        showToast("修改成功");
        finish();
        initFinishActivityAnimation();
    }
}
