/*
 * Backs a third-party sign-in that also needs a phone number. sendVerifyCode asks LoginModel for a
 * code and, on success, starts a 30-second countdown on the send button. thirdLogin then submits
 * the phone, push id and third-party user data, and the returned UserBean goes to the view. Both
 * requests show a loading dialog around the call and route errors to the view's toast, token-error
 * and network-error hooks. The timer and model are shared, so clear must stop both when the screen
 * goes away.
 */
package com.mellarex.cylc.presenter;

import android.os.CountDownTimer;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.LoginModel;
import com.mellarex.cylc.model.bean.ThirdUserBean;
import com.mellarex.cylc.model.bean.UserBean;
import com.mellarex.cylc.view.IThirdLoginView;
import com.mellarex.cylc.web.HttpRequestListener;

public class ThirdLoginPresenter implements IBasePresenter{

    private IThirdLoginView mView;
    private LoginModel mModel;

    /**
     * Ticks every 1000 ms for 30000 ms. Whole seconds left come from integer division, so 7900 ms
     * shows "7s", and onFinish gives the button back.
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

    public ThirdLoginPresenter(IThirdLoginView view) {
        mView = view;
        mModel = new LoginModel();
    }

    /**
     * 发送验证码请求
     * @param phone 手机号码
     */
    public void sendVerifyCode(String phone){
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
                mView.sendVerifyCodeSuccess(result);
                // The countdown begins only on a successful send; errors leave the button usable
                // at once.
                mTimer.start();
            }
        });
    }

    /**
     * 三方登录
     * @param phone 手机号码
     * @param pushId 推送ID
     * @param thirdUser 用户信息
     */
    public void thirdLogin(String phone, String pushId, ThirdUserBean thirdUser){
        mModel.thirdLogin(phone, pushId, thirdUser, new HttpRequestListener<UserBean>() {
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

            public void onResponseSuccess(int code,UserBean result) {
                // The parsed user record is passed to the view unchanged.
                mView.loginSuccess(result);
            }
        });
    }

    @Override
    public void clear() {
        // Cancelling the timer stops further ticks from touching the view after teardown.
        mTimer.cancel();
        mModel.cancelRequest();
    }
}
