/*
 * Exercises the decoration application flow; each test opens on the application list. fillForm
 * walks the publish form through its region and room pickers, its text fields and its two date
 * pickers. Submitting then either goes through the stubbed Alipay deposit payment, whose outcome
 * PayTask.testPaid decides, or commits directly when the seeded deposit is set to zero. Results
 * are checked both on screen and in the backend's decorates table.
 */
package com.mellarex.cylc.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.NumberPicker;

import backend.BackendServer;

import com.alipay.sdk.app.PayTask;
import com.mellarex.cylc.TestBackend;
import com.mellarex.cylc.activity.MountDetailActivity;
import com.mellarex.cylc.activity.MountListActivity;
import com.mellarex.cylc.activity.MountPublishActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import runner.App;

/** Decoration applications: the list, one opened, a new one with the deposit paid or none due. */
@RunWith(RobolectricTestRunner.class)
public class MountScreensTest {

    private App app;

    @Before
    public void setUp() {
        TestBackend.reset();
        TestBackend.logIn(RuntimeEnvironment.getApplication(), "13800138001");
        // Every test begins on the list, so the form is reached through bar_set_img.
        app = new App().start(MountListActivity.class);
    }

    @After
    public void tearDown() {
        // Cleared after each test, so a successful payment does not carry into the next one.
        PayTask.testPaid = false;
    }

    private void fillForm() {
        // The room is picked after the region, since the room picker refuses to open until a
        // region is chosen.
        app.tap("bar_set_img").tap("region_edit").tap("\"阳光花园\"").tap("room_edit").tap("\"1栋1单元102\"");
        app.type("area_edit", "96").type("company_edit", "好家装修");
        // tv_select confirms each date picker with the value it first shows.
        app.tap("start_time_edit").tap("tv_select").tap("end_time_edit").tap("tv_select");
    }

    private void awaitToast(String text) {
        // Payment results arrive asynchronously, so the toast is polled through TestBackend.await
        // instead of being read at once.
        TestBackend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void depositUnpaidStaysThenPaidThroughAlipay() throws Exception {
        fillForm();
        app.tap("submit_txt").tap("alipay_layout");
        // A failed payment leaves the form open, yet the application is already stored with status
        // 0, its deposit and its company.
        awaitToast("支付失败");
        assertEquals(MountPublishActivity.class, app.top().getClass());
        JSONObject d = BackendServer.store().table("decorates").getJSONObject(0);
        assertEquals(0, d.getInt("status"));
        assertEquals(50000, d.getInt("deposit"));
        assertEquals("好家装修", d.getString("company"));

        PayTask.testPaid = true;
        // The same form is submitted again with payment succeeding, which returns to the list.
        app.tap("submit_txt").tap("alipay_layout");
        awaitToast("支付成功");
        app.settle();
        assertEquals(MountListActivity.class, app.top().getClass());
        assertTrue(app.dump().contains("房号：1栋1单元102"));
        assertTrue(app.dump().contains("待付款"));
    }

    @Test
    public void noDepositDueCommitsAndOpens() throws Exception {
        // A zero deposit in the first decorateDeposits row skips the payment step entirely.
        BackendServer.store().table("decorateDeposits").getJSONObject(0).put("deposit", 0);
        fillForm();
        app.type("remark_edit", "客厅改造").tap("submit_txt");
        assertEquals("提交成功，请等待物业审核", ShadowToast.getTextOfLatestToast());
        assertEquals(MountListActivity.class, app.top().getClass());
        app.tap("\"房号：1栋1单元102\"");
        assertEquals(MountDetailActivity.class, app.top().getClass());
        String screen = app.dump();
        assertTrue(screen.contains("好家装修") && screen.contains("客厅改造") && screen.contains("0.00"));
    }

    @Test
    public void anotherRegionDropsTheRoomOfTheFirst() {
        fillForm();
        // Switching to another region clears the room chosen for the first one.
        app.tap("region_edit").tap("\"翠湖苑\"");
        assertFalse(app.dump().contains("1栋1单元102"));
    }

    @Test
    public void roomBeforeRegionAsksForTheRegion() {
        app.tap("bar_set_img").tap("room_edit");
        assertEquals("请先选择小区", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void endBeforeStartIsRefused() throws Exception {
        BackendServer.store().table("decorateDeposits").getJSONObject(0).put("deposit", 0);
        fillForm();
        app.tap("end_time_edit");
        NumberPicker year = (NumberPicker) app.find("year_pv");
        // Moving the end year back by one puts the end date before the start date.
        year.setValue(year.getValue() - 1);
        app.tap("tv_select").tap("submit_txt");
        assertEquals("结束时间不能早于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(1, BackendServer.store().table("decorates").length());
    }
}
