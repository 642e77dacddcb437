/*
 * View contract for a verification-code flow: the sent code, countdown text, a button reset and
 * the submitted phone.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;

public interface ISetPhoneView extends IBaseView {

    void sendCodeSuccess(String code);

    void resetSendVerifyCodeBtn();

    void setSendVerifyCodeTxt(String timerTx);

    void submitSuccess(String phone);
}
