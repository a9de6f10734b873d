/*
 * Base support Fragment that inflates its layout, binds ButterKnife views, calls the initView hook
 * and then, unless disabled, the loadData hook. It registers with EventBus when the view is
 * created and unregisters when the view is destroyed. Search keywords and filter criteria are
 * stored as fields, mark the page for reload and trigger the refreshLoadData hook. Filters are
 * kept as a JSON array string of objects with Name, Value, Operator and DataType keys;
 * initDateScreen writes one and getDataScreen reads it back. mIsActive follows onResume and
 * onPause.
 */
package com.dalrerio.library.fragment.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dalrerio.library.R;
import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.SearchValueBean;
import com.dalrerio.library.events.EmptyEvent;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Title BaseFragment
 */
public class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Last keywords passed to search; subclasses read it when they reload.
     */
    protected String mKeywords;
    /**
     * JSON array text of filter entries, written by screen or initDateScreen and parsed by
     * getDataScreen.
     */
    protected String mScreens;

    /**
     * 是否需要重新加载数据，默认需要加载数据
     */
    protected boolean mNeedLoad = true;
    /**
     * 页面是否处于活动状态
     */
    private boolean mIsActive;
    /**
     * Root view inflated in onCreateView; null before that runs.
     */
    protected View mView;

    public BaseActivity getBaseActivity() {
        return ((BaseActivity) getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater
            , @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //订阅
        EventBus.getDefault().register(this);

        // getViewLayout is overridable and defaults to activity_common; the view must be inflated
        // before ButterKnife binds to it.
        mView = inflater.inflate(getViewLayout(), container, false);
        ButterKnife.bind(this, mView);

        // initView runs after binding, so fields bound by ButterKnife are already set.
        initView(mView);

        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments or without the "autoLoad" key, data is loaded; only an explicit false
        // skips loadData.
        boolean autoLoad = true;
        Bundle bundle = getArguments();
        if (bundle != null) {
            autoLoad = bundle.getBoolean("autoLoad", true);
        }
        if (autoLoad) {
            loadData();
        }
    }


    /**
     * 返回 视图布局id
     *
     * @return
     */
    protected int getViewLayout() {
        return R.layout.activity_common;
    }

    /**
     * 初始化视图
     *
     * @param view
     */
    protected void initView(View view) {
        // empty
    }

    protected View getCusView() {
        return mView;
    }

    /**
     * 加载数据
     */
    protected void loadData() {
        // empty
    }

    /**
     * 刷新数据
     */
    public void refreshLoadData() {
        // empty
    }


    @Override
    public void onClick(View v) {
        // empty
    }

    /**
     * 接收EventBus消息
     * 如果不需要使用，重写后使用onEvent头代码替换即可，不需要调用注册
     *
     * @param event 消息实体
     */
    @Subscribe
    public void onEvent(EmptyEvent event) {
        // empty
    }

    /**
     * 模糊搜索
     *
     * @param keywords
     */
    public void search(String keywords) {
        // mNeedLoad is set before refreshLoadData so an override that checks it will reload.
        mKeywords = keywords;
        mNeedLoad = true;
        refreshLoadData();
    }

    /**
     * 条件筛选
     */
    public void screen(String screen) {
        mScreens = screen;
        mNeedLoad = true;
        refreshLoadData();
    }

    /**
     * 初始化日期筛选
     */
    public void initDateScreen() {
        // Builds a one-month window from one month back to now as two String entries, one with
        // ">=" and one with "<=".
        JSONArray searchArray = new JSONArray();
        // 日期筛选 默认为一个月
        searchArray.put(parseJsonData("CreateDate"
                , TimeUtil.dateFormat(TimeUtil.addMonths(new Date(), -1)), ">=", "String"));
        searchArray.put(parseJsonData("CreateDate"
                , TimeUtil.dateFormat(new Date()), "<=", "String"));

        mScreens = searchArray.toString();
    }

    /**
     * 获取 条件筛选数据
     */
    public JSONArray getDataScreen() {
        JSONArray searchArray = new JSONArray();
        try {
            // A null or blank mScreens gives an empty array.
            if (!StringUtils.isNullOrWhiteSpace(mScreens)) {
                List<SearchValueBean> searchValueBeanList =
                        new Gson().fromJson(mScreens, new TypeToken<List<SearchValueBean>>() {
                        }.getType());
                // Only ">=" and "<=" entries are copied; an entry with any other operator, such as
                // "=", is dropped.
                if (searchValueBeanList != null) {
                    for (SearchValueBean bean : searchValueBeanList) {
                        if (StringUtils.isEqual(bean.getOperator(), ">=")
                                || StringUtils.isEqual(bean.getOperator(), "<=")) {
                            searchArray.put(parseJsonData(bean.getName()
                                    , bean.getValue(), bean.getOperator(), bean.getDataType()));
                        }
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            // Invalid JSON fails inside fromJson before the loop, so the caller gets an empty
            // array.
            e.printStackTrace();
        }
        return searchArray;
    }

    protected BaseFragment getFragment() {
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView, so each view creation and destruction registers
        // and unregisters once.
        EventBus.getDefault().unregister(this);
    }

    protected boolean isActive() {
        return mIsActive;
    }

    @Override
    public void onPause() {
        super.onPause();
        // mIsActive is true only between onResume and the next onPause.
        mIsActive = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsActive = true;
    }

    /**
     * Builds one filter entry under the keys Name, Value, Operator and DataType. With org.json, a
     * null value removes that key, so the entry then has no "Value".
     */
    public static JSONObject parseJsonData(String name, String value
            , String operator, String dataType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Name", name);
            jsonObject.put("Value", value);
            jsonObject.put("Operator", operator);
            jsonObject.put("DataType", dataType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
