/*
 * Tests the 楼管 entry of the home tab: a user with an estate reaches BuildingMasterActivity, lists
 * the building's housekeepers, chats with one, and finds the conversation again under msg_layout.
 * Each test resets the store and logs in one user; 13800138002, who has no estate, is sent to
 * PerfectUserInfoActivity instead. Search finds a housekeeper who is not in the building's list.
 */
package com.mellarex.cylc.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mellarex.cylc.TestBackend;
import com.mellarex.cylc.activity.BuildingMasterActivity;
import com.mellarex.cylc.activity.ConstantDetailActivity;
import com.mellarex.cylc.activity.MainActivity;
import com.mellarex.cylc.activity.SpikeDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import runner.App;

/** The building master: chat login from the home tab, the housekeepers, a conversation. */
@RunWith(RobolectricTestRunner.class)
public class BuildingMasterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void chatWithAHousekeeperOfTheBuilding() {
        TestBackend.logIn(context, "13800138001");
        App app = new App().start(MainActivity.class).tap("\"楼管\"");
        assertEquals(BuildingMasterActivity.class, app.top().getClass());
        // constant_layout opens the housekeeper list of the user's building.
        app.tap("constant_layout");
        assertTrue(app.dump().contains("刘楼长"));
        // 陈管家 is not in this building's list, yet the search test finds him.
        assertTrue(!app.dump().contains("陈管家"));
        app.tap("\"王管家\"").tap("chat_txt");
        assertEquals(SpikeDetailActivity.class, app.top().getClass());
        // select_layout sends the typed text as a message.
        app.type("edit", "电梯坏了").tap("select_layout");
        assertTrue(app.dump().contains("电梯坏了"));
        // Two backs return to the building master screen, where msg_layout lists the conversation
        // with its last message.
        app.back().back().tap("msg_layout");
        assertTrue(app.dump().contains("电梯坏了"));
    }

    @Test
    public void searchWithNoMatchSaysSo() {
        TestBackend.logIn(context, "13800138001");
        App app = new App().start(BuildingMasterActivity.class).tap("constant_layout");
        app.type("search_edit", "赵").tap("search_txt");
        // 赵 matches no housekeeper, so a toast says so.
        assertEquals("没有找到管家", ShadowToast.getTextOfLatestToast());
        app.type("search_edit", "陈").tap("search_txt");
        assertTrue(app.dump().contains("陈管家"));
    }

    @Test
    public void gatesStopAUserWithoutAnEstate() {
        TestBackend.logIn(context, "13800138002");
        App app = new App().start(MainActivity.class).tap("\"楼管\"");
        // The class is compared by simple name, since it is not imported here.
        assertEquals("PerfectUserInfoActivity", app.top().getClass().getSimpleName());
    }
}
