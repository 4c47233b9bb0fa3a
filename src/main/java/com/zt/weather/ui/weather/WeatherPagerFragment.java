/*
 * Home screen that pages through the user's saved cities, with one child WeatherFragment page per
 * city from MyPagerAdapter. It keeps a shared header (city name, location marker, current icon and
 * temperature) and an animated background in step with the selected page. The city list and
 * current city id are static, so getCurrentCityId can be read without an instance, and
 * updateCityTitle is where currentIndex and currentCityId get set. City-list events reload the
 * adapter and choose the page to show, and the home-page payload requested in lazyInit is pushed
 * to every child page. binding and pagerAdapter are assigned in onViewCreated, so lazyInit and the
 * event handler rely on it having run.
 */
package com.zt.weather.ui.weather;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BasicAppFragment;
import com.zt.weather.R;
import com.zt.weather.databinding.FragmentPagerWeatherBinding;
import com.zt.weather.entity.event.CityEvent;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.HomePageResults;
import com.zt.weather.entity.original.weathers.WeatherDataBean;
import com.zt.weather.entity.original.weathers.WeatherExplicitBean;
import com.zt.weather.entity.original.weathers.WeatherResults;
import com.zt.weather.contract.WeatherContract;
import com.zt.weather.manager.CityManager;
import com.zt.weather.manager.audio.AudioPlayer;
import com.zt.weather.presenter.WeatherDataSource;
import com.zt.weather.ui.city.CityManageActivity;
import com.zt.weather.ui.concern.ShareWeatherActivity;
import com.zt.weather.ui.weather.apdater.MyPagerAdapter;
import com.zt.weather.utils.WeatherUtils;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class WeatherPagerFragment extends BasicAppFragment implements View.OnClickListener, ViewPager.OnPageChangeListener,WeatherContract.HomePageView {
    public FragmentPagerWeatherBinding binding;
    private MyPagerAdapter pagerAdapter;
    private int currentIndex;
    private HomePageResults homePageResults;
    /**
     * Shared across instances and replaced, not edited, on each reload from CityManager. Indexes
     * into it come from currentIndex or pager positions.
     */
    private static List<City> cityList = new ArrayList<>();
    /**
     * Filled lazily by getCurrentCityId and overwritten by updateCityTitle whenever a page is
     * shown.
     */
    private static String currentCityId ;
    /**
     * Created on first use in updateBackgroundForCity. onDestroy clears its pending posts.
     */
    private Handler handler;
    private String tempCityId;

    /**
     * Returns the cached id when it is non-empty. Otherwise it reloads the list and caches the
     * first city's id, or "" when the list is null or empty. An empty result fails the isEmpty
     * check, so it is recomputed on every call until a city exists.
     */
    public static String getCurrentCityId(){
        if (!TextUtils.isEmpty(currentCityId)) {
            return currentCityId;
        }

        cityList = CityManager.getInstance().getCityList();
        if (cityList == null || cityList.size() == 0) {
            currentCityId =  "";
        } else {
            currentCityId = cityList.get(0).realmGet$city_id();
        }

        return currentCityId;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_pager_weather;
    }

    /**
     * Otto subscriber for city-list changes. The offscreen limit is set to the city count, so
     * every city page is kept alive. Types 1–4 jump straight to the event's index, type 5 uses the
     * clamped rule below, and any other type goes back to page 0.
     */
    @Subscribe
    public void CityEvent(CityEvent event) {
        cityList = CityManager.getInstance().getCityList();
        pagerAdapter.setData(cityList);
        binding.viewPager.setOffscreenPageLimit(cityList.size());

        switch (event.type) {
            case 1:
            case 2:
            case 3:
            case 4:
                updateCityTitle(event.currentItem);
                binding.viewPager.setCurrentItem(event.currentItem);
                break;
            case 5:
                // If the shown page is at or after the event's index, use that index, stepping
                // back one when it is past the new end. Otherwise keep the shown page. Example:
                // with 3 cities left, currentIndex 3 and event index 3 give 3 > 2, so 2;
                // currentIndex 1 and event index 2 keep 1.
                int vpPosition = currentIndex >= event.currentItem ? event.currentItem > (cityList.size() - 1) ? (event.currentItem - 1) : event.currentItem : currentIndex;
                updateCityTitle(vpPosition);
                // Recomputed after updateCityTitle has already set currentIndex to vpPosition, and
                // it still yields the same page. For example, vpPosition 2 against event index 3
                // fails 2 >= 3, so it keeps currentIndex 2.
                binding.viewPager.setCurrentItem(currentIndex >= event.currentItem ? event.currentItem > (cityList.size() - 1) ? event.currentItem - 1 : event.currentItem : currentIndex);
                break;
            default:
                updateCityTitle(0);
                binding.viewPager.setCurrentItem(0);
                break;
        }
        // currentIndex already equals the page just chosen, because updateCityTitle set it.
        binding.indicator.setViewPager(binding.viewPager, currentIndex);
    }

    @Override
    public void showHomePageLoading() {
        // Starts the fetch by handing this fragment to WeatherDataSource as the HomePageView.
        WeatherDataSource.getInstance().getHomePage(this);
    }

    /**
     * Loads the list and titles the page at currentIndex. It then sets the background from the
     * stored realtime data, binds the indicator, and only then starts the home-page fetch.
     */
    @Override
    public void lazyInit() {
        cityList = CityManager.getInstance().getCityList();
        pagerAdapter.setData( cityList);
        if (cityList != null && cityList.size() > 0) {
            binding.viewPager.setOffscreenPageLimit(cityList.size());
            updateCityTitle(currentIndex);
        }

        // 设置背景图
        if (cityList != null && cityList.size() > 0 && cityList.get(currentIndex) != null && !TextUtils.isEmpty(cityList.get(currentIndex).realmGet$city_id())){
            // The background changes only when the stored city has realtime weather. The animation
            // URL is derived from the condition plus sunrise and sunset.
            if (cityList.get(currentIndex).realmGet$weatherResults() != null && cityList.get(currentIndex).realmGet$weatherResults().realmGet$weather()!=null
                    && cityList.get(currentIndex).realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime() != null) {
                WeatherDataBean data = cityList.get(currentIndex).realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata();
                binding.weatherBg.setAnimationFromUrl(WeatherUtils.getWeatherAnimationUrl(data.realmGet$wea(),data.realmGet$sunrise(),data.realmGet$sunset()));
            }
        }

        binding.indicator.setViewPager(binding.viewPager, currentIndex);
        showHomePageLoading();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }



    /**
     * Null until showHomePage has received a non-null payload.
     */
    public HomePageResults getHomePageResults() {
        return homePageResults;
    }

    @Override
    public void onClick(View v) {
        Bundle b = new Bundle();
        switch (v.getId()) {
            case R.id.weather_add:
                MobclickAgent.onEvent(getBasicActivity(), "home_csgl");
                // The city management screen receives the shown page's index as selPosition.
                b.putInt("selPosition", currentIndex);
                IntentUtils.startActivity(getBasicActivity(), CityManageActivity.class,b);
                break;
            case R.id.img_share:

                MobclickAgent.onEvent(getBasicActivity(), "home_fx");

                // Looks the city up by the static currentCityId that updateCityTitle last set.
                // Without realtime data a toast is shown and the share screen is not opened.
                City city = CityManager.getInstance().findCity(currentCityId);
                WeatherResults weatherResults = city != null ? city.realmGet$weatherResults() : null;
                if (city != null && weatherResults != null && weatherResults.realmGet$weather() != null && weatherResults.realmGet$weather().realmGet$weatherrealtime()!=null ) {
                    b.putString("max_temperature", weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$maxtem() + "");
                    b.putString("min_temperature", weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$mintem() + "");
                    b.putString("city", city.realmGet$city_name());
                    b.putString("air_level", weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level());
                    b.putString("air", weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air());
                    b.putString("wea", weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea());
                    IntentUtils.startActivity(getBasicActivity(), ShareWeatherActivity.class, b);
                }else{
                    SystemManager.getInstance().showToast(getActivity(),"未获取到分享数据");
                }
                break;
            case R.id.btn_back_weather:
                MobclickAgent.onEvent(getBasicActivity(), "home_dbxw_fhtq");
                // Scrolls the current city's page to the top and restores the default header:
                // transparent, default group shown, news header hidden.
                pagerAdapter.getFragments().get(currentIndex).scrollToTop();
                ViewUtils.setBackgroundColor(binding.header, ResourceUtils.getColor(R.color.app_transparent));
                ViewUtils.setVisible(binding.groupDefault, true);
                ViewUtils.setVisible(binding.groupNewsHeader, false);
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null){
            // Drops any pending background update, so its lambda does not touch binding after the
            // fragment is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPageSelected(int position) {
        updateCityTitle(position);

        // The background update and audio stop happen only for entries that have a non-empty city
        // id.
        if (cityList.get(position) != null && !TextUtils.isEmpty(cityList.get(position).realmGet$city_id())) {
            updateBackgroundForCity(cityList.get(position).realmGet$city_id());
            AudioPlayer.getInstance().stop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // The view binding comes from the base class and is cast to this layout's binding type.
        binding = (FragmentPagerWeatherBinding) getBindView();
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getBasicActivity());
        // Pads the header by the status bar height so its content sits below the status bar.
        binding.header.setPadding(0,statusBarHeight,0,0);
        // Uses the child fragment manager because the city pages are fragments nested in this one.
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);
        binding.viewPager.setCurrentItem(0);
        ViewUtils.setOnClickListener(binding.weatherAdd, this);
        ViewUtils.setOnClickListener(binding.imgShare, this);
        ViewUtils.setOnClickListener(binding.btnBackWeather, this);
    }

    @Override
    public void showHomePage(HomePageResults homePageResults) {
        // A null payload is ignored and the previous one is kept. Only child pages the adapter
        // holds at this moment receive it.
        if (homePageResults != null) {
            this.homePageResults = homePageResults;
            for (WeatherFragment fb : pagerAdapter.getFragments()) {
                fb.setHomePage(this.homePageResults);
            }
        }
    }

    //更新当前切换的城市背景
    public void updateBackgroundForCity(String city_id) {
        // Debounced: each call cancels earlier posts and reposts 800 ms later, so fast swiping
        // applies only the last city's background. The city is looked up when the post runs, so it
        // uses the data stored at that time.
        if (handler == null){
            handler = new Handler();
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(()->{

            City city = CityManager.getInstance().findCity(city_id);
            if (city != null && city.realmGet$weatherResults() != null && city.realmGet$weatherResults().realmGet$weather() != null && city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime()!=null){
                binding.weatherBg.setAnimationFromUrl(WeatherUtils.getWeatherAnimationUrl( city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea(),city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(),city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset()));
            }

        },800);

    }

    private void hideUpdateTip() {
        ViewUtils.setVisible(binding.groupRefresh, false);
    }

    /**
     * Shows the success state, then hides it 800 ms later through a new Handler rather than the
     * shared one.
     */
    private void showUpdateSuccess() {
        ViewUtils.setTextColor(binding.tvStatus, ResourceUtils.getColor(R.color.text_color_de_ff));
        ViewUtils.setImageResource(binding.imgStatus, R.drawable.icon_chenggong);
        ViewUtils.setText(binding.tvStatus, "更新成功，刚刚发布");
        ViewUtils.setVisible(binding.groupRefresh, true);

        new Handler().postDelayed(() -> hideUpdateTip(), 800);
    }

    /**
     * Does nothing while the success text is already showing. Otherwise it shows success after 800
     * ms, and it is hidden 800 ms after that.
     */
    public void showUpdateSuccessTip() {

        // 如果当前没有显示更新成功提示，则延迟显示
        if (binding.groupRefresh.getVisibility() != View.VISIBLE || ViewUtils.isEmpty(binding.tvStatus) || !"更新成功，刚刚发布".equals(binding.tvStatus.getText().toString())) {
            new Handler().postDelayed(() -> showUpdateSuccess(), 800);
        }
    }

    /**
     * Has no timed hide, so the error stays until another status call replaces it.
     */
    public void showNetworkError() {
        ViewUtils.setText(binding.tvStatus, "网络异常，请稍后再试");
        ViewUtils.setTextColor(binding.tvStatus, Color.parseColor("#F5B762"));
        ViewUtils.setImageResource(binding.imgStatus, R.drawable.icon_wangluo);
        ViewUtils.setVisible(binding.groupRefresh, true);
    }

    public void showLoading() {
        // The guard keeps an already-shown loading state from restarting the Glide load of the
        // loading image.
        if (binding.groupRefresh.getVisibility() != View.VISIBLE || ViewUtils.isEmpty(binding.tvStatus) || !"正在更新中...".equals(binding.tvStatus.getText().toString())) {
            ViewUtils.setTextColor(binding.tvStatus, ResourceUtils.getColor(R.color.text_color_de_ff));
            ViewUtils.setText(binding.tvStatus, "正在更新中...");
            Glide.with(this).load(R.drawable.ic_home_loading).into(binding.imgStatus);
            ViewUtils.setVisible(binding.groupRefresh, true);
        }
    }

    /**
     * position must be a valid index into cityList. The id "location" marks the located city: both
     * title views get its address appended after two spaces, plus the location icon. Without
     * realtime data the icon and temperature keep the previous city's values.
     */
    public void updateCityTitle(int position) {
        City city = cityList.get(position);
        currentIndex = position;
        currentCityId = city.realmGet$city_id();
        ViewUtils.setText(binding.tvCity, city.realmGet$city_name() + (city.realmGet$city_id().equals("location") ? "  " + city.realmGet$locateAddress() : ""));
        binding.tvCity.setCompoundDrawablesWithIntrinsicBounds(city.realmGet$city_id().equals("location") ? R.drawable.ic_home_location : 0, 0, 0, 0);
        ViewUtils.setText(binding.tvCity1, city.realmGet$city_name() + (city.realmGet$city_id().equals("location") ? "  " + city.realmGet$locateAddress() : ""));
        binding.tvCity1.setCompoundDrawablesWithIntrinsicBounds(!city.realmGet$city_id().equals("location") ? 0 : R.drawable.ic_home_location, 0, 0, 0);
        if (city.realmGet$weatherResults() != null && city.realmGet$weatherResults().realmGet$weather() != null && city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime()!=null) {
            updateWeatherInfo(city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime());
        }
    }

    public void updateWeatherInfo(WeatherExplicitBean weatherRealTime) {
        // The icon is picked from the condition together with sunrise and sunset, so the same
        // weather can show a day or a night icon.
        ViewUtils.setImageResource(binding.imageSkycon, WeatherUtils.getWeatherIconByTime(weatherRealTime.realmGet$weatherdata().realmGet$wea(),weatherRealTime.realmGet$weatherdata().realmGet$sunrise(),weatherRealTime.realmGet$weatherdata().realmGet$sunset()));
        ViewUtils.setText(binding.tvTemperature, weatherRealTime.realmGet$weatherdata().realmGet$tem() + "°");
    }
}
