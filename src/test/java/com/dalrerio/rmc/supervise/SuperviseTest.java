/*
 * Drives the supervision screens in Robolectric against the seeded ServerRule and checks what each
 * screen lists, what it starts and what it hands back. Each test builds its first activity, then
 * follows each started screen through next, which takes the intent off the shadow's queue and
 * checks its class, and open, which builds it. Content loaded over the network is checked through
 * ServerRule.await rather than asserted at once. Several seeded records belong to another plan,
 * task, template or danger type, so asserting that they are absent shows that the screen filters.
 */
package com.dalrerio.rmc.supervise;

import static com.dalrerio.rmc.Views.answer;
import static com.dalrerio.rmc.Views.findPart;
import static com.dalrerio.rmc.Views.open;
import static com.dalrerio.rmc.Views.rowPart;
import static com.dalrerio.rmc.Views.showsPart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.ServerRule;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseCheckPlanAddActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseDangerCheckPlanListActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseDangerReportListActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseDangerTemplateActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseDangerTemplateChooseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The supervision screens against the stand-in server: plans, templates, tracking, the
 * project chooser with the plan form, and reports with their filter popup.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperviseTest {

    /**
     * The single quotes keep the JSON readable inside a Java string and are turned into double
     * quotes before the rule gets it. Plans 1 and 2 have CType '2' and source Project 1, and plan
     * 3 has the same source but CType '1'. Tasks T1 and T2 belong to plan P1 and T3 to P9. Reports
     * point at T1 and T2 with risk points FIRE and ELEC, the IDs of the DangerTypeList entries.
     */
    @Rule
    public ServerRule server = new ServerRule(("{'options':{'IsDangerSysShow':'1'},"
            + "'lists':{'DangerTypeList':[{'ID':'FIRE','Name':'消防安全'},{'ID':'ELEC','Name':'用电安全'}]},'records':{"
            + "'DangerCheckPlan':[{'ID':1,'CPCode':'P1','CheckPlanName':'监督一','CType':'2','SourceID':1,'SourceType':'Project',"
            + "'Status':'2','AllowTrack':true},{'ID':2,'CPCode':'P2','CheckPlanName':'监督二','CType':'2','SourceID':1,"
            + "'SourceType':'Project','Status':'1','AllowEdit':true,'ProjectName':'项目乙','TemplateID':2,'TemplateName':'表二'},"
            + "{'ID':3,'CheckPlanName':'企业计划','CType':'1','SourceID':1,'SourceType':'Project'}],"
            + "'DangerCheckTemplate':[{'ID':1,'DataType':'CompanyList','TemplateName':'表一'},"
            + "{'ID':2,'DataType':'CompanyList','TemplateName':'表二'},{'ID':3,'DataType':'UserList','TemplateName':'我的表'}],"
            + "'DangerCheckTemplateItem':[{'ID':1,'TemplateID':1,'Name':'项一'},{'ID':2,'TemplateID':1,'Name':'项二'},"
            + "{'ID':3,'TemplateID':2,'Name':'别的项'}],"
            + "'DangerCheckTaskJG':[{'ID':1,'CPCode':'P1','CTCode':'T1','CheckTaskName':'任务一','StatusName':'进行中','AllowEndAll':true},"
            + "{'ID':2,'CPCode':'P1','CTCode':'T2','CheckTaskName':'任务二'},{'ID':3,'CPCode':'P9','CTCode':'T3','CheckTaskName':'别的任务'}],"
            + "'DangerCheckTaskDetailJG':[{'ID':1,'CTCode':'T1','HiddenDangerDesc':'通道堵塞'},"
            + "{'ID':2,'CTCode':'T1','HiddenDangerDesc':'灭火器过期'},{'ID':3,'CTCode':'T2','HiddenDangerDesc':'别的隐患'}],"
            + "'ProjectConsultationDetail':[{'ID':1,'ProjectName':'项目甲'},{'ID':2,'ProjectName':'项目乙'}],"
            + "'DangerReportJG':[{'ID':1,'CTCode':'T1','ReportName':'报告一','ReportType':1,'RiskPoint':'FIRE'},"
            + "{'ID':2,'CTCode':'T2','ReportName':'报告二','ReportType':2,'RiskPoint':'ELEC'}]}}").replace('\'', '"'));

    @Test
    public void planListOfSourceCreatesSupervisionPlan() throws Exception {
        Activity list = openPlans();
        assertTrue(showsPart(list, "监督检查清单"));
        // Plan 3 matches the list's source Project 1 but has CType '1', so it must not be listed.
        assertNull(findPart(list.getWindow().getDecorView(), "企业计划"));
        click(list.getWindow().getDecorView(), "创建监督检查");
        // The plan form must get the list's own source, ID 1 and type Project, from the intent.
        Intent add = next(list, SuperviseCheckPlanAddActivity.class.getName());
        assertEquals(1, add.getIntExtra("sourceID", 0));
        assertEquals("Project", add.getStringExtra("sourceType"));
    }

    @Test
    public void templateTabsOpenDetailAndChooserHandsTemplateBack() throws Exception {
        BasePagerActivity templates = Robolectric.buildActivity(SuperviseDangerTemplateActivity.class).setup().get();
        // Tab 1 holds templates 1 and 2, both DataType CompanyList, while the UserList template 3
        // stays out, so the count is 2.
        BasePageListFragment<?, ?> company = tab(templates, 1);
        assertEquals("公共检查表", pager(templates).getAdapter().getPageTitle(2));
        assertEquals(2, company.getData().size());
        click(company.getView(), "表一");
        Activity detail = open(next(templates, "SuperviseCheckTemplateDetailActivity"));
        // Only the two items with TemplateID 1 are numbered in order; item 3 belongs to template
        // 2.
        ServerRule.await(() -> showsPart(detail, "1. 项") && showsPart(detail, "2. 项"));
        assertNull(findPart(detail.getWindow().getDecorView(), "别的项"));

        BasePagerActivity chooser = Robolectric.buildActivity(SuperviseDangerTemplateChooseActivity.class).setup().get();
        BasePageListFragment<?, ?> choices = tab(chooser, 1);
        assertEquals("公共合规检查表", pager(chooser).getAdapter().getPageTitle(2));
        click(choices.getView(), "表二");
        // Picking a row finishes the chooser with RESULT_OK and the template's ID in extra id, the
        // same extra the plan form test feeds back by hand.
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals(2, shadowOf(chooser).getResultIntent().getIntExtra("id", 0));
    }

    @Test
    public void trackListEndsTaskAndOpensItsDetails() throws Exception {
        Activity plans = openPlans();
        // Plan 1 is the one seeded with AllowTrack; its row's btn_track starts the task list of
        // plan P1.
        rowPart(plans, "监督一").findViewById(R.id.btn_track).performClick();
        Activity tasks = open(next(plans, "SuperviseDangerCheckTrackListActivity"));
        ServerRule.await(() -> showsPart(tasks, "任务一") && showsPart(tasks, "任务二"));
        // Task T3 belongs to plan P9 and must not show.
        assertNull(findPart(tasks.getWindow().getDecorView(), "别的任务"));
        click(tasks.getWindow().getDecorView(), "任务一");
        final FragmentActivity track = (FragmentActivity) open(next(tasks, "SuperviseDangerCheckTaskTrackViewActivity"));
        ServerRule.await(() -> showsPart(track, "状态：进行中"));
        // Ending all tasks asks for confirmation, which answer gives through btn_confirm.
        track.findViewById(R.id.btn_endall).performClick();
        answer(track, R.id.btn_confirm);
        // The waiting task list must also show the ended state, so the change has to reach a
        // screen that stays open behind the task view.
        ServerRule.await(() -> showsPart(track, "状态：已结束") && showsPart(tasks, "已结束"));
        // Once the tasks have ended, btn_endall is hidden, so they cannot be ended a second time.
        assertFalse(track.findViewById(R.id.btn_endall).isShown());
        track.findViewById(R.id.btn_detail).performClick();
        Activity details = open(next(track, "SuperviseCheckTaskDetailListActivity"));
        ServerRule.await(() -> showsPart(details, "通道堵塞") && showsPart(details, "灭火器过期"));
        // The details list only holds rows of task T1; the T2 row must stay out.
        assertNull(findPart(details.getWindow().getDecorView(), "别的隐患"));
    }

    @Test
    public void chosenProjectAndTemplateReachTheSavedPlan() throws Exception {
        // The plan list stays open so that the end of the test can check that it reloads.
        Activity plans = openPlans();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuperviseCheckPlanAddActivity.class)
                .putExtra("sourceID", 1).putExtra("sourceType", "Project");
        Activity add = Robolectric.buildActivity(SuperviseCheckPlanAddActivity.class, intent).setup().get();
        add.findViewById(R.id.le_project).performClick();
        // le_project starts the project chooser with startActivity; the template field below uses
        // startActivityForResult.
        Activity projects = open(next(add, "SuperviseChooseProjectTaskListActivity"));
        ServerRule.await(() -> showsPart(projects, "项目甲") && showsPart(projects, "项目乙"));
        click(projects.getWindow().getDecorView(), "项目甲");
        assertTrue(projects.isFinishing());
        // Picking a project finishes the chooser and writes the project's name into le_project of
        // the form that is still open.
        assertEquals("项目甲", ((LabelEdit) add.findViewById(R.id.le_project)).getValue());

        add.findViewById(R.id.le_template).performClick();
        // The template chooser is started for a result, so its reply is fed in through
        // receiveResult instead of driving the chooser screen.
        ShadowActivity.IntentForResult asked = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(SuperviseDangerTemplateChooseActivity.class.getName(), asked.intent.getComponent().getClassName());
        shadowOf(add).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("id", 1).putExtra("name", "表一"));
        // le_template keeps the chosen ID, "1", not the name 表一.
        assertEquals("1", ((LabelEdit) add.findViewById(R.id.le_template)).getValue());

        ((TextEdit) add.findViewById(R.id.te_name)).setValue("新监督计划");
        // Save is found by its text, and click passes the tap to the nearest ancestor that listens
        // for clicks.
        click(add.getWindow().getDecorView(), "保存");
        // The open plan list reloads on DangerCheckPlanAddEvent and shows the new plan of the source.
        ServerRule.await(() -> add.isFinishing() && showsPart(plans, "新监督计划"));
    }

    @Test
    public void editedPlanShowsItsProjectAndTemplate() throws Exception {
        Activity plans = openPlans();
        // Plan 2 is seeded with AllowEdit, ProjectName 项目乙 and TemplateID 2; tapping its row opens
        // the plan form with that plan.
        rowPart(plans, "监督二").performClick();
        final Activity edit = open(next(plans, "SuperviseCheckPlanAddActivity"));
        ServerRule.await(() -> showsPart(edit, "项目乙") && showsPart(edit, "表二"));
        // The form shows the name 表二 but keeps the ID "2" as the field value.
        assertEquals("2", ((LabelEdit) edit.findViewById(R.id.le_template)).getValue());
    }

    @Test
    public void reportIsGeneratedForTaskAndOpened() throws Exception {
        BasePagerActivity reports = Robolectric.buildActivity(SuperviseDangerReportListActivity.class).setup().get();
        // The history tab is loaded first, so its two seeded rows exist before a report is added;
        // tab 0 then lists the tasks to report on.
        BasePageListFragment<?, ?> made = tab(reports, 1);
        BasePageListFragment<?, ?> create = tab(reports, 0);
        assertEquals("报告历史", pager(reports).getAdapter().getPageTitle(1));
        click(create.getView(), "任务一");
        Activity edit = open(next(reports, "SuperviseDangerReportEditActivity"));
        ServerRule.await(() -> showsPart(edit, "检查任务：任务一"));
        edit.findViewById(R.id.btn_save).performClick();
        // Saving without a report name shows this toast.
        assertEquals("请输入报告名称", ShadowToast.getTextOfLatestToast());
        ((TextEdit) edit.findViewById(R.id.te_reportname)).setValue("五月报告");
        edit.findViewById(R.id.btn_save).performClick();
        // The open 报告历史 tab reloads and lists the new report.
        ServerRule.await(() -> edit.isFinishing() && made.getData().size() == 3);
        // After saving, the edit screen starts the PDF screen. The defaults passed to
        // getBooleanExtra are the opposite of the expected values, so a missing extra fails the
        // check.
        Intent pdf = next(edit, "SuperviseExtendPDFActivity");
        assertFalse(pdf.getBooleanExtra("isSign", true));
        assertTrue(pdf.getBooleanExtra("showSign", false));
        assertTrue(showsPart(open(pdf), "五月报告"));

        Intent ofTask = new Intent(RuntimeEnvironment.getApplication(), SuperviseDangerReportListActivity.class).putExtra("ctCode", "T1");
        BasePagerActivity history = Robolectric.buildActivity(SuperviseDangerReportListActivity.class, ofTask).setup().get();
        // Opened for task T1, the list has a single page.
        assertEquals(1, pager(history).getAdapter().getCount());
        BasePageListFragment<?, ?> rows = tab(history, 0);
        // The two rows are the new report and 报告一, which also belongs to T1.
        ServerRule.await(() -> rows.getData().size() == 2);
        assertTrue(showsPart(history, "五月报告") && showsPart(history, "报告一"));
    }

    @Test
    public void dangerTypeFilterReachesHistoryAndResetClearsIt() throws Exception {
        BasePagerActivity reports = Robolectric.buildActivity(SuperviseDangerReportListActivity.class).setup().get();
        final BasePageListFragment<?, ?> history = tab(reports, 1);
        // Both seeded reports are listed before any filter is set.
        assertEquals(2, history.getData().size());
        reports.findViewById(R.id.ll_rightImg).performClick();
        // ll_rightImg opens the filter popup, which is taken as the application's latest popup
        // window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewWithTag("dangerTypeCode").performClick();
        Intent pick = next(reports, "EnterpriseDangerTypeChooseActivity");
        // The danger type picker is opened for multiple choice.
        assertTrue(pick.getBooleanExtra("isMulti", false));
        Activity types = open(pick);
        ServerRule.await(() -> showsPart(types, "消防安全"));
        click(types.getWindow().getDecorView(), "消防安全");
        click(types.getWindow().getDecorView(), "完成");
        assertTrue(types.isFinishing());
        popup.getContentView().findViewById(R.id.btn_search).performClick();
        // Filtering on FIRE leaves only 报告一; 报告二 has RiskPoint ELEC.
        ServerRule.await(() -> history.getData().size() == 1);
        assertTrue(showsPart(reports, "报告一"));
        popup.getContentView().findViewWithTag("dangerTypeCode").performClick();
        // Opening the picker again passes the current choice back in extra choosed.
        assertEquals("FIRE", next(reports, "EnterpriseDangerTypeChooseActivity").getStringExtra("choosed"));

        // Reset clears the chosen type, so the next search returns both reports again.
        popup.getContentView().findViewById(R.id.btn_reset).performClick();
        popup.getContentView().findViewById(R.id.btn_search).performClick();
        ServerRule.await(() -> history.getData().size() == 2);
    }

    private Activity openPlans() throws InterruptedException {
        // Source Project 1 matches all three seeded plans; the list must still show only the two
        // supervision plans.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuperviseDangerCheckPlanListActivity.class)
                .putExtra("sourceID", 1).putExtra("sourceType", "Project");
        final Activity list = Robolectric.buildActivity(SuperviseDangerCheckPlanListActivity.class, intent).setup().get();
        ServerRule.await(() -> showsPart(list, "监督一") && showsPart(list, "监督二"));
        return list;
    }

    private static ViewPager pager(Activity activity) {
        return (ViewPager) activity.findViewById(R.id.vp_pager);
    }

    /** Selects the tab and waits until its list has rows. */
    private static BasePageListFragment<?, ?> tab(final BasePagerActivity activity, int index) throws InterruptedException {
        // The pager's adapter may be set only after the data loads, so the test waits for the page
        // to exist before selecting it.
        ServerRule.await(() -> pager(activity).getAdapter() != null && pager(activity).getAdapter().getCount() > index);
        pager(activity).setCurrentItem(index);
        // The test waits for a non-empty list, so a tab whose list stays empty keeps it waiting
        // here.
        ServerRule.await(() -> activity.getCurrentFragment() != null
                && !((BasePageListFragment<?, ?>) activity.getCurrentFragment()).getData().isEmpty());
        return (BasePageListFragment<?, ?>) activity.getCurrentFragment();
    }

    private static Intent next(Activity from, String screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // endsWith lets callers pass a simple class name for screens that are not imported. The
        // message shows the expected and the actual class.
        assertTrue(screen + " <> " + intent.getComponent().getClassName(), intent.getComponent().getClassName().endsWith(screen));
        return intent;
    }

    /** Clicks the nearest view, from the one showing the text up, that listens for clicks. */
    private static void click(View root, String text) {
        // The text is often held by a child TextView, while the click listener sits on its row or
        // button further up.
        View view = findPart(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
