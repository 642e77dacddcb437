// Stand-in for the QQ connect SDK (com.tencent.connect.UserInfo, not served by any registry): the local
// QQ account's profile, answered on the main looper with the keys of QQ's get_user_info answer;
// onError when the token has no openid (not signed in).
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    private final QQToken mToken;

    public UserInfo(Context context, QQToken token) {
        this.mToken = token;
    }

    public void getUserInfo(final IUiListener listener) {
        final JSONObject answer = new JSONObject();
        final boolean signedIn = mToken != null && mToken.getOpenId() != null && !mToken.getOpenId().isEmpty();
        if (signedIn) {
            try {
                answer.put("ret", 0).put("msg", "").put("nickname", "QQ用户").put("gender", "男")
                        .put("city", "深圳").put("figureurl_qq_2", "");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (signedIn) {
                    listener.onComplete(answer);
                } else {
                    listener.onError(new UiError(100030, "not signed in", null));
                }
            }
        });
    }
}
