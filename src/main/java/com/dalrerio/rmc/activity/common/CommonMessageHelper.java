package com.dalrerio.rmc.activity.common;

import android.app.Activity;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.activity.danger.DangerHiddenDangerListActivity;
import com.dalrerio.rmc.activity.danger.DangerTemplateActivity;
import com.dalrerio.rmc.home.basicinformation.commonmessageearlywarning.entity.CommonMessageBean;

/**
 * Opens what a message is about.
 */
public class CommonMessageHelper {

    /**
     * Opens the screen where the message's record is dealt with, by its RecordType:
     * DangerHiddenDanger opens 隐患确认, DangerCheckTemplate opens 检查表; any other type opens
     * nothing.
     */
    public static void openRecord(Activity activity, CommonMessageBean bean) {
        if (StringUtils.isEqual(bean.getRecordType(), "DangerHiddenDanger")) {
            ActivityUtils.launchActivity(activity, DangerHiddenDangerListActivity.class);
        } else if (StringUtils.isEqual(bean.getRecordType(), "DangerCheckTemplate")) {
            ActivityUtils.launchActivity(activity, DangerTemplateActivity.class);
        }
    }
}
