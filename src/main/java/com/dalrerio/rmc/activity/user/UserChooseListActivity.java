package com.dalrerio.rmc.activity.user;

import com.lzy.okgo.model.HttpParams;

/**
 * The user picker over the users of the kind the caller asks for (extras "userKind",
 * "accounted"); "完成" hands back the ticked users.
 */
public class UserChooseListActivity extends UserChoosePagerListActivity {

    @Override
    protected String getDoneText() {
        return "完成";
    }

    @Override
    protected void addListParams(HttpParams params) {
        params.put("userKind", getIntent().getIntExtra("userKind", 0));
        params.put("accounted", getIntent().getBooleanExtra("accounted", false));
    }
}
