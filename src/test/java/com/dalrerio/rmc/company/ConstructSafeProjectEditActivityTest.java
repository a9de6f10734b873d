/*
 * Exercises the construction-safety project form against the local server that ServerRule starts,
 * seeded with one project, two companies, two users, a project type and one required document.
 * Each screen is opened with Views.open from the intent that the previous one started, so a test
 * walks the same path a user would: form, picker, back to form, save. A save posts a
 * ConstructSafeProjectEditEvent, which is counted in saved. Reopening the same record checks that
 * the server kept the edits, and the toast text shows which check refused a save.
 */
package com.dalrerio.rmc.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.ServerRule;
import com.dalrerio.rmc.Views;
import com.dalrerio.rmc.activity.common.activity.CommonAttachListActivity;
import com.dalrerio.rmc.activity.constructsafe.activity.ConstructSafeProjectEditActivity;
import com.dalrerio.rmc.activity.constructsafe.activity.ConstructSafeProjectListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ygfx.event.ConstructSafeProjectEditEvent;

/**
 * The construction-safety project form against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ConstructSafeProjectEditActivityTest {

    /**
     * The project's document list already holds one attachment, while the top-level DocumentList,
     * used for a new project, has none.
     */
    @Rule
    public ServerRule server = new ServerRule("{\"lists\":{\"ProjectTypeList\":[{\"ID\":\"A\",\"Name\":\"新建工程\"}],"
            + "\"DocumentList\":[{\"ID\":1,\"FileName\":\"施工合同\",\"IsMust\":1,\"UserAttachs\":\"\"}]},"
            + "\"records\":{\"ConstructSafeProject\":[{\"ID\":1,\"ProjectName\":\"外墙改造\",\"CompanyID\":3,"
            + "\"CompanyName\":\"宏远建设\",\"EnterpriseCode\":\"E3\",\"ProjectAddress\":\"东区\",\"ProjectType\":\"A\","
            + "\"ManagerCompany\":\"zw\",\"ManagerCompanyName\":\"张伟\",\"ManagerProject\":\"刘洋\","
            + "\"ProjectStart\":\"2024-05-01 00:00:00\",\"ProjectEnd\":\"2024-07-31 00:00:00\",\"Details\":[{\"ID\":1,"
            + "\"SEQ\":1,\"StartDate\":\"2024-05-01 00:00:00\",\"EndDate\":\"2024-05-15 00:00:00\",\"TaskName\":\"脚手架搭设\"}],"
            + "\"DocumentList\":[{\"ID\":1,\"FileName\":\"施工合同\",\"IsMust\":1,\"UserAttachs\":\"[{\\\"Name\\\":\\\"a.pdf\\\"}]\"}]}],"
            + "\"ConstructSafeCompany\":[{\"ID\":3,\"CompanyName\":\"宏远建设\",\"EnerpriseCode\":\"E3\"},"
            + "{\"ID\":4,\"CompanyName\":\"恒通安装\",\"EnerpriseCode\":\"E4\"}],"
            + "\"CommonAttach\":[{\"ID\":1,\"Type\":\"1\",\"Name\":\"合同.pdf\",\"Url\":\"up/c.pdf\"}],"
            + "\"User\":[{\"ID\":1,\"UserName\":\"zw\",\"ChnName\":\"张伟\"},{\"ID\":2,\"UserName\":\"ln\",\"ChnName\":\"李娜\"}]}}");

    /**
     * Counts the save events, so a test can tell one save from none.
     */
    private int saved;

    @Subscribe
    public void onEvent(ConstructSafeProjectEditEvent event) {
        saved++;
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The "type" and "id" extras choose the record; the refusal test opens id 0 and sees the
     * new-record title.
     */
    private static Activity openForm(String type, int id) {
        return Views.open(new Intent(RuntimeEnvironment.getApplication(), ConstructSafeProjectEditActivity.class)
                .putExtra("type", type).putExtra("id", id));
    }

    /** Clicks the view and opens the screen it starts. */
    private static Activity follow(Activity from, int viewId) {
        // The click must start an activity; Views.open then builds the screen from that intent.
        from.findViewById(viewId).performClick();
        return Views.open(shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void reloadKeepsOneRowPerDocument() throws Exception {
        // Opens the seeded project 1 and waits until its name has loaded.
        final Activity form = openForm("List", 1);
        ServerRule.await(() -> Views.shows(form, "外墙改造"));
        ((TextEdit) form.findViewById(R.id.te_project_name)).setValue("");
        ((BaseActivity) form).refreshLoadData();
        ServerRule.await(() -> Views.shows(form, "外墙改造"));
        // One document must give one attachment row after the reload, not a second set added to
        // the first.
        assertEquals(1, ((ViewGroup) form.findViewById(R.id.ll_attachs)).getChildCount());
    }

    @Test
    public void editsPicksAndSavesAProject() throws Exception {
        // Registers for the save event; the After method unregisters it.
        EventBus.getDefault().register(this);
        final Activity form = openForm("List", 1);
        // The project fields and its detail task load asynchronously, so the test waits for both.
        ServerRule.await(() -> Views.shows(form, "外墙改造") && Views.shows(form, "脚手架搭设"));
        assertTrue(Views.shows(form, "编辑进场管理"));

        // Tapping a row in the company picker selects it and finishes the picker with no further
        // button.
        final Activity companies = follow(form, R.id.le_company_name);
        ServerRule.await(() -> Views.row(companies, "恒通安装") != null);
        Views.row(companies, "恒通安装").performClick();
        // In the user picker a row tap only marks the user, and the right-hand text confirms it.
        final Activity users = follow(form, R.id.te_manager);
        ServerRule.await(() -> Views.row(users, "李娜") != null);
        Views.row(users, "李娜").performClick();
        users.findViewById(R.id.tv_right_text).performClick();
        // The add button opens the plan entry, whose task and dates are filled and then confirmed.
        Activity plan = follow(form, R.id.btn_add);
        ((TextEdit) plan.findViewById(R.id.te_task_name)).setValue("外墙涂装");
        ((DateEdit) plan.findViewById(R.id.de_start)).setValue("2024-07-16");
        ((DateEdit) plan.findViewById(R.id.de_end)).setValue("2024-07-31");
        plan.findViewById(R.id.tv_right_text).performClick();
        assertTrue(companies.isFinishing() && users.isFinishing() && plan.isFinishing());

        // A save finishes the form only once the server has answered, hence the wait.
        form.findViewById(R.id.btn_save).performClick();
        ServerRule.await(form::isFinishing);
        assertEquals(1, saved);
        // Reopening the same id shows the new company, the manager and both tasks, so the edits
        // were stored on the server.
        final Activity again = openForm("List", 1);
        ServerRule.await(() -> Views.shows(again, "恒通安装") && Views.shows(again, "李娜")
                && Views.shows(again, "脚手架搭设") && Views.shows(again, "外墙涂装"));
    }

    @Test
    public void newProjectTakesItsRequiredDocumentFromTheAttachmentList() throws Exception {
        // The list is opened as the menu would open it, and its right-hand text starts a new form.
        Activity list = Views.open(new Intent(RuntimeEnvironment.getApplication(), ConstructSafeProjectListActivity.class)
                .putExtra("type", "List"));
        ServerRule.await(() -> Views.shows(list, "外墙改造"));
        list.findViewById(R.id.tv_right_text).performClick();
        final Activity form = Views.open(Views.next(list, ConstructSafeProjectEditActivity.class));
        // The form's views exist only after its load has finished, so the test waits for the save
        // button.
        ServerRule.await(() -> form.findViewById(R.id.btn_save) != null);
        ((BaseEdit<?>) form.findViewById(R.id.te_project_name)).setValue("仓库扩建");
        ((BaseEdit<?>) form.findViewById(R.id.le_company_name)).setValue("恒通安装", "E4");
        ((BaseEdit<?>) form.findViewById(R.id.ce_project_type)).setValue("A");
        ((BaseEdit<?>) form.findViewById(R.id.te_address)).setValue("北区");
        ((BaseEdit<?>) form.findViewById(R.id.de_project_start)).setValue("2024-08-01");
        ((BaseEdit<?>) form.findViewById(R.id.de_project_end)).setValue("2024-09-30");
        ((BaseEdit<?>) form.findViewById(R.id.te_manager)).setValue("李娜", "ln");
        ((BaseEdit<?>) form.findViewById(R.id.te_manager_project)).setValue("孙明");
        // Every field is filled but the required document has no file, so the save is refused with
        // a toast naming that document.
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择施工合同 ", ShadowToast.getTextOfLatestToast());

        // Each document row is tagged with its document ID, so tag "1" is the required document.
        form.findViewById(R.id.ll_attachs).findViewWithTag("1").performClick();
        final Activity attachs = Views.open(Views.next(form, CommonAttachListActivity.class));
        ServerRule.await(() -> Views.row(attachs, "合同.pdf") != null);
        Views.row(attachs, "合同.pdf").performClick();
        attachs.findViewById(R.id.tv_right_text).performClick();
        // Picking one file and confirming returns to the form, which then counts one uploaded file
        // on the document row.
        assertTrue(attachs.isFinishing() && Views.shows(form, "已上传1个"));
        form.findViewById(R.id.btn_save).performClick();
        // The list must show the new project once the form has saved and finished, so the save
        // also refreshes the list.
        ServerRule.await(() -> form.isFinishing() && Views.shows(list, "仓库扩建"));
        // The finished screens are destroyed so that they leave EventBus before the list is used
        // again.
        Views.destroy(attachs, form);
        // Opening the saved row shows the name and the uploaded count, read back from the server.
        Views.row(list, "仓库扩建").performClick();
        final Activity again = Views.open(Views.next(list, ConstructSafeProjectEditActivity.class));
        ServerRule.await(() -> Views.shows(again, "仓库扩建") && Views.shows(again, "已上传1个"));
    }

    @Test
    public void refusesASaveWithoutProjectName() throws Exception {
        EventBus.getDefault().register(this);
        // Id 0 opens an empty form, titled for a new record.
        final Activity form = openForm("List", 0);
        ServerRule.await(() -> Views.shows(form, "新增进场管理") && form.findViewById(R.id.btn_save) != null);
        // An empty form fails the name check first, so the toast asks for the project name.
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入施工项目名称", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // A refused save posts no event.
        assertEquals(0, saved);
    }
}
