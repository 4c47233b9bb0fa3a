/*
 * Shows the withdrawal amounts as a selectable grid and mirrors the chosen amount in
 * tvSelectedAmount. WithdrawAdapter reports each tap back through onAmountSelected, which moves
 * the highlight and updates the text.
 */
package com.zt.weather.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zt.lib_basic.util.ViewFinder;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.databinding.ActivityWithdrawBinding;

import java.util.Arrays;

public class WithdrawActivity extends BasicAppActivity implements View.OnClickListener{
   ActivityWithdrawBinding binding;
   private WithdrawAdapter adapter;
   String[] amounts=new String[]{
           "1.0元",
           "5.0元",
           "10.0元",
           "50.0元",
           "100.0元"
   };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("提现");
        binding=(ActivityWithdrawBinding)getBindView();
        ViewFinder.setOnClick(binding.tvRecord,this);
        ViewFinder.setOnClick(binding.tvRule,this);
        ViewFinder.setOnClick(binding.btnWithdraw,this);
        // Three columns lay the five amounts out as a row of three and a row of two. Vertical
        // scrolling is off, so the grid does not scroll inside the page.
        binding.rvAmounts.setLayoutManager(new GridLayoutManager(this,3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new WithdrawAdapter(this);
        binding.rvAmounts.setAdapter(adapter);
        adapter.setData(Arrays.asList(amounts));
        // The adapter passes the tapped row's position and label, for example 0 and "1.0元".
        adapter.setOnItemClickListener((postion,data)->onAmountSelected(postion,data));
    }

    /**
     * Both steps are needed: the adapter must redraw to move the highlight, and the label shows
     * the tapped text, so position 1 gives "5.0元".
     */
    private void onAmountSelected(int postion,String data) {
        adapter.setSelectedPosition(postion);
        ViewFinder.setText(binding.tvSelectedAmount,data);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void onClick(View view) {
    switch (view.getId()){
        case R.id.cache_tv:


            break;

    }
    }
}
