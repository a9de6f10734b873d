/*
 * Lets the user tick attachments of one document type and hands the ticked ones back as JSON. Each
 * page is fetched with the intent's type extra as a parameter, and each row shows the name and the
 * file URL with a tick. mChosen holds the ticked beans: a tap toggles membership and redraws. 完成
 * walks the loaded data in order, keeps the beans found in mChosen, posts CommonAttachChooseEvent
 * with the type and the Gson-serialized list, and finishes.
 */
package com.dalrerio.rmc.activity.common.activity;

import android.view.View;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.ChooseHolder;
import com.dalrerio.rmc.entity.common.CommonAttachBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.CommonAttachChooseEvent;

/**
 * The attachments kept for one document type (extra "type", the document's ID): name and file.
 * Rows are ticked; 完成 posts the ticked ones, in list order, as CommonAttachChooseEvent with the
 * type and closes.
 */
public class CommonAttachListActivity extends BasePageListActivity<CommonAttachBean, ChooseHolder> {

    /**
     * contains and remove use CommonAttachBean.equals, so the selection matches only rows that
     * compare equal to the ticked objects.
     */
    private final List<CommonAttachBean> mChosen = new ArrayList<>();

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle("附件列表");
        getTitleBar().setRightText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<CommonAttachBean> files = new ArrayList<>();
                // Walking getData rather than mChosen keeps list order. A ticked bean that is not
                // among the loaded rows is dropped.
                for (CommonAttachBean bean : getData()) {
                    if (mChosen.contains(bean)) {
                        files.add(bean);
                    }
                }
                // With nothing ticked the event is still posted, carrying the empty JSON array [].
                EventBus.getDefault().post(new CommonAttachChooseEvent(getIntent().getStringExtra("type"), new Gson().toJson(files)));
                finish();
            }
        });
        setSupport(new PageListSupport<CommonAttachBean, ChooseHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<CommonAttachBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.CommonAttachGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_choose;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("type", getIntent().getStringExtra("type"));
            }

            @Override
            public void onBindViewHolder(ChooseHolder holder, final CommonAttachBean bean, int position) {
                // multi is always true here, so every row shows a tick. The code column shows the
                // file URL.
                holder.bind(bean.getName(), bean.getUrl(), true, mChosen.contains(bean));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // remove returns false when the bean was not ticked, so one call both
                        // unticks and decides whether to tick instead.
                        if (!mChosen.remove(bean)) {
                            mChosen.add(bean);
                        }
                        // Redraws the rows so the ticks follow mChosen.
                        notifyChanged();
                    }
                });
            }
        });
    }
}
