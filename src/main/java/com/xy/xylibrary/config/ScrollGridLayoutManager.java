/*
 * Extends GridLayoutManager so callers can switch off vertical scrolling and scale horizontal
 * scroll distance. Two fields hold this state and are changed only through their setters.
 */
package com.xy.xylibrary.config;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView GridLayoutManager
 * 用于控制child是否可以滑动，以及滑动速率
 */
public class ScrollGridLayoutManager extends GridLayoutManager {

    //控制滑动速率
    private double speedRatio = 1;
    //默认可以滑动
    private boolean isScrollEnable = true;

    public ScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public ScrollGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // New children default to filling the parent in both width and height.
        return new GridLayoutManager.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    //判断是否可以滑动
    @Override
    public boolean canScrollVertically() {
        return isScrollEnable;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        //多加了这个方法，做了速度的判断
        int i = super.scrollHorizontallyBy((int) (speedRatio * dx), recycler, state);
        // With speedRatio 2 and dx 10, super is asked for 20. If all 20 is consumed, 10 is
        // returned so the caller sees its full request used. Otherwise the scaled amount is
        // returned, such as 14 at an edge. The int cast truncates, so ratio 0.5 with dx 3 asks for
        // 1.
        if (i == (int) (speedRatio * dx)) {
            return dx;
        }
        return i;
    }


    public void setSpeedRatio(double speedRatio) {
        this.speedRatio = speedRatio;
    }

    public void setScrollEnable(boolean flag) {
        this.isScrollEnable = flag;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // An IndexOutOfBoundsException is printed and swallowed, which leaves that layout pass
            // unfinished.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
