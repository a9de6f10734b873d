/*
 * Hosts one paged list. initView finds the PullLoadMoreRecyclerView and hands it, with this
 * fragment and its activity, to a PageListLoader. The other methods forward to that loader.
 */
package com.dalrerio.library.fragment.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrerio.library.R;
import com.dalrerio.library.activity.PageListLoader;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.widget.PullLoadMoreRecyclerView;

import java.util.List;

/**
 * A fragment showing one paged list (layout activity_common). Subclasses call setSupport in
 * initView after super; loadData and refreshLoadData both reload from the first page.
 */
public class BasePageListFragment<T, H extends RecyclerView.ViewHolder> extends BaseFragment {

    protected PullLoadMoreRecyclerView plmrv;
    private PageListLoader<T, H> mLoader;

    @Override
    protected void initView(View view) {
        super.initView(view);
        plmrv = (PullLoadMoreRecyclerView) view.findViewById(R.id.plmrv);
        // The loader exists only after initView, so setSupport, getData, notifyChanged and
        // loadData must not run before it.
        mLoader = new PageListLoader<>(this, getActivity(), plmrv);
    }

    public void setSupport(PageListSupport<T, H> support) {
        mLoader.setSupport(support);
    }

    public List<T> getData() {
        return mLoader.getData();
    }

    public void notifyChanged() {
        mLoader.notifyDataSetChanged();
    }

    @Override
    protected void loadData() {
        // refreshLoadData routes through here, so both paths call load with the same flag.
        mLoader.load(true);
    }

    @Override
    public void refreshLoadData() {
        loadData();
    }
}
