package com.dalrerio.rmc.activity.danger;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.widget.ImageChoosePathView;
import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.RadioGroup;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

/**
 * A check template's items (extras "id": the template's ID, "title": its name), numbered as
 * listed. Each row is a GrandsonViewHolder; the check form's fields in it stay hidden here.
 */
public class DangerCheckTemplateDetailActivity extends BasePageListActivity<IDNameBean, DangerCheckTemplateDetailActivity.GrandsonViewHolder> {

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle(getIntent().getStringExtra("title"));
        final int templateID = getIntent().getIntExtra("id", 0);
        setSupport(new PageListSupport<IDNameBean, GrandsonViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<IDNameBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTemplateItemGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_template_grandson;
            }

            @Override
            public void onBindViewHolder(GrandsonViewHolder holder, IDNameBean item, int position) {
                holder.tvItemTitle.setText((position + 1) + ". " + item.getName());
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("templateID", templateID);
            }
        });
    }

    public class GrandsonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.de_date)
        DateEdit dateEdit;
        @BindView(R.id.te_input)
        TextEdit teInput;
        @BindView(R.id.le_checkresult)
        LabelEdit leCheckResult;
        @BindView(R.id.me_input)
        MemoEdit meInput;
        @BindView(R.id.ice_input)
        ImageChooseEdit iceInput;
        @BindView(R.id.rg_buttons)
        RadioGroup rgButtons;
        @BindView(R.id.ll_check_no)
        LinearLayout llCheckNo;
        @BindView(R.id.ll_check_na)
        LinearLayout llCheckNa;
        @BindView(R.id.icv_attachs)
        ImageChooseView icvAttachs;
        @BindView(R.id.icv_attachspath)
        ImageChoosePathView icvAttachsPath;
        @BindView(R.id.me_hiddendangerdesc)
        MemoEdit meHiddenDangerDesc;
        @BindView(R.id.me_correctiveadvice)
        MemoEdit meCorrectiveAdvice;
        @BindView(R.id.te_hiddendangerarea)
        TextEdit teHiddenDangerArea;
        @BindView(R.id.me_remarks)
        MemoEdit meRemarks;
        @BindView(R.id.le_correctiveuser)
        LabelEdit leCorrectiveUser;
        @BindView(R.id.de_correctivedate)
        DateEdit deCorrectiveDate;
        @BindView(R.id.le_lgdname)
        LabelEdit leLGDName;
        @BindView(R.id.re_hiddendangertype)
        RadioEdit reHiddendangerType;

        public GrandsonViewHolder(View itemView) {
            super(itemView);
        }
    }
}
