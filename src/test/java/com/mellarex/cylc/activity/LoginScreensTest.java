/*
 * Robolectric tests of the login screens, driven through runner.App by view id. Each test types
 * and taps, then checks whether the screen closed, the latest toast, and what the backend and
 * AppInfo hold afterwards. phoneAndCode reads the code the server stored for a mobile, so tests
 * enter the code the server sent.
 */
package com.mellarex.cylc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import backend.BackendServer;
import backend.User;

import com.mellarex.cylc.TestBackend;
import com.mellarex.cylc.base.AppInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import runner.App;

/** Logging in: phone and SMS code, QQ and WeChat with a phone bound to a new account. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private App app;

    @Before
    public void setUp() {
        TestBackend.reset();
        app = new App().start(LoginActivity.class);
    }

    private void phoneAndCode(String mobile) {
        app.type("phone_edit", mobile).tap("send_code_txt");
        // codes maps each mobile to the code sent to it, so this read relies on the send_code_txt
        // tap having already reached the server.
        app.type("code_edit", BackendServer.store().codes.get(mobile));
    }

    @Test
    public void phoneAndSentCodeLogIn() {
        phoneAndCode("13800138001");
        app.tap("login_txt");
        assertTrue(app.closed());
        // The expected id and village come from the backend's starting data for this number.
        assertEquals(1, AppInfo.getUserBean(context).getUserId());
        assertEquals("阳光花园", AppInfo.getUserBean(context).getVillageName());
    }

    @Test
    public void wrongCodeAndEmptyPhoneAreRefused() {
        app.tap("send_code_txt");
        // With no phone typed, tapping send must not reach the server, so no code is stored.
        assertTrue(BackendServer.store().codes.isEmpty());
        app.type("phone_edit", "13800138001").tap("send_code_txt");
        String wrong = BackendServer.store().codes.get("13800138001").equals("000000") ? "111111" : "000000";
        app.type("code_edit", wrong).tap("login_txt");
        // The server's refusal surfaces as the toast, and nothing is saved locally.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AppInfo.isLogin(context));
    }

    @Test
    public void newQqAccountBindsAPhoneThenLogsInDirectly() {
        app.tap("qq_img");
        // A QQ account with no bound phone opens ThirdLoginActivity to bind one.
        assertEquals(ThirdLoginActivity.class, app.top().getClass());
        phoneAndCode("13900000009");
        app.tap("login_txt");
        assertTrue(app.closed());
        User user = BackendServer.store().userByMobile("13900000009");
        assertEquals(user.id, AppInfo.getUserBean(context).getUserId());
        assertEquals("QQ用户", user.nickName);

        // After local login is cleared, the QQ account is already bound, so tapping QQ logs in
        // without the bind screen.
        AppInfo.clearAllUserInfo(context);
        app.start(LoginActivity.class).tap("qq_img");
        assertTrue(app.closed());
        assertEquals(user.id, AppInfo.getUserBean(context).getUserId());
    }

    @Test
    public void aCodeSentToOnePhoneDoesNotBindAnother() {
        app.tap("qq_img");
        phoneAndCode("13900000009");
        // Changing the phone after the code was sent makes the code unusable for the new number,
        // and no account is created for it.
        app.type("phone_edit", "13900000010").tap("login_txt");
        assertEquals("请重新获取验证码", ShadowToast.getTextOfLatestToast());
        assertNull(BackendServer.store().userByMobile("13900000010"));
    }

    @Test
    public void weChatAccountOfAKnownUserLogsIn() {
        // Giving user 1 the openid the backend's WeChat routes return makes the WeChat tap log
        // straight into that user.
        BackendServer.store().user(1).openId = backend.WechatRoutes.OPENID;
        app.tap("wechat_img");
        assertTrue(app.closed());
        assertEquals(1, AppInfo.getUserBean(context).getUserId());
    }
}
