/*
 * Builds a two-level list in which each date string becomes a row whose nested RecyclerView shows
 * the four detailTitles through GoldDetailAdapter. Every nested row shows the same fixed time and
 * amount next to its own title, so each date lists identical entries.
 */
package com.zt.weather.ui.mine;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.component.BasicRecyclerHolder;
import com.zt.lib_basic.util.ViewFinder;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemGoldDetailsBinding;
import com.zt.weather.databinding.ItemGoldDetailsDateBinding;

import java.util.Arrays;

public class MyPurseAdapter extends BasicRecyclerAdapter<String, MyPurseAdapter.PurseHolder> {
    Context mContext;
    String[] detailTitles=new String[]{
            "签到奖励",
            "幸运金币奖励",
            "完成签到奖励",
            "签到奖励"
    };

    public MyPurseAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Returns the same layout id for every position, so all rows share one view type.
     */
    @Override
    public int getViewType(int position) {
        return R.layout.item_gold_details_date;
    }

    public class PurseHolder extends BasicRecyclerHolder<String> {

        public PurseHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(String s, int position) {
            // DataBindingUtil.bind returns the binding already attached to itemView if there is
            // one, so recycled holders reuse it.
            ItemGoldDetailsDateBinding binding = (ItemGoldDetailsDateBinding) DataBindingUtil.bind(itemView);
            ViewFinder.setText(binding.tvDate, s);
            // Vertical scrolling is turned off so the inner list never scrolls on its own, and the
            // outer purse list does all the scrolling.
            binding.rvDetails.setLayoutManager(new LinearLayoutManager(mContext){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // A fresh inner adapter is created on every bind, so no inner state carries over when
            // the holder is recycled for another date.
            GoldDetailAdapter adapter=new GoldDetailAdapter(mContext);
            binding.rvDetails.setAdapter(adapter);
            adapter.setData(Arrays.asList(detailTitles));
        }
    }

    class GoldDetailAdapter extends BasicRecyclerAdapter<String,GoldDetailAdapter.GoldDetailHolder>{
        Context context;
        public GoldDetailAdapter(Context context) {
            super(context);
            this.context=context;
        }

        @Override
        public int getViewType(int position) {
            return R.layout.item_gold_details;
        }

        public class GoldDetailHolder extends BasicRecyclerHolder<String>{

            public GoldDetailHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void bindViewHolder(String s, int position) {
               ItemGoldDetailsBinding binding= (ItemGoldDetailsBinding) DataBindingUtil.bind(itemView);
               // Time and amount are constants, and only the title comes from the bound item.
               ViewFinder.setText(binding.tvTime,"18:05:27");
               ViewFinder.setText(binding.tvTitle,s);
               ViewFinder.setText(binding.tvAmount,"+18");
            }
        }
    }
}
