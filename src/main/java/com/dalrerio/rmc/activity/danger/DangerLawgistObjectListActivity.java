/*
 * Hosts the tabbed list of check bases. It has five fixed tabs, plus an ignored tab when not in
 * selection mode; the two category tabs use DangerLawgistObjectClassifyFragment and the rest use
 * DangerLawgistFragment. Each tab takes a Bundle from getBundle that carries its type key and the
 * intent extras read at the start of initView. The title bar's search button opens a search screen
 * with the current tab's type, and in selection mode it waits for a result: a RESULT_OK for
 * request 9800 is passed back to this screen's caller before the screen finishes. Switching tabs
 * resets the filter label and closes or restores the grid picker, and back handles pending
 * results, then the picker, then finishing.
 */
package com.dalrerio.rmc.activity.danger;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.IAction;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingTabStrip;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckObjectBean;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.fragment.danger.DangerLawgistFragment;
import com.dalrerio.rmc.fragment.danger.DangerLawgistObjectClassifyFragment;
import com.dalrerio.rmc.widget.CustomGridPickerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DangerLawgistObjectListActivity extends BasePagerActivity {
    /**
     * Static, so all instances share one map and it outlives any single screen; initView creates
     * it only while it is still null.
     */
    private static HashMap<String, List<DangerCheckObjectBean>> mHashMapList;
    protected RelativeLayout refresh;
    private String mCtCode;
    private String checkArea;
    private String CheckAreaCode;
    private String CheckAreaType;
    private boolean mIsSelect;
    protected String mEnterpriseCode;
    @BindView(R.id.cp_dialog)
    CustomGridPickerDialog cpDialog;
    private List<DangerCheckTaskDetailBean> checks;
    protected String mCompanyCode;
    private View mView;
    /**
     * Holds no value in the shown code.
     */
    private String mSelectDCode;

    @Override
    protected void initView(View view) {
        // Extras are read before super.initView and before the title is set, because both the
        // title and the tab bundles depend on mIsSelect and the codes.
        getIntentData();
        refresh = (RelativeLayout) findViewById(R.id.rl_refresh);
        // The tab strip is looked up and switched to dark mode before the base class initializes
        // its views.
        mPstsTabs = (PagerSlidingTabStrip) findViewById(R.id.psts_tabs);
        mPstsTabs.setDarkMode();
        super.initView(view);

        // The title depends on the mode: the select wording when IsSelect is true, the plain
        // wording otherwise.
        getTitleBar().setTitle(mIsSelect ? "选择检查依据" : "检查依据", false);
        checks = new ArrayList<>();
        if (mHashMapList == null) {
            mHashMapList = new HashMap<>();
        }
        // The label starts with icon_filter_9, the same icon updateFilter uses for the unfiltered
        // state.
        setFilterView("筛选", getResources().getDrawable(R.drawable.icon_filter_9));


        getTitleBar().setRightText("搜索", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh tab list is built only to read the current tab's type; the other search
                // arguments come from this activity's fields.
                List<PagerSlidingInfo> pagerSlidingInfos = getPagerInfoList();

                if (pagerSlidingInfos.size() > 0) {
                    Bundle bundle = pagerSlidingInfos.get(getCurrentPostion()).args;
                    Bundle args = new Bundle();
                    args.putString("type", bundle.getString("type"));
                    args.putBoolean("IsSelect", mIsSelect);
                    args.putString("ctCode", mCtCode);
                    args.putString("checkArea", checkArea);
                    args.putString("CheckAreaCode", CheckAreaCode);
                    args.putString("CheckAreaType", CheckAreaType);
                    args.putString("enterpriseCode", mEnterpriseCode);
                    // Browsing launches the search screen plainly; selection mode uses request
                    // code 9800 so a chosen basis returns through onActivityResult.
                    if (!mIsSelect) {
                        ActivityUtils.launchActivity(getActivity(), getSearchActivity(), args);
                    } else {
                        ActivityUtils.launchActivityForResult(getActivity(), getSearchActivity(), 9800, args);
                    }

                } else {
                    MessageUtils.showCusToast(getActivity(), "当前无网络");
                }
            }
        });
        showFilterView(false);
        mPstsTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Passing empty text puts the filter label back to plain gray with the unfiltered
                // icon on every tab change.
                updateFilter("");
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
     * Hook that lets a subclass open a different search screen.
     */
    protected Class<?> getSearchActivity() {
        return DangerLawgistSearchListActivity.class;
    }

    /**
     * IsSelect falls back to false when absent, which shows the browsing title and the ignored
     * tab.
     */
    private void getIntentData() {
        if (getIntent() != null) {
            mCtCode = getIntent().getStringExtra("ctCode");
            checkArea = getIntent().getStringExtra("checkArea");
            CheckAreaCode = getIntent().getStringExtra("CheckAreaCode");
            CheckAreaType = getIntent().getStringExtra("CheckAreaType");
            mIsSelect = getIntent().getBooleanExtra("IsSelect", false);
            mEnterpriseCode = getIntent().getStringExtra("enterpriseCode");
            mCompanyCode = getIntent().getStringExtra("CompanyCode");
        }
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        List<PagerSlidingInfo> list = new ArrayList<>();
        // Each tab pairs a display title with a type key, and getBundle puts that same key into
        // the fragment arguments.
        list.add(new PagerSlidingInfo("常用依据", "PublicUsed", getDangerLawgistObjectClassifyFragment(), getBundle("PublicUsed")));
        list.add(new PagerSlidingInfo("专业依据", "Public", getDangerLawgistObjectClassifyFragment(), getBundle("Public")));
        list.add(new PagerSlidingInfo("我的收藏", "MyCollect", getDangerLawgistFragment(), getBundle("MyCollect")));
        list.add(new PagerSlidingInfo("历史依据", "HistoryFrequency", getDangerLawgistFragment(), getBundle("HistoryFrequency")));
        list.add(new PagerSlidingInfo("手动依据", "Company", getDangerLawgistFragment(), getBundle("Company")));
        // The ignored tab exists only when browsing, so selection mode has five tabs and browsing
        // has six.
        if (!mIsSelect) {
            list.add(new PagerSlidingInfo("已忽略", "UnInterested", getDangerLawgistFragment(), getBundle("UnInterested")));
        }
        return list;
    }

    /**
     * Each call makes a new Bundle with the given type key plus the shared extras; CompanyCode
     * goes into tabs here but not into the search arguments.
     */
    public Bundle getBundle(String pType) {
        Bundle bundle = new Bundle();
        bundle.putString("type", pType);
        bundle.putBoolean("IsSelect", mIsSelect);
        bundle.putString("ctCode", mCtCode);
        bundle.putString("checkArea", checkArea);
        bundle.putString("CheckAreaCode", CheckAreaCode);
        bundle.putString("CheckAreaType", CheckAreaType);
        bundle.putString("enterpriseCode", mEnterpriseCode);
        bundle.putString("CompanyCode", mCompanyCode);
        return bundle;
    }

    public Class<?> getDangerLawgistObjectClassifyFragment() {
        return DangerLawgistObjectClassifyFragment.class;
    }

    public Class<?> getDangerLawgistFragment() {
        return DangerLawgistFragment.class;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_filter:
                // Filter clicks act only on DangerLawgistFragment tabs; category tabs go straight
                // to break.
                if (getCurrentFragment() instanceof DangerLawgistFragment) {
                    DangerLawgistFragment dangerLawgistFragment = (DangerLawgistFragment) getCurrentFragment();
                    // 手动依据无需筛选
                    if (StringUtils.isEqual(dangerLawgistFragment.getType(), "Company")) {
                        break;
                    }
                    if (!isFastClick(200L))
                        return;
                    // Any picker that is not GONE, whether visible or invisible, is dismissed with
                    // false.
                    if (cpDialog.getVisibility() != View.GONE) {
                        cpDialog.dismiss(false);
                    }
                }
                break;
            case R.id.ll_rightImg:
                break;
            case R.id.tv_right_text:
                break;
        }
    }

    /**
     * Non-blank text marks the filter active with bold dark text and icon_filter_3; null or blank
     * text restores normal weight, gray3 and icon_filter_9.
     */
    private void updateFilter(String filterText) {
        if (!StringUtils.isNullOrWhiteSpace(filterText)) {
            tvFilter.getPaint().setFakeBoldText(true);
            tvFilter.setTextColor(getResources().getColor(R.color.c_333333));
            ivFilter.setImageDrawable(getResources().getDrawable(R.drawable.icon_filter_3));
        } else {
            tvFilter.getPaint().setFakeBoldText(false);
            tvFilter.setTextColor(getResources().getColor(R.color.gray3));
            ivFilter.setImageDrawable(getResources().getDrawable(R.drawable.icon_filter_9));
        }
    }

    /**
     * 检查单是否退出,有未保存的检查信息时先确认
     */
    @Override
    protected void onBack(final IAction finishAction) {
        // Same priority as elsewhere: confirm pending results first, then close a visible picker,
        // and only then finish.
        if (getValidCheckTasks().size() > 0) {
            MessageUtils.showConfirm(getSupportFragmentManager(), "当前还有未保存的检查信息，确定要退出吗？", new MessageDialog.OnChooseMessageListener() {
                @Override
                public boolean onChoose(int which) {
                    // Only choice 1 finishes; any other choice keeps the screen open.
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
     * Keeps only details whose check result has non-whitespace text, in their original order.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 9800 is handled; a canceled result leaves this screen open on the list.
        if (requestCode == 9800) {
            // A basis chosen in the search screen or the classify list also closes this screen,
            // handing its LGCode on to this screen's caller.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_lawgist_list;
    }
}
