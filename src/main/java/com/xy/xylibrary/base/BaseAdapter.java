/*
 * List adapter for one row layout that hands the binding of each row to a listener, so a screen
 * supplies only the binding code.
 */
package com.xy.xylibrary.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.xylibrary.Interface.BaseAdapterListener;

import java.util.List;

/**
 * A one-layout list adapter whose rows are bound by the given listener.
 */
public class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private final BaseAdapterListener<T> baseAdapterListener;

    public BaseAdapter(int layoutResId, List<T> data, BaseAdapterListener<T> baseAdapterListener) {
        super(layoutResId, data);
        this.baseAdapterListener = baseAdapterListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Called for every bound row; a null listener given to the constructor fails here at the
        // first bind.
        baseAdapterListener.convertView(helper, item);
    }
}
