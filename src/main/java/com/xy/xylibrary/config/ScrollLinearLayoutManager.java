package com.xy.xylibrary.config;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager whose scrolling can be turned off (for lists inside a scroll view).
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {
    private boolean isScrollEnable = true;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnable(boolean flag) {
        this.isScrollEnable = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnable && super.canScrollVertically();
    }
}
