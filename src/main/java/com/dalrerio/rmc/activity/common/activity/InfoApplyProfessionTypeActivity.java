package com.dalrerio.rmc.activity.common.activity;

import ygfx.content.HttpContent;

/**
 * Picks an industry type (行业类型) for a filter popup, as the industry picker does.
 */
public class InfoApplyProfessionTypeActivity extends InfoApplyProfessionChooseActivity {

    public InfoApplyProfessionTypeActivity() {
        super(HttpContent.InfoApplyProfessionGetApplyProfessionTypeList, "选择行业类型");
    }
}
