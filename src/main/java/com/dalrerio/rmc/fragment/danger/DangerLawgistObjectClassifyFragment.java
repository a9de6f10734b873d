package com.dalrerio.rmc.fragment.danger;

import android.os.Bundle;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.activity.danger.DangerLawgistClassifyListActivity;
import com.dalrerio.rmc.entity.DangerCheckObjectBean;
import com.dalrerio.rmc.home.functioncenter.supervise.fragment.SuperviseRowHolder;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ygfx.content.HttpContent;

/**
 * A public source tab of the basis list (argument "type": PublicUsed or Public): the check
 * objects. A tapped object opens its bases in DangerLawgistClassifyListActivity with this tab's
 * arguments, for request 9800, so that a basis chosen there in select mode also closes the host.
 */
public class DangerLawgistObjectClassifyFragment extends DangerRowListFragment<DangerCheckObjectBean> {

    @Override
    protected Type getRowsType() {
        return new TypeToken<List<DangerCheckObjectBean>>() {
        }.getType();
    }

    @Override
    protected String getRowsUrl() {
        return HttpContent.DangerLawGistGetCheckObjects;
    }

    @Override
    protected void bindRow(SuperviseRowHolder holder, DangerCheckObjectBean item) {
        holder.tvTitle.setText(item.getCName());
        holder.tvContent.setText(item.getCCode());
    }

    /**
     * Sends no search: all the check objects are listed.
     */
    @Override
    protected void addRowParams(HttpParams params) {
        // empty
    }

    @Override
    protected void onRowClick(DangerCheckObjectBean item) {
        Bundle bundle = new Bundle(getArguments());
        bundle.putString("title", item.getCName());
        bundle.putSerializable("objects", new ArrayList<>(Collections.singletonList(item)));
        ActivityUtils.launchActivityForResult(getActivity(), DangerLawgistClassifyListActivity.class, 9800, bundle);
    }
}
