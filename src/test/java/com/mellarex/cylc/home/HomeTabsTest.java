/*
 * Tests MainActivity's tabs and the gates in front of them. Logged out, the home tab shows stores
 * but no notices and its entries open LoginActivity; logged in, each tab loads seeded data. The
 * gates are checked in order: first an estate is required, then validation. A raised version in
 * the store makes the start screen offer the update.
 */
package com.mellarex.cylc.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;

import backend.BackendServer;

import com.mellarex.cylc.R;
import com.mellarex.cylc.TestBackend;
import com.mellarex.cylc.activity.LoginActivity;
import com.mellarex.cylc.activity.MainActivity;
import com.mellarex.cylc.activity.PerfectUserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import runner.App;

/** The start: the home tab, its gates, the other tabs and the version check. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void loggedOutHomeShowsStoresAndEntriesAskForLogin() {
        App app = new App().start(MainActivity.class);
        assertTrue(app.dump().contains("阳光便利店"));
        // Notices only show once a user is logged in.
        assertTrue(!app.dump().contains("停水通知"));
        app.tap("\"物业缴费\"");
        assertEquals(LoginActivity.class, app.top().getClass());
    }

    @Test
    public void loggedInTabsLoadTheirData() {
        TestBackend.logIn(context, "13800138001");
        App app = new App().start(MainActivity.class);
        assertTrue(app.dump().contains("停水通知"));
        app.tap("\"停水通知\"");
        assertEquals("BaseWebActivity", app.top().getClass().getSimpleName());
        // tab_layout_3 to tab_layout_5 are opened in turn, each checked by a seeded text it must
        // show.
        app.back().tap("tab_layout_3");
        assertTrue(app.dump().contains("阳光花园南门"));
        app.tap("tab_layout_4");
        assertTrue(app.dump().contains("王阿姨"));
        app.tap("tab_layout_5");
        assertTrue(app.dump().contains("积分：120"));
    }

    @Test
    public void gatesAskForAnEstateThenForValidation() {
        TestBackend.logIn(context, "13800138002");
        App app = new App().start(MainActivity.class).tap("tab_layout_3");
        // User 2 has no estate, so the first gate sends them to the estate form.
        assertEquals(PerfectUserInfoActivity.class, app.top().getClass());
        // User 1 has an estate, so clearing isValidate in the store before logging in makes the
        // second gate answer with the not_validate toast.
        BackendServer.store().user(1).isValidate = 0;
        TestBackend.logIn(context, "13800138001");
        app = new App().start(MainActivity.class).tap("\"物业缴费\"");
        assertEquals(context.getString(R.string.not_validate), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerVersionIsOfferedAtStart() throws Exception {
        // A versionCode of 5 makes MainActivity offer the update at start, showing its
        // description.
        BackendServer.store().version.put("versionCode", 5).put("versionDesc", "修复若干问题");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        App app = new App().start(MainActivity.class);
        assertTrue(app.dump().contains("修复若干问题"));
    }
}
