package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;
import com.zt.weather.view.WeatherDayView;

/**
 * Holds the views of the item_weather_day layout. Each final field is a view resolved once when
 * the binding is created, so callers never need findViewById.
 */
public abstract class ItemWeatherDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView radioType;

  @NonNull
  public final BLRecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final WeatherDayView weatherDayView;
  // Same view as recycler, under the name the callers use.
  @NonNull
  public final BLRecyclerView recyclerDaily;

  // Same view as recycler, under the name the callers use.
  @NonNull
  public final BLRecyclerView dailyRecycler;

  // Same view as btnMore, under the name the callers use.
  @NonNull
  public final TextView tvToggle;

  // Same view as btnMore, under the name the callers use.
  @NonNull
  public final TextView tvForecastToggle;

  // Same view as group, under the name the callers use.
  @NonNull
  public final Group listLayout;

  // Same view as weatherDayView, under the name the callers use.
  @NonNull
  public final WeatherDayView trendView;

  // Same view as radioType, under the name the callers use.
  @NonNull
  public final TextView tvModeSwitch;


  /**
   * The argument order here is a contract with the subclass, which passes views by slot. btnMore,
   * radioType and tvTitle are all TextViews, so swapping two of them still compiles but wires the
   * wrong view.
   */
  protected ItemWeatherDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMore, Group group, TextView radioType, BLRecyclerView recycler,
      TextView tvTitle, View view, WeatherDayView weatherDayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.group = group;
    this.radioType = radioType;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
    this.view = view;
    this.weatherDayView = weatherDayView;
    this.recyclerDaily = recycler;
    this.dailyRecycler = recycler;
    this.tvToggle = btnMore;
    this.tvForecastToggle = btnMore;
    this.listLayout = group;
    this.trendView = weatherDayView;
    this.tvModeSwitch = radioType;
  }

  @NonNull
  public static ItemWeatherDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent. There is no parent, so the root's layout_ attributes
    // are not applied to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherDayBinding>inflateInternal(inflater, R.layout.item_weather_day, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWeatherDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherDayBinding>inflateInternal(inflater, R.layout.item_weather_day, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_weather_day layout. A view from another layout
   * does not produce this binding.
   */
  public static ItemWeatherDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeatherDayBinding)bind(component, view, R.layout.item_weather_day);
  }
}
