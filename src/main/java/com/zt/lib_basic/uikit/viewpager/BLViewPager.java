/*
 * ViewPager that can be locked against swiping and that hands horizontal drags over to certain
 * child views. A scrollable flag, read from the scrollable XML attribute and defaulting to true,
 * gates both touch interception and touch handling, so a locked pager still changes pages through
 * setCurrentItem. canScroll is consulted while the pager decides whether to intercept a drag, and
 * reporting true for the listed views leaves the gesture to them.
 */
package com.zt.lib_basic.uikit.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zt.lib_basic.R;
import com.zt.lib_basic.manager.SystemManager;

public class BLViewPager extends ViewPager {

    /**
     * Guards both onInterceptTouchEvent and onTouchEvent; false blocks swipe paging only.
     */
    private boolean scrollable;

    public BLViewPager(@NonNull Context context) {
        this(context, null);
    }

    public BLViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // The TypedArray is recycled right after the flag is read, so nothing may use it
        // afterwards.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BLViewPager, 0, 0);
        setScrollable(a.getBoolean(R.styleable.BLViewPager_scrollable, true));
        a.recycle();
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Matches the exact runtime class name built from the app's package, so a subclass of
        // these views does not match and falls through to the default check.
        if ((SystemManager.getInstance().getAppPackageName(getContext()) + ".view.WeatherDayView").equals(v.getClass().getName())) {
            return true;
        }
        if ((SystemManager.getInstance().getAppPackageName(getContext()) + ".view.DayAirQualityView").equals(v.getClass().getName())) {
            return true;
        }
        if ((SystemManager.getInstance().getAppPackageName(getContext()) + ".view.ChildViewPager").equals(v.getClass().getName())) {
            return true;
        }
        if ("com.google.android.material.tabs.TabLayout".equals(v.getClass().getName())) {
            return true;
        }
        // Any other view gets ViewPager's own check of whether it can scroll by dx.
        return super.canScroll(v, checkV, dx, x, y);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Short-circuit: when not scrollable, the superclass never sees the event, so no drag
            // is started.
            return scrollable && super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scrollable && super.onTouchEvent(event);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
