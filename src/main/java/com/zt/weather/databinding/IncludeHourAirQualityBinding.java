/*
 * Declares the binding for the include_hour_air_quality layout, holding an HourAirQualityView and
 * a TextView. The constructor writes the same HourAirQualityView into hourAirQualityView, chart
 * and aqiHourView, so all three names reach one instance, and a change made through one shows
 * through the others. The static methods inflate the layout, with or without a parent, or bind an
 * existing view. The non-deprecated forms fill in DataBindingUtil's default component and call the
 * deprecated overloads, which give the layout id to the library.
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
import com.zt.weather.view.HourAirQualityView;

public abstract class IncludeHourAirQualityBinding extends ViewDataBinding {
  @NonNull
  public final HourAirQualityView hourAirQualityView;

  @NonNull
  public final TextView tvHourAirQuality;
  // Same view as hourAirQualityView, under the name the callers use.
  @NonNull
  public final HourAirQualityView chart;

  // Same view as hourAirQualityView, under the name the callers use.
  @NonNull
  public final HourAirQualityView aqiHourView;


  /**
   * A subclass must pass the chart view first and the text view second; the two types differ, so
   * swapping them fails to compile.
   */
  protected IncludeHourAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HourAirQualityView hourAirQualityView, TextView tvHourAirQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourAirQualityView = hourAirQualityView;
    this.tvHourAirQuality = tvHourAirQuality;
    this.chart = hourAirQualityView;
    this.aqiHourView = hourAirQualityView;
  }

  @NonNull
  public static IncludeHourAirQualityBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHourAirQualityBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHourAirQualityBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached root, and adding it to a container is
    // left to the caller.
    return ViewDataBinding.<IncludeHourAirQualityBinding>inflateInternal(inflater, R.layout.include_hour_air_quality, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IncludeHourAirQualityBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.include_hour_air_quality through the given inflater and
    // returns the binding tied to the new root.
    return ViewDataBinding.<IncludeHourAirQualityBinding>inflateInternal(inflater, R.layout.include_hour_air_quality, root, attachToRoot, component);
  }

  public static IncludeHourAirQualityBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHourAirQualityBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (IncludeHourAirQualityBinding)bind(component, view, R.layout.include_hour_air_quality);
  }
}
