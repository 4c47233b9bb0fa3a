package com.draralio.sdk.uibase.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.draralio.sdk.common.util.FSLogcat;

/**
 * A LinearLayoutManager that logs the inconsistency errors RecyclerView throws when a list is
 * changed without notification, instead of crashing.
 */
public class TryCatchLinearLayoutManager extends LinearLayoutManager {
    public TryCatchLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            FSLogcat.e("TryCatchLinearLayoutManager", e.getMessage());
        }
    }
}
