/*
 * Gives CheckGroupEdit a wrapping container by returning a FlowLayout from createBox;
 * ImageChooseView also uses FlowLayout for its thumbnail grid. FlowLayout walks its children with
 * the same line-breaking rule in onMeasure and onLayout, so the sizes it reports match where it
 * places the children when both passes see the same width.
 */
package com.dalrerio.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalrerio.library.widget.edit.CheckGroupEdit;

/**
 * A CheckGroupEdit whose boxes wrap onto further lines when a line is full.
 */
public class FlowCheckGroup extends CheckGroupEdit {

    public FlowCheckGroup(Context context) {
        this(context, null);
    }

    public FlowCheckGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowCheckGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected ViewGroup createBox(Context context) {
        // This override is the only change from CheckGroupEdit, and it is where the wrapping comes
        // from.
        return new FlowLayout(context);
    }

    /**
     * Lays its children out left to right, starting a new line when the next one does not fit,
     * with 8dp between children and between lines.
     */
    public static class FlowLayout extends ViewGroup {

        private final int mSpace;

        public FlowLayout(Context context) {
            super(context);
            // Converts 8dp to pixels, truncating. For example, density 1.5 gives 12px.
            mSpace = (int) (8 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // With no width limit, no child ever wraps, so all of them stay on one line.
            int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
            int x = 0;
            int y = 0;
            int lineHeight = 0;
            int width = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // GONE children take no space and add no gap.
                if (child.getVisibility() == GONE) {
                    continue;
                }
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                // The x > 0 test always places a line's first child, even one wider than maxWidth,
                // so no empty line is ever started. For example, with maxWidth 300, gap 12 and
                // three 100px children, x goes 112, then 224, and the third wraps because 224 +
                // 100 > 300.
                if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                    x = 0;
                    y += lineHeight + mSpace;
                    lineHeight = 0;
                }
                x += child.getMeasuredWidth() + mSpace;
                // x includes the gap after the last child, so the gap is taken off to get the
                // width.
                width = Math.max(width, x - mSpace);
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
            // The height is the top of the last line plus that line's tallest child; with no
            // visible children both sizes are 0. resolveSize then fits each size to its spec.
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(y + lineHeight, heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // The final width; it can differ from the width onMeasure used, which changes where
            // lines break.
            int maxWidth = r - l;
            int x = 0;
            int y = 0;
            int lineHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                    x = 0;
                    y += lineHeight + mSpace;
                    lineHeight = 0;
                }
                // Children on a line share its top edge, so a shorter child sits at the top of its
                // line.
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + mSpace;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
        }
    }
}
