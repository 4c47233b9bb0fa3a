/*
 * Declares the binding for the include_day_air_quality layout, holding a DayAirQualityView and a
 * TextView. The constructor stores the DayAirQualityView three times, in dayAirQualityView, chart
 * and aqiChart, so all three fields point at one instance, and a change made through one name
 * shows through the others. Static methods inflate the layout, optionally into a parent, or bind
 * to an existing view; the non-deprecated ones route through the deprecated overloads with
 * DataBindingUtil's default component.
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

import com.zt.weather.R;
import com.zt.weather.view.DayAirQualityView;

public abstract class IncludeDayAirQualityBinding extends ViewDataBinding {
  @NonNull
  public final DayAirQualityView dayAirQualityView;

  @NonNull
  public final TextView tvDayAirQuality;
  // Same view as dayAirQualityView, under the name the callers use.
  @NonNull
  public final DayAirQualityView chart;

  // Same view as dayAirQualityView, under the name the callers use.
  @NonNull
  public final DayAirQualityView aqiChart;


  /**
   * Takes the chart view before the text view; the subclass passes bindings[2] and bindings[1] in
   * that order, matching its id map.
   */
  protected IncludeDayAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DayAirQualityView dayAirQualityView, TextView tvDayAirQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayAirQualityView = dayAirQualityView;
    this.tvDayAirQuality = tvDayAirQuality;
    // All three fields are final and set from the same argument, so none can later be pointed at
    // another view.
    this.chart = dayAirQualityView;
    this.aqiChart = dayAirQualityView;
  }

  @NonNull
  public static IncludeDayAirQualityBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeDayAirQualityBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeDayAirQualityBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which the caller has to add
    // to a container.
    return ViewDataBinding.<IncludeDayAirQualityBinding>inflateInternal(inflater, R.layout.include_day_air_quality, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IncludeDayAirQualityBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeDayAirQualityBinding>inflateInternal(inflater, R.layout.include_day_air_quality, root, attachToRoot, component);
  }

  public static IncludeDayAirQualityBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDayAirQualityBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (IncludeDayAirQualityBinding)bind(component, view, R.layout.include_day_air_quality);
  }
}
