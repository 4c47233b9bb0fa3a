/*
 * Holds typed references to each view of the item_daily_half_month layout: sky icons for day and
 * night, status texts, two WeatherLineView lines, and the wind, date, week and air quality views.
 * Subclasses pass the views in through the protected constructor, and callers get an instance from
 * the inflate overloads or from bind on an existing view. Every overload without a
 * DataBindingComponent fills in the default one. Every path reaches DataBindingUtil with the same
 * layout id, and DataBindingUtil picks the concrete class.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;
import com.zt.weather.view.WeatherLineView;

public abstract class ItemDailyHalfMonthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAirQuality;

  @NonNull
  public final ImageView imageDaySkycon;

  @NonNull
  public final ImageView imageNightSkycon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final WeatherLineView maxLine;

  @NonNull
  public final WeatherLineView minLine;

  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeatherNightStatus;

  @NonNull
  public final TextView tvWeatherStatus;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWindDirection;

  @NonNull
  public final TextView tvWindSpeed;

  /**
   * Views are stored as given, with no checks; _localFieldCount is the number of observed fields
   * the base tracks, which ItemDailyHalfMonthBindingImpl passes as 0.
   */
  protected ItemDailyHalfMonthBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageAirQuality, ImageView imageDaySkycon,
      ImageView imageNightSkycon, LinearLayout rootLayout, WeatherLineView maxLine,
      WeatherLineView minLine, TextView tvAirQuality, TextView tvDate, TextView tvWeatherNightStatus,
      TextView tvWeatherStatus, TextView tvWeek, TextView tvWindDirection, TextView tvWindSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAirQuality = imageAirQuality;
    this.imageDaySkycon = imageDaySkycon;
    this.imageNightSkycon = imageNightSkycon;
    this.rootLayout = rootLayout;
    this.maxLine = maxLine;
    this.minLine = minLine;
    this.tvAirQuality = tvAirQuality;
    this.tvDate = tvDate;
    this.tvWeatherNightStatus = tvWeatherNightStatus;
    this.tvWeatherStatus = tvWeatherStatus;
    this.tvWeek = tvWeek;
    this.tvWindDirection = tvWindDirection;
    this.tvWindSpeed = tvWindSpeed;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static ItemDailyHalfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDailyHalfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemDailyHalfMonthBinding) DataBindingUtil.inflate(inflater, R.layout.item_daily_half_month, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDailyHalfMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root have no parent to apply
   * them and are dropped.
   */
  @NonNull
  public static ItemDailyHalfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemDailyHalfMonthBinding) DataBindingUtil.inflate(inflater, R.layout.item_daily_half_month, null, false, bindingComponent);
  }

  public static ItemDailyHalfMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the base bind returns for view, so view is expected to be the root of an
   * item_daily_half_month layout.
   */
  public static ItemDailyHalfMonthBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemDailyHalfMonthBinding)bind(bindingComponent, view, R.layout.item_daily_half_month);
  }
}
