/*
 * Shows one pager tab for each check object the caller passes in. Each tab hosts a
 * DangerLawgistFragment, configured through a Bundle that repeats the caller's intent extras plus
 * that object's ID and code. getPagerInfoList reads the intent before it builds the tab arguments,
 * so every copied field is set first. Changing tabs closes or restores the grid picker. The back
 * key first asks for confirmation when any task detail holds a non-blank check result, then closes
 * a visible picker, and only after that finishes the screen.
 */
package com.dalrerio.rmc.activity.danger;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.IAction;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckObjectBean;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.fragment.danger.DangerLawgistFragment;
import com.dalrerio.rmc.widget.CustomGridPickerDialog;

import java.util.ArrayList;
import java.util.List;

public class DangerLawgistClassifyListActivity extends BasePagerActivity {
    /**
     * Grid picker bound from the layout; tab changes and the back key both change its state.
     */
    @BindView(R.id.cp_dialog)
    CustomGridPickerDialog cpDialog;
    private String mTitle;
    private String ctCode;
    private String checkArea;
    private String CheckAreaCode;
    private String CheckAreaType;
    private String mType;
    private Boolean mIsSelect;
    private String mEnterpriseCode;
    private String mApplyProfession;
    private String mApplyArea;
    private String mOwnType;
    private String mCompanyCode;
    /**
     * Task details that are looked up by LGCode and filtered by check result; initView replaces it
     * with a new empty list.
     */
    private List<DangerCheckTaskDetailBean> checks;

    public String getCtCode() {
        return ctCode;
    }
    /**
     * Read from the "objects" extra; each entry becomes one tab, and a null or empty list gives no
     * tabs at all.
     */
    private List<DangerCheckObjectBean> dangerCheckObjectBeans;

    @Override
    protected void initView(View view) {
        super.initView(view);
        checks = new ArrayList<>();
        setTitle(mTitle);
        showSearchPopupWindow();
        mPstsTabs.setAllowWidthFull(false);
        mPstsTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On every tab switch a showing picker is dismissed with true, and a hidden one
                // gets restoreDialog instead.
                if (cpDialog.isShown()) {
                    cpDialog.dismiss(true);
                } else {
                    cpDialog.restoreDialog();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * Copies each extra into a field; IsSelect falls back to false when absent, and a null intent
     * leaves every field unset.
     */
    private void getIntentData() {
        if (getIntent() != null) {
            mTitle = getIntent().getStringExtra("title");
            ctCode = getIntent().getStringExtra("ctCode");
            checkArea = getIntent().getStringExtra("checkArea");
            CheckAreaCode = getIntent().getStringExtra("CheckAreaCode");
            CheckAreaType = getIntent().getStringExtra("CheckAreaType");
            mType = getIntent().getStringExtra("type");
            mIsSelect = getIntent().getBooleanExtra("IsSelect", false);
            mEnterpriseCode = getIntent().getStringExtra("enterpriseCode");
            mApplyProfession = getIntent().getStringExtra("applyProfession");
            mApplyArea = getIntent().getStringExtra("applyArea");
            mOwnType = getIntent().getStringExtra("ownType");
            mCompanyCode = getIntent().getStringExtra("CompanyCode");
            dangerCheckObjectBeans = (List<DangerCheckObjectBean>) getIntent().getSerializableExtra("objects");
        }
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        // The intent is read here, so the fields copied into each tab's Bundle are filled before
        // the list is built.
        getIntentData();
        List<PagerSlidingInfo> list = new ArrayList<>();
        if (dangerCheckObjectBeans != null && dangerCheckObjectBeans.size() > 0) {
            for (DangerCheckObjectBean dangerCheckObjectBean :
                    dangerCheckObjectBeans) {
                Bundle bundle = new Bundle();
                bundle.putString("id", dangerCheckObjectBean.getID());
                bundle.putString("type", mType);
                bundle.putString("cCode", dangerCheckObjectBean.getCCode());
                bundle.putString("ctCode", ctCode);
                bundle.putString("checkArea", checkArea);
                bundle.putString("CheckAreaCode", CheckAreaCode);
                bundle.putString("CheckAreaType", CheckAreaType);
                bundle.putBoolean("IsSelect", mIsSelect);
                bundle.putString("enterpriseCode", mEnterpriseCode);
                bundle.putString("applyProfession", mApplyProfession);
                bundle.putString("applyArea", mApplyArea);
                bundle.putString("ownType", mOwnType);
                bundle.putString("CompanyCode", mCompanyCode);
                // The tab title is the object's CName, and every tab shares the same mType; the
                // fragment class comes from getDangerLawgistFragment so a subclass can change it.
                list.add(new PagerSlidingInfo(dangerCheckObjectBean.getCName(), mType, getDangerLawgistFragment(), bundle));
            }
        }
        return list;
    }

    /**
     * Linear scan that returns the first detail whose LGCode equals lGCode under
     * StringUtils.isEqual, or null when nothing matches or the list is empty.
     */
    public DangerCheckTaskDetailBean getCheckTaskDetail(String lGCode) {
        for (DangerCheckTaskDetailBean dangerCheckTaskBean : checks) {
            if (StringUtils.isEqual(dangerCheckTaskBean.getLGCode(), lGCode)) {
                return dangerCheckTaskBean;
            }
        }
        return null;
    }

    /**
     * 检查单是否退出,有未保存的检查信息时先确认
     */
    @Override
    protected void onBack(final IAction finishAction) {
        // Order matters here: pending results come first, then an open picker takes the back
        // press, and only with neither does the screen finish.
        if (getValidCheckTasks().size() > 0) {
            MessageUtils.showConfirm(getSupportFragmentManager(), "当前还有未保存的检查信息，确定要退出吗？", new MessageDialog.OnChooseMessageListener() {
                @Override
                public boolean onChoose(int which) {
                    // Only the choice numbered 1 runs finishAction; any other choice leaves the
                    // screen open.
                    if (which == 1) {
                        finishAction.onAction();
                    }
                    return true;
                }
            });
        } else if (cpDialog.getVisibility() == View.VISIBLE) {
            cpDialog.dismiss(false);
        } else {
            finishAction.onAction();
        }
    }

    /**
     * Builds a new list holding only details whose check result is neither null nor whitespace;
     * for example, results "OK", "  " and null give a list of one.
     */
    public ArrayList<DangerCheckTaskDetailBean> getValidCheckTasks() {
        ArrayList<DangerCheckTaskDetailBean> detailBeans = new ArrayList<>();
        for (DangerCheckTaskDetailBean dangerCheckTaskBean : checks) {
            if (!StringUtils.isNullOrWhiteSpace(dangerCheckTaskBean.getCheckResult())) {
                detailBeans.add(dangerCheckTaskBean);
            }
        }
        return detailBeans;
    }

    /**
     * Public hook that lets a subclass host another fragment class in every tab.
     */
    public Class<?> getDangerLawgistFragment() {
        return DangerLawgistFragment.class;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_lawgist_list;
    }
}
