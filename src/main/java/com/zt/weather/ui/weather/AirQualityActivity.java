/*
 * Shows a city's air quality: a dashboard gauge, a tips line, six pollutant tiles, hourly and
 * daily AQI charts, the city's place in an AQI ranking and two ad slots. onCreate picks the data
 * source from the intent. With a "city_id" extra it reads that city's stored WeatherResults,
 * requests the ranking and draws at once. Otherwise it builds a request from the care_lat,
 * care_lng and care_city extras and draws only when showWeatherInfo delivers the result. initData
 * reads the shared weatherResults field, and both paths end in loadAds.
 */
package com.zt.weather.ui.weather;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import com.xy.xylibrary.utils.RomUtils;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.SpanUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.databinding.ActivityAirQualityBinding;
import com.zt.weather.entity.body.WeatherInfoBody;
import com.zt.weather.entity.original.AqiRankResults;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.weathers.WeatherDataEntity;
import com.zt.weather.entity.original.weathers.WeatherResults;
import com.zt.weather.contract.WeatherContract;
import com.zt.weather.manager.CityManager;
import com.zt.weather.presenter.WeatherDataSource;
import com.zt.weather.utils.NativeAdManager;
import com.zt.weather.utils.WeatherUtils;

public class AirQualityActivity extends BasicAppActivity implements WeatherContract.WeatherInfoView, WeatherContract.AqiRankView {

  /**
   * Assigned in onCreate before either branch runs; initData and the rank callback write through
   * it.
   */
  ActivityAirQualityBinding binding;
  /**
   * Filled from the stored city or from showWeatherInfo; initData reads only this field.
   */
  private WeatherResults weatherResults;


  @Override
  public int getContentLayout() {
    return R.layout.activity_air_quality;
  }

  @Override
  public void showWeatherLoading() {
    // Shows a toast only; no loading view is touched here.
    SystemManager.getInstance().showToast(this, "天气数据获取失败");
  }

  @Override
  public void showAqiRank(AqiRankResults results) {
    if (results != null) {
      if (results.air_rank != null && results.air_rank.size() > 0) {
        ViewUtils.setVisible(binding.layerRank, true);
        // rank is the 1-based index of the first entry marked is_checked, or 0 when none is. With
        // the checked city at index 4 of 30 entries, the text reads "5/30" and the part matching
        // "5" is recoloured. The rank layer is made visible only here, and only for a non-empty
        // list.
        int rank = 0;
        for (int index = 0; index < results.air_rank.size(); index++) {
          if (results.air_rank.get(index).is_checked) {
            rank = index + 1;
            break;
          }
        }
        ViewUtils.setText(binding.rank, SpanUtils
                .from(rank + "/" + results.air_rank.size())
                .match(rank + "")
                .setForegroundColor(ResourceUtils.getColor(R.color.text_color_99))
                .create());
      }
    }
  }

  @Override
  public void showWeatherInfo(WeatherDataEntity weatherDataEntity) {
    // Overwrites any earlier result and redraws the whole screen from it.
    weatherResults = weatherDataEntity.result;
    initData();
  }

  @Override
  public void requestAqiRank(String province, String city, String data, String desc) {
    WeatherDataSource.getInstance().getAqiRank(this, province, city, data, desc);
  }

  @Override
  public void requestWeatherInfo(WeatherInfoBody param) {
    WeatherDataSource.getInstance().getWeatherInfo(this, param);
  }

  public void initData() {
    // Each section is guarded on its own, so the charts can still draw without realtime data. This
    // block expects the nested aqidata and the weather realtime chain to be present, since only
    // aqi and aqirealtime are checked.
    if (weatherResults != null && weatherResults.realmGet$aqi() != null && weatherResults.realmGet$aqi().realmGet$aqirealtime() != null) {
      binding.dashBoardView.setValue(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$air(),
              weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level());
      ViewUtils.setText(binding.aqiContent, weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$air_tips() + "");
      // The line count is known only after layout, so gravity is chosen in a one-shot pre-draw
      // listener. A single line is centred; more lines are left-aligned and vertically centred.
      binding.aqiContent.getViewTreeObserver().addOnPreDrawListener(
              new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                  if (binding.aqiContent.getLineCount() <= 1) {
                    binding.aqiContent.setGravity(Gravity.CENTER);
                  } else {
                    binding.aqiContent.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                  }
                  // Removing itself keeps this to one run. Returning false cancels the current
                  // draw pass, so the text is drawn again with the new gravity.
                  binding.aqiContent.getViewTreeObserver().removeOnPreDrawListener(this);
                  return false;
                }
              });
      ViewUtils.setText(binding.itemAirQuality1.title, "PM2.5");
      ViewUtils.setText(binding.itemAirQuality1.value, weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$pm25() + "");
      // Integer.parseInt throws on an empty or non-integer value, so each pollutant value except
      // CO must be an integer string.
      ViewUtils.setBackgroundResource(binding.itemAirQuality1.level, WeatherUtils.getPm10LevelRes(Integer.parseInt(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$pm25())));

      ViewUtils.setText(binding.itemAirQuality2.title, "PM10");
      ViewUtils.setText(binding.itemAirQuality2.value, weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$pm10() + "");
      ViewUtils.setBackgroundResource(binding.itemAirQuality2.level, WeatherUtils.getO3LevelRes(Integer.parseInt(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$pm10())));

      ViewUtils.setText(binding.itemAirQuality3.title, "二氧化硫");
      ViewUtils.setText(binding.itemAirQuality3.value, weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$so2() + "");
      ViewUtils.setBackgroundResource(binding.itemAirQuality3.level, WeatherUtils.getSo2LevelRes(Integer.parseInt(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$so2())));

      ViewUtils.setText(binding.itemAirQuality4.title, "二氧化氮");
      ViewUtils.setText(binding.itemAirQuality4.value, weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$no2() + "");
      ViewUtils.setBackgroundResource(binding.itemAirQuality4.level, WeatherUtils.getAqiIndexRes(Integer.parseInt(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$no2())));

      ViewUtils.setText(binding.itemAirQuality5.title, "一氧化碳");
      // The displayed CO value is multiplied by 1000, so "1" shows as "1000", while the background
      // uses the raw value. A decimal such as "0.8" is accepted.
      ViewUtils.setText(binding.itemAirQuality5.value, Math.round(Double.parseDouble(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$co()) * 1000) + "");
      ViewUtils.setBackgroundResource(binding.itemAirQuality5.level, WeatherUtils.getCoLevelRes(Double.parseDouble(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$co())));

      ViewUtils.setText(binding.itemAirQuality6.title, "臭氧");
      ViewUtils.setText(binding.itemAirQuality6.value, weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$o3() + "");
      ViewUtils.setBackgroundResource(binding.itemAirQuality6.level, WeatherUtils.getSecondaryIndexRes(Integer.parseInt(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$o3())));
    }

    // The hourly and daily charts take the raw data lists, each drawn only when its own container
    // is present.
    if (weatherResults != null && weatherResults.realmGet$aqi() != null && weatherResults.realmGet$aqi().realmGet$aqihour() != null) {
      binding.includeHourAirQuality.chart.setData(weatherResults.realmGet$aqi().realmGet$aqihour().realmGet$aqidatas());
    }

    if (weatherResults != null && weatherResults.realmGet$aqi() != null && weatherResults.realmGet$aqi().realmGet$aqiday() != null) {
      binding.includeDayAirQuality.chart.setData(weatherResults.realmGet$aqi().realmGet$aqiday().realmGet$aqidatas());
    }

    //点击事件
    ViewUtils.setOnClickListener(binding.dashBoardView, v -> {
      // Tapping the gauge opens AqiIndexActivity without extras.
      openAqiIndex(v);
    });
  }

  private void openAqiIndex(View view) {
    IntentUtils.startActivity(this, AqiIndexActivity.class);
  }

  /**
   * Packs the four values under the keys AirQualityRankActivity reads back in its onCreate; the
   * view argument is not passed on.
   */
  private void openAirQualityRank(String province, String city, String data, String desc, View view) {
    Bundle bundle = new Bundle();
    bundle.putString("province", province);
    bundle.putString("city", city);
    bundle.putString("data", data);
    bundle.putString("desc", desc);
    IntentUtils.startActivityWithBundle(this, AirQualityRankActivity.class, bundle);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarColorLightMode(R.color.colorPrimary);
    mToolBar.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
    setToolBarTitleColor(ResourceUtils.getColor(R.color.white));
    mToolBar.setNavigationIcon(R.drawable.ic_back_white);
    // This must come before the branch, since initData and the click listeners write through
    // binding.
    binding = getBindView();
    if (getIntent() != null) {
      // An empty or missing city_id falls through to the coordinate branch.
      if (!TextUtils.isEmpty(getIntent().getStringExtra("city_id"))) {
        // The branch expects findCity to return a city with stored weather results; both are
        // dereferenced without checks.
        City city = CityManager.getInstance().findCity(getIntent().getStringExtra("city_id"));
        // The id "location" marks the located city. It gets the location icon, and its
        // locateAddress is appended after two spaces, as in "name  address".
        setToolBarTitleLeftIcon(city.realmGet$city_id().equals("location") ? R.drawable.ic_home_location : 0);
        setToolBarTitle(city.realmGet$city_name() + (city.realmGet$city_id().equals("location") ? "  " + city.realmGet$locateAddress() : ""));
        weatherResults = city.realmGet$weatherResults();
        // An empty province is sent as "", and an empty city falls back to city_name.
        String province = TextUtils.isEmpty(city.realmGet$province()) ? "" : city.realmGet$province();
        String cityName = TextUtils.isEmpty(city.realmGet$city()) ? city.realmGet$city_name() : city.realmGet$city();
        // The current air value and its level text come from the weather realtime block. They go
        // both to the ranking request and to the ranking screen.
        String data = weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air();
        String desc = weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level();
        ViewUtils.setOnClickListener(binding.layerRank, v -> {
          openAirQualityRank(province, cityName, data, desc, v);
        });
        // initData draws from the stored results and does not depend on the ranking reply.
        requestAqiRank(province, cityName, data, desc);
        initData();
      } else {
        double care_lng = getIntent().getDoubleExtra("care_lng", 0);
        double care_lat = getIntent().getDoubleExtra("care_lat", 0);
        setToolBarTitle(getIntent().getStringExtra("care_city"));
        // The body is built from the context, then its lat and lng are overwritten with the passed
        // coordinates. Nothing is drawn until showWeatherInfo arrives.
        WeatherInfoBody param = new WeatherInfoBody(this);
        param.lat = care_lat;
        param.lng = care_lng;
        requestWeatherInfo(param);
      }
    }
    // Runs on both paths, whatever the intent holds.
    loadAds();
  }

  public void loadAds() {
    // A global off switch skips both slots. Otherwise each slot still has its own enable switch
    // and position id.
    if (!RomUtils.isOpenAd) {
      return;
    }
    // The width is the screen width less 16 dp. For example, 1080 px minus 48 px at 3x density
    // gives 1032 px.
    new NativeAdManager.NativeAdBuilder(this)
            .setEnabled(RomUtils.AirQualityCustomAdSwitch)
            .setPosId(RomUtils.qir_quality_custom_ad)
            .setExpressWidth(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(16))
            .setContainerView(binding.adContainerSecond.container)
            .setExpressView(binding.adContainerSecond.expressContainer)
            .setFeedView(binding.adContainerSecond.feedLayout)
            .setGdtClickView(binding.adContainerSecond.gdtClickLayout)
            .setImageView(binding.adContainerSecond.image)
            .setTitleView(binding.adContainerSecond.title)
            .setDescView(binding.adContainerSecond.desc)
            .setReadCountView(binding.adContainerSecond.readCount)
            .build2();


    // The second slot fills binding.adContainer; the first filled adContainerSecond.
    new NativeAdManager.NativeAdBuilder(this)
            .setEnabled(RomUtils.AirQualityStencilAdSwitch)
            .setPosId(RomUtils.qir_quality_stencil_ad)
            .setExpressWidth(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(16))
            .setContainerView(binding.adContainer.container)
            .setExpressView(binding.adContainer.expressContainer)
            .setFeedView(binding.adContainer.feedLayout)
            .setGdtClickView(binding.adContainer.gdtClickLayout)
            .setImageView(binding.adContainer.image)
            .setTitleView(binding.adContainer.title)
            .setDescView(binding.adContainer.desc)
            .setReadCountView(binding.adContainer.readCount)
            .build2();
  }
}
