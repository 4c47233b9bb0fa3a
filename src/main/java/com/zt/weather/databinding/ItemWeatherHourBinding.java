/*
 * Gives typed access to the views of the item_weather_hour layout. These are text views for the
 * title, city, date, sunrise, sunset and the high and low temperatures, an HourlyChartView and a
 * BLRecyclerView. The recycler is exposed as both hourRecycler and hourRecyclerView, which hold
 * the same object. Inflation and binding pass through ViewDataBinding with this layout id. The
 * overloads without a component supply DataBindingUtil's default, and the deprecated ones take it
 * explicitly.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;
import com.zt.weather.view.HourlyChartView;

/**
 * Binding for R.layout.item_weather_hour.
 */
public abstract class ItemWeatherHourBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final BLRecyclerView hourRecycler;

  @NonNull
  public final BLRecyclerView hourRecyclerView;

  @NonNull
  public final HourlyChartView hourlyView;

  @NonNull
  public final TextView tvMaxTemp;

  @NonNull
  public final TextView tvMinTemp;

  @NonNull
  public final TextView tvSunrise;

  @NonNull
  public final TextView tvSunset;

  @NonNull
  public final TextView tvTitle;

  /**
   * The nine view arguments must arrive already matched to their roles. The subclass reads them
   * from slots in a different order than this parameter list; for example, it takes the recycler
   * from slot 9 ahead of the chart from slot 8.
   */
  protected ItemWeatherHourBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cityText, TextView dateText, BLRecyclerView hourRecycler, HourlyChartView hourlyView,
      TextView tvMaxTemp, TextView tvMinTemp, TextView tvSunrise, TextView tvSunset, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityText = cityText;
    this.dateText = dateText;
    this.hourRecycler = hourRecycler;
    this.hourlyView = hourlyView;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvSunrise = tvSunrise;
    this.tvSunset = tvSunset;
    this.tvTitle = tvTitle;
    // Aliases the recycler under a second name; both fields refer to one view, so an adapter or
    // layout manager set through one is seen through the other.
    this.hourRecyclerView = hourRecycler;
  }

  @NonNull
  public static ItemWeatherHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemWeatherHourBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_hour, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemWeatherHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemWeatherHourBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_hour, null, false, component);
  }

  public static ItemWeatherHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherHourBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeatherHourBinding)bind(component, view, R.layout.item_weather_hour);
  }
}
