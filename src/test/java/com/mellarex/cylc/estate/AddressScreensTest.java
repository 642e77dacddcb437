/*
 * Tests the delivery address list: adding an address through the province, city and district
 * picker, deleting with a confirmation dialog, and returning an address in select mode. Each test
 * resets the store and logs in 13800138001. The first test reads the addresses table once and
 * checks the same JSONArray after each step, while the second starts the list with key_type set to
 * TYPE_SELECT and reads the result the closed activity set.
 */
package com.mellarex.cylc.estate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import backend.BackendServer;

import com.mellarex.cylc.TestBackend;
import com.mellarex.cylc.activity.AddressListActivity;
import com.mellarex.cylc.model.bean.AddressListBean;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import runner.App;

/** Delivery addresses: add with the province picker, delete after confirmation, pick one in select mode. */
@RunWith(RobolectricTestRunner.class)
public class AddressScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private App app;

    @Before
    public void setUp() {
        TestBackend.reset();
        TestBackend.logIn(context, "13800138001");
        app = new App();
    }

    @Test
    public void addsAnAddressThenDeletesOneAfterConfirming() throws Exception {
        // setting_btn opens the add form; the picker is walked province, city, district, then
        // confirmed.
        app.start(AddressListActivity.class).tap("setting_btn");
        app.tap("province_edit").tap("\"广东省\"").tap("\"深圳市\"").tap("\"福田区\"").tap("\"确认\"");
        app.type("address_edit", "福华路8号").tap("submit_txt");
        assertEquals(AddressListActivity.class, app.top().getClass());
        // dump shows the region joined by two spaces and the street after an escaped \n, so the
        // Java literal needs a double backslash.
        assertTrue(app.dump().contains("广东省  深圳市  福田区\\n福华路8号"));
        JSONArray rows = BackendServer.store().table("addresses");
        // The seeded address plus the new one make 2 rows, the new one at index 1.
        assertEquals(2, rows.length());
        assertEquals("福田区", rows.getJSONObject(1).getString("area"));

        // The first pull cancels the delete dialog, so both rows remain; the second confirms it.
        app.pull("up", "swipe_layout").tap("\"删除\"").tap("\"取消\"");
        assertEquals(2, rows.length());
        app.pull("up", "swipe_layout").tap("\"删除\"").tap("\"确定\"");
        assertEquals(1, rows.length());
        assertEquals("福华路8号", rows.getJSONObject(0).getString("address"));
        // The address that is left becomes the current one, isNow 1.
        assertEquals(1, rows.getJSONObject(0).getInt("isNow"));
        // The deleted row is the seeded one, whose text contained 科技园路.
        assertFalse(app.dump().contains("科技园路"));
    }

    @Test
    public void selectModeReturnsTheTappedAddress() {
        app.start(new Intent(context, AddressListActivity.class).putExtra("key_type", AddressListActivity.TYPE_SELECT));
        // The activity is held before the tap because the tap closes it, and its result is read
        // from its shadow afterwards.
        Activity list = app.top();
        app.tap("\"张明\"");
        assertTrue(app.closed());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        AddressListBean bean = (AddressListBean) shadowOf(list).getResultIntent().getSerializableExtra("key_address_bean");
        // The seeded address of 张明 has id 1.
        assertEquals(1, bean.getId());
    }
}
