/*
 * Drives DangerCheckAreaCheckRecordTaskFragment inside FragmentHostActivity against records seeded
 * into a ServerRule. It checks that the area type and code passed in choose which check tasks are
 * listed. It also checks that tapping a task opens DangerUserCheckTaskListActivity holding only
 * that task's check records. Rows load asynchronously, so each test polls with ServerRule.await
 * before asserting on text found through Views.
 */
package com.dalrerio.rmc.danger.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalrerio.rmc.ServerRule;
import com.dalrerio.rmc.Views;
import com.dalrerio.rmc.activity.danger.DangerUserCheckTaskListActivity;
import com.dalrerio.rmc.fragment.danger.DangerCheckAreaCheckRecordTaskFragment;
import com.dalrerio.rmc.home.FragmentHostActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A risk unit's or point's check tasks, and a task opening its check records.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerCheckAreaCheckRecordTaskFragmentTest {

    /**
     * Builds one TaskCheckRecord row. HiddenDangerCnt is id + 1, so id 1 gives 2 hidden dangers
     * beside the fixed CorrectivedCnt of 1, which the first test reads back as 隐患数：2 / 整改数：1.
     */
    private static String task(int id, String ct, String ru, String ra, String name) {
        return String.format("{\"ID\":%d,\"DataType\":\"TaskCheckRecord\",\"CTCode\":\"%s\",\"RUCode\":\"%s\",\"RACode\":\"%s\","
                + "\"CheckTaskName\":\"%s\",\"CheckNames\":\"张伟\",\"StartDate\":\"2024-05-06 08:00:00\","
                + "\"HiddenDangerCnt\":%d,\"CorrectivedCnt\":1}", id, ct, ru, ra, name, id + 1);
    }

    /**
     * Builds a record bound to a task by CTCode. Every such row shares RU1 and RA1, so only CTCode
     * and DataType can tell them apart on the record screen.
     */
    private static String check(int id, String ct, String dataType, String desc) {
        return String.format("{\"ID\":%d,\"DataType\":\"%s\",\"CTCode\":\"%s\",\"RUCode\":\"RU1\",\"RACode\":\"RA1\","
                + "\"CheckResult\":\"不合格\",\"HiddenDangerDesc\":\"%s\"}", id, dataType, ct, desc);
    }

    /**
     * Seeds three tasks, where area RA1 holds CT1 and CT2 and unit RU1 holds CT1 and CT3. It also
     * seeds two CT1 check records, one CT2 check record and one CT1 corrective record, so the
     * record screen must filter on both task code and data type.
     */
    @Rule
    public ServerRule server = new ServerRule("{\"records\":{\"DangerCheckTaskDetail\":["
            + task(1, "CT1", "RU1", "RA1", "日常检查") + "," + task(2, "CT2", "RU2", "RA1", "专项检查") + ","
            + task(3, "CT3", "RU1", "RA2", "月度检查") + ","
            + check(11, "CT1", "CheckRecord", "灭火器过期") + "," + check(12, "CT1", "CheckRecord", "通道堵塞") + ","
            + check(13, "CT2", "CheckRecord", "别的任务的隐患") + "," + check(14, "CT1", "CorrectiveRecord", "整改记录") + "]}}");

    private FragmentHostActivity open(String type, String code) {
        // The fragment's class name and the area type and code travel as extras, and the host is
        // expected to build the named fragment from them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("title", "检查任务").putExtra("fragment", DangerCheckAreaCheckRecordTaskFragment.class.getName())
                .putExtra("checkAreaType", type).putExtra("checkAreaCode", code);
        // setup() runs create, start and resume, so the fragment is attached and has started
        // loading before the host is returned.
        return Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
    }

    @Test
    public void pointTasksOpenTheTaskRecordsAtThePoint() throws Exception {
        final FragmentHostActivity host = open("RiskUnitArea", "RA1");
        // 专项检查 is CT2, which sits in RA1 but under unit RU2, so its presence shows the list was
        // chosen by area code.
        ServerRule.await(() -> Views.rowPart(host, "专项检查") != null);
        assertTrue(Views.showsPart(host, "隐患数：2 / 整改数：1"));
        assertTrue(Views.showsPart(host, "检查人：张伟"));
        // 月度检查 is CT3 in area RA2, so it must not appear under RA1.
        assertNull(Views.rowPart(host, "月度检查"));

        Views.rowPart(host, "日常检查").performClick();
        // The click is expected to start the record screen with the clicked task's CTCode as
        // ctCode.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("CT1", next.getStringExtra("ctCode"));
        // Builds the record screen from the started intent, the way the system would launch it.
        final DangerUserCheckTaskListActivity records = Robolectric.buildActivity(DangerUserCheckTaskListActivity.class, next).setup().get();
        ServerRule.await(() -> Views.rowPart(records, "通道堵塞") != null);
        assertTrue(Views.showsPart(records, "风险区域检查记录"));
        assertTrue(Views.showsPart(records, "灭火器过期"));
        // The CT2 record and the CT1 corrective record are both excluded: one fails the task match
        // and the other fails the data type.
        assertNull(Views.rowPart(records, "别的任务的隐患"));
        assertNull(Views.rowPart(records, "整改记录"));
    }

    @Test
    public void unitTasksAreSelectedByTheUnitCode() throws Exception {
        // RU1 selects CT1 and CT3 even though they lie in different areas, while CT2 under RU2
        // must stay out.
        final FragmentHostActivity host = open("RiskUnit", "RU1");
        ServerRule.await(() -> Views.rowPart(host, "月度检查") != null);
        assertTrue(Views.showsPart(host, "日常检查"));
        assertNull(Views.rowPart(host, "专项检查"));
    }
}
