/*
 * Opens the party news tab with no user logged in, taps an article in its list and checks that the
 * web page screen loads that article's page from the backend.
 */
package com.mellarex.cylc.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import backend.BackendServer;

import com.mellarex.cylc.TestBackend;
import com.mellarex.cylc.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runner.App;

/** The party news tab: the list from the stand-in, an article in the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class PartyNewsTest {

    @Test
    public void newsListOpensAnArticle() {
        TestBackend.reset();
        App app = new App().start(MainActivity.class).tap("tab_layout_2");
        assertTrue(app.dump().contains("垃圾分类知识讲座"));
        app.tap("\"垃圾分类知识讲座\"");
        assertEquals("BaseWebActivity", app.top().getClass().getSimpleName());
        // The web screen shows its title text alongside the page.
        assertTrue(app.dump().contains("党建宣传"));
        WebView web = (WebView) app.find("web_view");
        // The exact URL is checked on the WebView shadow, as built by BackendServer.url for the
        // article's path.
        assertEquals(BackendServer.url("/pages/news2.html"), shadowOf(web).getLastLoadedUrl());
    }
}
