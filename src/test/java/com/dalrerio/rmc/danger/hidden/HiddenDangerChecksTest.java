/*
 * Opens the hidden-danger check screens the way the home menu does, against one local server
 * seeded with an option, directories, check objects, hidden dangers, basis records, messages and
 * templates. The tests follow list loading, tab switching, searching, picking from category grids,
 * adding a basis and returning a chosen basis through activity results. Since the server answers
 * asynchronously, most steps wait with ServerRule.await or idle the main looper before reading
 * views. Helpers at the end count pages and loaded rows, lay out list rows, and tap grid cells
 * through their adapter.
 */
package com.dalrerio.rmc.danger.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;

import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.ServerRule;
import com.dalrerio.rmc.Views;
import com.dalrerio.rmc.activity.danger.DangerCheckTemplateDetailActivity;
import com.dalrerio.rmc.activity.danger.DangerHiddenDangerListActivity;
import com.dalrerio.rmc.activity.danger.DangerHiddenDangerUserAddActivity;
import com.dalrerio.rmc.activity.danger.DangerHiddenGridTypeActivity;
import com.dalrerio.rmc.activity.danger.DangerLawgistClassifyListActivity;
import com.dalrerio.rmc.activity.danger.DangerLawgistObjectListActivity;
import com.dalrerio.rmc.activity.danger.DangerLawgistSearchListActivity;
import com.dalrerio.rmc.activity.danger.DangerMyTaskListActivity;
import com.dalrerio.rmc.activity.danger.DangerTemplateActivity;
import com.dalrerio.rmc.entity.DangerCheckObjectBean;
import com.dalrerio.rmc.fragment.danger.DangerLawgistFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.Description;
import org.junit.runner.RunWith;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ygfx.event.DangerCheckDangerHiddenEvent;
import ygfx.event.MainMessageEvent;
import ygfx.event.RefeshEventBus;

/**
 * The hidden-danger check screens, opened as the home menu opens them, against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class HiddenDangerChecksTest {

    /**
     * IsDangerSysShow set to "True" is the option that lets the template screen show its public
     * tabs, and DataType or Source decides which tab lists each record.
     */
    private static final String SEED = """
            {"options": {"IsDangerSysShow": "True"},
             "lists": {
              "Directories": [{"DCode": "D01", "DName": "基础管理", "DType": "1"},
               {"DCode": "D02", "DName": "消防安全", "DType": "2"}, {"DCode": "D03", "DName": "用电安全", "DType": "2"}],
              "CheckObjects": [{"ID": "1", "CCode": "C01", "CName": "消防设施"}, {"ID": "2", "CCode": "C02", "CName": "电气安全"}]},
             "records": {
              "DangerHiddenDanger": [
               {"ID": 1, "DataType": "ToBeConfirm", "HiddenDangerDesc": "灭火器压力不足"},
               {"ID": 2, "DataType": "ToBeConfirm", "HiddenDangerDesc": "疏散通道堆放杂物"},
               {"ID": 3, "DataType": "BeConfirmed", "HiddenDangerDesc": "配电箱未接地"},
               {"ID": 4, "DataType": "BeConfirmed", "HiddenDangerDesc": "电线私拉乱接"}],
              "DangerLawGist": [
               {"ID": 1, "LGCode": "LG1", "CCode": "C01", "Source": "Public", "HiddenDangerDesc": "灭火器压力不足", "UseCount": 3},
               {"ID": 2, "LGCode": "LG2", "CCode": "C01", "Source": "Public", "HiddenDangerDesc": "疏散通道堆放杂物", "UseCount": 1},
               {"ID": 3, "LGCode": "LG3", "CCode": "C02", "Source": "Public", "HiddenDangerDesc": "配电箱未接地", "UseCount": 0},
               {"ID": 4, "LGCode": "LG4", "Source": "Company", "HiddenDangerDesc": "台账不全"},
               {"ID": 5, "LGCode": "LG5", "Source": "Company", "HiddenDangerDesc": "防护栏松动"}],
              "CommonMessage": [
               {"ID": 1, "DataType": "TaskList", "RecordType": "DangerHiddenDanger", "Title": "隐患待确认", "Content": "请确认", "CreateDate": "2024-05-02 08:30:00"},
               {"ID": 2, "DataType": "TaskList", "Title": "消防器材月检", "Content": "请检查", "CreateDate": "2024-05-05 09:00:00"},
               {"ID": 3, "DataType": "Notice", "Title": "通知", "Content": "无", "CreateDate": "2024-05-10 15:20:00"}],
              "DangerCheckTemplate": [
               {"ID": 1, "DataType": "CompanyCMPLList", "TemplateName": "消防合规检查表"},
               {"ID": 2, "DataType": "CompanyCMPLList", "TemplateName": "危化品合规检查表"},
               {"ID": 3, "DataType": "UserList", "TemplateName": "我的检查表"}]
             }}
            """;

    /**
     * The rule starts the seeded server before each test, points UrlUtils at it, and stops it
     * afterwards.
     */
    @Rule
    public ServerRule server = new ServerRule(SEED);

    @Test
    public void toDoListPagesNumbersOpensAndReloads() throws Exception {
        // The controller is kept so the test can pause and resume the screen later.
        ActivityController<DangerMyTaskListActivity> controller = Robolectric.buildActivity(DangerMyTaskListActivity.class).setup();
        final DangerMyTaskListActivity activity = controller.get();
        // Only the two TaskList messages load; the Notice message stays out of this list.
        ServerRule.await(() -> activity.getData().size() == 2);
        // Rows are numbered "01" and "02" beside their titles.
        assertTrue(shows(activity, "01") && shows(activity, "02") && shows(activity, "隐患待确认"));
        // The row at position 1 opens the hidden-danger list.
        row(activity, 1).performClick();
        assertEquals(DangerHiddenDangerListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Clearing the data and posting MainMessageEvent shows that the event makes the resumed
        // screen reload.
        activity.getData().clear();
        EventBus.getDefault().post(new MainMessageEvent());
        ServerRule.await(() -> activity.getData().size() == 2);

        // While the screen is paused, neither event kind reloads it, including a RefeshEventBus
        // naming another screen. After 300 ms and an idle looper the data is still empty.
        controller.pause();
        activity.getData().clear();
        EventBus.getDefault().post(new MainMessageEvent());
        EventBus.getDefault().post(new MainMessageEvent());
        EventBus.getDefault().post(new RefeshEventBus("SiteAppointmentActivity"));
        Thread.sleep(300);
        idle();
        assertEquals(0, activity.getData().size());
        // Resuming reloads the list without any event.
        controller.resume();
        ServerRule.await(() -> activity.getData().size() == 2);

        activity.getData().clear();
        // A RefeshEventBus naming this screen reloads it.
        EventBus.getDefault().post(new RefeshEventBus("DangerMyTaskListActivity"));
        ServerRule.await(() -> activity.getData().size() == 2);
    }

    @Test
    public void templatesShowThePublicTabsOnlyWhenTheOptionAllows() throws Throwable {
        final DangerTemplateActivity activity = Robolectric.buildActivity(DangerTemplateActivity.class).setup().get();
        // With the option on, the pager has five tabs.
        ServerRule.await(() -> pages(activity) == 5);
        // The first tab lists the two CompanyCMPLList templates.
        ServerRule.await(() -> listed(activity) == 2);
        assertTrue(shows(activity, "公共合规检查表") && shows(activity, "消防合规检查表"));
        row(activity, 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DangerCheckTemplateDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first row carries id 2, so the seeded template with ID 2 is listed first.
        assertEquals(2, detail.getIntExtra("id", 0));

        Intent select = new Intent().putExtra("select", true);
        // In select mode the pager still has no tabs after 300 ms and an idle looper.
        final DangerTemplateActivity chooser = Robolectric.buildActivity(DangerTemplateActivity.class, select).setup().get();
        Thread.sleep(300);
        idle();
        assertEquals(0, pages(chooser));

        // A second rule is applied by hand around a statement: before points UrlUtils at a new
        // server whose option is "0", and after stops that server. With the option off, the pager
        // shows three tabs.
        new ServerRule("{\"options\": {\"IsDangerSysShow\": \"0\"}}").apply(new Statement() {
            @Override
            public void evaluate() throws Throwable {
                final DangerTemplateActivity hidden = Robolectric.buildActivity(DangerTemplateActivity.class).setup().get();
                ServerRule.await(() -> pages(hidden) == 3);
            }
        }, Description.EMPTY).evaluate();

        // Port 1 on loopback is expected to refuse connections, so the load fails.
        UrlUtils.setBaseUrl("http://127.0.0.1:1/");
        final DangerTemplateActivity failed = Robolectric.buildActivity(DangerTemplateActivity.class).setup().get();
        // On failure the refresh layout becomes visible with its retry text, and no tabs are
        // added.
        ServerRule.await(() -> failed.findViewById(R.id.rl_refresh).getVisibility() == View.VISIBLE);
        assertEquals(0, pages(failed));
        assertTrue(shows(failed, "网络连接失败，点击重试"));
    }

    @Test
    public void hiddenDangersShowByConfirmationAndSearch() throws Exception {
        final DangerHiddenDangerListActivity activity = Robolectric.buildActivity(DangerHiddenDangerListActivity.class).setup().get();
        // The first tab lists the two ToBeConfirm dangers.
        ServerRule.await(() -> listed(activity) == 2);
        assertTrue(shows(activity, "未确认隐患") && shows(activity, "灭火器压力不足"));
        // The popup search for "通道" leaves the one description that contains it.
        popupSearch(activity, "通道");
        ServerRule.await(() -> listed(activity) == 1);
        ((ViewPager) activity.findViewById(R.id.vp_pager)).setCurrentItem(1);
        // The second tab lists both BeConfirmed dangers, though neither contains "通道", so the
        // keyword does not carry over to this tab.
        ServerRule.await(() -> listed(activity) == 2 && shows(activity, "配电箱未接地"));
    }

    @Test
    public void categoryGridPicksOneOrSeveral() throws Exception {
        // The recorder stays registered for both pickers and is unregistered at the end.
        Recorder recorder = new Recorder();
        EventBus.getDefault().register(recorder);
        Intent single = new Intent().putExtra("searchField", "hiddenType");
        DangerHiddenGridTypeActivity one = Robolectric.buildActivity(DangerHiddenGridTypeActivity.class, single).setup().get();
        // grid_view_1 holds the DType 1 directory and grid_view_2 the two DType 2 directories.
        ServerRule.await(() -> grid(one, R.id.grid_view_1).getCount() == 1 && grid(one, R.id.grid_view_2).getCount() == 2);
        // In single mode one tap posts both events and finishes the screen: position 1 of grid 2
        // is D03.
        tap(one, R.id.grid_view_2, 1);
        assertEquals("D03", recorder.hidden.getDangerCheckHiddenTypeBean().getDCode());
        assertEquals("hiddenType|D03|用电安全", recorder.pop);
        assertTrue(one.isFinishing());

        // "choosed" pre-ticks D02, and IsMutli switches the grid to multiple choice.
        Intent multi = new Intent().putExtra("searchField", "types").putExtra("IsMutli", true).putExtra("choosed", "D02");
        DangerHiddenGridTypeActivity several = Robolectric.buildActivity(DangerHiddenGridTypeActivity.class, multi).setup().get();
        ServerRule.await(() -> grid(several, R.id.grid_view_2).getCount() == 2);
        // Tapping the pre-ticked D02 unticks it, so confirming is refused with a toast and the
        // screen stays open.
        tap(several, R.id.grid_view_2, 0);
        several.findViewById(R.id.tv_right_text).performClick();
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
        assertFalse(several.isFinishing());
        // After D01 and D03 are ticked, the event joins codes and names with commas in the order
        // D01, D03.
        tap(several, R.id.grid_view_1, 0);
        tap(several, R.id.grid_view_2, 1);
        several.findViewById(R.id.tv_right_text).performClick();
        assertEquals("types|D01,D03|基础管理,用电安全", recorder.pop);
        assertTrue(several.isFinishing());
        EventBus.getDefault().unregister(recorder);
    }

    @Test
    public void manualBasisIsCheckedPostedAndListed() throws Exception {
        final DangerLawgistObjectListActivity list = Robolectric.buildActivity(DangerLawgistObjectListActivity.class).setup().get();
        ((ViewPager) list.findViewById(R.id.vp_pager)).setCurrentItem(4);
        ServerRule.await(() -> listed(list) == 2);
        // The add button belongs to the current tab's fragment view, not to the activity layout.
        list.getCurrentFragment().getView().findViewById(R.id.btn_add).performClick();
        final DangerHiddenDangerUserAddActivity add = Robolectric.buildActivity(DangerHiddenDangerUserAddActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The save checks the category first, then the common hidden danger, so each toast names
        // the first field still missing.
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择隐患分类", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.le_hiddendangertype).performClick();
        // The category grid is built from the intent the add screen started; a single tap fills
        // the category and finishes the grid.
        DangerHiddenGridTypeActivity types = Robolectric.buildActivity(DangerHiddenGridTypeActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        ServerRule.await(() -> grid(types, R.id.grid_view_1).getCount() == 1);
        tap(types, R.id.grid_view_1, 0);
        assertTrue(shows(add, "基础管理"));
        ((MemoEdit) add.findViewById(R.id.me_gistSource)).setValue("公司安全制度");
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入常见隐患", ShadowToast.getTextOfLatestToast());

        ((MemoEdit) add.findViewById(R.id.me_commonhiddendanger)).setValue("消防通道堵塞");
        ((MemoEdit) add.findViewById(R.id.me_correctiveadvice)).setValue("清理通道");
        add.findViewById(R.id.btn_save).performClick();
        // Saving finishes the add screen, and the Company tab reloads to three rows that include
        // the new text.
        ServerRule.await(() -> add.isFinishing() && listed(list) == 3);
        assertTrue(shows(list, "消防通道堵塞"));
    }

    @Test
    public void basisChosenInSearchReachesTheSelectingListsCaller() throws Exception {
        // A plain list has six tabs and a selecting list five.
        assertEquals(6, pages(Robolectric.buildActivity(DangerLawgistObjectListActivity.class).setup().get()));
        ActivityController<DangerLawgistObjectListActivity> selecting = Robolectric.buildActivity(DangerLawgistObjectListActivity.class,
                new Intent().putExtra("IsSelect", true)).setup();
        final DangerLawgistObjectListActivity list = selecting.get();
        assertEquals(5, pages(list));
        // The right-hand text starts the search with type "PublicUsed".
        list.findViewById(R.id.tv_right_text).performClick();
        Intent request = shadowOf(list).getNextStartedActivity();
        assertEquals("PublicUsed", request.getStringExtra("type"));
        ActivityController<DangerLawgistSearchListActivity> searching = Robolectric.buildActivity(DangerLawgistSearchListActivity.class, request).setup();
        final DangerLawgistSearchListActivity search = searching.get();
        // The search screen's only fragment holds the results, so its data can be awaited.
        final DangerLawgistFragment result = (DangerLawgistFragment) search.getSupportFragmentManager().getFragments().get(0);
        EditText input = (EditText) search.findViewById(R.id.et_search);
        // The search button with "通道" finds one record.
        input.setText("通道");
        search.findViewById(R.id.tv_right_text).performClick();
        ServerRule.await(() -> result.getData().size() == 1);
        // An empty keyword sent through the IME search action lists all five basis records.
        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ServerRule.await(() -> result.getData().size() == 5);

        // Tapping a result finishes the search with RESULT_OK.
        row(search, 4).performClick();
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // Results are not delivered between built activities, so the search result is handed to
        // the list by hand. The list then finishes and passes on LG1, the record at position 4.
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("LG1", shadowOf(list).getResultIntent().getStringExtra("LGCode"));
        // Both screens are destroyed so that they leave EventBus.
        searching.destroy();
        selecting.destroy();
    }

    @Test
    public void classifyListHasATabPerObject() throws Exception {
        final DangerLawgistObjectListActivity list = Robolectric.buildActivity(DangerLawgistObjectListActivity.class).setup().get();
        // The first tab lists the two check objects.
        ServerRule.await(() -> listed(list) == 2);
        row(list, 1).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        // Tapping the second object opens its classify list titled with that object's name.
        assertEquals("电气安全", opened.getStringExtra("title"));

        // The loaded objects are copied into an ArrayList so that they can go into the intent as a
        // serializable extra.
        ArrayList<DangerCheckObjectBean> objects = new ArrayList<>(((BasePageListFragment<DangerCheckObjectBean, ?>) list.getCurrentFragment()).getData());
        Intent intent = new Intent().putExtra("title", "专业依据").putExtra("type", "Public").putExtra("objects", objects);
        final DangerLawgistClassifyListActivity classify = Robolectric.buildActivity(DangerLawgistClassifyListActivity.class, intent).setup().get();
        // The classify screen has one tab per object, titled with the object names.
        assertEquals(2, pages(classify));
        assertTrue(shows(classify, "专业依据") && shows(classify, "电气安全"));
        // The first tab lists the basis records of C01, LG1 and LG2.
        ServerRule.await(() -> listed(classify) == 2);
        // The picker is shown by hand, and changing the page must hide it.
        View picker = classify.findViewById(R.id.cp_dialog);
        picker.setVisibility(View.VISIBLE);
        ((ViewPager) classify.findViewById(R.id.vp_pager)).setCurrentItem(1);
        assertEquals(View.GONE, picker.getVisibility());
        // The second tab lists the one C02 record, LG3.
        ServerRule.await(() -> listed(classify) == 1);
    }

    /** The records the type-tapped events carried. */
    public static class Recorder {
        /**
         * The event the category grid posts in single mode.
         */
        DangerCheckDangerHiddenEvent hidden;
        /**
         * The last CustomPopSingleEvent, as type|value|name, so that one string comparison checks
         * all three fields.
         */
        String pop;

        @Subscribe
        public void onEvent(DangerCheckDangerHiddenEvent event) {
            hidden = event;
        }

        @Subscribe
        public void onEvent(CustomPopSingleEvent event) {
            pop = event.getType() + "|" + event.getValue() + "|" + event.getName();
        }
    }

    /**
     * Idles first so that the adapter has taken any answer the server has sent.
     */
    private static GridView grid(Activity activity, int id) {
        idle();
        return (GridView) activity.findViewById(id);
    }

    /** Taps the cell at the position of the grid, as bound by its adapter. */
    private static void tap(Activity activity, int gridId, int position) {
        GridView grid = grid(activity, gridId);
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.tv_content).performClick();
    }

    /**
     * The search opens in a popup window, found as the latest one shown through the application's
     * shadow.
     */
    private static void popupSearch(Activity activity, String keywords) {
        activity.findViewById(R.id.ll_rightImg).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_keywords)).setText(keywords);
        popup.findViewById(R.id.btn_search).performClick();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The page count comes from the pager's adapter, so it counts tabs that are not yet shown.
     */
    private static int pages(Activity activity) {
        return ((ViewPager) activity.findViewById(R.id.vp_pager)).getAdapter().getCount();
    }

    /** Rows loaded by the current tab's list. */
    private static int listed(Activity activity) {
        // Gives -1 while the pager has no current fragment, so a wait on a count keeps polling
        // instead of failing on null.
        Object fragment = ((com.dalrerio.library.activity.BasePagerActivity) activity).getCurrentFragment();
        return fragment == null ? -1 : ((BasePageListFragment<?, ?>) fragment).getData().size();
    }

    /** The row view at the given position of the screen's list, laid out. */
    private static View row(Activity activity, int position) {
        // findViewByPosition only returns laid-out children, so the first RecyclerView is measured
        // and laid out at a fixed 1000 by 2000 first.
        RecyclerView list = Views.find(activity.getWindow().getDecorView(), RecyclerView.class);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Whether the screen shows the text once the main looper has run. */
    private static boolean shows(Activity activity, String text) {
        // Idles first so that answers already received reach the views before the text is looked
        // up.
        idle();
        return Views.shows(activity, text);
    }
}
