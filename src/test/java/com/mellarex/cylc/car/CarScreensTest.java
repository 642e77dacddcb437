/*
 * Tests the door key, car registration, parking payment and month card screens. Each test resets
 * the backend and logs in 13800138001, drives screens through App, then reads results from backend
 * tables through table(name) and from toasts. Payment goes through PayTask, whose static testPaid
 * flag decides whether Alipay reports paid or failed. Tests that set it rely on tearDown to clear
 * it, so that later tests see a failed payment again. Results that arrive later are awaited with
 * TestBackend.await on the latest toast text.
 */
package com.mellarex.cylc.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import backend.BackendServer;

import com.alipay.sdk.app.PayTask;
import com.mellarex.cylc.TestBackend;
import com.mellarex.cylc.activity.CarListActivity;
import com.mellarex.cylc.activity.KeyDetailActivity;
import com.mellarex.cylc.activity.KeyListActivity;
import com.mellarex.cylc.activity.KeyRequestActivity;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import runner.App;

/** Door keys, cars, parking payment and month cards. */
@RunWith(RobolectricTestRunner.class)
public class CarScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private App app;

    @Before
    public void setUp() {
        TestBackend.reset();
        TestBackend.logIn(context, "13800138001");
    }

    @After
    public void tearDown() {
        PayTask.testPaid = false;
    }

    /**
     * Rows of the returned JSONArray are read by index, with seeded rows first and rows added by
     * the test after them.
     */
    private static JSONArray table(String name) {
        return BackendServer.store().table(name);
    }

    private static void awaitToast(String text) {
        // equals is called on the expected text, so a null toast from before any toast appears
        // just fails the check instead of throwing.
        TestBackend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void keyOpensAsQrCodeAndIsSharedThroughWechat() {
        // The callbacks record the wx_local_type extra of each WXEntryActivity that is created,
        // because that screen does not stay on top and cannot be found there afterwards.
        List<String> shares = new ArrayList<>();
        ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) {
                if (a instanceof WXEntryActivity) shares.add(a.getIntent().getStringExtra("wx_local_type"));
            }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
        app = new App().start(KeyListActivity.class);
        assertTrue(app.dump().contains("1栋1单元门"));
        app.tap("\"阳光花园南门\"");
        assertEquals(KeyDetailActivity.class, app.top().getClass());
        // A BitmapDrawable in the key image shows the key was drawn as a generated bitmap.
        assertTrue(((ImageView) app.find("key_detail_img")).getDrawable() instanceof BitmapDrawable);
        app.tap("bar_set_img").tap("tv_select");
        // Exactly one share screen opened, with type "share".
        assertEquals("[share]", shares.toString());
        assertEquals(KeyDetailActivity.class, app.top().getClass());
    }

    @Test
    public void keyRequestWaitsForAFullPhone() throws Exception {
        app = new App().start(KeyListActivity.class).tap("bar_set_img");
        // Seven digits are not a full phone, so submit stays on the request screen and no row is
        // written.
        app.type("phone_edit", "1380013").tap("submit");
        assertEquals(KeyRequestActivity.class, app.top().getClass());
        assertEquals(0, table("key_requests").length());
        app.type("phone_edit", "13900139009").tap("submit");
        assertEquals("请求成功，请等待钥匙发放！", ShadowToast.getTextOfLatestToast());
        assertEquals(KeyListActivity.class, app.top().getClass());
        JSONObject request = table("key_requests").getJSONObject(0);
        // userName is not typed; it comes from the logged-in user.
        assertEquals("张明", request.getString("userName"));
        assertEquals("13900139009", request.getString("mobile"));
    }

    @Test
    public void registeredCarShowsInTheList() throws Exception {
        app = new App().start(CarListActivity.class).tap("add_txt").tap("submit");
        // Three submits in turn: an empty plate, a plate already registered, then a new plate.
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        app.type("car_no_edit", "粤B12345").tap("submit");
        assertEquals("该车辆已登记", ShadowToast.getTextOfLatestToast());
        app.type("car_no_edit", "粤B77777").tap("submit");
        assertEquals(CarListActivity.class, app.top().getClass());
        assertTrue(app.dump().contains("粤B77777"));
        // The seeded car plus the new one make 2 rows; the new row at index 1 waits for review.
        assertEquals(2, table("cars").length());
        assertEquals("审核中", table("cars").getJSONObject(1).getString("carStatusStr"));
    }

    @Test
    public void parkingOrderStaysUnpaidWhenAlipayIsCancelled() throws Exception {
        app = new App().start(CarListActivity.class).tap("pay_txt").tap("submit");
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        app.type("car_no_edit", "粤B00000").tap("submit");
        assertEquals("未查询到该车辆的入场记录", ShadowToast.getTextOfLatestToast());
        app.type("car_no_edit", "粤B66666").tap("submit");
        String dialog = app.dump();
        // The dump must name the dialog class, show the plate split as 粤-B66666 and the fee 8.00;
        // the dump is passed as the message so it is printed on failure.
        assertTrue(dialog, dialog.contains("CarPayDialog") && dialog.contains("粤-B66666") && dialog.contains("8.00"));
        app.tap("ok_layout").tap("alipay_layout");
        awaitToast("支付失败");
        // The plate is saved locally even though payment failed.
        assertEquals("粤B66666", AppInfo.getCar(context));
        // Index 1 is the order just created, after the seeded row; money is kept in cents, so 8.00
        // is 800.
        JSONObject order = table("park_pay_orders").getJSONObject(1);
        assertEquals(800, order.getInt("money"));
        assertFalse(order.getBoolean("paid"));
        app.tap("bar_set_txt");
        // The list behind bar_set_txt leaves out the unpaid CP000002, while the paid test below
        // finds it there.
        assertFalse(app.dump().contains("CP000002"));
    }

    @Test
    public void paidParkingIsReportedAndOpensTheGate() throws Exception {
        PayTask.testPaid = true;
        app = new App().start(CarListActivity.class).tap("pay_txt").type("car_no_edit", "粤B12345").tap("submit");
        app.tap("ok_layout").tap("alipay_layout");
        // This toast follows the gate notification, after which both the payment order and the
        // park order are marked paid.
        awaitToast("通知捷顺开道闸接口成功");
        assertTrue(table("park_pay_orders").getJSONObject(1).getBoolean("paid"));
        assertTrue(table("park_orders").getJSONObject(0).getBoolean("paid"));
        // settle lets pending work finish before the order list is opened.
        app.settle();
        app.tap("bar_set_txt");
        assertTrue(app.dump().contains("CP000002"));
    }

    @Test
    public void monthCardRenewalCreatesAnUnpaidOrder() throws Exception {
        app = new App().start(CarListActivity.class).tap("bar_set_txt");
        assertTrue(app.dump().contains("月卡号：MC-0001"));
        app.tap("pay_txt").tap("\"三个月\"").tap("alipay_layout");
        awaitToast("支付失败");
        JSONObject order = table("month_orders").getJSONObject(0);
        assertEquals(3, order.getInt("amountMonth"));
        // Three months cost 90000 cents, that is 30000 a month.
        assertEquals(90000, order.getInt("money"));
        assertFalse(order.getBoolean("paid"));
        // limitTime stays 2030-06-30 while the renewal order is unpaid.
        assertEquals("2030-06-30", table("month_cards").getJSONObject(0).getString("limitTime"));
    }
}
