/*
 * Shows a list of mixed items, each through the first registered ItemViewHolder whose item class
 * matches it. The view type is that holder's index, and onCreateViewHolder maps the index back to
 * the holder. Item ids are identity hashes of the items. The list is held by reference and set
 * does not notify, so callers change it and then notify themselves.
 */
package com.draralio.sdk.uibase.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draralio.sdk.uibase.ui.adapter.viewholder.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a list of mixed items: each item is shown by the registered ItemViewHolder of its
 * class; the view type is the holder's index.
 */
public class MultiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ItemViewHolder> mHolders = new ArrayList<>();
    /**
     * Shared with the caller, not copied.
     */
    private List mList = new ArrayList();
    private OnViewWindowListener mViewWindowListener;
    private OnItemClickListener mOnItemClickListener;

    /** Rows keep their item's identity, so a refresh rebinds a row in place. */
    public MultiAdapter() {
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the object, not its content. Two distinct but equal items get different ids,
        // and one object placed twice gets the same id twice. Distinct objects may also share an
        // identity hash.
        return System.identityHashCode(mList.get(position));
    }

    public void register(ItemViewHolder holder) {
        // Order matters: the first match wins. A holder for Object registered first would take
        // every item.
        mHolders.add(holder);
    }

    public void set(List list) {
        // Does not notify; call a notify method afterwards.
        mList = list;
    }

    public List getList() {
        return mList;
    }

    public void setViewWindowListener(OnViewWindowListener listener) {
        mViewWindowListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = mList.get(position);
        for (int i = 0; i < mHolders.size(); i++) {
            // isInstance also matches subclasses of the holder's item class.
            if (mHolders.get(i).getItemClass().isInstance(item)) return i;
        }
        // An item that no registered holder accepts throws here.
        throw new IllegalStateException("no view holder for " + item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mHolders.get(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The holder's view type, an index, picks the ItemViewHolder that made it.
        mHolders.get(holder.getItemViewType()).onBindViewHolder(holder, position, mList.get(position));
        // Rows bound before a listener is set get no click handler until they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position the row had at this bind.
                    mOnItemClickListener.onItemClick(v, holder, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (mViewWindowListener != null) mViewWindowListener.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (mViewWindowListener != null) mViewWindowListener.onViewDetachedFromWindow(holder);
    }

    public interface OnViewWindowListener {
        void onViewAttachedToWindow(RecyclerView.ViewHolder holder);

        void onViewDetachedFromWindow(RecyclerView.ViewHolder holder);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
