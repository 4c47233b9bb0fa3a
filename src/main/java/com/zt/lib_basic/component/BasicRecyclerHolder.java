/*
 * Base row holder: the adapter hands each shown row's item and position to bindViewHolder.
 */
package com.zt.lib_basic.component;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a BasicRecyclerAdapter.
 */
public abstract class BasicRecyclerHolder<T> extends RecyclerView.ViewHolder {

    public BasicRecyclerHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindViewHolder(T data, int position);
}
