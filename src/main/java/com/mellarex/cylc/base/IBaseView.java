/*
 * Callbacks a presenter can invoke on its screen; BaseActivity implements all seven with dialogs,
 * toasts and navigation.
 */
package com.mellarex.cylc.base;

public interface IBaseView {

    void showLoadingDialog();

    void cancelLoadingDialog();

    void showNetErrorToast();

    void showToast(String msg);

    void tokenError();

    void finishActivity();

    void skipToLogin();

}
