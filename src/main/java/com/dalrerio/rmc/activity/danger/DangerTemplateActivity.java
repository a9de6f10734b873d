/*
 * Builds a tabbed screen of danger checklist templates whose tabs depend on a server option.
 * `loadData` fetches the "IsDangerSysShow" option and records it in `getOptioned` and `showSys`.
 * It then rebuilds the tabs through `getPagerInfoList`, which stays empty until that fetch
 * succeeds or whenever the "select" extra is true. Each tab shows a `DangerTemplateFragment` with
 * a different "type" argument.
 */
package com.dalrerio.rmc.activity.danger;

import android.content.Intent;
import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.fragment.danger.DangerTemplateFragment;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import ygfx.content.HttpContent;

public class DangerTemplateActivity
        extends BasePagerActivity
{
    /**
     * Paired with `RESULT_CODE` in `onActivityResult`: a screen started with this request code
     * that answers with `RESULT_CODE` also closes this activity.
     */
    public static int REQUEST_CODE = 1;

    public static int RESULT_CODE = 200;

    public boolean getNeedSelect()
    {
        return mSelect;
    }

    /**
     * Cached copy of the "select" intent extra, exposed through `getNeedSelect()`.
     */
    private boolean mSelect;

    @Override
    protected void initView(View view)
    {
        super.initView(view);
        setTitle("检查表");
        showSearchPopupWindow();
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList()
    {
        // The extra is re-read on every call, so the tab rebuild after `loadData` sees the same
        // flag as the first build.
        mSelect = getIntent().getBooleanExtra("select", false);
        return getPagerSlidingInfo(mSelect);
    }

    public List<PagerSlidingInfo> getPagerSlidingInfo(boolean needSelect)
    {
        List<PagerSlidingInfo> pagerSlidingInfoList = new ArrayList<>();
        // In select mode the list is always empty, whatever the loaded option says.
        if (needSelect)
        {
            return pagerSlidingInfoList;
        }
        // Tabs are only shown once the option has been loaded
        if (!getOptioned)
            return pagerSlidingInfoList;
        // Tab order is company compliance, company, then the two public lists when `showSys` is
        // set, then the user's own list. That gives three tabs when `showSys` is false and five
        // when it is true.
        PagerSlidingInfo companyCMPLList = new PagerSlidingInfo("公司合规检查表", "CompanyCMPLList", DangerTemplateFragment.class, "type", "CompanyCMPLList");
        pagerSlidingInfoList.add(companyCMPLList);
        PagerSlidingInfo companyList = new PagerSlidingInfo("公司检查表", "Company", DangerTemplateFragment.class, "type", "CompanyList");
        pagerSlidingInfoList.add(companyList);
        if (showSys)
        {
            PagerSlidingInfo sysCMPLList = new PagerSlidingInfo("公共合规检查表", "SysCMPLList", DangerTemplateFragment.class, "type", "SysCMPLList");
            pagerSlidingInfoList.add(sysCMPLList);
            PagerSlidingInfo staffList = new PagerSlidingInfo("公共检查表", "SysList", DangerTemplateFragment.class, "type", "SysList");
            pagerSlidingInfoList.add(staffList);
        }
        PagerSlidingInfo myList = new PagerSlidingInfo("我的检查表", "Mine", DangerTemplateFragment.class, "type", "UserList");
        pagerSlidingInfoList.add(myList);
        return pagerSlidingInfoList;
    }

    /**
     * Set only after the option request succeeds; until then `getPagerSlidingInfo` returns no
     * tabs.
     */
    protected boolean getOptioned;

    /**
     * Only ever set to true here, from the option value returned in `loadData`.
     */
    protected boolean showSys;

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        int vId = v.getId();
    }

    @Override
    protected void loadData()
    {
        HttpParams httpParams = new HttpParams();
        httpParams.put("key", "IsDangerSysShow");
        HttpUtils.getInstance().get(getActivity(), HttpContent.ParamOptionGetOptionKeyValue, httpParams, new JsonCallback<String>()
        {
            @Override
            public void onSuccess(String data)
            {
                if (refresh != null)
                    refresh.setVisibility(View.GONE);
                getOptioned = true;
                // Only the exact strings "1" and "True" turn on the public tabs. For example,
                // "true" or "0" leave `showSys` as it was.
                if (StringUtils.isEqual(data, "1") || StringUtils.isEqual(data, "True"))
                    showSys = true;
                // Rebuilds the tabs now that `getOptioned` is true, so the tab list is recomputed
                // with the loaded option.
                refreshTabs(getPagerInfoList());
            }

            @Override
            public void onError(Response<String> response)
            {
                if (refresh != null)
                {
                    int errorCode = response.code();
                    // On failure `getOptioned` stays false, so no tabs are shown and the error
                    // view takes over the refresh area.
                    initErrorView(errorCode, response.getException(), refresh, no_networkview_view, TextError, no_networkview_view_image);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE)
        {
            finish();
        }
    }

}
