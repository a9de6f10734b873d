package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import com.dalrerio.rmc.activity.common.activity.InfoApplyProfessionChooseActivity;

import ygfx.content.HttpContent;

/**
 * Picks a supervised unit (监管单位) for a filter popup; its code is the unit's CompanyCode.
 */
public class SuperviseDeptChooseActivity extends InfoApplyProfessionChooseActivity {

    public SuperviseDeptChooseActivity() {
        super(HttpContent.SuperviseDeptGetSuperviseDeptList, "选择监管单位");
    }
}
