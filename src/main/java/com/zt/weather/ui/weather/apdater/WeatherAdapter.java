/*
 * Drives the scrolling home weather screen as a fixed sequence of cards: current conditions, an
 * hourly strip, an advert, the daily forecast, a trend summary, a second advert, life indices with
 * an almanac panel, a video card and, when RomUtils.ModuleNamerNews is set, a shared news view.
 * The owner pushes data through setHomeData, setWeatherResults, setHomePage and setErrorState, and
 * each of them stores into homeData or showError and then calls notifyDataSetChanged. After that,
 * getItemViewType maps positions to layout ids, onCreateViewHolder inflates by that id, and
 * onBindViewHolder hands the matching slice of homeData to each holder. Holders build their own
 * child adapters and advert loaders on every bind, and route taps to the WeatherEventListener or
 * start activities. The weatherAdPending flag links setWeatherResults to the first card, so its
 * side advert is requested once per new weather result.
 */
package com.zt.weather.ui.weather.apdater;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.SpanUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemWeatherAdvertBinding;
import com.zt.weather.databinding.ItemWeatherDayBinding;
import com.zt.weather.databinding.ItemWeatherFirstBinding;
import com.zt.weather.databinding.ItemWeatherForecastBinding;
import com.zt.weather.databinding.ItemWeatherFortDayBinding;
import com.zt.weather.databinding.ItemWeatherHourBinding;
import com.zt.weather.databinding.ItemWeatherIndexAdvertBinding;
import com.zt.weather.databinding.ItemWeatherLifeIndexBinding;
import com.zt.weather.databinding.ItemWeatherPageErrorBinding;
import com.zt.weather.entity.original.HomePageResults;
import com.zt.weather.entity.original.HomeWeatherResults;
import com.zt.weather.entity.original.HuangLiResults;
import com.zt.weather.entity.original.Icons;
import com.zt.weather.entity.original.weathers.WeatherDataBean;
import com.zt.weather.entity.original.weathers.WeatherResults;
import com.zt.weather.ui.mine.MineIconAdapter;
import com.zt.weather.ui.weather.WeatherVideoActivity;
import com.zt.weather.ui.weather.calendar.CalendarActivity;
import com.zt.weather.ui.weather.listener.WeatherEventListener;
import com.zt.weather.utils.ChartHelper;
import com.zt.weather.utils.NativeAdManager;
import com.zt.weather.utils.WeatherUtils;
import com.zt.weather.view.ComplexViewMF;
import com.zt.weather.view.NewsView;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.WeatherHolder> {

    /**
     * Supplies the Activity used for inflation, child adapters, advert builders, analytics events
     * and activity starts; every use goes through getActivity() at the moment of the call rather
     * than through a stored context.
     */
    private Fragment fragment;
    /**
     * Starts as an empty instance so setHomePage and setWeatherResults can fill its fields before
     * any setHomeData call; setHomeData replaces the whole object, and holders read whichever
     * instance is current at bind or tap time.
     */
    private HomeWeatherResults homeData = new HomeWeatherResults();
    /**
     * A single view handed in by the owner and reused as the last row; onCreateViewHolder detaches
     * it from its previous parent before wrapping it in a holder.
     */
    private NewsView newsView;
    private WeatherEventListener listener;
    /**
     * Set through setErrorState; it changes the row type only while weatherResults is still null,
     * so an error flagged after weather has loaded leaves the normal cards in place.
     */
    private boolean showError;
    /**
     * Armed by setWeatherResults and cleared by WeatherFirstHolder.bind the first time it actually
     * builds the left-side advert, so later rebinds of the same weather result do not request that
     * advert again.
     */
    private boolean weatherAdPending;

    public WeatherAdapter(Fragment fragment, NewsView newsView, WeatherEventListener listener) {
        this.fragment = fragment;
        this.newsView = newsView;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With no weather loaded the list has exactly one row. getItemViewType turns it into the
        // error card when showError is set, and otherwise into a first card that onBindViewHolder
        // leaves unbound. Once weather exists there are 8 fixed cards, or 9 when
        // RomUtils.ModuleNamerNews adds the news row at position 8.
        if (homeData == null || homeData.weatherResults == null) return 1;
        return RomUtils.ModuleNamerNews ? 9 : 8;
    }

    @Override
    public int getItemViewType(int position) {
        // View types are layout resource ids, which lets onCreateViewHolder pass viewType straight
        // to the inflater. The error check comes before the position switch, so position 0 of the
        // one-row empty list becomes the error card.
        if (showError && homeData.weatherResults == null) {
            return R.layout.item_weather_page_error;
        }
        switch (position) {
            case 0:
                return R.layout.item_weather_first;
            case 1:
                return R.layout.item_weather_hour;
            case 2:
                return R.layout.item_weather_advert;
            case 3:
                return R.layout.item_weather_day;
            case 4:
                return R.layout.item_weather_fort_day;
            case 5:
                return R.layout.item_weather_index_advert;
            case 6:
                return R.layout.item_weather_life_index;
            case 7:
                return R.layout.item_weather_forecast;
            // The news row uses the plain int 8 instead of a layout id because its view is the
            // supplied newsView, not an inflated layout; onCreateViewHolder skips inflation for
            // exactly this value.
            case 8:
                return 8;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(WeatherHolder holder, int position) {
        // Dispatches on the holder's runtime class, not on the position. Each branch rechecks that
        // weatherResults exists before binding, so the lone first card shown before any data
        // arrives stays unbound.
        if (holder instanceof PageErrorHolder) {
            ((PageErrorHolder) holder).bind();
        } else if (holder instanceof WeatherFirstHolder) {
            if (homeData.weatherResults != null) {
                ((WeatherFirstHolder) holder).bind(homeData.weatherResults);
            }
        } else if (holder instanceof WeatherHourHolder) {
            if (homeData.weatherResults != null) {
                ((WeatherHourHolder) holder).bind(homeData.weatherResults);
            }
        } else if (holder instanceof WeatherAdvertHolder) {
            if (homeData.weatherResults != null) {
                ((WeatherAdvertHolder) holder).bind();
            }
        } else if (holder instanceof WeatherIndexAdvertHolder) {
            if (homeData.weatherResults != null) {
                ((WeatherIndexAdvertHolder) holder).bind();
            }
        } else if (holder instanceof WeatherDayHolder) {
            // The daily list is reached through weather and weatherday, each checked for null; the
            // same RealmList feeds both this day card and the trend summary card in the next
            // branch.
            if (homeData.weatherResults != null && homeData.weatherResults.realmGet$weather() != null && homeData.weatherResults.realmGet$weather().realmGet$weatherday() != null) {
                ((WeatherDayHolder) holder).bind(homeData.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
            }
        } else if (holder instanceof WeatherFortDayHolder) {
            if (homeData.weatherResults != null && homeData.weatherResults.realmGet$weather() != null && homeData.weatherResults.realmGet$weather().realmGet$weatherday() != null) {
                ((WeatherFortDayHolder) holder).bind(homeData.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
            }
        } else if (holder instanceof WeatherIndexHolder) {
            if (homeData.weatherResults != null) {
                ((WeatherIndexHolder) holder).bind(homeData);
            }
        } else if (holder instanceof WeatherForecastHolder) {
            if (homeData.weatherResults != null) {
                // The forecast card is bound only when a video exists. Since bind is what restores
                // the height collapsed in onCreateViewHolder, a row without a video keeps zero
                // height.
                if (homeData.homePage != null && homeData.homePage.video != null) {
                    ((WeatherForecastHolder) holder).bind();
                }
            }
        } else if (holder instanceof WeatherNewsHolder) {

        }
    }

    @Override
    public WeatherHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = null;
        // rootView stays null for type 8, and only the news branch below runs without an inflated
        // view.
        if (viewType != 8) {
            rootView = LayoutInflater.from(fragment.getActivity()).inflate(viewType, parent, false);
        }
        switch (viewType) {
            case R.layout.item_weather_first: {
                return new WeatherFirstHolder(rootView);
            }
            case R.layout.item_weather_hour: {
                return new WeatherHourHolder(rootView);
            }
            case R.layout.item_weather_day: {
                return new WeatherDayHolder(rootView);
            }
            case R.layout.item_weather_fort_day: {
                return new WeatherFortDayHolder(rootView);
            }
            case R.layout.item_weather_life_index: {
                return new WeatherIndexHolder(rootView);
            }
            case R.layout.item_weather_index_advert: {
                // With ads switched off the row is still created but given zero height, so
                // positions and view types stay identical whether or not ads are shown.
                if (!RomUtils.isOpenAd) {
                    rootView.getLayoutParams().height = 0;
                }
                return new WeatherIndexAdvertHolder(rootView);
            }
            case R.layout.item_weather_advert: {
                // Same zero-height collapse as the index advert row, applied to the advert under
                // the hourly strip.
                if (!RomUtils.isOpenAd) {
                    rootView.getLayoutParams().height = 0;
                }
                return new WeatherAdvertHolder(rootView);
            }
            case R.layout.item_weather_forecast: {
                // Collapsed when there is no video at creation time. The holder keeps the inflated
                // height, and bind restores it once a video arrives.
                WeatherForecastHolder forecastHolder = new WeatherForecastHolder(rootView);
                if (homeData.homePage == null || homeData.homePage.video == null) {
                    // 设置高度为0
                    rootView.getLayoutParams().height = 0;
                }
                return forecastHolder;
            }
            case 8: {
                // A view can have only one parent, so newsView is first removed from whatever
                // container currently holds it. The MATCH_PARENT params then let it fill the
                // list's width and height as its own row.
                if (newsView != null && newsView.getParent() != null) {
                    ((ViewGroup) newsView.getParent()).removeView(newsView);
                }
                newsView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
                return new WeatherNewsHolder(newsView);
            }
            case R.layout.item_weather_page_error: {
                return new PageErrorHolder(rootView);
            }
            default:
                throw new UnsupportedOperationException("没有这个type");
        }
    }

    /**
     * The alert marquee keeps flipping on its own. It is stopped when the first card scrolls off
     * screen. bind and reattaching restart it only when there is more than one alert.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull WeatherHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Reads alarms from the current homeData rather than from the data the holder was last
        // bound with, so after setWeatherResults it is the new alert count that decides whether
        // flipping restarts.
        if (holder instanceof WeatherFirstHolder && homeData.weatherResults != null && homeData.weatherResults.realmGet$alarms() != null && homeData.weatherResults.realmGet$alarms().size() > 1) {
            MarqueeView marqueeView = holder.itemView.findViewById(R.id.marqueeView);
            if (marqueeView != null) {
                marqueeView.startFlipping();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull WeatherHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Unlike attaching, detaching does not look at the alert count, so the first card's
        // marquee is stopped whenever weather exists and the card leaves the window.
        if (holder instanceof WeatherFirstHolder && homeData.weatherResults != null) {
            WeatherFirstHolder weatherFirstHolder = (WeatherFirstHolder) holder;
            if (weatherFirstHolder.itemView != null) {
                MarqueeView marqueeView = weatherFirstHolder.itemView.findViewById(R.id.marqueeView);
                if (marqueeView != null) {
                    marqueeView.stopFlipping();
                }
            }
        }
    }

    /**
     * Common base class that lets the adapter be typed to a single holder class; it adds nothing
     * to RecyclerView.ViewHolder.
     */
    public class WeatherHolder extends RecyclerView.ViewHolder {
        public WeatherHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the top card: current conditions, alerts, rain chart, today and tomorrow
     * summaries, header icons and an optional side advert.
     */
    public class WeatherFirstHolder extends WeatherHolder {
        public WeatherFirstHolder(View itemView) {
            super(itemView);
        }

        public void bind(WeatherResults weatherResults) {
            ItemWeatherFirstBinding binding = DataBindingUtil.bind(itemView);
            // The opinion button appears only when primaryKey equals "location"; tapping it asks
            // the listener for a refresh.
            ViewUtils.setVisible(binding.tvWeatherOpinion, (!TextUtils.isEmpty(weatherResults.realmGet$primaryKey()) && "location".equals(weatherResults.realmGet$primaryKey())));
            ViewUtils.setOnClickListener(binding.tvWeatherOpinion, v -> {
                onLocationClick(v);
            });
            ViewUtils.setVisible(binding.groupDay, weatherResults.realmGet$weather() != null && weatherResults.realmGet$weather().realmGet$weatherday() != null);
            // The alert strip appears for one or more alarms, while the count badge appears only
            // from two upward. For example, two alarms show the strip plus a badge reading 2.
            ViewUtils.setVisible(binding.llAlert, weatherResults.realmGet$alarms() != null && weatherResults.realmGet$alarms().size() > 0);
            ViewUtils.setVisible(binding.tvAlertNumber, weatherResults.realmGet$alarms() != null && weatherResults.realmGet$alarms().size() > 1);
            if (weatherResults.realmGet$alarms() != null && weatherResults.realmGet$alarms().size() > 0) {
                ViewUtils.setText(binding.tvAlertNumber, String.valueOf(weatherResults.realmGet$alarms().size()));
                // A fresh ComplexViewMF is installed on every bind, replacing the marquee's items
                // with the current alarms. Flipping starts here only with two or more entries.
                MarqueeFactory complexViewMF = new ComplexViewMF(fragment.getActivity());
                complexViewMF.setData(weatherResults.realmGet$alarms());
                binding.marqueeView.setMarqueeFactory(complexViewMF);
                if (weatherResults.realmGet$alarms().size() > 1) {
                    binding.marqueeView.startFlipping();
                }
                // Taps on a marquee item report the tapped position to the listener's
                // onItemChanged.
                binding.marqueeView.setOnItemClickListener((view, entity, position) -> {
                    onAlarmClick(view, entity, position);
                });
            }
            // showData is given no chart argument, and it runs only after setupChart has been
            // handed this card's rain chart.
            ChartHelper.setupChart(binding.includeFirstRainChart.rainChart, R.color.app_color_ff);
            // The rain panel is visible only when jiangyu exists and WeatherUtils.hasPositiveValue
            // finds a positive reading in its data. An all-dry series hides the panel, although
            // its data is still passed to showData.
            ViewUtils.setVisible(binding.includeFirstRainChart.rainLayout, weatherResults.realmGet$jiangyu() != null && WeatherUtils.hasPositiveValue(weatherResults.realmGet$jiangyu().realmGet$data()));
            if (weatherResults.realmGet$jiangyu() != null) {
                ChartHelper.showData(weatherResults.realmGet$jiangyu().realmGet$data(), R.color.line_chart_color, ContextCompat.getDrawable(fragment.getActivity(), R.drawable.gradient_line_chart_fill));
            }
            // distance is turned into text by concatenating it with ""; setSelected(true) is what
            // lets a TextView with marquee ellipsizing start scrolling.
            ViewUtils.setText(binding.tvMarquee, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$distance() + "");
            binding.tvMarquee.setSelected(true);
            // air_level drives both the AQI pill's background and its leaf icon through
            // WeatherUtils; the label joins the level and the air value with a space.
            ViewUtils.setBackgroundResource(binding.llAqi, WeatherUtils.getAqiLineRes(weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level()));
            ViewUtils.setImageResource(binding.imageAqi, WeatherUtils.getAqiLeafIcon(weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level()));
            ViewUtils.setText(binding.tvAqiName, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level() + " " + weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air());
            if (weatherResults.realmGet$weather().realmGet$weatherday() != null && weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas() != null) {
                // Today reads index 0 and tomorrow index 1. With a one-day list, get(1) throws
                // after today's views are already filled, and the catch leaves tomorrow's views as
                // they were.
                try {
                    ViewUtils.setText(binding.tvTodayStatus, "" + weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$wea());
                    binding.tvTodayStatus.setSelected(true);
                    ViewUtils.setText(binding.tvTodayTemp, weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$maxtem() + "/" + weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$mintem() + "℃");
                    ViewUtils.setImageResource(binding.imageToday, WeatherUtils.getWeatherIcon(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$wea()));
                    ViewUtils.setText(binding.tvTomorrowStatus, weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1).realmGet$wea());
                    binding.tvTomorrowStatus.setSelected(true);
                    ViewUtils.setText(binding.tvTomorrowTemp, weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1).realmGet$maxtem() + "/" + weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1).realmGet$mintem() + "℃");
                    ViewUtils.setImageResource(binding.imageTomorrow, WeatherUtils.getWeatherIcon(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1).realmGet$wea()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            ViewUtils.setText(binding.tvRealTemp, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem() + "");
            ViewUtils.setText(binding.tvRealStatus, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea());
            // SpanUtils builds the text "win win_speed" and colours the part matching win_speed
            // with text_color_66; the humidity line does the same for its value after the fixed
            // prefix.
            ViewUtils.setText(binding.tvWindDirection, SpanUtils.with(weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$win() + " " + weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$win_speed()).find(weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$win_speed()).setForegroundColor(ResourceUtils.getColor(R.color.text_color_66)).create());
            ViewUtils.setText(binding.tvHumidity, SpanUtils.with("湿度 " + weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$humidity()).find(weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$humidity()).setForegroundColor(ResourceUtils.getColor(R.color.text_color_66)).create());

            // Header icons come from homePage.headerad. When that list is non-empty, a new
            // horizontal MineIconAdapter is created on every bind; otherwise the strip is hidden.
            // This reads homeData rather than the parameter, so the icons follow setHomePage.
            if (homeData != null && homeData.homePage != null && homeData.homePage.headerad != null && homeData.homePage.headerad.size() > 0) {
                binding.topRecycler.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), RecyclerView.HORIZONTAL, false));
                BasicRecyclerAdapter<Icons, MineIconAdapter.IconHolder> topIconAdapter = new MineIconAdapter(fragment.getActivity(), 0, 0);
                binding.topRecycler.setAdapter(topIconAdapter);
                topIconAdapter.setData(homeData.homePage.headerad);
                ViewUtils.setVisible(binding.topRecycler, true);
            } else {
                ViewUtils.setVisible(binding.topRecycler, false);
            }
            // The left advert is requested only when the rain panel is hidden (no positive rain
            // data), a new weather result is pending, and both RomUtils.HomeWeatherLeftAdSwitch
            // and RomUtils.isOpenAd are set. If either switch is off, the flag stays armed for a
            // later bind.
            if ((weatherResults.realmGet$jiangyu() == null || !WeatherUtils.hasPositiveValue(weatherResults.realmGet$jiangyu().realmGet$data())) && weatherAdPending) {
                if (RomUtils.HomeWeatherLeftAdSwitch) {
                    if (RomUtils.isOpenAd) {
                        // Cleared before the build, so any later bind of the same weather result
                        // skips this request.
                        weatherAdPending = false;
                        new NativeAdManager.NativeAdBuilder(fragment.getActivity())
                                .setEnabled(RomUtils.HomeWeatherLeftAdSwitch)
                                .setPosId(RomUtils.home_weather_left_ad)
                                .setContainerView(binding.llHomeLeftAd)
                                .setExpressWidth(ScreenUtils.dp2px(130f))
                                .setExpressView(binding.homeStencilAdContainer)
                                .setFeedView(binding.homeGdtAdContainer)
                                .setGdtClickView(binding.homeGdtAdLayout)
                                .setRoundedImage(false)
                                .setImageView(binding.homeAdImgLogo)
                                .setDescView(binding.tvAdTitle)
                                .build2();
                        // The cancel icon only hides the advert container. weatherAdPending is
                        // already false, so the advert is not rebuilt until setWeatherResults arms
                        // it again.
                        ViewUtils.setOnClickListener(binding.imageCancel, v -> {
                            ViewUtils.setVisible(binding.llHomeLeftAd, false);
                        });
                    }
                }
            }
            // Tap handlers are set again on every bind, so each lambda captures the binding and
            // weatherResults from the most recent bind.
            ViewUtils.setOnClickListener(binding.voice, v -> {
                onPlayBulletin(binding, weatherResults, v);
            });
            ViewUtils.setOnClickListener(binding.includeFirstRainChart.rainLayout, v -> {
                onDetailClick(v);
            });
            ViewUtils.setOnClickListener(binding.llAqi, v -> {
                onAirClick(v);
            });
            ViewUtils.setOnClickListener(binding.layerRealTime, v -> {
                onWindClick(v);
            });
            ViewUtils.setOnClickListener(binding.layerToday, v -> {
                onTodayClick(v);
            });
            ViewUtils.setOnClickListener(binding.layerTomorrow, v -> {
                onTomorrowClick(v);
            });
        }

        /**
         * Asks the listener for a refresh. Like every handler in this adapter, it does nothing
         * when no listener was given.
         */
        private void onLocationClick(View v) {
            if (listener != null) {
                listener.onRefreshRequested();
            }
        }

        private void onAlarmClick(View view, Object data, int position) {
            if (listener != null) {
                listener.onItemChanged(position);
            }
        }

        /**
         * Forwards the voice view, the ali_yun_tts value and the realtime bobao_text to the
         * listener's onPlayTts.
         */
        private void onPlayBulletin(ItemWeatherFirstBinding binding, WeatherResults weatherResults, View v) {
            if (listener != null) {
                listener.onPlayTts(binding.voice, weatherResults.realmGet$ali_yun_tts(), weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$bobao_text());
            }
        }

        /**
         * Taps on the rain panel are reported as onLoadEnd, the same callback the realtime block
         * uses.
         */
        private void onDetailClick(View v) {
            if (listener != null) {
                listener.onLoadEnd();
            }
        }

        /**
         * Taps on the AQI pill are reported as onLoadStart.
         */
        private void onAirClick(View v) {
            if (listener != null) {
                listener.onLoadStart();
            }
        }

        private void onWindClick(View v) {
            if (listener != null) {
                listener.onLoadEnd();
            }
        }

        private void onTodayClick(View v) {
            // Logs home_jrtq and opens detail for day index 0; the tomorrow handler below does the
            // same with home_mrtq and index 1.
            MobclickAgent.onEvent(fragment.getActivity(), "home_jrtq");
            if (listener != null) {
                listener.openWeatherDetail(0);
            }
        }

        private void onTomorrowClick(View v) {
            MobclickAgent.onEvent(fragment.getActivity(), "home_mrtq");
            if (listener != null) {
                listener.openWeatherDetail(1);
            }
        }
    }

    public class WeatherHourHolder extends WeatherHolder {

        public WeatherHourHolder(View itemView) {
            super(itemView);
        }

        public void bind(WeatherResults weatherResults) {
            ItemWeatherHourBinding binding = DataBindingUtil.bind(itemView);
            binding.hourRecycler.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), RecyclerView.HORIZONTAL, false));
            // The hourly strip is filled only when weather, weatherrealtime and weatherhour all
            // exist. Sunrise and sunset are shown as text and also passed to WeatherHourAdapter
            // along with the hourly list. The layout manager is set before this check, so an empty
            // strip still has one.
            if ((weatherResults.realmGet$weather() != null && weatherResults.realmGet$weather().realmGet$weatherrealtime() != null && weatherResults.realmGet$weather().realmGet$weatherhour() != null)) {
                ViewUtils.setText(binding.tvSunrise, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise());
                ViewUtils.setText(binding.tvSunset, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset());
                // A new adapter is built on every bind and replaces the previous one on the
                // RecyclerView.
                WeatherHourAdapter hourAdapter = new WeatherHourAdapter(fragment.getActivity());
                binding.hourRecycler.setAdapter(hourAdapter);
                hourAdapter.setData(weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(), weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset(), weatherResults.realmGet$weather().realmGet$weatherhour());
            }
        }
    }

    public class WeatherAdvertHolder extends WeatherHolder {

        public WeatherAdvertHolder(View itemView) {
            super(itemView);
        }

        public void bind() {
            ItemWeatherAdvertBinding binding = DataBindingUtil.bind(itemView);
            // Activity.runOnUiThread runs the block immediately when already on the main thread,
            // where onBindViewHolder runs, and posts it otherwise. The builder uses
            // home_report_info, the HomeReportInfoAdSwitch flag and an express width of the screen
            // width minus 16dp. A new request is built on every bind while RomUtils.isOpenAd is
            // set.
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (RomUtils.isOpenAd) {
                        new NativeAdManager.NativeAdBuilder(fragment.getActivity())
                                .setEnabled(RomUtils.HomeReportInfoAdSwitch)
                                .setPosId(RomUtils.home_report_info)
                                .setExpressWidth(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(16f))
                                .setContainerView(binding.adContainer.llAdContainer)
                                .setExpressView(binding.adContainer.adStencilContainer)
                                .setFeedView(binding.adContainer.adGdtContainer)
                                .setGdtClickView(binding.adContainer.adGdtLayout)
                                .setImageView(binding.adContainer.adImgLogo)
                                .setTitleView(binding.adContainer.tvAdTitle)
                                .setDescView(binding.adContainer.tvAdDesc)
                                .setReadCountView(binding.adContainer.tvAdReadCount)
                                .build2();
                    }
                }
            });
        }
    }

    public class WeatherIndexAdvertHolder extends WeatherHolder {

        public WeatherIndexAdvertHolder(View itemView) {
            super(itemView);
        }

        public void bind() {
            ItemWeatherIndexAdvertBinding binding = DataBindingUtil.bind(itemView);
            // Same loading path as WeatherAdvertHolder, but with the home_index_info position and
            // the HomeIndexInfoAdSwitch flag.
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (RomUtils.isOpenAd) {
                        new NativeAdManager.NativeAdBuilder(fragment.getActivity())
                                .setEnabled(RomUtils.HomeIndexInfoAdSwitch)
                                .setPosId(RomUtils.home_index_info)
                                .setExpressWidth(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(16f))
                                .setContainerView(binding.adContainer.llAdContainer)
                                .setExpressView(binding.adContainer.adStencilContainer)
                                .setFeedView(binding.adContainer.adGdtContainer)
                                .setGdtClickView(binding.adContainer.adGdtLayout)
                                .setImageView(binding.adContainer.adImgLogo)
                                .setTitleView(binding.adContainer.tvAdTitle)
                                .setDescView(binding.adContainer.tvAdDesc)
                                .setReadCountView(binding.adContainer.tvAdReadCount)
                                .build2();
                    }
                }
            });
        }
    }

    public class WeatherDayHolder extends WeatherHolder {

        public WeatherDayHolder(View itemView) {
            super(itemView);
        }

        public void bind(RealmList<WeatherDataBean> data) {
            ItemWeatherDayBinding binding = DataBindingUtil.bind(itemView);
            // The daily list is vertical and gets a new WeatherDailyAdapter, which is given the
            // listener.
            binding.dailyRecycler.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), RecyclerView.VERTICAL, false));
            WeatherDailyAdapter dailyAdapter = new WeatherDailyAdapter(fragment.getActivity(), listener);
            // Every bind resets the card to its starting state: the toggle label reads "查看15日预报",
            // the trend view is shown, the list is hidden, and the adapter is in WEEK mode.
            ViewUtils.setText(binding.tvForecastToggle, "查看15日预报");
            ViewUtils.setVisible(binding.listLayout, false);
            ViewUtils.setVisible(binding.trendView, true);
            dailyAdapter.setViewType("WEEK");
            binding.dailyRecycler.setAdapter(dailyAdapter);
            dailyAdapter.setWeatherData(data);
            // The same RealmList feeds both the list adapter and trendView; tapping a trend point
            // opens detail for that position.
            binding.trendView.setData(data);
            binding.trendView.setOnItemClickListener(position -> {
                onDayClick(position);
            });
            ViewUtils.setOnClickListener(binding.tvModeSwitch, v -> {
                onToggleView(binding, v);
            });
            ViewUtils.setOnClickListener(binding.tvForecastToggle, v -> {
                // The expand state lives in the label text. Tapping while it reads "查看15日预报"
                // switches to "点击收起" and HALF_MOON mode, and the next tap switches back to WEEK.
                if ("查看15日预报".equals(binding.tvForecastToggle.getText().toString())) {
                    ViewUtils.setText(binding.tvForecastToggle, "点击收起");
                    dailyAdapter.setViewType("HALF_MOON");
                } else {
                    ViewUtils.setText(binding.tvForecastToggle, "查看15日预报");
                    dailyAdapter.setViewType("WEEK");
                }
            });
        }

        private void onDayClick(int position) {
            if (listener != null) {
                listener.openWeatherDetail(position);
            }
        }

        /**
         * List/trend mode is also read from a label. When tvModeSwitch reads "列表", the list is
         * shown, the trend is hidden, the label flips to "趋势" and home_15rtqlb is logged.
         * Otherwise the reverse happens and no event is logged.
         */
        private void onToggleView(ItemWeatherDayBinding binding, View view) {
            if ("列表".equals(binding.tvModeSwitch.getText().toString())) {
                MobclickAgent.onEvent(fragment.getActivity(), "home_15rtqlb");
                ViewUtils.setVisible(binding.listLayout, true);
                ViewUtils.setVisible(binding.trendView, false);
                ViewUtils.setText(binding.tvModeSwitch, "趋势");
            } else {
                ViewUtils.setVisible(binding.listLayout, false);
                ViewUtils.setVisible(binding.trendView, true);
                ViewUtils.setText(binding.tvModeSwitch, "列表");
            }
        }
    }

    public class WeatherIndexHolder extends WeatherHolder {

        public WeatherIndexHolder(View itemView) {
            super(itemView);
        }

        public void bind(HomeWeatherResults homeWeatherResults) {
            ItemWeatherLifeIndexBinding binding = DataBindingUtil.bind(itemView);
            // Set through Html.fromHtml so that the <b> tag renders as bold.
            ViewUtils.setText(binding.includeHuangli.tvTitle, Html.fromHtml("<b>今日生活指数</b>"));
            // The almanac panel needs homePage.huangli with a yi list and
            // RomUtils.ModuleNamerZYBG; the index list below needs a non-empty zhishus list.
            ViewUtils.setVisible(binding.includeHuangli.layoutHuangli, homeData.homePage != null && homeData.homePage.huangli != null && homeData.homePage.huangli.yi != null && RomUtils.ModuleNamerZYBG);
            // 生活指数
            ViewUtils.setVisible(binding.indexRecycler, homeWeatherResults.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$zhishus() != null && homeWeatherResults.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$zhishus().size() > 0);
            // Must come after the two visibilities above, because the whole section is shown only
            // if at least one of them ended up visible.
            ViewUtils.setVisible(binding.layoutLifeIndex, binding.includeHuangli.layoutHuangli.getVisibility() == View.VISIBLE || binding.indexRecycler.getVisibility() == View.VISIBLE);
            if (homeData.homePage != null && homeData.homePage.huangli != null) {
                ViewUtils.setText(binding.includeHuangli.tvLunarDate, homeData.homePage.huangli.nongli_month + homeData.homePage.huangli.nongli_day);
                // Today's date formatted as yyyy/MM/dd, followed by a fixed weekday prefix and
                // huangli.week.
                ViewUtils.setText(binding.includeHuangli.tvDate, DateUtils.format(DateUtils.now(), "yyyy/MM/dd") + " 星期" + homeData.homePage.huangli.week);
                // 宜
                if (homeData.homePage.huangli.yi != null && homeData.homePage.huangli.yi.size() > 0) {
                    // Collects at most three entries across all yi beans, in order. The inner
                    // break ends the current bean once three are held, and each later bean breaks
                    // at its first value. With beans [a, b] and [c, d] the list is [a, b, c],
                    // whose toString "[a, b, c]" becomes "a   b   c" after stripping brackets and
                    // replacing each comma with two spaces.
                    List<String> yi = new ArrayList<>();
                    for (HuangLiResults.YiBean bean : homeData.homePage.huangli.yi) {
                        for (String str : bean.values) {
                            if (yi.size() < 3) {
                                yi.add(str);
                            } else {
                                break;
                            }
                        }
                    }
                    if (yi.size() > 0) {
                        ViewUtils.setText(binding.includeHuangli.tvYi, yi.toString().replace("[", "").replace("]", "").replace(",", "  "));
                    }
                }
                // 忌
                if (homeData.homePage.huangli.ji != null && homeData.homePage.huangli.ji.size() > 0) {
                    // Same three-entry collection and formatting as for yi, applied to ji.
                    List<String> ji = new ArrayList<>();
                    for (HuangLiResults.JiBean bean : homeData.homePage.huangli.ji) {
                        for (String str : bean.values) {
                            if (ji.size() < 3) {
                                ji.add(str);
                            } else {
                                break;
                            }
                        }
                    }
                    if (ji.size() > 0) {
                        ViewUtils.setText(binding.includeHuangli.tvJi, ji.toString().replace("[", "").replace("]", "").replace(",", "  "));
                    }
                }
            }
            // 生活指数
            if (homeWeatherResults.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$zhishus() != null && homeWeatherResults.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$zhishus().size() > 0) {
                // zhishus is copied into a new ArrayList before it is handed to the adapter.
                List dataList = new ArrayList<>(homeWeatherResults.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$zhishus());
                String text = "";
                // The header text is built only when today's entry exists: wea, then min and max
                // with degree signs, then win and win_speed with no space between them. For min 12
                // and max 20 the middle reads "12°～20° ". Without a daily list the text stays
                // empty.
                if (homeWeatherResults.weatherResults != null && homeWeatherResults.weatherResults.realmGet$weather() != null && homeWeatherResults.weatherResults.realmGet$weather().realmGet$weatherday() != null && homeWeatherResults.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas() != null && homeWeatherResults.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().size() > 0) {
                    text = homeWeatherResults.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$wea() + " " + homeWeatherResults.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$mintem() + "°～" +
                            homeWeatherResults.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$maxtem() + "° " + homeWeatherResults.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$win() +
                            homeWeatherResults.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$win_speed();
                }
                LifeIndexAdapter adapter = new LifeIndexAdapter(fragment.getActivity());
                binding.indexRecycler.setAdapter(adapter);
                adapter.setLifeIndexes(text, dataList);
                // Index icons come from homePage.zhishu and are set only when homePage exists.
                if (homeData.homePage != null) {
                    adapter.setIcons(homeData.homePage.zhishu);
                }
            }
            ViewUtils.setOnClickListener(binding.includeHuangli.layoutCalendar, v -> {
                onCalendarClick(v);
            });
        }

        /**
         * Logs home_shzs_rl and opens CalendarActivity; the handler is attached to layoutCalendar
         * whether or not the almanac panel is visible.
         */
        private void onCalendarClick(View v) {
            MobclickAgent.onEvent(fragment.getActivity(), "home_shzs_rl");
            IntentUtils.startActivity(fragment.getActivity(), CalendarActivity.class);
        }
    }

    public class WeatherFortDayHolder extends WeatherHolder {

        public WeatherFortDayHolder(View itemView) {
            super(itemView);
        }

        public void bind(RealmList<WeatherDataBean> weatherDatas) {
            ItemWeatherFortDayBinding binding = DataBindingUtil.bind(itemView);
            int tempUpDays = WeatherUtils.filterTempRiseDays(weatherDatas).size();
            int tempDownDays = WeatherUtils.filterTempDropDays(weatherDatas).size();
            // Counts come from the WeatherUtils rise and drop filters, and ties favour the rise
            // label. For example, 3 rising and 3 falling days give "3天升温", and 2 rising with 4
            // falling give "4天降温". With neither, the label falls back to getAverageTempRange.
            if (tempUpDays == 0 && tempDownDays == 0) {
                ViewUtils.setText(binding.tvTempTrend, "平均" + WeatherUtils.getAverageTempRange(weatherDatas) + "°C");
            } else if (tempUpDays >= tempDownDays) {
                ViewUtils.setText(binding.tvTempTrend, tempUpDays + "天升温");
            } else {
                ViewUtils.setText(binding.tvTempTrend, tempDownDays + "天降温");
            }
            // The rainy-day count is set independently of which trend label was chosen.
            ViewUtils.setText(binding.tvRainDays, WeatherUtils.filterRainyDays(weatherDatas).size() + "天有雨");

            ViewUtils.setOnClickListener(binding.layoutMore, v -> {
                onMoreClick(v);
            });
        }

        private void onMoreClick(View v) {
            // Taps on the "more" area are reported to the listener as onLoadFailed.
            if (listener != null) {
                listener.onLoadFailed();
            }
        }
    }

    /**
     * Wraps the shared newsView and has no bind step.
     */
    public class WeatherNewsHolder extends WeatherHolder {
        public WeatherNewsHolder(View itemView) {
            super(itemView);
        }
    }

    public class WeatherForecastHolder extends WeatherHolder {

        /**
         * The row height as inflated. It is captured in the constructor, which onCreateViewHolder
         * calls before it may set the height to 0, so bind always has a non-collapsed value to
         * restore.
         */
        private final int fullHeight;

        public WeatherForecastHolder(View itemView) {
            super(itemView);
            fullHeight = itemView.getLayoutParams().height;
        }

        public void bind() {
            itemView.getLayoutParams().height = fullHeight;
            ItemWeatherForecastBinding binding = DataBindingUtil.bind(itemView);
            ViewUtils.setOnClickListener(binding.rootLayout, v -> {
                onVideoClick(v);
            });
        }

        private void onVideoClick(View v) {
            // Rechecks the video at tap time because homeData may have been replaced since bind;
            // the video_url is passed to WeatherVideoActivity under the key "video_url".
            if (homeData.homePage != null && homeData.homePage.video != null) {
                Bundle bundle = new Bundle();
                bundle.putString("video_url", homeData.homePage.video.video_url);
                IntentUtils.startActivityWithBundle(fragment.getActivity(), WeatherVideoActivity.class, bundle);
            }
        }
    }

    public class PageErrorHolder extends WeatherHolder {

        public PageErrorHolder(View itemView) {
            super(itemView);
        }

        public void bind() {
            // Forces the error layout visible and routes the retry button to the listener's
            // onClickRetry.
            ItemWeatherPageErrorBinding binding = DataBindingUtil.bind(itemView);
            ViewUtils.setVisible(binding.errorLayout, true);
            ViewUtils.setOnClickListener(binding.btnRetry, v -> {
                onRetryClick(v);
            });
        }

        private void onRetryClick(View v) {
            if (listener != null) {
                listener.onClickRetry();
            }
        }
    }

    /**
     * Replaces the whole data object, so anything set earlier through setHomePage or
     * setWeatherResults on the old instance is dropped; weatherAdPending is not changed here.
     */
    public void setHomeData(HomeWeatherResults results) {
        this.homeData = results;
        notifyDataSetChanged();
    }

    /**
     * Takes effect only while weatherResults is null, because getItemViewType checks both values.
     */
    public void setErrorState(boolean enabled) {
        showError = enabled;
        notifyDataSetChanged();
    }

    /**
     * Writes into the current homeData instead of replacing it, so loaded weather is kept; the
     * full refresh rebuilds header icons, almanac, index icons and the video card.
     */
    public void setHomePage(HomePageResults homePageResults) {
        homeData.homePage = homePageResults;
        notifyDataSetChanged();
    }

    public void setWeatherResults(WeatherResults weatherResults) {
        // The flag is armed before the data is stored and the list refreshed, so the next bind of
        // the first card sees it set.
        weatherAdPending = true;
        homeData.weatherResults = weatherResults;
        notifyDataSetChanged();
    }

}
