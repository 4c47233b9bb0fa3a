/*
 * Extends RecyclerView with divider helpers. A colour divider is an item decoration that reserves
 * space after every row but the last in getItemOffsets. It then paints a rectangle into exactly
 * that space in onDraw, and both steps follow the layout's orientation. Drawable dividers use the
 * library's DividerItemDecoration instead.
 */
package com.zt.lib_basic.uikit.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with dividers between rows.
 */
public class BLRecyclerView extends RecyclerView {

    public BLRecyclerView(@NonNull Context context) {
        super(context);
    }

    public BLRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BLRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Adds a divider of the given colour and thickness (px) after each row but the last.
     */
    public void addDivider(int color, int size) {
        addItemDecoration(new ColorDivider(color, size));
    }

    /**
     * Adds the drawable as a divider, for RecyclerView.VERTICAL or HORIZONTAL lists.
     */
    public void addDivider(Drawable drawable, int orientation) {
        // DividerItemDecoration accepts only HORIZONTAL or VERTICAL and throws
        // IllegalArgumentException for any other orientation.
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), orientation);
        divider.setDrawable(drawable);
        addItemDecoration(divider);
    }

    /**
     * Replaces all dividers by one of the given colour and thickness (px).
     */
    public void setDivider(int color, int size) {
        // Removing index 0 until none are left clears every decoration, because each removal
        // shifts the rest down. This includes drawable dividers and decorations added elsewhere.
        while (getItemDecorationCount() > 0) {
            removeItemDecorationAt(0);
        }
        addDivider(color, size);
    }

    private static class ColorDivider extends ItemDecoration {
        private final Paint paint = new Paint();
        private final int size;

        ColorDivider(int color, int size) {
            this.size = size;
            paint.setColor(color);
        }

        /**
         * Only a LinearLayoutManager, or a subclass of it, in HORIZONTAL orientation counts as
         * horizontal; any other layout manager gets dividers below its rows.
         */
        private static boolean horizontal(RecyclerView parent) {
            LayoutManager manager = parent.getLayoutManager();
            return manager instanceof LinearLayoutManager
                    && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
        }

        private static boolean isLast(View view, RecyclerView parent) {
            Adapter<?> adapter = parent.getAdapter();
            // With no adapter every view counts as last, so no space is reserved and nothing is
            // drawn.
            return adapter == null || parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            if (isLast(view, parent)) {
                outRect.set(0, 0, 0, 0);
            } else if (horizontal(parent)) {
                // The space goes to the right of the row in a horizontal list and below it in a
                // vertical one. onDraw paints on the same side.
                outRect.set(0, 0, size, 0);
            } else {
                outRect.set(0, 0, 0, size);
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
            boolean horizontal = horizontal(parent);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (isLast(child, parent)) {
                    continue;
                }
                if (horizontal) {
                    // Example: in a vertical list with size 2, a child whose bottom is at 100 px
                    // gets a rectangle from 100 to 102 px, filling the gap reserved by
                    // getItemOffsets.
                    c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
                } else {
                    c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
                }
            }
        }
    }
}
