package com.dalrerio.library.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A vertical RecyclerView with pull to refresh and push (scrolling to the end) to load more.
 * Either gesture can be switched off; a switched-off gesture stays off until switched on again.
 */
public class PullLoadMoreRecyclerView extends SwipeRefreshLayout {

    /**
     * Receives the two gestures.
     */
    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    private final RecyclerView mRecyclerView;
    private boolean mPushRefreshEnable = true;
    private PullLoadMoreListener mListener;

    public PullLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mListener != null) {
                    mListener.onRefresh();
                }
            }
        });
        // Scrolling down to the point where the list cannot scroll further asks for more rows.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && mPushRefreshEnable && mListener != null
                        && !recyclerView.canScrollVertically(1)) {
                    mListener.onLoadMore();
                }
            }
        });
    }

    public void setPullRefreshEnable(boolean enable) {
        setEnabled(enable);
    }

    public void setPushRefreshEnable(boolean enable) {
        mPushRefreshEnable = enable;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setPullLoadMoreListener(PullLoadMoreListener listener) {
        mListener = listener;
    }

    /**
     * Ends the refresh indicator after a load.
     */
    public void setPullLoadMoreCompleted() {
        setRefreshing(false);
    }
}
