/*
 * Caches each child view it looks up by id in a SparseArray, so a recycled row that is bound again
 * skips the findViewById search. The setters return the holder, so calls can be chained inside
 * CommonAdapter.convert.
 */
package com.dalrerio.library.util;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * A row holder that finds its views by id (once each) for CommonAdapter rows.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // A null entry means the id has not been looked up yet. An id missing from the row is also
        // stored as null, so it is searched for again on every call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked and erased, so asking for the wrong view type throws
        // ClassCastException at the caller's assignment, not here.
        return (V) view;
    }

    public ViewHolder setText(int viewId, String text) {
        // The id must name a TextView or one of its subclasses inside this row.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * True shows the view, false hides it (GONE).
     */
    public ViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
