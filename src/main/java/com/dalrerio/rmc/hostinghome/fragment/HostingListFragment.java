package com.dalrerio.rmc.hostinghome.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.event.RefeshEventBus;

/**
 * A hosting list of records of type T (item_hosting_record rows) of the company in the
 * CompanyCode argument. Its requests send CompanyCode, keywords and conditions besides the paging
 * ones. Reloads when a save posts RefeshEventBus with the subclass's simple name.
 */
public abstract class HostingListFragment<T> extends BasePageListFragment<T, HostingRecordHolder> {

    protected String mCompanyCode;
    private final String mUrl;
    private final Type mDataType;

    /**
     * @param url  the page request
     * @param type the record class of the page's rows
     */
    protected HostingListFragment(String url, Class<T> type) {
        mUrl = url;
        mDataType = TypeToken.getParameterized(PageBean.class, type).getType();
    }

    /**
     * Fills the row of the record and sets what its taps open.
     */
    protected abstract void bindRow(HostingRecordHolder holder, T bean);

    /**
     * Adds the subclass's own request parameters; this default adds none.
     */
    protected void addParams(HttpParams params) {
        // empty
    }

    @Subscribe
    public void onEvent(RefeshEventBus eventBus) {
        if (StringUtils.isEqual(eventBus.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mCompanyCode = getArguments().getString("CompanyCode");
        setSupport(new PageListSupport<T, HostingRecordHolder>() {
            @Override
            public Type getDataType() {
                return mDataType;
            }

            @Override
            public String getDataUrl() {
                return mUrl;
            }

            @Override
            public void onBindViewHolder(HostingRecordHolder holder, T bean, int position) {
                bindRow(holder, bean);
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("CompanyCode", mCompanyCode);
                addParams(params);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_hosting_record;
            }
        });
    }

    /**
     * Extras naming the record (ID) and the company (CompanyCode).
     */
    protected Bundle extras(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("ID", id);
        bundle.putString("CompanyCode", mCompanyCode);
        return bundle;
    }

    /**
     * Makes a tap on the view open the screen with the extras.
     */
    protected void openOnClick(View view, final Class<? extends Activity> screen, final Bundle extras) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.launchActivity(getActivity(), screen, extras);
            }
        });
    }

    /**
     * Makes a tap on the row open the editor read-only (isData true) and shows 编辑, which opens
     * it for editing (isData false); both get the extras.
     */
    protected void openInEditor(HostingRecordHolder holder, Class<? extends Activity> editor, Bundle extras) {
        Bundle show = new Bundle(extras);
        show.putBoolean("isData", true);
        extras.putBoolean("isData", false);
        openOnClick(holder.itemView, editor, show);
        holder.tvEdit.setVisibility(View.VISIBLE);
        openOnClick(holder.tvEdit, editor, extras);
    }
}
