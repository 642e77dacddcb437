// Stand-in for the QQ connect SDK (com.tencent.tauth, not served by any registry): the listener a
// sign-in or user-info call answers on the main looper.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
