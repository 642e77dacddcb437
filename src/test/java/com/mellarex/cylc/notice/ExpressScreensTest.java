/*
 * Checks the parcel list against the seeded backend. The first tab lists one parcel but not the
 * other, and the has_take_layout tab drops that first parcel. Tapping the remaining parcel opens
 * its detail with the pickup time.
 */
package com.mellarex.cylc.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mellarex.cylc.TestBackend;
import com.mellarex.cylc.activity.ExpressDetailActivity;
import com.mellarex.cylc.activity.ExpressListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import runner.App;

/** My parcels on the two tabs, one opened. */
@RunWith(RobolectricTestRunner.class)
public class ExpressScreensTest {

    @Before
    public void setUp() {
        // The reset comes before the login, so the session belongs to the freshly seeded store.
        TestBackend.reset();
        TestBackend.logIn(RuntimeEnvironment.getApplication(), "13800138001");
    }

    @Test
    public void parcelsOnTwoTabsAndOneOpened() {
        App app = new App().start(ExpressListActivity.class);
        assertTrue(app.dump().contains("SF1234567890"));
        assertFalse(app.dump().contains("ZT5555000011"));
        app.tap("has_take_layout");
        assertFalse(app.dump().contains("SF1234567890"));
        app.tap("\"快递单号：ZT5555000011\"");
        assertEquals(ExpressDetailActivity.class, app.top().getClass());
        assertTrue(app.dump().contains("取件时间：2018-05-28 19:12"));
    }
}
