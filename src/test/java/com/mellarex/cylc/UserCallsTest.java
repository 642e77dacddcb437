/*
 * Robolectric tests that drive the app's models against the local BackendServer and check which
 * listener path each call ends on. Every test starts from TestBackend.reset, so server data,
 * headers and broadcasts from earlier tests do not carry over. Each Result is awaited before its
 * fields are read, because the answer arrives on the main looper.
 */
package com.mellarex.cylc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.model.AboutModel;
import com.mellarex.cylc.model.LoginModel;
import com.mellarex.cylc.model.SettingModel;
import com.mellarex.cylc.model.bean.AppVersionBean;
import com.mellarex.cylc.model.bean.UserBean;
import com.mellarex.cylc.web.AppHttpRequest;

import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's first calls through the models against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserCallsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void versionCheckComesBackAsTheBean() {
        TestBackend.Result<AppVersionBean> result = new TestBackend.Result<>();
        new AboutModel().checkVersion(result);
        assertEquals("success", result.await());
        // started shows the model called onPerExecute before the answer came.
        assertTrue(result.started);
        assertEquals(BackendServer.store().version.optInt("versionCode"), result.items.getVersionCode());
        // The download location must begin with the configured server address, so it is served by
        // the same backend the test started.
        assertTrue(result.items.getAppLocation().startsWith(System.getProperty(AppHttpRequest.SERVER_PROPERTY)));
    }

    @Test
    public void loginWithTheSentCodeCreatesTheUserAndSetsTheHeaders() {
        UserBean user = TestBackend.logIn(context, "13800000001");
        assertTrue(user.getUserId() > 0);
        assertEquals("13800000001", user.getPhone());
        // isLogin turns true through the AppInfo.saveUserBean call inside TestBackend.logIn.
        assertTrue(AppInfo.isLogin(context));
        assertNotNull(BackendServer.store().userByMobile("13800000001"));
        // a second login finds the same user
        assertEquals(user.getUserId(), TestBackend.logIn(context, "13800000001").getUserId());
    }

    @Test
    public void wrongOrMissingCodeIsRefused() {
        LoginModel model = new LoginModel();
        TestBackend.Result<String> sent = new TestBackend.Result<>();
        model.sendVerifyCode("13800000002", sent);
        assertEquals("success", sent.await());
        // Chooses a code sure to differ from the sent one: if the sent code is 000000 the test
        // uses 111111.
        String wrong = sent.items.equals("000000") ? "111111" : "000000";
        TestBackend.Result<UserBean> login = new TestBackend.Result<>();
        model.login("13800000002", wrong, "", login);
        assertEquals("error", login.await());
        assertTrue(login.msg.length() > 0);

        TestBackend.Result<UserBean> unsent = new TestBackend.Result<>();
        // A number that never had a code sent is refused even with a well-formed code.
        model.login("13800000003", "123456", "", unsent);
        assertEquals("error", unsent.await());

        TestBackend.Result<String> empty = new TestBackend.Result<>();
        // An empty mobile must end on the error path, not on success.
        model.sendVerifyCode("", empty);
        assertEquals("error", empty.await());
    }

    @Test
    public void unknownUserTakesTheTokenErrorPath() {
        TestBackend.Result<String> result = new TestBackend.Result<>();
        // No user is logged in after reset, so logout carries no valid token and must come back
        // through onTokenError.
        new SettingModel().logout(result);
        assertEquals("token", result.await());
    }

    @Test
    public void closedPortTakesTheNetworkErrorPath() throws Exception {
        int port;
        // Binding port 0 gets a free port from the system, and closing the socket at once leaves
        // nothing listening there, so the request is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Only the property changes here, so this test reaches the closed port only because the
        // model reads the server address when it sends the request.
        System.setProperty(AppHttpRequest.SERVER_PROPERTY, "http://127.0.0.1:" + port);
        TestBackend.Result<AppVersionBean> result = new TestBackend.Result<>();
        new AboutModel().checkVersion(result);
        assertEquals("network", result.await());
    }
}
