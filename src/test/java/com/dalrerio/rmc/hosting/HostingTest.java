/*
 * Drives the hosting record screens under Robolectric against a ServerRule seeded from one inline
 * JSON text. Each test starts an activity through start(), finds its BasePageListFragment through
 * fragment(), and waits on ServerRule.await until rows or field values have arrived. It then
 * clicks rows, edit buttons or save buttons and checks either the intent that Views.next reports
 * or the latest toast that Robolectric recorded. rowShowing and rowOf climb from a matching text
 * view to its RecyclerView row, so the clicks land on the row itself. awaitAnswered reads the
 * OkHttp dispatcher behind HttpUtils, so a test goes on only after its requests are answered.
 */
package com.dalrerio.rmc.hosting;

import static com.dalrerio.rmc.Views.find;
import static com.dalrerio.rmc.Views.next;
import static com.dalrerio.rmc.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.ServerRule;
import com.dalrerio.rmc.home.FragmentHostActivity;
import com.dalrerio.rmc.hostinghome.activity.OperationLimitedSpaceAddAndModifyActivity;
import com.dalrerio.rmc.hostinghome.activity.ResponsibilityDepositPostDutyActivity;
import com.dalrerio.rmc.hostinghome.activity.ResponsibilityDepositPostDutyAddAndModifyActivity;
import com.dalrerio.rmc.hostinghome.activity.ResponsibilityDepositPostDutyDetailActivity;
import com.dalrerio.rmc.hostinghome.activity.SiteAppointmentActivity;
import com.dalrerio.rmc.hostinghome.activity.SiteAppointmentAddAndModifyActivity;
import com.dalrerio.rmc.hostinghome.activity.SiteFireEquipmentActivity;
import com.dalrerio.rmc.hostinghome.activity.SiteFireEquipmentAddAndModifyActivity;
import com.dalrerio.rmc.hostinghome.fragment.OperationLimitedSpaceFragment;
import com.dalrerio.rmc.hostinghome.fragment.ResponsibilityDepositPostDutyFragment;
import com.dalrerio.rmc.hostinghome.fragment.ResponsibilityDepositPostDutyFragment2;
import com.dalrerio.rmc.hostinghome.fragment.SiteAppointmentFragment;
import com.dalrerio.rmc.hostinghome.fragment.SiteFireEquipmentFragment;

import java.lang.reflect.Field;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The company-record jobs from the screens the launcher opens, against the stand-in server: two
 * records of each kind for company C1, lists opening their records, editors saving and the lists
 * reloading, and the refusals of empty required fields.
 */
@RunWith(RobolectricTestRunner.class)
public class HostingTest {

    /**
     * The seed is written with single quotes, and replace('\'', '"') turns every one of them into
     * a JSON double quote. The escaped quotes inside MainAttach become \" this way, so the
     * attachment stays a JSON array encoded inside a string. Each record kind has two rows for
     * company C1. The fire hydrant type list has one C1 entry and one C2 entry, which
     * fireEquipmentEditUsesServerTypesAndReloads uses to check that types are filtered by company.
     */
    @Rule
    public ServerRule server = new ServerRule(("{'user': {'ChnName': '张伟', 'CompanyCode': 'C1'},"
            + "'lists': {'LimitedSpaceTypeList': [{'ID': '1', 'Name': '地下有限空间'}],"
            + " 'HazardFactorList': [{'ID': '1', 'Name': '缺氧窒息'}, {'ID': '2', 'Name': '燃爆'}],"
            + " 'FrequencyList': [{'ID': 'M', 'Name': '每月'}],"
            + " 'CompanyFireHydrantTypeList': [{'ID': '1', 'Name': '室内消火栓', 'CompanyCode': 'C1'},"
            + "  {'ID': '2', 'Name': '推车式灭火器', 'CompanyCode': 'C2'}]},"
            + "'records': {'ResponsibilityOrgPostUserDepositManage': ["
            + "  {'ID': 1, 'CompanyCode': 'C1', 'ChnName': '张伟', 'PostName': '安全主管', 'MainAttach': '[\\'a.png\\']'},"
            + "  {'ID': 2, 'CompanyCode': 'C1', 'ChnName': '李娜', 'PostName': '班组长', 'MainAttach': '[\\'b.png\\']'}],"
            + " 'ResponsibilityDeposit': [{'ID': 1, 'CompanyCode': 'C1', 'MenuNo': '0202', 'FileName': '责任制'},"
            + "  {'ID': 2, 'CompanyCode': 'C1', 'MenuNo': '0201', 'FileName': '任命书'}],"
            + " 'SiteAppointment': [{'ID': 1, 'CompanyCode': 'C1', 'ChnName': '王强', 'PostName': '主任'},"
            + "  {'ID': 2, 'CompanyCode': 'C1', 'ChnName': '张伟', 'PostName': '安全员'}],"
            + " 'OperationLimitedSpace': [{'ID': 1, 'LSCode': 'LS0001', 'CompanyCode': 'C1', 'Name': '污水池',"
            + "  'LimitedSpaceType': '1', 'HazardFactor': '1', 'HazardFactorName': '缺氧窒息'},"
            + "  {'ID': 2, 'LSCode': 'LS0002', 'CompanyCode': 'C1', 'Name': '储罐', 'LimitedSpaceType': '1',"
            + "  'HazardFactor': '1', 'HazardFactorName': '缺氧窒息'}],"
            + " 'SiteFireEquipment': [{'ID': 1, 'CompanyCode': 'C1', 'Code': 'XF0001', 'TypeCode': '1',"
            + "  'TypeName': '室内消火栓', 'CheckDay': '2024-05-01 00:00:00', 'Location': '东门', 'Frequency': 'M'},"
            + "  {'ID': 2, 'CompanyCode': 'C1', 'Code': 'XF0002', 'TypeCode': '1', 'TypeName': '室内消火栓',"
            + "  'CheckDay': '2024-05-01 00:00:00', 'Location': '西门', 'Frequency': 'M'}]}}").replace('\'', '"'));

    /**
     * The responsibility screen hosts two list fragments in a ViewPager: the duty list on the
     * first page and the deposit files on the second.
     */
    @Test
    public void responsibilityTabsOpenDetailAndAdd() throws Exception {
        // company() is the only extra, so the screen must take its company code from the intent.
        ResponsibilityDepositPostDutyActivity screen = start(ResponsibilityDepositPostDutyActivity.class, company());
        BasePageListFragment<?, ?> list = fragment(screen, ResponsibilityDepositPostDutyFragment.class);
        BasePageListFragment<?, ?> files = fragment(screen, ResponsibilityDepositPostDutyFragment2.class);
        awaitRows(list, 2);
        // The files fragment is expected to show just one of the two seeded ResponsibilityDeposit
        // records, the one whose FileName is checked next.
        awaitRows(files, 1);
        assertTrue(shows(files.getView(), "责任制"));

        // The row of the second seeded person must start the detail screen with ID 2, the seed ID
        // of that record.
        rowShowing(screen, "李娜").performClick();
        assertEquals(2, next(screen, ResponsibilityDepositPostDutyDetailActivity.class).getIntExtra("ID", -1));
        // tv_right_text in the title bar is the add action. Its intent must carry the C1 code that
        // arrived through company().
        View add = screen.findViewById(R.id.tv_right_text);
        add.performClick();
        assertEquals("C1", next(screen, ResponsibilityDepositPostDutyAddAndModifyActivity.class).getStringExtra("CompanyCode"));
        ((ViewPager) screen.findViewById(R.id.vp_pager)).setCurrentItem(1);
        // Once the pager is on its second page, the add action is hidden, so adding is offered
        // only from the duty tab.
        assertEquals(View.GONE, add.getVisibility());
    }

    /**
     * Covers loading a record by ID alone, and an edit that is refused and then saved back into a
     * list held by another activity.
     */
    @Test
    public void responsibilityDetailAndEditSaveReloadsList() throws Exception {
        // Only the ID is given. The post name of record 1 can appear only after the detail has
        // been fetched from the server.
        final Activity detail = start(ResponsibilityDepositPostDutyDetailActivity.class, new Intent().putExtra("ID", 1));
        ServerRule.await(() -> shows(detail, "安全主管"));

        ResponsibilityDepositPostDutyActivity host = start(ResponsibilityDepositPostDutyActivity.class, company());
        BasePageListFragment<?, ?> list = fragment(host, ResponsibilityDepositPostDutyFragment.class);
        awaitRows(list, 2);
        // The row's own tv_edit view opens the editor. The captured intent is passed to start() so
        // the editor gets the same extras.
        rowShowing(host, "张伟").findViewById(R.id.tv_edit).performClick();
        Activity editor = start(ResponsibilityDepositPostDutyAddAndModifyActivity.class,
                next(host, ResponsibilityDepositPostDutyAddAndModifyActivity.class));
        // Waits for record 1's name to be loaded, so the set() calls below write into a form that
        // is already filled and are not overwritten by a late load.
        awaitValue(editor, R.id.te_name, "张伟");

        set(editor, R.id.te_name, " ");
        editor.findViewById(R.id.btn_save).performClick();
        // A single space counts as an empty name, so the save is refused with the name toast and
        // nothing is sent.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        set(editor, R.id.te_name, "赵敏");
        editor.findViewById(R.id.btn_save).performClick();
        // After a valid save, the host's list (a different activity) reloads and shows the new
        // name, and the editor finishes itself.
        ServerRule.await(() -> shows(list.getView(), "赵敏"));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void appointmentAddReloadsScreen() throws Exception {
        SiteAppointmentActivity screen = start(SiteAppointmentActivity.class, company());
        BasePageListFragment<?, ?> list = fragment(screen, SiteAppointmentFragment.class);
        awaitRows(list, 2);
        // The appointment screen also hosts the deposit-file fragment, which again shows one row.
        awaitRows(fragment(screen, ResponsibilityDepositPostDutyFragment2.class), 1);
        screen.findViewById(R.id.tv_right_text).performClick();
        Activity editor = start(SiteAppointmentAddAndModifyActivity.class, next(screen, SiteAppointmentAddAndModifyActivity.class));
        // A new record has nothing to load, so the test waits only for the form view to exist.
        ServerRule.await(() -> editor.findViewById(R.id.te_name) != null);

        set(editor, R.id.te_name, "孙丽");
        editor.findViewById(R.id.btn_save).performClick();
        // A name alone is not enough: the save is refused with the toast for the missing post.
        assertEquals("请输入任命职务", ShadowToast.getTextOfLatestToast());
        set(editor, R.id.te_post, "副主任");
        editor.findViewById(R.id.btn_save).performClick();
        // The new row joins name and post with two spaces. The list grows from the two seeded rows
        // to 3.
        ServerRule.await(() -> shows(list.getView(), "孙丽  副主任"));
        assertEquals(3, list.getData().size());
    }

    @Test
    public void limitedSpaceNewSavesAndRowsOpenDetail() throws Exception {
        // FragmentHostActivity takes the screen title and the fragment's class name as extras and
        // hosts that fragment.
        FragmentHostActivity host = start(FragmentHostActivity.class, company().putExtra("title", "有限空间台账")
                .putExtra("fragment", OperationLimitedSpaceFragment.class.getName()));
        BasePageListFragment<?, ?> list = fragment(host, OperationLimitedSpaceFragment.class);
        awaitRows(list, 2);
        rowShowing(host, "污水池").performClick();
        Intent detailIntent = next(host, OperationLimitedSpaceAddAndModifyActivity.class);
        // The row click passes the hazard factor name in its intent, not only the record's ID.
        assertEquals("缺氧窒息", detailIntent.getStringExtra("HazardFactorName"));
        Activity detail = start(OperationLimitedSpaceAddAndModifyActivity.class, detailIntent);
        awaitValue(detail, R.id.Name, "污水池");
        // When the editor is opened from a row, btn_sign (the button that saves on the add path)
        // is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_sign).getVisibility());

        // The host's tv_right_text opens the same editor activity, this time for a new record.
        host.findViewById(R.id.tv_right_text).performClick();
        FragmentActivity editor = start(OperationLimitedSpaceAddAndModifyActivity.class,
                next(host, OperationLimitedSpaceAddAndModifyActivity.class));
        ServerRule.await(() -> editor.findViewById(R.id.Name) != null);
        set(editor, R.id.Name, "检修井");
        set(editor, R.id.Position, "北门");
        editor.findViewById(R.id.btn_sign).performClick();
        // Name and position alone are refused with the toast for the missing space type.
        assertEquals("请选择有限空间类型", ShadowToast.getTextOfLatestToast());
        // The space type is chosen through the SelectDialog that pick() drives. The hazard factor
        // is chosen by clicking its option text directly inside the HazardFactor view.
        editor.findViewById(R.id.LimitedSpaceType).performClick();
        pick(editor, "地下有限空间");
        find(editor.findViewById(R.id.HazardFactor), "燃爆").performClick();
        editor.findViewById(R.id.btn_sign).performClick();
        // The new row shows the second hazard option that was just clicked, and the list grows to
        // 3.
        ServerRule.await(() -> shows(list.getView(), "危害因素：燃爆"));
        assertEquals(3, list.getData().size());
    }

    @Test
    public void fireEquipmentEditUsesServerTypesAndReloads() throws Exception {
        SiteFireEquipmentActivity screen = start(SiteFireEquipmentActivity.class, company());
        BasePageListFragment<?, ?> list = fragment(screen, SiteFireEquipmentFragment.class);
        awaitRows(list, 2);
        // The row is matched by its code and type text, joined by two spaces.
        rowShowing(screen, "XF0001  室内消火栓").findViewById(R.id.tv_edit).performClick();
        FragmentActivity editor = start(SiteFireEquipmentAddAndModifyActivity.class, next(screen, SiteFireEquipmentAddAndModifyActivity.class));
        awaitValue(editor, R.id.Location, "东门");
        // Waits until all requests, including the type list, are answered, so the type dialog
        // opened below already holds the server's types.
        awaitAnswered();

        set(editor, R.id.Location, "");
        editor.findViewById(R.id.btn_sign).performClick();
        // An emptied location is refused with the location toast.
        assertEquals("请输入位置", ShadowToast.getTextOfLatestToast());
        set(editor, R.id.Location, "南门");
        editor.findViewById(R.id.TypeName).performClick();
        View dialog = pick(editor, "室内消火栓");
        // Only the C1 hydrant type is offered. The C2 entry from the seed list is left out, so the
        // type list is filtered by company.
        assertNull(find(dialog, "推车式灭火器"));
        editor.findViewById(R.id.btn_sign).performClick();
        // The reloaded row shows the new location and a quantity of 0, since the seed gives no
        // quantity.
        ServerRule.await(() -> shows(list.getView(), "位置：南门    数量：0"));
    }

    @Test
    public void newFireEquipmentNeedsItsCheckDay() throws Exception {
        // ID -1 together with the company code opens the editor for a new record.
        FragmentActivity editor = start(SiteFireEquipmentAddAndModifyActivity.class, company().putExtra("ID", -1));
        awaitAnswered();
        set(editor, R.id.Location, "北门");
        editor.findViewById(R.id.TypeName).performClick();
        pick(editor, "室内消火栓");
        editor.findViewById(R.id.btn_sign).performClick();
        // Even with a location and a type, a new record is refused until a check day is chosen.
        assertEquals("请选择最近点检日期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newDutyLetterCannotBePulledAway() {
        Activity editor = start(ResponsibilityDepositPostDutyAddAndModifyActivity.class, company());
        // When only a company code is given, the plmrv view of the editor is disabled.
        assertFalse(editor.findViewById(R.id.plmrv).isEnabled());
    }

    @Test
    public void newAppointmentCannotBePulledAway() {
        Activity editor = start(SiteAppointmentAddAndModifyActivity.class, company());
        // The same rule applies to the appointment editor: with only a company code, plmrv is
        // disabled.
        assertFalse(editor.findViewById(R.id.plmrv).isEnabled());
    }

    /**
     * Every seeded record belongs to C1, so screens started with this intent find rows.
     */
    private static Intent company() {
        return new Intent().putExtra("CompanyCode", "C1");
    }

    private static <A extends Activity> A start(Class<A> cls, Intent intent) {
        // The copy keeps the caller's intent unchanged. Setting the component makes both a bare
        // intent and an intent captured from next() resolve to cls, and setup() runs create, start
        // and resume.
        return Robolectric.buildActivity(cls, new Intent(intent).setClassName("com.dalrerio.rmc", cls.getName())).setup().get();
    }

    /**
     * Takes the first attached fragment of the given class and casts it. When there is none, an
     * AssertionError naming the class fails the test.
     */
    private static BasePageListFragment<?, ?> fragment(FragmentActivity activity, Class<?> cls) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return (BasePageListFragment<?, ?>) fragment;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Waits until the list holds count rows and shows the first of them. */
    private static void awaitRows(BasePageListFragment<?, ?> list, int count) throws InterruptedException {
        // The data size can be reached before the RecyclerView has laid out any child, so the
        // child count is checked as well. Without it, find and click could miss the rows.
        ServerRule.await(() -> list.getData().size() == count
                && find(list.getView(), RecyclerView.class).getChildCount() > 0);
    }

    private static void awaitValue(Activity activity, int id, String value) throws InterruptedException {
        // The view may not exist until the layout is set, so the null check comes before the cast
        // to BaseEdit.
        ServerRule.await(() -> activity.findViewById(id) != null
                && value.equals(((BaseEdit<?>) activity.findViewById(id)).getValue()));
    }

    /** Waits until every request sent so far is answered and its answer handled. */
    private static void awaitAnswered() throws Exception {
        // HttpUtils keeps its OkHttpClient in a private static field named CLIENT. Reflection
        // opens it, and get(null) reads the static value.
        Field client = HttpUtils.class.getDeclaredField("CLIENT");
        client.setAccessible(true);
        Dispatcher dispatcher = ((OkHttpClient) client.get(null)).dispatcher();
        // A running call count of 0 means the dispatcher has no call in flight.
        ServerRule.await(() -> dispatcher.runningCallsCount() == 0);
        // An always-true condition is awaited once more, so answers whose calls have just left the
        // dispatcher are handled before returning.
        ServerRule.await(() -> true);
    }

    /**
     * The value goes through BaseEdit.setValue, the form widget's own setter, so the screen's
     * validation reads it.
     */
    private static void set(Activity activity, int id, String value) {
        ((BaseEdit<?>) activity.findViewById(id)).setValue(value);
    }

    /** Clicks the option of the open SelectDialog and returns the dialog's view. */
    private static View pick(FragmentActivity activity, String name) throws InterruptedException {
        // The dialog fragment exists only after the field click has run, so the test waits for it
        // before reading its view.
        ServerRule.await(() -> activity.getSupportFragmentManager().findFragmentByTag("SelectDialog") != null);
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("SelectDialog").getView();
        ServerRule.await(() -> find(dialog, name) != null);
        // The click goes to the row that holds the option text, not to the text view itself.
        rowOf(find(dialog, name)).performClick();
        return dialog;
    }

    private static View rowShowing(Activity activity, String text) {
        // find() must match a text. If it finds none, rowOf receives null and throws.
        return rowOf(find(activity, text));
    }

    private static View rowOf(View view) {
        // The climb stops at the direct child of a RecyclerView. A view outside any RecyclerView
        // reaches a parent that is not a View, and the loop fails with an exception.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
