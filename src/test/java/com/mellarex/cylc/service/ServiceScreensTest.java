/*
 * Walks the service, voting, survey, assessment and guide screens against the test backend. Where
 * a test needs a particular limit or data set, it first changes the seeded rows. Each test acts
 * through runner.App, then checks the backend tables and the data behind the MPAndroidChart views,
 * reading entry values from the first data set instead of rendered pixels. Gallery results are fed
 * in by hand through a Robolectric activity shadow, with the outgoing gallery request taken from
 * app.outside.
 */
package com.mellarex.cylc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import backend.BackendServer;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.PieEntry;
import com.mellarex.cylc.R;
import com.mellarex.cylc.TestBackend;
import com.mellarex.cylc.activity.AppraisalActivity;
import com.mellarex.cylc.activity.AskActivity;
import com.mellarex.cylc.activity.AskBarChartActivity;
import com.mellarex.cylc.activity.GuideActivity;
import com.mellarex.cylc.activity.InvestigateActivity;
import com.mellarex.cylc.activity.MyServiceActivity;
import com.mellarex.cylc.activity.QuestionActivity;
import com.mellarex.cylc.activity.ServiceDetailActivity;
import com.mellarex.cylc.activity.ServiceListActivity;
import com.mellarex.cylc.activity.ServiceWebActivity;
import com.mellarex.cylc.activity.ServiceWindowActivity;
import com.mellarex.cylc.activity.VoteActivity;
import com.mellarex.cylc.activity.VoteListActivity;
import com.mellarex.cylc.fragment.PropertyFragment;
import com.mellarex.cylc.model.bean.QuestionListBean;
import com.mellarex.cylc.web.BaseWebActivity;
import com.xulei.pulltorefresh.PullToRefreshListView;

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

/** Service windows and my applications, votes, surveys and their charts, the assessment, guide articles. */
@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest {

    /**
     * Robolectric application context used for intents and login.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * New for each test, since JUnit creates a fresh instance per test.
     */
    private final App app = new App();

    @Before
    public void setUp() {
        TestBackend.reset();
        TestBackend.logIn(context, "13800138001");
    }


    @Test
    public void applyAtAServiceWindowWithAPhotoAndSeeItInMyApplications() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // status 1 picks the list variant that offers this service.
        app.start(new Intent(context, ServiceListActivity.class).putExtra("status", 1)).tap("\"物业费用监督\"");
        app.tap("serviceweb_tv");
        assertEquals(ServiceWindowActivity.class, app.top().getClass());
        app.type("region_edit", "阳光花园3栋").type("content_edit", "楼道灯坏了").tap("img").tap("galley_layout");
        Intent gallery = app.outside.remove(0);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // A three-byte temp file is returned as a file URI; the check below needs only the
        // uploaded copy to be non-empty.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(app.top()).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.settle();
        app.tap("submit_txt");
        assertEquals(ServiceWebActivity.class, app.top().getClass());

        // The third row is the one this submission created.
        JSONObject row = BackendServer.store().table("serviceApplies").getJSONObject(2);
        assertEquals("阳光花园3栋", row.getString("region_name"));
        // Thumb holds a URL, and its path is the key under which the backend stored the upload.
        String thumb = row.getJSONArray("picList").getJSONObject(0).getString("Thumb");
        assertTrue(BackendServer.store().file(Uri.parse(thumb).getPath()).length > 0);

        app.start(MyServiceActivity.class);
        assertTrue(app.dump().contains("楼道灯坏了"));
        app.tap("\"楼道灯坏了\"");
        assertTrue(app.dump().contains("处理状态：未审核"));
    }

    @Test
    public void myApplicationsOpenedOnTheSecondTabGoBackToTheFirst() {
        // status 2 opens my applications on its second tab.
        app.start(new Intent(context, MyServiceActivity.class).putExtra("status", 2));
        app.tap("has_refused_layout").tap("\"咨询租赁合同问题。\"");
        assertEquals(ServiceDetailActivity.class, app.top().getClass());
        assertTrue(app.dump().contains("材料不全，请补充合同照片"));
        app.back().tap("property_txt");
        // property_txt returns to the main screen, where the first fragment, the property page,
        // must be shown rather than hidden.
        Fragment property = ((AppCompatActivity) app.top()).getSupportFragmentManager().getFragments().get(0);
        assertTrue(property instanceof PropertyFragment);
        assertFalse(property.isHidden());
    }

    @Test
    public void voteForUpToTheLimitThenSeeTheTally() throws Exception {
        // Lowering the first vote's count to 1 allows only one candidate, so the second tap is
        // refused with a toast.
        BackendServer.store().table("votes").getJSONObject(0).put("count", 1);
        app.start(VoteListActivity.class).tap("\"业主委员会委员选举\"");
        app.tap("\"王建国\"").tap("\"李秀英\"");
        assertEquals("至多投1名候选人,请重新选择", ShadowToast.getTextOfLatestToast());
        app.tap("apply_btn");
        assertEquals(VoteListActivity.class, app.top().getClass());
        // Four ballots after submitting. The bars then show three votes for the first candidate
        // and one for the second.
        assertEquals(4, BackendServer.store().table("voteBallots").length());

        app.tap("\"业主委员会委员选举\"");
        // Reopening a vote already submitted gives a toast, and the results chart is on the
        // screen.
        assertEquals("您已经提交过选票", ShadowToast.getTextOfLatestToast());
        BarChart chart = app.top().findViewById(R.id.bar_chart);
        assertEquals(3f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        assertEquals(1f, chart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0);
    }

    @Test
    public void answerASurveyThenSeeTheAnswersAndTheirChart() throws Exception {
        app.start(QuestionActivity.class).tap("\"物业服务满意度调查\"");
        assertEquals(InvestigateActivity.class, app.top().getClass());
        // The #3 suffix picks one of the repeated check_img views. Submitting appends two answer
        // rows, the fifth and sixth of the table.
        app.tap("check_img#3");
        app.tap("submit_txt");
        assertEquals(QuestionActivity.class, app.top().getClass());
        JSONArray answers = BackendServer.store().table("surveyAnswers");
        assertEquals("不满意", answers.getJSONObject(4).getString("content"));
        assertEquals("满意", answers.getJSONObject(5).getString("content"));

        app.tap("\"物业服务满意度调查\"");
        assertEquals("您已提交过问卷", ShadowToast.getTextOfLatestToast());
        // A submitted survey opens with no submit button, and tapping a question shows its chart
        // in a dialog.
        assertFalse(app.dump().contains("submit_txt"));
        app.tap("\"1.   您对保洁服务是否满意\"");
        Chart<?> chart = app.dialog().findViewById(R.id.bar_chart);
        assertEquals(1f, chart.getData().getDataSetByIndex(0).getEntryForIndex(2).getY(), 0);
    }

    @Test
    public void theQuestionnaireHandsItsSurveyToTheResultCharts() throws Exception {
        // Only the id is set, and it is enough for the questionnaire to load survey 2 and hand it
        // on to the result charts.
        QuestionListBean survey = new QuestionListBean();
        survey.setId(2);
        app.start(new Intent(context, AskActivity.class).putExtra("data", survey));
        assertTrue(app.dump().contains("您家有几辆车"));
        app.tap("submit_txt");
        assertEquals(AskBarChartActivity.class, app.top().getClass());
        BarChart chart = app.top().findViewById(R.id.bar_chart1);
        assertEquals(View.VISIBLE, chart.getVisibility());
        assertEquals(1f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
    }

    @Test
    public void theAssessmentCountsTheEstatesRepairsAndAdvice() throws Exception {
        for (String table : new String[]{"repairs", "advice"}) {
            JSONArray rows = BackendServer.store().table(table);
            while (rows.length() > 0) rows.remove(0);
        }
        JSONArray repairs = BackendServer.store().table("repairs");
        // Three repairs, two for user 1 and one for user 2, with statuses 5 and 1, plus one advice
        // row with status 6.
        repairs.put(new JSONObject().put("userId", 1).put("status", 5).put("dateline", "2018-05-03"));
        repairs.put(new JSONObject().put("userId", 1).put("status", 1).put("dateline", "2018-05-09"));
        repairs.put(new JSONObject().put("userId", 2).put("status", 1).put("dateline", "2018-05-09"));
        BackendServer.store().table("advice").put(new JSONObject().put("userId", 1).put("status", 6).put("dateline", "2018-06-01"));
        app.start(AppraisalActivity.class);

        Chart<?> bars = app.top().findViewById(R.id.mBarChart);
        assertEquals(50f, bars.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        Chart<?> repairPie = app.top().findViewById(R.id.mPieChart2);
        // The repair pie has two slices, the same as the number of distinct repair statuses added.
        assertEquals(2, repairPie.getData().getDataSetByIndex(0).getEntryCount());
        Chart<?> advicePie = app.top().findViewById(R.id.mPieChart);
        // Advice with status 6 is labelled as cancelled, as in the repair tests.
        assertEquals("用户取消", ((PieEntry) advicePie.getData().getDataSetByIndex(0).getEntryForIndex(0)).getLabel());
    }

    @Test
    public void guideArticlesPageAndOpen() {
        app.start(GuideActivity.class).pull("up", "list_view");
        PullToRefreshListView list = (PullToRefreshListView) app.find("list_view");
        // Six articles after the pull, plus one extra adapter row at each end, as the sum is
        // written.
        assertEquals(1 + 6 + 1, list.getRefreshableView().getAdapter().getCount());
        app.tap("\"如何办理居住证\"");
        assertEquals(BaseWebActivity.class, app.top().getClass());
        // The article opens in the web screen, with its address passed in the URL extra.
        assertTrue(app.top().getIntent().getStringExtra("URL").endsWith("/files/affairs/1.html"));
    }
}
