/*
 * Lists weather alerts as tabs over a pager, with one WeatherAlertFragment per alert. onCreate
 * picks where the alerts come from: a JSON extra parsed with Gson, the alarms stored on a saved
 * city, or, when there is no city id, a request by coordinates whose answer arrives in
 * showWeatherInfo. Each path stores its list in alarms and hands it to showAlarmTabs. Fragments
 * receive only their index and read the alert itself through getAlarms, so tab order, page order
 * and list order must match.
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
import com.google.gson.Gson;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.util.FragmentUtils;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.contract.WeatherContract;
import com.zt.weather.databinding.ActivityWeatherAlertBinding;
import com.zt.weather.entity.body.WeatherInfoBody;
import com.zt.weather.entity.original.PushAlertResults;
import com.zt.weather.entity.original.weathers.AlarmsBean;
import com.zt.weather.entity.original.weathers.WeatherDataEntity;
import com.zt.weather.entity.original.weathers.WeatherResults;
import com.zt.weather.manager.CityManager;
import com.zt.weather.presenter.WeatherDataSource;
import com.zt.weather.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 预警列表页面
 */
public class WeatherAlertActivity extends BasicAppActivity implements WeatherContract.WeatherInfoView {

    /**
     * Assigned in onCreate from getBindView; showAlarmTabs and the adapter reach every view
     * through it.
     */
    ActivityWeatherAlertBinding binding;

    /**
     * Starts as an empty list so getAlarms has a size to check before any source fills it.
     */
    private List<AlarmsBean> alarms = new ArrayList<>();

    /**
     * Index of the first selected tab, from the position extra with default 0; getTabAt(position)
     * in showAlarmTabs must find a tab.
     */
    private int position;
    private String cityId;
    private String cityName;
    private String alertJson;

    @Override
    public void showWeatherLoading() {
        SystemManager.getInstance().showToast(WeatherAlertActivity.this,"天气数据获取失败");
    }

    @Override
    public void showWeatherInfo(WeatherDataEntity entity) {

        // The fetched list replaces the current one before tabs are built, so pages created
        // afterwards read the same entries.
        alarms = entity.result.realmGet$alarms();
        if (alarms!=null&&alarms.size()>0){
            showAlarmTabs(alarms);
        }
    }

    @Override
    public void requestWeatherInfo(WeatherInfoBody infoBody) {
        WeatherDataSource.getInstance().getWeatherInfo(this, infoBody);
    }

    public List<AlarmsBean> getAlarms() {
        return alarms;
    }


    /**
     * Adds one tab per alert in list order, so tab i, page i and alarms.get(i) are the same alert;
     * for null or empty input it returns at once and no adapter is set.
     */
    protected void showAlarmTabs(List<AlarmsBean> alarmsBeans) {

        if(alarmsBeans==null||alarmsBeans.size()==0){
            return;
        }

        for (AlarmsBean alarmsBean : alarmsBeans) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.layout_alert_tab);
            tab.view.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_title)).setText(alarmsBean.realmGet$alarm_type());
            // The indicator takes the colour string that WeatherUtils maps from the alert level,
            // parsed by Color.parseColor.
            tab.getCustomView().findViewById(R.id.indicator).setBackgroundColor(Color.parseColor(WeatherUtils.getAlertColor(alarmsBean.realmGet$alarm_level())));
            binding.tabLayout.addTab(tab);
        }

        // Set only after every tab exists, because getCount returns the tab count at the moment it
        // is asked.
        binding.viewPager.setAdapter(new AlarmPagerAdapter(getSupportFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // The listener is registered after this point, so the starting tab's indicator is made
        // visible here by hand.
        binding.tabLayout.getTabAt(position).getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);

        binding.viewPager.setCurrentItem(position);

        // Tapping a tab moves the pager and shows that tab's indicator; the tab losing selection
        // hides its own.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityWeatherAlertBinding) getBindView();



        if (getIntent() != null) {
            cityId = getIntent().getStringExtra("cityId");
            cityName = getIntent().getStringExtra("cityName");
            position = getIntent().getIntExtra("position", 0);
            alertJson = getIntent().getStringExtra("alertjosn");
        }

        // A non-empty alert JSON takes precedence over both the city id and the coordinates, and
        // its title replaces the city name used for the toolbar.
        if(!TextUtils.isEmpty(alertJson)){
            PushAlertResults alertResults = new Gson().fromJson(alertJson,PushAlertResults.class);
            cityName = alertResults.title;
            if (alertResults.alerts!=null&&alertResults.alerts.size()>0){
                alarms = alertResults.alerts;
                showAlarmTabs(alarms);
            }
        }else{

            // Without a city id, care_lat and care_lng (each 0 when absent) drive a request, and
            // tabs appear only once showWeatherInfo gets the answer.
            if (TextUtils.isEmpty(getIntent().getStringExtra("cityId"))){
                double care_lng = getIntent().getDoubleExtra("care_lng",0);
                double careLat = getIntent().getDoubleExtra("care_lat",0);

                WeatherInfoBody infoBody = new WeatherInfoBody(this);
                infoBody.lat = careLat;
                infoBody.lng = care_lng;
                requestWeatherInfo(infoBody);

            }
            else {
                // With a city id the alarms come from that city's stored weather results; nothing
                // is shown when those results or their alarm list are missing or empty.
                WeatherResults results = CityManager.getInstance().findCity(cityId).realmGet$weatherResults();
                if (results!=null&&null!=results.realmGet$alarms()&&results.realmGet$alarms().size()>0){
                    alarms = results.realmGet$alarms();
                    showAlarmTabs(alarms);
                }
            }
        }
        // Runs on every path, so a launch by coordinates keeps the cityName extra as its title.
        setToolBarTitle(cityName);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_weather_alert;
    }

    /**
     * Creates pages lazily; each page gets only its index under the key position and looks up its
     * alert from the activity.
     */
    private class AlarmPagerAdapter extends FragmentPagerAdapter {

        AlarmPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return binding.tabLayout.getTabCount();
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("position",position);
            return FragmentUtils.newInstance(WeatherAlertFragment.class,bundle);
        }

        /**
         * Left empty, so the base adapter never detaches a page that leaves the kept range; its
         * fragment and view stay in place.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

}
