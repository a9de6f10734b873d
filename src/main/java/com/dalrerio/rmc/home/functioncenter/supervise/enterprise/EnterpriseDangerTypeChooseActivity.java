package com.dalrerio.rmc.home.functioncenter.supervise.enterprise;

import com.dalrerio.rmc.activity.common.activity.InfoApplyProfessionChooseActivity;

import ygfx.content.HttpContent;

/**
 * Picks danger types (风险点类型) for a filter popup, several at once with extra isMulti.
 */
public class EnterpriseDangerTypeChooseActivity extends InfoApplyProfessionChooseActivity {

    public EnterpriseDangerTypeChooseActivity() {
        super(HttpContent.EnterpriseDangerTypeGetDangerTypeList, "选择风险点类型");
    }
}
