/*
 * Drives the housekeeping screens end to end under Robolectric against the in-process test
 * backend. A runner.App instance starts activities, taps and types by view id or quoted text, and
 * dumps the screen. The tests also read and edit the backend store's nannyOrders table directly.
 * Each test starts from a reset backend with the same user logged in. PayTask.testPaid decides
 * whether the stubbed Alipay call reports success, so it is cleared after every test.
 */
package com.mellarex.cylc.nanny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import com.alipay.sdk.app.PayTask;
import com.mellarex.cylc.R;
import com.mellarex.cylc.TestBackend;
import com.mellarex.cylc.activity.AddressListActivity;
import com.mellarex.cylc.activity.MainActivity;
import com.mellarex.cylc.activity.NannyOrderDetailActivity;
import com.mellarex.cylc.activity.NannyOrderListActivity;
import com.mellarex.cylc.activity.NannyPayActivity;
import com.mellarex.cylc.activity.OnlineBookCommentActivity;
import com.mellarex.cylc.activity.OnlineBookingActivity;
import com.mellarex.cylc.activity.OnlineDetailsActivity;
import com.mellarex.cylc.model.bean.AddressListBean;
import com.xulei.pulltorefresh.PullToRefreshListView;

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

import runner.App;

/** Housekeeping: providers and their comments, book and pay, my bookings, completion and review. */
@RunWith(RobolectricTestRunner.class)
public class NannyScreensTest {

    /**
     * Application context from Robolectric, used for logins and for building intents.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A fresh App per test, so activity stacks and recorded outgoing intents do not carry over
     * between tests.
     */
    private App app;

    @Before
    public void setUp() {
        // The reset comes before the login, so the session is created in the freshly seeded store.
        TestBackend.reset();
        TestBackend.logIn(context, "13800138001");
        app = new App();
    }

    @After
    public void tearDown() {
        // The flag is static, so without this a test that sets it would make payments succeed in
        // every later test of the run.
        PayTask.testPaid = false;
    }

    /**
     * The store's table itself: rows appended here, as tabsFilterByStateAndPage does, are what the
     * app lists on its next request.
     */
    private static JSONArray bookings() {
        return BackendServer.store().table("nannyOrders");
    }

    private int filledStars(String name) {
        // The quoted name finds the name text view, and its parent is the provider's row, which
        // holds the star strip.
        View row = (View) app.find("\"姓名: " + name + "\"").getParent();
        ViewGroup stars = row.findViewById(R.id.online_star);
        int filled = 0;
        for (int i = 0; i < stars.getChildCount(); i++) {
            // A star counts as filled only when its drawable was created from icon_stars1; any
            // other star image adds zero.
            filled += shadowOf(((ImageView) stars.getChildAt(i)).getDrawable()).getCreatedFromResId() == R.mipmap.icon_stars1 ? 1 : 0;
        }
        return filled;
    }

    /** Scrolls the bookings list to its end, as a user does before pulling up. */
    private String end() {
        // The pull-to-refresh wrapper is not itself a ListView, so the inner refreshable view is
        // the one that gets scrolled.
        ListView list = ((PullToRefreshListView) app.find("list_view")).getRefreshableView();
        // Selecting the last position, which is the footer, brings the load-more hint onto the
        // screen for the dump.
        list.setSelection(list.getCount() - 1);
        app.settle();
        return app.dump();
    }

    /** Lets the pay screen's delayed close run. */
    private void later() {
        // Advances the main looper's virtual clock by two seconds, so posted delayed work runs
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.settle();
    }

    @Test
    public void providersWithStarsCommentsAndCall() {
        // The fourth bottom tab lists the providers with their star ratings.
        app.start(MainActivity.class).tap("tab_layout_4");
        assertEquals("levels 4 and 5 round to 5", 5, filledStars("王阿姨"));
        assertEquals(3, filledStars("李阿姨"));

        app.tap("\"姓名: 王阿姨\"").tap("experience_comment_txt");
        assertTrue(app.dump().contains("准时，细心"));
        app.tap("comment_layout2");
        assertEquals(OnlineBookCommentActivity.class, app.top().getClass());
        assertTrue(app.dump().contains("139****9002"));
        assertTrue(app.dump().contains("4星 好评"));

        // The call asks for confirmation first. The permission answer is then delivered by hand,
        // because Robolectric shows no system dialog.
        app.back().tap("phone_ll").tap("\"确定\"");
        app.top().onRequestPermissionsResult(OnlineDetailsActivity.PERMISSION_PHONE,
                new String[] {Manifest.permission.CALL_PHONE}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("权限被拒绝", ShadowToast.getTextOfLatestToast());
        // With the permission granted, the same tap goes through, and the dial intent is the last
        // one recorded in app.outside.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        app.tap("phone_ll").tap("\"确定\"");
        assertEquals("tel:13900139011", app.outside.get(app.outside.size() - 1).getData().toString());

        // A separate App instance has its own stack, so the booking list is checked without
        // disturbing this one.
        assertTrue(new App().start(OnlineBookingActivity.class).dump().contains("姓名: 李阿姨"));
    }

    @Test
    public void bookNeedsAnAddressThenCreatesAnUnpaidBooking() throws Exception {
        // DETAIL_ID selects the provider whose detail screen is opened.
        app.start(new Intent(context, OnlineDetailsActivity.class).putExtra(OnlineDetailsActivity.DETAIL_ID, 1));
        app.tap("appointment_ll").tap("time_edit").tap("\"确定\"").type("content_edit", "带清洁剂");
        // The time chosen in the dialog is read back from the field so it can be compared with the
        // stored arrival_time.
        String time = ((TextView) app.find("time_edit")).getText().toString();
        app.tap("pay_txt");
        // With no address, neither a pay dialog nor a new row appears; the table keeps its five
        // seeded rows.
        assertNull("no address: the pay button stays off", app.dialog());
        assertEquals(5, bookings().length());

        app.tap("add_address_layout");
        assertEquals(AddressListActivity.class, app.top().getClass());
        AddressListBean address = new AddressListBean();
        address.setName("张明");
        address.setPhone("13800138001");
        address.setAddress("广东省  深圳市  南山区\n阳光花园1栋1单元101");
        // The address list is answered by hand. Its result intent carries the bean under
        // NannyPayActivity.KEY_ADDRESS_BEAN, and finishing the list and then settling delivers
        // that result to the booking screen.
        Activity list = app.top();
        list.setResult(Activity.RESULT_OK, new Intent().putExtra(NannyPayActivity.KEY_ADDRESS_BEAN, address));
        list.finish();
        app.settle();
        assertTrue(app.dump().contains("person_name_txt AppCompatTextView \"张明\""));

        app.tap("pay_txt").tap("alipay_layout");
        // With testPaid false the payment fails, but the booking is already stored as the sixth
        // row, with status 0 and the form's values.
        TestBackend.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject b = bookings().getJSONObject(5);
        assertEquals(0, b.getInt("status"));
        assertEquals(1, b.getInt("reservationid"));
        assertEquals(35.0, b.getDouble("payment"), 0);
        assertEquals(time, b.getString("arrival_time"));
        assertEquals("带清洁剂", b.getString("remark"));

        // A second attempt creates another row instead of reusing the first, so the seventh row is
        // the one checked after the successful payment.
        PayTask.testPaid = true;
        app.tap("pay_txt").tap("alipay_layout");
        TestBackend.await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // The pay screen closes itself after a delay, and only then is the detail screen back on
        // top.
        later();
        assertEquals(OnlineDetailsActivity.class, app.top().getClass());
        assertEquals("the app reports no payment", 0, bookings().getJSONObject(6).getInt("status"));
    }

    @Test
    public void completeThenReviewOnce() throws Exception {
        app.start(NannyOrderListActivity.class);
        assertTrue(app.dump().contains("goods_price AppCompatTextView \"0.29\""));
        app.tap("\"订单号：YY20180604001\"");
        assertTrue(app.dump().contains("total_price_txt AppCompatTextView \"0.29\""));
        // Completing the order asks for confirmation and returns to the list. It also moves the
        // fifth row to status 2, after which the first tab shows no data.
        app.tap("btn1_txt").tap("\"确定\"");
        assertEquals(NannyOrderListActivity.class, app.top().getClass());
        assertEquals(2, bookings().getJSONObject(4).getInt("status"));
        assertTrue(app.dump().contains("暂无数据"));

        // The clear_layout tab still lists the completed order, and its button now opens the
        // review form.
        app.back().start(NannyOrderListActivity.class).tap("clear_layout");
        app.tap("\"订单号：YY20180604001\"").tap("btn1_txt").tap("bar_set_txt");
        // Submitting without text only raises a toast; the review is stored once text and a star
        // are given.
        assertEquals("说点什么吧！", ShadowToast.getTextOfLatestToast());
        app.type("desc_edit", "很细心").tap("goods_start4").tap("bar_set_txt");
        assertEquals(NannyOrderListActivity.class, app.top().getClass());
        assertEquals(1, bookings().getJSONObject(4).getInt("evaluate"));

        // After one review, the button stays on the detail screen and shows the reviewed label
        // instead of opening the form again.
        app.tap("\"订单号：YY20180604001\"").tap("btn1_txt");
        assertEquals(NannyOrderDetailActivity.class, app.top().getClass());
        assertEquals("已评价", ((TextView) app.find("btn1_txt")).getText().toString());

        // The saved review text then appears among the provider's comments.
        app.start(new Intent(context, OnlineDetailsActivity.class).putExtra(OnlineDetailsActivity.DETAIL_ID, 1));
        app.tap("experience_comment_txt");
        assertTrue(app.dump().contains("很细心"));
    }

    @Test
    public void tabsFilterByStateAndPage() throws Exception {
        // Five copies of the third row, each with its own id and order number, make the list
        // longer than one page.
        for (int i = 0; i < 5; i++) {
            bookings().put(new JSONObject(bookings().getJSONObject(2).toString()).put("id", 10 + i).put("orderno", "YY2018061000" + i));
        }
        app.start(NannyOrderListActivity.class).tap("clear_layout");
        // Before the pull, the end of the list shows the load-more hint and the oldest order is
        // not yet loaded.
        assertTrue(end().contains("上拉加载更多..."));
        assertFalse(app.dump().contains("YY20180520001"));
        // Pulling up loads the next page, which brings in the oldest order and ends with the
        // no-more footer.
        app.pull("up", "list_view");
        assertTrue(end().contains("YY20180520001"));
        assertTrue(app.dump().contains("无更多内容"));

        // The other two tabs each show only the orders in their own state.
        app.tap("refuse_layout");
        assertTrue(app.dump().contains("YY20180525001"));
        assertFalse(app.dump().contains("YY20180603001"));
        app.tap("has_receive_layout");
        assertTrue(app.dump().contains("YY20180603001"));
    }
}
