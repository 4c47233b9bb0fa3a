/*
 * Static AQI explanation page shown in the base class's scrolling page mode; onCreate only sets
 * the title and fakes bold on the introduction and six level labels.
 */
package com.zt.weather.ui.weather;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.databinding.ActivityAqiIndexBinding;

public class AqiIndexActivity extends BasicAppActivity {

  ActivityAqiIndexBinding binding;

  @Override
  public int getContentLayout() {
    return R.layout.activity_aqi_index;
  }

  @Override
  public int getPageMode() {
    return PAGE_SCROLL;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setToolBarTitle("AQI指数");
    binding = getBindView();
    // Fake bold is applied through each view's Paint, so it covers the whole text of that view.
    binding.introduce.getPaint().setFakeBoldText(true);
    binding.aqiGreen.getPaint().setFakeBoldText(true);
    binding.aqiYellow.getPaint().setFakeBoldText(true);
    binding.aqiOrange.getPaint().setFakeBoldText(true);
    binding.aqiDeepOrange.getPaint().setFakeBoldText(true);
    binding.aqiDeepPurple.getPaint().setFakeBoldText(true);
    binding.aqiPurple.getPaint().setFakeBoldText(true);
  }


}
