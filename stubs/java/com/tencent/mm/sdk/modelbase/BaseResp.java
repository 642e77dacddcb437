// Stand-in for the old WeChat open SDK (com.tencent.mm.sdk, not served by any registry): WeChat's answer,
// handed to the app's IWXAPIEventHandler.onResp. errCode 0 is done, -2 the user cancelled.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    public int errCode;
    public String errStr;
    public String transaction;
}
