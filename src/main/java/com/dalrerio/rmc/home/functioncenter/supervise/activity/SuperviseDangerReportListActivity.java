/*
 * Danger report list for supervision that builds its tabs and search filters and handles filter
 * rows that need a separate picker screen. getPagerInfoList chooses the tabs from the "ctCode"
 * extra. addConditions defines the filter popup, and its LabelEdit rows carry tags that
 * onPopItemClick matches to launch pickers. onEvent remembers the last danger-type selection so
 * the next danger-type picker launch can preselect it.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.activity.common.activity.InfoApplyProfessionChooseActivity;
import com.dalrerio.rmc.activity.common.activity.InfoApplyProfessionTypeActivity;
import com.dalrerio.rmc.activity.danger.DangerReportListActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.enterprise.EnterpriseDangerTypeChooseActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.fragment.SuperviseDangerCreateReportFragment;
import com.dalrerio.rmc.home.functioncenter.supervise.fragment.SuperviseDangerReportFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SuperviseDangerReportListActivity extends DangerReportListActivity implements CustomPopWindow.OnPopItemClickListener {

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        List<PagerSlidingInfo> list = new ArrayList<>();
        // With no ctCode (null or blank) there are two tabs: "生成报告" and then "报告历史" with type
        // "ReportHistory". With a ctCode such as "T01" there is only the history tab, with type
        // "taskreportlist" and ctCode "T01".
        String ctCode = getIntent().getStringExtra("ctCode");
        if (StringUtils.isNullOrWhiteSpace(ctCode)) {
            list.add(new PagerSlidingInfo("生成报告", "report", SuperviseDangerCreateReportFragment.class, "type", "report"));
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", !StringUtils.isNullOrWhiteSpace(ctCode) ? "taskreportlist" : "ReportHistory");
        // ctCode is put into the bundle even when it is blank.
        bundle.putString("ctCode", ctCode);
        list.add(new PagerSlidingInfo("报告历史", "ReportHistory", SuperviseDangerReportFragment.class, bundle));
        return list;
    }

    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder) {
        // The scale filter's ids equal its labels, so the label text itself is the value searched
        // on the Scale field.
        List<IDNameBean> scales = new ArrayList<>();
        scales.add(new IDNameBean("规上", "规上"));
        scales.add(new IDNameBean("规下", "规下"));

        List<IDNameBean> reportTypes = new ArrayList<>();
        // The report type ids are the digit strings "1" and "2", and setDataType("int") marks the
        // ReportType search value as an integer.
        reportTypes.add(new IDNameBean("1", "检查报告"));
        reportTypes.add(new IDNameBean("2", "整改报告"));

        // The tags given here ("dangerTypeCode", "applyProfession", "companyCode") are the strings
        // onPopItemClick compares against; a tag renamed in only one place stops that row from
        // opening its picker.
        return builder.newDataBuilder()
                .setType("CheckEdit").setTitle("报告类型").setTitleWidth(98)
                .setSearchField("ReportType").setIdNameBeans(reportTypes)
                .setTag("reportType").setDataType("int").addDataItem()
                .addItem("LabelEdit", "风险点类型", "RiskPoint", "String", "like", "dangerTypeCode", this)
                .addItem("LabelEdit", "行业", "ApplyProfession", "String", "=", "applyProfession", this)
                .addItem("LabelEdit", "监管单位", "CompanyCode", "String", "=", "companyCode", this)
                .newDataBuilder()
                .setType("CheckEdit").setTitle("规模").setTitleWidth(98)
                .setSearchField("Scale").setIdNameBeans(scales)
                .setTag("scale").addDataItem();
    }

    /**
     * Last danger-type selection received in onEvent; it stays null until one arrives and is
     * passed as "choosed" to the picker.
     */
    private String choosed;

    @Override
    public void onPopItemClick(View v) {
        // The tag is converted with toString(), so every view routed here must carry a non-null
        // tag.
        if (StringUtils.isEqual(v.getTag().toString(), "dangerTypeCode")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "dangerTypeCode");
            bundle.putBoolean("isMulti", true);
            bundle.putString("choosed", choosed);
            // The danger-type picker is opened in multi-select mode with the previous selection.
            ActivityUtils.launchActivity(getActivity(), EnterpriseDangerTypeChooseActivity.class, bundle);
        } else if (StringUtils.isEqual(v.getTag().toString(), "applyProfession")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "applyProfession");
            ActivityUtils.launchActivity(getActivity(), InfoApplyProfessionChooseActivity.class, bundle);
        } else if (StringUtils.isEqual(v.getTag().toString(), "companyCode")) {
            // Pickers receive a "type" key equal to the tag, which identifies the field that the
            // returned selection belongs to.
            ActivityUtils.launchActivity(getActivity(), SuperviseDeptChooseActivity.class, "type", "companyCode");
        } else if (StringUtils.isEqual(v.getTag().toString(), "applyProfessionType")) {
            ActivityUtils.launchActivity(getActivity(), InfoApplyProfessionTypeActivity.class, "type", "applyProfessionType");
        }
    }

    /**
     * Only events whose type is "dangerTypeCode" are kept; other picker results are ignored here.
     */
    @Subscribe
    public void onEvent(CustomPopSingleEvent event) {
        if (StringUtils.isEqual("dangerTypeCode", event.getType())) {
            choosed = event.getValue();
        }
    }
}
