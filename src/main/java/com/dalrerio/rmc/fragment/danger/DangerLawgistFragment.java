/*
 * Pages check bases through a PageListSupport that sends the source type and object code together
 * with the base class's keyword and condition fields. A load gate, set in initView and changeable
 * through setIsLoaded, decides whether loadData reaches the base class at all. setType and getType
 * let a host change and read the type after creation. Taps are handled in two places: row
 * listeners installed per bind in select mode, and onClick, which reacts to the add button. A
 * DangerUserAddEvent refreshes the list only when its type equals this fragment's type.
 */
package com.dalrerio.rmc.fragment.danger;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerHiddenDangerUserAddActivity;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.DangerUserAddEvent;

/**
 * A list of check bases (法律法规依据) of one source, argument "type": MyCollect, HistoryFrequency,
 * Company (the company's manual bases, with the add button), UnInterested, or a public source
 * narrowed to one check object by "cCode". Without a type it waits for setIsLoaded(true) before
 * loading, as the search screen does. With "IsSelect" a tapped row is the choice: the screen
 * closes with RESULT_OK and the basis's LGCode.
 */
public class DangerLawgistFragment extends BasePageListFragment<DangerCheckTaskDetailBean, DangerLawgistFragment.MyViewHolder> {

    private String mType;
    private String mCCode;
    private boolean mIsSelect;
    private boolean mIsLoaded;

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_danger_lawgist;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mType = getArguments().getString("type");
        mCCode = getArguments().getString("cCode");
        mIsSelect = getArguments().getBoolean("IsSelect", false);
        // A null type closes the gate. A later setType does not reopen it, so a host that sets the
        // type afterwards must also call setIsLoaded(true).
        mIsLoaded = mType != null;
        if (StringUtils.isEqual(mType, "Company")) {
            View add = view.findViewById(R.id.btn_add);
            add.setVisibility(View.VISIBLE);
            // The fragment itself is the listener; onClick below filters by id, so only btn_add
            // starts the add screen.
            add.setOnClickListener(this);
        }
        setSupport(new PageListSupport<DangerCheckTaskDetailBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<DangerCheckTaskDetailBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerLawGistGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_list;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final DangerCheckTaskDetailBean item, int position) {
                holder.tvTitle.setText(item.getHiddenDangerDesc());
                holder.tvContent.setText("依据来源：" + item.getGistSource());
                // In select mode each bind installs a new listener that captures this row's item,
                // so a reused holder always returns the item it now shows. Otherwise the row gets
                // no listener.
                holder.itemView.setOnClickListener(!mIsSelect ? null : new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The result carries only LGCode. finish() right after ends the screen
                        // hosting this fragment, so the caller receives RESULT_OK with that extra.
                        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("LGCode", item.getLGCode()));
                        getActivity().finish();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // mType is read on each request, so after setType the next load asks for the new
                // type. mCCode keeps the value the arguments gave in initView.
                params.put("dataType", mType);
                params.put("cCode", mCCode);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }
        });
    }

    /**
     * Only opens or closes the gate that loadData checks; it starts no load by itself.
     */
    public void setIsLoaded(boolean isLoaded) {
        mIsLoaded = isLoaded;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getType() {
        return mType;
    }

    @Override
    protected void loadData() {
        // While the gate is closed, the base load is skipped entirely and no request is sent.
        if (mIsLoaded) {
            super.loadData();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add) {
            ActivityUtils.launchActivity(getActivity(), DangerHiddenDangerUserAddActivity.class);
        }
    }

    /**
     * A manual basis was added: the tab of the event's type reloads.
     */
    @Subscribe
    public void onEvent(DangerUserAddEvent event) {
        // For example, an event with type Company reloads only the tab whose mType is Company; the
        // other tabs stay as they are.
        if (StringUtils.isEqual(event.getType(), mType)) {
            refreshLoadData();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
