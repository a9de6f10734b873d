/*
 * Covers the dangerous-operation screens under Robolectric, with ServerRule seeded by the Fire
 * type's template (two person categories, one measure group with two items) and by records: three
 * operations, three supervision log entries (two of them for OD0001) and two users. Screens are
 * started through start(), which idles the main looper after setup, or through Views.open on an
 * intent captured by Views.next. find and row then locate the views to click, and ServerRule.await
 * waits for changes that the server drives. Several tests chain screens: a child editor saves, the
 * parent log or table reloads, and a freshly opened screen confirms that the server kept the
 * change. The largest test builds a new operation end to end and reads it back through HttpUtils.
 */
package com.dalrerio.rmc.operation;

import static com.dalrerio.rmc.Views.answer;
import static com.dalrerio.rmc.Views.find;
import static com.dalrerio.rmc.Views.next;
import static com.dalrerio.rmc.Views.open;
import static com.dalrerio.rmc.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalrerio.library.activity.common.ImagePreviewActivity;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.ServerRule;
import com.dalrerio.rmc.Views;
import com.dalrerio.rmc.activity.operation.DangerousOperationAddActivity;
import com.dalrerio.rmc.activity.operation.DangerousOperationAnalyzeDetailActivity;
import com.dalrerio.rmc.activity.operation.DangerousOperationEditActivity;
import com.dalrerio.rmc.activity.operation.DangerousOperationPageActivity;
import com.dalrerio.rmc.activity.operation.DangerousOperationSuperviseEditActivity;
import com.dalrerio.rmc.activity.operation.DangerousOperationSuperviseLogActivity;
import com.dalrerio.rmc.activity.operation.DangerousOperationTableActivity;
import com.dalrerio.rmc.activity.operation.OperationAnalyzeProjectEditActivity;
import com.dalrerio.rmc.activity.operation.OperationSuperviseRecordActivity;
import com.dalrerio.rmc.activity.user.UserChoosePagerListActivity;
import com.dalrerio.rmc.entity.DangerousOperationBean;
import com.dalrerio.rmc.widget.custom.CustomOperationUserListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ygfx.content.HttpContent;

/**
 * The dangerous-operation screens against the stand-in server: the typed lists, the supervision
 * log and its editor, the operation table with and without a stored record, adding analyses, and
 * a new operation with its type's template, persons, measures and analysis.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerousOperationTest {

    /**
     * The flags and creation time shared by all three operations, spliced into each record after
     * its place.
     */
    private static final String OP = "\"AllowAbnormal\": true, \"AllowAnalysis\": true, \"CreateDate\": \"2024-05-06 08:30:00\"";
    /**
     * The operation code, time and creator shared by the log entries. The third entry swaps in
     * OD0002, so it belongs to another operation.
     */
    private static final String LOG = "\"ODCode\": \"OD0001\", \"AbnormalDate\": \"2024-05-06 09:30:00\", \"CreateChnName\": \"张伟\"";

    /**
     * Only the first string, holding the contract template, has its single quotes replaced. The
     * records part is already written with escaped double quotes and is concatenated after the
     * replace. Operation 1 holds two analyses with results Y and N, which the table tests delete
     * one by one.
     */
    @Rule
    public ServerRule server = new ServerRule(("{'contract': {'OperationDangerous': {'templates': {'OperationType': {'Fire': {"
            + "'UserTypes': [{'ID': 'A', 'Name': '特种作业人员'}, {'ID': 'B', 'Name': '监护人'}], 'Details': [{'DetailTitle': '动火前准备', "
            + "'Grandsons': [{'ItemName': '可燃物已清除'}, {'ItemName': '配备灭火器'}]}]}}}}}, ").replace('\'', '"')
            + "\"records\": {"
            + "\"OperationDangerous\": ["
            + "{\"ID\": 1, \"ODCode\": \"OD0001\", \"OperationType\": \"Fire\", \"Place\": \"储罐区\", " + OP + ", \"Details3\": ["
            + "{\"AnalysisDate\": \"2024-05-06 08:50:00\", \"AnalysisResult\": \"Y\", \"AnalysisChnName\": \"张伟\", \"Grandsons\": []},"
            + "{\"AnalysisDate\": \"2024-05-06 09:00:00\", \"AnalysisResult\": \"N\", \"AnalysisChnName\": \"李娜\", \"Grandsons\": []}]},"
            + "{\"ID\": 2, \"ODCode\": \"OD0002\", \"OperationType\": \"Fire\", \"Place\": \"仓库\", " + OP + "},"
            + "{\"ID\": 3, \"ODCode\": \"OD0003\", \"OperationType\": \"HighPlace\", \"Place\": \"外墙\", " + OP + "}],"
            + "\"OperationDangerousAbnormal\": ["
            + "{\"ID\": 1, " + LOG + ", \"AbnormalStatus\": \"Y\", \"AbnormalDescription\": \"正常监护\"},"
            + "{\"ID\": 2, " + LOG + ", \"AbnormalStatus\": \"N\", \"AbnormalDescription\": \"有可燃物\"},"
            + "{\"ID\": 3, " + LOG.replace("OD0001", "OD0002") + ", \"AbnormalStatus\": \"Y\", \"AbnormalDescription\": \"别的作业\"}],"
            + "\"User\": [{\"ID\": 1, \"UserName\": \"zhangwei\", \"ChnName\": \"张伟\"}, {\"ID\": 2, \"UserName\": \"lina\", \"ChnName\": \"李娜\"}]}}");

    @Test
    public void pageListsEachTypeSearchesAndAddsOfTheTabsType() throws Exception {
        // The page is built without extras, and its first tab shows only the Fire operations.
        DangerousOperationPageActivity page = Robolectric.buildActivity(DangerousOperationPageActivity.class).setup().get();
        ServerRule.await(() -> find(page, "OD0001") != null && find(page, "OD0002") != null);
        // OD0003 is a HighPlace operation, so it must not appear on the first tab.
        assertNull(find(page, "OD0003"));

        page.findViewById(R.id.ll_rightImg).performClick();
        // The search icon opens a PopupWindow. The application's shadow records the latest popup,
        // which gives the test its keyword field and button.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.et_keywords)).setText("仓库");
        popup.getContentView().findViewById(R.id.btn_search).performClick();
        // The keyword matches only OD0002's place, so OD0001 drops out of the list.
        ServerRule.await(() -> find(page, "OD0001") == null && find(page, "OD0002") != null);

        ((ViewPager) page.findViewById(R.id.vp_pager)).setCurrentItem(2);
        // The third pager page lists the HighPlace type.
        ServerRule.await(() -> find(page, "OD0003") != null);
        page.findViewById(R.id.tv_right_text).performClick();
        Intent edit = next(page, DangerousOperationEditActivity.class);
        // The add action passes the type of the tab that is showing.
        assertEquals("HighPlace", edit.getStringExtra("type"));
    }

    @Test
    public void superviseLogOpensAddsEditsAndDeletes() throws Exception {
        DangerousOperationSuperviseLogActivity log = openLog();
        // The log opened for OD0001 leaves out the entry that belongs to OD0002.
        assertNull(find(log, "别的作业"));
        log.findViewById(R.id.tv_right_text).performClick();
        Intent add = next(log, DangerousOperationSuperviseEditActivity.class);
        assertEquals("OD0001", add.getStringExtra("code"));
        // The add intent carries no id, or 0, so the default 0 comes back and the editor opens for
        // a new entry.
        assertEquals(0, add.getIntExtra("id", 0));

        View row = row(log, "有可燃物");
        row.findViewById(R.id.ib_edit).performClick();
        // The row's edit button passes the seed ID 2 of the entry whose description was matched.
        assertEquals(2, next(log, DangerousOperationSuperviseEditActivity.class).getIntExtra("id", 0));
        row.performClick();
        // A click on the row body opens the record screen. Entry 2 has AbnormalStatus N, so it
        // shows its description together with the abnormal label.
        Activity record = open(next(log, OperationSuperviseRecordActivity.class));
        assertTrue(find(record, "有可燃物") != null && find(record, "异常") != null);

        row.findViewById(R.id.ib_delete).performClick();
        // Views.answer presses the confirm button of the delete prompt.
        answer(log, R.id.btn_confirm);
        ServerRule.await(() -> find(log, "有可燃物") == null);
        // A fresh log is loaded again from the server, so the missing row shows that the delete
        // was stored and not only hidden.
        DangerousOperationSuperviseLogActivity again = openLog();
        assertNull(find(again, "有可燃物"));
    }

    @Test
    public void deleteAnsweredWithCancelKeepsTheRecord() throws Exception {
        DangerousOperationSuperviseLogActivity log = openLog();
        row(log, "有可燃物").findViewById(R.id.ib_delete).performClick();
        // Cancel keeps the row both on screen and on the server, as the reopened log shows.
        answer(log, R.id.btn_cancel);
        assertTrue(find(log, "有可燃物") != null);
        assertTrue(find(openLog(), "有可燃物") != null);
    }

    @Test
    public void superviseEditSavesAnEditAndANewRecordAndTheLogReloads() throws Exception {
        DangerousOperationSuperviseLogActivity log = openLog();
        Bundle extras = new Bundle();
        extras.putString("code", "OD0001");
        extras.putInt("id", 2);
        // The editor is started directly with id 2 while the log opened above stays alive to
        // receive the reload.
        Activity edit = start(DangerousOperationSuperviseEditActivity.class, extras);
        ServerRule.await(() -> find(edit, "有可燃物") != null);
        save(edit, "可燃物已清理");
        ServerRule.await(() -> find(log, "可燃物已清理") != null);

        // Removing id turns the same extras into a request for a new entry.
        extras.remove("id");
        save(start(DangerousOperationSuperviseEditActivity.class, extras), "复查正常");
        // Both the new remark and the earlier edit appear, so the log reloads after each save.
        ServerRule.await(() -> find(log, "复查正常") != null && find(log, "可燃物已清理") != null);
    }

    @Test
    public void tableWithAnIdLoadsAndPostsTheAnalysisEvenWhenEmptied() throws Exception {
        // id 1 with type addAnalyze loads the stored analyses of operation 1.
        Activity table = openTable(1);
        ServerRule.await(() -> find(table, "张伟") != null && find(table, "李娜") != null);
        row(table, "李娜").findViewById(R.id.ib_delete).performClick();
        table.findViewById(R.id.tv_right_text).performClick();
        // tv_right_text posts the current analyses, and the table finishes once the answer
        // arrives.
        ServerRule.await(table::isFinishing);

        // The reopened table has only the remaining analysis, so the delete was posted.
        Activity again = openTable(1);
        ServerRule.await(() -> find(again, "张伟") != null);
        assertNull(find(again, "李娜"));
        row(again, "张伟").findViewById(R.id.ib_delete).performClick();
        again.findViewById(R.id.tv_right_text).performClick();
        ServerRule.await(again::isFinishing);
        // Deleting the last analysis still posts an empty list. The reopened table waits only for
        // its list view, since there are no rows to wait for.
        Activity emptied = openTable(1);
        ServerRule.await(() -> emptied.findViewById(R.id.cfa_list) != null);
        assertNull(find(emptied, "张伟"));
    }

    @Test
    public void newOperationTakesItsTypesTemplateAndSavesPersonsMeasuresAndAnalysis() throws Exception {
        Bundle type = new Bundle();
        type.putString("type", "Fire");
        DangerousOperationEditActivity edit = start(DangerousOperationEditActivity.class, type);
        // Waits until the form shows the summary text that the Fire template yields, so the
        // template is loaded before any table is opened.
        ServerRule.await(() -> find(edit, "1项") != null);
        edit.findViewById(R.id.le_users).performClick();
        Activity table = open(next(edit, DangerousOperationTableActivity.class));
        // The first person gets the template's first category, ID A.
        DangerousOperationAddActivity add = addPerson(table, "特种作业人员");
        add.findViewById(R.id.le_operation_user).findViewById(R.id.edit_select).performClick();
        Intent chooser = next(add, UserChoosePagerListActivity.class);
        // The chooser is tagged operationUser so that the picked user goes back to the operation
        // user field.
        assertEquals("operationUser", chooser.getStringExtra("tag"));
        Activity users = open(chooser);
        ServerRule.await(() -> find(users, "李娜") != null);
        row(users, "李娜").performClick();
        // Picking a user finishes the chooser and fills the person form with that name.
        assertTrue(users.isFinishing() && find(add, "李娜") != null);
        ((BaseEdit<?>) add.findViewById(R.id.ice_attachs)).setValue("upload/cert.jpg");
        add.findViewById(R.id.btn_save).performClick();
        DangerousOperationAddActivity guard = addPerson(table, "监护人");
        ((BaseEdit<?>) guard.findViewById(R.id.le_operation_user)).setValue("赵敏");
        guard.findViewById(R.id.btn_save).performClick();
        ServerRule.await(() -> find(table, "李娜") != null && find(table, "赵敏") != null);
        row(table, "李娜").findViewById(R.id.giv_attachs).performClick();
        List<?> images = (List<?>) next(table, ImagePreviewActivity.class).getSerializableExtra("data");
        // The preview gets a single image whose URL ends in the stored relative path, so a prefix
        // has been put in front of the path.
        assertTrue(images.size() == 1 && images.get(0).toString().endsWith("/upload/cert.jpg"));
        table.findViewById(R.id.tv_right_text).performClick();
        // Views.destroy tears down the child screens before the next table is opened from the same
        // form.
        Views.destroy(add, users, guard, table);

        edit.findViewById(R.id.le_measures).performClick();
        Activity measures = open(next(edit, DangerousOperationTableActivity.class));
        // Items are matched by their RadioEdit titles: the first gets yes and the second no, later
        // checked as Y and N.
        answerMeasure(measures, "可燃物已清除", "是");
        answerMeasure(measures, "配备灭火器", "否");
        measures.findViewById(R.id.tv_right_text).performClick();
        Views.destroy(measures);
        edit.findViewById(R.id.le_analyses).performClick();
        Activity analyses = open(next(edit, DangerousOperationTableActivity.class));
        analyses.findViewById(R.id.cfa_list).findViewById(R.id.tv_add).performClick();
        Activity analysis = open(next(analyses, DangerousOperationAddActivity.class));
        // The analysis is saved with no fields filled. Later it shows as failing.
        analysis.findViewById(R.id.btn_save).performClick();
        analyses.findViewById(R.id.tv_right_text).performClick();
        // The form now counts two persons and one analysis.
        assertTrue(find(edit, "2人") != null && find(edit, "1条") != null);
        ((BaseEdit<?>) edit.findViewById(R.id.te_place)).setValue("新建厂房");
        edit.findViewById(R.id.btn_save).performClick();
        ServerRule.await(edit::isFinishing);
        Views.destroy(analysis, analyses, edit);

        Activity page = Robolectric.buildActivity(DangerousOperationPageActivity.class).setup().get();
        // The new operation is listed with its place, and its code follows the three seeded ones
        // as OD0004.
        ServerRule.await(() -> find(page, "作业地点：新建厂房") != null);
        View row = row(page, "OD0004");
        row.findViewById(R.id.ib_analysis).performClick();
        Activity stored = open(next(page, DangerousOperationTableActivity.class));
        // The stored empty analysis shows the failing label.
        ServerRule.await(() -> find(stored, "不合格") != null);
        row.performClick();
        // A row click opens the supervision log with status true.
        assertTrue(next(page, DangerousOperationSuperviseLogActivity.class).getBooleanExtra("status", false));
        List<DangerousOperationBean> saved = new ArrayList<>();
        HttpParams code = new HttpParams();
        code.put("ODCode", "OD0004");
        // The saved record is read back through the same HttpUtils client, filtered by ODCode.
        // onSuccess collects the returned rows.
        HttpUtils.getInstance().get(page, HttpContent.OperationDangerousGetPageData, code, new JsonCallback<PageBean<DangerousOperationBean>>() {
            @Override
            public void onSuccess(PageBean<DangerousOperationBean> data) {
                saved.addAll(data.getRows());
            }
        });
        ServerRule.await(() -> !saved.isEmpty());
        // The persons keep their category IDs in the order they were added, A then B.
        assertEquals("A", saved.get(0).getDetails2().get(0).getUserType());
        assertEquals("B", saved.get(0).getDetails2().get(1).getUserType());
        // The measure answers are stored as Y and N, in the order of the template's items.
        assertEquals("Y", saved.get(0).getDetails().get(0).getGrandsons().get(0).getMeasureResult());
        assertEquals("N", saved.get(0).getDetails().get(0).getGrandsons().get(1).getMeasureResult());
    }

    @Test
    public void personRowsShowOnlyTheirOwnCategoryUnderTheGivenTitle() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("type", "addOperation");
        // Only category A is offered. The second person in details2 has category C, which is not
        // in that list.
        extras.putSerializable("userType", new ArrayList<>(Collections.singletonList(new IDNameBean("A", "特种作业人员"))));
        extras.putSerializable("details2", new Gson().<ArrayList<DangerousOperationBean.Details2Bean>>fromJson(
                "[{\"ChnName\": \"李娜\", \"UserType\": \"A\"}, {\"ChnName\": \"赵敏\", \"UserType\": \"C\"}]",
                new TypeToken<ArrayList<DangerousOperationBean.Details2Bean>>() {
                }.getType()));
        Activity table = start(DangerousOperationTableActivity.class, extras);
        row(table, "李娜").findViewById(R.id.ib_delete).performClick();
        // The delete posts its changes to the main looper. Idling runs them before the remaining
        // row is read.
        shadowOf(Looper.getMainLooper()).idle();
        // A person whose category is not in userType gets an empty category label.
        assertEquals("", ((TextView) row(table, "赵敏").findViewById(R.id.tv_operation_user_type)).getText().toString());

        ((CustomOperationUserListView) table.findViewById(R.id.cou_list)).setTitle("作业人员").setExamine(true);
        // The title given by setTitle shows on screen.
        assertTrue(Views.shows(table, "作业人员"));
    }

    @Test
    public void analysisWithAPointLandsInTheTableAndOpensItsDetail() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("type", "addAnalyze");
        extras.putSerializable("details3", new ArrayList<DangerousOperationBean.Details3Bean>());
        Activity table = start(DangerousOperationTableActivity.class, extras);
        // A new analysis starts from the table's tv_add inside cfa_list.
        table.findViewById(R.id.cfa_list).findViewById(R.id.tv_add).performClick();
        Activity add = open(next(table, DangerousOperationAddActivity.class));
        add.findViewById(R.id.coap_list).findViewById(R.id.tv_add).performClick();
        Activity point = open(next(add, OperationAnalyzeProjectEditActivity.class));
        ((BaseEdit<?>) point.findViewById(R.id.te_point_name)).setValue("罐内中部");
        point.findViewById(R.id.btn_save).performClick();
        // The saved point shows in the analysis form with its prefix.
        ServerRule.await(() -> find(add, "分析点：罐内中部") != null);

        add.findViewById(R.id.btn_save).performClick();
        // An analysis that has a point but no result shows in the table with the failing label.
        ServerRule.await(() -> find(table, "不合格") != null);
        row(table, "不合格").performClick();
        Activity detail = open(next(table, DangerousOperationAnalyzeDetailActivity.class));
        assertTrue(find(detail, "分析点：罐内中部") != null);
        // The detail screen hides the add button of its point list.
        assertEquals(View.GONE, detail.findViewById(R.id.coap_list).findViewById(R.id.tv_add).getVisibility());
    }

    /**
     * Opens OD0001's Fire log with status true and waits for the text of the first seeded entry,
     * so callers start from a loaded list.
     */
    private DangerousOperationSuperviseLogActivity openLog() throws InterruptedException {
        Bundle extras = new Bundle();
        extras.putString("type", "Fire");
        extras.putString("code", "OD0001");
        extras.putBoolean("status", true);
        DangerousOperationSuperviseLogActivity log = start(DangerousOperationSuperviseLogActivity.class, extras);
        ServerRule.await(() -> find(log, "正常监护") != null);
        return log;
    }

    /**
     * The id and type addAnalyze make the table load the stored analyses of that operation.
     */
    private static Activity openTable(int id) {
        Bundle extras = new Bundle();
        extras.putInt("id", id);
        extras.putString("type", "addAnalyze");
        return start(DangerousOperationTableActivity.class, extras);
    }

    /** Types the remark into the supervision editor and saves; the editor closes on the answer. */
    private static void save(Activity edit, String remark) throws InterruptedException {
        ((BaseEdit<?>) edit.findViewById(R.id.me_remarks)).setValue(remark);
        // The editor closes only after the server's answer, so waiting on isFinishing ensures the
        // save reached the server.
        edit.findViewById(R.id.btn_save).performClick();
        ServerRule.await(edit::isFinishing);
    }

    /** Opens the person form from the persons table and picks the category. */
    private static DangerousOperationAddActivity addPerson(Activity table, String category) {
        // The add button is the tv_add inside the persons list view.
        table.findViewById(R.id.cou_list).findViewById(R.id.tv_add).performClick();
        DangerousOperationAddActivity add = (DangerousOperationAddActivity) open(next(table, DangerousOperationAddActivity.class));
        // The category is picked by clicking its option text.
        find(add, category).performClick();
        return add;
    }

    /** Answers a measure item of the measures table. */
    private static void answerMeasure(Activity measures, String item, String answer) {
        // Searches the measures list for the RadioEdit whose title equals the item, then clicks
        // the option text inside it.
        View edit = Views.first(measures.findViewById(R.id.cmc_list), view -> view instanceof RadioEdit && item.equals(((RadioEdit) view).getTitle()));
        find(edit, answer).performClick();
    }

    /** Starts the screen with the extras and lets its first layout run, so that its rows exist. */
    private static <T extends Activity> T start(Class<T> cls, Bundle extras) {
        // The intent targets cls from the application context and carries the extras. setup() runs
        // the lifecycle up to resume.
        T activity = Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras))
                .setup().get();
        // Idling the main looper runs the tasks that were posted during setup, so the rows exist
        // before the caller looks for them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
