package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.view.View;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.rmc.activity.danger.DangerCheckTemplateDetailActivity;

/**
 * The supervision view of a check template's items, as DangerCheckTemplateDetailActivity shows
 * them. Its rows are its own GrandsonViewHolder, bound by that holder's binding, which leaves out
 * the corrective-user field.
 */
public class SuperviseCheckTemplateDetailActivity extends DangerCheckTemplateDetailActivity {

    @Override
    protected PageListSupport<IDNameBean, ItemHolder> createSupport() {
        return new ItemSupport<IDNameBean, GrandsonViewHolder>() {
        };
    }

    public class GrandsonViewHolder extends ItemHolder {
        public GrandsonViewHolder(View itemView) {
            super(itemView);
        }
    }
}
