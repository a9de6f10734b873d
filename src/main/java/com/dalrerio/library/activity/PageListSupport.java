package com.dalrerio.library.activity;

import android.support.v7.widget.RecyclerView;

import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

/**
 * What a page list needs from its screen: the request, the answer's type, the row layout and the
 * binding of one row. The holder type H is read from the subclass's type arguments, created by
 * the list with the row view and bound by ButterKnife.
 * <p>
 * Screens write it as an anonymous class whose body uses their own members by simple name, so
 * this class declares no accessible member besides the hooks below (a member here would shadow
 * the screen's member of the same name).
 */
public abstract class PageListSupport<T, H extends RecyclerView.ViewHolder> {

    /**
     * Page to request (1-based), set by the list before each request.
     */
    private int pageListSupportPage = 1;

    /**
     * Gson type of the answer: PageBean&lt;T&gt; for a page, or T for one record shown as one row.
     */
    public abstract Type getDataType();

    public abstract String getDataUrl();

    /**
     * Row layout id.
     */
    public abstract int getListViewId();

    public abstract void onBindViewHolder(H holder, T item, int position);

    /**
     * Adds the request parameters. This default puts the paging parameters page and rows, so
     * overrides call super first to keep them.
     */
    public void addExtraParams(HttpParams params) {
        params.put("page", pageListSupportPage);
        params.put("rows", PageListLoader.PAGE_SIZE);
    }

    /**
     * Called with the loaded rows (never null) before they are shown.
     */
    public void onDataLoaded(List<T> data) {
        // empty
    }

    void setPageListSupportPage(int page) {
        pageListSupportPage = page;
    }
}
