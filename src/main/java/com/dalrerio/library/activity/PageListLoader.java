package com.dalrerio.library.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.PullLoadMoreRecyclerView;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The list machinery shared by page-list activities and fragments: the adapter over the live row
 * list, the holders created from the support's holder type, and the paged loading. Pulling
 * reloads the first page, whose rows replace the list; pushing appends the next page while the
 * loaded rows are fewer than the page's Total.
 */
public class PageListLoader<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H>
        implements PullLoadMoreRecyclerView.PullLoadMoreListener {

    static final int PAGE_SIZE = 20;

    private final Object mHost;
    private final Context mContext;
    private final PullLoadMoreRecyclerView mListView;
    private final List<T> mData = new ArrayList<>();
    private PageListSupport<T, H> mSupport;
    private int mPage;
    /**
     * Raised by each first-page load; an answer to an older load is dropped, so the last search
     * or refresh wins.
     */
    private int mGeneration;
    private boolean mHasMore;
    private boolean mLoading;

    /**
     * @param host the activity or fragment whose inner classes the holders are
     */
    public PageListLoader(Object host, Context context, PullLoadMoreRecyclerView listView) {
        mHost = host;
        mContext = context;
        mListView = listView;
        listView.setAdapter(this);
        listView.setPullLoadMoreListener(this);
    }

    public void setSupport(PageListSupport<T, H> support) {
        mSupport = support;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * Requests the first page (replacing the rows) or the next one (appending them).
     */
    public void load(final boolean firstPage) {
        if (mSupport == null) {
            return;
        }
        if (firstPage) {
            mGeneration++;
        }
        final int generation = mGeneration;
        final int page = firstPage ? 1 : mPage + 1;
        final Type type = mSupport.getDataType();
        HttpParams params = new HttpParams();
        mSupport.setPageListSupportPage(page);
        mSupport.addExtraParams(params);
        mLoading = true;
        HttpUtils.getInstance().get(mContext, mSupport.getDataUrl(), params, new JsonCallback<Object>() {
            @Override
            protected Type getDataType() {
                return type;
            }

            @Override
            public void onSuccess(Object data) {
                if (generation != mGeneration) {
                    return;
                }
                List<T> rows = toRows(data);
                mSupport.onDataLoaded(rows);
                if (page == 1) {
                    mData.clear();
                }
                mData.addAll(rows);
                mPage = page;
                mHasMore = data instanceof PageBean && !rows.isEmpty()
                        && mData.size() < ((PageBean) data).getTotal();
                notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (generation == mGeneration) {
                    mLoading = false;
                    mListView.setPullLoadMoreCompleted();
                }
            }
        });
    }

    /**
     * A page gives its rows, a list itself, one record a one-row list and nothing an empty list.
     */
    @SuppressWarnings("unchecked")
    private List<T> toRows(Object data) {
        List<T> rows = null;
        if (data instanceof PageBean) {
            rows = ((PageBean<T>) data).getRows();
        } else if (data instanceof List) {
            rows = (List<T>) data;
        } else if (data != null) {
            rows = Collections.singletonList((T) data);
        }
        return rows == null ? new ArrayList<T>() : new ArrayList<>(rows);
    }

    @Override
    public void onRefresh() {
        load(true);
    }

    @Override
    public void onLoadMore() {
        if (mHasMore && !mLoading) {
            load(false);
        }
    }

    /**
     * Creates the holder of the support's second type argument: an inner class gets the host as
     * its outer instance. ButterKnife then binds its fields, so a row layout lacking a required
     * id fails here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public H onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(mSupport.getListViewId(), parent, false);
        Type arg = ((ParameterizedType) mSupport.getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        Class<?> holderClass = (Class<?>) (arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg);
        try {
            H holder;
            if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                Constructor<?> c = holderClass.getDeclaredConstructor(holderClass.getDeclaringClass(), View.class);
                c.setAccessible(true);
                holder = (H) c.newInstance(mHost, item);
            } else {
                Constructor<?> c = holderClass.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                holder = (H) c.newInstance(item);
            }
            ButterKnife.bind(holder, item);
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(H holder, int position) {
        T item = mData.get(position);
        onRowBinding(holder, item, position);
        mSupport.onBindViewHolder(holder, item, position);
    }

    /**
     * Hook run before the support binds a row.
     */
    void onRowBinding(H holder, T item, int position) {
        // empty
    }

    @Override
    public int getItemCount() {
        return mSupport == null ? 0 : mData.size();
    }
}
