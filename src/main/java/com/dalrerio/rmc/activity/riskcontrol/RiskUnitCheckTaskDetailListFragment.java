package com.dalrerio.rmc.activity.riskcontrol;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.fragment.danger.DangerUserCheckTaskDetailListFragment;
import com.lzy.okgo.model.HttpParams;

import ygfx.content.HttpContent;

/**
 * The check records of one risk unit, or of one risk point when the Area argument is
 * "RiskUnitArea" (the ruCode argument then holds the point's code), within the check task of the
 * ctCode argument when one is given.
 */
public class RiskUnitCheckTaskDetailListFragment extends DangerUserCheckTaskDetailListFragment {

    private boolean isArea() {
        return StringUtils.isEqual(getArguments().getString("Area"), "RiskUnitArea");
    }

    @Override
    protected String getListUrl() {
        return isArea() ? HttpContent.DangerCheckTaskDetailGetRiskUnitAreaCheckDetailPageData
                : HttpContent.DangerCheckTaskDetailGetRiskUnitCheckDetailPageData;
    }

    @Override
    protected void addListParams(HttpParams params) {
        params.put(isArea() ? "raCode" : "ruCode", getArguments().getString("ruCode"));
        params.put("ctCode", getArguments().getString("ctCode"));
    }
}
