/*
 * Supervision variant of the danger template screen that lists the checklist tabs, all backed by
 * SuperviseDangerTemplateFragment and told apart by their "type" argument.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.activity.danger.DangerTemplateActivity;
import com.dalrerio.rmc.fragment.danger.DangerLawgistObjectClassifyFragment;
import com.dalrerio.rmc.home.functioncenter.supervise.fragment.SuperviseDangerTemplateFragment;

import java.util.ArrayList;
import java.util.List;

public class SuperviseDangerTemplateActivity extends DangerTemplateActivity {
    @Override
    public List<PagerSlidingInfo> getPagerSlidingInfo(boolean optioned) {
        List<PagerSlidingInfo> infoList = new ArrayList<>();
        // The inherited getOptioned flag, not the optioned parameter, decides whether any tabs are
        // built; when it is false the list is empty.
        if (getOptioned) {
            infoList.add(new PagerSlidingInfo("单位合规检查表", "CompanyCMPLList", SuperviseDangerTemplateFragment.class, "type", "CompanyCMPLList"));
            infoList.add(new PagerSlidingInfo("单位检查表", "Company",SuperviseDangerTemplateFragment.class, "type", "CompanyList"));
            // When showSys is set, two public tabs are inserted between the company tabs and
            // "我的检查表", giving five tabs instead of three.
            if (showSys) {
                infoList.add(new PagerSlidingInfo("公共检查表", "Public", SuperviseDangerTemplateFragment.class, "type", "SysList"));
                infoList.add(new PagerSlidingInfo("公共合规检查表", "SysCMPLList", SuperviseDangerTemplateFragment.class, "type", "SysCMPLList"));
            }
            infoList.add(new PagerSlidingInfo("我的检查表", "Mine", SuperviseDangerTemplateFragment.class, "type", "UserList"));
        }
        return infoList;
    }

    /**
     * Returns the shared classification fragment class unchanged for this variant.
     */
    public Class<?> getDangerLawgistObjectClassifyFragment() {
        return DangerLawgistObjectClassifyFragment.class;
    }
}
