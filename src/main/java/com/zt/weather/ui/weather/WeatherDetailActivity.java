/*
 * Shows up to fifteen days of forecast as date tabs over a pager, with one WeatherDetailFragment
 * per day. onCreate styles the toolbar and then takes one of two paths. It either loads the stored
 * city named by the city_id extra and builds the tabs at once, or it requests weather by
 * coordinates and builds them when showWeatherInfo receives the result. weatherResults is shared
 * state: the adapter reads each page's date and week from it, and every fragment fetches the whole
 * object through getWeatherResults. Tabs are built before the adapter is set because the page
 * count is the tab count.
 */
package com.zt.weather.ui.weather;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.FragmentUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.contract.WeatherContract;
import com.zt.weather.databinding.ActivityWeatherDetailBinding;
import com.zt.weather.entity.body.WeatherInfoBody;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.weathers.WeatherDataBean;
import com.zt.weather.entity.original.weathers.WeatherDataEntity;
import com.zt.weather.entity.original.weathers.WeatherResults;
import com.zt.weather.manager.CityManager;
import com.zt.weather.presenter.WeatherDataSource;

import java.util.List;

/**
 * 描述: 15日天气详情
 */
public class WeatherDetailActivity extends BasicAppActivity implements View.OnClickListener, WeatherContract.WeatherInfoView {

    /**
     * Set in onCreate after the toolbar styling; showDayTabs and the adapter reach every view
     * through it.
     */
    ActivityWeatherDetailBinding binding;

    /**
     * Index of the day selected first, read from the extra spelled positon with default 0;
     * getTabAt(selectedPosition) must find a tab.
     */
    private int selectedPosition;
    /**
     * Replaced by either load path and read later by the adapter and by each fragment, so it must
     * hold the same day list the tabs were built from.
     */
    private WeatherResults weatherResults;


    @Override
    public void showWeatherLoading() {
        SystemManager.getInstance().showToast(WeatherDetailActivity.this,"天气数据获取失败");
    }

    @Override
    public void showWeatherInfo(WeatherDataEntity entity) {
        weatherResults = entity.result;
        // Tabs are built only when every level down to the day list exists and that list is
        // non-empty.
        if (weatherResults!=null&&weatherResults.realmGet$weather() != null && weatherResults.realmGet$weather().realmGet$weatherday() != null
                && weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas() != null && weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().size()>0) {
            showDayTabs(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
        }
    }

    @Override
    public void requestWeatherInfo(WeatherInfoBody infoBody) {
        WeatherDataSource.getInstance().getWeatherInfo(this, infoBody);
    }

    public WeatherResults getWeatherResults() {
        return weatherResults;
    }


    /**
     * Adds one tab per day: the first three get fixed words for today, tomorrow and the day after,
     * later days show their weekday, and each date is converted from yyyy/MM/dd to MM/dd.
     */
    protected void showDayTabs(List<WeatherDataBean> weekdays) {

        List<WeatherDataBean> weekdaysedit = weekdays;

        // Caps the tabs at 15, so a 20-day list yields 15 tabs and a 7-day list yields 7; the
        // adapter indexes the full list, but only at positions below the tab count.
        if (weekdaysedit.size() > 15) {
            weekdaysedit = weekdaysedit.subList(0, 15);
        }

        for (int i = 0; i < weekdaysedit.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.layout_weather_detail_tab);
            tab.view.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
            String week = i == 0 ? "今天" : i == 1 ? "明天" : i == 2 ? "后天" : DateUtils.formatWeek(weekdaysedit.get(i).realmGet$week());
            ((TextView) tab.getCustomView().findViewById(R.id.tv_week)).setText(week);
            ((TextView) tab.getCustomView().findViewById(R.id.tv_date)).setText(DateUtils.convertFormat(weekdaysedit.get(i).realmGet$date(), "yyyy/MM/dd", "MM/dd"));
            binding.tabLayout.addTab(tab);
        }

        // Attached only after all tabs exist, since getCount returns the tab count.
        binding.viewPager.setAdapter(new DayPagerAdapter(getSupportFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        // The listener below is added afterwards, so the starting tab is highlighted here with its
        // indicator and opaque white text.
        binding.tabLayout.getTabAt(selectedPosition).getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
        ViewUtils.setTextColor((TextView) binding.tabLayout.getTabAt(selectedPosition).getCustomView().findViewById(R.id.tv_week),Color.parseColor("#FFFFFFFF"));
        ViewUtils.setTextColor((TextView) binding.tabLayout.getTabAt(selectedPosition).getCustomView().findViewById(R.id.tv_date),Color.parseColor("#FFFFFFFF"));
        binding.viewPager.setCurrentItem(selectedPosition);

        // A selected tab gets opaque white text (#FFFFFFFF) and a visible indicator; an unselected
        // one gets alpha 0x99, which is 153 of 255 or about 60 percent white, and a hidden
        // indicator.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                view.findViewById(R.id.indicator).setVisibility(View.VISIBLE);
                ViewUtils.setTextColor((TextView)view.findViewById(R.id.tv_week),Color.parseColor("#FFFFFFFF"));
                ViewUtils.setTextColor((TextView)view.findViewById(R.id.tv_date),Color.parseColor("#FFFFFFFF"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                view.findViewById(R.id.indicator).setVisibility(View.INVISIBLE);
                ViewUtils.setTextColor((TextView)view.findViewById(R.id.tv_week),Color.parseColor("#99FFFFFF"));
                ViewUtils.setTextColor((TextView)view.findViewById(R.id.tv_date),Color.parseColor("#99FFFFFF"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        // Finishes the activity only for the view with id back; other ids are ignored.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar, toolbar background, title colour and white back icon are set before any
        // title is applied.
        StatusBarColorLightMode(R.color.colorPrimary);
        mToolBar.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
        setToolBarTitleColor(ResourceUtils.getColor(R.color.white));
        mToolBar.setNavigationIcon(R.drawable.ic_back_white);

        binding = (ActivityWeatherDetailBinding) getBindView();
        selectedPosition = getIntent().getIntExtra("positon", 0);
        // A non-empty city_id selects the stored city; anything else falls back to the coordinate
        // request.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("city_id"))) {
            String cityId = getIntent().getStringExtra("city_id");
            City city = CityManager.getInstance().findCity(cityId);
            // The city with id location gets a location icon and its locate address after two
            // spaces in the title; any other city gets icon 0 and its name alone.
            setToolBarTitleLeftIcon(city.realmGet$city_id().equals("location") ? R.drawable.ic_home_location : 0);
            setToolBarTitle(city.realmGet$city_name() + (city.realmGet$city_id().equals("location") ? "  " + city.realmGet$locateAddress() : ""));

            weatherResults = city.realmGet$weatherResults();
            if (weatherResults!=null&&weatherResults.realmGet$weather() != null && weatherResults.realmGet$weather().realmGet$weatherday() != null
                    && weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas() != null && weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().size()>0) {
                showDayTabs(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
            }
        } else {

            // care_lng and care_lat default to 0 when absent, and the title comes from care_city
            // because no stored city is read.
            double care_lng = getIntent().getDoubleExtra("care_lng",0);
            double careLat = getIntent().getDoubleExtra("care_lat",0);
            setToolBarTitle(getIntent().getStringExtra("care_city"));

            WeatherInfoBody infoBody = new WeatherInfoBody(this);
            infoBody.lat = careLat;
            infoBody.lng = care_lng;
            requestWeatherInfo(infoBody);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_weather_detail;
    }


    /**
     * Creates each day page lazily with its index under pos and that day's date and week taken
     * from weatherResults, which must already hold the list the tabs came from.
     */
    private class DayPagerAdapter extends FragmentPagerAdapter {

        DayPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return binding.tabLayout.getTabCount();
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("pos", position);
            bundle.putString("date",weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(position).realmGet$date());
            bundle.putString("week",weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(position).realmGet$week());
            return FragmentUtils.newInstance(WeatherDetailFragment.class, bundle);
        }

        /**
         * Empty, so the base adapter never detaches a page that leaves the kept range.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

}
