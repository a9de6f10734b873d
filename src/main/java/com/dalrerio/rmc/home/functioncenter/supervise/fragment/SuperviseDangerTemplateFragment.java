package com.dalrerio.rmc.home.functioncenter.supervise.fragment;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.entity.DangerCheckTemplateBean;
import com.dalrerio.rmc.fragment.danger.DangerTemplateFragment;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseCheckTemplateDetailActivity;

/**
 * One tab of the supervision templates: the templates DangerTemplateFragment lists; a row opens
 * the template's check items in the supervision view.
 */
public class SuperviseDangerTemplateFragment extends DangerTemplateFragment {

    @Override
    protected void onRowClick(DangerCheckTemplateBean item) {
        ActivityUtils.launchActivity(getActivity(), SuperviseCheckTemplateDetailActivity.class, templateExtras(item));
    }
}
