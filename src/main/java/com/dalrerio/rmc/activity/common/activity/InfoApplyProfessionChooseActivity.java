/*
 * Shows an option list fetched from the URL given to the constructor and reports the choice by
 * event. The default constructor serves industries; subclasses pass another URL and title.
 * initView reads isMulti and seeds mChosen from the comma-split choosed extra, and rows are bound
 * with their ID as code, ticked when mChosen holds it. In single mode a tap posts at once. In
 * multi mode taps toggle codes and 完成 posts the ticked ones in list order. post finishes the
 * screen after sending the event.
 */
package com.dalrerio.rmc.activity.common.activity;

import android.view.View;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.ChooseHolder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;

/**
 * Picks industries (行业) for a filter popup, and is the base of the other option pickers, which
 * give only the list's URL and the title to the constructor. The choice is posted as
 * CustomPopSingleEvent(extra "type", codes, names) and the screen closes. Extra isMulti lets
 * several rows be ticked, preset from extra "choosed" (comma-joined codes), and 完成 posts them
 * comma-joined in list order; otherwise a tapped row is the choice.
 */
public class InfoApplyProfessionChooseActivity extends BasePageListActivity<IDNameBean, ChooseHolder> {

    /**
     * Set once per instance by a constructor. Android creates activities through the public
     * no-argument constructor, so each subclass needs one that calls the protected constructor.
     */
    private final String mListUrl;
    private final String mScreenTitle;
    /**
     * Codes of the ticked rows, compared as strings against IDNameBean.getID.
     */
    private final List<String> mChosen = new ArrayList<>();

    public InfoApplyProfessionChooseActivity() {
        this(HttpContent.InfoApplyProfessionGetApplyProfessionList, "选择行业");
    }

    protected InfoApplyProfessionChooseActivity(String listUrl, String screenTitle) {
        mListUrl = listUrl;
        mScreenTitle = screenTitle;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle(mScreenTitle);
        // Declared final because the row click listeners capture it.
        final boolean multi = getIntent().getBooleanExtra("isMulti", false);
        String choosed = getIntent().getStringExtra("choosed");
        if (!StringUtils.isNullOrWhiteSpace(choosed)) {
            // For example, choosed "3,7" seeds "3" and "7". The pieces are not trimmed.
            mChosen.addAll(Arrays.asList(choosed.split(",")));
        }
        if (multi) {
            // Only multi mode gets the 完成 button. In single mode a row tap is the only way to
            // post.
            getTitleBar().setRightText("完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> codes = new ArrayList<>();
                    List<String> names = new ArrayList<>();
                    // Walking the loaded data keeps list order and drops preset codes that no
                    // loaded row has. For example, rows 1, 3 and 7, with 7 then 3 ticked, give the
                    // codes in the order 3, 7.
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
                // Unlike the other pickers, the response is parsed as a plain list and not as a
                // PageBean.
                return new TypeToken<List<IDNameBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return mListUrl;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_choose;
            }

            @Override
            public void onBindViewHolder(ChooseHolder holder, final IDNameBean item, int position) {
                // The code column shows the ID. The tick is hidden in single mode.
                holder.bind(item.getName(), item.getID(), multi, mChosen.contains(item.getID()));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In single mode the tapped row posts and the screen finishes; the
                        // notifyChanged below still runs.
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
        // The type extra is read when posting and passed into the event unchanged, with the codes
        // and names.
        EventBus.getDefault().post(new CustomPopSingleEvent(getIntent().getStringExtra("type"), codes, names));
        finish();
    }
}
