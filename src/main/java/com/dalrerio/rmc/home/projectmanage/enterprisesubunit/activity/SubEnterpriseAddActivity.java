/*
 * Collects a unit's name and code in two required fields and posts them when the title bar's 保存 is
 * tapped. The activity itself is the click listener, so onClick filters for that button, checks
 * both fields and sends the request. Only a successful response sets RESULT_OK and closes the
 * screen.
 */
package com.dalrerio.rmc.home.projectmanage.enterprisesubunit.activity;

import android.view.View;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.lzy.okgo.model.HttpParams;

import ygfx.content.HttpContent;

/**
 * Adds a subordinate unit (下级单位) from its name and code. After the server stores it the screen
 * closes with RESULT_OK.
 */
public class SubEnterpriseAddActivity extends BaseActivity {
    private TextEdit teName;
    private TextEdit teCode;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_sub_enterprise_add;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle("新增下级单位");
        teName = ((TextEdit) rootView.findViewById(R.id.te_company_name)).setTitle("单位名称").mustInput();
        teCode = ((TextEdit) rootView.findViewById(R.id.te_company_code)).setTitle("单位编码").mustInput();
        // Passing this routes the click to onClick below.
        getTitleBar().setRightText("保存", this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Clicks from other views are left to the base's handling.
        if (v.getId() != R.id.tv_right_text) {
            return;
        }
        // Both fields must hold non-blank text; if either is empty, a toast is shown and nothing
        // is sent.
        if (StringUtils.isNullOrWhiteSpace(teName.getValue()) || StringUtils.isNullOrWhiteSpace(teCode.getValue())) {
            MessageUtils.showCusToast(this, "请填写单位名称和单位编码");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("CompanyName", teName.getValue());
        params.put("CompanyCode", teCode.getValue());
        // DataType is always orgCompanyList.
        params.put("DataType", "orgCompanyList");
        HttpUtils.getInstance().postLoading(this, HttpContent.EnterpriseAdd, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                MessageUtils.showCusToast(getActivity(), "保存成功");
                // The result is set before finish so that the caller receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
