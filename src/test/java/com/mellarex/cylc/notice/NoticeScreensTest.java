/*
 * Covers the notice and bulletin lists backed by the test backend: searching, paging by pull-up,
 * and opening an item. Opening an item records a read in noticeReads and loads its page into
 * BaseWebActivity. The page helper fetches the URL the web view last loaded, so tests check the
 * served HTML itself rather than what a WebView would render.
 */
package com.mellarex.cylc.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import backend.BackendServer;

import com.mellarex.cylc.TestBackend;
import com.mellarex.cylc.activity.AnnouncementListActivity;
import com.mellarex.cylc.activity.NoticeListActivity;
import com.mellarex.cylc.model.bean.NoticeListBean;
import com.mellarex.cylc.web.BaseWebActivity;
import com.xulei.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import runner.App;

/** Notices and bulletins: paged lists, search, opening one marks it read and shows its page. */
@RunWith(RobolectricTestRunner.class)
public class NoticeScreensTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        TestBackend.logIn(RuntimeEnvironment.getApplication(), "13800138001");
    }

    /**
     * Fails unless the web screen is on top. The URL is opened with java.net.URL, so the test
     * backend must be serving it, and the body is decoded as UTF-8.
     */
    private static String page(App app) throws Exception {
        assertEquals(BaseWebActivity.class, app.top().getClass());
        String url = shadowOf((WebView) app.find("web_view")).getLastLoadedUrl();
        // try-with-resources closes the stream even when reading throws.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void searchOpenMarksReadAndShowsThePage() throws Exception {
        App app = new App().start(NoticeListActivity.class).type("content_edit", "停水").tap("search_btn");
        assertFalse(app.dump().contains("电梯年检"));
        app.tap("\"停水通知\"");
        assertTrue(page(app).contains("管道检修"));
        // The first read record holds the id of the opened notice.
        assertEquals(1, BackendServer.store().table("noticeReads").getJSONObject(0).getInt("announceId"));
        app.back();
        ListView list = ((PullToRefreshListView) app.find("notice_list_view")).getRefreshableView();
        // The ListView counts its footer views, so they are subtracted to leave only results. The
        // search filter is still applied after going back.
        assertEquals(1, list.getCount() - list.getFooterViewsCount());
    }

    @Test
    public void pullUpAppendsTheNextPage() {
        App app = new App().start(NoticeListActivity.class);
        ListView list = ((PullToRefreshListView) app.find("notice_list_view")).getRefreshableView();
        // Five items on the first page and six after pulling up, with the new item appended at
        // position five.
        assertEquals(5, list.getCount() - list.getFooterViewsCount());
        app.pull("up", "notice_list_view");
        assertEquals(6, list.getCount() - list.getFooterViewsCount());
        assertEquals("物业费缴纳提醒", ((NoticeListBean) list.getItemAtPosition(5)).getTitle());
    }

    @Test
    public void emptySearchAsksForText() {
        new App().start(NoticeListActivity.class).tap("search_btn");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sunshineBulletinsOnlyAndOneOpened() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnouncementListActivity.class);
        // type_from 2 selects the bulletin category, whose list leaves out items of the other
        // category.
        App app = new App().start(intent.putExtra("type_from", 2));
        assertFalse(app.dump().contains("物业服务收费公示"));
        app.tap("\"社区工作站值班安排\"");
        assertTrue(page(app).contains("端午假期值班安排"));
    }
}
