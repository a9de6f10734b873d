/*
 * Read-only screen that shows one analysis record passed in through the launching intent. loadData
 * builds a single list item, wraps the intent's details3 extra in it when present, and adds it
 * locally with both refresh directions disabled. The list support then binds that item: it fills
 * labelled date, analyst and result fields and a project list in examine mode, and records the
 * item and holder as the master.
 */
package com.dalrerio.rmc.activity.operation;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerousOperationBean;
import com.dalrerio.rmc.entity.FireOperationAddBean;
import com.dalrerio.rmc.widget.custom.CustomOperationAnalyzeProjectListView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

public class DangerousOperationAnalyzeDetailActivity extends BaseMasterActivity<FireOperationAddBean, DangerousOperationAnalyzeDetailActivity.MyViewHolder> {


    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        setTitle("分析点详情");

        // The support object supplies the item layout, the response type and the binder that the
        // base list uses.
        setSupport(new PageListSupport<FireOperationAddBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<FireOperationAddBean>>() {
                }.getType();
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, FireOperationAddBean item, int position) {

                // Keeps the bound item and holder in the base class's master fields; with a single
                // item these are the record on screen.
                mMaster = item;

                mMasterHolder = holder;

                holder.leAnalyzeDate.setTitle("时间");
                holder.leAnalyzeUser.setTitle("分析人");
                holder.leAnalyzeResult.setTitle("结论");

                // An item without details3 (the intent lacked the extra) shows only the titles,
                // with no values.
                if(item.getDetails3Bean() != null){
                    holder.leAnalyzeDate.setValue(TimeUtil.dateMinuteFormat(item.getDetails3Bean().getAnalysisDate()));
                    holder.leAnalyzeUser.setValue(item.getDetails3Bean().getAnalysisChnName(),item.getDetails3Bean().getAnalysisUserName());
                    // Only the exact result "Y" shows as 合格; any other value shows as 不合格.
                    holder.leAnalyzeResult.setValue(StringUtils.isEqual("Y",item.getDetails3Bean().getAnalysisResult())?"合格":"不合格");
                    // Examine mode is switched on before the grandson list is passed in.
                    holder.coapList.setExamine(true).setValue(item.getDetails3Bean().getGrandsons());
                }
            }

            @Override
            public void addExtraParams(HttpParams httpParams) {
                super.addExtraParams(httpParams);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_operation_analyze_detail;
            }

            // No URL is given; the row comes from loadData below, which fills the list itself
            // instead of calling the base loader.
            @Override
            public String getDataUrl() {
                return "";
            }
        });
    }

    @Override
    protected void loadData() {
        // Refresh is turned off both ways because the only data is the record from the intent.
        plmrv.setPushRefreshEnable(false);
        plmrv.setPullRefreshEnable(false);
        // An item is added even when the extra is missing, so the list always holds exactly one
        // row.
        FireOperationAddBean item = new FireOperationAddBean();

        if(getIntent().getSerializableExtra("details3") != null){
            item.setDetails3Bean((DangerousOperationBean.Details3Bean)getIntent().getSerializableExtra("details3"));
        }

        getData().add(item);
        notifyChanged();
    }

    /**
     * Holder for the single detail row; its fields are filled by the generated binding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_analyze_date)
        LabelEdit leAnalyzeDate;
        @BindView(R.id.le_analyze_user)
        LabelEdit leAnalyzeUser;
        @BindView(R.id.le_analyze_result)
        LabelEdit leAnalyzeResult;
        @BindView(R.id.coap_list)
        CustomOperationAnalyzeProjectListView coapList;


        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
