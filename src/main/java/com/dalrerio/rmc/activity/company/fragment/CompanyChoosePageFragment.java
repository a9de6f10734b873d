package com.dalrerio.rmc.activity.company.fragment;

import android.view.View;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.ChooseHolder;
import com.dalrerio.rmc.activity.company.bean.CompanyChoosePageEvent;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity.EnterpriseBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;

/**
 * One tab of the company picker: the companies of the argument "dataType" (orgCompanyList,
 * LesseeWindow or ConstructSafeWindow). In multi choice ("isMulti") a tap ticks or unticks the
 * company in the selection list "data", which every tab and the host share, and posts that list;
 * companies match by CompanyCode. In single choice a tap posts a CompanyChoosePageEvent with the
 * one company and closes the picker.
 */
public class CompanyChoosePageFragment extends BasePageListFragment<EnterpriseBean, ChooseHolder> {
    private List<EnterpriseBean> mChoosed;
    private String mDataType;
    private boolean mIsMulti;

    @Override
    @SuppressWarnings("unchecked")
    protected void initView(View view) {
        super.initView(view);
        mChoosed = (List<EnterpriseBean>) getArguments().getSerializable("data");
        mDataType = getArguments().getString("dataType");
        mIsMulti = getArguments().getBoolean("isMulti");

        setSupport(new PageListSupport<EnterpriseBean, ChooseHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<EnterpriseBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.EnterpriseGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_choose;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mDataType);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }

            @Override
            public void onBindViewHolder(ChooseHolder holder, final EnterpriseBean bean, int position) {
                holder.bind(bean.getCompanyName(), bean.getCompanyCode(), mIsMulti, indexOf(bean) >= 0);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choose(bean);
                    }
                });
            }
        });
    }

    private void choose(EnterpriseBean bean) {
        if (!mIsMulti) {
            CompanyChoosePageEvent event = new CompanyChoosePageEvent();
            event.setCompanyBeans(new ArrayList<>(Collections.singletonList(bean)));
            EventBus.getDefault().post(event);
            getActivity().finish();
            return;
        }
        int index = indexOf(bean);
        if (index >= 0) {
            mChoosed.remove(index);
        } else {
            mChoosed.add(bean);
        }
        // The host takes the posted list as its selection and shows the count; every tab redraws
        // its ticks (onEvent below).
        EventBus.getDefault().post(mChoosed);
    }

    private int indexOf(EnterpriseBean bean) {
        for (int i = 0; i < mChoosed.size(); i++) {
            if (StringUtils.isEqual(mChoosed.get(i).getCompanyCode(), bean.getCompanyCode())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The shared selection changed, here or in another tab: the ticks are drawn again.
     */
    @Subscribe
    public void onEvent(List<EnterpriseBean> items) {
        notifyChanged();
    }
}
