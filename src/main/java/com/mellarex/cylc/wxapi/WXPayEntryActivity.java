/*
 * Receives the WeChat Pay result from the SDK and closes straight away: errCode 0 is announced to
 * the app by a local broadcast, and any other code shows a failure toast.
 */
package com.mellarex.cylc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * WeChat Pay's answer comes here. A paid answer goes to the pay screens as the local
 * broadcast "com.mellarex.owner.pay", which no other app can send; any other shows "支付失败".
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Closes at once when the Intent carries nothing the SDK can handle, since no result will
        // follow.
        if (!mApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only errCode 0 counts as paid; cancellation and errors alike take the toast path.
        if (resp.errCode == 0) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.mellarex.owner.pay"));
        } else {
            Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
        }
        // finish follows both branches, so this screen, which sets no layout, is only on screen
        // while the result is handled.
        finish();
    }
}
