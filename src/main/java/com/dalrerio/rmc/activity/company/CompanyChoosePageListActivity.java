/*
 * Lets the user pick one or more companies from tabbed lists and hands the selection back through
 * the event bus. getPagerInfoList builds the tabs. The "orgCompanyList" tab is always added, plus
 * rental and construction tabs when TypeUtils reports those models, and each tab gets a Bundle
 * with the same mChoosed list, the isMulti flag and its dataType. initView then reads isMulti,
 * which getPagerInfoList set, to choose which title-bar buttons appear. List events replace
 * mChoosed and refresh the count label, and the done button posts a CompanyChoosePageEvent holding
 * mChoosed and closes the screen.
 */
package com.dalrerio.rmc.activity.company;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.company.bean.CompanyChoosePageEvent;
import com.dalrerio.rmc.activity.company.fragment.CompanyChoosePageFragment;
import com.dalrerio.rmc.activity.danger.FixItemListView;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.activity.SubEnterpriseAddActivity;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity.EnterpriseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.TypeUtils;

public class CompanyChoosePageListActivity extends BasePagerActivity {
    /**
     * Current selection. In multi mode it starts with the items from the "data" extra. Each list
     * event replaces it wholesale, so after the first event it is no longer the list object put
     * into the tab bundles.
     */
    private List<EnterpriseBean> mChoosed;
    /**
     * Read from the "mIsMulti" extra, a separate key from the "isMulti" extra behind isMulti. It
     * only matters when isMulti is false, where it decides whether the add button shows.
     */
    private boolean mIsMulti;
    private String mType;
    /**
     * Request code for the add-company screen opened from the right title-bar text.
     */
    private static int REQUEST_ADD_CODE = 2;
    private static int REQUEST_CODE = 1;
    @BindView(R.id.lv_selected)
    FixItemListView lv;
    @BindView(R.id.tv_cnt)
    TextView tvCnt;
    @BindView(R.id.view_chooses)
    LinearLayout view_choose;

    /**
     * Set from the "isMulti" extra in getPagerInfoList and read in initView's button setup, so
     * getPagerInfoList must have run before that setup.
     */
    private boolean isMulti;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        showSearchPopupWindow();
        view_choose.setVisibility(View.GONE);
        mIsMulti = getIntent().getBooleanExtra("mIsMulti", false);
        mType = getIntent().getStringExtra("type");
        // getPagerInfoList, run by super.initView, already made the list that the tabs share.
        mChoosed = mChoosed != null ? mChoosed : new ArrayList<EnterpriseBean>();

        setTitle("选择企业");
        boolean jtbChannel = TypeUtils.isJtbChannel(getActivity());
        // For example, with isMulti true on a non-jtb channel both "新增" and "完成" appear. With only
        // mIsMulti true, just "新增" appears. With neither flag set, the count label is hidden.
        if (isMulti) {
            if (!jtbChannel) {
                getTitleBar().setRightText("新增", this);
            }
            getTitleBar().setRight2Text("完成", this);
        } else if(mIsMulti) {
            if (!jtbChannel) {
                getTitleBar().setRightText("新增", this);
            }
        }else {
            tvCnt.setVisibility(View.GONE);
        }

    }

    /**
     * Replaces the selection with the posted list rather than merging into it, so a poster must
     * send the full current selection. The label shows its size, e.g. three items give "已选择3个企业".
     */
    @Subscribe
    public void onEvent(List<EnterpriseBean> items) {
        mChoosed = items;
        tvCnt.setText(String.format("已选择%d个企业", items.size()));
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        List<PagerSlidingInfo> infos = new ArrayList<>();
        // A fresh list on each call, pre-filled from "data" only in multi mode, so single mode
        // always starts with an empty selection.
        mChoosed = new ArrayList<>();
        isMulti = getIntent().getBooleanExtra("isMulti", false);
        if(isMulti){
            // Unchecked cast of the extra; when the extra is null the list stays empty.
            List<EnterpriseBean> enterpriseBeans = (List<EnterpriseBean>) getIntent().getSerializableExtra("data");
            if (enterpriseBeans != null) {
                mChoosed.addAll(enterpriseBeans);
            }
        }

        Bundle orgCompanyCBundle = new Bundle();
        // The same list object goes into every tab's bundle under "data", together with the mode
        // flag and a dataType that matches the tab key.
        orgCompanyCBundle.putSerializable("data", (Serializable) mChoosed);
        orgCompanyCBundle.putString("dataType", "orgCompanyList");
        orgCompanyCBundle.putBoolean("isMulti",isMulti);
        infos.add(new PagerSlidingInfo("下级单位", "orgCompanyList", CompanyChoosePageFragment.class, orgCompanyCBundle));
        if (TypeUtils.isHasRentalModel(getActivity())) {
            Bundle rentalCompanyBundle = new Bundle();
            rentalCompanyBundle.putSerializable("data", (Serializable) mChoosed);
            rentalCompanyBundle.putBoolean("isMulti",isMulti);
            rentalCompanyBundle.putString("dataType", "LesseeWindow");
            infos.add(new PagerSlidingInfo("承租单位", "LesseeWindow", CompanyChoosePageFragment.class, rentalCompanyBundle));

        }
        if (TypeUtils.isHasConstructSafeModel(getActivity())){
            Bundle constructSafeWindowBundle = new Bundle();
            constructSafeWindowBundle.putSerializable("data", (Serializable) mChoosed);
            constructSafeWindowBundle.putBoolean("isMulti",isMulti);
            constructSafeWindowBundle.putString("dataType", "ConstructSafeWindow");
            infos.add(new PagerSlidingInfo("施工单位", "ConstructSafeWindow", CompanyChoosePageFragment.class, constructSafeWindowBundle));
        }
        return infos;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_right2_text) {
            // An empty selection blocks finishing and shows a toast instead, so this path never
            // posts an empty list.
            if (mChoosed.size() > 0) {
                CompanyChoosePageEvent companyChoosePageEvent = new CompanyChoosePageEvent();
                companyChoosePageEvent.setCompanyBeans(mChoosed);
                EventBus.getDefault().post(companyChoosePageEvent);
                finish();
            } else {
                MessageUtils.showCusToast(this, "请至少选择一个企业");
            }
        } else if (v.getId() == R.id.tv_right_text) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromChooseCompany", true);
            // Opens the add screen with "isFromChooseCompany" set, as a request for a result under
            // REQUEST_ADD_CODE.
            ActivityUtils.launchActivityForResult(getActivity(), SubEnterpriseAddActivity.class, REQUEST_ADD_CODE, bundle);
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_danger_templatechoose_pager;
    }

    /**
     * RecyclerView holder whose submit button field is annotated for binding to btn_submit.
     */
    public class ButtonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_submit)
        public Button btnSubmit;

        public ButtonViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Plain holder with a delete icon and a title field, annotated for binding by id.
     */
    public class ChooseTemplateHolder {
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
    }
}
