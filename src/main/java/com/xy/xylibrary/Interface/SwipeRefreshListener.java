package com.xy.xylibrary.Interface;

/**
 * Pull-to-refresh events of a {@link com.xy.xylibrary.refresh.SuperEasyRefreshLayout}.
 */
public interface SwipeRefreshListener {
    void onRefresh();

    void onDropHeight(float height);
}
