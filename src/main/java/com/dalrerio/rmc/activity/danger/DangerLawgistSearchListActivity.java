/*
 * Search screen for check bases. It adds a single search fragment with ctCode, enterpriseCode and
 * IsSelect, then pushes the title bar's query into every DangerLawgistFragment the fragment
 * manager holds. Submitting from the input and tapping the right-hand button both mark each
 * fragment loaded, set its type and call search. They differ in type: the input path clears it for
 * a blank query, while the button always uses mType.
 */
package com.dalrerio.rmc.activity.danger;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.widget.TitleBar;
import com.dalrerio.rmc.fragment.danger.DangerLawgistFragment;

import java.util.List;

public class DangerLawgistSearchListActivity extends BaseFragmentActivity {

    private String mType;
    private boolean mIsSelect;
    /**
     * Latest input text from the change listener, used by the button path; it stays null until the
     * user types.
     */
    private String mSearch;

    @Override
    protected void initView(View view) {
        super.initView(view);

        getTitleBar().showSearchInput(getActivity(), "请输入关键字", new TitleBar.OnSearchListener() {
            @Override
            public void onSearch(String text) {
                FragmentManager fmgr = getSupportFragmentManager();
                List<Fragment> fragments = fmgr.getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof DangerLawgistFragment) {
                        DangerLawgistFragment dangerLawgistFragment = (DangerLawgistFragment) fragment;
                        dangerLawgistFragment.setIsLoaded(true);
                        // A blank query clears the type so the search runs without it; otherwise
                        // the type passed in from the list screen is applied.
                        dangerLawgistFragment.setType(StringUtils.isNullOrWhiteSpace(text) ? "" : mType);
                        dangerLawgistFragment.search(text);
                    }
                }
            }
        }, new TitleBar.OnSearchTextChangeListener() {
            @Override
            public void onChange(String text) {
                mSearch = text;
            }
        });
        getTitleBar().showSoftInput(getActivity());
        getTitleBar().setRightText("搜索", this);

        // The listeners read mType and mSearch only when they fire, so filling them after
        // registration still reaches them.
        mType = getIntent().getStringExtra("type");
        mIsSelect = getIntent().getBooleanExtra("IsSelect", false);

        String ctCode = getIntent().getStringExtra("ctCode");
        String enterpriseCode = getIntent().getStringExtra("enterpriseCode");
        Bundle bundle = new Bundle();
        bundle.putString("ctCode", ctCode);
        bundle.putString("enterpriseCode", enterpriseCode);
        bundle.putBoolean("IsSelect", mIsSelect);
        // Only these three extras reach the fragment at creation; its type is applied later
        // through setType.
        addFragment(getSearchFragment(), bundle);
    }

    protected Class<?> getSearchFragment() {
        return DangerLawgistFragment.class;
    }

    /**
     * The button path always sets mType, even for blank or null text, unlike the onSearch path.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        FragmentManager fmgr = getSupportFragmentManager();
        List<Fragment> fragments = fmgr.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof DangerLawgistFragment) {
                DangerLawgistFragment dangerLawgistFragment = (DangerLawgistFragment) fragment;

                dangerLawgistFragment.setIsLoaded(true);
                dangerLawgistFragment.setType(mType);
                dangerLawgistFragment.search(mSearch);
            }
        }

    }
}
