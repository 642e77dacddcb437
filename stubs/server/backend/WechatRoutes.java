// Part of the backend stand-in: WeChat's open-platform sign-in calls (api.weixin.qq.com, reached through
// the server setting). One local WeChat account with a stable openid. A code is one the WeChat SDK
// stand-in hands out ("wxlocal_..."), good once; WeChat's answers carry no code/description of their
// own (the dispatcher adds code 0, which the app does not read here), refusals an errcode and errmsg.
package backend;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class WechatRoutes {

    public static final String OPENID = "o_local_wechat_account_01";

    private static final Set<String> usedCodes = new HashSet<>();
    private static final Set<String> tokens = new HashSet<>();

    static void register(BackendServer s) {
        s.add("/sns/oauth2/access_token", r -> {
            String code = r.param("code");
            if (code == null || !code.startsWith("wxlocal_") || !usedCodes.add(code)
                    || !"authorization_code".equals(r.param("grant_type"))) {
                return error(40029, "invalid code");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.add(token);
            return new JSONObject().put("access_token", token).put("expires_in", 7200).put("openid", OPENID);
        });
        s.add("/sns/userinfo", r -> {
            if (!tokens.contains(r.param("access_token")) || !OPENID.equals(r.param("openid"))) {
                return error(40001, "invalid credential, access_token is invalid");
            }
            return new JSONObject().put("openid", OPENID).put("nickname", "微信用户").put("sex", 1)
                    .put("city", "深圳").put("headimgurl", "");
        });
    }

    private static JSONObject error(int errcode, String errmsg) throws JSONException {
        return new JSONObject().put("errcode", errcode).put("errmsg", errmsg);
    }
}
