package com.xy.xylibrary.Interface;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Binds one item of a {@link com.xy.xylibrary.base.BaseAdapter} to its row.
 */
public interface BaseAdapterListener<T> {
    void convertView(BaseViewHolder holder, T item);
}
