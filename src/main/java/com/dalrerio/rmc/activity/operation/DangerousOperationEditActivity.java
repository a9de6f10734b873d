/*
 * The activity holds the three detail lists: the template response may replace the measures, and
 * each DangerousOperationTableEvent replaces all three at once. initView wires the fields, shows
 * zero counts and requests the template. Clicks on the three labels open the table screen on one
 * list, and the save button calls save. save reads the text fields at that moment and flattens
 * every list, including nested Grandsons, into indexed form keys, then posts them and closes on
 * success.
 */
package com.dalrerio.rmc.activity.operation;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerousOperationBean;
import com.dalrerio.rmc.fragment.operation.DangerousOperationListFragment;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.DangerousOperationTableEvent;
import ygfx.event.RefeshEventBus;

/**
 * New dangerous operation of the type given in the "type" extra: where it takes place, who applies,
 * and its persons, analyses and measures. The type's template (OperationDangerousInitNewEntity)
 * gives the person categories and the measures to answer. Each list is edited in
 * DangerousOperationTableActivity without an id, which hands all three back in
 * DangerousOperationTableEvent. Saving posts everything to OperationDangerousAdd and has the
 * operation lists reload.
 */
public class DangerousOperationEditActivity extends BaseActivity {

    private TextEdit tePlace;
    private TextEdit teApplyOrg;
    private TextEdit tePlaceOrg;
    private LabelEdit leUsers;
    private LabelEdit leAnalyses;
    private LabelEdit leMeasures;

    /**
     * Raw "type" extra: sent as operationType when loading the template and as OperationType when
     * saving.
     */
    private String mType;
    /**
     * Person categories from the template; null until that response arrives, and passed to the
     * table screen as it is.
     */
    private List<IDNameBean> mUserTypes;
    /**
     * The lists start empty so showCounts can run before any data arrives; they are replaced
     * whole, never merged.
     */
    private List<DangerousOperationBean.Details2Bean> mUsers = new ArrayList<>();
    private List<DangerousOperationBean.Details3Bean> mAnalyses = new ArrayList<>();
    private List<DangerousOperationBean.DetailsBean> mMeasures = new ArrayList<>();

    @Override
    protected int getViewLayout() {
        return R.layout.activity_dangerous_operation_edit;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        tePlace = (TextEdit) findViewById(R.id.te_place);
        teApplyOrg = (TextEdit) findViewById(R.id.te_apply_org);
        tePlaceOrg = (TextEdit) findViewById(R.id.te_place_org);
        leUsers = (LabelEdit) findViewById(R.id.le_users);
        leAnalyses = (LabelEdit) findViewById(R.id.le_analyses);
        leMeasures = (LabelEdit) findViewById(R.id.le_measures);
        setTitle("新增作业");
        mType = getIntent().getStringExtra("type");
        tePlace.setHint("请输入").setTitle("作业地点");
        teApplyOrg.setHint("请输入").setTitle("申请部门");
        tePlaceOrg.setHint("请输入").setTitle("作业所在部门");
        leUsers.setTitle("相关人员").showArrow();
        leAnalyses.setTitle("作业分析").showArrow();
        leMeasures.setTitle("措施内容").showArrow();
        // Called before the request so the labels read 0人, 0条 and 0项 at once.
        showCounts();
        // The activity is the listener for all four views; onClick tells them apart by id.
        leUsers.setOnClickListener(this);
        leAnalyses.setOnClickListener(this);
        leMeasures.setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        HttpParams params = new HttpParams();
        params.put("operationType", mType);
        HttpUtils.getInstance().get(getActivity(), HttpContent.OperationDangerousInitNewEntity, params, new JsonCallback<PageBean<DangerousOperationBean>>() {
            @Override
            public void onSuccess(PageBean<DangerousOperationBean> data) {
                // Only the first row is used; a null or empty response leaves every list
                // unchanged.
                if (data != null && data.getRows() != null && data.getRows().size() > 0) {
                    mUserTypes = data.getRows().get(0).getUserTypes();
                    // A template without details keeps the current list, so mMeasures is not set
                    // to null here.
                    if (data.getRows().get(0).getDetails() != null) {
                        // Replaces the whole list, including any measures already handed back from
                        // the table screen.
                        mMeasures = data.getRows().get(0).getDetails();
                    }
                    showCounts();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.le_users:
                // The type string tells the table screen which of the three lists to edit; all
                // three lists are still sent.
                openTable("addOperation");
                break;
            case R.id.le_analyses:
                openTable("addAnalyze");
                break;
            case R.id.le_measures:
                openTable("addMeasure");
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    /**
     * Opens the table on one list; it gets copies of all three and hands all three back.
     */
    private void openTable(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("operationType", mType);
        // Each cast needs the list object to be Serializable; a null mUserTypes is passed as null.
        bundle.putSerializable("userType", (Serializable) mUserTypes);
        bundle.putSerializable("details", (Serializable) mMeasures);
        bundle.putSerializable("details2", (Serializable) mUsers);
        bundle.putSerializable("details3", (Serializable) mAnalyses);
        ActivityUtils.launchActivity(getActivity(), DangerousOperationTableActivity.class, bundle);
    }

    @Subscribe
    public void onEvent(DangerousOperationTableEvent event) {
        // The event supplies all three lists, so even the lists that were not edited are replaced
        // by what came back.
        mUsers = event.getOperationBeans();
        mAnalyses = event.getAnalysisBeans();
        mMeasures = event.getMeasureBeans();
        showCounts();
    }

    private void showCounts() {
        // Counts only; for example, two persons show as 2人.
        leUsers.setValue(mUsers.size() + "人");
        leAnalyses.setValue(mAnalyses.size() + "条");
        leMeasures.setValue(mMeasures.size() + "项");
    }

    private void save() {
        // The text fields are read as they stand at save time; none of them is checked for being
        // empty.
        HttpParams params = new HttpParams();
        params.put("OperationType", mType);
        params.put("Place", tePlace.getValue());
        params.put("ApplyOrgName", teApplyOrg.getValue());
        params.put("PlaceOrgName", tePlaceOrg.getValue());
        // Indices run from 0 with no gaps, so the second person's name goes under
        // Details2[1].UserName.
        for (int i = 0; i < mUsers.size(); i++) {
            DangerousOperationBean.Details2Bean user = mUsers.get(i);
            params.put(String.format("Details2[%d].UserType", i), user.getUserType());
            params.put(String.format("Details2[%d].UserName", i), user.getUserName());
            params.put(String.format("Details2[%d].ChnName", i), user.getChnName());
            params.put(String.format("Details2[%d].Mobile", i), user.getMobile());
            params.put(String.format("Details2[%d].Certificate", i), user.getCertificate());
            params.put(String.format("Details2[%d].CertificateNumber", i), user.getCertificateNumber());
        }
        for (int i = 0; i < mAnalyses.size(); i++) {
            DangerousOperationBean.Details3Bean analysis = mAnalyses.get(i);
            params.put(String.format("Details3[%d].AnalysisDate", i), analysis.getAnalysisDate());
            params.put(String.format("Details3[%d].AnalysisResult", i), analysis.getAnalysisResult());
            params.put(String.format("Details3[%d].AnalysisUserName", i), analysis.getAnalysisUserName());
            params.put(String.format("Details3[%d].AnalysisChnName", i), analysis.getAnalysisChnName());
            // The null check sits in the loop condition, so an analysis without points adds no
            // nested keys; an analysis at index 0 with two points yields Details3[0].Grandsons[0]
            // and Details3[0].Grandsons[1] fields.
            for (int j = 0; analysis.getGrandsons() != null && j < analysis.getGrandsons().size(); j++) {
                DangerousOperationBean.Details3Bean.GrandsonsBean point = analysis.getGrandsons().get(j);
                params.put(String.format("Details3[%d].Grandsons[%d].AnalysisName", i, j), point.getAnalysisName());
                params.put(String.format("Details3[%d].Grandsons[%d].AnalysisStandard", i, j), point.getAnalysisStandard());
                params.put(String.format("Details3[%d].Grandsons[%d].AnalysisDescription", i, j), point.getAnalysisDescription());
                params.put(String.format("Details3[%d].Grandsons[%d].AnalysisPointName", i, j), point.getAnalysisPointName());
            }
        }
        for (int i = 0; i < mMeasures.size(); i++) {
            DangerousOperationBean.DetailsBean measure = mMeasures.get(i);
            params.put(String.format("Details[%d].DetailTitle", i), measure.getDetailTitle());
            params.put(String.format("Details[%d].MeasureType", i), measure.getMeasureType());
            // Same nesting for measures: each item of a measure adds ItemName and MeasureResult
            // under Details[i].Grandsons[j].
            for (int j = 0; measure.getGrandsons() != null && j < measure.getGrandsons().size(); j++) {
                params.put(String.format("Details[%d].Grandsons[%d].ItemName", i, j), measure.getGrandsons().get(j).getItemName());
                params.put(String.format("Details[%d].Grandsons[%d].MeasureResult", i, j), measure.getGrandsons().get(j).getMeasureResult());
            }
        }
        // Only the success path is handled here: a toast, a reload of
        // DangerousOperationListFragment requested through its simple class name, then the screen
        // closes.
        HttpUtils.getInstance().postLoading(getActivity(), HttpContent.OperationDangerousAdd, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                MessageUtils.showCusToast(getActivity(), "保存成功");
                EventBus.getDefault().post(new RefeshEventBus(DangerousOperationListFragment.class.getSimpleName()));
                finish();
            }
        });
    }
}
