/*
 * Shows a multi-week forecast calendar for the city the weather pager currently shows, with a
 * detail header for one day and temperature and rain trend summaries and charts. lazyInit and
 * onVisible look the city up through CityManager, keep it with its WeatherResults and id in
 * fields, label the header and pass the daily list to showWeatherDays. showWeatherDays pads that
 * list into whole weeks for the paged grid, binds the first forecast day to the header, then fills
 * the trend texts and charts. Grid taps, arrow clicks and page changes update the header and arrow
 * states, and taps on the trend labels open TempRainChangeActivity with the city id and a type.
 */
package com.zt.weather.ui.fortyday;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.SpanUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BasicAppFragment;
import com.zt.weather.R;
import com.zt.weather.databinding.FragmentFortDayBinding;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.weathers.WeatherDataBean;
import com.zt.weather.entity.original.weathers.WeatherResults;
import com.zt.weather.manager.CityManager;
import com.zt.weather.ui.MainActivity;
import com.zt.weather.utils.NativeAdManager;
import com.zt.weather.utils.WeatherUtils;
import com.zt.weather.weather2.WeatherPagerFragment2;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 40天天气预报
 */
public class FortDayWeatherFragment extends BasicAppFragment {

    /**
     * Assigned in onViewCreated; every other method dereferences it, so they rely on the view
     * having been created first.
     */
    FragmentFortDayBinding binding;
    private City city;
    /**
     * Shared with showWeatherDays, which reads the trailing-date count, header day, trend texts
     * and charts from this field rather than from its parameter, so it must be set before that
     * call.
     */
    private WeatherResults weatherResults;
    /**
     * Id the shown data was loaded for; onVisible compares it with the pager's current id to
     * decide whether to reload.
     */
    private String cityId;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_fort_day;
    }

    @Override
    public void lazyInit() {
        // Loads from whichever city the pager currently shows; an empty id or unknown city stops
        // here with nothing drawn.
        cityId = WeatherPagerFragment2.getCurrentCityId();
        if (TextUtils.isEmpty(cityId)) return;
        city = CityManager.getInstance().findCity(WeatherPagerFragment2.getCurrentCityId());
        if (city == null) return;
        // The cached results are taken only when they carry weather data; otherwise weatherResults
        // keeps its earlier value, which the next check then tests.
        if (city.realmGet$weatherResults() != null
                && city.realmGet$weatherResults().realmGet$weather() != null) {
            weatherResults = city.realmGet$weatherResults();
        }

        if (weatherResults != null
                && weatherResults.realmGet$weather() != null
                && weatherResults.realmGet$weather().realmGet$weatherday() != null) {
            // A city whose id is the literal "location" gets its locate address appended after two
            // spaces and a location icon on the left; other cities get only the name and no
            // drawable (resource 0).
            String cityName = city.realmGet$city_name() + (city.realmGet$city_id().equals("location") ? "  " + city.realmGet$locateAddress() : "");
            ViewUtils.setText(binding.cityText, cityName);
            binding.cityText.setCompoundDrawablesWithIntrinsicBounds(city.realmGet$city_id().equals("location") ? R.drawable.ic_home_location : 0, 0, 0, 0);
            //展示对应日期天气
            showWeatherDays(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
        }
    }

    /**
     * 页面可见时，城市有变化则刷新数据，并加载广告
     */
    @Override
    public void onVisible() {
        super.onVisible();
        // Reloads only when an id was loaded before and the pager has since moved to another city;
        // unlike lazyInit, the city's results replace weatherResults even when null, and the check
        // below then skips drawing.
        if (!TextUtils.isEmpty(cityId) && !cityId.equals(WeatherPagerFragment2.getCurrentCityId())) {
            cityId = WeatherPagerFragment2.getCurrentCityId();
            if (TextUtils.isEmpty(cityId)) return;
            city = CityManager.getInstance().findCity(WeatherPagerFragment2.getCurrentCityId());
            if (city == null) return;
            weatherResults = city.realmGet$weatherResults();
            if (weatherResults != null
                    && weatherResults.realmGet$weather() != null
                    && weatherResults.realmGet$weather().realmGet$weatherday() != null) {
                String cityName = city.realmGet$city_name() + (city.realmGet$city_id().equals("location") ? "  " + city.realmGet$locateAddress() : "");
                ViewUtils.setText(binding.cityText, cityName);
                binding.cityText.setCompoundDrawablesWithIntrinsicBounds(city.realmGet$city_id().equals("location") ? R.drawable.ic_home_location : 0, 0, 0, 0);
                //展示对应日期天气
                showWeatherDays(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
            }
        }
        // Runs on every visit, reload or not, so the page always reopens at the top.
        binding.scrollView.scrollTo(0, 0);

        //滚动到此页面再加载广告
        loadAds();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentFortDayBinding) getBindView();
        // The header is padded down by the status bar height so its content starts below the bar.
        int statusHeight = ScreenUtils.getStatusBarHeight(getBasicActivity());
        binding.headerLayout.setPadding(0, statusHeight, 0, 0);

        ViewUtils.setOnClick(binding.icBack, this::onTitleClick);
        ViewUtils.setOnClick(binding.radioLeft, this::onPrevDayClick);
        ViewUtils.setOnClick(binding.radioRight, this::onNextDayClick);
        binding.pageGridView.setOnItemClickListener(this::onDaySelected);
        // Keeps the arrows in step with the grid: the left arrow is disabled on page 0 and the
        // right one on the last page, e.g. with 2 pages it is disabled when page 1 is selected.
        // The arrow click handlers read these enabled states.
        binding.pageGridView.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int i) {
                MobclickAgent.onEvent(getBasicActivity(), "dh_40rtq_qhjt");
                binding.radioLeft.setEnabled(i != 0);
                binding.radioRight.setEnabled((binding.pageGridView.getViewPager().getAdapter().getCount() - 1) != i);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    /**
     * 广告加载
     */
    private void loadAds() {
        // Ads are built only when the global ad flag is on; each of the two builders also has its
        // own enable switch and position id from RomUtils, and both use the screen width minus 16
        // dp. Because onVisible calls this on every visit, build2 is issued again each time.
        if (RomUtils.isOpenAd) {
            new NativeAdManager
                    .NativeAdBuilder(getActivity())
                    .setEnabled(RomUtils.FortDayWeatherTopAdSwitch)
                    .setPosId(RomUtils.fort_day_weather_top_ad)
                    .setExpressWidth(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(16.0F))
                    .setContainerView(binding.adContainerBottom.containerView)
                    .setExpressView(binding.adContainerBottom.expressView)
                    .setFeedView(binding.adContainerBottom.feedView)
                    .setGdtClickView(binding.adContainerBottom.gdtClickView)
                    .setImageView(binding.adContainerBottom.imageView)
                    .setTitleView(binding.adContainerBottom.titleView)
                    .setDescView(binding.adContainerBottom.descView)
                    .setReadCountView(binding.adContainerBottom.readCountView)
                    .build2();

            new NativeAdManager
                    .NativeAdBuilder(getActivity())
                    .setEnabled(RomUtils.FortDayWeatherBottomAdSwitch)
                    .setPosId(RomUtils.fort_day_weather_bottom_ad)
                    .setExpressWidth(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(16.0F))
                    .setContainerView(binding.adContainerTop.containerView)
                    .setExpressView(binding.adContainerTop.expressView)
                    .setFeedView(binding.adContainerTop.feedView)
                    .setGdtClickView(binding.adContainerTop.gdtClickView)
                    .setImageView(binding.adContainerTop.imageView)
                    .setTitleView(binding.adContainerTop.titleView)
                    .setDescView(binding.adContainerTop.descView)
                    .setReadCountView(binding.adContainerTop.readCountView)
                    .build2();
        }
    }

    /**
     * 展示40天日历，以及气温、降水趋势
     */
    public void showWeatherDays(List<WeatherDataBean> list) {
        // Copies the forecast into a new list so the padding cells added below never go into the
        // Realm list.
        List<WeatherDataBean> weekList = new ArrayList<>();
        weekList.addAll(list);
        //获取当前是星期几 1-7，周日为1
        int weekIndex = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        //在前面补齐本周此前的日期 假如周四 就是5
        for (int i = 1; i < weekIndex; i++) {
            WeatherDataBean weatherDays = new WeatherDataBean();
            weatherDays.realmSet$date(DateUtils.getDateAfterDays(-i));
            weekList.add(0, weatherDays);
        }

        int numberOfBlocks;
        // The grid is filled to whole weeks, 42 or 63 cells. Example: a 40-day forecast with
        // weekIndex 5 gives 4 + 40 = 44 cells, more than 42, so 63 - 44 = 19 trailing cells are
        // added. Above 63 the count goes negative and the loop below adds nothing.
        if (weekList.size() <= 6 * 7) {
            // 补齐到6行
            numberOfBlocks = 6 * 7 - weekList.size();
        } else {
            // 否则补齐到9行
            numberOfBlocks = 9 * 7 - weekList.size();
        }
        //在后面补齐还差的日期
        for (int i = 1; i < numberOfBlocks + 1; i++) {
            WeatherDataBean weatherDays = new WeatherDataBean();
            // Trailing cells carry only a date, the days after the last forecast day (which is
            // today plus the forecast length minus 1). Their weather fields stay empty.
            weatherDays.realmSet$date(DateUtils.getDateAfterDays(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().size() + i - 1));
            weekList.add(weatherDays);
        }

        // The second argument is the number of leading padded cells, which is also the index of
        // today's cell; DAY_OF_WEEK is always 1 to 7, so the 0 branch is never taken.
        binding.pageGridView.setData(weekList, weekIndex > 0 ? weekIndex - 1 : 0);
        //第一页时左箭头不可用
        binding.radioLeft.setEnabled(binding.pageGridView.getViewPager().getCurrentItem() != 0);
        //对应最上面详情显示的值
        bindCurrentWeather(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0));
        // Month and year come from grid item 0, parsed as yyyy/MM/dd: the month number goes to
        // monthText and the month sign plus the year to dayText.
        ViewUtils.setText(binding.monthText, DateUtils.formatDate(binding.pageGridView.getItem(0).realmGet$date(), "yyyy/MM/dd", "M"));
        ViewUtils.setText(binding.dayText, "月" + DateUtils.formatDate(binding.pageGridView.getItem(0).realmGet$date(), "yyyy/MM/dd", "yyyy"));
        //展示气温、降水趋势文案
        bindTempTrend(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
        bindRainInfo(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
        //展示降水曲线图
        binding.rainTrend.chart.setData(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
        //展示气温曲线图
        binding.tempTrend.chart.setData(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
    }


    //点击左上角的返回键 切到第一个tab
    private void onTitleClick(View view) {
        ((MainActivity) getBasicActivity()).selectTab(0);
    }

    //点击左箭头 切到上一页
    private void onPrevDayClick(View view) {
        //箭头可用时才切换 防止无效点击
        if (binding.radioLeft.isEnabled()) {
            MobclickAgent.onEvent(getBasicActivity(), "dh_40rtq_qhjt");
            // The page listener maintains the enabled state, so this never steps before page 0 or
            // past the last page.
            binding.pageGridView.setCurrentItem(binding.pageGridView.getViewPager().getCurrentItem() - 1);
        }

    }

    //点击右箭头 切到下一页
    private void onNextDayClick(View view) {
        //箭头可用时才切换 防止无效点击
        if (binding.radioRight.isEnabled()) {
            MobclickAgent.onEvent(getBasicActivity(), "dh_40rtq_qhjt");
            // Mirrors onPrevDayClick; the right arrow is disabled on the last page.
            binding.pageGridView.setCurrentItem(binding.pageGridView.getViewPager().getCurrentItem() + 1);
        }
    }

    //日历日期点击
    private void onDaySelected(int position) {
        MobclickAgent.onEvent(getBasicActivity(), "dh_40rtq_xzrq");
        //查询当前选中项的天气信息 改变展示数据
        bindCurrentWeather(binding.pageGridView.getItem(position));
        // Same month and year texts as in showWeatherDays, but for the tapped cell, which may be a
        // padding day with only a date.
        ViewUtils.setText(binding.monthText, DateUtils.formatDate(binding.pageGridView.getItem(position).realmGet$date(), "yyyy/MM/dd", "M"));
        ViewUtils.setText(binding.dayText, "月" + DateUtils.formatDate(binding.pageGridView.getItem(position).realmGet$date(), "yyyy/MM/dd", "yyyy"));
    }

    //查询当前选中项的天气信息 显示到指定位置
    private void bindCurrentWeather(WeatherDataBean weatherDays) {
        //有AQI和质量等级时显示空气质量
        ViewUtils.setVisible(binding.dayAirQualityText, !TextUtils.isEmpty(weatherDays.realmGet$air()) && !TextUtils.isEmpty(weatherDays.realmGet$air_level()));
        //空气质量不显示时，显示风向
        ViewUtils.setVisible(binding.windDirectionText, binding.dayAirQualityText.getVisibility() == View.GONE);

        //风向、湿度、气压、能见度都有数据时显示
        ViewUtils.setVisible(binding.flow, !TextUtils.isEmpty(weatherDays.realmGet$win())
                && !TextUtils.isEmpty(weatherDays.realmGet$humidity())
                && !TextUtils.isEmpty(weatherDays.realmGet$pressure())
                && !TextUtils.isEmpty(weatherDays.realmGet$visibility()));

        //图标 文字描述
        ViewUtils.setImageResource(binding.imageWeatherStatus, WeatherUtils.getWeatherIcon(weatherDays.realmGet$wea()));
        ViewUtils.setText(binding.skyconText, "" + weatherDays.realmGet$wea());

        //展示温度范围
        ViewUtils.setText(binding.tempText, weatherDays.realmGet$maxtem()
                + "~" + weatherDays.realmGet$mintem() + "°C");

        //展示日期
        Calendar calendarDay = Calendar.getInstance();
        // Padding cells from showWeatherDays reach this method with empty weather fields but still
        // have a valid date here.
        calendarDay.setTime(DateUtils.parseDate(weatherDays.realmGet$date(), "yyyy/MM/dd"));
        // Calendar.MONTH is zero-based, hence the + 1 (index 2 shows as 3).
        ViewUtils.setText(binding.dateText, calendarDay.get(Calendar.MONTH) + 1 + "月" + calendarDay.get(Calendar.DAY_OF_MONTH) + "日");

        // Each info block below is written only when its source is non-empty; otherwise it keeps
        // the text and icon of the day shown before.
        if (!TextUtils.isEmpty(weatherDays.realmGet$air_level()) && !TextUtils.isEmpty(weatherDays.realmGet$air())) {
            ViewUtils.setBackgroundResource(binding.dayAirQualityText, WeatherUtils.getAqiRectangleRes(weatherDays.realmGet$air_level()));
            // A one-character level gets the two-character air prefix in front; longer levels are
            // shown as they are, followed by a space and the air value.
            ViewUtils.setText(binding.dayAirQualityText, (TextUtils.isEmpty(weatherDays.realmGet$air_level()) || weatherDays.realmGet$air_level().length() <= 1 ? "空气" : "")
                    + weatherDays.realmGet$air_level() + " " + weatherDays.realmGet$air());
        }
        // The wind cell needs both direction and speed, while the flow row needs direction,
        // humidity, pressure and visibility but not speed.
        if (!TextUtils.isEmpty(weatherDays.realmGet$win()) && !TextUtils.isEmpty(weatherDays.realmGet$win_speed())) {
            ViewUtils.setImageResource(binding.realTimeInfo4.icon, R.drawable.ic_left_wind);
            ViewUtils.setText(binding.realTimeInfo4.valueText, weatherDays.realmGet$win_speed());
            ViewUtils.setText(binding.realTimeInfo4.labelText, weatherDays.realmGet$win());
        }
        if (!TextUtils.isEmpty(weatherDays.realmGet$humidity())) {
            ViewUtils.setImageResource(binding.realTimeInfo1.icon, R.drawable.ic_left_humidity);
            ViewUtils.setText(binding.realTimeInfo1.valueText, weatherDays.realmGet$humidity());
            ViewUtils.setText(binding.realTimeInfo1.labelText, "湿度");
        }
        if (!TextUtils.isEmpty(weatherDays.realmGet$pressure())) {
            ViewUtils.setImageResource(binding.realTimeInfo2.icon, R.drawable.ic_left_pressure);
            ViewUtils.setText(binding.realTimeInfo2.valueText, weatherDays.realmGet$pressure());
            ViewUtils.setText(binding.realTimeInfo2.labelText, "气压");
        }
        if (!TextUtils.isEmpty(weatherDays.realmGet$visibility())) {
            ViewUtils.setImageResource(binding.realTimeInfo3.icon, R.drawable.ic_left_visibility);
            ViewUtils.setText(binding.realTimeInfo3.valueText, weatherDays.realmGet$visibility());
            ViewUtils.setText(binding.realTimeInfo3.labelText, "能见度");
        }
    }


    /**
     * 展示气温趋势文案
     */
    private void bindTempTrend(RealmList<WeatherDataBean> weatherDayss) {
        //统计出升温降温数量
        int tempRise = WeatherUtils.filterTempRiseDays(weatherDayss).size();
        int tempDrop = WeatherUtils.filterTempDropDays(weatherDayss).size();
        int warmCount = WeatherUtils.countHotDays(weatherDayss);
        int coolCount = WeatherUtils.countColdDays(weatherDayss);
        // The trend label is hidden when there are no rises and no drops; it is also the click
        // target for the temperature list.
        ViewUtils.setVisible(binding.tempTrend.trendText, tempRise > 0 || tempDrop > 0);
        // With neither rises nor drops the detail shows the average range instead, and the extra
        // line is cleared so text from an earlier city does not remain.
        if (tempRise == 0 && tempDrop == 0) {
            String avgRange = WeatherUtils.getAverageTempRange(weatherDayss);
            ViewUtils.setText(binding.tempTrend.detailText, SpanUtils.create("平均温度" + avgRange + "°C")
                    .find(avgRange).setTextSize(28).setBold(avgRange).build());
            ViewUtils.setText(binding.tempTrend.extraText, "");

            String highestDay = WeatherUtils.findHighestTempDate(weatherDayss);
            ViewUtils.setText(binding.tempTrend.extremeTimeText, "最高温将于" + highestDay + "前后出现");

        } else if (tempRise >= tempDrop) {
            // Ties go to warming: 4 rises and 4 drops take this branch, the same choice
            // TempRainChangeActivity makes for its list.
            ViewUtils.setText(binding.tempTrend.trendText, tempRise + "天升温");
            ViewUtils.setText(binding.tempTrend.detailText, SpanUtils.create(tempRise + "天3°C以上升温")
                    .find(tempRise + "").setTextSize(32).setBold(tempRise + "").build());
            if (warmCount > 0) {
                ViewUtils.setText(binding.tempTrend.extraText, SpanUtils.create("，" + warmCount + "天35°C以上高温")
                        .find(warmCount + "").setTextSize(28).setBold(warmCount + "").build());
            } else {
                ViewUtils.setText(binding.tempTrend.extraText, "");
            }

            String highestDay = WeatherUtils.findHighestTempDate(weatherDayss);
            ViewUtils.setText(binding.tempTrend.extremeTimeText, "最高温将于" + highestDay + "前后出现");

        } else {
            // Reached only when drops outnumber rises, e.g. 2 rises and 5 drops; the date shown is
            // then the lowest temperature's.
            ViewUtils.setText(binding.tempTrend.trendText, tempDrop + "天降温");
            ViewUtils.setText(binding.tempTrend.detailText, SpanUtils.create(tempDrop + "天3°C以上降温")
                    .find(tempDrop + "").setTextSize(28).setBold(tempDrop + "").build());
            if (coolCount > 0) {
                ViewUtils.setText(binding.tempTrend.extraText, SpanUtils.create("，" + coolCount + "天5°C以下低温")
                        .find(coolCount + "").setTextSize(28).setBold(coolCount + "").build());
            } else {
                ViewUtils.setText(binding.tempTrend.extraText, "");
            }

            String lowestDay = WeatherUtils.findLowestTempDate(weatherDayss);
            ViewUtils.setText(binding.tempTrend.extremeTimeText, "最低温将于" + lowestDay + "前后出现");
        }
        // Set on each bind, replacing the earlier listener on the same view.
        ViewUtils.setOnClick(binding.tempTrend.trendText, this::onTempChartClick);
    }


    /**
     * Counts the days WeatherUtils treats as rainy; the summary label, which opens the rain list,
     * is visible only when that count is above zero. With no rain the detail names the forecast
     * length instead, e.g. a 40-entry list gives the 40-day no-rain text.
     */
    private void bindRainInfo(RealmList<WeatherDataBean> weatherDayss) {
        List<WeatherDataBean> rainWeatherDays = WeatherUtils.filterRainyDays(weatherDayss);
        //统计出有雨数量
        int rainDays = rainWeatherDays.size();
        ViewUtils.setText(binding.rainTrend.summaryText, rainDays + "天有雨");
        ViewUtils.setVisible(binding.rainTrend.summaryText, rainDays > 0);
        if (rainDays > 0) {
            ViewUtils.setText(binding.rainTrend.detailText, SpanUtils.create(rainDays + "天有雨")
                    .find(rainDays + "").setTextSize(28).setBold(rainDays + "").build());
        } else {
            ViewUtils.setText(binding.rainTrend.detailText, "近" + weatherDayss.size() + "天不会下雨");
        }
        ViewUtils.setOnClick(binding.rainTrend.summaryText, this::onRainChartClick);
    }

    //跳转降水趋势页
    private void onRainChartClick(View view) {
        MobclickAgent.onEvent(getBasicActivity(), "dh_40rtq_jyqs_10ri");
        Bundle args = new Bundle();
        // cityId and type are the extras TempRainChangeActivity reads in onCreate; the rain type
        // makes it list rainy days.
        args.putString("cityId", cityId);
        args.putString("type", "rain");
        IntentUtils.startActivity(getBasicActivity(), TempRainChangeActivity.class, args);
    }

    //跳转气温趋势页
    private void onTempChartClick(View view) {
        MobclickAgent.onEvent(getBasicActivity(), "dh_40rtq_wdqs_3ri");
        Bundle args = new Bundle();
        args.putString("cityId", cityId);
        // Any type other than rain makes the activity list the warming or cooling days.
        args.putString("type", "temp");
        IntentUtils.startActivity(getBasicActivity(), TempRainChangeActivity.class, args);
    }
}
