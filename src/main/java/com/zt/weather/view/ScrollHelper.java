/*
 * Forwards a RecyclerView's scroll state changes to one listener. The listener is read at the time
 * of each change, so setListener may be called before or after attach.
 */
package com.zt.weather.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports the scroll state of a list (RecyclerView.SCROLL_STATE_*) to its listener.
 */
public class ScrollHelper {

    private ScrollListener listener;

    public void attach(RecyclerView recyclerView) {
        // Each call adds another scroll listener, so attaching the same list twice reports each
        // change twice.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (listener != null) {
                    listener.onScrollState(newState);
                }
            }
        });
    }

    public void setListener(ScrollListener listener) {
        this.listener = listener;
    }

    public interface ScrollListener {

        void onScrollState(int state);

        void onTabSelected(int position);
    }
}
