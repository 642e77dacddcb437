/*
 * Receives WeChat SDK callbacks and, for a successful sign-in, runs two chained HTTP requests: the
 * authorization code is exchanged for an access token and openid, and these fetch the user's
 * profile. The profile is packed into a WechatUserBean and sent by local broadcast, and then the
 * activity closes. A failed step, an empty field or a non-sign-in answer closes it too, and
 * failures show a toast first. Both requests share one tag, so onDestroy can cancel whatever is
 * still running.
 */
package com.mellarex.cylc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.mellarex.cylc.R;
import com.mellarex.cylc.model.bean.WechatUserBean;
import com.mellarex.cylc.web.AppHttpRequest;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat's answers come here. A sign-in code is exchanged for access_token and openid, the user info
 * is looked up, and LoginActivity gets it as a local broadcast "com.mellarex.owner" with extra
 * "wechat_bean".
 * Other answers (share) just close the screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    private static final String TAG_REQUEST = "tag_wechat_entry";

    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_entry);

        mApi = WXAPIFactory.createWXAPI(this, APP_ID, false);
        // handleIntent returns false when the Intent is not one the SDK can handle; the screen
        // then has nothing to wait for and closes at once.
        if (!mApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback, which is then dispatched to
        // onResp like the first.
        setIntent(intent);
        mApi.handleIntent(intent, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests by tag so their listeners do not run against a destroyed
        // activity.
        HttpRequest.cancelAll(TAG_REQUEST);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode 0 is success; cancelled or denied sign-ins, and any answer that is not a
        // SendAuth.Resp such as a share result, just close the screen.
        if (resp instanceof SendAuth.Resp && resp.errCode == 0) {
            getAccessToken(((SendAuth.Resp) resp).code);
        } else {
            finish();
        }
    }

    private void getAccessToken(String code) {
        HttpRequest request = new AppHttpRequest("https://api.weixin.qq.com/sns/oauth2/access_token", TAG_REQUEST);
        request.setMethod(0);
        request.addParam("appid", APP_ID);
        request.addParam("secret", APP_SECRET);
        request.addParam("code", code);
        request.addParam("grant_type", "authorization_code");
        request.setRequestListener(new Listener() {
            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                String accessToken = response.optString("access_token");
                String openId = response.optString("openid");
                // optString yields an empty string for a missing key, so an error body without
                // these fields counts as a failed login instead of being passed on.
                if (accessToken.isEmpty() || openId.isEmpty()) {
                    loginFailed();
                } else {
                    getUserInfo(accessToken, openId);
                }
            }
        });
        request.executeJsonObjectRequest();
    }

    private void getUserInfo(String accessToken, String openId) {
        HttpRequest request = new AppHttpRequest("https://api.weixin.qq.com/sns/userinfo", TAG_REQUEST);
        request.setMethod(0);
        request.addParam("access_token", accessToken);
        request.addParam("openid", openId);
        request.setRequestListener(new Listener() {
            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // The profile is accepted only if it carries an openid; the other fields may be
                // empty strings.
                if (response.optString("openid").isEmpty()) {
                    loginFailed();
                    return;
                }
                WechatUserBean bean = new WechatUserBean();
                bean.setOpenid(response.optString("openid"));
                bean.setHeadimgurl(response.optString("headimgurl"));
                bean.setNickname(response.optString("nickname"));
                bean.setCity(response.optString("city"));

                Intent intent = new Intent("com.mellarex.owner");
                intent.putExtra("wechat_bean", bean);
                LocalBroadcastManager.getInstance(WXEntryActivity.this).sendBroadcast(intent);
                finish();
            }
        });
        request.executeJsonObjectRequest();
    }

    private void loginFailed() {
        Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Base listener for both requests: only OnResponse differs, and any error response ends in
     * loginFailed.
     */
    private abstract class Listener implements HttpRequest.IRequestListener<JSONObject> {
        @Override
        public void OnPreExecute() {
        }

        @Override
        public void OnErrorResponse(VolleyError error) {
            loginFailed();
        }

        @Override
        public void OnPostExecute() {
        }
    }
}
