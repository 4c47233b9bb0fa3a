/*
 * Shows the bottom tab strip of share images, with a marker on the selected tab. Position 0 always
 * shows a fixed photo icon, and every other position loads its image URL. setSelected redraws all
 * tabs, and clicks report the position to the listener, which the activity uses to scroll the
 * preview.
 */
package com.zt.weather.ui.concern;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.component.BasicRecyclerHolder;
import com.zt.lib_basic.manager.GlideManager;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemShareTabBinding;

public class ShareTabAdapter extends BasicRecyclerAdapter<String, ShareTabAdapter.ImageHolder> {
    Context mContext;
    /**
     * Index of the marked tab; it is 0 until setSelected runs.
     */
    private int mPosition;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public ShareTabAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getViewType(int pos) {
        return R.layout.item_share_tab;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelected(int pos) {
        mPosition = pos;
        notifyDataSetChanged();
    }

    public class ImageHolder extends BasicRecyclerHolder<String> {

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(String data, int pos) {
            final ItemShareTabBinding mBinding = DataBindingUtil.bind(itemView);
            // The URL at position 0 is not loaded; that tab keeps the photo icon even after a
            // photo is picked.
            if (pos == 0) {
                ViewUtils.setImageResource(mBinding.ivImage, R.drawable.ic_share_photo);
            } else {
                GlideManager.getInstance().loadImage(data, mBinding.ivImage);
            }
            // Only the tab equal to mPosition shows the marker, so an index outside the list marks
            // none.
            ViewUtils.setVisible(mBinding.viewSelected, mPosition == pos);
            if (onItemClickListener != null) {
                // The position is captured at bind time, and setSelected rebinds every tab.
                ViewUtils.setOnClick(mBinding.layoutTab, v -> onTabItemClick(pos, v));
            }
        }

        //Tab点击事件
        private void onTabItemClick(int pos, View view) {
            onItemClickListener.onClick(pos);
        }
    }
}
