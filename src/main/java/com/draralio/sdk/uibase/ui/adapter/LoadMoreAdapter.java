/*
 * Wraps an adapter and appends one footer row, at position inner count, that hosts the
 * LoadMoreView. Changes in the inner adapter are relayed at the same positions, because inner rows
 * start at 0 and the footer follows them. Each bind near the end asks the listener for a status,
 * checking noData first, then hasMoreData. Only while more data is available does it also call
 * onLoadMoreRequested.
 */
package com.draralio.sdk.uibase.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps an adapter and adds the LoadMoreView as the last row. Binding a row within preLoadNum of
 * the end asks the listener for more while it has more data.
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Inner adapters must not use this view type; MultiAdapter's index types never reach it.
     */
    private static final int TYPE_FOOTER = Integer.MAX_VALUE;
    private final RecyclerView.Adapter mInner;
    private final LoadMoreView mLoadMoreView;
    private OnLoadMoreListener mListener;
    /**
     * The number of rows before the last row that also trigger the end check; the default is 1.
     */
    private int mPreLoadNum = 1;

    public LoadMoreAdapter(RecyclerView.Adapter inner, LoadMoreView loadMoreView) {
        mInner = inner;
        mLoadMoreView = loadMoreView;
        // Stable ids follow the inner adapter, with the footer's id fixed at Long.MIN_VALUE.
        setHasStableIds(inner.hasStableIds());
        // Forwards each inner change unchanged. Positions need no shift because the footer is
        // last; an insert at the end pushes the footer down.
        mInner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    public void setPreLoadNum(int num) {
        mPreLoadNum = num;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The position right after the inner rows is the footer.
        return position == mInner.getItemCount() ? TYPE_FOOTER : mInner.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return frameRow(parent);
        }
        return mInner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() != TYPE_FOOTER) {
            mInner.onBindViewHolder(holder, position);
        } else {
            moveInto(mLoadMoreView, holder);
        }
        // With 10 inner rows, the count is 11 and preLoadNum 1 gives a threshold of 11 - 1 - 1 =
        // 9, so binding position 9 or the footer at 10 runs the check. With preLoadNum 0, only the
        // footer runs it.
        if (mListener == null || position < getItemCount() - 1 - mPreLoadNum) return;
        // Every bind inside that window runs this again, so onLoadMoreRequested can arrive more
        // than once before a load ends.
        if (mListener.noData()) {
            mListener.load(3);
        } else if (mListener.hasMoreData()) {
            mListener.load(1);
            mListener.onLoadMoreRequested();
        } else {
            mListener.load(2);
        }
    }

    /**
     * A row for a single view that the adapter owns (this footer, HeaderAndFooterAdapter's headers).
     * RecyclerView may hold an old row (scrapped or animating) while it makes a new one, so each
     * row is a frame of its own and the view moves into the row bound last.
     */
    static RecyclerView.ViewHolder frameRow(ViewGroup parent) {
        // A frame that fills the width and wraps its content, holding one adapter-owned view.
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    static void moveInto(View view, RecyclerView.ViewHolder row) {
        // The view is already in this row, so nothing changes.
        if (view.getParent() == row.itemView) return;
        // A view can have only one parent; addView on a view that still has one throws an
        // IllegalStateException.
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        ((ViewGroup) row.itemView).addView(view);
    }

    @Override
    public long getItemId(int position) {
        return position == mInner.getItemCount() ? Long.MIN_VALUE : mInner.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // There is always one more row than the inner adapter has, so an empty inner adapter still
        // shows the footer at position 0.
        return mInner.getItemCount() + 1;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // The footer is kept out of the inner adapter's window callbacks.
        if (holder.getItemViewType() != TYPE_FOOTER) mInner.onViewAttachedToWindow(holder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() != TYPE_FOOTER) mInner.onViewDetachedFromWindow(holder);
    }

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();

        /** 1 loading, 2 no more data, 3 hide the footer. */
        void load(int loadMoreStatus);

        boolean hasMoreData();

        boolean noData();
    }
}
