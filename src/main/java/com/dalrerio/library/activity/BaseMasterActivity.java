package com.dalrerio.library.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A one-record form shown as a one-row list whose row layout is the whole form. Binding row 0
 * makes its record mMaster and its holder mMasterHolder. Loading more is off.
 */
public class BaseMasterActivity<T, H extends RecyclerView.ViewHolder> extends BasePageListActivity<T, H> {

    protected T mMaster;
    protected H mMasterHolder;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        plmrv.setPushRefreshEnable(false);
    }

    @Override
    PageListLoader<T, H> createLoader() {
        return new PageListLoader<T, H>(this, this, plmrv) {
            @Override
            void onRowBinding(H holder, T item, int position) {
                if (position == 0) {
                    mMaster = item;
                    mMasterHolder = holder;
                }
            }
        };
    }
}
