/*
 * Declares typed handles for the activity_weather_real_time layout and the factories that produce
 * them. Plain views, the ConstraintLayout helpers Flow and Layer, and nested bindings for included
 * layouts are each held in a final field set once by the protected constructor. inflate and bind
 * route through ViewDataBinding.inflateInternal and bind with R.layout.activity_weather_real_time,
 * and the shorter overloads first add DataBindingUtil.getDefaultComponent(). Callers reach
 * included content through nested bindings such as rainChart or realTimeInfoOne rather than
 * through views on this class.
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
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;
import com.zt.weather.ui.weather.view.WeatherHourView;

public abstract class ActivityWeatherRealTimeBinding extends ViewDataBinding {
  @NonNull
  public final Flow flowHelper;

  @NonNull
  public final WeatherHourView hourView;

  @NonNull
  public final ImageView imageView;

  /**
   * Six fields share the type IncludeRealTimeInfoBinding, one per included copy of the same
   * layout, told apart only by the names One to Six.
   */
  @NonNull
  public final IncludeRealTimeInfoBinding realTimeInfoOne;

  @NonNull
  public final IncludeRealTimeInfoBinding realTimeInfoTwo;

  @NonNull
  public final LayoutAdContainerBinding adContainer;

  @NonNull
  public final IncludeHourAirQualityBinding hourAirQuality;

  @NonNull
  public final IncludeRealTimeInfoBinding realTimeInfoThree;

  @NonNull
  public final IncludeRealTimeInfoBinding realTimeInfoFour;

  @NonNull
  public final IncludeRainChartBinding rainChart;

  @NonNull
  public final IncludeRealTimeInfoBinding realTimeInfoFive;

  @NonNull
  public final IncludeRealTimeInfoBinding realTimeInfoSix;

  @NonNull
  public final Layer layerOne;

  @NonNull
  public final Layer layerTwo;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View divider;

  /**
   * Parameters are positional and many share a type (six IncludeRealTimeInfoBinding, four
   * TextView, two Layer), so a caller that swaps two of them still compiles but wires the wrong
   * view. The order also interleaves the info blocks with adContainer, hourAirQuality and
   * rainChart, so it cannot be inferred from the names alone.
   */
  protected ActivityWeatherRealTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Flow flowHelper, WeatherHourView hourView, ImageView imageView,
      IncludeRealTimeInfoBinding realTimeInfoOne, IncludeRealTimeInfoBinding realTimeInfoTwo,
      LayoutAdContainerBinding adContainer, IncludeHourAirQualityBinding hourAirQuality,
      IncludeRealTimeInfoBinding realTimeInfoThree, IncludeRealTimeInfoBinding realTimeInfoFour,
      IncludeRainChartBinding rainChart, IncludeRealTimeInfoBinding realTimeInfoFive,
      IncludeRealTimeInfoBinding realTimeInfoSix, Layer layerOne, Layer layerTwo,
      RelativeLayout rootLayout, TextView titleText, TextView temperatureText,
      TextView descriptionText, TextView timeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowHelper = flowHelper;
    this.hourView = hourView;
    this.imageView = imageView;
    this.realTimeInfoOne = realTimeInfoOne;
    this.realTimeInfoTwo = realTimeInfoTwo;
    this.adContainer = adContainer;
    this.hourAirQuality = hourAirQuality;
    this.realTimeInfoThree = realTimeInfoThree;
    this.realTimeInfoFour = realTimeInfoFour;
    this.rainChart = rainChart;
    this.realTimeInfoFive = realTimeInfoFive;
    this.realTimeInfoSix = realTimeInfoSix;
    this.layerOne = layerOne;
    this.layerTwo = layerTwo;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.temperatureText = temperatureText;
    this.descriptionText = descriptionText;
    this.timeText = timeText;
    this.divider = divider;
  }

  @NonNull
  public static ActivityWeatherRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static  ActivityWeatherRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and attachToRoot false returns the root unattached, for the caller to
    // add.
    return (ActivityWeatherRealTimeBinding)ViewDataBinding.<ActivityWeatherRealTimeBinding>inflateInternal(inflater, R.layout.activity_weather_real_time, null, false, component);
  }

  @NonNull
  public static ActivityWeatherRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static  ActivityWeatherRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root before being returned; with a null root,
    // the flag has no effect.
    return (ActivityWeatherRealTimeBinding)ViewDataBinding.<ActivityWeatherRealTimeBinding>inflateInternal(inflater, R.layout.activity_weather_real_time, root, attachToRoot, component);
  }

  public static ActivityWeatherRealTimeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherRealTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_weather_real_time instead of creating a new
    // one.
    return (ActivityWeatherRealTimeBinding)bind(component, view, R.layout.activity_weather_real_time);
  }
}
