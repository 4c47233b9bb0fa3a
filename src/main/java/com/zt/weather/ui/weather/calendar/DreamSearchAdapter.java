/*
 * Lists popular dream-search entries as single text rows, each opening its entry's url when
 * tapped.
 */
package com.zt.weather.ui.weather.calendar;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.component.BasicRecyclerHolder;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemDreamSearchBinding;
import com.zt.weather.entity.original.DreamPopularResults;

public class DreamSearchAdapter extends BasicRecyclerAdapter<DreamPopularResults, DreamSearchAdapter.DreamSearchHolder> {

    /**
     * Kept so a holder can open urls with the adapter's context.
     */
    Context mContext;

    public DreamSearchAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getViewType(int position) {
        // Every item uses this one layout, whatever the position.
        return R.layout.item_dream_search;
    }

    public class DreamSearchHolder extends BasicRecyclerHolder<DreamPopularResults> {

        /**
         * Opens the row's url with the adapter's context; the clicked view is not used.
         */
        private void onItemClick(DreamPopularResults data, View view) {
            IntentUtils.openUrl(mContext, data.url);
        }

        public DreamSearchHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(DreamPopularResults data, int position) {
            // The item view is bound again on every bind, then its name text and click handler are
            // replaced for the current item.
            ItemDreamSearchBinding binding = DataBindingUtil.bind(itemView);
            ViewUtils.setText(binding.tvName, data.name);
            ViewUtils.setOnClick(binding.tvName, (view) -> onItemClick(data, view));
        }
    }

}
