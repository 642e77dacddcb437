/*
 * Tests registering as a resident on PerfectUserInfoActivity, searching the province and city
 * lists, and switching estates on RegionListActivity. setUp only resets the store; each test logs
 * in its own user, 13800138002 with no estate or 13800138001 with two estates. Registration is
 * proven by typing the five middle digits of the house's phone. fillFormForHouse102 leaves the
 * form one step before submit, and the two tests that call it then type right or wrong digits.
 * Outcomes are checked on the store users and in AppInfo.
 */
package com.mellarex.cylc.estate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import backend.BackendServer;
import backend.User;

import com.mellarex.cylc.TestBackend;
import com.mellarex.cylc.activity.PerfectUserInfoActivity;
import com.mellarex.cylc.activity.ProvinceActivity;
import com.mellarex.cylc.activity.RegionListActivity;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.model.bean.UserBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import runner.App;

/** Registering as a resident through the estate chain, and switching between one's estates. */
@RunWith(RobolectricTestRunner.class)
public class EstateScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private App app;

    @Before
    public void setUp() {
        TestBackend.reset();
        app = new App();
    }

    /** User 2 (no estate) fills the form up to the middle digits of 1栋1单元102's phone (13900139002). */
    private void fillFormForHouse102() {
        TestBackend.logIn(context, "13800138002");
        app.start(new Intent(context, PerfectUserInfoActivity.class).putExtra("key_type", 0));
        app.tap("building_edit");
        // Building is tapped before any estate is chosen, so it is refused with a toast.
        assertEquals("请先选择小区", ShadowToast.getTextOfLatestToast());
        app.tap("region_edit").tap("\"广东省\"").tap("\"深圳市\"").tap("\"南山区\"").tap("\"阳光花园\"");
        app.type("name_edit", "李四");
        app.tap("building_edit").tap("\"1栋\"").tap("unit_edit").tap("\"1单元\"").tap("door_edit").tap("\"102\"");
        app.tap("type_edit").tap("\"租客\"");
        // numleft_txt shows the first three digits of 13900139002, and submit is not clickable
        // before the middle digits are typed.
        assertEquals("139", ((TextView) app.find("numleft_txt")).getText().toString());
        assertFalse(app.find("submit_txt").isClickable());
    }

    @Test
    public void newUserRegistersInASeededEstateUnvalidated() {
        fillFormForHouse102();
        // 13900139002 splits as 139, 00139, 002, so 00139 are the five middle digits.
        app.type("phone_edit", "00139").tap("submit_txt");
        assertTrue(app.closed());
        User u = BackendServer.store().user(2);
        assertEquals(1, u.villageId);
        // Seeded estate 1 holds house 102 as house id 2.
        assertEquals(2, u.houseId);
        assertEquals("李四", u.trueName);
        UserBean saved = AppInfo.getUserBean(context);
        assertEquals("阳光花园", saved.getVillageName());
        assertTrue(AppInfo.hasVillage(context));
        // Registering this way gives the user an estate but leaves them not validated.
        assertFalse(AppInfo.isValidate(context));
    }

    @Test
    public void wrongMiddleDigitsAreRefused() {
        fillFormForHouse102();
        app.type("phone_edit", "12345").tap("submit_txt");
        assertEquals("手机号码验证失败", ShadowToast.getTextOfLatestToast());
        assertEquals(PerfectUserInfoActivity.class, app.top().getClass());
        // villageId 0 means user 2 still has no estate after the refusal.
        assertEquals(0, BackendServer.store().user(2).villageId);
    }

    /** The 搜索 button filters the lists: no match empties the province list, part of a name keeps its city. */
    @Test
    public void searchButtonFiltersTheLists() {
        app.start(ProvinceActivity.class);
        assertTrue(app.dump().contains("广东省"));
        // select_layout is the search button; 海南 matches no province.
        app.type("edit", "海南").tap("select_layout");
        assertFalse(app.dump().contains("广东省"));
        assertTrue(app.dump().contains("暂无数据"));
        // The refresh indicator must be gone too, not left spinning over the empty list.
        assertFalse(app.dump().contains("正在刷新"));
        // Clearing the text and pulling down reloads the full province list before a province is
        // opened.
        app.type("edit", "").pull("down", "list_view").tap("\"广东省\"");
        assertTrue(app.dump().contains("深圳市") && app.dump().contains("广州市"));
        app.type("edit", "深").tap("select_layout");
        assertTrue(app.dump().contains("深圳市"));
        // 深 keeps 深圳市 and drops 广州市.
        assertFalse(app.dump().contains("广州市") || app.dump().contains("正在刷新"));
    }

    @Test
    public void switchesToAnotherRegisteredEstateOrAddsOne() {
        TestBackend.logIn(context, "13800138001");
        app.start(RegionListActivity.class);
        String list = app.dump();
        // User 1's list shows one validated and one unvalidated estate.
        assertTrue(list.contains("1栋1单元101") && list.contains("已认证") && list.contains("未认证"));
        app.tap("\"添加\"");
        assertEquals(PerfectUserInfoActivity.class, app.top().getClass());
        // The add form opens with the user's name filled in.
        assertTrue(app.dump().contains("张明"));
        app.back().tap("\"翠湖苑\"");
        assertTrue(app.closed());
        assertEquals(2, AppInfo.getUserBean(context).getVillageId());
        assertEquals("A座", AppInfo.getUserBean(context).getBuilding());
        assertFalse(AppInfo.isValidate(context));
        // The switch is saved both on the device and in the store, and the new estate is not
        // validated.
        assertEquals(2, BackendServer.store().user(1).villageId);
    }
}
