package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A title above a list of detail rows that the screen describes with a DetailSupport: the rows
 * are the support's details list, each drawn from its row layout and bound by the support.
 */
public class DetailEdit extends BaseEdit<DetailEdit> {

    /**
     * What a DetailEdit needs from its screen. VH is the screen's row holder class, made with its
     * (View) constructor, or (screen, View) for an inner class, and bound by ButterKnife.
     */
    public static abstract class DetailSupport<T, VH extends RecyclerView.ViewHolder> {

        /**
         * The live list of details; the edit keeps no copy.
         */
        public abstract List<T> getDetails();

        /**
         * Fills a row; position is the index in getDetails().
         */
        public abstract void onBindViewHolder(VH holder, T detail, int position);

        /**
         * The row layout.
         */
        public abstract int getListViewId();
    }

    private final LinearLayout mRows;
    private DetailSupport mSupport;

    public DetailEdit(Context context) {
        this(context, null);
    }

    public DetailEdit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRows = new LinearLayout(context);
        mRows.setOrientation(VERTICAL);
        setContentView(mRows);
        setTopTitle("");
    }

    /**
     * Takes the support and draws its rows at once.
     */
    public <T, VH extends RecyclerView.ViewHolder> DetailEdit setSupport(DetailSupport<T, VH> support) {
        mSupport = support;
        notifyChanged();
        return this;
    }

    /**
     * Draws the rows again from the support's current details list.
     */
    @SuppressWarnings("unchecked")
    public void notifyChanged() {
        mRows.removeAllViews();
        List<?> details = mSupport.getDetails();
        for (int i = 0; i < details.size(); i++) {
            View row = LayoutInflater.from(getContext()).inflate(mSupport.getListViewId(), mRows, false);
            RecyclerView.ViewHolder holder = createHolder(row);
            ButterKnife.bind(holder, row);
            mRows.addView(row);
            mSupport.onBindViewHolder(holder, details.get(i), i);
        }
    }

    /**
     * Makes the holder named by the support's second type argument.
     */
    private RecyclerView.ViewHolder createHolder(View row) {
        ParameterizedType type = (ParameterizedType) mSupport.getClass().getGenericSuperclass();
        Class<?> holderClass = (Class<?>) type.getActualTypeArguments()[1];
        try {
            Class<?> outer = holderClass.getEnclosingClass();
            if (outer == null || Modifier.isStatic(holderClass.getModifiers())) {
                Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (RecyclerView.ViewHolder) constructor.newInstance(row);
            }
            Context context = getContext();
            while (!outer.isInstance(context) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            Constructor<?> constructor = holderClass.getDeclaredConstructor(outer, View.class);
            constructor.setAccessible(true);
            return (RecyclerView.ViewHolder) constructor.newInstance(context, row);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make " + holderClass, e);
        }
    }
}
