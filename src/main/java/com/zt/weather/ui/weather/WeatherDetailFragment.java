/*
 * Fills one forecast day, selected by the pos argument, from the WeatherResults held by the host
 * WeatherDetailActivity, along with a trend chart, an air-quality chart, an almanac panel and an
 * ad. onViewCreated binds the views and reads the arguments. It then shows the ad while the static
 * flag is set, draws the weather, and asks CalendarDataSource for the almanac of this page's date,
 * whose answer comes back through showHuangli. Ads are also requested whenever the pager makes a
 * page visible after its binding exists, and onDestroy re-arms the flag.
 */
package com.zt.weather.ui.weather;

import android.os.Bundle;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.lib_basic.component.BasicFragment;
import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.contract.CalendarContract;
import com.zt.weather.databinding.FragmentWeatherDetailBinding;
import com.zt.weather.entity.original.HuangLiResults;
import com.zt.weather.entity.original.weathers.WeatherDataBean;
import com.zt.weather.entity.original.weathers.WeatherResults;
import com.zt.weather.presenter.CalendarDataSource;
import com.zt.weather.ui.weather.calendar.CalendarActivity;
import com.zt.weather.utils.NativeAdManager;
import com.zt.weather.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class WeatherDetailFragment extends BasicFragment implements CalendarContract.HuangliView {

    /**
     * Static, so one flag is shared by every instance; only a page created while it is set shows
     * the ad from onViewCreated.
     */
    private static boolean firstAdPending = true;

    FragmentWeatherDetailBinding binding;

    private WeatherResults weatherResults;
    private int position;
    private String date;
    private String week;

    /**
     * Logs an analytics event through MobclickAgent before starting CalendarActivity.
     */
    private void openCalendar(View view){
        MobclickAgent.onEvent(getBasicActivity(),"home_jrtq_rlck");
        IntentUtils.startActivity(getBasicActivity(), CalendarActivity.class);
    }

    private void showAd(){

        // Nothing happens unless RomUtils.isOpenAd is set; the ad is as wide as the screen minus
        // 16dp.
        if (RomUtils.isOpenAd) {
            new NativeAdManager.NativeAdBuilder(getActivity())
                    .setEnabled(RomUtils.DetailsWeather15AdSwitch)
                    .setPosId(RomUtils.details_weather_15)
                    .setExpressWidth(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(16.0F))
                    .setContainerView(binding.adContainerBinding.adContainer)
                    .setExpressView(binding.adContainerBinding.expressContainer)
                    .setFeedView(binding.adContainerBinding.feedContainer)
                    .setGdtClickView(binding.adContainerBinding.gdtContainer)
                    .setImageView(binding.adContainerBinding.adImage)
                    .setTitleView(binding.adContainerBinding.adTitle)
                    .setDescView(binding.adContainerBinding.adDesc)
                    .setReadCountView(binding.adContainerBinding.adReadCount)
                    .build2();


        }
    }


    @Override
    public void showHuangli(HuangLiResults result) {
        if (null != result) {
            // The lunar date joins the month and day strings; the solar date uses this page's date
            // and week arguments, not the result.
            ViewUtils.setText(binding.huangliLayout.lunarDate,result.nongli_month + result.nongli_day);
            ViewUtils.setText(binding.huangliLayout.solarDate,date + " " + week);
            if (result.yi != null && result.yi.size() > 0) {
                List<String> yis = new ArrayList<>();
                // Collects at most three values across all groups: break ends only the inner loop,
                // but once three are held, later groups add nothing, so groups [a, b] and [c, d]
                // give a, b, c.
                for (HuangLiResults.YiBean yiBean : result.yi) {
                    for (String s : yiBean.values) {
                        if (yis.size()<3){
                            yis.add(s);
                        }else{
                            break;
                        }
                    }
                }
                if (yis.size() > 0) {
                    // List toString gives [a, b, c]; removing the brackets and turning each comma
                    // into two spaces keeps the space already there, so the items end up three
                    // spaces apart.
                    ViewUtils.setText(binding.huangliLayout.suitText,yis.toString().replace("[", "").replace("]", "").replace(",","  "));
                }
            }
            if (result.ji != null && result.ji.size() > 0) {
                List<String> jis = new ArrayList<>();
                // Same three-value limit and formatting as the suitable items above.
                for (HuangLiResults.JiBean jiBean : result.ji) {
                    for (String s : jiBean.values) {
                        if (jis.size()<3){
                            jis.add(s);
                        }else{
                            break;
                        }
                    }
                }
                if (jis.size() > 0) {
                    ViewUtils.setText(binding.huangliLayout.avoidText,jis.toString().replace("[", "").replace("]", "").replace(",","  "));
                }
            }
        }
        // Registered even when result is null, so the calendar entry stays clickable without
        // almanac data.
        ViewUtils.setClickListener(binding.huangliLayout.calendarEntry, view -> openCalendar(view));
    }

    @Override
    public void showHuangliError(String msg) {
        // Requests the almanac for the given string, which onViewCreated passes as a yyyy-MM-dd
        // date; the result is delivered to showHuangli.
        CalendarDataSource.getInstance().getHuangli(this, msg);
    }

    public void updateWeatherViews() {
        // The checks stop at weatherday; the day list is then indexed by position, which the
        // adapter keeps below the tab count.
        if (null != weatherResults&&null!=weatherResults.realmGet$weather()&&null!=weatherResults.realmGet$weather().realmGet$weatherday()) {
            WeatherDataBean weatherData = weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(position);
            ViewUtils.setImageResource(binding.weatherIcon, WeatherUtils.getWeatherIcon(weatherData.realmGet$wea()));
            ViewUtils.setText(binding.weatherText, weatherData.realmGet$wea());
            // Shows the range as maximum~minimum followed by a degree sign.
            ViewUtils.setText(binding.temperatureText,weatherData.realmGet$maxtem() + "~" + weatherData.realmGet$mintem() + "°");
            ViewUtils.setImageResource(binding.windItem.icon,R.drawable.ic_left_wind);
            ViewUtils.setText(binding.windItem.value,weatherData.realmGet$win_speed());
            ViewUtils.setText(binding.windItem.label,weatherData.realmGet$win());
            ViewUtils.setImageResource(binding.humidityItem.icon,R.drawable.ic_left_humidity);
            ViewUtils.setText(binding.humidityItem.value,weatherData.realmGet$humidity());
            ViewUtils.setText(binding.humidityItem.label,"湿度");
            ViewUtils.setImageResource(binding.pressureItem.icon,R.drawable.ic_left_pressure);
            ViewUtils.setText(binding.pressureItem.value,weatherData.realmGet$pressure());
            ViewUtils.setText(binding.pressureItem.label,"气压");
            ViewUtils.setImageResource(binding.visibilityItem.icon,R.drawable.ic_left_visibility);
            ViewUtils.setText(binding.visibilityItem.value,weatherData.realmGet$visibility());
            ViewUtils.setText(binding.visibilityItem.label,"能见度");
            ViewUtils.setText(binding.airQualityText,"空气质量：" + weatherData.realmGet$air_level()+" "+weatherData.realmGet$air());


            // The trend view receives the whole day list and the results' primary key, not just
            // this page's day.
            binding.trendView.bindWeatherDays(false, weatherResults.realmGet$primaryKey(), weatherResults.realmGet$weather().realmGet$weatherday());
            // The air-quality chart is filled only when the results carry daily aqi data.
            if (null != weatherResults.realmGet$aqi() && null != weatherResults.realmGet$aqi().realmGet$aqiday()) {
                binding.aqiLayout.aqiChart.setData(weatherResults.realmGet$aqi().realmGet$aqiday().realmGet$aqidatas());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        firstAdPending = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound before the ad and weather calls, all of which write through binding.
        binding = (FragmentWeatherDetailBinding) getBindView();
        if (null != getArguments()) {
            position = getArguments().getInt("pos", 0);
            // The cast ties this fragment to WeatherDetailActivity; weatherResults, date and week
            // stay null when there are no arguments.
            weatherResults = ((WeatherDetailActivity) getBasicActivity()).getWeatherResults();
            date = getArguments().getString("date");
            week = getArguments().getString("week");
        }
        if(firstAdPending){
            showAd();
            firstAdPending = false;
        }

        updateWeatherViews();
        // Converts the argument date from yyyy/MM/dd to yyyy-MM-dd for the almanac request.
        showHuangliError(DateUtils.convertFormat(date, "yyyy/MM/dd", "yyyy-MM-dd"));

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Skips calls made before the view exists; after that, showAd runs each time this page
        // becomes visible.
        if(isVisibleToUser&&null!=binding){
            showAd();
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_weather_detail;
    }
}
