/*
 * Collects typed references for the weather detail page: a trend view, a status icon and texts,
 * constraint helpers, and several included sub-layouts such as real-time info items, air quality,
 * calendar and ad container bindings. The protected constructor receives fifteen views or child
 * bindings and stores them. It then copies seven of the included bindings into a second set of
 * fields, so each of those child bindings is reachable under two names. The static inflate and
 * bind helpers all resolve to R.layout.fragment_weather_detail, using DataBindingUtil's default
 * component when none is supplied.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;
import com.zt.weather.ui.weather.view.WeatherDayView;

/**
 * Binding for R.layout.fragment_weather_detail.
 */
public abstract class FragmentWeatherDetailBinding extends ViewDataBinding {
  /**
   * Refers to the same object as includeAdContainer, because the constructor assigns both fields
   * from one parameter; a change made through either name affects the same child binding.
   */
  @NonNull
  public final LayoutAdContainerBinding adContainerBinding;

  @NonNull
  public final TextView airQualityText;

  /**
   * Alias of includeDayAirQuality, assigned from the same constructor argument.
   */
  @NonNull
  public final IncludeDayAirQualityBinding aqiLayout;

  @NonNull
  public final Flow flow1;

  /**
   * Alias of includeWeatherCalendar, assigned from the same constructor argument.
   */
  @NonNull
  public final IncludeWeatherCalendarBinding huangliLayout;

  /**
   * Alias of includeRealTimeInfo2; in the same way, windItem, pressureItem and visibilityItem
   * alias includeRealTimeInfo1, 3 and 4.
   */
  @NonNull
  public final IncludeRealTimeInfoBinding humidityItem;

  @NonNull
  public final LayoutAdContainerBinding includeAdContainer;

  @NonNull
  public final IncludeDayAirQualityBinding includeDayAirQuality;

  /**
   * Although numbered 1, this is the tenth constructor argument, coming after
   * includeWeatherCalendar, and it is the binding that windItem refers to.
   */
  @NonNull
  public final IncludeRealTimeInfoBinding includeRealTimeInfo1;

  @NonNull
  public final IncludeRealTimeInfoBinding includeRealTimeInfo2;

  @NonNull
  public final IncludeRealTimeInfoBinding includeRealTimeInfo3;

  @NonNull
  public final IncludeRealTimeInfoBinding includeRealTimeInfo4;

  @NonNull
  public final IncludeWeatherCalendarBinding includeWeatherCalendar;

  @NonNull
  public final Layer layer2;

  @NonNull
  public final RelativeLayout llWeatherStatus;

  @NonNull
  public final IncludeRealTimeInfoBinding pressureItem;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final WeatherDayView trendView;

  @NonNull
  public final IncludeRealTimeInfoBinding visibilityItem;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final IncludeRealTimeInfoBinding windItem;

  /**
   * The parameter list is not in field order, so a subclass must pass arguments in exactly this
   * sequence: trendView first, includeRealTimeInfo1 after includeWeatherCalendar, and the three
   * texts last.
   */
  protected FragmentWeatherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, WeatherDayView trendView, Flow flow1, ImageView weatherIcon, LayoutAdContainerBinding includeAdContainer,
      IncludeDayAirQualityBinding includeDayAirQuality, IncludeRealTimeInfoBinding includeRealTimeInfo2,
      IncludeRealTimeInfoBinding includeRealTimeInfo3, IncludeRealTimeInfoBinding includeRealTimeInfo4,
      IncludeWeatherCalendarBinding includeWeatherCalendar, IncludeRealTimeInfoBinding includeRealTimeInfo1,
      Layer layer2, RelativeLayout llWeatherStatus, TextView airQualityText, TextView temperatureText,
      TextView weatherText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trendView = trendView;
    this.flow1 = flow1;
    this.weatherIcon = weatherIcon;
    this.includeAdContainer = includeAdContainer;
    this.includeDayAirQuality = includeDayAirQuality;
    this.includeRealTimeInfo2 = includeRealTimeInfo2;
    this.includeRealTimeInfo3 = includeRealTimeInfo3;
    this.includeRealTimeInfo4 = includeRealTimeInfo4;
    this.includeWeatherCalendar = includeWeatherCalendar;
    this.includeRealTimeInfo1 = includeRealTimeInfo1;
    this.layer2 = layer2;
    this.llWeatherStatus = llWeatherStatus;
    this.airQualityText = airQualityText;
    this.temperatureText = temperatureText;
    this.weatherText = weatherText;
    // The alias fields are assigned after the primary ones, from the same parameters, and hold no
    // separate child bindings; a null argument would leave both names null despite the @NonNull
    // annotation.
    this.adContainerBinding = includeAdContainer;
    this.aqiLayout = includeDayAirQuality;
    this.windItem = includeRealTimeInfo1;
    this.humidityItem = includeRealTimeInfo2;
    this.pressureItem = includeRealTimeInfo3;
    this.visibilityItem = includeRealTimeInfo4;
    this.huangliLayout = includeWeatherCalendar;
  }

  @NonNull
  public static FragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and delegates; passing true for attachToParent adds the
    // inflated root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentWeatherDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWeatherDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather_detail, null, false, component);
  }

  public static FragmentWeatherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view of fragment_weather_detail and casts it to this
    // type.
    return (FragmentWeatherDetailBinding)bind(component, view, R.layout.fragment_weather_detail);
  }
}
