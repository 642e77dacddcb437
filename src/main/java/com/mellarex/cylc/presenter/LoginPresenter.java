/*
 * Drives the login screen through LoginModel, with results passed to an ILoginView: it sends a
 * verification code, logs in with account and code, and checks a third-party user id. Every
 * request gets a listener that shows and hides the loading dialog and maps errors to tokenError or
 * a toast. A successful code send also starts mTimer, a 60-second countdown that relabels the send
 * button each second and resets it at the end. clear cancels both the model request and that
 * timer.
 */
package com.mellarex.cylc.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.LoginModel;
import com.mellarex.cylc.model.bean.UserBean;
import com.mellarex.cylc.view.ILoginView;
import com.mellarex.cylc.web.HttpRequestListener;

/**
 * 登录
 */

public class LoginPresenter implements IBasePresenter{

    private ILoginView mView;
    private LoginModel mModel;

    public LoginPresenter(ILoginView view) {
        this.mView = view;
        this.mModel = new LoginModel();
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(String account) {
        mModel.sendVerifyCode(account, new HttpRequestListener<String>() {

            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int errorCode, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int successCode, String items) {
                // The countdown starts only after a successful send, so a failed request leaves
                // the button untouched.
                mView.sendVerifyCodeSuccess(items);
                mTimer.start();
            }
        });
    }

    /**
     * 登录
     */
    public void login(String account, String verifyCode, String pushId) {
        mModel.login(account, verifyCode, pushId, new HttpRequestListener<UserBean>() {

            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int errorCode, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int successCode, UserBean items) {
                mView.loginSuccess(items);
            }
        });
    }

    /**
     * 第三方登录
     */
    public void checkUser(Context context, String uid, String pushId) {
        // Unlike sendVerifyCode and login, this call passes a Context to the model along with the
        // uid and pushId.
        mModel.checkUser(context, uid, pushId, new HttpRequestListener<Boolean>() {

            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int errorCode, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int successCode, Boolean isReg) {
                // isReg selects the next step: true calls thirdLoginSuccess, false calls
                // thirdBindPhone. isReg is unboxed here, so the model must deliver a non-null
                // Boolean.
                if (isReg) {
                    mView.thirdLoginSuccess();
                } else {
                    mView.thirdBindPhone();
                }
            }
        });
    }



    /**
     * Counts down 60000 ms in 1000 ms steps. The field is set before the constructor body assigns
     * mView, but it reads mView only from its callbacks, and those begin only after mTimer.start()
     * in a successful sendVerifyCode.
     */
    private CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction: 59400 ms left shows "59s", and 999 ms shows
            // "0s".
            mView.setSendVerifyCodeTxt(String.valueOf(millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            mView.resetSendVerifyCodeBtn();
        }
    };

    @Override
    public void clear() {
        // The model request is cancelled and mTimer is stopped, so it no longer calls the view.
        mModel.cancelRequest();
        mTimer.cancel();
    }
}
