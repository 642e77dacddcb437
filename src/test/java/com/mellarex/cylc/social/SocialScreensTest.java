/*
 * Drives the neighbour feed, second-hand goods, community activity and photo report screens
 * through the App runner, against a reset backend with a logged-in user. Photos are added by
 * snapPhoto: it takes the camera intent that the screen sends out, writes a small JPEG to the file
 * that intent names and returns RESULT_OK to the screen. It hands back the bytes it wrote so that
 * a test can compare them with the file the backend stored. Tables are read straight from the
 * backend store through table(), and tearDown deletes every file in Constant.SDCARD_PATH.
 */
package com.mellarex.cylc.social;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import backend.BackendServer;

import com.mellarex.cylc.TestBackend;
import com.mellarex.cylc.activity.CommunityListActivity;
import com.mellarex.cylc.activity.FilmingActivity;
import com.mellarex.cylc.activity.NeighborDetailActivity;
import com.mellarex.cylc.activity.NeighborPublishActivity;
import com.mellarex.cylc.activity.SecondGoodsListActivity;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.constant.Constant;
import com.mellarex.cylc.model.NeighborModel;
import com.mellarex.cylc.model.bean.NeighborFragmentBean;
import com.mellarex.cylc.model.bean.NeighborListBean;
import com.mellarex.cylc.widget.showPictures.ShowPicListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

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

/** Neighbours' feed, second-hand goods, community activities and photo reports. */
@RunWith(RobolectricTestRunner.class)
public class SocialScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new instance of the class for each test method, so each test gets its own
     * App and activity stack.
     */
    private final App app = new App();

    @Before
    public void setUp() {
        TestBackend.reset();
        TestBackend.logIn(context, "13800138001");
    }

    /** The photos stay in the one shared picture folder otherwise (another screen's test reads it). */
    @After
    public void tearDown() {
        // listFiles returns null when the folder is missing or cannot be listed, so the loop falls
        // back to an empty array.
        File[] photos = new File(Constant.SDCARD_PATH).listFiles();
        for (File photo : photos == null ? new File[0] : photos) {
            photo.delete();
        }
    }

    @Test
    public void neighbourPostWithPhotoIsLikedAndCommented() throws Exception {
        // Posting before any content is entered only shows the warning toast, and nothing is
        // posted.
        app.start(NeighborPublishActivity.class).tap("bar_set_txt");
        assertEquals("有什么好玩的想告诉大家？", ShadowToast.getTextOfLatestToast());
        app.type("content_edit", "楼下新开了面包店");
        byte[] photo = snapPhoto();
        // FLAG_FOURTH_TAB is static; clearing it before the post lets the assertion below show
        // that publishing set it.
        AppInfo.FLAG_FOURTH_TAB = false;
        app.tap("bar_set_txt");
        assertTrue(app.closed());
        assertTrue(AppInfo.FLAG_FOURTH_TAB);
        JSONArray posts = table("socialPosts");
        JSONObject post = posts.getJSONObject(posts.length() - 1);
        // The post's first picture path resolves in the store to exactly the bytes snapPhoto
        // wrote.
        assertArrayEquals(photo, BackendServer.store().file(post.getJSONArray("pics").getString(0)));

        // the feed (FourthTabFragment's call) lists it first; its detail likes and comments
        TestBackend.Result<NeighborFragmentBean> feed = new TestBackend.Result<>();
        new NeighborModel().requestList(1, 5, 1, feed);
        assertEquals("success", feed.await());
        NeighborListBean bean = feed.items.getListBeen().get(0);
        assertEquals("楼下新开了面包店", bean.getContent());
        // The feed's bean is handed to the detail screen as the KEY_BEAN extra.
        app.start(new Intent(context, NeighborDetailActivity.class).putExtra(NeighborDetailActivity.KEY_BEAN, bean));
        app.tap("img");
        assertEquals(ShowPicListActivity.class, app.top().getClass());
        // The second like only shows the already-liked toast, so likes still holds a single id.
        app.back().tap("hear_img").tap("hear_img");
        assertEquals("您已点赞！", ShadowToast.getTextOfLatestToast());
        assertEquals("[1]", post.getJSONArray("likes").toString());
        // An empty comment is rejected; after one is typed it appears on the screen and the post
        // holds exactly one comment.
        app.tap("msg_txt").tap("ok_layout");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        app.type("comment_edit", "明天去尝尝").tap("ok_layout");
        assertTrue(app.dump().contains("明天去尝尝"));
        assertEquals(1, post.getJSONArray("comments").length());
    }

    @Test
    public void secondHandItemIsPostedWithItsPriceInFen() throws Exception {
        // Posting checks its fields in order: first a missing picture, then, once the picture and
        // content are in, a missing original price.
        app.start(SecondGoodsListActivity.class).tap("bar_set_img").tap("bar_set_txt");
        assertEquals("请上传图片！", ShadowToast.getTextOfLatestToast());
        snapPhoto();
        app.type("content_edit", "九成新电饭煲").tap("bar_set_txt");
        assertEquals("请填写原价！", ShadowToast.getTextOfLatestToast());
        // Prices are typed in yuan and stored in fen; with 0.29, the double product 0.29 × 100 is
        // 28.999999999999996, so the expected 29 holds only if the conversion rounds rather than
        // truncates.
        app.type("old_price_edit", "0.29").type("new_price_edit", "19.99").tap("quality_edit").tap("\"9成新\"");
        app.tap("bar_set_txt");
        assertEquals(SecondGoodsListActivity.class, app.top().getClass());
        JSONArray goods = table("idleGoods");
        JSONObject item = goods.getJSONObject(goods.length() - 1);
        assertEquals(29, item.getInt("oldPrice"));
        assertEquals(1999, item.getInt("newPrice"));
        assertEquals("张明", item.getString("seller"));
        // The list shows the new price back in yuan as the view text "19.99".
        assertTrue(app.dump().contains("\"19.99\""));
    }

    @Test
    public void secondHandItemIsCommentedCalledAndOwnDeleted() {
        app.start(SecondGoodsListActivity.class).tap("\"儿童自行车，孩子长大了用不上。\"");
        // The first seeded item belongs to another user, so its detail offers no delete.
        assertFalse(app.dump().contains("删除"));
        app.tap("msg_layout").type("comment_edit", "还在卖吗？").tap("ok_layout");
        assertTrue(app.dump().contains("还在卖吗？"));
        assertEquals("还在卖吗？", table("idleGoods").optJSONObject(0).optJSONArray("comments").optJSONObject(0).optString("content"));
        // The call permission is granted first; app.outside records intents that leave the app,
        // and the first one must carry the seller's tel: URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        app.tap("phone_layout");
        assertEquals("tel:13900139002", app.outside.get(0).getData().toString());

        // The second seeded item is the logged-in user's own, so its title bar deletes it, and
        // only one item row remains.
        app.back().tap("\"双开门冰箱，搬家转让。\"").tap("bar_set_txt").tap("\"确定\"");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(SecondGoodsListActivity.class, app.top().getClass());
        assertFalse(app.dump().contains("双开门冰箱"));
        assertEquals(1, table("idleGoods").length());
    }

    @Test
    public void activityIsJoinedOnceAndProposed() {
        app.start(CommunityListActivity.class).tap("\"夏季邻里运动会\"").tap("submit_txt");
        assertEquals("参与活动成功", ShadowToast.getTextOfLatestToast());
        // Joining adds the user's id after the existing attendee of the third activity.
        assertEquals("[12,1]", table("communityActivities").optJSONObject(2).optJSONArray("attendees").toString());
        // The list is pulled down to refresh it before the detail is opened again to show that the
        // user has joined.
        app.pull("down", "list_view").tap("\"夏季邻里运动会\"");
        assertTrue(app.dump().contains("您已参加"));

        app.back().tap("bar_set_img").type("title_edit", "楼道清洁日").type("address_edit", "1栋大堂");
        // Each time field opens a picker, and tv_select accepts its current value.
        app.tap("start_time_edit").tap("tv_select").tap("end_time_edit").tap("tv_select").tap("end_edit").tap("tv_select");
        app.type("limit_num_edit", "20").tap("submit_txt");
        // Without mode_edit filled, submitting adds no row; the count stays at the three
        // activities present before.
        assertEquals(3, table("communityActivities").length());
        app.type("mode_edit", "现场报名").tap("submit_txt");
        assertEquals(CommunityListActivity.class, app.top().getClass());
        // After a refresh the new activity is listed, and its detail shows the proposer and the
        // address.
        app.pull("down", "list_view").tap("\"楼道清洁日\"");
        assertTrue(app.dump().contains("发起人：张明"));
        assertTrue(app.dump().contains("1栋大堂"));
    }

    @Test
    public void photoReportIsPostedAndShownWithItsReply() throws Exception {
        // A seeded report shows its reply, while the new report below shows the waiting text
        // instead.
        app.start(FilmingActivity.class).tap("\"3栋门口的路灯不亮了。\"");
        assertTrue(app.dump().contains("已安排电工维修，谢谢反馈。"));
        app.back().tap("publish_img").tap("bar_set_txt");
        assertEquals("请描述一下您看到的情况！", ShadowToast.getTextOfLatestToast());
        byte[] photo = snapPhoto();
        app.type("content_edit", "东门井盖松动").tap("bar_set_txt");
        assertEquals(FilmingActivity.class, app.top().getClass());
        app.tap("\"东门井盖松动\"");
        assertTrue(app.dump().contains("请耐心等待回复哦。"));
        JSONArray reports = table("photoReports");
        String path = reports.getJSONObject(reports.length() - 1).getJSONArray("pics").getString(0);
        // The stored picture resolves to the same bytes snapPhoto wrote.
        assertArrayEquals(photo, BackendServer.store().file(path));
    }

    /** Adds a photo through the screen's add tile and the camera; the photo's bytes. */
    private byte[] snapPhoto() throws Exception {
        // Both permissions are granted up front, since the flow below expects the screen to send
        // the camera intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.tap("img").tap("shot_layout");
        // The capture intent is taken out of app.outside, so later checks on that list do not see
        // it.
        Intent capture = app.outside.remove(app.outside.size() - 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The screen chooses the output file, and the test writes the photo there as a camera
        // would.
        String file = ((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4 × 4 JPEG at quality 90 is enough to give real bytes to compare.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result comes back with null data, so the screen has to read the photo from the
        // EXTRA_OUTPUT file.
        shadowOf(app.top()).receiveResult(capture, Activity.RESULT_OK, null);
        app.settle();
        // The bytes are read back from disk, so callers compare the store against what was
        // actually written.
        return Files.readAllBytes(Paths.get(file));
    }

    private static JSONArray table(String name) {
        return BackendServer.store().table(name);
    }
}
