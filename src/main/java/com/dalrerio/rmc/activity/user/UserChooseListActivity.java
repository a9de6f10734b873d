package com.dalrerio.rmc.activity.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.UserChooseEvent;

/**
 * Multi-choice user picker over the users of the kind the caller asks for (extras "userKind",
 * "accounted"). A tap ticks or unticks a user; "完成" posts a UserChooseEvent with the ticked users,
 * in tick order, under the caller's "tag", and closes.
 */
public class UserChooseListActivity extends BasePageListActivity<UserChooseBean, UserChooseListActivity.MyViewHolder> {
    private final List<UserChooseBean> mChoosed = new ArrayList<>();

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle("选择人员");
        getTitleBar().setRightText("完成", this);
        setSupport(new PageListSupport<UserChooseBean, MyViewHolder>() {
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
                params.put("userKind", getIntent().getIntExtra("userKind", 0));
                params.put("accounted", getIntent().getBooleanExtra("accounted", false));
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final UserChooseBean bean, int position) {
                holder.tvName.setText(bean.getChnName());
                holder.tvCode.setText(bean.getUserName());
                holder.cbChoose.setChecked(indexOf(bean) >= 0);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = indexOf(bean);
                        if (index >= 0) {
                            mChoosed.remove(index);
                        } else {
                            mChoosed.add(bean);
                        }
                        holder.cbChoose.setChecked(index < 0);
                    }
                });
            }
        });
    }

    private int indexOf(UserChooseBean bean) {
        for (int i = 0; i < mChoosed.size(); i++) {
            if (StringUtils.isEqual(mChoosed.get(i).getUserName(), bean.getUserName())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_right_text) {
            EventBus.getDefault().post(new UserChooseEvent(getIntent().getStringExtra("tag"), mChoosed));
            finish();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_choose)
        CheckBox cbChoose;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_code)
        TextView tvCode;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
