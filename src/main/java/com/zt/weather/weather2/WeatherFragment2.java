/*
 * Shows the weather page for one city inside a parent WeatherPagerFragment2, which it casts from
 * getParentFragment in many places. The page is made with a city id; onViewCreated draws any
 * cached result at once, and lazyInit or pull-to-refresh posts a request through a Handler.
 * showWeatherInfo stores the reply in CityManager and then redraws the header, hourly, daily and
 * index views. For the "location" city, a refresh can first ask LocationHelper for a position, and
 * the refresh spinner stops in onLocated or onLocateFailed. Below the weather, a tab strip and a
 * pager show one optional hot-search tab followed by nine news channels. The app bar's collapse
 * state switches the parent's title bar and decides when the two native ads are built.
 */
package com.zt.weather.weather2;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.PermissionUtils;
import com.zt.lib_basic.util.PrefUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BasicAppFragment;
import com.zt.weather.R;
import com.zt.weather.contract.AppContract;
import com.zt.weather.contract.WeatherContract;
import com.zt.weather.databinding.FragmentWeather2Binding;
import com.zt.weather.entity.body.UserSyncCityBody;
import com.zt.weather.entity.body.WeatherInfoBody;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.HomePageResults;
import com.zt.weather.entity.original.WeiBoHotResults;
import com.zt.weather.entity.original.weathers.WeatherDataEntity;
import com.zt.weather.entity.original.weathers.WeatherResults;
import com.zt.weather.manager.CityManager;
import com.zt.weather.manager.LocationHelper;
import com.zt.weather.presenter.MainDataSource;
import com.zt.weather.presenter.WeatherDataSource;
import com.zt.weather.ui.MainActivity;
import com.zt.weather.ui.news.NewChildFragment;
import com.zt.weather.ui.news.WeiBoHotWordFragment;
import com.zt.weather.ui.service.WeatherWidgetService;
import com.zt.weather.ui.weather.WeatherVideoActivity;
import com.zt.weather.utils.NativeAdManager;
import com.zt.weather.utils.WeatherUtils;
import com.zt.weather.view.AppBarLayoutBehavior;
import com.zt.weather.view.AppBarStateChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.salient.artplayer.MediaPlayerManager;

/**
 * Takes part in three callback contracts: the weather request reports to showWeatherInfo, the city
 * sync to MainDataSource, and locating to onLocated or onLocateFailed.
 */
public class WeatherFragment2 extends BasicAppFragment implements WeatherContract.WeatherInfoView,
        AppContract.UserSyncCityView, LocationHelper.LocationListener {

    /**
     * Is null until onViewCreated assigns it, which is why the visibility callbacks check it.
     */
    FragmentWeather2Binding binding;

    // 频道标题
    private String[] channelTitles = new String[] {"推荐",  "热点", "健康", "娱乐", "母婴", "财经", "文化", "搞笑", "生活"};
    // 频道ID
    private Integer[] channelIds = new Integer[] { 1022, 1021, 1043, 1001, 1042, 1006, 1036, 1025, 1035};

    /**
     * Read from the "city_id" argument in onViewCreated.
     */
    private String cityId;

    /**
     * May be null when CityManager has no match. loadCityWeather tries the lookup again before
     * each request.
     */
    private City city;

    private TabPagerAdapter tabAdapter;

    private Handler handler;

    /**
     * Set when the app bar reaches EXPANDED or COLLAPSED. It is cleared the next time the bar is
     * in between, and the report ad is built at that moment.
     */
    private boolean reportAdPending;

    /**
     * Set only on EXPANDED. It is cleared in the in-between state, but only while the index ad
     * container is GONE.
     */
    private boolean indexAdPending;

    /**
     * Zero means no reply has arrived yet, so onResume skips its automatic refresh.
     */
    private long lastUpdateTime;

    /**
     * Cached so the video click can read the video URL. showWeatherInfo fills it from the parent
     * when this page has none yet.
     */
    private HomePageResults homePageResults;

    /**
     * Stores the id under "city_id", the key that onViewCreated and loadCityWeather read back.
     */
    public static WeatherFragment2 newInstance(String cityId){
        WeatherFragment2 weatherFragment2 = new WeatherFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("city_id", cityId);
        weatherFragment2.setArguments(bundle);
        return weatherFragment2;
    }

    /**
     * Pull-to-refresh handler. For the "location" city, with both location permissions granted and
     * location turned on, it starts locating and leaves the spinner running until onLocated or
     * onLocateFailed. In every other case it posts a request with the stored coordinates and stops
     * the spinner at once, without waiting for the reply.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        ((WeatherPagerFragment2)getParentFragment()).showUpdating();
        ((WeatherPagerFragment2)getParentFragment()).showHomePageLoading();
        boolean hasPower = false;
        if ("location".equals(city.realmGet$city_id())) {
            hasPower = (PermissionUtils.hasPermission(getBasicActivity(), "android.permission.ACCESS_FINE_LOCATION") && PermissionUtils.hasPermission(getBasicActivity(), "android.permission.ACCESS_COARSE_LOCATION"));
            if (hasPower && SystemManager.getInstance().isLocationEnabled(getBasicActivity())) {
                LocationHelper.getInstance().setListener(this);
                LocationHelper.getInstance().startLocation(getContext());
            } else {
                requestWeatherData();
                binding.refresh.finishRefresh(true);
            }
        } else {
            requestWeatherData();
            binding.refresh.finishRefresh(true);
        }

        // Rebuilt on every refresh, whichever branch ran above.
        showIndexInfoAd();
    }

    private void onRefreshClick(View v) {
        lazyInit();
    }

    /**
     * Shows the parent's network error state and redraws whatever weather the City already holds.
     * A null result there switches to the error layout.
     */
    @Override
    public void showWeatherLoading() {
        ((WeatherPagerFragment2)getParentFragment()).showNetworkError();
        showRealtimeWeather(city.realmGet$weatherResults());
    }

    /**
     * Sends the located place to the server, then looks the City up again under the "location"
     * argument key before requesting weather and stopping the spinner.
     */
    @Override
    public void onLocated(City city) {
        syncUserCity(new UserSyncCityBody(getBasicActivity(), city.realmGet$province(), city.realmGet$city(), city.realmGet$city_name(),
                city.realmGet$lat(), city.realmGet$lng()));

        this.city = CityManager.getInstance().findCity(getArguments().getString("location"));
        requestWeatherData();
        binding.refresh.finishRefresh(true);
    }

    /**
     * A null value skips the icon and index binding, and also hides the video entry.
     */
    public void setHomePageResults(HomePageResults homePageResults) {
        this.homePageResults = homePageResults;
        if (homePageResults != null) {
            if (homePageResults.headerad != null) {
                binding.firstView.setIcons(homePageResults.headerad);
            }
            binding.indexView.bindHomePage(this.homePageResults);
        }
        ViewUtils.setVisible(binding.forecastBinding.videoLayout, this.homePageResults!=null && this.homePageResults.video != null);
    }

    public void setWeiboHotResults(List<WeiBoHotResults> weiBoHotResults) {
        binding.firstView.bindHotSearch(weiBoHotResults);
    }

    /**
     * Creates the Handler on first use on the calling thread. It drops any load that is still
     * queued, so several calls in a row end in one request. The load runs on a later pass of the
     * message loop.
     */
    public void requestWeatherData() {
        if (handler == null)
            handler = new Handler();
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> {
            loadCityWeather();
        });
    }

    /**
     * Posting to the app bar makes the scroll reset run after the pending layout pass.
     */
    public void scheduleAppBarCheck() {
        binding.appBar.post(() -> {
            refreshCurrentChannel();
        });
    }

    /**
     * Does nothing without a City or a latitude. Double.parseDouble throws if either stored
     * coordinate is not numeric text.
     */
    private void loadCityWeather() {
        if (city == null) {
            city = CityManager.getInstance().findCity(getArguments().getString("city_id"));
        }
        ((WeatherPagerFragment2)getParentFragment()).showUpdating();
        if (city != null && city.realmGet$lat() != null) {
            WeatherInfoBody body = new WeatherInfoBody(getBasicActivity());
            body.lat = Double.parseDouble(city.realmGet$lat());
            body.lng = Double.parseDouble(city.realmGet$lng());
            requestWeatherInfo(body);
        }
    }

    /**
     * Stamps the update time. It then saves the reply under this city's id, so the cache and the
     * page agree. For the city that the widget follows, it also records the time and refreshes the
     * widget.
     */
    @Override
    public void showWeatherInfo(WeatherDataEntity result) {
        lastUpdateTime = DateUtils.currentTime();
        ((WeatherPagerFragment2)getParentFragment()).showUpdateSuccessDelayed();
        result.result.realmSet$primaryKey(city.realmGet$city_id());
        CityManager.getInstance().updateWeather(city.realmGet$city_id(), result.result);

        // Home page data is copied from the parent only once. Later replies keep what this page
        // already has.
        if (homePageResults == null && ((WeatherPagerFragment2)getParentFragment()).getHomePageResults() != null) {
            homePageResults = ((WeatherPagerFragment2)getParentFragment()).getHomePageResults();
            setHomePageResults(homePageResults);
        }
        setWeiboHotResults(((WeatherPagerFragment2)getParentFragment()).getWeiBoHotResults());
        ((WeatherPagerFragment2)getParentFragment()).binding.cityIndicator.setSelected(city.realmGet$city_id().equals(WeatherPagerFragment2.getCurrentCityId()));
        ViewUtils.setVisible(binding.coordinatorLayout, true);
        showRealtimeWeather(result.result);

        City remindCity = CityManager.getInstance().getRemindCity();
        if (remindCity != null && !TextUtils.isEmpty(remindCity.realmGet$city_id()) && remindCity.realmGet$city_id().equals(city.realmGet$city_id())) {
            PrefUtils.putLong("last_update_time_key", System.currentTimeMillis());
            WeatherWidgetService.updateWeather(getBasicActivity(), false);
        }
    }

    @Override
    public void requestWeatherInfo(WeatherInfoBody body) {
        WeatherDataSource.getInstance().getWeatherInfo(this, body);
    }

    @Override
    public void lazyInit() {
        // The retry button also calls lazyInit, so this sequence runs again on each retry; the tabs
        // are set up only while the pager has no adapter.
        requestWeatherData();

        // 配置指标ViewPager
        if (binding.fragments.getAdapter() == null) {
            setupTabs(getChildFragmentManager());
        }
        showReportInfoAd();
        showIndexInfoAd();
    }

    /**
     * Tabs must be added in the same order that TabPagerAdapter.populateFragments creates pages:
     * the hot-search tab first when RomUtils.ModuleNamerWBRS is set, then the channels. With the
     * flag set, the pager has 10 positions and channel i sits at position i+1.
     */
    private void setupTabs(FragmentManager fragmentManager) {
        if (RomUtils.ModuleNamerWBRS) {
            TabLayout.Tab tab = binding.tabs.newTab();
            tab.setCustomView(R.layout.layout_weather_home_tab);
            tab.view.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            TextView title = tab
                    .getCustomView()
                    .findViewById(R.id.tv_tab_title);
            title.setText("微博热搜");
            binding.tabs.addTab(tab);
        }

        for (String title : channelTitles) {
            TabLayout.Tab tab = binding.tabs.newTab();
            tab.setCustomView(R.layout.layout_weather_home_tab);
            tab.view.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            TextView textView = tab
                    .getCustomView()
                    .findViewById(R.id.tv_tab_title);
            textView.setText(title);
            binding.tabs.addTab(tab);
        }
        tabAdapter = new TabPagerAdapter(fragmentManager);
        binding.fragments.setAdapter(tabAdapter);
        // Keeps the tab strip in step with swipes. The tab listener below moves the pager when a
        // tab is tapped.
        binding.fragments.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));

        ((TextView)binding.tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_title)).setTextSize(18);
        ((TextView)binding.tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_title)).setTextColor(ResourceUtils.getColor(R.color.text_color_emphasize));
        binding.tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_indicator).setVisibility(View.VISIBLE);
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected tabs use 18sp text with a visible indicator. Unselected tabs drop back
                // to 16sp with the indicator hidden.
                binding.fragments.setCurrentItem(tab.getPosition());
                View customView = tab.getCustomView();
                ((TextView)customView.findViewById(R.id.tv_tab_title)).setTextSize(18);
                ((TextView)customView.findViewById(R.id.tv_tab_title)).setTextColor(ResourceUtils.getColor(R.color.text_color_emphasize));
                customView.findViewById(R.id.tab_indicator).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                ((TextView)customView.findViewById(R.id.tv_tab_title)).setTextSize(16);
                ((TextView)customView.findViewById(R.id.tv_tab_title)).setTextColor(ResourceUtils.getColor(R.color.text_color_55));
                customView.findViewById(R.id.tab_indicator).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 加载天气
     *
     * @param weatherResult 天气
     */
    private void showRealtimeWeather(WeatherResults weatherResult) {

        // A missing result or missing weather swaps the content for the error layout. The retry
        // button there runs lazyInit.
        if (weatherResult == null || weatherResult.realmGet$weather() == null) {
            // 加载天气失败
            ViewUtils.setVisible(binding.coordinatorLayout, false);
            ViewUtils.setVisible(binding.pageErrorBinding.errorLayout, true);
            return;
        }

        // The parent's icon and temperature are written only while this page is attached to a
        // parent.
        if (getParentFragment() != null) {
            ViewUtils.setImageResource(((WeatherPagerFragment2) getParentFragment()).binding.weatherIcon, WeatherUtils.getWeatherIconByTime(weatherResult.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea(),
                    weatherResult.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(), weatherResult.realmGet$weather(). realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset()));
            ViewUtils.setText(((WeatherPagerFragment2) getParentFragment()).binding.temperature, weatherResult.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem() + "°");
        }

        binding.firstView.bindWeather(getBasicActivity(), city, weatherResult);
        binding.hourView.setHourData(weatherResult.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(), weatherResult.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset(), weatherResult.realmGet$weather().realmGet$weatherhour());
        binding.dayView.bindWeatherDays(true, city.realmGet$city_id(), weatherResult.realmGet$weather().realmGet$weatherday());
        showDayTemperatureSummary(weatherResult);
        binding.indexView.bindWeather(weatherResult.realmGet$weather());
        ViewUtils.setVisible(binding.coordinatorLayout, true);
        ViewUtils.setVisible(binding.pageErrorBinding.errorLayout, false);
    }

    /**
     * 显示未来天气趋势
     */
    private void showDayTemperatureSummary(WeatherResults weatherResult) {

        int tempRiseDays = WeatherUtils.filterTempRiseDays(weatherResult.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas()).size();
        int tempDropDays = WeatherUtils.filterTempDropDays(weatherResult.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas()).size();

        if (tempRiseDays == 0 && tempDropDays == 0) {
            ViewUtils.setText(binding.fortDayBinding.temperatureTrend, "平均" + WeatherUtils.getAverageTempRange(weatherResult.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas()) + "°C");
        } else {
            if (tempRiseDays >= tempDropDays) {
                ViewUtils.setText(binding.fortDayBinding.temperatureTrend, tempRiseDays + "天升温");
            } else {
                ViewUtils.setText(binding.fortDayBinding.temperatureTrend, tempDropDays + "天降温");
            }
        }
        ViewUtils.setText(binding.fortDayBinding.rainDays, WeatherUtils.filterRainyDays(weatherResult.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas()).size() + "天有雨");

        ViewUtils.setOnClickListener(binding.fortDayBinding.moreLayout, v -> {
            openWeatherTab(v);
        });
    }

    /**
     * Logs an analytics event, then switches the host MainActivity to tab index 1. The host must
     * be a MainActivity.
     */
    private void openWeatherTab(View v) {
        MobclickAgent.onEvent(getBasicActivity(), "home_40rtq");
        ((MainActivity) getBasicActivity()).selectTab(1);
    }

    /**
     * Scrolls the visible channel to its top. Position 0 is the hot-search page only when
     * RomUtils.ModuleNamerWBRS is set; otherwise every position holds a NewChildFragment.
     */
    private void refreshCurrentChannel() {
        if (RomUtils.ModuleNamerWBRS && binding.fragments.getCurrentItem() == 0) {
            WeiBoHotWordFragment weiBoHotWordFragment = (WeiBoHotWordFragment) tabAdapter.getFragments().get(binding.fragments.getCurrentItem());
            weiBoHotWordFragment.scrollToTop();
        } else {
            NewChildFragment newChildFragment = (NewChildFragment) tabAdapter.getFragments().get(binding.fragments.getCurrentItem());
            newChildFragment.scrollToTop();
        }

        // If the app bar is scrolled away, it is expanded and its offset is forced back to 0. The
        // drag callback lets the bar be dragged from any state.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayoutBehavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            if (appBarLayoutBehavior.getTopAndBottomOffset() != 0) {
                binding.appBar.setExpanded(true);
                appBarLayoutBehavior.setTopAndBottomOffset(0);
                appBarLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return true;
                    }
                });
            }
        }
    }

    /**
     * Builds every channel page once, in its constructor, and hands out the same instances by
     * position.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            populateFragments();
        }

        private void populateFragments() {
            if (RomUtils.ModuleNamerWBRS) {
                WeiBoHotWordFragment weiBoHotWordFragment = new WeiBoHotWordFragment();
                fragments.add(weiBoHotWordFragment);
            }
            for (int i = 0; i < channelTitles.length; i++) {
                NewChildFragment newChildFragment = new NewChildFragment();
                Bundle bundle = new Bundle();
                // Each news page reads its channel from the "mChannelId" argument.
                bundle.putInt("mChannelId", channelIds[i]);
                newChildFragment.setArguments(bundle);
                fragments.add(newChildFragment);
            }
        }

        public List<Fragment> getFragments() {
            return fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // This count must match the number of pages populateFragments created, which is 9 or
            // 10 depending on RomUtils.ModuleNamerWBRS.
            return RomUtils.ModuleNamerWBRS ? channelTitles.length + 1 : channelTitles.length;
        }

        /**
         * Left empty, so the base adapter's detach step never runs and each channel page stays
         * attached after it scrolls off screen.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

    /**
     * Builds the report ad only when ads are on globally, and the builder is told this slot's own
     * switch. The ad width is the screen width less 16dp.
     */
    private void showReportInfoAd() {
        if (RomUtils.isOpenAd) {
            new NativeAdManager.NativeAdBuilder(getBasicActivity())
                .setEnabled(RomUtils.HomeReportInfoAdSwitch)
                .setPosId(RomUtils.home_report_info)
                .setExpressWidth(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(16.0F))
                .setContainerView(binding.advertBinding.nativeAd.adContainer)
                .setExpressView((binding.advertBinding.nativeAd.expressContainer))
                .setFeedView(binding.advertBinding.nativeAd.feedLayout)
                .setGdtClickView(binding.advertBinding.nativeAd.gdtClickLayout)
                .setImageView(binding.advertBinding.nativeAd.adImage)
                .setTitleView(binding.advertBinding.nativeAd.adTitle)
                .setDescView(binding.advertBinding.nativeAd.adDesc)
                .setReadCountView(binding.advertBinding.nativeAd.adReadCount)
                .build2();
        }
    }

    /**
     * Same as the report ad, but it uses the index slot's switch, position id and views.
     */
    private void showIndexInfoAd() {
        if (RomUtils.isOpenAd) {
            new NativeAdManager.NativeAdBuilder(getBasicActivity())
                .setEnabled(RomUtils.HomeIndexInfoAdSwitch)
                .setPosId(RomUtils.home_index_info)
                .setExpressWidth(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(16.0F))
                .setContainerView(binding.indexAdvertBinding.nativeAd.adContainer)
                .setExpressView((binding.indexAdvertBinding.nativeAd.expressContainer))
                .setFeedView(binding.indexAdvertBinding.nativeAd.feedLayout)
                .setGdtClickView(binding.indexAdvertBinding.nativeAd.gdtClickLayout)
                .setImageView(binding.indexAdvertBinding.nativeAd.adImage)
                .setTitleView(binding.indexAdvertBinding.nativeAd.adTitle)
                .setDescView(binding.indexAdvertBinding.nativeAd.adDesc)
                .setReadCountView(binding.indexAdvertBinding.nativeAd.adReadCount)
                .build2();
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_weather_2;
    }

    @Override
    public void syncUserCity(UserSyncCityBody body) {
        MainDataSource.getInstance().syncUserCity(this, body);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        if (binding != null)
            binding.firstView.stopAdRotation();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (binding != null && binding.firstView.isVisibleOnScreen())
            binding.firstView.startAdRotation();
    }

    /**
     * Releases the shared media player that is bound to the host activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MediaPlayerManager.instance().releasePlayerAndView(getBasicActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MediaPlayerManager.instance().pause();
    }

    /**
     * Triggers an automatic refresh once a reply has arrived and getTimeDiff reports more than 10
     * since that reply.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (lastUpdateTime != 0
                && DateUtils.getTimeDiff(lastUpdateTime, DateUtils.currentTime()) > 10) {
            binding.refresh.autoRefresh(100);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentWeather2Binding) getBindView();

        // A cached result is drawn before any request. The City found here may be null.
        if (getArguments() != null) {
            cityId = getArguments().getString("city_id");
            city = CityManager.getInstance().findCity(cityId);
            if (city != null && city.realmGet$weatherResults() != null) {
                showRealtimeWeather(city.realmGet$weatherResults());
            }
        }

        binding.refresh.setOnRefreshListener(this::onRefreshRequested);

        ViewUtils.setOnClickListener(binding.pageErrorBinding.retryButton, this::onRefreshClick);

        ViewUtils.setOnClickListener(binding.forecastBinding.videoLayout,this::onVideoClick);

        // EXPANDED restarts the header ad rotation and arms both ads. COLLAPSED stops the rotation
        // and arms only the report ad. For example, expanding and then scrolling partway builds
        // both ads once, while collapsing and then scrolling back builds only the report ad.
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    binding.firstView.startAdRotation();
                    reportAdPending = true;
                    indexAdPending = true;
                    ViewUtils.setVisible(((WeatherPagerFragment2)getParentFragment()).binding.expandedTitleLayout, true);
                    ViewUtils.setVisible(((WeatherPagerFragment2)getParentFragment()).binding.collapsedTitleLayout, false);
                    ViewUtils.setBackgroundColor(((WeatherPagerFragment2)getParentFragment()).binding.titleBar, ResourceUtils.getColor(R.color.app_transparent));
                } else if(state == State.COLLAPSED){
                    //折叠状态
                    binding.firstView.stopAdRotation();
                    reportAdPending = true;
                    ViewUtils.setVisible(((WeatherPagerFragment2)getParentFragment()).binding.collapsedTitleLayout, true);
                    ViewUtils.setVisible(((WeatherPagerFragment2)getParentFragment()).binding.expandedTitleLayout, false);
                    ViewUtils.setBackgroundColor(((WeatherPagerFragment2)getParentFragment()).binding.titleBar, ResourceUtils.getColor(R.color.colorPrimary));
                } else {
                    // 中间状态
                    ViewUtils.setVisible(((WeatherPagerFragment2)getParentFragment()).binding.expandedTitleLayout, true);
                    ViewUtils.setVisible(((WeatherPagerFragment2)getParentFragment()).binding.collapsedTitleLayout, false);
                    ViewUtils.setBackgroundColor(((WeatherPagerFragment2)getParentFragment()).binding.titleBar, ResourceUtils.getColor(R.color.app_transparent));
                    if (reportAdPending) {
                        reportAdPending = false;
                        showReportInfoAd();
                    }
                    if (indexAdPending) {
                        if (binding.indexAdvertBinding.nativeAd.adContainer.getVisibility() == View.GONE) {
                            indexAdPending = false;
                            showIndexInfoAd();
                        }
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout) {
            }
        });
    }

    /**
     * Does nothing until home page data with a video has arrived. The URL is passed under
     * "video_url".
     */
    private void onVideoClick(View v) {
        if (homePageResults != null && homePageResults.video != null) {
            Bundle bundle = new Bundle();
            bundle.putString("video_url", homePageResults.video.video_url);
            IntentUtils.startActivity(getBasicActivity(), WeatherVideoActivity.class, bundle);
        }
    }

    /**
     * Locating failed: weather is requested again with the city's stored coordinates.
     */
    @Override
    public void onLocateFailed() {
        requestWeatherData();
        binding.refresh.finishRefresh(true);
    }
}
