// Stand-in for the QQ connect SDK (com.tencent.connect.auth, not served by any registry): the signed-in
// account's openid and access token.
package com.tencent.connect.auth;

public class QQToken {

    private String mOpenId;
    private String mAccessToken;

    public String getOpenId() {
        return mOpenId;
    }

    public void setOpenId(String openId) {
        this.mOpenId = openId;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.mAccessToken = accessToken;
    }
}
