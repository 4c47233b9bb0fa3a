/*
 * Shows the user's cared-for people in a horizontal list that moves one page at a time, and copies
 * the current page into the header views: avatar, name, city, background and a three-day forecast.
 * initData reads the stored userId and asks ConcernDataSource for the list. The answer comes back
 * in completeCareList or onFailure, which set concernResults and refreshTime. Scroll and
 * layout-change listeners keep position on the snapped page and shrink pages while they are
 * dragged. position is shared by setPosData, startDailyWeather and startShare, so it has to stay
 * inside concernResults; event-bus subscribers and onResume call initData again to refresh.
 */
package com.zt.weather.ui.concern;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.lib_basic.manager.GlideManager;
import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.PrefUtils;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.databinding.ActivityConcernBinding;
import com.zt.weather.entity.event.ConcernEvent;
import com.zt.weather.entity.event.ConcernUpdateEvent;
import com.zt.weather.entity.original.ConcernResults;
import com.zt.weather.entity.original.weathers.WeatherDataBean;
import com.zt.weather.contract.CareContract;
import com.zt.weather.presenter.ConcernDataSource;
import com.zt.weather.ui.weather.WeatherDetailActivity;
import com.zt.weather.utils.WeatherUtils;
import com.zt.weather.view.GuideOverlay;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 关心我们
 */

public class ConcernActivity extends BasicAppActivity implements CareContract.CareListView, View.OnClickListener, View.OnLayoutChangeListener {
    ActivityConcernBinding mBinding;
    private ConcernPageAdapter mAdapter;//主页适配器
    private List<ConcernResults> concernResults = new ArrayList<>();
    /**
     * Index of the page now shown. It is read by setPosData, startDailyWeather and startShare, and
     * completeCareList pulls it back inside the new list.
     */
    private int position;
    /**
     * Stays true until the first successful load. onFailure shows the error layout only while it
     * is true, so a failed later refresh leaves the old content visible.
     */
    private boolean isFirst = true;
    /**
     * Time of the last load attempt, whether it succeeded or failed. Zero means no attempt has
     * finished yet, and onResume then skips its refresh check.
     */
    private long refreshTime;

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                                         int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            // The current page is read only at IDLE, after PagerSnapHelper has settled, so
            // position changes once per swipe. The size check skips this when nothing is loaded.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && concernResults.size() > 0) {
                position = layoutManager.findFirstVisibleItemPosition();
                setPosData();
            }

        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Rescales the pages on every scroll step, so the vertical shrink follows the finger.
            recyclerOnScrolled();
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarTransparentForWindow();
        mBinding = (ActivityConcernBinding) getBindView();
        int height = ScreenUtils.getStatusBarHeight(this);
        // The window is made transparent on the line above, so the title is pushed down by the
        // status-bar height to stay clear of it.
        mBinding.layoutTitle.setPadding(0, height, 0, 0);
        //设置页面切换动画和方向
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Rescales the pages after each layout pass as well. Newly set data is then scaled
        // correctly before any scroll happens.
        mBinding.recyclerView.addOnLayoutChangeListener(this);
        // Snaps to one page per fling, so the horizontal list behaves like a pager.
        new PagerSnapHelper().attachToRecyclerView(mBinding.recyclerView);

        mBinding.recyclerView.addOnScrollListener(scrollListener);
        mAdapter = new ConcernPageAdapter(this);
        mBinding.recyclerView.setAdapter(mAdapter);

        ViewUtils.setOnClickListener(mBinding.btnShare, this);
        ViewUtils.setOnClickListener(mBinding.llTomorrow, this);
        ViewUtils.setOnClickListener(mBinding.llAcquired, this);
        ViewUtils.setOnClickListener(mBinding.llTomorrowAfter, this);
        ViewUtils.setOnClickListener(mBinding.btnBack, this::onBackClick);

        initData();
    }

    /**
     * 首次引导分享模块
     */
    private void guideShare() {
        // The share guide waits until the "add" guide flag is set and appears only while its own
        // flag is unset. Posting to btnShare delays it until the button has been laid out, which
        // gives the highlight a place to draw.
        boolean yincang = PrefUtils.getBoolean(this, "guide_concern_share");
        if (!yincang && PrefUtils.getBoolean(this, "guide_concern_add")) {
            mBinding.btnShare.post(this::showShareGuide);
        }
    }

    /**
     * 显示分享的引导页面
     */
    private void showShareGuide() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(mBinding.btnShare)
                .setAlpha(150)
                .setHighTargetGraphStyle(1)
                .setHighTargetPadding(30)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Storing the flag on dismiss keeps guideShare from showing this guide again.
                PrefUtils.putBoolean(ConcernActivity.this, "guide_concern_share", true);
            }
        });
        builder.addComponent(new GuideOverlay(R.layout.guide_concern_share,
                4, 48,
                0, 5));

        Guide shareGuide = builder.createGuide();
        shareGuide.setShouldCheckLocInWindow(true);
        shareGuide.show(this);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRetryClick(View view) {
        initData();
    }

    /**
     * @param dayWeather 添加第几天天气
     */
    private void startDailyWeather(int dayWeather) {
        // Opens the detail screen only when the current page has weather data, so the local entry
        // built for an empty list does nothing here. The key "positon" carries the day offset
        // chosen in onClick: 1, 2 or 3.
        if (concernResults.size() > 0 && concernResults.get(position) != null && concernResults.get(position).data != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("positon", dayWeather);
            bundle.putDouble("care_lng", concernResults.get(position).care_lng);
            bundle.putDouble("care_lat", concernResults.get(position).care_lat);
            bundle.putString("care_city", concernResults.get(position).care_city);

            IntentUtils.startActivity(this, WeatherDetailActivity.class, bundle);
        }

    }

    private void startShare() {
        // Checks each link from the page data down to the realtime record and a non-empty daily
        // list, because the share screen reads from both.
        if (concernResults.size() > 0 && concernResults.get(position) != null && concernResults.get(position).data != null && concernResults.get(position).data.result != null
                && concernResults.get(position).data.result.realmGet$weather() != null && concernResults.get(position).data.result.realmGet$weather().realmGet$weatherday() != null
                && concernResults.get(position).data.result.realmGet$weather().realmGet$weatherrealtime() != null && concernResults.get(position).data.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata() != null
                && concernResults.get(position).data.result.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas() != null && !concernResults.get(position).data.result.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().isEmpty()) {
            WeatherDataBean weatherdata = concernResults.get(position).data.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata();
            // Daily entry 0 supplies the max/min temperature and the weather text; the realtime
            // record supplies the air values.
            WeatherDataBean weatherData = concernResults.get(position).data.result.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0);

            Bundle bundle = new Bundle();
            bundle.putString("max_temperature", weatherData.realmGet$maxtem() + "");
            bundle.putString("min_temperature", weatherData.realmGet$mintem() + "");
            bundle.putString("city", concernResults.get(position).care_city);
            bundle.putString("air", weatherdata.realmGet$air());
            bundle.putString("air_level", weatherdata.realmGet$air_level());
            bundle.putString("wea", weatherData.realmGet$wea());
            IntentUtils.startActivity(this, ShareWeatherActivity.class, bundle);
        }

    }

    @Subscribe
    public void ConcernEvent(ConcernEvent event) {
        // Any add or delete reloads the whole list from the server instead of changing a single
        // page.
        initData();//添加删除关心 刷新列表
    }

    @Subscribe
    public void ConcernUpdateEvent(ConcernUpdateEvent event) {
        initData();//修改名字 刷新列表
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_concern;
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        recyclerOnScrolled();
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshTime stays zero until the first response arrives. Returning to this screen before
        // then does not start a second request.
        if (refreshTime != 0) {
            //当时间不为空的时候回来时刷新数据
            if (DateUtils.getTimeInterval(refreshTime, DateUtils.getCurrentTime()) > 5) {
                initData();
            }
        }

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void completeCareList(List<ConcernResults> results) {
        // The share button is shown only when the server returned at least one person.
        ViewUtils.setVisible(mBinding.btnShare, results != null && results.size() > 0);

        // Pulls position back inside the new list. For example, with 3 results and position 5,
        // position becomes 2, so the setPosData call below reads a valid index.
        if (results != null && results.size() > 0 && position > results.size() - 1) {
            position = results.size() - 1;
        }
        refreshTime = DateUtils.getCurrentTime();
        // After any successful load, later failures no longer show the error layout.
        isFirst = false;
        concernResults.clear();
        ViewUtils.setVisible(mBinding.layoutError, false);
        ViewUtils.setVisible(mBinding.layoutContent, true);
        // With an empty result, one locally built entry with a fixed name and city, caretype_id 1
        // and no weather data is shown at position 0.
        if (results.size() == 0) {
            ConcernResults concernResult = new ConcernResults();
            concernResult.care_name = "老婆";
            concernResult.care_city = "上海市";
            concernResult.caretype_id = 1;
            concernResults.add(concernResult);
            position = 0;
            mAdapter.setData(concernResults);
            setPosData();
            // The entry has no weather, so setPosData loads no background; the sunny shape is set
            // directly instead.
            ViewUtils.setImageResource(mBinding.ivWeatherBg, R.drawable.shape_concern_page_sun_bg);
        } else {
            // Keeps the caller's list object itself. setPosData reads concernResults, not the
            // adapter, so the header shows the clamped position before the pages are redrawn.
            concernResults = results;
            setPosData();
            mAdapter.setData(concernResults);
        }
    }

    @Override
    public void onFailure() {
        refreshTime = DateUtils.getCurrentTime();
        // The error layout appears only before the first success. Later failures keep the last
        // content and simply update refreshTime.
        ViewUtils.setVisible(mBinding.layoutError, isFirst);
        ViewUtils.setOnClickListener(mBinding.btnRetry, this::onRetryClick);
    }

    /**
     * 获取数据列表
     */
    public void initData() {
        String userId = SaveShare.getValue(this, "userId");
        // Without a stored userId no request is made and the screen stays as it is.
        if (!TextUtils.isEmpty(userId))
            getCareList(false, Long.parseLong(userId));//获取关心我们列表

    }

    @Override
    public void getCareList(boolean alreadyLogin, long userId) {
        // Passes this activity as the view for the request, with alreadyLogin fixed to false.
        ConcernDataSource.getInstance().getCareList2(this, alreadyLogin, userId);
    }

    /**
     * 按偏离距离纵向缩放列表中的各页
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void recyclerOnScrolled() {
        // Shrinks each visible page vertically by up to 15% according to how far its left edge is
        // from the list's start padding. A page offset by half its width gets 1 - 0.5 × 0.15 =
        // 0.925. An offset of a full width or more is capped at 0.85, and the snapped page stays
        // at 1.0.
        int childCount = mBinding.recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View childAt = mBinding.recyclerView.getChildAt(i);
            double cartScale = 1.0;
            cartScale -= (Math.min(1.0f, Math.abs(childAt.getLeft() - mBinding.recyclerView.getPaddingStart()) * 1.0f / childAt.getWidth()) * 0.15);
            childAt.setScaleY((float) cartScale);
        }
    }


    @Override
    public void onClick(View v) {
        // The three forecast tiles log the same analytics event and differ only in the day offset
        // they pass on. The share button logs its own event.
        switch (v.getId()) {
            case R.id.ll_tomorrow://明天
                MobclickAgent.onEvent(this,"dh_gx_tq");
                startDailyWeather(1);
                break;
            case R.id.ll_acquired://后天
                MobclickAgent.onEvent(this,"dh_gx_tq");
                startDailyWeather(2);
                break;
            case R.id.lltomorrow_after://大后天
                MobclickAgent.onEvent(this,"dh_gx_tq");
                startDailyWeather(3);
                break;
            case R.id.btn_share://开启分享
                MobclickAgent.onEvent(this,"dh_gx_fx");
                startShare();
                break;
        }
    }

    public void setPosData() {
        if (concernResults.size() > 0 && concernResults.get(position) != null) {
            // caretype_id 0 means a custom avatar loaded from care_imag. Any other type uses a
            // built-in icon for that type.
            if (concernResults.get(position).caretype_id == 0) {
                GlideManager.getInstance().loadImage(concernResults.get(position).care_imag, mBinding.ivCareAvatar);
            } else {
                ViewUtils.setImageResource(mBinding.ivCareAvatar, WeatherUtils.getConcernPersonIcon(concernResults.get(position).caretype_id));
            }
            ViewUtils.setText(mBinding.tvCareName, concernResults.get(position).care_name);
            ViewUtils.setText(mBinding.tvCareCity, concernResults.get(position).care_city);
            // Background and forecast are updated only when the daily weather chain exists.
            // Otherwise the previous values stay on screen.
            if (concernResults.get(position) != null && concernResults.get(position).data != null && concernResults.get(position).data.result != null && concernResults.get(position).data.result.realmGet$weather() != null
                    && concernResults.get(position).data.result.realmGet$weather().realmGet$weatherday() != null) {
                // Realtime data and daily entries 1 to 3 are read inside the try. An exception at
                // any of these reads is printed, and the views already set before it keep their
                // new values.
                try {
                    List<WeatherDataBean> weatherdata = concernResults.get(position).data.result.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas();

                    // The current image is the placeholder and the crossfade lasts 1000 ms, so the
                    // new background fades over the old one. Disk caching is turned off for these
                    // images.
                    DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(1000).setCrossFadeEnabled(true).build();
                    Glide.with(this)
                            .load(WeatherUtils.getConcernBgByTime(concernResults.get(position).data.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea(),
                                    concernResults.get(position).data.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(),
                                    concernResults.get(position).data.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset()))
                            .centerInside()
                            .placeholder(mBinding.ivWeatherBg.getDrawable())
                            .transition(DrawableTransitionOptions.withCrossFade(factory))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(mBinding.ivWeatherBg);
                    // Daily entries 1, 2 and 3 fill the three tiles, the same offsets
                    // startDailyWeather passes for each tile; only the third tile also shows its
                    // weekday.
                    ViewUtils.setImageResource(mBinding.ivTomorrow, WeatherUtils.getWeatherIcon(weatherdata.get(1).realmGet$wea()));
                    ViewUtils.setText(mBinding.tvTomorrowTem, weatherdata.get(1).realmGet$maxtem() + "/" + weatherdata.get(1).realmGet$mintem() + "℃");

                    ViewUtils.setImageResource(mBinding.ivAcquired, WeatherUtils.getWeatherIcon(weatherdata.get(2).realmGet$wea()));
                    ViewUtils.setText(mBinding.tvAcquiredTem, weatherdata.get(2).realmGet$maxtem() + "/" + weatherdata.get(2).realmGet$mintem() + "℃");

                    ViewUtils.setImageResource(mBinding.ivTomorrowAfter, WeatherUtils.getWeatherIcon(weatherdata.get(3).realmGet$wea()));
                    ViewUtils.setText(mBinding.tvTomorrowAfterTem, weatherdata.get(3).realmGet$maxtem() + "/" + weatherdata.get(3).realmGet$mintem() + "℃");
                    ViewUtils.setText(mBinding.tvTomorrowAfterWeek, weatherdata.get(3).realmGet$week());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

    }

}
