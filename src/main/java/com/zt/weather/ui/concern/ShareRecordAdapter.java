/*
 * Lists the caption texts in the share bottom sheet, marks one row as selected and reports row
 * clicks by position. setSelected stores the index and redraws every row. An index of -1 marks no
 * row, which the activity uses while typed text is the choice.
 */
package com.zt.weather.ui.concern;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.component.BasicRecyclerHolder;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemShareRecordBinding;

public class ShareRecordAdapter extends BasicRecyclerAdapter<String, ShareRecordAdapter.RecordHolder> {
    /**
     * Index of the marked row; it is 0 until setSelected runs.
     */
    private int mPosition;
    private OnItemClickListener onItemClickListener;
    Context mContext;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public ShareRecordAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getViewType(int pos) {
        return R.layout.item_share_record;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelected(int pos) {
        mPosition = pos;
        notifyDataSetChanged();
    }

    public class RecordHolder extends BasicRecyclerHolder<String> {

        public RecordHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(String data, int pos) {
            final ItemShareRecordBinding mBinding = DataBindingUtil.bind(itemView);
            ViewUtils.setText(mBinding.tvContent, data);
            // The check mark shows only on the stored row; INVISIBLE, unlike GONE, keeps the row's
            // layout the same whether it is marked or not.
            boolean isVisible = mPosition != -1 && mPosition == pos;
            mBinding.ivSelected.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
            if (onItemClickListener != null) {
                // The position is captured at bind time and passed unchanged to the listener.
                ViewUtils.setOnClick(mBinding.layoutRecord, v -> onRecordItemClick(pos, v));
            }
        }

        //分享文案点击事件
        private void onRecordItemClick(int pos, View v) {
            onItemClickListener.onClick(pos);
        }
    }
}
