/*
 * Drives the multi-choice company picker against the local server that ServerRule starts. The
 * tests open the picker with a preset selection passed as the "data" extra, wait for the tab lists
 * to load, and tick rows across tabs while the count label follows. Confirming posts a
 * CompanyChoosePageEvent, which the test catches in posted. Each test registers through open and
 * is unregistered after it. The checks are the confirm order (preset first, then ticks), a preset
 * confirmed unchanged, and the refusal of an empty selection.
 */
package com.dalrerio.rmc.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.ServerRule;
import com.dalrerio.rmc.Views;
import com.dalrerio.rmc.activity.company.CompanyChoosePageListActivity;
import com.dalrerio.rmc.activity.company.bean.CompanyChoosePageEvent;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.activity.SubEnterpriseAddActivity;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity.EnterpriseBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The company picker in multi choice against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyChoosePageListActivityTest {

    /**
     * Each company's DataType decides its tab: C1 and C2 load in the first tab and L1 in the
     * second, as the awaits below rely on.
     */
    @Rule
    public ServerRule server = new ServerRule("{\"records\":{\"Enterprise\":["
            + "{\"ID\":1,\"CompanyCode\":\"C1\",\"CompanyName\":\"甲公司\",\"DataType\":\"orgCompanyList\"},"
            + "{\"ID\":2,\"CompanyCode\":\"C2\",\"CompanyName\":\"乙公司\",\"DataType\":\"orgCompanyList\"},"
            + "{\"ID\":3,\"CompanyCode\":\"L1\",\"CompanyName\":\"丙公司\",\"DataType\":\"LesseeWindow\"},"
            + "{\"ID\":4,\"CompanyCode\":\"J1\",\"CompanyName\":\"丁公司\",\"DataType\":\"ConstructSafeWindow\"}]}}");

    /**
     * Stays null until the picker confirms, which is how the empty-selection test sees that
     * nothing was posted.
     */
    private CompanyChoosePageEvent posted;

    @Subscribe
    public void onEvent(CompanyChoosePageEvent event) {
        posted = event;
    }

    /**
     * open registers this test on EventBus, and every test calls open, so each one is unregistered
     * here.
     */
    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The preset beans go in as an ArrayList so that the extra is serializable, and isMulti
     * switches the picker to multiple choice.
     */
    private CompanyChoosePageListActivity open(EnterpriseBean... preset) {
        EventBus.getDefault().register(this);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyChoosePageListActivity.class)
                .putExtra("isMulti", true).putExtra("data", new ArrayList<>(Arrays.asList(preset)));
        return Robolectric.buildActivity(CompanyChoosePageListActivity.class, intent).setup().get();
    }

    @Test
    public void ticksAcrossTabsAndPostsTheSelection() throws Exception {
        // The preset carries only code and name, yet its row shows ticked once the list loads.
        EnterpriseBean preset = new Gson().fromJson("{\"CompanyCode\":\"C2\",\"CompanyName\":\"乙公司\"}", EnterpriseBean.class);
        final CompanyChoosePageListActivity activity = open(preset);
        // The list loads from the server asynchronously, so the test waits for the row before
        // reading its check box.
        ServerRule.await(() -> Views.row(activity, "乙公司") != null);
        assertTrue(((CheckBox) Views.row(activity, "乙公司").findViewById(R.id.cb_choose)).isChecked());
        assertTrue(Views.shows(activity, "施工单位"));

        // Tapping a row ticks it, which brings the count to 2: the preset plus C1.
        Views.row(activity, "甲公司").performClick();
        TextView count = (TextView) activity.findViewById(R.id.tv_cnt);
        assertEquals("已选择2个企业", count.getText().toString());
        ((ViewPager) activity.findViewById(R.id.vp_pager)).setCurrentItem(1);
        // The second tab loads its own list once the pager moves to it.
        ServerRule.await(() -> Views.row(activity, "丙公司") != null);
        Views.row(activity, "丙公司").performClick();
        assertEquals("已选择3个企业", count.getText().toString());

        // The right-hand text opens the add screen for a result, not as a plain start.
        activity.findViewById(R.id.tv_right_text).performClick();
        Intent add = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SubEnterpriseAddActivity.class.getName(), add.getComponent().getClassName());

        // The confirm button posts the selection and finishes the screen.
        activity.findViewById(R.id.tv_right2_text).performClick();
        ArrayList<String> codes = new ArrayList<>();
        for (EnterpriseBean bean : posted.getCompanyBeans()) {
            codes.add(bean.getCompanyCode());
        }
        // The preset comes first, then the rows in the order they were ticked across tabs.
        assertEquals(Arrays.asList("C2", "C1", "L1"), codes);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmsAPresetSelectionUntouched() throws Exception {
        CompanyChoosePageListActivity activity = open(new Gson().fromJson("{\"CompanyCode\":\"C2\"}", EnterpriseBean.class));
        activity.findViewById(R.id.tv_right2_text).performClick();
        assertEquals("C2", posted.getCompanyBeans().get(0).getCompanyCode());
        // The picker has finished and is destroyed so that it leaves EventBus.
        Views.destroy(activity);
    }

    @Test
    public void refusesAnEmptySelection() throws Exception {
        // With no preset and no tick, confirming shows a toast, keeps the screen open and posts
        // nothing.
        CompanyChoosePageListActivity activity = open();
        activity.findViewById(R.id.tv_right2_text).performClick();
        assertEquals("请至少选择一个企业", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(null, posted);
    }
}
