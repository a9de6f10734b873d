/*
 * Lists the report entity the server prepares for the task and turns its row into a small form;
 * the subclass supplies both URLs and the PDF screen. initView installs a PageListSupport that
 * loads the entity, with ctCode added to each request, and binds it through ReportHolder. The
 * row's save button calls generate, which validates the name and then posts the row's identifiers
 * together with the edited name and type.
 */
package com.dalrerio.rmc.activity.danger;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerReportBean;
import com.dalrerio.rmc.home.functioncenter.supervise.fragment.SuperviseDangerReportFragment;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.event.RefeshEventBus;

/**
 * Generates the report of one check task (extras "ctCode", "title": the task's name): the new
 * report comes from getDangerReportGetGenerateEntityUrl, 生成报告 posts it to
 * getDangerReportPostGenerateReportUrl, then 报告历史 (SuperviseDangerReportFragment) is asked to
 * reload, the generated report ("id", "title") is opened through startOpenPDFActivity and this
 * screen closes. A blank name is refused.
 */
public abstract class DangerReportEditActivity extends BaseMasterActivity<DangerReportBean, DangerReportEditActivity.ReportHolder> {

    /**
     * URL the list support loads the proposed report entity from.
     */
    public abstract String getDangerReportGetGenerateEntityUrl();

    public abstract String getDangerReportPostGenerateReportUrl();

    /**
     * Receives the bundle built from the generated report; the subclass decides which screen shows
     * it.
     */
    public abstract void startOpenPDFActivity(Bundle bundle);

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle("生成报告");
        // Final so the anonymous support below can read it when adding request parameters.
        final String ctCode = getIntent().getStringExtra("ctCode");
        setSupport(new PageListSupport<DangerReportBean, ReportHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<DangerReportBean> for parsing the response.
                return new TypeToken<PageBean<DangerReportBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return getDangerReportGetGenerateEntityUrl();
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_report_edit;
            }

            @Override
            public void onBindViewHolder(final ReportHolder holder, final DangerReportBean item, int position) {
                holder.tvTitle.setText("检查任务：" + StringUtils.emptyOrDefault(getIntent().getStringExtra("title")));
                holder.teReportName.setTitle("报告名称").mustInput().setValue(item.getReportName());
                // The item's numeric type is turned into a string to match the radio keys; for
                // example, type 2 selects 整改报告.
                holder.reReportType.setTitle("报告类型").addItem("1", "检查报告").addItem("2", "整改报告")
                        .setValue(String.valueOf(item.getReportType()));
                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        generate(holder, item);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Every list request carries the task code; it is null when the screen got no
                // ctCode extra.
                params.put("ctCode", ctCode);
            }
        });
    }

    private void generate(ReportHolder holder, DangerReportBean item) {
        // A blank or whitespace-only name stops here with a toast, before any request is made.
        if (StringUtils.isNullOrWhiteSpace(holder.teReportName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入报告名称");
            return;
        }
        HttpParams params = new HttpParams();
        // ID and CTCode come from the loaded item, while the name and type are read from the form
        // at the moment of the tap.
        params.put("ID", item.getID());
        params.put("CTCode", item.getCTCode());
        params.put("ReportName", holder.teReportName.getValue());
        params.put("ReportType", holder.reReportType.getValue());
        HttpUtils.getInstance().postLoading(getActivity(), getDangerReportPostGenerateReportUrl(), params, new JsonCallback<DangerReportBean>() {
            @Override
            public void onSuccess(DangerReportBean report) {
                // The event carries the fragment's simple class name, which selects the list to
                // reload.
                EventBus.getDefault().post(new RefeshEventBus(SuperviseDangerReportFragment.class.getSimpleName()));
                Bundle bundle = new Bundle();
                // The PDF screen gets the id and name returned by the server, not the values typed
                // in the form.
                bundle.putInt("id", report.getID());
                bundle.putString("title", report.getReportName());
                startOpenPDFActivity(bundle);
                // Closed after starting the PDF screen, so going back skips this form.
                finish();
            }
        });
    }

    /**
     * Views of item_danger_report_edit, looked up once when the holder is created.
     */
    public class ReportHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextEdit teReportName;
        RadioEdit reReportType;
        Button btnSave;

        public ReportHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            teReportName = (TextEdit) itemView.findViewById(R.id.te_reportname);
            reReportType = (RadioEdit) itemView.findViewById(R.id.re_reporttype);
            btnSave = (Button) itemView.findViewById(R.id.btn_save);
        }
    }
}
