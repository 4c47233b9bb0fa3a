/*
 * Looks up the RecyclerView that the YiJi fragment's yiJiCategory field holds and clears it on
 * unbind, which may run only once.
 */
package com.zt.rainbowweather.ui.fragment;

import android.support.annotation.aw;
import android.support.annotation.i;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zt.rainbowweather.R;

public class YiJiFragment_ViewBinding implements Unbinder
{
    private YiJiFragment target;

    @aw
    public YiJiFragment_ViewBinding(YiJiFragment target, View source)
    {
        this.target = target;

        // Throws if source has no view with this id or the view is not a RecyclerView.
        target.yiJiCategory = Utils.findRequiredViewAsType(source, R.id.yi_ji_category, "field 'yiJiCategory'", RecyclerView.class);
    }

    @Override
    @i
    public void unbind()
    {
        YiJiFragment target = this.target;
        // A null target means the binding was already cleared, so a repeated unbind throws.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.yiJiCategory = null;
    }
}
