/*
 * Drives a phone-number binding screen: senVerifyCode asks the model to send a code and, on
 * success, starts a 30-second countdown on the send button; submitPhone then sends the number with
 * that code. Each request shows a loading dialog in onPerExecute and dismisses it in
 * onPostExecute. Server, token and network errors go to the matching view hooks. The view and
 * timer are shared by both requests, and clear must be called on teardown to stop the timer and
 * the pending request.
 */
package com.mellarex.cylc.presenter;

import android.os.CountDownTimer;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.SetPhoneModel;
import com.mellarex.cylc.view.ISetPhoneView;
import com.mellarex.cylc.web.HttpRequestListener;

public class SetPhonePresenter implements IBasePresenter{

    private SetPhoneModel mModel;
    private ISetPhoneView mView;

    /**
     * Counts down 30000 ms in 1000 ms steps. Each tick shows whole seconds left by integer
     * division, so 12400 ms shows "12s". onFinish restores the button.
     */
    private CountDownTimer mTimer = new CountDownTimer(30000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mView.setSendVerifyCodeTxt(String.valueOf(millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            mView.resetSendVerifyCodeBtn();
        }
    };

    public SetPhonePresenter(ISetPhoneView view){
        mView = view;
        mModel = new SetPhoneModel();
    }

    /**
     * 发送验证码请求
     * @param phone 手机号码
     */
    public void senVerifyCode(String phone){
        mModel.sendVerifyCode(phone, new HttpRequestListener<String>() {
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            public void onTokenError(int errorCode, String errorMsg) {
                mView.tokenError();
            }

            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            public void onResponseSuccess(int code,String result) {
                mView.sendCodeSuccess(result);
                // Started only after the server accepts the send, so a failed request leaves the
                // button without a countdown.
                mTimer.start();
            }
        });
    }

    /**
     * 提交号码
     * @param phone 手机号码
     * @param verifyCode 验证码
     */
    public void submitPhone(String phone, String verifyCode){
        mModel.submitPhone(phone, verifyCode, new HttpRequestListener<String>() {
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            public void onTokenError(int errorCode, String errorMsg) {
                mView.tokenError();
            }

            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            public void onResponseSuccess(int code,String result) {
                mView.submitSuccess(result);
            }
        });
    }

    public void clear() {
        // Stopping the timer keeps onTick and onFinish from reaching the view after teardown.
        mTimer.cancel();
        mModel.cancelRequest();
    }
}
