package com.dalrerio.rmc.activity.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.UserChooseEvent;

/**
 * Picks users from the server's user list and hands them back in a UserChooseEvent carrying the
 * caller's "tag" extra. With "isMulti" false a tapped row is the answer; with it true rows are
 * ticked and unticked, and 确定 hands back the ticked ones in the order they were ticked.
 */
public class UserChoosePagerListActivity extends BasePageListActivity<UserChooseBean, UserChoosePagerListActivity.MyHolder> {

    private String mTag;
    private boolean mIsMulti;
    private final List<UserChooseBean> mChosen = new ArrayList<>();

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("选择人员");
        mTag = getIntent().getStringExtra("tag");
        mIsMulti = getIntent().getBooleanExtra("isMulti", false);
        if (mIsMulti) {
            getTitleBar().setRightText("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(mChosen);
                }
            });
        }
        setSupport(new PageListSupport<UserChooseBean, MyHolder>() {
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
                return R.layout.item_user_choose;
            }

            @Override
            public void onBindViewHolder(MyHolder holder, final UserChooseBean bean, int position) {
                holder.tvName.setText(bean.getChnName());
                holder.tvUserName.setText(bean.getUserName());
                holder.cbChoose.setVisibility(mIsMulti ? View.VISIBLE : View.GONE);
                holder.cbChoose.setChecked(mChosen.contains(bean));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mIsMulti) {
                            choose(Collections.singletonList(bean));
                        } else {
                            if (!mChosen.remove(bean)) {
                                mChosen.add(bean);
                            }
                            notifyChanged();
                        }
                    }
                });
            }
        });
    }

    private void choose(List<UserChooseBean> users) {
        EventBus.getDefault().post(new UserChooseEvent(mTag, new ArrayList<>(users)));
        finish();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.cb_choose)
        CheckBox cbChoose;

        public MyHolder(View view) {
            super(view);
        }
    }
}
