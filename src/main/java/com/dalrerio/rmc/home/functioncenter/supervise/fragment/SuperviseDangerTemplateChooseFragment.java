package com.dalrerio.rmc.home.functioncenter.supervise.fragment;

import com.dalrerio.rmc.activity.danger.DangerTemplateChooseActivity;
import com.dalrerio.rmc.entity.DangerCheckTemplateBean;

/**
 * A tab of the supervision template chooser: a tapped template is handed back through the host.
 */
public class SuperviseDangerTemplateChooseFragment extends SuperviseDangerTemplateFragment {

    @Override
    protected void onRowClick(DangerCheckTemplateBean item) {
        ((DangerTemplateChooseActivity) getActivity()).chooseTemplate(item);
    }
}
