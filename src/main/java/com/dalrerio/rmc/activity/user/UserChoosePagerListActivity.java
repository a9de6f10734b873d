package com.dalrerio.rmc.activity.user;

import android.view.View;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.ChooseHolder;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.UserChooseEvent;

/**
 * Picks users from the server's user list and hands them back in a UserChooseEvent carrying the
 * caller's "tag" extra, then closes. With "isMulti" false a tapped row is the answer; with it true
 * rows are ticked and unticked (users match by UserName), and the title bar's right text hands
 * back the ticked ones in the order they were ticked.
 */
public class UserChoosePagerListActivity extends BasePageListActivity<UserChooseBean, ChooseHolder> {

    private String mTag;
    private boolean mIsMulti;
    /**
     * The ticked users by UserName, in tick order.
     */
    private final Map<String, UserChooseBean> mChosen = new LinkedHashMap<>();

    /**
     * Text of the title bar's action that hands back the ticked users.
     */
    protected String getDoneText() {
        return "确定";
    }

    /**
     * Puts the parameters that narrow the user list; this picker lists every user.
     */
    protected void addListParams(HttpParams params) {
        // empty
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("选择人员");
        mTag = getIntent().getStringExtra("tag");
        mIsMulti = getIntent().getBooleanExtra("isMulti", false);
        if (mIsMulti) {
            getTitleBar().setRightText(getDoneText(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(mChosen.values());
                }
            });
        }
        setSupport(new PageListSupport<UserChooseBean, ChooseHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<UserChooseBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.UserGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_choose;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                addListParams(params);
            }

            @Override
            public void onBindViewHolder(ChooseHolder holder, final UserChooseBean bean, int position) {
                holder.bind(bean.getChnName(), bean.getUserName(), mIsMulti, mChosen.containsKey(bean.getUserName()));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mIsMulti) {
                            choose(Collections.singletonList(bean));
                        } else {
                            if (mChosen.remove(bean.getUserName()) == null) {
                                mChosen.put(bean.getUserName(), bean);
                            }
                            notifyChanged();
                        }
                    }
                });
            }
        });
    }

    private void choose(Collection<UserChooseBean> users) {
        EventBus.getDefault().post(new UserChooseEvent(mTag, new ArrayList<>(users)));
        finish();
    }
}
