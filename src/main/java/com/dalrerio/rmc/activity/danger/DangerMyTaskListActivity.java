/*
 * Shows a paged list of pending-task messages fetched from CommonMessageGetPageData. Rows are
 * numbered, and tapping a row opens its record through CommonMessageHelper. Each request adds
 * dataType TaskList plus the base class's current keywords and conditions. A MainMessageEvent
 * reloads the list at once when the screen is active, or else sets needReload so that onResume
 * reloads it. A RefeshEventBus reloads the list only when its tag equals this class's simple name.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.CommonMessageHelper;
import com.dalrerio.rmc.home.basicinformation.commonmessageearlywarning.entity.CommonMessageBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.MainMessageEvent;
import ygfx.event.RefeshEventBus;

public class DangerMyTaskListActivity extends BasePageListActivity<CommonMessageBean, DangerMyTaskListActivity.MyHolder> {

    /**
     * Set when a message event arrives while the screen is inactive and cleared before each
     * reload, so one reload in onResume covers any number of missed events.
     */
    private boolean needReload;

    @Override
    protected void initView(View view) {
        super.initView(view);

        showSearchPopupWindow();
        setTitle("待办事项");
        ((LinearLayout) plmrv.getParent()).setBackgroundColor(getResources().getColor(R.color.color_white));

        setSupport(new PageListSupport<CommonMessageBean, MyHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic
                // PageBean<CommonMessageBean> type for Gson to parse the page.
                return new TypeToken<PageBean<CommonMessageBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.CommonMessageGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_main_message;
            }


            @Override
            public void onBindViewHolder(final MyHolder holder, final CommonMessageBean model, int position) {
                holder.tvTitle.setText(model.getTitle());
                holder.tvContent.setText(model.getContent());
                holder.tvCreateDate.setText(TimeUtil.dateMinuteFormat(model.getCreateDate()));
                // Shows the row number as position plus one, zero-padded to two digits; position 0
                // shows "01" and position 11 shows "12", while position 99 and above shows three
                // digits.
                holder.tvNo.setText(String.format("%02d", position + 1));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonMessageHelper.openRecord(DangerMyTaskListActivity.this.getActivity(), model);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The empty boolean array passes no replace flags to HttpParams.put's varargs.
                params.put("dataType", "TaskList", new boolean[0]);
                params.put("keywords", mKeywords, new boolean[0]);
                params.put("conditions", mScreens, new boolean[0]);
            }
        });
    }

    @Subscribe
    public void onEvent(MainMessageEvent event) {
        // An active screen reloads at once and clears the flag; otherwise the reload waits for
        // onResume.
        if(isActive()) {
            needReload = false;
            refreshLoadData();
        }
        else {
            needReload = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(needReload) {
            needReload = false;
            refreshLoadData();
        }
    }

    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        // Matching uses the runtime simple name, so a subclass only answers events tagged with its
        // own class name.
        if (StringUtils.isEqual(bus.getTag(), this.getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_no)
        public TextView tvNo;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.tv_createdate)
        public TextView tvCreateDate;

        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
