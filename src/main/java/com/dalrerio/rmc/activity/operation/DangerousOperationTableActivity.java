/*
 * Edits one of three tables of a dangerous-operation record, chosen by the "type" extra: related
 * personnel ("addOperation"), operation analysis ("addAnalyze") or measure content ("addMeasure").
 * The lists arrive as serializable intent extras and are held in fields. The single master row
 * shows the matching custom list view and binds it to those fields. With a positive id, the
 * analysis detail is loaded from the server and Save posts the analysis list back. With no id, the
 * row is created locally and Save posts all three lists in a DangerousOperationTableEvent, then
 * finishes. FireOperationAddEvent from the bus appends or updates entries and rebinds the row.
 */
package com.dalrerio.rmc.activity.operation;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerousAnalysisBean;
import com.dalrerio.rmc.entity.DangerousOperationBean;
import com.dalrerio.rmc.widget.custom.CustomMeasureContentListView;
import com.dalrerio.rmc.widget.custom.CustomOperationAnalyzeListView;
import com.dalrerio.rmc.widget.custom.CustomOperationUserListView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.DangerousOperationTableEvent;
import ygfx.event.FireOperationAddEvent;

public class DangerousOperationTableActivity extends BaseMasterActivity<DangerousAnalysisBean, DangerousOperationTableActivity.MyViewHolder> {

    /**
     * Mode key; it also picks the title and is copied into the saved event.
     */
    private String type;
    private String operationType;
    /**
     * User-type choices, passed only to the personnel list view.
     */
    private List<IDNameBean> userTypes;
    private List<DangerousOperationBean.DetailsBean> measureBeans;
    private List<DangerousOperationBean.Details2Bean> operationBeans;
    private List<DangerousOperationBean.Details3Bean> analysisBeans;
    /**
     * Server record id; 0, which is also the default when the extra is absent, means nothing is
     * fetched and the edit stays local.
     */
    private int id = 0;

    @Override
    protected void initView(View view) {
        super.initView(view);
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("type");
        operationType = getIntent().getStringExtra("operationType");

        // Each extra is cast without checking its element type. A missing extra leaves its field
        // null, and that null is passed to setValue and to the save event as it is.
        if (getIntent().getSerializableExtra("userType") != null)
            userTypes = (List<IDNameBean>) getIntent().getSerializableExtra("userType");

        if (getIntent().getSerializableExtra("details") != null)
            measureBeans = (List<DangerousOperationBean.DetailsBean>) getIntent().getSerializableExtra("details");

        if (getIntent().getSerializableExtra("details2") != null)
            operationBeans = (List<DangerousOperationBean.Details2Bean>) getIntent().getSerializableExtra("details2");

        if (getIntent().getSerializableExtra("details3") != null)
            analysisBeans = (List<DangerousOperationBean.Details3Bean>) getIntent().getSerializableExtra("details3");

        setTitleByType(type);


        setSupport(new PageListSupport<DangerousAnalysisBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<DangerousAnalysisBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.OperationDangerousGetAnalysisDetail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, DangerousAnalysisBean bean, int i) {
                mMasterHolder = holder;
                // Exactly one of the three lists is made visible for the current mode; an
                // unrecognised type changes no visibility and binds no data.
                if (StringUtils.isEqual(type, "addOperation")) {
                    holder.couList.setVisibility(View.VISIBLE);
                    holder.cfaList.setVisibility(View.GONE);
                    holder.cmcList.setVisibility(View.GONE);
                    holder.couList.setOperationType(operationType)
                            .setUserType(userTypes)
                            .setValue(operationBeans);
                } else if (StringUtils.isEqual(type, "addAnalyze")) {
                    holder.couList.setVisibility(View.GONE);
                    holder.cfaList.setVisibility(View.VISIBLE);
                    holder.cmcList.setVisibility(View.GONE);
                    holder.cfaList.setValue(analysisBeans);
                } else if (StringUtils.isEqual(type, "addMeasure")) {
                    holder.couList.setVisibility(View.GONE);
                    holder.cfaList.setVisibility(View.GONE);
                    holder.cmcList.setVisibility(View.VISIBLE);
                    holder.cmcList.setValue(measureBeans);
                }
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // No id parameter is sent without a positive id, though loadData skips the request
                // in that case anyway.
                if (id > 0) params.put("id", id);
            }

            @Override
            public void onDataLoaded(List<DangerousAnalysisBean> data) {
                // Only the first item's details are used, and they replace any analysis list that
                // came from the intent; an empty result keeps the intent's list.
                super.onDataLoaded(data);
                if (data.size() > 0)
                    analysisBeans = data.get(0).getDetails();
            }

            @Override
            public int getListViewId() {
                return R.layout.item_dangerous_operation_table;
            }
        });
    }

    /**
     * With no id there is nothing to fetch, so pull and push refresh are turned off and one blank
     * DangerousAnalysisBean is added. That gives the adapter a single row to bind, which is what
     * makes the chosen list view appear.
     */
    @Override
    protected void loadData() {
        if (id > 0) super.loadData();
        else {
            plmrv.setPullRefreshEnable(false);
            plmrv.setPushRefreshEnable(false);
            getData().add(new DangerousAnalysisBean());
            notifyChanged();
        }
    }

    /**
     * Personnel entries are always appended. For analysis entries, position 0 appends the incoming
     * Details3Bean. Position 2 overwrites the date, user names, result, grandsons and analysis
     * list of every existing entry whose position is 2, and appends nothing even when no entry
     * matches. Measure entries are not handled, yet every event still calls notifyChanged so the
     * row rebinds.
     */
    @Subscribe
    public void onEvent(FireOperationAddEvent event) {
        if (StringUtils.isEqual(event.getType(), "addOperation")) {
            if (operationBeans == null)
                operationBeans = new ArrayList<>();
            operationBeans.add(event.getFireOperationAddBean().getDetails2Bean());
        } else if (StringUtils.isEqual(event.getType(), "addAnalyze")) {
            if (analysisBeans == null)
                analysisBeans = new ArrayList<>();

            DangerousOperationBean.Details3Bean details3Bean = event.getFireOperationAddBean().getDetails3Bean();
            // A positive position marks an edit of an existing analysis entry rather than a new
            // one.
            if (details3Bean.getPosition() > 0) {
                for (DangerousOperationBean.Details3Bean bean : analysisBeans) {
                    if (details3Bean.getPosition() == bean.getPosition()) {
                        bean.setAnalysisDate(details3Bean.getAnalysisDate());
                        bean.setAnalysisUserName(details3Bean.getAnalysisUserName());
                        bean.setAnalysisChnName(details3Bean.getAnalysisChnName());
                        bean.setAnalysisResult(details3Bean.getAnalysisResult());
                        bean.setGrandsons(details3Bean.getGrandsons());
                        bean.setAnalysisList(details3Bean.getAnalysisList());
                    }
                }
            } else {
                analysisBeans.add(event.getFireOperationAddBean().getDetails3Bean());
            }
        }
        notifyChanged();
    }

    /**
     * Sets the title for the mode; an unrecognised type keeps the default title but still gets the
     * Save button.
     */
    private void setTitleByType(String type) {
        if (StringUtils.isEqual(type, "addOperation")) {
            setTitle("相关人员");
        } else if (StringUtils.isEqual(type, "addAnalyze")) {
            setTitle("作业分析");
        } else if (StringUtils.isEqual(type, "addMeasure")) {
            setTitle("措施内容");
        }
        getTitleBar().setRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an id, only the analysis list is saved to the server, whatever the type.
                // Without one, all three lists go into the event in every mode, and the event's
                // type tells them apart.
                if (id > 0) {
                    saveAnalysis();
                } else {
                    DangerousOperationTableEvent event = new DangerousOperationTableEvent();
                    event.setType(type);
                    event.setOperationBeans(operationBeans);
                    event.setAnalysisBeans(analysisBeans);
                    event.setMeasureBeans(measureBeans);
                    EventBus.getDefault().post(event);
                    finish();
                }
            }
        });
    }

    /**
     * Builds indexed form keys. For example, two analysis entries where only the first has one
     * grandson produce Details[0].AnalysisDate, Details[0].Grandsons[0].AnalysisName and so on,
     * then Details[1].AnalysisDate with no grandson keys. When analysisBeans is null, nothing is
     * sent and the screen stays open.
     */
    private void saveAnalysis() {
        if (analysisBeans != null) {
            HttpParams params = new HttpParams();
            params.put("id", id);

            for (int i = 0; i < analysisBeans.size(); i++) {
                DangerousOperationBean.Details3Bean bean = analysisBeans.get(i);
                params.put(String.format("Details[%d].AnalysisDate", i), bean.getAnalysisDate());
                params.put(String.format("Details[%d].AnalysisResult", i), bean.getAnalysisResult());
                params.put(String.format("Details[%d].AnalysisUserName", i), bean.getAnalysisUserName());
                params.put(String.format("Details[%d].AnalysisChnName", i), bean.getAnalysisChnName());

                // Entries without grandsons contribute only their four top-level keys.
                if (bean.getGrandsons() != null) {
                    for (int j = 0; j < bean.getGrandsons().size(); j++) {
                        DangerousOperationBean.Details3Bean.GrandsonsBean grandsonsBean = bean.getGrandsons().get(j);

                        params.put(String.format("Details[%d].Grandsons[%d].AnalysisName", i, j), grandsonsBean.getAnalysisName());
                        params.put(String.format("Details[%d].Grandsons[%d].AnalysisStandard", i, j), grandsonsBean.getAnalysisStandard());
                        params.put(String.format("Details[%d].Grandsons[%d].AnalysisDescription", i, j), grandsonsBean.getAnalysisDescription());
                        params.put(String.format("Details[%d].Grandsons[%d].AnalysisPointName", i, j), grandsonsBean.getAnalysisPointName());
                    }
                }

            }
            // The screen closes only on success, so a failed save leaves the edits on screen.
            HttpUtils.getInstance().postLoading(getActivity(), HttpContent.OperationDangerousAnalysisPost, params, new JsonCallback<Object>() {
                @Override
                public void onSuccess(Object response) {
                    MessageUtils.showCusToast(getActivity(), "保存成功");
                    finish();
                }
            });
        }
    }

    /**
     * Holder for the single master row, whose layout contains all three list views.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cou_list)
        CustomOperationUserListView couList;
        @BindView(R.id.cfa_list)
        CustomOperationAnalyzeListView cfaList;
        @BindView(R.id.cmc_list)
        CustomMeasureContentListView cmcList;

        public MyViewHolder(View view) {
            super(view);
        }


    }


}
