/*
 * Drives the shop and property-fee screens through the App runner against a freshly reset backend,
 * then checks what the screens show and the rows left in the backend's tables. Each test starts
 * logged in, taps views by id or by quoted text, and reads the outcome from the top activity, the
 * latest toast or a store table. The payment tests switch the static testPaid flags on PayTask and
 * WXAPIFactory so that a payment first fails and then succeeds. Helpers find an order by serial
 * number, wait for an asynchronous toast, run delayed closes and build a checkout intent.
 */
package com.mellarex.cylc.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import backend.BackendServer;

import com.alipay.sdk.app.PayTask;
import com.mellarex.cylc.R;
import com.mellarex.cylc.TestBackend;
import com.mellarex.cylc.activity.CommentActivity;
import com.mellarex.cylc.activity.GoodsPayActivity;
import com.mellarex.cylc.activity.OrderListActivity;
import com.mellarex.cylc.activity.WeiDetailActivity;
import com.mellarex.cylc.activity.WeiListActivity;
import com.mellarex.cylc.model.OrderListModel;
import com.mellarex.cylc.model.bean.GoodsListBean;
import com.mellarex.cylc.model.bean.OrderListBean;
import com.mellarex.cylc.model.bean.StoreListBean;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import runner.App;

/** Property-fee bills, the pay flow, my store orders and checkout. */
@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest {

    /**
     * The Robolectric application context, used for logging in and for building explicit intents.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private App app;

    /**
     * Reset comes before login so that the login and every table a test reads start from the same
     * seeded state; a new App per test keeps no activity stack from an earlier test.
     */
    @Before
    public void setUp() {
        TestBackend.reset();
        TestBackend.logIn(context, "13800138001");
        app = new App();
    }

    /**
     * Both flags are static, so they outlive a test unless cleared here; if one were left true,
     * the next test's first payment would succeed.
     */
    @After
    public void tearDown() {
        PayTask.testPaid = false;
        WXAPIFactory.testPaid = false;
    }

    /**
     * Linear scan of shopOrders by orderSn that returns null when no row matches, which the cancel
     * test uses to show that the order row was removed.
     */
    private static JSONObject order(String sn) throws Exception {
        JSONArray orders = BackendServer.store().table("shopOrders");
        for (int i = 0; i < orders.length(); i++) {
            if (orders.getJSONObject(i).getString("orderSn").equals(sn)) return orders.getJSONObject(i);
        }
        return null;
    }

    /**
     * Used where the payment answer arrives later than the tap; settle then lets the screens react
     * to it before the test checks the top activity.
     */
    private void toast(String text) {
        TestBackend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        app.settle();
    }

    /** Lets the detail screen's delayed close run. */
    private void later() {
        // Idling the main looper for two seconds runs posts delayed by up to that long, and settle
        // lets the resulting activity changes finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.settle();
    }

    @Test
    public void payBillAlipayCancelledThenPaid() throws Exception {
        // The history tab shows the earlier bill; the unpaid tab's item opens the detail screen
        // that is paid from.
        app.start(WeiListActivity.class).tap("has_take_layout");
        assertTrue(app.dump().contains("2018年1月-3月"));
        app.tap("not_take_layout").tap("name_txt");
        assertTrue(app.dump().contains("地址：阳光花园1栋1单元101"));
        app.tap("pay_txt").tap("alipay_layout");
        toast("支付失败");
        assertEquals(WeiDetailActivity.class, app.top().getClass());
        // After a failed Alipay payment the screen stays on the detail and the bill's status stays
        // 0; the retry below with testPaid set moves it to 1 and returns to the list.
        assertEquals(0, BackendServer.store().table("propertyBills").getJSONObject(0).getInt("status"));

        PayTask.testPaid = true;
        app.tap("pay_txt").tap("alipay_layout");
        toast("支付成功");
        assertEquals(WeiListActivity.class, app.top().getClass());
        assertEquals(1, BackendServer.store().table("propertyBills").getJSONObject(0).getInt("status"));
    }

    @Test
    public void wechatAnswerComesBackThroughWXPayEntry() {
        // Starts the detail screen directly with a bill id and an unpaid status, so it is the only
        // screen in the stack.
        Intent intent = new Intent(context, WeiDetailActivity.class).putExtra("key_id", 1).putExtra("key_status", 0);
        app.start(intent).tap("pay_txt").tap("wechat_layout");
        // The toast is read right after the tap, without toast(), so the WeChat answer is already
        // in place when tap returns.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(WeiDetailActivity.class, app.top().getClass());

        WXAPIFactory.testPaid = true;
        app.tap("pay_txt").tap("wechat_layout");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // With no list underneath, a successful payment closes the app's last screen.
        assertTrue(app.closed());
    }

    @Test
    public void ordersCancelAndConfirmReceipt() throws Exception {
        app.start(OrderListActivity.class);
        // The default tab's first order shows a total of 22.80.
        assertTrue(app.dump().contains("合计：22.80"));
        // The second button cancels; after the confirm dialog, later() runs the delayed close, and
        // the order's row is gone from the table rather than retyped, leaving the tab empty.
        app.tap("name_txt").tap("btn2_txt").tap("\"确定\"");
        later();
        assertNull(order("SP20180603001"));
        assertEquals(OrderListActivity.class, app.top().getClass());
        assertTrue(app.dump().contains("暂无数据"));

        // In the sending tab the first button confirms receipt, which sets that order's type to 4.
        app.tap("sending_txt").tap("name_txt").tap("btn1_txt").tap("\"确定\"");
        later();
        assertEquals(4, order("SP20180602001").getInt("type"));
    }

    @Test
    public void returnGoodsNeedsAReason() throws Exception {
        // Submitting before any reason is entered only shows the warning toast; once both fields
        // are filled the order's type becomes 6.
        app.start(OrderListActivity.class).tap("has_pay_txt").tap("name_txt").tap("btn1_txt").tap("submit_txt");
        assertEquals("请填写退货原因", ShadowToast.getTextOfLatestToast());
        app.type("order_edit", "SF1001").type("content_edit", "不想要了").tap("submit_txt");
        assertEquals(OrderListActivity.class, app.top().getClass());
        assertEquals(6, order("SP20180601001").getInt("type"));
        app.tap("back_txt");
        assertTrue(app.dump().contains("退货中"));
    }

    @Test
    public void commentSendsEachGoodsId() throws Exception {
        // Publishing before any text is written is rejected, and the screen stays on
        // CommentActivity.
        app.start(OrderListActivity.class).tap("finish_txt").tap("name_txt").tap("btn1_txt").tap("\"发布\"");
        assertEquals("说点什么吧！", ShadowToast.getTextOfLatestToast());
        assertEquals(CommentActivity.class, app.top().getClass());
        // Each goods row has its own desc_edit, so the loop fills every row whatever the number of
        // goods in the order.
        LinearLayout goods = app.top().findViewById(R.id.goods_layout);
        for (int i = 0; i < goods.getChildCount(); i++) {
            ((EditText) goods.getChildAt(i).findViewById(R.id.desc_edit)).setText("很新鲜");
        }
        // The third service star is stored below as serviceLevel 3.
        app.tap("service_start3").tap("\"发布\"");
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
        assertEquals(OrderListActivity.class, app.top().getClass());
        assertEquals("1", order("SP20180520001").getString("propertyStatus"));
        JSONArray comments = BackendServer.store().table("shopComments");
        // Index 1 is the second comment row, which carries goods id 2, so each goods in the order
        // got its own row.
        assertEquals(2, comments.getJSONObject(1).getInt("goodsId"));
        assertEquals(3, comments.getJSONObject(1).getInt("serviceLevel"));
    }

    /**
     * Prices are in fen: two goods at 1250 plus a send price of 500 give 2 × 1250 + 500 = 3000,
     * shown as "合计：30.00".
     */
    private Intent checkout() {
        StoreListBean store = new StoreListBean();
        store.setId(1);
        store.setStoreName("阳光便利店");
        store.setSendPrice(500);
        GoodsListBean milk = new GoodsListBean();
        milk.setGoodsId(1);
        milk.setGoodsName("鲜牛奶 1L");
        milk.setPrice(1250);
        milk.setCount(2);
        ArrayList<GoodsListBean> goods = new ArrayList<>();
        goods.add(milk);
        return new Intent(context, GoodsPayActivity.class).putExtra(GoodsPayActivity.KEY_STORE, store)
                .putExtra(GoodsPayActivity.KEY_GOODS, goods);
    }

    @Test
    public void checkoutNeedsAnAddressThenCreatesAnUnpaidOrder() throws Exception {
        // Empties the addresses table in place so that checkout finds no address to use.
        JSONArray addresses = BackendServer.store().table("addresses");
        while (addresses.length() > 0) {
            addresses.remove(0);
        }
        app.start(checkout()).tap("submit_txt");
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // Leaving the screen lets the next start open a fresh checkout that reads the address
        // added below.
        app.back();

        // An address flagged with isNow 1; the checkout screen shows province, city, area and
        // address joined with no separators.
        BackendServer.store().table("addresses").put(new JSONObject().put("id", 7).put("userId", 1).put("name", "张明")
                .put("phone", "13800138001").put("province", "广东省").put("city", "深圳市").put("area", "南山区")
                .put("address", "阳光花园1栋101").put("isNow", 1));
        app.start(checkout());
        assertTrue(app.dump().contains("广东省深圳市南山区阳光花园1栋101"));
        assertTrue(app.dump().contains("合计：30.00"));
        // A failed payment still leaves a new order row, with type 1 and the goods count stored as
        // the string "2".
        app.tap("submit_txt").tap("alipay_layout");
        toast("支付失败");
        JSONArray orders = BackendServer.store().table("shopOrders");
        JSONObject created = orders.getJSONObject(orders.length() - 1);
        assertEquals(1, created.getInt("type"));
        assertEquals("2", created.getJSONArray("goodsOrders").getJSONObject(0).getString("num"));

        // Fetches the order list through the model and waits for its status; the list's item at
        // index 1 carries address id 7 from the checkout.
        TestBackend.Result<List<OrderListBean>> list = new TestBackend.Result<>();
        new OrderListModel().requestOrderList(1, list);
        assertEquals("success", list.await());
        assertEquals(7, list.items.get(1).getAddressBean().getId());

        // Paying again from the same screen closes it, and the last order row then has type 2.
        PayTask.testPaid = true;
        app.tap("submit_txt").tap("alipay_layout");
        toast("支付成功");
        assertTrue(app.closed());
        assertEquals(2, orders.getJSONObject(orders.length() - 1).getInt("type"));
    }
}
