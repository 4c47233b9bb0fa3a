/*
 * Puts header views before the rows of a MultiAdapter and shifts every inner position by the
 * header count. Header i gets view type Integer.MIN_VALUE + i and id Long.MIN_VALUE + 1 + i. Each
 * header lives in a frame row and moves into whichever row was bound last.
 */
package com.draralio.sdk.uibase.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Wraps a MultiAdapter and puts header views before its rows. */
public class HeaderAndFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private final MultiAdapter mInner;
    private final List<View> mHeaders = new ArrayList<>();

    public HeaderAndFooterAdapter(MultiAdapter inner) {
        mInner = inner;
        // Mirrors the inner adapter's stable ids; MultiAdapter turns them on.
        setHasStableIds(inner.hasStableIds());
    }

    public void addHeaderView(View view) {
        mHeaders.add(view);
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 headers, position 0 gives MIN_VALUE, position 1 gives MIN_VALUE + 1, and position
        // 2 gives the inner type of position 0.
        return position < mHeaders.size() ? TYPE_HEADER + position : mInner.getItemViewType(position - mHeaders.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only header types fall below MIN_VALUE + header count; MultiAdapter's types are holder
        // indices, so they are 0 or more.
        if (viewType < TYPE_HEADER + mHeaders.size()) {
            return LoadMoreAdapter.frameRow(parent);
        }
        return mInner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= mHeaders.size()) {
            mInner.onBindViewHolder(holder, position - mHeaders.size());
            return;
        }
        LoadMoreAdapter.moveInto(mHeaders.get(position), holder);
    }

    @Override
    public long getItemId(int position) {
        // Starting at MIN_VALUE + 1 keeps header ids apart from LoadMoreAdapter's footer id,
        // MIN_VALUE. Inner ids are identity hashes in int range, far above these.
        return position < mHeaders.size() ? Long.MIN_VALUE + 1 + position : mInner.getItemId(position - mHeaders.size());
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mInner.getItemCount();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Header rows are kept out of the inner adapter's window listener.
        if (holder.getItemViewType() >= TYPE_HEADER + mHeaders.size()) mInner.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() >= TYPE_HEADER + mHeaders.size()) mInner.onViewDetachedFromWindow(holder);
    }
}
