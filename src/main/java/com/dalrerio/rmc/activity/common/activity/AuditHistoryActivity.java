/*
 * Shows a paged list of audit entries for one record. initView gives the list base a support
 * object that names the Gson type each page is parsed into, the URL it is fetched from, the row
 * layout and the extra request parameters, and binds each entry into a MyViewHolder. The record is
 * picked by the intent's controller, operate and recordID extras. They are read inside
 * addExtraParams, so the caller must set them before the screen opens.
 */
package com.dalrerio.rmc.activity.common.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.common.AuditHistoryBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

/**
 * Lists the audit trail of one record, chosen by the extras controller, operate and recordID.
 */
public class AuditHistoryActivity extends BasePageListActivity<AuditHistoryBean, AuditHistoryActivity.MyViewHolder> {

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle("审核记录");
        setSupport(new PageListSupport<AuditHistoryBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument, so Gson parses a
                // PageBean of AuditHistoryBean and not a raw PageBean.
                return new TypeToken<PageBean<AuditHistoryBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.AuditHistoryGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, AuditHistoryBean bean, int position) {
                // The auditor's name and the result name are joined by a full-width colon, as in
                // name：result.
                holder.tvTitle.setText(bean.getAuditChnName() + "：" + bean.getAuditResultName());
                holder.tvDate.setText("审核时间：" + TimeUtil.dateMinuteFormat(bean.getAuditDate()));
                holder.tvOpinion.setText("审核意见：" + StringUtils.emptyOrDefault(bean.getAuditOpinion()));
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Keeps whatever parameters the base support adds, then adds the three that pick
                // the record.
                super.addExtraParams(params);
                params.put("controller", getIntent().getStringExtra("controller"));
                params.put("operate", getIntent().getStringExtra("operate"));
                // A missing recordID is sent as 0.
                params.put("recordID", getIntent().getIntExtra("recordID", 0));
            }

            @Override
            public int getListViewId() {
                // getListViewId returns a layout resource. Its tv_title, tv_date and tv_opinion
                // views are the ones MyViewHolder looks up.
                return R.layout.item_audit_history;
            }
        });
    }

    /**
     * A non-static inner class, so each holder refers to the activity. It looks up the three text
     * views once so binding does no lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDate;
        TextView tvOpinion;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvOpinion = (TextView) itemView.findViewById(R.id.tv_opinion);
        }
    }
}
