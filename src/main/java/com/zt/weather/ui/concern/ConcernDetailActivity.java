/*
 * Detail screen for one cared-for person's location, built from a CareResults passed in the
 * starting intent. onCreate fills the header from that record and requests weather for its
 * coordinates, and WeatherPresenter answers through onWeatherLoaded or onWeatherFailed.
 * onWeatherLoaded fills today's summary, the alerts, the two-hour precipitation chart, the hourly
 * strip with its temperature range and the daily forecast. The daily forecast's range toggle is
 * handled by toggleForecastRange, and paired TimerUtils start and finish calls bracket the
 * activity's life.
 */
package com.zt.weather.ui.concern;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.xy.xylibrary.presenter.DotRequest;
import com.xy.xylibrary.utils.TimerUtils;
import com.zt.lib_basic.base.helper.ImageLoader;
import com.zt.lib_basic.base.helper.ToastUtils2;
import com.zt.lib_basic.util.ColorUtils;
import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.SpannableBuilder;
import com.zt.lib_basic.util.StatusBarUtils;
import com.zt.lib_basic.util.ViewFinder;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.contract.WeatherContract;
import com.zt.weather.databinding.ActivityConcernDetailBinding;
import com.zt.weather.entity.original.CaiYunWeatherResults;
import com.zt.weather.entity.original.CareResults;
import com.zt.weather.entity.original.HourlyChatBean;
import com.zt.weather.entity.original.weather.AlertContentBean;
import com.zt.weather.presenter.WeatherPresenter;
import com.zt.weather.ui.weather.WeatherAlertActivity;
import com.zt.weather.ui.weather.apdater.WeatherAlertAdapter;
import com.zt.weather.ui.weather.apdater.WeatherDailyAdapter;
import com.zt.weather.utils.ChartHelper;
import com.zt.weather.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class ConcernDetailActivity extends BasicAppActivity implements View.OnClickListener, WeatherContract.WeatherView {

    /**
     * Set in onCreate from the intent and read again by onWeatherLoaded and openAlertDetail for
     * the city name.
     */
    private CareResults careResults;
    /**
     * Alert list as passed in the intent. It is what openAlertDetail forwards, separate from the
     * alerts shown from the loaded weather.
     */
    private List<AlertContentBean> alertContents;
    /**
     * Lowest and highest hourly temperatures from the last load. They stay 0 if the hourly list is
     * empty.
     */
    private int minTemp;
    private int maxTemp;
    ActivityConcernDetailBinding concernBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DotRequest.getDotRequest().getActivity(getActivity(), "我的关心天气详情", "我的关心天气详情", 1);
        TimerUtils.getTimerUtils().start(getActivity(), "我的关心天气详情", "我的关心天气详情");
        concernBinding = (ActivityConcernDetailBinding) getBindView();
        StatusBarTransparentForWindow();
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // Top padding equal to the status bar height keeps the header below the bar once the
        // window draws under it.
        concernBinding.header.setPadding(0, statusBarHeight, 0, 0);
        ViewFinder.setOnClick(concernBinding.backButton, this);
        ViewFinder.setOnClick(concernBinding.shareButton, this);
        concernBinding.precipitationTitle.getPaint().setFakeBoldText(true);
        concernBinding.weatherHour.tvTitle.getPaint().setFakeBoldText(true);
        concernBinding.weatherDay.tvTitle.getPaint().setFakeBoldText(true);
        ChartHelper.setupChart(concernBinding.chart, R.color.app_color_ff);
        if (getIntent() != null) {
            careResults = getIntent().getParcelableExtra("CareResults");
            alertContents = getIntent().getParcelableArrayListExtra("AlertContentList");
            ViewFinder.setText(concernBinding.title, careResults.care_city);
            ViewFinder.setText(concernBinding.name, careResults.care_name);
            // caretype_id 0 loads the avatar from care_imag. Any other id maps to a built-in icon
            // from WeatherUtils.
            if (careResults.caretype_id == 0) {
                ImageLoader.getInstance().loadImage(careResults.care_imag, concernBinding.imageAvatar);
            } else {
                ViewFinder.setImage(concernBinding.imageAvatar, WeatherUtils.getConcernPersonIcon(careResults.caretype_id));
            }
        }
        // Coordinates are sent as longitude then latitude, e.g. lng 116.4 and lat 39.9 give
        // "116.4,39.9".
        fetchWeather(careResults.care_lng + "," + careResults.care_lat);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void fetchWeather(String coordinates) {
        WeatherPresenter.getInstance().getWeather(this, coordinates);
    }

    @Override
    public void onWeatherLoaded(CaiYunWeatherResults data) {
        // Today's status, temperature, wind and life indices all read element 0 of the daily
        // lists.
        ViewFinder.setImage(concernBinding.imageWeatherStatus, WeatherUtils.getWeatherIcon(data.realmGet$daily().realmGet$skycon().get(0).realmGet$value()));
        ViewFinder.setText(concernBinding.weatherStatus, WeatherUtils.getWeatherText(data.realmGet$daily().realmGet$skycon().get(0).realmGet$value()));
        ViewFinder.setText(concernBinding.location, careResults.care_city);

        // Each bound is cast to int, dropping the fraction, e.g. min 12.7 and max 20.3 show as
        // "12/20°".
        ViewFinder.setText(concernBinding.temperature, (int) data.realmGet$daily().realmGet$temperature().get(0).realmGet$min() + "/"
                + (int) data.realmGet$daily().realmGet$temperature().get(0).realmGet$max() + "°");
        // Shows the direction of today's average wind, then a full-width colon, then its level
        // from the same speed.
        ViewFinder.setText(concernBinding.weatherWind, WeatherUtils.getWindDirection(data.realmGet$daily().realmGet$wind().get(0).realmGet$avg().realmGet$speed(), data.realmGet$daily().realmGet$wind().get(0).realmGet$avg().realmGet$direction())
                + "：" + WeatherUtils.getWindLevel(data.realmGet$daily().realmGet$wind().get(0).realmGet$avg().realmGet$speed()));

        // select limits the size 16 and highlight colour to the description after the fixed label
        // line.
        ViewFinder.setText(concernBinding.comfortDesc, SpannableBuilder.create("穿衣指数\n" + data.realmGet$daily().realmGet$life_index().realmGet$comfort().get(0).realmGet$desc())
                .select(data.realmGet$daily().realmGet$life_index().realmGet$comfort().get(0).realmGet$desc())
                .setTextSize(16).setColor(ColorUtils.getHighlightColor()).build());
        ViewFinder.setText(concernBinding.coldRiskDesc, SpannableBuilder.create("感冒指数\n" + data.realmGet$daily().realmGet$life_index().realmGet$coldRisk().get(0).realmGet$desc())
                .select(data.realmGet$daily().realmGet$life_index().realmGet$coldRisk().get(0).realmGet$desc())
                .setTextSize(16).setColor(ColorUtils.getHighlightColor()).build());
        // The alert list is hidden when content is null or empty, but the adapter is still created
        // and given that content.
        ViewFinder.setVisible(concernBinding.alertRecycler, data.realmGet$alert().realmGet$content() != null && data.realmGet$alert().realmGet$content().size() > 0);
        concernBinding.alertRecycler.addDivider(ColorUtils.getColor(R.color.app_transparent), StatusBarUtils.dp2px(15.0F));
        WeatherAlertAdapter alertAdapter = new WeatherAlertAdapter(this);
        concernBinding.alertRecycler.setAdapter(alertAdapter);
        alertAdapter.setData(data.realmGet$alert().realmGet$content());
        alertAdapter.setOnItemClickListener(this::openAlertDetail);
        // The minute-level chart and its description are shown only when precipitation_2h holds a
        // positive value (WeatherUtils.hasPositiveValue).
        boolean isShowPrecipitation = WeatherUtils.hasPositiveValue(data.realmGet$minutely().realmGet$precipitation_2h());
        ViewFinder.setVisible(concernBinding.precipitationLayout, isShowPrecipitation);
        if (isShowPrecipitation) {
            ViewFinder.setText(concernBinding.description, data.realmGet$forecast_keypoint());
            ChartHelper.showData(data.realmGet$minutely().realmGet$precipitation_2h(), R.color.colorPrimary, ContextCompat.getDrawable(this, R.color.colorPrimary));
        }
//        天气预报
        List<HourlyChatBean> hourlyData = new ArrayList<>();
        // These start values make the first hour set both bounds. For example, hourly values 3, 5,
        // 2 give max 5 after the second hour and min 2 after the third.
        int maxTempcomplex = -Integer.MAX_VALUE;
        int minTempcomplex = Integer.MAX_VALUE;
        // The loop length comes from the temperature list, and skycon, wind and aqi are read at
        // the same index, so those lists must be at least as long.
        for (int i = 0; i < data.realmGet$hourly().realmGet$temperature().size(); i++) {
            HourlyChatBean hourlyChatBean = new HourlyChatBean();
            hourlyChatBean.temperature = new Double(data.realmGet$hourly().realmGet$temperature().get(i).realmGet$value()).intValue();
            // Only hour and minute are kept from each timestamp.
            hourlyChatBean.time = DateUtils.convertFormat(data.realmGet$hourly().realmGet$temperature().get(i).realmGet$datetime(), "yyyy-MM-dd'T'HH:mm", "HH:mm");
            hourlyChatBean.skycon = data.realmGet$hourly().realmGet$skycon().get(i).realmGet$value();
            hourlyChatBean.wind_grade = WeatherUtils.getWindLevel(data.realmGet$hourly().realmGet$wind().get(i).realmGet$speed());
            hourlyChatBean.air_quality = WeatherUtils.getAirQuality(data.realmGet$hourly().realmGet$air_quality().realmGet$aqi().get(i).realmGet$value().realmGet$chn());
            hourlyData.add(hourlyChatBean);
            if (hourlyChatBean.temperature > maxTempcomplex) {
                maxTemp = hourlyChatBean.temperature;
                maxTempcomplex = hourlyChatBean.temperature;
            }
            if (hourlyChatBean.temperature < minTempcomplex) {
                minTemp = hourlyChatBean.temperature;
                minTempcomplex = hourlyChatBean.temperature;
            }
        }
        concernBinding.weatherHour.hourlyView.setData(hourlyData);
        ViewFinder.setText(concernBinding.weatherHour.tvMinTemp, minTemp + "°");
        ViewFinder.setText(concernBinding.weatherHour.tvMaxTemp, maxTemp + "°");
        ViewFinder.setText(concernBinding.weatherHour.tvSunrise, data.realmGet$daily().realmGet$astro().get(0).realmGet$sunrise().realmGet$time());
        ViewFinder.setText(concernBinding.weatherHour.tvSunset, data.realmGet$daily().realmGet$astro().get(0).realmGet$sunset().realmGet$time());
        // The daily forecast starts horizontal with one divider decoration. The same daily block
        // is passed to both setDailyData and bindDailyData.
        concernBinding.weatherDay.recyclerDaily.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        concernBinding.weatherDay.recyclerDaily.addDivider(ColorUtils.getColor(R.color.app_divider), 1);
        WeatherDailyAdapter dailyAdapter = new WeatherDailyAdapter(this, null);
        concernBinding.weatherDay.recyclerDaily.setAdapter(dailyAdapter);
        dailyAdapter.setDailyData(data.realmGet$daily());
        dailyAdapter.bindDailyData(data.realmGet$daily());
        // Each tap switches layout based on the toggle's current label.
        ViewFinder.setOnClick(concernBinding.weatherDay.tvToggle, view -> toggleForecastRange(dailyAdapter, view));
    }

    private void openAlertDetail(int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", i);
        // The cast holds because getParcelableArrayListExtra returns an ArrayList.
        bundle.putParcelableArrayList("AlertContentList", (ArrayList<? extends android.os.Parcelable>) alertContents);
        bundle.putString("cityName",  careResults.care_city);
        IntentUtils.startWithBundle(this, WeatherAlertActivity.class, bundle);
    }

    /**
     * The label "15日预报" switches to the horizontal 15-day layout and adds a divider. Any other
     * label switches to the vertical 7-day layout and removes the decoration at index 0, the
     * oldest one, which balances the divider added in the horizontal branch.
     */
    private void toggleForecastRange(WeatherDailyAdapter dailyAdapter, View view) {
        if ("15日预报".equals(concernBinding.weatherDay.tvToggle.getText().toString())) {
            concernBinding.weatherDay.recyclerDaily.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            concernBinding.weatherDay.recyclerDaily.addDivider(ColorUtils.getColor(R.color.app_divider), 1);
            ViewFinder.setText(concernBinding.weatherDay.tvTitle, "天气预报-15日");
            ViewFinder.setText(concernBinding.weatherDay.tvToggle, "7日预报");
            dailyAdapter.setViewType(WeatherDailyAdapter.VIEW_HALF_MOON);
        } else {
            concernBinding.weatherDay.recyclerDaily.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            concernBinding.weatherDay.recyclerDaily.removeItemDecorationAt(0);
            ViewFinder.setText(concernBinding.weatherDay.tvTitle, "天气预报-7日");
            ViewFinder.setText(concernBinding.weatherDay.tvToggle, "15日预报");
            dailyAdapter.setViewType(WeatherDailyAdapter.VIEW_WEEK);
        }
    }

    @Override
    public void onWeatherFailed() {
        // Only a toast is shown, and the header filled in onCreate stays as it is.
        ToastUtils2.getInstance().show(this, "天气数据获取失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the timer started in onCreate.
        TimerUtils.getTimerUtils().finish();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_concern_detail;
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }
}
