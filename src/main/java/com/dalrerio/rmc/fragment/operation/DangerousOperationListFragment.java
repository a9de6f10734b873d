/*
 * Lists dangerous operations of one type a page at a time. initView keeps the type from the
 * arguments and installs a PageListSupport, and each page request sends that type as operationType
 * along with the base class's keyword and condition fields. Each bind fills the row and sets two
 * listeners that capture the row's bean: one for the whole row and one for the analysis button.
 * The type travels to both screens launched from here and is exposed to the host through getType.
 * A RefeshEventBus whose tag equals this class's simple name refreshes the list.
 */
package com.dalrerio.rmc.fragment.operation;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.operation.DangerousOperationSuperviseLogActivity;
import com.dalrerio.rmc.activity.operation.DangerousOperationTableActivity;
import com.dalrerio.rmc.entity.OperationFireListBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * One tab of the dangerous-operation pager: the operations of the type given in the "type"
 * argument, filtered by the search popup's keywords and conditions. A row opens the operation's
 * supervision log (editable when AllowAbnormal); its 作业分析 button, shown when AllowAnalysis,
 * opens the stored analysis table.
 */
public class DangerousOperationListFragment extends BasePageListFragment<OperationFireListBean, DangerousOperationListFragment.MyHolder> {

    private String mType;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Kept in a field because the row listeners, the request parameters and getType all read
        // it after initView has returned.
        mType = getArguments().getString("type");
        setSupport(new PageListSupport<OperationFireListBean, MyHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<OperationFireListBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.OperationDangerousGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_dangerous_operation_list;
            }

            @Override
            public void onBindViewHolder(MyHolder holder, final OperationFireListBean bean, int position) {
                holder.tvCode.setText(bean.getODCode());
                holder.tvPlace.setText("作业地点：" + bean.getPlace());
                holder.tvApplyOrg.setText("申请部门：" + bean.getApplyOrgName());
                holder.tvPlaceOrg.setText("作业所在部门：" + bean.getPlaceOrgName());
                // The create date is shown as the bean returns it, with no formatting here.
                holder.tvDate.setText(bean.getCreateDate());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", mType);
                        bundle.putString("code", bean.getODCode());
                        // The log screen receives three extras: the tab's type, the operation's
                        // code, and the AllowAbnormal flag under the key status.
                        bundle.putBoolean("status", bean.isAllowAbnormal());
                        ActivityUtils.launchActivity(getActivity(), DangerousOperationSuperviseLogActivity.class, bundle);
                    }
                });
                // Set on each bind in both directions because holders are reused; otherwise a row
                // that once showed the button would keep it for a bean that does not allow
                // analysis.
                holder.ibAnalysis.setVisibility(bean.isAllowAnalysis() ? View.VISIBLE : View.GONE);
                holder.ibAnalysis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The table screen is opened by the operation's numeric ID, with type set
                        // to addAnalyze. Because that key is taken, the tab's type travels as
                        // operationType instead.
                        bundle.putInt("id", bean.getID());
                        bundle.putString("type", "addAnalyze");
                        bundle.putString("operationType", mType);
                        ActivityUtils.launchActivity(getActivity(), DangerousOperationTableActivity.class, bundle);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The same value is sent here as operationType, but it is passed to the log screen
                // under the key type.
                params.put("operationType", mType);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }
        });
    }

    /**
     * The operation type of this tab, which a new operation started from it gets.
     */
    public String getType() {
        return mType;
    }

    /**
     * A new operation was saved; every tab reloads.
     */
    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Matches the runtime class's simple name, so every instance of this class refreshes for
        // the tag DangerousOperationListFragment, whatever its type. An instance of a subclass
        // would have another simple name and would not match.
        if (getClass().getSimpleName().equals(event.getTag())) {
            refreshLoadData();
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_place)
        TextView tvPlace;
        @BindView(R.id.tv_apply_org)
        TextView tvApplyOrg;
        @BindView(R.id.tv_place_org)
        TextView tvPlaceOrg;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.ib_analysis)
        ImageButton ibAnalysis;

        public MyHolder(View view) {
            super(view);
        }
    }
}
