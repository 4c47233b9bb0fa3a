/*
 * Detailed realtime weather screen for one stored city, chosen by the "city_id" intent extra.
 * onCreate styles the toolbar and sets up the rain chart, and then initData fills the header, six
 * info rows, the rain chart, the hourly view and the hourly air quality from the city's stored
 * WeatherResults. Those views are filled and a native ad is requested only when realtime weather
 * exists.
 */
package com.zt.weather.ui.weather;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.xy.xylibrary.utils.RomUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.databinding.ActivityWeatherRealTimeBinding;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.weathers.WeatherResults;
import com.zt.weather.manager.CityManager;
import com.zt.weather.utils.ChartHelper;
import com.zt.weather.utils.NativeAdManager;
import com.zt.weather.utils.WeatherUtils;

/**
 * 多维实时详情
 */
public class WeatherRealTimeActivity extends BasicAppActivity implements View.OnClickListener {
    ActivityWeatherRealTimeBinding binding;
    /**
     * Taken from the stored City in initData; it stays null when no intent is present.
     */
    private WeatherResults weatherResults;

    /**
     * Runs only when the global ad flag is on. The ad width is the screen width minus 16 dp; for
     * example, a 1080 px screen at density 3 gives 1080 − 48 = 1032 px. The builder is also given
     * the page's ad switch, position id and the ad container's views.
     */
    private void showRomAd() {
        if (RomUtils.isOpenAd) {
            new NativeAdManager.NativeAdBuilder(this)
                    .setEnabled(RomUtils.WeatherRtPagesAdSwitch)
                    .setPosId(RomUtils.weather_rt_pages)
                    .setExpressWidth(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(16.0F))
                    .setContainerView(binding.adContainer.containerLayout)
                    .setExpressView( binding.adContainer.expressLayout)
                    .setFeedView(binding.adContainer.feedLayout)
                    .setGdtClickView(binding.adContainer.gdtClickLayout)
                    .setImageView(binding.adContainer.ivAdImage)
                    .setTitleView(binding.adContainer.tvAdTitle)
                    .setDescView(binding.adContainer.tvAdDesc)
                    .setReadCountView(binding.adContainer.tvReadCount)
                    .build2();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar and toolbar both use the primary color, with a white title and white back
        // icon to match.
        StatusBarColorLightMode(R.color.colorPrimary);
        mToolBar.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
        setToolBarTitleColor(ResourceUtils.getColor(R.color.white));
        mToolBar.setNavigationIcon(R.drawable.ic_back_white);
        // binding must be assigned before the chart setup and initData, since both use it.
        binding = (ActivityWeatherRealTimeBinding) getBindView();
        // The rain chart is configured before initData may give it data through
        // ChartHelper.showData.
        ChartHelper.setupChart(binding.rainChart.lineChart, R.color.app_color_ff);
        initData();
    }

    public void initData() {
        if (getIntent() != null) {
            // The id must match a stored city, because the result is used directly.
            City city = CityManager.getInstance().findCity(getIntent().getStringExtra("city_id"));
            weatherResults = city.realmGet$weatherResults();
            // The located city ("location") gets the location icon and its address appended to the
            // title.
            setToolBarTitleLeftIcon(city.realmGet$city_id().equals("location") ? R.drawable.ic_home_location : 0);
            setToolBarTitle(city.realmGet$city_name() + (city.realmGet$city_id().equals("location") ? "  " + city.realmGet$locateAddress() : ""));
        }

        // Without realtime data every view below stays at its layout default and no ad is
        // requested.
        if (weatherResults != null && weatherResults.realmGet$weather() != null && weatherResults.realmGet$weather().realmGet$weatherrealtime()!=null) {
            ViewUtils.setImageResource(binding.imageView, WeatherUtils.getWeatherIconByTime(weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea(),weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(),weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset()));
            ViewUtils.setText(binding.temperatureText, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem() + "");
            ViewUtils.setText(binding.timeText, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea());
            //第六行
            ViewUtils.setImageResource(binding.realTimeInfoSix.ivIcon, R.drawable.ic_left_wind);
            // This row's label is the win value from the data, not a fixed text like the other
            // rows.
            ViewUtils.setText(binding.realTimeInfoSix.tvValue, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$win_speed());
            ViewUtils.setText(binding.realTimeInfoSix.tvLabel, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$win());
            //第三行
            ViewUtils.setImageResource(binding.realTimeInfoThree.ivIcon, R.drawable.ic_left_humidity);
            ViewUtils.setText(binding.realTimeInfoThree.tvValue,weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$humidity());
            ViewUtils.setText(binding.realTimeInfoThree.tvLabel, "湿度");
            //第一行
            ViewUtils.setImageResource(binding.realTimeInfoOne.ivIcon, R.drawable.ic_left_apparent_temperature);
            ViewUtils.setText(binding.realTimeInfoOne.tvValue,weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$apparent_temperature() + "°");
            ViewUtils.setText(binding.realTimeInfoOne.tvLabel, "体感温度");
            //第二行
            ViewUtils.setImageResource(binding.realTimeInfoTwo.ivIcon,  R.drawable.ic_left_aqi);
            ViewUtils.setText(binding.realTimeInfoTwo.tvValue,weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level());
            ViewUtils.setText(binding.realTimeInfoTwo.tvLabel, "空气质量");
            //第四行
            ViewUtils.setImageResource(binding.realTimeInfoFour.ivIcon, R.drawable.ic_left_pressure);
            ViewUtils.setText(binding.realTimeInfoFour.tvValue,  weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$pressure());
            ViewUtils.setText(binding.realTimeInfoFour.tvLabel, "气压");
            //第五行
            ViewUtils.setImageResource(binding.realTimeInfoFive.ivIcon, R.drawable.ic_left_visibility);
            ViewUtils.setText(binding.realTimeInfoFive.tvValue, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$visibility());
            ViewUtils.setText(binding.realTimeInfoFive.tvLabel, "能见度");

            //降雨时间
            ViewUtils.setText(binding.titleText, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$distance() + "");


            // The rain chart is shown only when the jiangyu data exists and holds a positive value
            // (WeatherUtils.hasPositiveValue). Otherwise its layout is hidden.
            if (weatherResults.realmGet$jiangyu() != null && WeatherUtils.hasPositiveValue(weatherResults.realmGet$jiangyu().realmGet$data())){
                ViewUtils.setVisible(binding.rainChart.layoutRain, true);
                ViewUtils.setText(binding.rainChart.tvDistance, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$distance() + "");
                ChartHelper.showData(weatherResults.realmGet$jiangyu().realmGet$data(), R.color.line_chart_color, ContextCompat.getDrawable(this, R.drawable.gradient_line_chart_fill));
            } else{
                ViewUtils.setVisible(binding.rainChart.layoutRain, false);
            }

            // The hourly view also gets sunrise and sunset along with the weatherhour data.
            binding.hourView.setHourData(weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(),weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset(),weatherResults.realmGet$weather().realmGet$weatherhour());
            // Hourly air quality is filled only when both aqi and its aqihour part exist.
            if (weatherResults.realmGet$aqi() != null && weatherResults.realmGet$aqi().realmGet$aqihour() != null) {
                binding.hourAirQuality.aqiHourView.setData(weatherResults.realmGet$aqi().realmGet$aqihour().realmGet$aqidatas());
            }
            showRomAd();

        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_weather_real_time;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
