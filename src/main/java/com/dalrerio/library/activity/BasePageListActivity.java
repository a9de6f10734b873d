package com.dalrerio.library.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrerio.library.R;
import com.dalrerio.library.widget.PullLoadMoreRecyclerView;

import java.util.List;

/**
 * A screen showing one paged list (layout activity_common). Subclasses call setSupport in
 * initView after super; loadData then requests the first page.
 */
public class BasePageListActivity<T, H extends RecyclerView.ViewHolder> extends BaseActivity {

    protected PullLoadMoreRecyclerView plmrv;
    private PageListLoader<T, H> mLoader;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        plmrv = (PullLoadMoreRecyclerView) findViewById(R.id.plmrv);
        mLoader = createLoader();
    }

    PageListLoader<T, H> createLoader() {
        return new PageListLoader<>(this, this, plmrv);
    }

    public void setSupport(PageListSupport<T, H> support) {
        mLoader.setSupport(support);
    }

    /**
     * The live rows shown by the list; change them, then call notifyChanged.
     */
    public List<T> getData() {
        return mLoader.getData();
    }

    /**
     * Binds every row again.
     */
    public void notifyChanged() {
        mLoader.notifyDataSetChanged();
    }

    /**
     * Requests the first page; its rows replace the list.
     */
    @Override
    protected void loadData() {
        mLoader.load(true);
    }
}
