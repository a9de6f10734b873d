package com.dalrerio.library.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that takes the height of all its rows and does not scroll itself, for lists
 * placed inside another scrolling list.
 */
public class MeasureRecycleView extends RecyclerView {

    public MeasureRecycleView(Context context) {
        this(context, null);
    }

    public MeasureRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
