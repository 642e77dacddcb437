package com.mellarex.cylc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import backend.BackendServer;

import cn.jpush.im.android.api.JMessageClient;

import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.model.LoginModel;
import com.mellarex.cylc.model.bean.UserBean;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.toolbox.RequestManager;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Shared test helper: the backend stand-in in this JVM, fresh for each test, and a logged-in user. */
public final class TestBackend {

    private TestBackend() {
    }

    /**
     * Starts the stand-in once, points the app at it, resets its state, the request headers, chat and
     * local broadcasts.
     */
    public static void reset() {
        System.setProperty(AppHttpRequest.SERVER_PROPERTY, BackendServer.start());
        BackendServer.reset();
        RequestManager.removeAllHeader();
        JMessageClient.reset();
        AppInfo.refreshAllTab();
        // Each test is a new start of the app: no screen of the last test still hears local broadcasts.
        try {
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper until done (requests answered), within a bound. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the mobile in through the app's login calls and saves the user as the app does. */
    public static UserBean logIn(Context context, String mobile) {
        LoginModel model = new LoginModel();
        Result<String> code = new Result<>();
        model.sendVerifyCode(mobile, code);
        assertEquals("success", code.await());
        Result<UserBean> user = new Result<>();
        model.login(mobile, code.items, "", user);
        assertEquals("success", user.await());
        AppInfo.saveUserBean(context, user.items);
        AppInfo.refreshAllTab();
        return user.items;
    }

    /** Records which path a model's answer took. */
    public static class Result<T> implements HttpRequestListener<T> {
        public String path;
        public String msg;
        public T items;
        public boolean started;
        public boolean ended;

        public String await() {
            TestBackend.await(() -> ended);
            return path;
        }

        @Override
        public void onPerExecute() {
            started = true;
        }

        @Override
        public void onPostExecute() {
            ended = true;
        }

        @Override
        public void onResponseError(int errorCode, String msg) {
            path = "error";
            this.msg = msg;
        }

        @Override
        public void onTokenError(int errorCode, String msg) {
            path = "token";
        }

        @Override
        public void onNetworkError() {
            path = "network";
        }

        @Override
        public void onResponseSuccess(int successCode, T items) {
            path = "success";
            this.items = items;
        }
    }
}
