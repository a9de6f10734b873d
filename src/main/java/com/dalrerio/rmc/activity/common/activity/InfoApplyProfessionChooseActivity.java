package com.dalrerio.rmc.activity.common.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.rmc.R;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;

/**
 * Picks industries (行业) for a filter popup, and is the base of the other option pickers, which
 * change only the list's URL and the title. The choice is posted as
 * CustomPopSingleEvent(extra "type", codes, names) and the screen closes. Extra isMulti lets
 * several rows be ticked, preset from extra "choosed" (comma-joined codes), and 完成 posts them
 * comma-joined in list order; otherwise a tapped row is the choice.
 */
public class InfoApplyProfessionChooseActivity extends BasePageListActivity<IDNameBean, InfoApplyProfessionChooseActivity.ChooseHolder> {

    private final List<String> mChosen = new ArrayList<>();

    protected String getListUrl() {
        return HttpContent.InfoApplyProfessionGetApplyProfessionList;
    }

    protected String getScreenTitle() {
        return "选择行业";
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle(getScreenTitle());
        final boolean multi = getIntent().getBooleanExtra("isMulti", false);
        String choosed = getIntent().getStringExtra("choosed");
        if (!StringUtils.isNullOrWhiteSpace(choosed)) {
            mChosen.addAll(Arrays.asList(choosed.split(",")));
        }
        if (multi) {
            getTitleBar().setRightText("完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> codes = new ArrayList<>();
                    List<String> names = new ArrayList<>();
                    for (IDNameBean bean : getData()) {
                        if (mChosen.contains(bean.getID())) {
                            codes.add(bean.getID());
                            names.add(bean.getName());
                        }
                    }
                    post(StringUtils.listToString2(codes), StringUtils.listToString2(names));
                }
            });
        }
        setSupport(new PageListSupport<IDNameBean, ChooseHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<List<IDNameBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return getListUrl();
            }

            @Override
            public int getListViewId() {
                return R.layout.item_choose;
            }

            @Override
            public void onBindViewHolder(ChooseHolder holder, final IDNameBean item, int position) {
                holder.tvName.setText(item.getName());
                holder.tvCode.setText(item.getID());
                holder.cbChoose.setVisibility(multi ? View.VISIBLE : View.GONE);
                holder.cbChoose.setChecked(mChosen.contains(item.getID()));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!multi) {
                            post(item.getID(), item.getName());
                        } else if (!mChosen.remove(item.getID())) {
                            mChosen.add(item.getID());
                        }
                        notifyChanged();
                    }
                });
            }
        });
    }

    private void post(String codes, String names) {
        EventBus.getDefault().post(new CustomPopSingleEvent(getIntent().getStringExtra("type"), codes, names));
        finish();
    }

    public static class ChooseHolder extends RecyclerView.ViewHolder {
        CheckBox cbChoose;
        TextView tvName;
        TextView tvCode;

        public ChooseHolder(View itemView) {
            super(itemView);
            cbChoose = (CheckBox) itemView.findViewById(R.id.cb_choose);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvCode = (TextView) itemView.findViewById(R.id.tv_code);
        }
    }
}
