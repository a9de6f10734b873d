/*
 * Reuses the user check-detail list but loads equipment check details, filtered by the
 * equipmentCode argument.
 */
package com.dalrerio.rmc.activity.equipment;

import com.dalrerio.rmc.fragment.danger.DangerUserCheckTaskDetailListFragment;
import com.lzy.okgo.model.HttpParams;

import ygfx.content.HttpContent;

/**
 * The check or rectification records of one piece of equipment (argument equipmentCode).
 */
public class EquipmentCheckTaskDetailListFragment extends DangerUserCheckTaskDetailListFragment {

    @Override
    protected String getListUrl() {
        return HttpContent.DangerCheckTaskDetailGetEquipmentCheckDetailPageData;
    }

    @Override
    protected void addListParams(HttpParams params) {
        // Needs arguments on the fragment; without the key, the value put here is null.
        params.put("equipmentCode", getArguments().getString("equipmentCode"));
    }
}
