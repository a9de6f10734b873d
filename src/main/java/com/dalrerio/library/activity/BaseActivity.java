package com.dalrerio.library.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.IAction;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.events.EmptyEvent;
import com.dalrerio.library.fragment.base.BaseFragment;
import com.dalrerio.library.widget.TitleBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of every screen: the title bar above the layout of getViewLayout. onCreate sets the
 * content, binds ButterKnife, registers with EventBus, then runs initTitle, initView and loadData
 * in that order. The search popup's keywords and conditions land in mKeywords and mScreens and
 * reload the list, or reach the hosted fragments through BaseFragment.search and screen.
 */
public class BaseActivity extends FragmentActivity implements View.OnClickListener {

    protected String mKeywords;
    protected String mScreens;

    /**
     * Error view (id rl_refresh) and its parts; null when the layout has none.
     */
    protected RelativeLayout refresh;
    protected View no_networkview_view;
    protected TextView TextError;
    protected ImageView no_networkview_view_image;

    private TitleBar mTitleBar;
    private boolean mIsActive;
    private long mLastClickTime;
    private CustomPopWindow mPopWindow;
    private String mSearchHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        ViewGroup content = (ViewGroup) findViewById(R.id.fl_content);
        View rootView = getLayoutInflater().inflate(getViewLayout(), content, false);
        content.addView(rootView);
        refresh = (RelativeLayout) findViewById(R.id.rl_refresh);
        no_networkview_view = findViewById(R.id.no_networkview_view);
        TextError = (TextView) findViewById(R.id.TextError);
        no_networkview_view_image = (ImageView) findViewById(R.id.no_networkview_view_image);

        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initTitle();
        initView(rootView);
        loadData();
    }

    protected int getViewLayout() {
        return R.layout.activity_common;
    }

    /**
     * Title set-up; the title bar's back button goes through onBack.
     */
    protected void initTitle() {
        mTitleBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack(new IAction() {
                    @Override
                    public void onAction() {
                        finish();
                    }
                });
            }
        });
    }

    protected void initView(View rootView) {
        // empty
    }

    protected void loadData() {
        // empty
    }

    /**
     * Reloads the screen's data.
     */
    public void refreshLoadData() {
        loadData();
    }

    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    /**
     * Sets the title bar's text; null shows no title.
     */
    public void setTitle(String title) {
        mTitleBar.setTitle(title);
    }

    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        // empty
    }

    /**
     * Required by EventBus, which refuses a class without a subscriber method.
     */
    @Subscribe
    public void onEvent(EmptyEvent event) {
        // empty
    }

    @Override
    public void onBackPressed() {
        onBack(new IAction() {
            @Override
            public void onAction() {
                BaseActivity.super.onBackPressed();
            }
        });
    }

    /**
     * Back key and title-bar back: leaving happens only when finishAction runs, which this
     * default does at once.
     */
    protected void onBack(IAction finishAction) {
        finishAction.onAction();
    }

    /**
     * True only between onResume and onPause.
     */
    protected boolean isActive() {
        return mIsActive;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsActive = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsActive = false;
    }

    /**
     * True when at least intervalMillis passed since the previous call, i.e. the click may go
     * on; false for a quick repeat. Every call records its time.
     */
    protected boolean isFastClick(long intervalMillis) {
        long now = System.currentTimeMillis();
        boolean allowed = now - mLastClickTime >= intervalMillis;
        mLastClickTime = now;
        return allowed;
    }

    protected void showSearchPopupWindow() {
        showSearchPopupWindow(null);
    }

    /**
     * Shows the search entry in the title bar. Each click runs onSearchClick first, then opens
     * the popup built from addConditions.
     */
    protected void showSearchPopupWindow(final View.OnClickListener onSearchClick) {
        mTitleBar.showRightImg(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSearchClick != null) {
                    onSearchClick.onClick(v);
                }
                if (mPopWindow == null) {
                    mPopWindow = addConditions(new CustomPopWindow.PopupWindowBuilder(getActivity()))
                            .create(new CustomPopWindow.OnSearchListener() {
                                @Override
                                public void onSearch(String keywords, String screens) {
                                    mKeywords = keywords;
                                    mScreens = screens;
                                    applySearch();
                                }
                            });
                }
                mPopWindow.setSearchHint(mSearchHint);
                mPopWindow.showAsDropDown(mTitleBar);
            }
        });
    }

    protected void setPopWindowSearchHint(String hint) {
        mSearchHint = hint;
        if (mPopWindow != null) {
            mPopWindow.setSearchHint(hint);
        }
    }

    /**
     * Closes and drops the popup; the next search starts from an empty one.
     */
    protected void onDestroyPopWindow() {
        if (mPopWindow != null) {
            mPopWindow.destroy();
            mPopWindow = null;
        }
    }

    /**
     * The popup's condition items. By default a CreateDate range: 开始时间 (>=) and 结束时间 (<=).
     */
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder) {
        return builder.addItem("DateEdit", "开始时间", "CreateDate", "String", ">=", "beginDate")
                .addItem("DateEdit", "结束时间", "CreateDate", "String", "<=", "endDate");
    }

    /**
     * Hands a popup search on: to every hosted BaseFragment (conditions, then keywords), or,
     * with none, reloads this screen.
     */
    void applySearch() {
        List<BaseFragment> fragments = searchTargets();
        if (fragments.isEmpty()) {
            refreshLoadData();
        }
        for (BaseFragment fragment : fragments) {
            fragment.screen(mScreens);
            fragment.search(mKeywords);
        }
    }

    List<BaseFragment> searchTargets() {
        List<BaseFragment> list = new ArrayList<>();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment) {
                list.add((BaseFragment) fragment);
            }
        }
        return list;
    }

    /**
     * Shows the error view for a failed load: no connection, a server status or another failure.
     * Tapping it hides it and loads again.
     */
    protected void initErrorView(int errorCode, Throwable e, final RelativeLayout refresh
            , View noNetworkView, TextView textError, ImageView image) {
        refresh.setVisibility(View.VISIBLE);
        if (textError != null) {
            if (e instanceof IOException || errorCode < 0) {
                textError.setText("网络连接失败，点击重试");
            } else if (errorCode >= 400) {
                textError.setText(String.format("服务器错误(%d)，点击重试", errorCode));
            } else {
                textError.setText("加载失败，点击重试");
            }
        }
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh.setVisibility(View.GONE);
                loadData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        onDestroyPopWindow();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
