/*
 * Ties the pager's height to one registered view for the current item, and gates touch handling on
 * one flag. Pages register their views through setObjectForPosition. An item with no registered
 * view gets ViewPager's normal measuring.
 */
package com.xy.xylibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager for pages inside a scroll view: it takes the height of the current page's view (as
 * registered by setObjectForPosition), and swiping can be turned off.
 */
public class CustomScrollViewPager extends ViewPager {
    /**
     * Keyed by page position; a second registration at the same position replaces the first.
     */
    private final SparseArray<View> pageViews = new SparseArray<>();
    private boolean scrollbleTouch = true;

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollbleTouch(boolean scrollbleTouch) {
        this.scrollbleTouch = scrollbleTouch;
    }

    public void setObjectForPosition(View view, int position) {
        pageViews.put(position, view);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off, both touch methods return false without calling super. Drags then
        // reach the children and never move the pager, though setCurrentItem still changes pages.
        return scrollbleTouch && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollbleTouch && super.onTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pageViews.get(getCurrentItem());
        if (page != null) {
            // An UNSPECIFIED height lets the page report its full content height.
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // That height is imposed exactly on the pager. It follows page switches or content
            // changes only when a new layout pass runs.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
