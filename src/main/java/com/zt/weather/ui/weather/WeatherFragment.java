/*
 * Shows one city's weather as a scrolling list inside a WeatherPagerFragment parent, and drives
 * that parent's loading, network-error, success-tip, background and title-bar states. Loading runs
 * from lazyInit to a posted loadCityWeather and then to requestWeatherInfo, and the data source
 * answers through showWeatherInfo or showWeatherLoading. Pull-to-refresh first re-locates the city
 * whose id is "location", and then re-enters lazyInit. The city comes from the "city_id" argument
 * looked up in CityManager, and weatherData holds the results and home-page data given to the
 * adapter. Most methods use binding, adapter or city, so onViewCreated has to run before any
 * callback arrives.
 */
package com.zt.weather.ui.weather;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.PermissionUtils;
import com.zt.lib_basic.util.PrefUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BasicAppFragment;
import com.zt.weather.R;
import com.zt.weather.contract.AppContract;
import com.zt.weather.contract.WeatherContract;
import com.zt.weather.databinding.FragmentWeatherBinding;
import com.zt.weather.entity.body.UserSyncCityBody;
import com.zt.weather.entity.body.WeatherInfoBody;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.HomePageResults;
import com.zt.weather.entity.original.HomeWeatherResults;
import com.zt.weather.entity.original.weathers.AliTtsBean;
import com.zt.weather.entity.original.weathers.WeatherDataEntity;
import com.zt.weather.manager.CityManager;
import com.zt.weather.manager.LocationHelper;
import com.zt.weather.manager.audio.AudioPlayer;
import com.zt.weather.presenter.MainDataSource;
import com.zt.weather.presenter.WeatherDataSource;
import com.zt.weather.ui.MainActivity;
import com.zt.weather.ui.service.WeatherWidgetService;
import com.zt.weather.ui.weather.apdater.WeatherAdapter;
import com.zt.weather.ui.weather.listener.WeatherEventListener;
import com.zt.weather.view.NewsView;
import com.zt.weather.view.ScrollHelper;

import java.util.Objects;

import org.salient.artplayer.MediaPlayerManager;

public class WeatherFragment extends BasicAppFragment implements
        WeatherContract.WeatherInfoView, AppContract.UserSyncCityView, WeatherEventListener,
        LocationHelper.LocationListener, ScrollHelper.ScrollListener {

    private FragmentWeatherBinding binding;
    private Handler handler;
    /**
     * Set only in onViewCreated, from the same "city_id" argument that newInstance stores.
     */
    private String cityId;
    /**
     * Null when CityManager has no city for the id; loadCityWeather tries the lookup again before
     * each request.
     */
    private City city;
    private WeatherAdapter adapter;
    /**
     * Starts empty, so a null weatherResults means neither cached nor fetched weather is held;
     * showWeatherLoading and showWeatherInfo test that to switch the adapter's error state.
     */
    private HomeWeatherResults weatherData = new HomeWeatherResults();
    private NewsView pagerAdapter;
    private LinearLayoutManager layoutManager;
    private ScrollHelper scrollHelper;

    /**
     * Set when ScrollHelper reports SCROLL_STATE_SETTLING, and cleared only by a successful showWeatherInfo.
     */
    private boolean pullRefreshing;
    // Time of the last successful weather update, 0 until the first one
    private long lastUpdateTime;

    /**
     * Runs from the callback posted by lazyInit. It shows the parent's loading state before
     * checking the city, so a missing city or latitude returns with that state still showing and
     * sends no request.
     */
    private void loadCityWeather() {
        if (city == null) {
            city = CityManager.getInstance().findCity(getArguments().getString("city_id"));
        }
        ((WeatherPagerFragment) getParentFragment()).showLoading();
        if (city == null || city.realmGet$lat() == null) {
            return;
        }
        // Coordinates are stored as strings; lat is checked above, but lng is parsed as it is, so
        // a null or non-numeric value makes parseDouble throw.
        WeatherInfoBody body = new WeatherInfoBody(getBasicActivity());
        body.lat = Double.parseDouble(city.realmGet$lat());
        body.lng = Double.parseDouble(city.realmGet$lng());
        requestWeatherInfo(body);
    }

    /**
     * For the "location" city with both location permissions granted and location services on, it
     * starts a location fix and leaves ending the refresh to onLocated or onLocateFailed. Every
     * other path reloads and ends the refresh indicator at once, before the request returns.
     */
    private void refreshWeather(RefreshLayout refreshLayout) {
        ((WeatherPagerFragment) getParentFragment()).showLoading();
        ((WeatherPagerFragment) getParentFragment()).showHomePageLoading();
        // The located city is relocated first when location is available
        if ("location".equals(city.realmGet$city_id())) {
            boolean hasPermission = PermissionUtils.hasPermission(getBasicActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    && PermissionUtils.hasPermission(getBasicActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
            if (hasPermission && SystemManager.getInstance().isLocationEnabled(getBasicActivity())) {
                LocationHelper.getInstance().setListener(this);
                LocationHelper.getInstance().startLocation(getContext());
            } else {
                lazyInit();
                binding.refreshLayout.finishRefresh(true);
            }
        } else {
            lazyInit();
            binding.refreshLayout.finishRefresh(true);
        }
    }

    /**
     * The id is read back under "city_id" by onViewCreated, loadCityWeather and onLocated.
     */
    public static WeatherFragment newInstance(String cityId) {
        WeatherFragment weatherFragment = new WeatherFragment();
        Bundle bundle = new Bundle();
        bundle.putString("city_id", cityId);
        weatherFragment.setArguments(bundle);
        return weatherFragment;
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnRefreshListener(this::refreshWeather);
    }

    // Switches the parent's title bar between its top and scrolled states
    private void setupScrollListener() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (null == linearLayoutManager) {
                    return;
                }
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // Gap between the last and first visible positions, e.g. first 7 and last 8 give
                // 1, while only item 8 on screen gives 0.
                int visibleItemCount = lastVisibleItemPosition - firstVisibleItemPosition;
                // With the last visible position at 0 only the first row is on screen, and the
                // count is forced to 0, so the restore branch below does not fire for that case.
                if (lastVisibleItemPosition == 0) {
                    visibleItemCount = 0;
                }
                // Scrolling down with row 8 alone on screen switches to the scrolled title, fills
                // the toolbar with the primary color and stops the parent's view pager from
                // scrolling.
                if (dy > 0 && lastVisibleItemPosition == 8 && visibleItemCount == 0) {

                    ViewUtils.setVisible(((WeatherPagerFragment) getParentFragment()).binding.layoutTitle, false);
                    ViewUtils.setVisible(((WeatherPagerFragment) getParentFragment()).binding.layoutTitleScrolled, true);
                    ViewUtils.setBackgroundColor(((WeatherPagerFragment) getParentFragment()).binding.layoutToolbar, ResourceUtils.getColor(R.color.colorPrimary));
                    ((WeatherPagerFragment) getParentFragment()).binding.viewPager.setScrollable(false);
                }
                // Scrolling up or not moving, with exactly one position between first and last
                // visible, brings back the transparent toolbar and the top title and lets the
                // pager scroll again.
                if (dy <= 0 && visibleItemCount == 1) {
                    ViewUtils.setBackgroundColor(((WeatherPagerFragment) getParentFragment()).binding.layoutToolbar, ResourceUtils.getColor(R.color.app_transparent));
                    ViewUtils.setVisible(((WeatherPagerFragment) getParentFragment()).binding.layoutTitle, true);
                    ViewUtils.setVisible(((WeatherPagerFragment) getParentFragment()).binding.layoutTitleScrolled, false);

                    ((WeatherPagerFragment) getParentFragment()).binding.viewPager.setScrollable(true);
                }
            }
        });
    }

    /**
     * The adapter's error state is set only when no weather is held, so cached results stay on
     * screen; the parent shows its network error in both cases.
     */
    @Override
    public void showWeatherLoading() {
        if (weatherData.weatherResults == null) {
            adapter.setErrorState(true);
        }
        ((WeatherPagerFragment) getParentFragment()).showNetworkError();
    }

    /**
     * Records an analytics event and opens the air-quality screen for this city.
     */
    @Override
    public void onLoadStart() {
        MobclickAgent.onEvent(getBasicActivity(), "home_kqzl");
        Bundle bundle = new Bundle();
        bundle.putString("city_id", city.realmGet$city_id());
        IntentUtils.startActivity(getBasicActivity(), AirQualityActivity.class, bundle);
    }

    /**
     * Sends the located province, city, name and coordinates through syncUserCity. It then fetches
     * this fragment's city again from CityManager by its own argument id instead of keeping the
     * passed object, reloads, and ends the pull-to-refresh started in refreshWeather.
     */
    @Override
    public void onLocated(City city) {
        syncUserCity(new UserSyncCityBody(getBasicActivity(), city.realmGet$province(),
                city.realmGet$city(), city.realmGet$city_name(), city.realmGet$lat(),
                city.realmGet$lng()));
        this.city = CityManager.getInstance().findCity(getArguments().getString("city_id"));
        lazyInit();
        binding.refreshLayout.finishRefresh(true);
    }

    /**
     * Records an analytics event and opens the real-time weather screen for this city.
     */
    @Override
    public void onLoadEnd() {
        MobclickAgent.onEvent(getBasicActivity(), "home_sstq");
        Bundle bundle = new Bundle();
        bundle.putString("city_id", city.realmGet$city_id());
        IntentUtils.startActivity(getBasicActivity(), WeatherRealTimeActivity.class, bundle);
    }

    @Override
    public void openWeatherDetail(int currentPosition) {
        Bundle bundle = new Bundle();
        bundle.putString("city_id", city.realmGet$city_id());
        // The extra key is spelled "positon", so the detail screen has to read that exact key.
        bundle.putInt("positon", currentPosition);
        IntentUtils.startActivity(getBasicActivity(), WeatherDetailActivity.class, bundle);
    }

    @Override
    public void onScrollState(int state) {
        // Only SCROLL_STATE_SETTLING is acted on; other states leave pullRefreshing unchanged.
        if (state == RecyclerView.SCROLL_STATE_SETTLING) {
            pullRefreshing = true;
        }
    }

    /**
     * The cast requires the host to be MainActivity; tab 1 is selected after an analytics event is
     * recorded.
     */
    @Override
    public void onLoadFailed() {
        MobclickAgent.onEvent(getBasicActivity(), "home_40rtq");
        ((MainActivity) getBasicActivity()).selectTab(1);
    }

    @Override
    public void showWeatherInfo(WeatherDataEntity weatherInfo) {
        // The error state was set only while nothing was held, so it is cleared only on that first
        // success.
        if (weatherData.weatherResults == null) {
            adapter.setErrorState(false);
        }
        pullRefreshing = false;
        // Feeds the staleness check in onResume.
        lastUpdateTime = DateUtils.currentTime();
        ((WeatherPagerFragment) getParentFragment()).showUpdateSuccessTip();
        // Tags the result with the city id before it is handed to CityManager.updateWeather.
        weatherInfo.result.realmSet$primaryKey(city.realmGet$city_id());
        weatherData.weatherResults = weatherInfo.result;
        // Home-page data is copied from the parent as it stands at this moment; setHomePage
        // updates it later.
        weatherData.homePage = ((WeatherPagerFragment) getParentFragment()).getHomePageResults();
        CityManager.getInstance().updateWeather(city.realmGet$city_id(), weatherInfo.result);
        adapter.setWeatherResults(weatherData.weatherResults);
        ((WeatherPagerFragment) getParentFragment()).updateBackgroundForCity(city.realmGet$city_id());
        ((WeatherPagerFragment) getParentFragment()).updateWeatherInfo(weatherInfo.result.realmGet$weather().realmGet$weatherrealtime());
        // Refresh the widget when this is the city it shows
        City remindCity = CityManager.getInstance().getRemindCity();
        // The widget is refreshed only when this city is the remind city; the saved timestamp uses
        // wall-clock milliseconds.
        if (remindCity != null && !TextUtils.isEmpty(remindCity.realmGet$city_id())
                && remindCity.realmGet$city_id().equals(city.realmGet$city_id())) {
            PrefUtils.putLong("last_update_time_key", System.currentTimeMillis());
            WeatherWidgetService.updateWeather(getBasicActivity(), false);
        }
    }

    /**
     * Nothing is spoken for an empty warning; the spoken text is a fixed prefix, then the city
     * name, then the warning.
     */
    @Override
    public void onPlayTts(ImageView imageView, AliTtsBean aliTtsBean, String warnContent) {
        if (!TextUtils.isEmpty(warnContent)) {
            String ttsContent = "示例应用为您预报，" + city.realmGet$city_name() + warnContent;
            AudioPlayer.getInstance().play(getContext(), imageView, aliTtsBean, ttsContent);
        }
    }

    @Override
    public void requestWeatherInfo(WeatherInfoBody body) {
        WeatherDataSource.getInstance().getWeatherInfo(this, body);
    }

    /**
     * Clearing pending callbacks first merges repeated calls from retries, refreshes and location
     * results into a single pending load. Posting instead of loading directly defers the work to
     * the next pass of the handler's looper.
     */
    @Override
    public void lazyInit() {
        if (handler == null) {
            handler = new Handler();
        }
        handler.removeCallbacksAndMessages(null);
        handler.post(this::loadCityWeather);
    }

    @Override
    public void syncUserCity(UserSyncCityBody body) {
        MainDataSource.getInstance().syncUserCity(this, body);
    }

    @Override
    public void onClickRetry() {
        lazyInit();
    }

    /**
     * The index is not used; this fragment reloads only its own city.
     */
    @Override
    public void onRetry(int cityIndex) {
        lazyInit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared media player and its view for the host activity.
        MediaPlayerManager.instance().releasePlayerAndView(getBasicActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MediaPlayerManager.instance().pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refresh automatically when the last update is too old
        if (lastUpdateTime != 0 && DateUtils.getTimeDiff(lastUpdateTime, DateUtils.currentTime()) > 10) {
            binding.refreshLayout.autoRefresh(100);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_weather;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentWeatherBinding) getBindView();
        // Keeps 9 row views cached off-screen so scrolling back does not rebind them.
        binding.recyclerView.setItemViewCacheSize(9);
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        pagerAdapter = new NewsView(getBasicActivity(), getChildFragmentManager());
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        // A zero change duration lets rows rebound after data updates appear without a change
        // animation.
        Objects.requireNonNull(itemAnimator).setChangeDuration(0);
        // This fragment serves as both listeners the adapter takes.
        adapter = new WeatherAdapter(this, pagerAdapter, this);
        binding.recyclerView.setAdapter(adapter);
        scrollHelper = new ScrollHelper();
        scrollHelper.attach(binding.recyclerView);
        scrollHelper.setListener(this);
        if (getArguments() != null) {
            cityId = getArguments().getString("city_id");
            city = CityManager.getInstance().findCity(cityId);
            // Show cached weather until fresh data arrives
            if (city != null && city.realmGet$weatherResults() != null) {
                weatherData.weatherResults = city.realmGet$weatherResults();
            }
        }
        // Any home-page data that setHomePage stored before the view existed reaches the adapter
        // here.
        adapter.setHomeData(weatherData);
        setupRefresh();
        setupScrollListener();

    }

    /**
     * May be called before onViewCreated; the value is then only stored in weatherData and passed
     * to the adapter when it is created.
     */
    public void setHomePage(HomePageResults homePage) {
        weatherData.homePage = homePage;
        if (adapter != null) {
            adapter.setHomePage(homePage);
        }
    }

    /**
     * Reloads using the coordinates already stored for the city.
     */
    @Override
    public void onLocateFailed() {
        lazyInit();
        binding.refreshLayout.finishRefresh(true);
    }

    public void scrollToTop() {
        binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void onTabSelected(int position) {

    }

    /**
     * Records an analytics event and opens the alert screen at the chosen position for this city.
     */
    @Override
    public void onItemChanged(int position) {
        MobclickAgent.onEvent(getBasicActivity(), "home_yj");
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("cityId", city.realmGet$city_id());
        bundle.putString("cityName", city.realmGet$city_name());
        IntentUtils.startActivity(getBasicActivity(), WeatherAlertActivity.class, bundle);
    }

    /**
     * Opens the feedback screen, which reads these four string extras in its onCreate.
     */
    @Override
    public void onRefreshRequested() {
        Bundle bundle = new Bundle();
        bundle.putString("cityName", city.realmGet$city_name());
        bundle.putString("locateAddress", city.realmGet$locateAddress());
        bundle.putString("lat", city.realmGet$lat());
        bundle.putString("lng", city.realmGet$lng());
        IntentUtils.startActivity(getBasicActivity(), WeatherOpinionActivity.class, bundle);
    }

}
