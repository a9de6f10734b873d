/*
 * Pages construction-safety projects from ConstructSafeProjectGetPageData and binds each one into
 * the shared hosting-record row layout. The screen's type goes to the server as dataType, so one
 * screen serves both lists. A tap on the row and a tap on 详情 both go through open, which passes
 * the type, the row's id and a flag to ConstructSafeProjectEditActivity. The 新增 button passes only
 * the type. mType must be read in initView before the support is set, because addExtraParams, open
 * and the 新增 listener all read it later.
 */
package com.dalrerio.rmc.activity.constructsafe.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.constructsafe.entity.ConstructSafeProjectBean;
import com.dalrerio.rmc.hostinghome.fragment.HostingRecordHolder;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ConstructSafeProjectEditEvent;

/**
 * The construction projects of one list, extra "type": List (进场管理, where 新增 adds a project
 * and a row edits it) or ApproveList (施工验收, where a row opens the approval form). A row's 详情
 * opens the project read-only. The editor gets the type, and the id of the row. Reloads when a
 * project is saved (ConstructSafeProjectEditEvent).
 */
public class ConstructSafeProjectListActivity extends BasePageListActivity<ConstructSafeProjectBean, HostingRecordHolder> {

    /**
     * Any value other than "List", null included, gets the 施工验收 title and no 新增 button, but it is
     * still sent unchanged as dataType.
     */
    private String mType;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Read before setSupport so that the first page request already carries it in
        // addExtraParams.
        mType = getIntent().getStringExtra("type");
        if (StringUtils.isEqual(mType, "List")) {
            setTitle("进场管理");
            getTitleBar().setRightText("新增", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the type is passed here: no id or isDate extra, unlike rows opened
                    // through open.
                    ActivityUtils.launchActivity(getActivity(), ConstructSafeProjectEditActivity.class, "type", mType);
                }
            });
        } else {
            setTitle("施工验收");
        }
        setSupport(new PageListSupport<ConstructSafeProjectBean, HostingRecordHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ConstructSafeProjectBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ConstructSafeProjectGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_hosting_record;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Lets the one page URL return either list, depending on which type opened the
                // screen.
                params.put("dataType", mType);
            }

            @Override
            public void onBindViewHolder(HostingRecordHolder holder, final ConstructSafeProjectBean bean, int position) {
                holder.tvTitle.setText(bean.getProjectName());
                // 无 is passed as the fallback text for the company name.
                holder.tvLine1.setText("施工单位：" + StringUtils.emptyOrDefault(bean.getCompanyName(), "无"));
                // Both ends of the period go through dateFormatYMDHMStoYMD, which keeps the date
                // part of the time strings.
                holder.tvLine2.setText("项目周期：" + TimeUtil.dateFormatYMDHMStoYMD(bean.getProjectStart())
                        + " - " + TimeUtil.dateFormatYMDHMStoYMD(bean.getProjectEnd()));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row tap passes isDate false, while the 详情 button below passes true;
                        // that flag is the only difference between the two launches.
                        open(bean.getID(), false);
                    }
                });
                // The holder's edit button is reused as 详情, and its text and visibility are set on
                // every bind because holders of this shared layout are recycled.
                holder.tvEdit.setText("详情");
                holder.tvEdit.setVisibility(View.VISIBLE);
                holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        open(bean.getID(), true);
                    }
                });
            }
        });
    }

    /**
     * Builds the bundle the editor reads: the current list type, the project's id and the isDate
     * flag.
     */
    private void open(int id, boolean isDate) {
        Bundle bundle = new Bundle();
        bundle.putString("type", mType);
        bundle.putInt("id", id);
        bundle.putBoolean("isDate", isDate);
        ActivityUtils.launchActivity(getActivity(), ConstructSafeProjectEditActivity.class, bundle);
    }

    @Subscribe
    public void onEvent(ConstructSafeProjectEditEvent event) {
        // Any project-edit event requests the list again, so saved changes show up.
        loadData();
    }
}
