/*
 * Renders withdrawal amount labels, highlights the one at mPosition and forwards taps to a single
 * ItemClickListener. The adapter does not change the selection on a tap; the listener has to call
 * setSelectedPosition.
 */
package com.zt.weather.ui.mine;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.component.BasicRecyclerHolder;
import com.zt.lib_basic.util.ViewFinder;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemWithdrawAmountBinding;

public class WithdrawAdapter extends BasicRecyclerAdapter<String, WithdrawAdapter.WithdrawHolder> {
    Context mContext;
    /**
     * Starts at 0, so the first amount is highlighted before any tap.
     */
    private int mPosition=0;
    private ItemClickListener onItemClickListener;

    public WithdrawAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * There is no range check, so a position outside the list highlights nothing.
     * notifyDataSetChanged rebinds every row, which also clears the old highlight.
     */
    public void setSelectedPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getViewType(int position) {
        return R.layout.item_withdraw_amount;
    }

    public class WithdrawHolder extends BasicRecyclerHolder<String> {

        public WithdrawHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(String s, int position) {
            ItemWithdrawAmountBinding binding = (ItemWithdrawAmountBinding) DataBindingUtil.bind(itemView);
            ViewFinder.setText(binding.tvAmount, s);
            // The highlight is decided at bind time, which is why setSelectedPosition has to
            // trigger a rebind.
            binding.layoutAmount.setBackgroundResource(position==mPosition? R.drawable.ic_withdraw_amount_selected:R.drawable.shape_withdraw_amount_default);
            // The tag shows only on positions 0 and 1.
            ViewFinder.setVisible(binding.tvTag,position<2);
            // The click handler captures the position and text from this bind, and a null listener
            // makes the tap a no-op.
            ViewFinder.setOnClick(binding.layoutAmount, v -> {
                if (onItemClickListener!=null){
                    onItemClickListener.OnItemClickListener(position,s);
                }
            });
        }
    }

    public interface ItemClickListener{
        void OnItemClickListener(int position,String data);
    }
}
