/*
 * Form for adding a manual law basis. It reuses the base list machinery to show a single row whose
 * item layout is the whole form. loadData puts one empty bean in the list, and onBindViewHolder
 * fills in the titles and required marks. The hazard category comes from
 * DangerHiddenGridTypeActivity through DangerCheckDangerHiddenEvent. Saving checks the required
 * values, posts them to DangerLawGistAddClassifys and, on success, posts DangerUserAddEvent and
 * closes.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckHiddenTypeBean;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.DangerCheckDangerHiddenEvent;
import ygfx.event.DangerUserAddEvent;

/**
 * 手动添加法律法规依据
 */

public class DangerHiddenDangerUserAddActivity extends BaseMasterActivity<DangerCheckTaskDetailBean, DangerHiddenDangerUserAddActivity.MyViewHolder> {

    /**
     * Taken from the "id" intent extra (0 when absent) and sent as the "id" parameter by
     * addExtraParams.
     */
    private int mID;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mID = getIntent().getIntExtra("id", 0);
        setTitle();
        // Tells the base list how to parse a PageBean page, which URL and item layout to use, and
        // how to bind each row.
        setSupport(new PageListSupport<DangerCheckTaskDetailBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<DangerCheckTaskDetailBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskDetailDetail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final DangerCheckTaskDetailBean item, int position) {
                // mustInput marks a field as required on screen. saveTaskDetail enforces four of
                // them: source, common hazard, advice and category.
                holder.meGistSource.setTitle("依据来源").setValue(item.getHiddenDangerDesc()).mustInput();
                holder.meOriginalText.setTitle("法律原文").setValue(item.getCorrectiveAdvise());
                holder.meCommonHiddenDanger.setTitle("常见隐患").setValue(item.getHiddenDangerArea()).mustInput();
                holder.meCorrectiveAdvice.setTitle("整改建议").setValue(item.getCorrectiveMethod()).mustInput();
                holder.meLegalLiability.setTitle("法律责任").setValue(item.getCorrectiveMethod());
                // The category gets no value here; onEvent fills it after the picker returns.
                holder.leHiddendangerType.setHint("请选择").showArrow().setTitle("隐患分类").mustInput();
                holder.meKeyword.setTitle("关键词").setValue(item.getCorrectiveMethod());
                holder.meOrder.setTitle("序号").setValue(item.getCorrectiveMethod());

                // Opens the category picker. The chosen category comes back as
                // DangerCheckDangerHiddenEvent and reaches onEvent below.
                holder.leHiddendangerType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.launchActivity(DangerHiddenDangerUserAddActivity.this.getActivity(), DangerHiddenGridTypeActivity.class);
                    }
                });

                // The save button is routed to this activity's onClick, which dispatches on
                // R.id.btn_save.
                holder.btnSave.setOnClickListener(DangerHiddenDangerUserAddActivity.this);
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Adds the screen's id on top of whatever parameters the base support puts in.
                params.put("id", mID);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_hiddendanger_user_add;
            }
        });
    }

    private void setTitle() {
        setTitle("添加手动依据");
    }

    @Override
    protected void loadData() {
        // Does not call super and does not fetch here. Pull-to-refresh is turned off, and one
        // empty bean is added so the list shows exactly one form row.
        plmrv.setPullRefreshEnable(false);
        getData().add(new DangerCheckTaskDetailBean());
        notifyChanged();
    }

    @Override
    public void onClick(View view) {
        // The base click handling runs first. Only the save button is handled in this class.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_save:
                saveTaskDetail();
                break;
        }
    }

    private void saveTaskDetail() {

        // All values come from mMasterHolder, the base's holder of type MyViewHolder, not from a
        // holder passed in.
        String gistSource = mMasterHolder.meGistSource.getValue();
        String originalText = mMasterHolder.meOriginalText.getValue();
        String commonHiddenDanger = mMasterHolder.meCommonHiddenDanger.getValue();
        String correctiveAdvice = mMasterHolder.meCorrectiveAdvice.getValue();
        String legalLiability = mMasterHolder.meLegalLiability.getValue();
        String hiddenDangerType = mMasterHolder.leHiddendangerType.getValue();
        String keyword = mMasterHolder.meKeyword.getValue();
        String order = mMasterHolder.meOrder.getValue();

        // The checks run in this order and stop at the first failure, so only one toast shows. If
        // both category and source are blank, only "请选择隐患分类" appears. Original text, liability,
        // keyword and order may be empty.
        if (StringUtils.isNullOrWhiteSpace(hiddenDangerType)) {
            MessageUtils.showCusToast(getActivity(), "请选择隐患分类");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(gistSource)) {
            MessageUtils.showCusToast(getActivity(), "请输入依据来源");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(commonHiddenDanger)) {
            MessageUtils.showCusToast(getActivity(), "请输入常见隐患");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(correctiveAdvice)) {
            MessageUtils.showCusToast(getActivity(), "请输入整改建议");
            return;
        }

        HttpParams params = new HttpParams();
        // The category field's value is sent as DCode.
        params.put("DCode", hiddenDangerType);
        params.put("GistSource", gistSource);
        params.put("OriginalText", originalText);
        params.put("HiddenDangerDesc", commonHiddenDanger);
        params.put("CorrectiveAdvise", correctiveAdvice);
        params.put("LegalLiability", legalLiability);
        params.put("Keyword", keyword);
        params.put("Order", order);

        // Only onSuccess is overridden. On failure nothing here runs and the form stays open with
        // its input.
        HttpUtils.getInstance().postLoading(getActivity(), HttpContent.DangerLawGistAddClassifys, params, new JsonCallback<DangerCheckTaskDetailBean>() {
            @Override
            public void onSuccess(DangerCheckTaskDetailBean dangerCheckTaskDetailBean) {
                DangerUserAddEvent dangerUserAddEvent = new DangerUserAddEvent();
                // The event is posted before finish, carrying the type "Company" for its
                // subscribers.
                dangerUserAddEvent.setType("Company");
                EventBus.getDefault().post(dangerUserAddEvent);
                finish();
            }
        });
    }

    @Subscribe
    public void onEvent(DangerCheckDangerHiddenEvent event) {
        DangerCheckHiddenTypeBean dangerCheckHiddenTypeBean = event.getDangerCheckHiddenTypeBean();
        mMasterHolder.leHiddendangerType.setValue(dangerCheckHiddenTypeBean.getDName(), dangerCheckHiddenTypeBean.getDCode());
    }

    /**
     * Views of the single form row. meOrder is a TextEdit while the other text fields are
     * MemoEdit, and btnSave is bound here but its listener is set in onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.me_gistSource)
        MemoEdit meGistSource;
        @BindView(R.id.me_originalText)
        MemoEdit meOriginalText;
        @BindView(R.id.me_commonhiddendanger)
        MemoEdit meCommonHiddenDanger;
        @BindView(R.id.me_correctiveadvice)
        MemoEdit meCorrectiveAdvice;
        @BindView(R.id.me_legalLiability)
        MemoEdit meLegalLiability;
        @BindView(R.id.le_hiddendangertype)
        LabelEdit leHiddendangerType;
        @BindView(R.id.me_keyword)
        MemoEdit meKeyword;
        @BindView(R.id.me_order)
        TextEdit meOrder;
        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
