/*
 * Extends NestedScrollView to pass each change of its vertical scroll offset to a single listener
 * that can be set.
 */
package com.zt.weather.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that reports its vertical scroll position to one listener.
 */
public class MyNestedScrollView extends NestedScrollView {

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    private OnScrollListener onScrollListener;

    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // Only the new top offset is passed, and the horizontal and old values are dropped. A
            // later setOnScrollListener replaces the earlier listener, and passing null stops the
            // reports.
            onScrollListener.onScroll(t);
        }
    }
}
