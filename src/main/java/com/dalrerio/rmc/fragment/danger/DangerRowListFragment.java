package com.dalrerio.rmc.fragment.danger;

import android.view.View;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.functioncenter.supervise.fragment.SuperviseRowHolder;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

/**
 * A page list of T whose rows show a title over one line of detail (layout item_danger_list).
 * The request carries the paging parameters and then addRowParams's; a tapped row goes to
 * onRowClick.
 */
public abstract class DangerRowListFragment<T> extends BasePageListFragment<T, SuperviseRowHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setSupport(new PageListSupport<T, SuperviseRowHolder>() {
            @Override
            public Type getDataType() {
                return getRowsType();
            }

            @Override
            public String getDataUrl() {
                return getRowsUrl();
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_list;
            }

            @Override
            public void onBindViewHolder(SuperviseRowHolder holder, final T item, int position) {
                bindRow(holder, item);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRowClick(item);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                addRowParams(params);
            }
        });
    }

    /**
     * Gson type of the answer: PageBean&lt;T&gt; for a page, or a list of T.
     */
    protected abstract Type getRowsType();

    protected abstract String getRowsUrl();

    /**
     * Fills the row's title and detail.
     */
    protected abstract void bindRow(SuperviseRowHolder holder, T item);

    /**
     * Adds the host's search: its keywords and the search popup's conditions. Overrides put their
     * own parameters and call super to stay searchable.
     */
    protected void addRowParams(HttpParams params) {
        params.put("keywords", mKeywords);
        params.put("conditions", mScreens);
    }

    /**
     * A tapped row; this default does nothing.
     */
    protected void onRowClick(T item) {
        // empty
    }
}
