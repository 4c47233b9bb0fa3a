/*
 * Adds nothing to SwipeRefreshLayout but its two constructors; the attribute one is what layout
 * inflation calls.
 */
package com.xy.xylibrary.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The task centre's pull-to-refresh container.
 */
public class SuperEasyRefreshLayout extends SwipeRefreshLayout {
    public SuperEasyRefreshLayout(Context context) {
        super(context);
    }

    public SuperEasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
