/*
 * Opens DangerUserCheckTaskListActivity directly with type, dataType and code extras over six
 * seeded records, and checks which records each combination shows. It also checks that values set
 * in the filter popup change the results. The popup is reached through ll_rightImg and its fields
 * are found by tag, so the tags CorrectiveStatus, beginDate and endDate are fixed by these tests.
 */
package com.dalrerio.rmc.danger.plan;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.ServerRule;
import com.dalrerio.rmc.Views;
import com.dalrerio.rmc.activity.danger.DangerUserCheckTaskListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * Check and rectification records: an employee's and an equipment's records,
 * and the equipment filters reaching the request.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerUserCheckTaskListActivityTest {

    /**
     * Appends 08:00:00 to the date. CorrectiveStatus is 1 or 0, and dates fall in April or May, so
     * the filter test can separate rows on either field.
     */
    private static String record(int id, String dataType, String user, String equipment, String status, String date, String desc) {
        return String.format("{\"ID\":%d,\"DataType\":\"%s\",\"UserName\":\"%s\",\"EquipmentCode\":\"%s\","
                + "\"CorrectiveStatus\":\"%s\",\"CreateDate\":\"%s 08:00:00\",\"HiddenDangerDesc\":\"%s\"}",
                id, dataType, user, equipment, status, date, desc);
    }

    /**
     * zhangwei has records 1 and 2 as check records and record 4 as a rectified corrective record.
     * lina has check record 3 and unrectified corrective records 5 (2024-05-09) and 6
     * (2024-04-01). All but record 2 are on EQ1.
     */
    @Rule
    public ServerRule server = new ServerRule("{\"records\":{\"DangerCheckTaskDetail\":["
            + record(1, "CheckRecord", "zhangwei", "EQ1", "1", "2024-05-06", "张伟查出的隐患") + ","
            + record(2, "CheckRecord", "zhangwei", "EQ2", "1", "2024-05-07", "张伟查的第二项") + ","
            + record(3, "CheckRecord", "lina", "EQ1", "1", "2024-05-07", "李娜查的") + ","
            + record(4, "CorrectiveRecord", "zhangwei", "EQ1", "1", "2024-05-08", "已整改的隐患") + ","
            + record(5, "CorrectiveRecord", "lina", "EQ1", "0", "2024-05-09", "未整改的新隐患") + ","
            + record(6, "CorrectiveRecord", "lina", "EQ1", "0", "2024-04-01", "未整改的旧隐患") + "]}}");

    private DangerUserCheckTaskListActivity open(String type, String dataType, String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DangerUserCheckTaskListActivity.class)
                .putExtra("type", type).putExtra("dataType", dataType).putExtra("code", code);
        return Robolectric.buildActivity(DangerUserCheckTaskListActivity.class, intent).setup().get();
    }

    @Test
    public void employeeRecordsWithTheDefaultFilters() throws Exception {
        // User with CheckRecord for zhangwei is expected to show records 1 and 2 only.
        final DangerUserCheckTaskListActivity activity = open("User", "CheckRecord", "zhangwei");
        ServerRule.await(() -> Views.rowPart(activity, "张伟查的第二项") != null);
        // The title follows type and dataType: 员工检查记录 here, and 设备整改记录 in the equipment test.
        assertTrue(Views.showsPart(activity, "员工检查记录"));
        assertTrue(Views.showsPart(activity, "张伟查出的隐患"));
        // lina's check record and zhangwei's corrective record are both excluded.
        assertNull(Views.rowPart(activity, "李娜查的"));
        assertNull(Views.rowPart(activity, "已整改的隐患"));

        activity.findViewById(R.id.ll_rightImg).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // For check records the popup carries no CorrectiveStatus field.
        assertNull(popup.findViewWithTag("CorrectiveStatus"));
    }

    @Test
    public void equipmentFiltersReachTheRequest() throws Exception {
        // With default filters, EQ1's corrective records 4, 5 and 6 are expected, including the
        // rectified one and the April one.
        final DangerUserCheckTaskListActivity activity = open("Equ", "CorrectiveRecord", "EQ1");
        ServerRule.await(() -> Views.rowPart(activity, "未整改的旧隐患") != null);
        assertTrue(Views.showsPart(activity, "设备整改记录"));
        assertTrue(Views.showsPart(activity, "已整改的隐患"));

        activity.findViewById(R.id.ll_rightImg).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((RadioEdit) popup.findViewWithTag("CorrectiveStatus")).setValue("0");
        ((DateEdit) popup.findViewWithTag("beginDate")).setValue("2024-05-01");
        ((DateEdit) popup.findViewWithTag("endDate")).setValue("2024-05-31");
        // Status 0 with a May window drops record 4 (status 1) and record 6 (dated April 1),
        // leaving record 5 (dated 2024-05-09).
        popup.findViewById(R.id.btn_search).performClick();
        ServerRule.await(() -> Views.rowPart(activity, "未整改的旧隐患") == null && Views.rowPart(activity, "已整改的隐患") == null);
        assertTrue(Views.showsPart(activity, "未整改的新隐患"));
    }
}
