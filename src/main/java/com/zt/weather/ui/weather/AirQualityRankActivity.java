/*
 * Lists cities ranked by AQI for the region and value passed in the intent. onCreate reads the
 * four extras, stamps the current device time, sets up the list and requests the ranking.
 * showAqiRank fills the best and worst summary from the first and last entries, loads the list and
 * scrolls near the checked city. The sort button reverses results.air_rank in place and reloads
 * it, so each tap flips the displayed order.
 */
package com.zt.weather.ui.weather;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.component.BasicRecyclerHolder;
import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.databinding.ActivityAirQualityRankBinding;
import com.zt.weather.databinding.ItemAirQualityRankBinding;
import com.zt.weather.entity.original.AqiRankResults;
import com.zt.weather.contract.WeatherContract;
import com.zt.weather.presenter.WeatherDataSource;
import com.zt.weather.utils.WeatherUtils;

import java.util.Collections;
import java.util.Date;

public class AirQualityRankActivity extends BasicAppActivity implements WeatherContract.AqiRankView {

  ActivityAirQualityRankBinding binding;
  AirQualityRankAdapter adapter;
  /**
   * These extras are read in onCreate. Each stays null when the intent lacks it and is passed to
   * the request as is.
   */
  private String province;
  private String city;
  private String data;
  private String desc;

  @Override
  public void showAqiRank(AqiRankResults results) {
    if (results != null) {
      if (results.air_rank != null && results.air_rank.size() > 0) {
        // The first entry is shown as best and the last as worst, in the order received;
        // toggleRankOrder does not update these.
        ViewUtils.setText(binding.bestCity, results.air_rank.get(0).city);
        ViewUtils.setText(binding.bestDesc, results.air_rank.get(0).desc + " " + results.air_rank.get(0).data);
        ViewUtils.setText(binding.worstCity, results.air_rank.get(results.air_rank.size() - 1).city);
        ViewUtils.setText(binding.worstDesc, results.air_rank.get(results.air_rank.size() - 1).desc + " " + results.air_rank.get(results.air_rank.size() - 1).data);
        adapter.setData(results.air_rank);
        // Scrolls to one row above the checked city, so the checked city is not at the very top. A
        // checked index of 5 scrolls to 4; index 0, or no checked entry, scrolls to 0.
        int scrollToPosition = 0;
        for (int index = 0; index < results.air_rank.size(); index++) {
          if (results.air_rank.get(index).is_checked) {
            scrollToPosition = index;
            break;
          }
        }
        binding.recyclerView.scrollToPosition(scrollToPosition > 0 ? scrollToPosition - 1 : scrollToPosition);
        // The listener keeps this results object, so later taps keep reversing the same list.
        ViewUtils.setOnClickListener(binding.sortButton, v -> {
          toggleRankOrder(results, v);
        });
      }
    }
  }

  @Override
  public void requestAqiRank(String province, String city, String data, String desc) {
    WeatherDataSource.getInstance().getAqiRank(this, province, city, data, desc);
  }

  private void toggleRankOrder(AqiRankResults results, View view) {
    // The current label text decides which label and icon come next.
    if ("空气最优".equals(binding.sortButton.getText().toString())) {
      ViewUtils.setText(binding.sortButton, "空气最差");
      binding.sortButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_air_quality_rank_poor, 0);
    } else {
      ViewUtils.setText(binding.sortButton, "空气最优");
      binding.sortButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_air_quality_rank_optimal, 0);
    }
    // Rank numbers come from the adapter position, so after reversal they restart at 1 from the
    // other end. With 30 entries, the former last row shows 1.
    Collections.reverse(results.air_rank);
    adapter.setData(results.air_rank);
    binding.recyclerView.scrollToPosition(0);
  }

  @Override
  public int getContentLayout() {
    return R.layout.activity_air_quality_rank;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setToolBarTitle("空气质量排行榜");
    binding = getBindView();
    if (getIntent() != null) {
      province = getIntent().getStringExtra("province");
      city = getIntent().getStringExtra("city");
      data = getIntent().getStringExtra("data");
      desc = getIntent().getStringExtra("desc");
    }
    // The time comes from the device clock when the screen opens, not from the ranking data.
    ViewUtils.setText(binding.updateTime, DateUtils.format(new Date(), "HH:mm") + "更新");
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.recyclerView.addDivider(Color.parseColor("#F7F7F7"), 1);
    adapter = new AirQualityRankAdapter(this);
    binding.recyclerView.setAdapter(adapter);
    // Sent even when the extras are null.
    requestAqiRank(province, city, data, desc);
  }

  public static class AirQualityRankAdapter extends  BasicRecyclerAdapter<AqiRankResults.AirRank, AirQualityRankAdapter.AirQualityRankHolder> {

    Context mContext;

    public AirQualityRankAdapter(Context context) {
      super(context);
      mContext = context;
    }

    @Override
    public int getViewType(int position) {
      // Every row uses the same layout resource as its view type.
      return R.layout.item_air_quality_rank;
    }

    public class AirQualityRankHolder extends BasicRecyclerHolder<AqiRankResults.AirRank> {

      public AirQualityRankHolder(@NonNull View itemView) {
        super(itemView);
      }

      @Override
      public void bindViewHolder(AqiRankResults.AirRank airRank, int position) {
        ItemAirQualityRankBinding binding = DataBindingUtil.bind(itemView);
        // The rank text is the position plus one, not a value from the data.
        ViewUtils.setText(binding.rankNumber, (position + 1) + "");
        ViewUtils.setText(binding.cityName, airRank.city);
        ViewUtils.setText(binding.provinceName, TextUtils.isEmpty(airRank.province) ? "" : airRank.province);
        ViewUtils.setText(binding.airValue, airRank.data);
        ViewUtils.setText(binding.airLevel, airRank.desc);
        ViewUtils.setBackgroundResource(binding.airLevel, WeatherUtils.getAqiRectangleRes(airRank.desc));
        ViewUtils.setTextColor(binding.airLevel, ResourceUtils.getColor(WeatherUtils.getAqiColor(airRank.desc)));
        // The checked city gets a light blue background and every other row gets white. Setting
        // both keeps a recycled row from carrying over the highlight.
        ViewUtils.setBackgroundColor(binding.itemLayout, Color.parseColor(airRank.is_checked ? "#F4F9FF" : "#FFFFFF"));
      }
    }
  }
}
