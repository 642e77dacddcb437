/*
 * Tests store goods and the cart, shop applications with photos, group buys and the points mall.
 * Each test resets the store and logs in 13800138001; tearDown clears the static PayTask.testPaid
 * that decides whether Alipay reports paid. Two helpers run flows that leave the app: pick answers
 * a gallery request with a small PNG, and toPay supplies the chosen address by setting the result
 * of the address screen itself. Outcomes are read from store tables, the store user and AppInfo.
 */
package com.mellarex.cylc.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import backend.BackendServer;

import com.alipay.sdk.app.PayTask;
import com.mellarex.cylc.TestBackend;
import com.mellarex.cylc.activity.GroupBuyActivity;
import com.mellarex.cylc.activity.GroupBuyDetailThirdActivity;
import com.mellarex.cylc.activity.GroupBuyListActivity;
import com.mellarex.cylc.activity.IntegralActivity;
import com.mellarex.cylc.activity.IntegralOrderListActivity;
import com.mellarex.cylc.activity.IntegralPayActivity;
import com.mellarex.cylc.activity.RequestStoreActivity;
import com.mellarex.cylc.activity.RequestStoreListActivity;
import com.mellarex.cylc.activity.StoreListActivity;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.model.bean.AddressListBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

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

/** Stores and their cart, shop applications, group buys and the points mall. */
@RunWith(RobolectricTestRunner.class)
public class MallScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance for each test, so every test gets its own App.
     */
    private final App app = new App();

    @Before
    public void setUp() {
        TestBackend.reset();
        TestBackend.logIn(context, "13800138001");
    }

    @After
    public void tearDown() {
        PayTask.testPaid = false;
    }

    private JSONArray table(String name) {
        return BackendServer.store().table(name);
    }

    @Test
    public void storeGoodsGoIntoTheCartAndAnEmptyCartIsRefused() throws Exception {
        app.start(StoreListActivity.class).tap("\"阳光便利店\"");
        assertTrue(app.dump().contains("全麦面包"));
        app.tap("submit_txt");
        // Submitting with nothing selected is refused.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        app.tap("add_txt").tap("add_txt");
        // Two taps on add_txt give a count of 2 and a total of ¥25.00.
        assertTrue(app.dump().contains("共2件  ¥25.00"));
        app.tap("submit_txt").tap("submit_txt").tap("alipay_layout");
        assertEquals("GoodsPayActivity", app.top().getClass().getSimpleName());
        JSONArray orders = table("shopOrders");
        // The last row is the newest order; num is kept as the string "2".
        JSONObject order = orders.getJSONObject(orders.length() - 1);
        assertEquals(1, order.getInt("type"));
        assertEquals("2", order.getJSONArray("goodsOrders").getJSONObject(0).getString("num"));
    }

    /** Picks a picture from the gallery the screen opened. */
    private void pick() {
        app.tap("\"从相册选择\"");
        // The gallery request is the last Intent launched, and it is taken off the list so the
        // next pick finds its own.
        Intent pick = app.outside.remove(app.outside.size() - 1);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri uri = Uri.parse("content://media/external/images/media/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 PNG gives the picked content real image bytes.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The content resolver now returns these bytes for the picked uri.
        shadowOf(context.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Delivers the uri as the gallery's result to the screen on top.
        shadowOf(app.top()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        app.settle();
    }

    @Test
    public void shopApplicationWithPhotosIsStoredAndListed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.start(RequestStoreListActivity.class);
        assertTrue(app.dump().contains("未通过"));
        app.tap("bar_set_img");
        assertEquals(RequestStoreActivity.class, app.top().getClass());
        app.tap("bar_set_txt");
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        app.type("title_edit", "明记干洗").type("address_edit", "阳光花园5栋").type("name_edit", "张明")
                .type("phone_edit", "13800138001");
        // logo_img, company_img and img each open the picker and get one picture.
        app.tap("logo_img");
        pick();
        app.tap("company_img");
        pick();
        app.tap("img");
        pick();
        app.tap("bar_set_txt");
        assertEquals(RequestStoreListActivity.class, app.top().getClass());
        assertTrue(app.dump().contains("明记干洗"));
        JSONObject stored = table("mall_shop_applications").getJSONObject(1);
        // One shop photo was saved, and the logo's path resolves to a stored file with bytes.
        assertEquals(1, stored.getJSONArray("shoppic").length());
        assertTrue(BackendServer.store().file(Uri.parse(stored.getString("logo")).getPath()).length > 0);
    }

    @Test
    public void groupBuyOrderPaidByAlipayOpensTheGroupAndShowsInMyGroupBuys() throws Exception {
        app.start(GroupBuyActivity.class).tap("\"赣南脐橙10斤\"");
        // A three-person group with nothing sold yet.
        assertTrue(app.dump().contains("3人团  已团0件"));
        app.tap("submit_txt").type("phone_edit", "13800138001").type("name_edit", "张明").type("area_edit", "1栋101");
        app.tap("repay_txt");
        // Paying without a pay method is refused.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        app.tap("pay_method_edit").tap("\"支付宝支付\"");
        // testPaid is set only after the refusal, so just the second tap pays.
        PayTask.testPaid = true;
        app.tap("repay_txt");
        TestBackend.await(() -> {
            // settle runs inside the check so the screen can change between polls.
            app.settle();
            return app.top() instanceof GroupBuyDetailThirdActivity;
        });
        // Three needed minus this buyer leaves 2 missing.
        assertTrue(app.dump().contains("还差2人"));
        // Index 2 is the new order after two seeded ones; it joins group 1.
        JSONObject order = table("mall_tuan_orders").getJSONObject(2);
        assertEquals(1, order.getInt("tuanId"));

        app.start(GroupBuyListActivity.class);
        assertTrue(app.dump().contains(order.getString("tuanSn")));
        app.tap("\"五常大米5kg\"");
        assertTrue(app.dump().contains("团购成功！"));
        app.back().tap("delete_txt").tap("\"确定\"");
        // Deleting one order leaves 2 rows.
        assertEquals(2, table("mall_tuan_orders").length());
    }

    private void toPay(String goods) {
        // Goods, submit, then the address row; the address screen is not driven, so its result is
        // set by hand and the screen finished.
        app.start(IntegralActivity.class).tap("\"" + goods + "\"").tap("submit_txt").tap("add_address_layout");
        // the address list answers with the chosen address
        AddressListBean address = new AddressListBean();
        address.setName("张明");
        address.setPhone("13800138001");
        address.setAddress("阳光花园1栋101");
        app.top().setResult(Activity.RESULT_OK, new Intent().putExtra(IntegralPayActivity.KEY_ADDRESS_BEAN, address));
        app.top().finish();
        app.settle();
        app.tap("submit_txt").tap("\"确定\"");
    }

    @Test
    public void pointsAloneRedeemAndTheBalanceDrops() {
        toPay("抽纸一提");
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // The balance of 120 drops to 20, so this redemption cost 100 points.
        assertEquals(20, BackendServer.store().user(1).integral);
        assertTrue(app.dump().contains("integer_values_txt AppCompatTextView \"20\""));
        app.start(IntegralOrderListActivity.class);
        assertTrue(app.dump().contains("抽纸一提"));
    }

    @Test
    public void tooFewPointsAndUnpaidCashLeaveTheBalance() throws Exception {
        toPay("电饭煲");
        // 电饭煲 costs more than the 120 points held.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        app.back().back();
        toPay("保温杯");
        // 保温杯 also needs cash; Alipay fails, so the points stay 120 in the store and on the device
        // and the order keeps status 0.
        app.tap("\"支付宝支付\"");
        TestBackend.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(120, BackendServer.store().user(1).integral);
        assertEquals(0, table("mall_points_orders").getJSONObject(1).getInt("status"));
        assertEquals(120, AppInfo.getUserBean(context).getIntegral());
    }
}
