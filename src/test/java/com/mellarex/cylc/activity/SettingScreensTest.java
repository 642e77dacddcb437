/*
 * Drives the settings screen against a backend that is reset before each test, with 13800138001
 * logged in, and checks each change in three places: the toast, the backend store and the locally
 * saved user in AppInfo. Every test starts its own SettingActivity through the App helper, so taps
 * never carry over between tests. The about test waits for an install Intent that only appears
 * after a download, so it polls in a bounded loop of sleeps and settles.
 */
package com.mellarex.cylc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import backend.BackendServer;

import com.mellarex.cylc.TestBackend;
import com.mellarex.cylc.base.AppInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import runner.App;

/** Settings: the name, the phone, about (version check and download), log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private App app;

    @Before
    public void setUp() {
        // Reset comes before logIn so the login lands in a fresh store; the logged-in phone is
        // store user 1, which the assertions read back.
        TestBackend.reset();
        TestBackend.logIn(context, "13800138001");
        app = new App().start(SettingActivity.class);
    }

    @Test
    public void changeName() {
        // Quoted arguments pick a view by its shown text, unquoted ones by its id; the last tap
        // confirms the dialog that submit opens.
        app.tap("name_layout").type("name_edit", "王小明").tap("submit").tap("\"确定\"");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王小明", BackendServer.store().user(1).trueName);
        assertEquals(SettingActivity.class, app.top().getClass());
        assertTrue(app.dump().contains("王小明"));
    }

    @Test
    public void changePhoneWithItsCode() {
        app.tap("phone_layout").type("phone_edit", "13700000007").tap("send_code_txt");
        // The code is read from the store's codes map for the new number, which is why
        // send_code_txt is tapped first.
        app.type("code_edit", BackendServer.store().codes.get("13700000007")).tap("submit");
        assertEquals("13700000007", BackendServer.store().user(1).mobile);
        // The new phone must reach both the backend user and the UserBean saved on the device.
        assertEquals("13700000007", AppInfo.getUserBean(context).getPhone());
        assertEquals(SettingActivity.class, app.top().getClass());
    }

    @Test
    public void aboutChecksForUpdatesAndDownloads() throws Exception {
        app.tap("about_layout");
        // CALL_PHONE is granted before tapping the phone row and confirming its dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        app.tap("about_phone_layout").tap("\"确定\"");
        // remove(0) takes the dial Intent off the list, so that index 0 is free for the install
        // Intent checked at the end.
        assertEquals("tel:4008001234", app.outside.remove(0).getData().toString());
        app.tap("update_layout");
        assertEquals("已经是最新版本啦！", ShadowToast.getTextOfLatestToast());

        // Raising versionCode to 2 in the stored version makes the next check offer an update with
        // this description; WRITE_EXTERNAL_STORAGE is granted before confirming the download.
        BackendServer.store().version.put("versionCode", 2).put("versionDesc", "新版本说明");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.tap("update_layout");
        assertTrue(app.dump().contains("新版本说明"));
        app.tap("\"确定\"");
        // Polls for up to 10000 ms, settling the app every 20 ms, until an Intent shows up; if
        // none arrives, get(0) fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (app.outside.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            app.settle();
        }
        Intent install = app.outside.get(0);
        // The type marks the Intent as a package install.
        assertEquals("application/vnd.android.package-archive", install.getType());
        // A file Uri is refused from N on: the installer gets a content Uri that it may read.
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void logOut() {
        app.tap("exit_layout").tap("\"确定\"");
        assertFalse(AppInfo.isLogin(context));
        assertEquals(MainActivity.class, app.top().getClass());
    }
}
