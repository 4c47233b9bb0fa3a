package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gongwen.marqueen.MarqueeView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;

/**
 * Holds the views of the item_weather_first layout, plus the binding of its included rain chart.
 * Every field is final and is set once when the binding is created.
 */
public abstract class ItemWeatherFirstBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout advanceNativeAdContainer;

  /**
   * This is the binding of the included include_first_rain_chart layout, not a view. The chart's
   * own views are reached through this object.
   */
  @NonNull
  public final IncludeFirstRainChartBinding includeFirstRainChart;

  @NonNull
  public final RelativeLayout llAlert;

  @NonNull
  public final LinearLayout llAqi;

  @NonNull
  public final RelativeLayout llHomeLeftAd;

  @NonNull
  public final LinearLayout llHot;

  /**
   * This is the layout root itself, stored in slot 0 by the implementation, not a child view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final Group groupDay;

  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView homeAdImgLogo;

  @NonNull
  public final NativeAdContainer homeGdtAdContainer;

  @NonNull
  public final LinearLayout homeGdtAdLayout;

  @NonNull
  public final RelativeLayout homeStencilAdContainer;

  @NonNull
  public final MarqueeView hotMarquee;

  @NonNull
  public final ImageView imageAqi;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageToday;

  @NonNull
  public final ImageView imageTomorrow;

  @NonNull
  public final Layer layer2;

  @NonNull
  public final Layer layerRealTime;

  @NonNull
  public final Layer layerToday;

  @NonNull
  public final Layer layerTomorrow;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final BLRecyclerView topRecycler;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvAlertNumber;

  @NonNull
  public final TextView tvAqiName;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvMarquee;

  @NonNull
  public final TextView tvRealStatus;

  @NonNull
  public final TextView tvRealTemp;

  @NonNull
  public final TextView tvTempUnit;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayStatus;

  @NonNull
  public final TextView tvTodayTemp;

  @NonNull
  public final TextView tvTomorrow;

  @NonNull
  public final TextView tvTomorrowStatus;

  @NonNull
  public final TextView tvTomorrowTemp;

  @NonNull
  public final ImageView tvWeatherOpinion;

  @NonNull
  public final TextView tvWindDirection;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView voice;
  // Same view as includeFirstRainChart, under the name the callers use.
  @NonNull
  public final IncludeFirstRainChartBinding rainLayout;

  // Same view as voice, under the name the callers use.
  @NonNull
  public final ImageView speakerImage;

  // Same view as llHot, under the name the callers use.
  @NonNull
  public final LinearLayout hotSearchLayout;

  // Same view as llHomeLeftAd, under the name the callers use.
  @NonNull
  public final RelativeLayout adContainer;

  // Same view as homeStencilAdContainer, under the name the callers use.
  @NonNull
  public final RelativeLayout adExpressView;

  // Same view as homeGdtAdContainer, under the name the callers use.
  @NonNull
  public final NativeAdContainer adFeedView;

  // Same view as homeGdtAdLayout, under the name the callers use.
  @NonNull
  public final LinearLayout adClickView;

  // Same view as homeAdImgLogo, under the name the callers use.
  @NonNull
  public final ImageView adImage;

  // Same view as tvAdTitle, under the name the callers use.
  @NonNull
  public final TextView adDesc;

  // Same view as imageCancel, under the name the callers use.
  @NonNull
  public final ImageView adClose;

  // Same view as imageClose, under the name the callers use.
  @NonNull
  public final ImageView hotSearchClose;

  // Same view as topRecycler, under the name the callers use.
  @NonNull
  public final BLRecyclerView iconRecycler;

  // Same view as groupDay, under the name the callers use.
  @NonNull
  public final Group dayGroup;

  // Same view as llAlert, under the name the callers use.
  @NonNull
  public final RelativeLayout alarmLayout;

  // Same view as tvAlertNumber, under the name the callers use.
  @NonNull
  public final TextView alarmCount;

  // Same view as marqueeView, under the name the callers use.
  @NonNull
  public final MarqueeView alarmMarquee;

  // Same view as hotMarquee, under the name the callers use.
  @NonNull
  public final MarqueeView hotSearchMarquee;

  // Same view as tvMarquee, under the name the callers use.
  @NonNull
  public final TextView distanceText;

  // Same view as llAqi, under the name the callers use.
  @NonNull
  public final LinearLayout airLayout;

  // Same view as imageAqi, under the name the callers use.
  @NonNull
  public final ImageView airIcon;

  // Same view as tvAqiName, under the name the callers use.
  @NonNull
  public final TextView airText;

  // Same view as tvTodayStatus, under the name the callers use.
  @NonNull
  public final TextView todayWeather;

  // Same view as tvTodayTemp, under the name the callers use.
  @NonNull
  public final TextView todayTemperature;

  // Same view as imageToday, under the name the callers use.
  @NonNull
  public final ImageView todayIcon;

  // Same view as tvTomorrowStatus, under the name the callers use.
  @NonNull
  public final TextView tomorrowWeather;

  // Same view as tvTomorrowTemp, under the name the callers use.
  @NonNull
  public final TextView tomorrowTemperature;

  // Same view as imageTomorrow, under the name the callers use.
  @NonNull
  public final ImageView tomorrowIcon;

  // Same view as tvRealTemp, under the name the callers use.
  @NonNull
  public final TextView currentTemperature;

  // Same view as tvRealStatus, under the name the callers use.
  @NonNull
  public final TextView currentWeather;

  // Same view as tvWindDirection, under the name the callers use.
  @NonNull
  public final TextView windText;

  // Same view as tvHumidity, under the name the callers use.
  @NonNull
  public final TextView humidityText;

  // Same view as tvWeatherOpinion, under the name the callers use.
  @NonNull
  public final ImageView opinionView;

  // Same view as layerRealTime, under the name the callers use.
  @NonNull
  public final Layer realTimeLayout;

  // Same view as layerToday, under the name the callers use.
  @NonNull
  public final Layer todayLayout;

  // Same view as layerTomorrow, under the name the callers use.
  @NonNull
  public final Layer tomorrowLayout;


  /**
   * The parameter order is a contract with the subclass, which casts each argument from a fixed
   * slot. Many arguments share a type (seventeen TextViews, seven ImageViews, four Layers), so a
   * reorder still compiles but silently wires the wrong view.
   */
  protected ItemWeatherFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout advanceNativeAdContainer, View divider, Group groupDay, View guideline,
      ImageView homeAdImgLogo, NativeAdContainer homeGdtAdContainer, LinearLayout homeGdtAdLayout,
      RelativeLayout homeStencilAdContainer, MarqueeView hotMarquee, ImageView imageAqi,
      ImageView imageCancel, ImageView imageClose, ImageView imageToday, ImageView imageTomorrow,
      IncludeFirstRainChartBinding includeFirstRainChart, Layer layer2, Layer layerRealTime,
      Layer layerToday, Layer layerTomorrow, ConstraintLayout rootLayout, RelativeLayout llAlert,
      LinearLayout llAqi, RelativeLayout llHomeLeftAd, LinearLayout llHot, MarqueeView marqueeView,
      BLRecyclerView topRecycler, TextView tvAdTitle, TextView tvAlertNumber, TextView tvAqiName,
      TextView tvHumidity, TextView tvMarquee, TextView tvRealStatus, TextView tvRealTemp,
      TextView tvTempUnit, TextView tvToday, TextView tvTodayStatus, TextView tvTodayTemp,
      TextView tvTomorrow, TextView tvTomorrowStatus, TextView tvTomorrowTemp,
      ImageView tvWeatherOpinion, TextView tvWindDirection, View view, ImageView voice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceNativeAdContainer = advanceNativeAdContainer;
    this.divider = divider;
    this.groupDay = groupDay;
    this.guideline = guideline;
    this.homeAdImgLogo = homeAdImgLogo;
    this.homeGdtAdContainer = homeGdtAdContainer;
    this.homeGdtAdLayout = homeGdtAdLayout;
    this.homeStencilAdContainer = homeStencilAdContainer;
    this.hotMarquee = hotMarquee;
    this.imageAqi = imageAqi;
    this.imageCancel = imageCancel;
    this.imageClose = imageClose;
    this.imageToday = imageToday;
    this.imageTomorrow = imageTomorrow;
    this.includeFirstRainChart = includeFirstRainChart;
    this.layer2 = layer2;
    this.layerRealTime = layerRealTime;
    this.layerToday = layerToday;
    this.layerTomorrow = layerTomorrow;
    this.rootLayout = rootLayout;
    this.llAlert = llAlert;
    this.llAqi = llAqi;
    this.llHomeLeftAd = llHomeLeftAd;
    this.llHot = llHot;
    this.marqueeView = marqueeView;
    this.topRecycler = topRecycler;
    this.tvAdTitle = tvAdTitle;
    this.tvAlertNumber = tvAlertNumber;
    this.tvAqiName = tvAqiName;
    this.tvHumidity = tvHumidity;
    this.tvMarquee = tvMarquee;
    this.tvRealStatus = tvRealStatus;
    this.tvRealTemp = tvRealTemp;
    this.tvTempUnit = tvTempUnit;
    this.tvToday = tvToday;
    this.tvTodayStatus = tvTodayStatus;
    this.tvTodayTemp = tvTodayTemp;
    this.tvTomorrow = tvTomorrow;
    this.tvTomorrowStatus = tvTomorrowStatus;
    this.tvTomorrowTemp = tvTomorrowTemp;
    this.tvWeatherOpinion = tvWeatherOpinion;
    this.tvWindDirection = tvWindDirection;
    this.view = view;
    this.voice = voice;
    this.rainLayout = includeFirstRainChart;
    this.speakerImage = voice;
    this.hotSearchLayout = llHot;
    this.adContainer = llHomeLeftAd;
    this.adExpressView = homeStencilAdContainer;
    this.adFeedView = homeGdtAdContainer;
    this.adClickView = homeGdtAdLayout;
    this.adImage = homeAdImgLogo;
    this.adDesc = tvAdTitle;
    this.adClose = imageCancel;
    this.hotSearchClose = imageClose;
    this.iconRecycler = topRecycler;
    this.dayGroup = groupDay;
    this.alarmLayout = llAlert;
    this.alarmCount = tvAlertNumber;
    this.alarmMarquee = marqueeView;
    this.hotSearchMarquee = hotMarquee;
    this.distanceText = tvMarquee;
    this.airLayout = llAqi;
    this.airIcon = imageAqi;
    this.airText = tvAqiName;
    this.todayWeather = tvTodayStatus;
    this.todayTemperature = tvTodayTemp;
    this.todayIcon = imageToday;
    this.tomorrowWeather = tvTomorrowStatus;
    this.tomorrowTemperature = tvTomorrowTemp;
    this.tomorrowIcon = imageTomorrow;
    this.currentTemperature = tvRealTemp;
    this.currentWeather = tvRealStatus;
    this.windText = tvWindDirection;
    this.humidityText = tvHumidity;
    this.opinionView = tvWeatherOpinion;
    this.realTimeLayout = layerRealTime;
    this.todayLayout = layerToday;
    this.tomorrowLayout = layerTomorrow;
  }

  @NonNull
  public static ItemWeatherFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent. With no parent, the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent to get correct layout params. Leave attachToRoot false when an adapter adds
    // the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_weather_first and returns its binding, including the nested rain chart
    // binding.
    return ViewDataBinding.<ItemWeatherFirstBinding>inflateInternal(inflater, R.layout.item_weather_first, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWeatherFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherFirstBinding>inflateInternal(inflater, R.layout.item_weather_first, null, false, component);
  }

  public static ItemWeatherFirstBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_weather_first layout. The included chart is
    // bound along with it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeatherFirstBinding)bind(component, view, R.layout.item_weather_first);
  }
}
