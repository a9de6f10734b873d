/*
 * Hidden-danger confirmation screen built on a tabbed pager base, with one tab for unconfirmed and
 * one for confirmed dangers. Both tabs use the same fragment class. When its view is set up, it
 * sets the title and opens the search popup. SearchHolder holds the search inputs that its
 * separate binding class fills in.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.fragment.danger.DangerHiddenDangerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐患确认
 */

public class DangerHiddenDangerListActivity extends BasePagerActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("隐患确认");
        // The search popup opens straight away, after the base setup has run.
        showSearchPopupWindow();
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        List<PagerSlidingInfo> infoList = new ArrayList<>();
        // Both tabs use DangerHiddenDangerFragment and differ only in their strings; the value
        // after "type" is ToBeConfirm here and BeConfirmed on the next tab.
        infoList.add(new PagerSlidingInfo("未确认隐患", "NotSubmit", DangerHiddenDangerFragment.class, "type", "ToBeConfirm"));
        infoList.add(new PagerSlidingInfo("已确认隐患", "Submit", DangerHiddenDangerFragment.class, "type", "BeConfirmed"));
        return infoList;
    }


    /**
     * Its four fields are set and cleared by
     * DangerHiddenDangerListActivity$SearchHolder_ViewBinding, not in this class.
     */
    public class SearchHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.te_keyword)
        TextEdit teKeyword;
        @BindView(R.id.te_checktaskname)
        TextEdit teCheckTaskName;
        @BindView(R.id.le_startdate)
        LabelEdit leStartDate;
        @BindView(R.id.le_enddate)
        LabelEdit leEndDate;

        public SearchHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }
}
