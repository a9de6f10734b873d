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
public class DangerCheckTemplateDetailActivity extends BasePageListActivity<IDNameBean, DangerCheckTemplateDetailActivity.ItemHolder> {

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle(getIntent().getStringExtra("title"));
        setSupport(createSupport());
    }

    /**
     * The items' list support. A subclass screen with its own row holder returns
     * {@code new ItemSupport<IDNameBean, ItsHolder>() {}}: the list creates each row's holder
     * from the second type argument of the support's class.
     */
    protected PageListSupport<IDNameBean, ItemHolder> createSupport() {
        return new ItemSupport<IDNameBean, GrandsonViewHolder>() {
        };
    }

    /**
     * Requests the items of the template given by extra "id" and shows each row's number and name.
     * The type arguments are the row type and the holder class, in PageListSupport's order, since
     * the list reads the holder class from the second one.
     */
    protected class ItemSupport<T extends IDNameBean, H extends ItemHolder> extends PageListSupport<T, ItemHolder> {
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
        public void onBindViewHolder(ItemHolder holder, T item, int position) {
            holder.tvItemTitle.setText((position + 1) + ". " + item.getName());
        }

        @Override
        public void addExtraParams(HttpParams params) {
            super.addExtraParams(params);
            params.put("templateID", getIntent().getIntExtra("id", 0));
        }
    }

    /**
     * The views of an item row (layout item_danger_template_grandson) that both template screens'
     * holders have. They are public because each screen's binding, in its own package, sets them.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        public TextView tvItemTitle;
        @BindView(R.id.de_date)
        public DateEdit dateEdit;
        @BindView(R.id.te_input)
        public TextEdit teInput;
        @BindView(R.id.le_checkresult)
        public LabelEdit leCheckResult;
        @BindView(R.id.me_input)
        public MemoEdit meInput;
        @BindView(R.id.ice_input)
        public ImageChooseEdit iceInput;
        @BindView(R.id.rg_buttons)
        public RadioGroup rgButtons;
        @BindView(R.id.ll_check_no)
        public LinearLayout llCheckNo;
        @BindView(R.id.ll_check_na)
        public LinearLayout llCheckNa;
        @BindView(R.id.icv_attachs)
        public ImageChooseView icvAttachs;
        @BindView(R.id.icv_attachspath)
        public ImageChoosePathView icvAttachsPath;
        @BindView(R.id.me_hiddendangerdesc)
        public MemoEdit meHiddenDangerDesc;
        @BindView(R.id.me_correctiveadvice)
        public MemoEdit meCorrectiveAdvice;
        @BindView(R.id.te_hiddendangerarea)
        public TextEdit teHiddenDangerArea;
        @BindView(R.id.me_remarks)
        public MemoEdit meRemarks;
        @BindView(R.id.de_correctivedate)
        public DateEdit deCorrectiveDate;
        @BindView(R.id.le_lgdname)
        public LabelEdit leLGDName;
        @BindView(R.id.re_hiddendangertype)
        public RadioEdit reHiddendangerType;

        public ItemHolder(View itemView) {
            super(itemView);
        }
    }

    public class GrandsonViewHolder extends ItemHolder {
        @BindView(R.id.le_correctiveuser)
        LabelEdit leCorrectiveUser;

        public GrandsonViewHolder(View itemView) {
            super(itemView);
        }
    }
}
