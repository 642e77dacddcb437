/*
 * Drives the repair, advice, complaint and consultation screens and the hotline list against the
 * test backend. Most tests open a list or publish screen with a key_type extra, then check both
 * the screen dump and the backend tables. Gallery and permission answers are fed in by hand
 * through Robolectric shadows. Outgoing intents, such as the dial request, are read from
 * app.outside. The last test walks every entry of the home tab's two menus, then the refusal shown
 * to an unvalidated user.
 */
package com.mellarex.cylc.repair;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import backend.BackendServer;

import com.mellarex.cylc.R;
import com.mellarex.cylc.TestBackend;
import com.mellarex.cylc.constant.Constant;
import com.mellarex.cylc.activity.CallPhoneActivity;
import com.mellarex.cylc.activity.ComplaintsListActivity;
import com.mellarex.cylc.activity.MainActivity;
import com.mellarex.cylc.activity.RepairDetailActivity;
import com.mellarex.cylc.activity.RepairListActivity;
import com.mellarex.cylc.activity.RepairPublishActivity;
import com.mellarex.cylc.widget.showPictures.ShowPicListActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import runner.App;

/** Repairs and advice, complaints and consultations, hotlines, the home tab's two menus. */
@RunWith(RobolectricTestRunner.class)
public class RepairScreensTest {

    /**
     * Robolectric application context for intents, logins and string resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance per test, so each test gets its own App.
     */
    private final App app = new App();

    @Before
    public void setUp() {
        TestBackend.reset();
        TestBackend.logIn(context, "13800138001");
    }

    /**
     * key_type picks which variant of a shared screen opens. The tests use 0 and 1, for example
     * repairs versus advice in RepairListActivity.
     */
    private Intent intent(Class<? extends Activity> cls, int type) {
        return new Intent(context, cls).putExtra("key_type", type);
    }

    /**
     * Returns the newest row of a table; on an empty table the index is -1 and getJSONObject
     * throws.
     */
    private static JSONObject last(String table) throws Exception {
        JSONArray rows = BackendServer.store().table(table);
        return rows.getJSONObject(rows.length() - 1);
    }

    @Test
    public void repairWithPhotoIsStoredAndShownBack() throws Exception {
        // Granted up front, so the picture can be written to external storage without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.start(intent(RepairPublishActivity.class, 0).putExtra("key_from_type", 1));
        app.tap("personal_type_img").tap("type_edit").tap("\"水电维修\"");
        app.type("content_edit", "卫生间灯不亮").type("do_edit", "尽快上门");
        // the gallery answers with a picture
        app.tap("img").tap("galley_layout");
        // The gallery request is taken out of app.outside. The same intent is later passed to
        // receiveResult, so the screen matches the answer to its request.
        Intent gallery = app.outside.remove(0);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8 by 8 bitmap compressed to JPEG gives the content resolver real image bytes to serve
        // for the picked URI.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        shadowOf(context.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(app.top()).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        app.settle();
        app.tap("submit_txt");

        JSONObject row = last("repairs");
        assertEquals("卫生间灯不亮", row.getString("content"));
        assertEquals(2, row.getInt("type"));
        File[] saved = new File(Constant.SDCARD_PATH).listFiles();
        // The picture file the app saved under Constant.SDCARD_PATH must match, byte for byte, the
        // file the backend stored for the first picture.
        assertArrayEquals(Files.readAllBytes(saved[saved.length - 1].toPath()), BackendServer.store().file(row.getJSONArray("pics").getString(0)));

        app.start(intent(RepairListActivity.class, 0)).tap("\"卫生间灯不亮\"");
        assertTrue(app.dump().contains("报修类型：水电维修"));
        app.tap("img");
        assertEquals(ShowPicListActivity.class, app.top().getClass());
        // The picture viewer receives the stored picture's backend URL, the same one
        // BackendServer.url builds.
        assertEquals(BackendServer.url(row.getJSONArray("pics").getString(0)),
                app.top().getIntent().getStringArrayListExtra("key_pic_list").get(0));
    }

    @Test
    public void deniedCameraShowsTheAppsMessage() {
        app.start(intent(RepairPublishActivity.class, 1)).tap("img").tap("shot_layout");
        // Both permissions are reported denied, as if the user refused the dialog.
        app.top().onRequestPermissionsResult(RepairPublishActivity.PERMISSION_CAMERA,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(context.getString(R.string.no_permission), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adviceIsCancelledAndFinishedRepairRated() throws Exception {
        app.start(intent(RepairListActivity.class, 1));
        // The advice list holds no repair items.
        assertFalse(app.dump().contains("楼道灯"));
        app.tap("\"垃圾桶清理不及时\"").tap("cancel_1").tap("\"确定\"");
        assertEquals(RepairListActivity.class, app.top().getClass());
        assertTrue(app.dump().contains("用户取消"));
        // Cancelling sets the first advice row to status 6, and the list shows the cancelled
        // label.
        assertEquals(6, BackendServer.store().table("advice").getJSONObject(0).getInt("status"));

        // comment_2 opens the rating on a finished repair. An empty comment is refused with a
        // toast, and a typed one is stored on the first repair row.
        app.start(intent(RepairListActivity.class, 0)).tap("\"1栋楼道灯不亮\"").tap("comment_2").tap("ok_layout");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        app.type("comment_edit", "师傅很及时").tap("ok_layout");
        assertEquals("您已发表评价", ShadowToast.getTextOfLatestToast());
        assertEquals(RepairDetailActivity.class, app.top().getClass());
        assertTrue(app.dump().contains("我的评价：师傅很及时"));
        assertEquals("师傅很及时", BackendServer.store().table("repairs").getJSONObject(0).getString("comment"));
    }

    @Test
    public void complaintIsPublishedListedAndRated() throws Exception {
        app.start(intent(ComplaintsListActivity.class, 0)).tap("bar_set_img").tap("type_edit").tap("\"服务态度\"");
        app.type("content_edit", "保安态度差").type("do_edit", "加强培训").tap("submit_txt");
        assertEquals(ComplaintsListActivity.class, app.top().getClass());
        // The new complaint is stored with parentid 1.
        assertEquals(1, last("complaints").getInt("parentid"));
        app.tap("\"保安态度差\"");
        assertTrue(app.dump().contains("投诉类型：服务态度"));
        app.back().tap("\"停车费收费不透明\"").tap("comment_2").type("comment_edit", "公示很清楚").tap("ok_layout");
        // Rating an existing complaint writes its comment to the first complaints row.
        assertEquals("公示很清楚", BackendServer.store().table("complaints").getJSONObject(0).getString("comment"));

        // key_type 1 opens consultations, which can be cancelled the same way as advice.
        app.start(intent(ComplaintsListActivity.class, 1)).tap("\"老人卡在哪里办理\"").tap("cancel_1").tap("\"确定\"");
        assertTrue(app.dump().contains("用户取消"));
    }

    @Test
    public void hotlinesOfTheEstateAreCalled() {
        app.start(CallPhoneActivity.class);
        // A hotline belonging to the other estate is not listed.
        assertFalse(app.dump().contains("翠湖物业"));
        app.tap("\"保安值班室\"").tap("\"确定\"");
        app.top().onRequestPermissionsResult(CallPhoneActivity.PERMISSION_PHONE,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(context.getString(R.string.no_permission), ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Cleared so that the dial intent is the only recorded one and sits at index 0.
        app.outside.clear();
        app.tap("\"保安值班室\"").tap("\"确定\"");
        assertEquals("tel:0755-86000002", app.outside.get(0).getData().toString());
    }

    @Test
    public void homeMenusOpenTheirEntries() {
        app.start(MainActivity.class).tap("tab_layout_1");
        // The first six entries sit under the supervision menu and the remaining four under the
        // sunvillage menu. opened lists the expected activity for each entry, in the same order.
        String[] pic = {"property_complaints_layout", "announcements_layout", "property_appraisal_layout",
                "owner_investigate_layout", "service_window_layout", "vote_layout"};
        String[] pic2 = {"announcements_layout", "advice_layout", "guideto_layout", "service_layout"};
        String[] opened = {"ComplaintsListActivity", "AnnouncementListActivity", "AppraisalActivity", "QuestionActivity",
                "ServiceListActivity", "VoteListActivity", "AnnouncementListActivity", "ComplaintsListActivity",
                "GuideActivity", "ServiceListActivity"};
        for (int i = 0; i < opened.length; i++) {
            // For i of six or more, the entry comes from pic2 at i minus six; for example, i = 7
            // gives advice_layout, which opens ComplaintsListActivity.
            app.tap(i < pic.length ? "supervision_layout" : "sunvillage_layout").tap(i < pic.length ? pic[i] : pic2[i - pic.length]);
            assertEquals(opened[i], app.top().getClass().getSimpleName());
            if (i == 7) {
                // That advice entry must pass key_type 1 to the complaints screen.
                assertEquals(1, app.top().getIntent().getIntExtra("key_type", -1));
            }
            // the menu stays open over the home tab: back closes it, then the entry
            app.back().back();
        }

        // Clearing isValidate and logging in again makes the app see an unvalidated user. The
        // first entry is then refused with the not_validate toast, and the home screen stays on
        // top.
        BackendServer.store().user(1).isValidate = 0;
        TestBackend.logIn(context, "13800138001");
        app.tap("supervision_layout").tap("property_complaints_layout");
        assertEquals(MainActivity.class, app.top().getClass());
        assertEquals(context.getString(R.string.not_validate), ShadowToast.getTextOfLatestToast());
    }
}
