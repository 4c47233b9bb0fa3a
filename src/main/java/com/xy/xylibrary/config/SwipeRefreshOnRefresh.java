package com.xy.xylibrary.config;

import android.app.Activity;

import com.xy.xylibrary.Interface.SwipeRefreshListener;
import com.xy.xylibrary.refresh.SuperEasyRefreshLayout;

/**
 * Hooks a page to its pull-to-refresh container: a pull calls the listener's onRefresh.
 */
public class SwipeRefreshOnRefresh {
    public void SwipeRefresh(Activity activity, SuperEasyRefreshLayout layout, final SwipeRefreshListener listener) {
        layout.setOnRefreshListener(listener::onRefresh);
    }
}
