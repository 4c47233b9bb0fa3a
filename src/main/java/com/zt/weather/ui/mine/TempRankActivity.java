/*
 * Shows a city temperature ranking. onCreate stamps the current time, sets up the list and sends
 * the request through onTemperatureRankFinish. WeatherDataSource replies to showTemperatureRank,
 * which fills two header cards from the first entry of temperature_rank_rev and of
 * temperature_rank and loads temperature_rank_rev into the list. It also wires tvSwitch to swap
 * the list between the two rankings, using the label text as the toggle state. Rows show a 1-based
 * rank and color the part from the last "~" grey.
 */
package com.zt.weather.ui.mine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.component.BasicRecyclerHolder;
import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.SpanUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.contract.WeatherContract;
import com.zt.weather.databinding.ActivityTempRankBinding;
import com.zt.weather.databinding.ItemTempRankBinding;
import com.zt.weather.entity.original.AqiRankResults;
import com.zt.weather.presenter.WeatherDataSource;

import java.util.Date;
import java.util.List;

/**
 * 当前温度排行榜
 */
public class TempRankActivity extends BasicAppActivity implements WeatherContract.TemperatureRankView {

    ActivityTempRankBinding binding;
    private TempRankAdapter adapter;


    @Override
    public void showTemperatureRank(AqiRankResults airRank) {
        // A null result leaves the screen untouched and sets no switch handler.
        if (airRank == null) {
            return;
        }

        List<AqiRankResults.AirRank> arrayList = airRank.temperature_rank_rev;
        if (arrayList != null && arrayList.size() > 0) {
            ViewUtils.setText(binding.tvReverseCity, arrayList.get(0).city);
            // Only the text before the last "~" is kept: "12~18" shows as "12°", and a value
            // without "~" shows whole.
            String temp = arrayList.get(0).data;
            if (arrayList.get(0).data.contains("~")) {
                temp = arrayList.get(0).data.substring(0, arrayList.get(0).data.lastIndexOf("~"));
            }
            ViewUtils.setText(binding.tvReverseTemp, temp + "°");
            // Only temperature_rank_rev fills the list at first, so if it is empty the list stays
            // empty even when temperature_rank has data.
            adapter.setData(arrayList);
        }

        arrayList = airRank.temperature_rank;
        if (arrayList != null && arrayList.size() > 0) {
            ViewUtils.setText(binding.tvRankCity, arrayList.get(0).city);
            String temp = arrayList.get(0).data;
            if (arrayList.get(0).data.contains("~")) {
                temp = arrayList.get(0).data.substring(0, arrayList.get(0).data.lastIndexOf("~"));
            }
            ViewUtils.setText(binding.tvRankTemp, temp + "°");
        }

        // The listener captures this result, and each new result replaces it.
        ViewUtils.setOnClick(binding.tvSwitch, v -> toggleTemperatureRank(airRank, v));
    }

    private void toggleTemperatureRank(AqiRankResults airRank, View v) {
        // State is read from the label: any text other than "气温最高", including the layout's initial
        // text, takes the else branch.
        if ("气温最高".equals(binding.tvSwitch.getText().toString())) {
            ViewUtils.setText(binding.tvSwitch, "气温最低");
            binding.tvSwitch.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_air_quality_rank_poor, 0);
            adapter.setData(airRank.temperature_rank_rev);
        } else {
            ViewUtils.setText(binding.tvSwitch, "气温最高");
            binding.tvSwitch.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_air_quality_rank_optimal, 0);
            adapter.setData(airRank.temperature_rank);
        }
        // Returns to the top so the newly loaded ranking starts at rank 1.
        binding.recycler.scrollToPosition(0);
    }

    /**
     * Despite its name, this sends the request; onCreate calls it once.
     */
    @Override
    public void onTemperatureRankFinish() {
        WeatherDataSource.getInstance().getTemperatureRank(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("温度排行榜");
        binding = (ActivityTempRankBinding) getBindView();

        // Shows when the screen was opened, not a time taken from the ranking data.
        ViewUtils.setText(binding.tvUpdateTime, DateUtils.format(new Date(), "HH:mm")
                + "更新");

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setDivider(Color.parseColor("#F7F7F7"), 1);
        adapter = new TempRankAdapter(this);
        binding.recycler.setAdapter(adapter);

        onTemperatureRankFinish();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_temp_rank;
    }

    public static class TempRankAdapter extends BasicRecyclerAdapter<AqiRankResults.AirRank,
            TempRankAdapter.TempRankHolder> {

        Context mContext;

        public TempRankAdapter(Context context) {
            super(context);
            mContext = context;
        }

        @Override
        public int getViewType(int position) {
            return R.layout.item_temp_rank;
        }

        public class TempRankHolder extends BasicRecyclerHolder<AqiRankResults.AirRank> {

            public TempRankHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void bindViewHolder(AqiRankResults.AirRank model, int position) {
                ItemTempRankBinding binding = DataBindingUtil.bind(itemView);

                // position is 0-based, so the first row shows rank 1.
                ViewUtils.setText(binding.tvRank, "" + (position + 1));
                ViewUtils.setText(binding.tvCity, model.city);
                // A null or empty province shows as blank text.
                ViewUtils.setText(binding.tvProvince, !TextUtils.isEmpty(model.province) ? model.province : "");
                // For "12~18" the target is "~18", which turns grey, while "12" keeps the default
                // color; only the last "~" counts.
                if (model.data.contains("~")) {
                    //后半段气温单独着色
                    ViewUtils.setText(binding.tvTemp, SpanUtils.with(model.data).
                            target(model.data.substring(model.data.lastIndexOf("~"))).
                                    textColor(ResourceUtils.getColor(R.color.text_color_99)).
                                    build());
                } else {
                    ViewUtils.setText(binding.tvTemp, model.data);
                }
            }
        }
    }
}
