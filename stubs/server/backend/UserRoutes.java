// Part of the backend stand-in: sign-in, version and account endpoints.
package backend;

import org.json.JSONObject;

import java.util.Random;

public class UserRoutes {

    private static final Random RANDOM = new Random();

    static void register(BackendServer s) {
        Store st = BackendServer.store();
        s.add("/aibilin/user/version", r -> {
            JSONObject v = new JSONObject(st.version.toString());
            v.put("appLocation", BackendServer.url(v.optString("appLocation")));
            return new JSONObject().put("version", v);
        });
        s.add("/aibilin/home/authentication", r -> new JSONObject().put("is_vildata", r.requireUser().isValidate));
        s.add("/aibilin/user/post", r -> {
            String mobile = r.param("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) throw new Refused("请输入正确的手机号");
            // No SMS goes out. The zero-padded six-digit code (42 becomes 000042) is printed to
            // standard output and handed back in the answer as verifyCode.
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            st.codes.put(mobile, code);
            System.out.println("(sms to " + mobile + ": " + code + ")");
            return new JSONObject().put("verifyCode", code);
        });
        s.add("/aibilin/user/login", r -> {
            String mobile = r.param("mobile"), code = r.param("code");
            if (mobile == null || code == null || !code.equals(st.codes.get(mobile))) throw new Refused("验证码错误");
            st.codes.remove(mobile);
            User u = st.userByMobile(mobile);
            if (u == null) {
                u = new User();
                u.mobile = mobile;
                u.nickName = "用户" + mobile.substring(mobile.length() - 4);
                st.addUser(u);
            }
            return new JSONObject().put("user", u.json());
        });
        s.add("/aibilin/user/verify", r -> {
            User u = st.userByOpenId(r.param("openId"));
            JSONObject answer = new JSONObject().put("status", u != null);
            return u == null ? answer : answer.put("user", u.json());
        });
        s.add("/aibilin/user/register", r -> {
            String mobile = r.param("mobile"), openId = r.param("openId");
            if (mobile == null || !mobile.matches("1\\d{10}")) throw new Refused("请输入正确的手机号");
            if (openId == null || openId.isEmpty()) throw new Refused("授权失败");
            User u = st.userByMobile(mobile);
            if (u == null) {
                u = new User();
                u.mobile = mobile;
                u.nickName = r.param("nickName");
                u.avatar = r.param("avatar");
                st.addUser(u);
            }
            u.openId = openId;
            return new JSONObject().put("user", u.json());
        });
        s.add("/aibilin/user/name", r -> {
            String name = r.param("trueName");
            if (name == null || name.trim().isEmpty()) throw new Refused("请输入姓名");
            r.requireUser().trueName = name;
            return new JSONObject();
        });
        s.add("/aibilin/user/mobile", r -> {
            User u = r.requireUser();
            String mobile = r.param("mobile"), code = r.param("code");
            if (mobile == null || code == null || !code.equals(st.codes.get(mobile))) throw new Refused("验证码错误");
            if (st.userByMobile(mobile) != null) throw new Refused("该手机号已被使用");
            st.codes.remove(mobile);
            u.mobile = mobile;
            return new JSONObject();
        });
        // Signing out only checks that the caller is signed in. The user's accessToken is left
        // unchanged, so it still works afterwards.
        s.add("/aibilin/user/out", r -> {
            r.requireUser();
            return new JSONObject();
        });
    }
}
