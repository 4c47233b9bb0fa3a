/*
 * Draws grid dividers in a RecyclerView by reserving space and then painting into it.
 * getItemOffsets leaves a gap of verticalSpan to the right of each cell outside the last column
 * and a gap of horizontalSpan below each cell. onDraw fills those same gaps with the paint colour
 * for the children on screen. Both work out the column and row from the adapter position and the
 * grid's span count, which assumes each item fills one span. Instances are created only through
 * Builder.
 */
package com.zt.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines between the cells of a grid: a vertical line right of each cell but the last of a
 * row, and a horizontal line under each cell (under the last row only when asked).
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    private final Paint paint = new Paint();

    private GridItemDecoration(int horizontalSpan, int verticalSpan, int color, boolean showLastLine) {
        this.horizontalSpan = horizontalSpan;
        this.verticalSpan = verticalSpan;
        this.showLastLine = showLastLine;
        paint.setColor(color);
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any layout manager other than a GridLayoutManager counts as one column, so no cell gets
        // a right gap.
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private boolean isLastRow(int position, int count, int spanCount) {
        // Rounds the row count up. Seven items in 3 columns give 3 rows, so positions 6 and above
        // form the last row and position 5 does not.
        int rows = (count + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = spanCount(parent);
        int count = state.getItemCount();
        // Position modulo span count gives the column. The last column, such as column 2 of 3 for
        // position 5, needs no gap to its right.
        int right = (position % spanCount == spanCount - 1) ? 0 : verticalSpan;
        int bottom = (!showLastLine && isLastRow(position, count, spanCount)) ? 0 : horizontalSpan;
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = spanCount(parent);
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Children that no longer have an adapter position, such as ones being animated out,
            // are skipped.
            if (position == RecyclerView.NO_POSITION) continue;
            if (showLastLine || !isLastRow(position, count, spanCount)) {
                // The bottom line runs verticalSpan past the cell's right edge so it also fills
                // the corner where the vertical and horizontal gaps meet.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + verticalSpan,
                        child.getBottom() + horizontalSpan, paint);
            }
            if (position % spanCount != spanCount - 1) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + verticalSpan,
                        child.getBottom(), paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color;
        /**
         * Unset spans default to zero and the colour to 0, which is fully transparent. The last
         * line is shown unless it is turned off.
         */
        private boolean showLastLine = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHorizontalSpan(@DimenRes int id) {
            // Reads the dimension resource as whole pixels.
            horizontalSpan = context.getResources().getDimensionPixelSize(id);
            return this;
        }

        public Builder setVerticalSpan(@DimenRes int id) {
            verticalSpan = context.getResources().getDimensionPixelSize(id);
            return this;
        }

        public Builder setColorResource(@ColorRes int id) {
            color = ContextCompat.getColor(context, id);
            return this;
        }

        public Builder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public Builder setShowLastLine(boolean show) {
            showLastLine = show;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(horizontalSpan, verticalSpan, color, showLastLine);
        }
    }
}
