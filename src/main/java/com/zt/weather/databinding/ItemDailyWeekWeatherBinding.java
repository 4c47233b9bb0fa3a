/*
 * Gives typed access to the eight views of R.layout.item_daily_week_weather: the date, week,
 * weather and temperature TextViews, two ImageViews and two LinearLayouts, one of them named
 * rootLayout. It creates that binding by inflating the layout or by wrapping a view already
 * inflated from it; each inflate overload ends in ViewDataBinding.inflateInternal and each bind
 * overload in ViewDataBinding.bind with this layout id, using DataBindingUtil's default component
 * unless one is passed.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;

/**
 * Binding for R.layout.item_daily_week_weather.
 */
public abstract class ItemDailyWeekWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Held apart from getRoot(); which view fills it is decided by the subclass.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final TextView weekText;

  /**
   * Parameters are in field-name order; the subclass maps its layout slots onto them, so both must
   * change together.
   */
  protected ItemDailyWeekWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateText, LinearLayout itemLayout, LinearLayout rootLayout, TextView temperatureText,
      ImageView weatherIcon, ImageView weatherImage, TextView weatherText, TextView weekText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.itemLayout = itemLayout;
    this.rootLayout = rootLayout;
    this.temperatureText = temperatureText;
    this.weatherIcon = weatherIcon;
    this.weatherImage = weatherImage;
    this.weatherText = weatherText;
    this.weekText = weekText;
  }

  @NonNull
  public static ItemDailyWeekWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDailyWeekWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params, and the caller adds the
    // view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDailyWeekWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemDailyWeekWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_week_weather, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemDailyWeekWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDailyWeekWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_week_weather, null, false, component);
  }

  public static ItemDailyWeekWeatherBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which stays null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyWeekWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDailyWeekWeatherBinding)bind(component, view, R.layout.item_daily_week_weather);
  }
}
