/*
 * Gives typed access to the three id-carrying views of the include_rain_chart layout: a
 * LinearLayout, a LineChart from MPAndroidChart and a TextView. Each is held in a final field set
 * once in the constructor. Callers get an instance through the static methods. The inflate
 * overloads build the view tree from R.layout.include_rain_chart through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already inflated from it.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads, so every path ends in one of those two library calls.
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
import com.github.mikephil.charting.charts.LineChart;
import com.zt.weather.R;

/**
 * Binding for R.layout.include_rain_chart.
 */
public abstract class IncludeRainChartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRain;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvDistance;

  /**
   * Only a subclass can build one, and it must pass the views in the order layoutRain, lineChart,
   * tvDistance. The local field count it gives is the number of observable fields the binding
   * tracks.
   */
  protected IncludeRainChartBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutRain, LineChart lineChart, TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRain = layoutRain;
    this.lineChart = lineChart;
    this.tvDistance = tvDistance;
  }

  @NonNull
  public static IncludeRainChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeRainChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; with false, parent only
    // supplies layout params for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRainChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (IncludeRainChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_rain_chart, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static IncludeRainChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached root that takes no layout params from
    // a container.
    return (IncludeRainChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_rain_chart, null, false, component);
  }

  public static IncludeRainChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRainChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeRainChartBinding)bind(component, view, R.layout.include_rain_chart);
  }
}
