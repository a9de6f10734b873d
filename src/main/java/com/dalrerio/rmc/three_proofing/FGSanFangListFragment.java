package com.dalrerio.rmc.three_proofing;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.event.RefeshEventBus;

/**
 * A flood-proofing list of records of type T (item_fg_sanfang_list rows). A row shows its record
 * read-only in the editor, its 编辑 edits it, and 新增 on the host's title bar adds one; the editor
 * gets parentID (from the arguments, 0 by default), ID and isData. Reloads when a save posts
 * RefeshEventBus with the subclass's simple name.
 */
public abstract class FGSanFangListFragment<T> extends BasePageListFragment<T, FGSanFangListFragment.MyViewHolder> {

    private final String mUrl;
    private final Type mDataType;
    private final Class<? extends Activity> mEditor;

    /**
     * @param url    the page request
     * @param type   the record class of the page's rows
     * @param editor the screen that adds, edits and shows a record
     */
    protected FGSanFangListFragment(String url, Class<T> type, Class<? extends Activity> editor) {
        mUrl = url;
        mDataType = TypeToken.getParameterized(PageBean.class, type).getType();
        mEditor = editor;
    }

    /**
     * Fills the row of the record, calling {@link #showRow}.
     */
    protected abstract void bindRow(MyViewHolder holder, T bean);

    @Override
    protected void initView(View view) {
        super.initView(view);
        getBaseActivity().getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(-1, false);
            }
        });
        setSupport(new PageListSupport<T, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return mDataType;
            }

            @Override
            public String getDataUrl() {
                return mUrl;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_sanfang_list;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, T bean, int position) {
                bindRow(holder, bean);
            }
        });
    }

    /**
     * Shows the record's name and address (未填写地址 when it has none); a tap opens the record
     * read-only, 编辑 opens it for editing.
     */
    protected void showRow(MyViewHolder holder, String name, String address, final int id) {
        holder.name.setText(name);
        holder.address.setText(StringUtils.emptyOrDefault(address, "未填写地址"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(id, true);
            }
        });
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(id, false);
            }
        });
    }

    /**
     * Opens the editor: an ID of -1 adds a record, isData shows one read-only.
     */
    private void open(int id, boolean isData) {
        Bundle bundle = new Bundle();
        bundle.putInt("parentID", getArguments() == null ? 0 : getArguments().getInt("parentID"));
        bundle.putInt("ID", id);
        bundle.putBoolean("isData", isData);
        ActivityUtils.launchActivity(getActivity(), mEditor, bundle);
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView address;
        View edit;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            address = (TextView) itemView.findViewById(R.id.tv_address);
            edit = itemView.findViewById(R.id.btn_edit);
        }
    }
}
