/*
 * Shows a swipeable pager with one weather page per saved city, under a shared header with the
 * selected city's name, weather icon and temperature, and a refresh status strip. The city list
 * comes from CityManager and sits in a static field, so the static getCurrentCityId and the
 * instance share it along with the current city id. lazyInit loads the cities into the adapter,
 * sets the header and background, then requests home page data and the hot list. Those replies
 * arrive in showHomePage and showWeiboHot, which cache them and pass them to every page fragment
 * the adapter holds. Page swipes and city events both go through updateCityHeader, which keeps
 * currentIndex and currentCityId in step with the pager, and onViewCreated has to run first
 * because it creates the binding and adapter.
 */
package com.zt.weather.weather2;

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
import com.zt.weather.contract.AppContract;
import com.zt.weather.contract.WeatherContract;
import com.zt.weather.databinding.FragmentPagerWeather2Binding;
import com.zt.weather.entity.event.CityEvent;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.HomePageResults;
import com.zt.weather.entity.original.WeiBoHotResults;
import com.zt.weather.entity.original.weathers.WeatherResults;
import com.zt.weather.manager.CityManager;
import com.zt.weather.manager.audio.AudioPlayer;
import com.zt.weather.presenter.MainDataSource;
import com.zt.weather.presenter.WeatherDataSource;
import com.zt.weather.ui.city.CityManageActivity;
import com.zt.weather.ui.concern.ShareWeatherActivity;
import com.zt.weather.utils.WeatherUtils;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class WeatherPagerFragment2 extends BasicAppFragment implements View.OnClickListener, ViewPager.OnPageChangeListener, WeatherContract.HomePageView, AppContract.WeiboHotView {
    public FragmentPagerWeather2Binding binding;
    private MyPagerAdapter2 pagerAdapter;
    /**
     * Static and replaced wholesale by lazyInit, CityEvent and getCurrentCityId, so all instances
     * and the static getter read the same list.
     */
    private static List<City> cities = new ArrayList<>();
    /**
     * Written by updateCityHeader and filled lazily by getCurrentCityId; it is an empty string
     * when no cities exist.
     */
    private static String currentCityId ;
    /**
     * Index of the page whose city the header shows; it starts at 0 to match the pager's first
     * item.
     */
    private int currentIndex;

    private HomePageResults homePageResults;
    private List<WeiBoHotResults> weiBoHotResults = new ArrayList<>();

    /**
     * Returns the cached id when set; otherwise it reloads the list and takes the first city's id.
     * For example, with cities [A, B] and no id yet it returns A's id, and with a null or empty
     * list it returns "".
     */
    public static String getCurrentCityId() {
              if(!TextUtils.isEmpty(currentCityId)){
                  return currentCityId;
              }
            cities = CityManager.getInstance().getCityList();
            currentCityId = cities != null && cities.size() != 0 ? cities.get(0).realmGet$city_id() : "";
      return currentCityId;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_pager_weather_2;
    }

    @Override
    public void lazyInit() {
        cities = CityManager.getInstance().getCityList();
        pagerAdapter.setData(cities);
        // A limit equal to the city count keeps every city page attached instead of recreating
        // pages as they scroll off-screen.
        binding.viewPager.setOffscreenPageLimit(cities.size());
        // updateCityHeader indexes into cities, so it is skipped when the list is empty.
        if (!cities.isEmpty()) {
            updateCityHeader(currentIndex);
            binding.weatherBg.scheduleBgUpdate(cities.get(currentIndex).realmGet$city_id());
        }
        // Bound after the header update so the indicator starts on currentIndex.
        binding.indicator.setViewPager(binding.viewPager, currentIndex);
        // Both calls start network requests; their results come back through showHomePage and
        // showWeiboHot.
        showHomePageLoading();
        onWeiboHotFinish();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();

    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    public HomePageResults getHomePageResults() {
        return homePageResults;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_back_weather:
                MobclickAgent.onEvent(getBasicActivity(), "home_dbxw_fhtq");
                // Relies on the adapter's fragment list being ordered like the pager pages, so
                // currentIndex selects the visible page.
                pagerAdapter.getFragments().get(currentIndex).scheduleAppBarCheck();
                break;
            case R.id.weather_add:
                MobclickAgent.onEvent(getBasicActivity(), "home_csgl");
                bundle.putInt("selPosition", currentIndex);
                IntentUtils.startActivity(getBasicActivity(), CityManageActivity.class, bundle);

                break;
            case R.id.img_share:
                MobclickAgent.onEvent(getBasicActivity(), "home_fx");
                // Uses the static id last set by updateCityHeader, which is the city shown in the
                // header.
                City city = CityManager.getInstance().findCity(currentCityId);
                WeatherResults weatherResults = city.realmGet$weatherResults();
                // Sharing needs realtime weather; without it a toast is shown and no activity
                // starts.
                if (weatherResults != null && weatherResults.realmGet$weather() != null && weatherResults.realmGet$weather().realmGet$weatherrealtime() != null) {
                    // Appending "" turns the values into strings for the bundle.
                    bundle.putString("max_temperature", weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$maxtem() + "");
                    bundle.putString("min_temperature", weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$mintem() + "");
                    bundle.putString("city", city.realmGet$city_name());
                    bundle.putString("air_level", weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level());
                    bundle.putString("air", weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air());
                    bundle.putString("wea", weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea());

                    IntentUtils.startActivity(getBasicActivity(), ShareWeatherActivity.class, bundle);
                } else {
                    SystemManager.getInstance().showToast(getActivity(), "未获取到分享数据");
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding stays null if the view was never created; cancelling the pending background
        // update stops it from running after the fragment is gone.
        if (binding != null) {
            binding.weatherBg.cancelPendingUpdate();
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateCityHeader(position);

        // Only a city with a non-empty id changes the background and stops any audio that was
        // playing for the previous page.
        if(cities.get(position)!=null && !TextUtils.isEmpty(cities.get(position).realmGet$city_id())){
            binding.weatherBg.scheduleBgUpdate(cities.get(position).realmGet$city_id());
            AudioPlayer.getInstance().stop();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is only available from here on, so every method that touches binding depends
        // on this having run.
        binding = (FragmentPagerWeather2Binding) getBindView();
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getBasicActivity());
        // Top padding equal to the status bar height keeps the header text below the status bar.
        binding.header.setPadding(0, statusBarHeight, 0, 0);

        pagerAdapter = new MyPagerAdapter2(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);
        binding.viewPager.setCurrentItem(0);

        ViewUtils.setOnClickListener(binding.weatherAdd, this);
        ViewUtils.setOnClickListener(binding.imgShare, this);
        ViewUtils.setOnClickListener(binding.btnBackWeather, this);
    }

    public List<WeiBoHotResults> getWeiBoHotResults() {
        return weiBoHotResults;
    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void showHomePage(HomePageResults homePageReults) {
        // A null reply is ignored so the previous cached results stay in place.
        if (homePageReults != null) {
            this.homePageResults = homePageReults;
            for (WeatherFragment2 fragment2 : pagerAdapter.getFragments()) {
                fragment2.setHomePageResults(this.homePageResults);
            }
        }
    }

    public void showUpdateSuccessDelayed() {
        // When the strip is already visible with the success text nothing happens; otherwise the
        // success state appears after 500 ms.
        if (binding.groupRefresh.getVisibility() == View.VISIBLE && !ViewUtils.isEmpty(binding.tvStatus)
                && "更新成功，刚刚发布".equals(binding.tvStatus.getText().toString())) {
        } else {
            // Handler() with no arguments posts to the looper of the calling thread.
            new Handler().postDelayed(() -> showUpdateSuccess(), 500);
        }
    }

    public void showNetworkError() {
        ViewUtils.setText(binding.tvStatus,"网络异常，请稍后再试");
        ViewUtils.setTextColor(binding.tvStatus, Color.parseColor("#F5B762"));
        ViewUtils.setImageResource(binding.imgStatus, R.drawable.icon_wangluo);
        ViewUtils.setVisible(binding.groupRefresh,true);
    }

    @Override
    public void onWeiboHotFinish() {
        MainDataSource.getInstance().getWeiboHot(this);
    }

    public void showUpdating() {
        // Returns early when the updating text is already showing, so repeated calls do not reload
        // the loading image.
        if (binding.groupRefresh.getVisibility() == View.VISIBLE && !ViewUtils.isEmpty(binding.tvStatus)
                && "正在更新中...".equals(binding.tvStatus.getText().toString())) {
            return;
        }
        ViewUtils.setTextColor(binding.tvStatus,ResourceUtils.getColor(R.color.text_color_de_ff));
        ViewUtils.setText(binding.tvStatus,"正在更新中...");
        // Loaded through Glide so the request follows this fragment's lifecycle.
        Glide.with(this).load(R.drawable.ic_home_loading).into(binding.imgStatus);
        ViewUtils.setVisible(binding.groupRefresh,true);
    }

    @Override
    public void showWeiboHot(List<WeiBoHotResults> weiboHotResults) {
        if (weiboHotResults != null) {
            this.weiBoHotResults = weiboHotResults;
            for (WeatherFragment2 fragment2 : pagerAdapter.getFragments()) {
                fragment2.setWeiboHotResults(this.weiBoHotResults);
            }
        }
    }

    @Override
    public void showHomePageLoading() {
        WeatherDataSource.getInstance().getHomePage(this);
    }

    /**
     * Updates currentIndex and currentCityId before touching views; position must be a valid index
     * into cities.
     */
    public void updateCityHeader(int position) {
        City city = cities.get(position);
        currentIndex = position;
        currentCityId = city.realmGet$city_id();

        // For the city with id "location", the locate address is appended after two spaces and a
        // location icon is shown; any other city shows only its name, and passing 0 clears the
        // icon.
        ViewUtils.setText(binding.tvCity,city.realmGet$city_name()+ (city.realmGet$city_id().equals("location") ? "  " + city.realmGet$locateAddress() : ""));
        binding.tvCity.setCompoundDrawablesWithIntrinsicBounds(city.realmGet$city_id().equals("location") ? R.drawable.ic_home_location : 0, 0, 0, 0);
        ViewUtils.setText(binding.tvCity1,city.realmGet$city_name() + (city.realmGet$city_id().equals("location") ? "  " + city.realmGet$locateAddress() : ""));
        binding.tvCity1.setCompoundDrawablesWithIntrinsicBounds(city.realmGet$city_id().equals("location") ? R.drawable.ic_home_location : 0, 0, 0, 0);

        // Icon and temperature change only when realtime data exists, so otherwise the values from
        // the previous city stay on screen.
        if (city.realmGet$weatherResults() != null && city.realmGet$weatherResults().realmGet$weather() != null && city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime() != null) {

            // The icon is chosen from the weather text together with sunrise and sunset times.
            ViewUtils.setImageResource(binding.imageSkycon,WeatherUtils.getWeatherIconByTime(city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea(),city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(),city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset()));
            ViewUtils.setText(binding.tvTemperature,city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem() + "°");
        }

    }

    /**
     * Otto subscriber that reloads the city list and moves the pager whenever a city event is
     * posted.
     */
    @Subscribe
    public void CityEvent(CityEvent event) {
        cities = CityManager.getInstance().getCityList();
        pagerAdapter.setData(cities);
        binding.viewPager.setOffscreenPageLimit(cities.size());
        // Types 1 to 4 jump straight to the event's item.
        if (event.type == 1
                || event.type == 2
                || event.type == 3
                || event.type == 4) {
            updateCityHeader(event.currentItem);
            binding.viewPager.setCurrentItem(event.currentItem);
        } else if (event.type == 5) {
            // For type 5, a current page at or after the event's item moves to that item, or one
            // before it if the item is now past the end. For example, currentIndex 2, item 2 and 2
            // cities gives 1, while currentIndex 0 and item 2 stays at 0.
            int currentIndexTemp = currentIndex >= event.currentItem ?
                    (event.currentItem > cities.size() - 1 ? event.currentItem - 1 : event.currentItem) : currentIndex;
            updateCityHeader(currentIndexTemp);
            binding.viewPager.setCurrentItem(currentIndex >= event.currentItem ?
                    (event.currentItem > cities.size() - 1 ? event.currentItem - 1 : event.currentItem) : currentIndex);
        } else {
            // Any other event type resets to the first city.
            updateCityHeader(0);
            binding.viewPager.setCurrentItem(0);
        }

        // Re-bound after the adapter data changed so the indicator matches the new page count and
        // position.
        binding.indicator.setViewPager(binding.viewPager, currentIndex);
    }

    public void showUpdateSuccess() {
        ViewUtils.setTextColor(binding.tvStatus,ResourceUtils.getColor(R.color.text_color_de_ff));
        ViewUtils.setImageResource(binding.imgStatus,R.drawable.icon_chenggong);
        ViewUtils.setText(binding.tvStatus,"更新成功，刚刚发布");
        // The strip is hidden 500 ms after the success text appears.
        new Handler().postDelayed(() -> hideUpdateView(), 500);
    }

    private void hideUpdateView() {
        ViewUtils.setVisible(binding.groupRefresh,false);
    }
}
