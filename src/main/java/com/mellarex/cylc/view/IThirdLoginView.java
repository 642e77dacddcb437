/*
 * View contract for login with a verification code: the sent code, countdown text, a button reset
 * and a UserBean on success.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.UserBean;

public interface IThirdLoginView extends IBaseView {

    void sendVerifyCodeSuccess(String verifyCode);

    void loginSuccess(UserBean bean);

    void resetSendVerifyCodeBtn();

    void setSendVerifyCodeTxt(String timerTxt);
}
