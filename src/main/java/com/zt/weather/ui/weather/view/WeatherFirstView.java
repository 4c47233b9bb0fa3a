/*
 * Fills the top card of a city's weather page: current conditions, air quality, today and
 * tomorrow, a rain chart, weather alarms, a hot-search marquee, an icon row and a rotating native
 * ad. bindWeather fills the card from a City and a WeatherResults and wires each tap to the
 * matching activity. It also stores the Activity that initAd passes to the ad builder, so it
 * should run before startAdRotation. The rain view and the ad exclude each other: when the rain
 * view is visible, the ad container is hidden and the ad loop stops rescheduling. startAdRotation
 * and stopAdRotation drive that loop through a Handler created on first use.
 */
package com.zt.weather.ui.weather.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gongwen.marqueen.MarqueeFactory;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.SpanUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemWeatherFirstBinding;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.Icons;
import com.zt.weather.entity.original.WeiBoHotResults;
import com.zt.weather.entity.original.weathers.WeatherResults;
import com.zt.weather.manager.audio.AudioPlayer;
import com.zt.weather.ui.mine.MineIconAdapter;
import com.zt.weather.ui.news.HotSearchListActivity;
import com.zt.weather.ui.weather.AirQualityActivity;
import com.zt.weather.ui.weather.WeatherAlertActivity;
import com.zt.weather.ui.weather.WeatherDetailActivity;
import com.zt.weather.ui.weather.WeatherOpinionActivity;
import com.zt.weather.ui.weather.WeatherRealTimeActivity;
import com.zt.weather.utils.ChartHelper;
import com.zt.weather.utils.NativeAdManager;
import com.zt.weather.utils.WeatherUtils;
import com.zt.weather.view.ComplexHotViewMF;
import com.zt.weather.view.ComplexViewMF;

import java.util.List;

public class WeatherFirstView extends ConstraintLayout {

    ItemWeatherFirstBinding binding;
    /**
     * Set by every bindWeather call, even one that then returns early; it is null before the first
     * call and is read by initAd.
     */
    private Activity activity;

    public WeatherFirstView(@NonNull Context context) {
        this(context, null);
    }

    public WeatherFirstView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherFirstView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.item_weather_first, this, true);
        // The rain chart is configured here; bindWeather sets it up again before feeding it data.
        ChartHelper.setupChart(binding.rainLayout.rainChart, R.color.app_color_ff);
    }

    /**
     * Returns silently when the spoken-report text is null or empty. Otherwise it puts a fixed
     * prefix and the city name before the text and hands it, the TTS settings from results and the
     * speaker icon to the shared AudioPlayer. results and city are those captured by the
     * bindWeather call that set this listener.
     */
    private void playWeatherBroadcast(WeatherResults results, City city, View view) {
            String bobao_text = results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$bobao_text();
            if (TextUtils.isEmpty(bobao_text)) return;
            String media_text = "星云天气为您预报，" + city.realmGet$city_name() + bobao_text;
            AudioPlayer.getInstance().play(getContext(), binding.speakerImage, results.realmGet$ali_yun_tts(), media_text);
    }

    /**
     * The marquee item tap and the title tap both open the full hot-search list; the tapped item
     * and position are not passed on.
     */
    private void onHotSearchItemClick(View view, Object data, int position) {
        IntentUtils.startActivity(getContext(), HotSearchListActivity.class);
    }

    /**
     * The section stays hidden only until the next bindHotSearch, which sets its visibility again
     * from the data.
     */
    private void onHotSearchCloseClick(View view) {
        ViewUtils.setVisible(binding.hotSearchLayout, false);
    }

    private void onHotSearchTitleClick(View view) {
        IntentUtils.startActivity(getContext(), HotSearchListActivity.class);
    }

    /**
     * Created by the first startAdRotation on the calling thread's Looper and reused after that.
     */
    private Handler handler;

    /**
     * getLocalVisibleRect returns true when any part of the ad container is visible on screen; the
     * Rect it fills is discarded.
     */
    public boolean isVisibleOnScreen() {
        return binding.adContainer.getLocalVisibleRect(new Rect());
    }

    /**
     * Clears pending posts first, so repeated calls leave one loop instead of several, then runs
     * adRunnable at once, so the first ad loads immediately if its conditions hold.
     */
    public void startAdRotation() {
        if (handler == null) {
            handler = new Handler();
        }
        handler.removeCallbacksAndMessages(null);
        handler.post(adRunnable);
    }

    public void stopAdRotation() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private Runnable adRunnable = new Runnable() {
        @Override
        public void run() {
            // Reload the ad every 15 seconds while the rain chart is hidden
            if (binding.rainLayout.rainView.getVisibility() == View.GONE && RomUtils.HomeWeatherLeftAdSwitch && RomUtils.isOpenAd) {
                // The next run is posted before initAd so reloads stay on schedule. Once the rain
                // view shows or either ad switch is off, nothing is posted and the loop stays
                // stopped until startAdRotation runs again.
                handler.postDelayed(this, 1000 * 15);
                initAd();
            }
        }
    };

    private void hideAdClose(View view) {
        ViewUtils.setVisible(binding.adContainer, false);
    }

    /**
     * Builds a new native ad on every call into the same container views, using the Activity
     * stored by bindWeather and a width of 130dp converted to pixels. The close handler is set
     * again each time.
     */
    private void initAd() {
        new NativeAdManager.NativeAdBuilder(activity)
                .setEnabled(RomUtils.HomeWeatherLeftAdSwitch)
                .setPosId(RomUtils.home_weather_left_ad)
                .setContainerView(binding.adContainer)
                .setExpressWidth(ScreenUtils.dp2px(130.0F))
                .setExpressView(binding.adExpressView)
                .setFeedView(binding.adFeedView)
                .setGdtClickView(binding.adClickView)
                .setRoundedImage(false)
                .setImageView(binding.adImage)
                .setDescView(binding.adDesc)
                .build2();
        ViewUtils.setOnClickListener(binding.adClose, view -> hideAdClose(view));
    }

    /**
     * A null or empty list hides the row. Otherwise each call installs a fresh horizontal adapter
     * created with getContext() cast to Activity, so this view must be inflated with an Activity
     * context.
     */
    public void setIcons(List<Icons> list) {
        if (list != null && list.size() > 0) {
            binding.iconRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            BasicRecyclerAdapter<Icons, MineIconAdapter.IconHolder> adapter = new MineIconAdapter((Activity) getContext(), 0, 0);
            binding.iconRecycler.setAdapter(adapter);
            adapter.setData(list);
            ViewUtils.setVisible(binding.iconRecycler, true);
        } else {
            ViewUtils.setVisible(binding.iconRecycler, false);
        }
    }

    /**
     * Stores the activity before checking input, then returns early when city, results or its
     * weather is null, leaving the previous content on screen. The realtime block is read without
     * null checks, so weatherrealtime and its weatherdata must exist whenever weather does.
     */
    public void bindWeather(Activity activity, City city, WeatherResults results) {
        this.activity = activity;
        if (city == null || results == null || results.realmGet$weather() == null) return;

        ViewUtils.setVisible(binding.dayGroup, results.realmGet$weather().realmGet$weatherday() != null);
        // One or more alarms show the alarm layout; the count badge and flipping need two or more.
        // For example, 1 alarm gives a static marquee with no badge, and 3 alarms give badge 3 and
        // flipping.
        ViewUtils.setVisible(binding.alarmLayout, results.realmGet$alarms() != null && results.realmGet$alarms().size() > 0);
        ViewUtils.setVisible(binding.alarmCount, results.realmGet$alarms() != null && results.realmGet$alarms().size() > 1);
        if (results.realmGet$alarms() != null && results.realmGet$alarms().size() > 0) {
            ViewUtils.setText(binding.alarmCount, String.valueOf(results.realmGet$alarms().size()));
            MarqueeFactory marqueeFactory1 = new ComplexViewMF(getContext());
            marqueeFactory1.setData(results.realmGet$alarms());
            binding.alarmMarquee.setMarqueeFactory(marqueeFactory1);
            if (results.realmGet$alarms().size() > 1) {
                binding.alarmMarquee.startFlipping();
            }
            // The marquee reports the tapped alarm's index, which goes to WeatherAlertActivity as
            // position together with the city id and name.
            binding.alarmMarquee.setOnItemClickListener((view, o, i) -> {
                MobclickAgent.onEvent(activity, "home_yj");
                Bundle bundle = new Bundle();
                bundle.putInt("position", i);
                bundle.putString("cityId", city.realmGet$city_id());
                bundle.putString("cityName", city.realmGet$city_name());
                IntentUtils.startActivityWithBundle(activity, WeatherAlertActivity.class, bundle);
            });
        }
        // The rain view shows only when jiangyu exists and WeatherUtils.hasPositiveValue accepts
        // its data.
        ViewUtils.setVisible(binding.rainLayout.rainView, results.realmGet$jiangyu() != null && WeatherUtils.hasPositiveValue(results.realmGet$jiangyu().realmGet$data()));
        // A visible rain view hides the ad; adRunnable checks the same visibility and stops
        // reloading.
        if (binding.rainLayout.rainView.getVisibility() == VISIBLE) {
            ViewUtils.setVisible(binding.adContainer, false);
        }
        // ChartHelper draws into the chart set up last; with a page per city that is this page's own chart.
        ChartHelper.setupChart(binding.rainLayout.rainChart, R.color.app_color_ff);
        if (results.realmGet$jiangyu() != null) {
            ChartHelper.showData(results.realmGet$jiangyu().realmGet$data(), R.color.line_chart_color, ContextCompat.getDrawable(getContext(), R.drawable.gradient_line_chart_fill));
        }
        ViewUtils.setText(binding.distanceText, "" + results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$distance());
        binding.distanceText.setSelected(true);
        ViewUtils.setBackgroundResource(binding.airLayout, WeatherUtils.getAqiLineRes(results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level()));
        ViewUtils.setImageResource(binding.airIcon, WeatherUtils.getAqiLeafIcon(results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level()));
        ViewUtils.setText(binding.airText, "" + results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level() + " " + results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air());
        // Today uses index 0 and tomorrow index 1. With one entry, get(1) throws after today's
        // fields are set, and the catch blanks only tomorrow's fields. With an empty list, get(0)
        // throws first: the same blanking runs and today's fields keep their old values.
        if (results.realmGet$weather().realmGet$weatherday() != null && results.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas() != null) {
            try {
                ViewUtils.setText(binding.todayWeather, "" + results.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$wea());
                binding.todayWeather.setSelected(true);
                ViewUtils.setText(binding.todayTemperature, results.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$maxtem() + "/" + results.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$mintem() + "℃");
                ViewUtils.setImageResource(binding.todayIcon, WeatherUtils.getWeatherIcon(results.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$wea()));

                ViewUtils.setText(binding.tomorrowWeather, results.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1).realmGet$wea());
                binding.tomorrowWeather.setSelected(true);
                ViewUtils.setText(binding.tomorrowTemperature, "" + results.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1).realmGet$maxtem() + "/" + results.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1).realmGet$mintem() + "℃");
                ViewUtils.setImageResource(binding.tomorrowIcon, WeatherUtils.getWeatherIcon(results.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1).realmGet$wea()));
            } catch (Exception e) {
                e.printStackTrace();
                ViewUtils.setText(binding.tomorrowWeather, "");
                ViewUtils.setText(binding.tomorrowTemperature, "");
                ViewUtils.setImageResource(binding.tomorrowIcon, 0);
            }
        }
        ViewUtils.setText(binding.currentTemperature, "" + results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem());
        ViewUtils.setText(binding.currentWeather, results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea());
        // SpanUtils colors only the matched substring. For example, win 东北风 and win_speed 3级 give
        // the text 东北风 3级, and only 3级 takes text_color_66. Humidity gets the same treatment after
        // its 湿度 prefix.
        ViewUtils.setText(binding.windText, SpanUtils.from(results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$win() + " " + results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$win_speed())
                        .match(results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$win_speed())
                        .setForegroundColor(ResourceUtils.getColor(R.color.text_color_66))
                        .create());
        ViewUtils.setText(binding.humidityText, SpanUtils.from("湿度 " + results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$humidity())
                        .match(results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$humidity())
                        .setForegroundColor(ResourceUtils.getColor(R.color.text_color_66))
                        .create());
        // Shown only when the city id is the literal location; empty or null ids hide it.
        ViewUtils.setVisible(binding.opinionView, TextUtils.isEmpty(city.realmGet$city_id()) ? false : "location".equals(city.realmGet$city_id()));
        ViewUtils.setOnClickListener(binding.opinionView, view -> {
            Bundle bundle = new Bundle();
            bundle.putString("cityName", city.realmGet$city_name());
            bundle.putString("locateAddress", city.realmGet$locateAddress());
            bundle.putString("lat", city.realmGet$lat());
            bundle.putString("lng", city.realmGet$lng());
            IntentUtils.startActivityWithBundle(activity, WeatherOpinionActivity.class, bundle);
        });
        ViewUtils.setOnClickListener(binding.speakerImage, view -> {
            playWeatherBroadcast(results, city, view);
        });
        // The rain view and realTimeLayout open the same realtime page and log the same event.
        ViewUtils.setOnClickListener(binding.rainLayout.rainView, view -> {
            MobclickAgent.onEvent(activity, "home_sstq");
            Bundle bundle = new Bundle();
            bundle.putString("city_id", city.realmGet$city_id());
            IntentUtils.startActivityWithBundle(activity, WeatherRealTimeActivity.class, bundle);
        });
        ViewUtils.setOnClickListener(binding.airLayout, view -> {
            MobclickAgent.onEvent(activity, "home_kqzl");
            Bundle bundle = new Bundle();
            bundle.putString("city_id", city.realmGet$city_id());
            IntentUtils.startActivityWithBundle(activity, AirQualityActivity.class, bundle);
        });
        ViewUtils.setOnClickListener(binding.realTimeLayout, view -> {
            MobclickAgent.onEvent(activity, "home_sstq");
            Bundle bundle = new Bundle();
            bundle.putString("city_id", city.realmGet$city_id());
            IntentUtils.startActivityWithBundle(activity, WeatherRealTimeActivity.class, bundle);
        });
        // Today and tomorrow open the detail page at day index 0 and 1 under the key positon.
        ViewUtils.setOnClickListener(binding.todayLayout, view -> {
            MobclickAgent.onEvent(activity, "home_jrtq");
            Bundle bundle = new Bundle();
            bundle.putString("city_id", city.realmGet$city_id());
            bundle.putInt("positon", 0);
            IntentUtils.startActivityWithBundle(activity, WeatherDetailActivity.class, bundle);
        });
        ViewUtils.setOnClickListener(binding.tomorrowLayout, view -> {
            MobclickAgent.onEvent(activity, "home_mrtq");
            Bundle bundle = new Bundle();
            bundle.putString("city_id", city.realmGet$city_id());
            bundle.putInt("positon", 1);
            IntentUtils.startActivityWithBundle(activity, WeatherDetailActivity.class, bundle);
        });
    }

    /**
     * Shown only when ModuleNamerWBRS is on and the list has items. The marquee gets at most the
     * first 10 entries: 25 results show 10, 3 show 3. Flipping starts only when the full list has
     * more than one entry.
     */
    public void bindHotSearch(List<WeiBoHotResults> hotResults) {
        ViewUtils.setVisible(binding.hotSearchLayout, RomUtils.ModuleNamerWBRS && hotResults != null && hotResults.size() > 0);
        if (RomUtils.ModuleNamerWBRS && hotResults != null && hotResults.size() > 0) {
            MarqueeFactory<LinearLayout, WeiBoHotResults> marqueeFactory = new ComplexHotViewMF(getContext());
            marqueeFactory.setData(hotResults.subList(0, Math.min(hotResults.size(), 10)));
            binding.hotSearchMarquee.setMarqueeFactory(marqueeFactory);
            if (hotResults.size() > 1) {
                binding.hotSearchMarquee.startFlipping();
            }
            binding.hotSearchMarquee.setOnItemClickListener((view, o, i) -> {
                onHotSearchItemClick(view, o, i);
            });
            // These listeners are set only when the section is shown; otherwise the hidden layout
            // keeps its earlier listeners but cannot be tapped.
            ViewUtils.setOnClickListener(binding.hotSearchClose, view -> {
                onHotSearchCloseClick(view);
            });
            ViewUtils.setOnClickListener(binding.hotSearchLayout, view -> {
                onHotSearchTitleClick(view);
            });
        }
    }
}
