/*
 * Builds the menu in initView by appending to three lists that stay aligned by index. The lists
 * hold the titles for the ListView, the intent started on a tap, and the screen to open once a
 * company is chosen. A tap stores the entry's after-choice intent in mPending and then starts the
 * entry's own intent. The CompanyChoosePageEvent handler later starts the stored intent with the
 * chosen company's code and clears it. Plain entries store null, so a choice made after tapping
 * one of them opens nothing further.
 */
package com.dalrerio.rmc.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.operation.DangerousOperationPageActivity;
import com.dalrerio.rmc.activity.company.CompanyChoosePageListActivity;
import com.dalrerio.rmc.activity.company.bean.CompanyChoosePageEvent;
import com.dalrerio.rmc.activity.constructsafe.activity.ConstructSafeProjectListActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckPlanListActivity;
import com.dalrerio.rmc.activity.danger.DangerHiddenDangerListActivity;
import com.dalrerio.rmc.activity.danger.DangerLawgistObjectListActivity;
import com.dalrerio.rmc.activity.danger.DangerMyTaskListActivity;
import com.dalrerio.rmc.activity.danger.DangerTemplateActivity;
import com.dalrerio.rmc.activity.danger.DangerUserCheckTaskListActivity;
import com.dalrerio.rmc.fragment.danger.DangerCheckAreaCheckRecordTaskFragment;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseDangerCheckPlanListActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseDangerReportListActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseDangerTemplateActivity;
import com.dalrerio.rmc.hostinghome.activity.ResponsibilityDepositPostDutyActivity;
import com.dalrerio.rmc.hostinghome.activity.SiteAppointmentActivity;
import com.dalrerio.rmc.hostinghome.activity.SiteFireEquipmentActivity;
import com.dalrerio.rmc.hostinghome.fragment.OperationLimitedSpaceFragment;
import com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.fragment.FGSanFangMaterialWarehouseFragment;
import com.dalrerio.rmc.three_proofing.fgsanfangreservoir.fragment.FGSanFangReservoirFragment;
import com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.fragment.FGSanFangSanctuaryFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Home menu, the app's start: one entry for each screen that no other screen opens, under the
 * title that screen gives itself (with a word in front where two entries share a title), opened
 * with the extras it reads.
 */
public class HomeActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Index i of mTitles, mIntents and mTargets describes one entry. addEntry and addCompanyEntry
     * each append to all three lists, so onItemClick can use the ListView position directly as the
     * index.
     */
    private final List<String> mTitles = new ArrayList<>();
    private final List<Intent> mIntents = new ArrayList<>();
    /**
     * Per entry, the screen opened once a company is chosen (null for plain entries), and the one
     * waiting for the choice now.
     */
    private final List<Intent> mTargets = new ArrayList<>();
    /**
     * Holds the after-choice intent of the most recently tapped entry. It is replaced on every tap
     * and cleared once used, so one company choice opens at most one screen.
     */
    private Intent mPending;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle(getString(R.string.app_name));
        // 危险作业
        addEntry("危险作业", DangerousOperationPageActivity.class);
        // 隐患排查
        addEntry("待办事项", DangerMyTaskListActivity.class);
        addEntry("隐患确认", DangerHiddenDangerListActivity.class);
        addEntry("检查依据", DangerLawgistObjectListActivity.class);
        addEntry("隐患检查表", DangerTemplateActivity.class);
        // 检查记录、检查计划
        addEntry("员工检查记录", DangerUserCheckTaskListActivity.class, "type", "User", "dataType", "CheckRecord", "code", "zhangwei");
        addEntry("员工整改记录", DangerUserCheckTaskListActivity.class, "type", "User", "dataType", "CorrectiveRecord", "code", "zhangwei");
        addEntry("设备检查记录", DangerUserCheckTaskListActivity.class, "type", "Equ", "dataType", "CheckRecord", "code", "EQ001");
        addEntry("设备整改记录", DangerUserCheckTaskListActivity.class, "type", "Equ", "dataType", "CorrectiveRecord", "code", "EQ001");
        // FragmentHostActivity takes the title and the fragment's class name as extras. The
        // remaining pairs reach the fragment as its arguments, because the host passes all of its
        // extras along.
        addEntry("风险单元检查记录", FragmentHostActivity.class, "title", "风险单元检查记录", "fragment",
                DangerCheckAreaCheckRecordTaskFragment.class.getName(), "checkAreaType", "RiskUnit", "checkAreaCode", "RU01");
        addEntry("风险点检查记录", FragmentHostActivity.class, "title", "风险点检查记录", "fragment",
                DangerCheckAreaCheckRecordTaskFragment.class.getName(), "checkAreaType", "RiskUnitArea", "checkAreaCode", "RA01");
        addEntry("检查计划", DangerCheckPlanListActivity.class);
        // 监督检查
        addEntry("监督检查清单", SuperviseDangerCheckPlanListActivity.class, "sourceID", 1, "sourceType", "Project");
        addEntry("监督检查表", SuperviseDangerTemplateActivity.class);
        addEntry("全部隐患报告", SuperviseDangerReportListActivity.class);
        addEntry("任务隐患报告", SuperviseDangerReportListActivity.class, "ctCode", "JG0001");
        // 选择企业、施工安全
        addEntry("选择企业", CompanyChoosePageListActivity.class, "isMulti", true);
        addEntry("进场管理", ConstructSafeProjectListActivity.class, "type", "List");
        addEntry("施工验收", ConstructSafeProjectListActivity.class, "type", "ApproveList");
        // 三防
        addEntry("庇护所管理", FragmentHostActivity.class, "title", "庇护所管理", "fragment", FGSanFangSanctuaryFragment.class.getName());
        addEntry("水库信息管理", FragmentHostActivity.class, "title", "水库信息管理", "fragment", FGSanFangReservoirFragment.class.getName());
        addEntry("物资仓库管理", FragmentHostActivity.class, "title", "物资仓库管理", "fragment", FGSanFangMaterialWarehouseFragment.class.getName());
        // 托管
        addCompanyEntry("安全生产责任书", ResponsibilityDepositPostDutyActivity.class);
        addCompanyEntry("安全管理机构人员任命", SiteAppointmentActivity.class);
        addCompanyEntry("有限空间台账", FragmentHostActivity.class, "title", "有限空间台账", "fragment",
                OperationLimitedSpaceFragment.class.getName());
        addCompanyEntry("消防器材清单", SiteFireEquipmentActivity.class);
        ListView menu = (ListView) rootView.findViewById(R.id.lv_menu);
        // The adapter shows mTitles in order, so a row's position is also its index into mIntents
        // and mTargets.
        menu.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mTitles));
        menu.setOnItemClickListener(this);
    }

    /**
     * Adds a menu entry opening {@code cls} with the given extras, given as key-value pairs.
     */
    private void addEntry(String title, Class<?> cls, Object... extras) {
        mTitles.add(title);
        mIntents.add(intentOf(cls, extras));
        // The null target keeps the three lists aligned and marks the entry as plain.
        mTargets.add(null);
    }

    /**
     * Adds a menu entry that first opens the company picker (single choice); the company chosen
     * there opens {@code cls} with the given extras plus "CompanyCode".
     */
    private void addCompanyEntry(String title, Class<?> cls, Object... extras) {
        mTitles.add(title);
        // The picker is started with no extras, unlike the 选择企业 entry, which passes isMulti as
        // true.
        mIntents.add(new Intent(this, CompanyChoosePageListActivity.class));
        mTargets.add(intentOf(cls, extras));
    }

    private Intent intentOf(Class<?> cls, Object... extras) {
        Intent intent = new Intent(this, cls);
        // Walks the pairs two at a time: each even index holds the key and the next index holds
        // its value. Keys must be Strings and the count must be even, or the cast or the index
        // step fails.
        for (int i = 0; i < extras.length; i += 2) {
            Object value = extras[i + 1];
            // Booleans and Integers keep their types; for example, ("isMulti", true) becomes a
            // boolean extra and ("sourceID", 1) becomes an int extra.
            if (value instanceof Boolean) {
                intent.putExtra((String) extras[i], (Boolean) value);
            } else if (value instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) value);
            } else {
                // Any other value is stored as its String.valueOf text, so a String value passes
                // through unchanged.
                intent.putExtra((String) extras[i], String.valueOf(value));
            }
        }
        return intent;
    }

    /**
     * A company was chosen in the picker: the screen of the entry that opened it follows.
     */
    @Subscribe
    public void onEvent(CompanyChoosePageEvent event) {
        // A company chosen while no company entry is pending is ignored, for example a choice made
        // from the 选择企业 entry.
        if (mPending != null) {
            // Builds a copy of the stored intent and adds the chosen company's code to the copy;
            // only the first company in the event's list is used.
            Intent intent = new Intent(mPending).putExtra("CompanyCode", event.getCompanyBeans().get(0).getCompanyCode());
            // Cleared before starting, so a further event for the same choice cannot open the
            // screen a second time.
            mPending = null;
            startActivity(intent);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored before the entry's intent is started, so the picker's event later finds this
        // entry's target. For a plain entry this stores null.
        mPending = mTargets.get(position);
        startActivity(mIntents.get(position));
    }
}
