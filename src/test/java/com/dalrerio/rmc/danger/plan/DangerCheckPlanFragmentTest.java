/*
 * Exercises DangerCheckPlanListActivity and the screens its rows lead to, against plans, tasks and
 * audit entries seeded into a ServerRule. The seeded plans differ in Status and Allow* flags.
 * Tests find buttons by id inside the row showing a plan's name, so button visibility follows
 * those flags. Actions pass through a dialog answered with Views.answer, and server calls and
 * reloads complete asynchronously, so results are polled with ServerRule.await. JUnit builds a new
 * ServerRule from the same JSON for each test.
 */
package com.dalrerio.rmc.danger.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.ServerRule;
import com.dalrerio.rmc.Views;
import com.dalrerio.rmc.activity.common.activity.AuditHistoryActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckPlanAddActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckPlanDetailActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckPlanListActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckTrackListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The check plan list against the stand-in server: the row buttons follow the
 * plan's flags and act through confirm dialogs, rows open their screens, 新增 adds a plan, and the
 * list follows the plan add and end events.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerCheckPlanFragmentTest {

    /**
     * Shared opening of every plan object, holding CType and the date range. It ends in a comma so
     * each plan appends its own fields.
     */
    private static final String PLAN = "{\"CType\":\"1\",\"StartDate\":\"2024-04-01 00:00:00\",\"EndDate\":\"2024-06-30 00:00:00\",";

    /**
     * Plan 1 is a draft allowed to edit, delete and publish, plan 2 is published with revoke, end
     * and track, and plan 3 is ended with no flags. CP2 owns two tasks and CP1 one, and audit
     * entries 1 and 2 belong to record 2 while entry 3 belongs to record 1, so the track and audit
     * screens must filter by plan.
     */
    @Rule
    public ServerRule server = new ServerRule("{\"records\":{\"DangerCheckPlan\":["
            + PLAN + "\"ID\":1,\"CPCode\":\"CP1\",\"CheckPlanName\":\"草稿计划\",\"Status\":\"1\",\"StatusName\":\"未发布\","
            + "\"AllowEdit\":true,\"AllowDelete\":true,\"AllowPublish\":true},"
            + PLAN + "\"ID\":2,\"CPCode\":\"CP2\",\"CheckPlanName\":\"已发布计划\",\"Status\":\"2\",\"StatusName\":\"已发布\","
            + "\"AllowRevoke\":true,\"AllowEnd\":true,\"AllowTrack\":true},"
            + PLAN + "\"ID\":3,\"CPCode\":\"CP3\",\"CheckPlanName\":\"去年计划\",\"Status\":\"3\",\"StatusName\":\"已结束\"}],"
            + "\"DangerCheckTask\":[{\"ID\":1,\"CPCode\":\"CP2\",\"CheckTaskName\":\"五月任务\"},"
            + "{\"ID\":2,\"CPCode\":\"CP2\",\"CheckTaskName\":\"六月任务\"},{\"ID\":3,\"CPCode\":\"CP1\",\"CheckTaskName\":\"草稿任务\"}],"
            + "\"AuditHistory\":[{\"ID\":1,\"Controller\":\"DangerCheckPlan\",\"Operate\":\"publish\",\"RecordID\":2,"
            + "\"AuditChnName\":\"王强\",\"AuditResultName\":\"退回\"},{\"ID\":2,\"Controller\":\"DangerCheckPlan\","
            + "\"Operate\":\"publish\",\"RecordID\":2,\"AuditChnName\":\"李娜\",\"AuditResultName\":\"通过\"},"
            + "{\"ID\":3,\"Controller\":\"DangerCheckPlan\",\"Operate\":\"publish\",\"RecordID\":1,\"AuditChnName\":\"赵敏\"}]}}");

    /**
     * Returns only once rows for plan 2 and plan 3 are found, so every test acts on a loaded list.
     */
    private DangerCheckPlanListActivity openList() throws InterruptedException {
        final DangerCheckPlanListActivity list = Robolectric.buildActivity(DangerCheckPlanListActivity.class).setup().get();
        ServerRule.await(() -> Views.rowPart(list, "已发布计划") != null && Views.rowPart(list, "去年计划") != null);
        return list;
    }

    /** Clicks the button with the id in the row showing the text. */
    private static void click(Activity activity, String text, int id) {
        // If no row shows the text, rowPart's result is dereferenced here and the test fails at
        // this call.
        Views.rowPart(activity, text).findViewById(id).performClick();
    }

    private static boolean visible(Activity activity, String text, int id) {
        // Compares against View.VISIBLE, so both INVISIBLE and GONE count as not visible.
        return Views.rowPart(activity, text).findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void buttonsFollowFlagsAndPublishReloadsTheRow() throws Exception {
        final DangerCheckPlanListActivity list = openList();
        // The draft plan shows publish but neither revoke nor edit, while the published plan shows
        // end.
        assertTrue(visible(list, "草稿计划", R.id.btn_publish));
        assertFalse(visible(list, "草稿计划", R.id.btn_revoke));
        assertFalse(visible(list, "草稿计划", R.id.btn_edit));
        assertTrue(visible(list, "已发布计划", R.id.btn_end));

        click(list, "草稿计划", R.id.btn_publish);
        // Publishing takes effect only after the dialog is confirmed.
        Views.answer(list, R.id.btn_confirm);
        // The row reloads with new flags after publishing, so revoke appears and publish
        // disappears.
        ServerRule.await(() -> visible(list, "草稿计划", R.id.btn_revoke));
        assertFalse(visible(list, "草稿计划", R.id.btn_publish));
        // The toast joins the action 发布, 检查计划, the plan name and 成功.
        assertEquals("发布检查计划草稿计划成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledDeleteKeepsThePlanAndConfirmedDeleteRemovesIt() throws Exception {
        final DangerCheckPlanListActivity list = openList();
        click(list, "草稿计划", R.id.btn_delete);
        Views.answer(list, R.id.btn_cancel);
        // A cancelled delete has nothing to wait for, so the test sleeps briefly and drains the
        // main looper to let any stray removal land before checking the row is still there.
        Thread.sleep(200);
        shadowOf(list.getMainLooper()).idle();
        assertTrue(Views.showsPart(list, "草稿计划"));

        click(list, "草稿计划", R.id.btn_delete);
        Views.answer(list, R.id.btn_confirm);
        ServerRule.await(() -> Views.rowPart(list, "草稿计划") == null);
        // The server no longer has it either: a list opened afresh leaves it out.
        assertNull(Views.rowPart(openList(), "草稿计划"));
    }

    @Test
    public void endingPlanAndTasksMovesItOutOfTheCurrentList() throws Exception {
        final DangerCheckPlanListActivity list = openList();
        click(list, "已发布计划", R.id.btn_end);
        // On the end dialog, btn_other chooses ending the plan together with its tasks, as the
        // toast ending 及任务成功 shows.
        Views.answer(list, R.id.btn_other);
        ServerRule.await(() -> Views.rowPart(list, "已发布计划") == null);
        assertEquals("结束检查计划已发布计划及任务成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowsOpenTrackAuditEditAndDetail() throws Exception {
        DangerCheckPlanListActivity list = openList();
        click(list, "已发布计划", R.id.btn_track);
        // The track button passes the plan's CPCode as cpCode.
        Intent track = shadowOf(list).getNextStartedActivity();
        assertEquals("CP2", track.getStringExtra("cpCode"));
        final Activity tasks = Robolectric.buildActivity(DangerCheckTrackListActivity.class, track).setup().get();
        // The track list shows CP2's two tasks, and CP1's 草稿任务 must be absent.
        ServerRule.await(() -> Views.rowPart(tasks, "六月任务") != null);
        assertTrue(Views.showsPart(tasks, "五月任务"));
        assertNull(Views.rowPart(tasks, "草稿任务"));

        click(list, "已发布计划", R.id.btn_audithistory);
        Intent audit = shadowOf(list).getNextStartedActivity();
        final Activity trail = Robolectric.buildActivity(AuditHistoryActivity.class, audit).setup().get();
        // Audit rows read name：result, for example 李娜：通过, and only entries whose RecordID is 2
        // appear, so 赵敏 on record 1 is absent.
        ServerRule.await(() -> Views.rowPart(trail, "李娜：通过") != null);
        assertTrue(Views.showsPart(trail, "王强：退回"));
        assertNull(Views.rowPart(trail, "赵敏"));

        // The draft row opens the add screen for editing, while the published row opens the detail
        // screen.
        Views.rowPart(list, "草稿计划").performClick();
        assertEquals(DangerCheckPlanAddActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        Views.rowPart(list, "已发布计划").performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DangerCheckPlanDetailActivity.class.getName(), detail.getComponent().getClassName());
        // getIntExtra defaults to 0, so a missing id extra fails this check instead of passing.
        assertEquals(2, detail.getIntExtra("id", 0));
    }

    @Test
    public void savingInTheAddScreenReloadsTheList() throws Exception {
        final DangerCheckPlanListActivity list = openList();
        Views.rowPart(list, "草稿计划").performClick();
        final Activity add = Robolectric.buildActivity(DangerCheckPlanAddActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Waits until the add screen has loaded the plan's current name before editing it.
        ServerRule.await(() -> Views.rowPart(add, "草稿计划") != null);
        ((TextEdit) add.findViewById(R.id.te_name)).setValue("");
        // Saving with the name cleared is refused with a toast, and the screen stays open.
        add.findViewById(R.id.tv_right_text).performClick();
        assertEquals("请输入计划名称", ShadowToast.getTextOfLatestToast());

        ((TextEdit) add.findViewById(R.id.te_name)).setValue("三季度计划");
        add.findViewById(R.id.tv_right_text).performClick();
        // A valid save finishes the add screen, and the list reloads to show the renamed plan.
        ServerRule.await(() -> add.isFinishing() && Views.rowPart(list, "三季度计划") != null);
    }

    @Test
    public void newAddsABlankPlanThatTheCurrentTabShows() throws Exception {
        final DangerCheckPlanListActivity list = openList();
        // The title bar's right text on the list starts a blank add screen.
        list.findViewById(R.id.tv_right_text).performClick();
        ActivityController<DangerCheckPlanAddActivity> add = Robolectric.buildActivity(DangerCheckPlanAddActivity.class,
                Views.next(list, DangerCheckPlanAddActivity.class)).setup();
        // A blank add screen is titled 新增检查计划 instead of showing an existing plan.
        assertTrue(Views.shows(add.get(), "新增检查计划"));
        ServerRule.await(() -> add.get().findViewById(R.id.te_name) != null);
        ((TextEdit) add.get().findViewById(R.id.te_name)).setValue("四季度计划");
        add.get().findViewById(R.id.tv_right_text).performClick();
        // Searches only the current tab's fragment view, so the new plan must land in the tab
        // being shown.
        ServerRule.await(() -> add.get().isFinishing()
                && Views.findPart(list.getCurrentFragment().getView(), "四季度计划") != null);
        add.destroy();
        // The server gives the new plan its own code, so 跟踪 lists only that plan's tasks.
        click(list, "四季度计划", R.id.btn_publish);
        Views.answer(list, R.id.btn_confirm);
        ServerRule.await(() -> visible(list, "四季度计划", R.id.btn_track));
        click(list, "四季度计划", R.id.btn_track);
        // The new plan is the fourth after the three seeded ones, and the test fixes its generated
        // code as CP0004.
        assertEquals("CP0004", shadowOf(list).getNextStartedActivity().getStringExtra("cpCode"));
    }

    @Test
    public void endingInTheDetailPutsThePlanAtTheTopOfTheEndedList() throws Exception {
        final DangerCheckPlanListActivity list = openList();
        Views.rowPart(list, "已发布计划").performClick();
        final DangerCheckPlanDetailActivity detail = Robolectric.buildActivity(DangerCheckPlanDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Waits for the end button to be both inflated and shown, because the detail screen loads
        // the plan's flags from the server.
        ServerRule.await(() -> detail.findViewById(R.id.btn_end) != null && detail.findViewById(R.id.btn_end).isShown());
        detail.findViewById(R.id.btn_end).performClick();
        Views.answer(detail, R.id.btn_confirm);
        // After confirming, the detail shows 已结束 and hides the end button.
        ServerRule.await(() -> Views.showsPart(detail, "已结束") && !detail.findViewById(R.id.btn_end).isShown());
        // Both ended plans are in the Ended tab, the one just ended first.
        ServerRule.await(() -> Views.rowPart(list, "去年计划") != null);
        // The parent of 去年计划's row is the ended list's container, and its first child's tv_title
        // is compared.
        ViewGroup ended = (ViewGroup) Views.rowPart(list, "去年计划").getParent();
        assertEquals("已发布计划", ((TextView) ended.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}
