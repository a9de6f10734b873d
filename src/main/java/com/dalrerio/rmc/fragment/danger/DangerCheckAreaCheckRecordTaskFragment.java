/*
 * Shows a paged list of the check tasks recorded against one risk unit or one risk point, and
 * opens a per-task user list when a row is tapped. initView copies the area code, area type and
 * company code out of the fragment arguments, then installs a PageListSupport whose callbacks read
 * those fields when they later run. Through those callbacks the support supplies the endpoint, the
 * extra request parameters and the Gson type used to decode a page. The area type drives both the
 * endpoint choice and which code parameter is sent, so the two must stay in step.
 */
package com.dalrerio.rmc.fragment.danger;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerUserCheckTaskListActivity;
import com.dalrerio.rmc.home.projectmanage.projectarrange.entity.DangerCheckTaskBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

public class DangerCheckAreaCheckRecordTaskFragment extends BasePageListFragment<DangerCheckTaskBean, DangerCheckAreaCheckRecordTaskFragment.MyViewHolder> {
    private String mCheckAreaCode;
    private String mCheckAreaType; // RiskUnit：风险单元，RiskUnitArea：风险点
    private String mCompanyCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // These fields must be filled before setSupport, because the callbacks below read them.
        // The fragment has to be created with an arguments Bundle, since getArguments() returns
        // null otherwise and this line would throw.
        mCheckAreaCode = getArguments().getString("checkAreaCode");
        mCheckAreaType = getArguments().getString("checkAreaType");
        // Bundle keys are case-sensitive: the incoming key is "CompanyCode", while the row click
        // passes the same value on under "companyCode".
        mCompanyCode = getArguments().getString("CompanyCode");
        setSupport(new PageListSupport<DangerCheckTaskBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<DangerCheckTaskBean>, which type erasure would otherwise drop, so Gson
                // can decode the page and its items.
                return new TypeToken<PageBean<DangerCheckTaskBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Only the exact string "RiskUnitArea" selects the risk-point endpoint.
                // "RiskUnit", null or any other value falls through to the risk-unit endpoint.
                if (StringUtils.isEqual(mCheckAreaType, "RiskUnitArea"))
                    return HttpContent.DangerCheckTaskDetailGetRiskUnitAreaCheckDetailPageData;
                else
                    return HttpContent.DangerCheckTaskDetailGetRiskUnitCheckDetailPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final DangerCheckTaskBean bean, int position) {
                holder.tvTitle.setText("任务名称：" + bean.getCheckTaskName());
                holder.ibCheckNames.setText("检查人：" + StringUtils.emptyOrDefault(bean.getCheckNames()));
                holder.ibCheckDate.setText("检查时间：" + TimeUtil.dateMinuteFormat(bean.getStartDate()));
                // Both counts go through %d. For example, 3 hidden dangers with 1 corrected
                // renders the two numbers as 3 and 1 around the slash.
                holder.ibCnt.setText(String.format("隐患数：%d / 整改数：%d", bean.getHiddenDangerCnt(), bean.getCorrectivedCnt()));

                // The listener is set again on every bind because holders are recycled. The final
                // bean it captures makes each click use the row currently bound, not an earlier
                // one.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The target screen reads different keys from the ones this fragment
                        // received: "code", "type" and "companyCode" carry the area code, area
                        // type and company code onward, with the task's CT code under "ctCode".
                        bundle.putString("ctCode", bean.getCTCode());
                        bundle.putString("code", mCheckAreaCode);
                        bundle.putString("type", mCheckAreaType);
                        bundle.putString("companyCode", mCompanyCode);
                        ActivityUtils.launchActivity(getActivity(), DangerUserCheckTaskListActivity.class, bundle);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The data type is fixed here, unlike the other parameters, which come from the
                // arguments or the current filter state.
                params.put("dataType", "TaskCheckRecord");
                params.put("conditions", mScreens);
                params.put("CompanyCode", mCompanyCode);
                // At most one area parameter is sent: ruCode for "RiskUnit", raCode for
                // "RiskUnitArea", and neither for any other type.
                if (StringUtils.isEqual(mCheckAreaType, "RiskUnit"))
                    params.put("ruCode", mCheckAreaCode);
                else if (StringUtils.isEqual(mCheckAreaType, "RiskUnitArea"))
                    params.put("raCode", mCheckAreaCode);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_checkarea_checkrecord_list;
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.ib_checknames)
        ImageButton ibCheckNames;
        @BindView(R.id.ib_checkdate)
        ImageButton ibCheckDate;
        @BindView(R.id.ib_cnt)
        ImageButton ibCnt;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
