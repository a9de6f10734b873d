/*
 * Shows the check or rectification records of one user, risk unit, risk area or piece of
 * equipment. The intent extras are read in `initView`, which chooses a title and embeds one list
 * fragment. `addConditions` adds search filters only when `type` is "Equ". It reads the `type` set
 * in `initView`; while `type` is still null it falls back to the base conditions.
 */
package com.dalrerio.rmc.activity.danger;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.rmc.activity.equipment.EquipmentCheckTaskDetailListFragment;
import com.dalrerio.rmc.activity.riskcontrol.RiskUnitCheckTaskDetailListFragment;
import com.dalrerio.rmc.fragment.danger.DangerUserCheckTaskDetailListFragment;

import java.util.ArrayList;
import java.util.List;

public class DangerUserCheckTaskListActivity
        extends BaseFragmentActivity
{
    /**
     * Subject kind: "User", "RiskUnit", "RiskUnitArea", or anything else, which is treated as
     * equipment.
     */
    private String type;

    /**
     * Forwarded unchanged to the fragment as its "type" argument. The value "CheckRecord" selects
     * the check-record titles.
     */
    private String dataType;

    /**
     * Subject identifier, passed on as "userName", "ruCode" or "equipmentCode" depending on
     * `type`.
     */
    private String code;

    private String ctCode;

    @Override
    protected void initView(View view)
    {
        super.initView(view);
        showSearchPopupWindow();
        frameMarginMinus();
        type = getIntent().getStringExtra("type");
        dataType = getIntent().getStringExtra("dataType");
        code = getIntent().getStringExtra("code");
        ctCode = getIntent().getStringExtra("ctCode");
        if (StringUtils.isEqual(type, "RiskUnit"))
        {
            setTitle("风险位置检查记录");
        }
        else if (StringUtils.isEqual(type, "RiskUnitArea"))
        {
            setTitle("风险区域检查记录");
        }
        else
        {
            // For non-risk types, `dataType` picks records versus rectifications. For example,
            // `type` "Equ" with `dataType` null gives the equipment rectification title.
            if (StringUtils.isEqual(dataType, "CheckRecord"))
            {
                if (StringUtils.isEqual(type, "User"))
                {
                    setTitle("员工检查记录");
                }
                else
                {
                    setTitle("设备检查记录");
                }
            }
            else
            {
                if (StringUtils.isEqual(type, "User"))
                {
                    setTitle("员工整改记录");
                }
                else
                {
                    setTitle("设备整改记录");
                }
            }
        }
        // Fragment choice follows the same `type` split as the title, with every unmatched type
        // going to the equipment list.
        if (StringUtils.isEqual(type, "User"))
        {
            Bundle bundle = new Bundle();
            bundle.putString("type", dataType);
            bundle.putString("userName", code);
            addFragment(DangerUserCheckTaskDetailListFragment.class, bundle);
        }
        else if (StringUtils.isEqual(type, "RiskUnit") || StringUtils.isEqual(type, "RiskUnitArea"))
        {
            Bundle bundle = new Bundle();
            // The "Area" argument is added only for risk areas, so a risk-unit list gets no such
            // key.
            if (StringUtils.isEqual(type, "RiskUnitArea"))
                bundle.putString("Area", type);
            bundle.putString("type", dataType);
            bundle.putString("ruCode", code);
            bundle.putString("ctCode", ctCode);
            addFragment(RiskUnitCheckTaskDetailListFragment.class, bundle);
        }
        else
        {
            Bundle bundle = new Bundle();
            bundle.putString("type", dataType);
            bundle.putString("equipmentCode", code);
            addFragment(EquipmentCheckTaskDetailListFragment.class, bundle);
        }
    }

    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder)
    {
        // The check is an exact match on "Equ". Other equipment type strings, and "User", get only
        // the base conditions.
        if (StringUtils.isEqual("Equ", type))
        {
            List<IDNameBean> idNameBeans = new ArrayList<>();
            // The radio filter sends "0" for not rectified and "1" for rectified on the
            // `CorrectiveStatus` field.
            idNameBeans.add(new IDNameBean("0", "未整改"));
            idNameBeans.add(new IDNameBean("1", "已整改"));
            builder.newDataBuilder()
                    .setType("RadioEdit")
                    .setTitle("整改状态")
                    .setSearchField("CorrectiveStatus")
                    .setIdNameBeans(idNameBeans)
                    .setTag("CorrectiveStatus")
                    .addDataItem();
            // Both dates filter the same `CreateDate` field, ">=" for beginDate and "<=" for
            // endDate, forming an inclusive range.
            builder.addItem("DateEdit", "开始时间", "CreateDate", "String", ">=", "beginDate")
                    .addItem("DateEdit", "结束时间", "CreateDate", "String", "<=", "endDate");
            return builder;
        }
        return super.addConditions(builder);
    }
}
