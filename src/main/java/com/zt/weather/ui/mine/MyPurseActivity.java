/*
 * Lists four fixed date strings in a vertical RecyclerView, and MyPurseAdapter builds each date
 * row with its own nested list of entries. The adapter is attached before setData, so the rows
 * appear as soon as the data is handed over.
 */
package com.zt.weather.ui.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.databinding.ActivityMyPurseBinding;

import java.util.Arrays;

public class MyPurseActivity extends BasicAppActivity {
    ActivityMyPurseBinding binding;
    private MyPurseAdapter adapter;
    String[] dates=new String[]{
            "2020-05-27",
            "2020-05-26",
            "2020-05-25",
            "2020-05-24"
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("我的钱包");
        binding=(ActivityMyPurseBinding)getBindView();
        binding.rvPurse.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyPurseAdapter(this);
        binding.rvPurse.setAdapter(adapter);
        // Arrays.asList wraps the array, giving one row per date in array order.
        adapter.setData(Arrays.asList(dates));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_my_purse;
    }
}
