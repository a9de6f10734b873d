/*
 * Supervision variant of the checklist picker that builds the same kinds of tabs as the template
 * screen, each backed by SuperviseDangerTemplateChooseFragment and selected by its "type"
 * argument.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.activity.danger.DangerTemplateChooseActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.fragment.SuperviseDangerTemplateChooseFragment;

import java.util.ArrayList;
import java.util.List;

public class SuperviseDangerTemplateChooseActivity extends DangerTemplateChooseActivity {
    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        List<PagerSlidingInfo> list = new ArrayList<>();
        // If the inherited getOptioned flag is false, no tabs are added and an empty list is
        // returned.
        if (getOptioned) {
            String checkType = getIntent() != null ? getIntent().getStringExtra("checkType") : "";
            list.add(new PagerSlidingInfo("单位合规检查表", "CompanyCMPLList", SuperviseDangerTemplateChooseFragment.class, "type", "CompanyCMPLList"));
            list.add(new PagerSlidingInfo("单位检查表", "Company", SuperviseDangerTemplateChooseFragment.class, "type", "CompanyList"));
            // With showSys set, the public compliance tab comes before the public tab, the reverse
            // of SuperviseDangerTemplateActivity. This gives five tabs instead of three.
            if (showSys) {
                list.add(new PagerSlidingInfo("公共合规检查表", "SysCMPLList", SuperviseDangerTemplateChooseFragment.class, "type", "SysCMPLList"));
                list.add(new PagerSlidingInfo("公共检查表", "Public", SuperviseDangerTemplateChooseFragment.class, "type", "SysList"));
            }
            list.add(new PagerSlidingInfo("我的检查表", "Mine", SuperviseDangerTemplateChooseFragment.class, "type", "UserList"));
        }
        return list;
    }

}
