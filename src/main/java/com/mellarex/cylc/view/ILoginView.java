/*
 * Login view callbacks: sendVerifyCodeSuccess gets a role_id string, the send button text is set
 * or reset, loginSuccess gets a UserBean, and the two third-party callbacks take no arguments.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.UserBean;

public interface ILoginView extends IBaseView {

    void sendVerifyCodeSuccess(String role_id);

    void resetSendVerifyCodeBtn();

    void setSendVerifyCodeTxt(String s);

    void loginSuccess(UserBean data);

    void thirdLoginSuccess();

    void thirdBindPhone();
}
