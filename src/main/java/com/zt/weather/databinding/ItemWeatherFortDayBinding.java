/*
 * Gives typed access to the views of the item_weather_fort_day layout: a "more" linear layout and
 * two text views, one for the temperature trend and one for rain days. Each view is exposed under
 * two field names, so the six public fields reference just three objects. Inflation and binding go
 * through ViewDataBinding with this layout id. Overloads without a component use DataBindingUtil's
 * default one.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;

/**
 * Binding for R.layout.item_weather_fort_day.
 */
public abstract class ItemWeatherFortDayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView rainDays;

  @NonNull
  public final TextView temperatureTrend;

  @NonNull
  public final TextView tvRainDays;

  @NonNull
  public final TextView tvTempTrend;

  /**
   * The argument order is layoutMore, tvRainDays, tvTempTrend, which differs from the slot order
   * in the subclass's id table, so callers must pass each view by role, not by slot number.
   */
  protected ItemWeatherFortDayBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutMore, TextView tvRainDays, TextView tvTempTrend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMore = layoutMore;
    this.tvRainDays = tvRainDays;
    this.tvTempTrend = tvTempTrend;
    // moreLayout, temperatureTrend and rainDays alias the three views above, so changing a widget
    // through either name changes the same object. Each alias must keep reading the same parameter
    // as its partner.
    this.moreLayout = layoutMore;
    this.temperatureTrend = tvTempTrend;
    this.rainDays = tvRainDays;
  }

  @NonNull
  public static ItemWeatherFortDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherFortDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherFortDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemWeatherFortDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_fort_day, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemWeatherFortDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemWeatherFortDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_fort_day, null, false, component);
  }

  public static ItemWeatherFortDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherFortDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeatherFortDayBinding)bind(component, view, R.layout.item_weather_fort_day);
  }
}
