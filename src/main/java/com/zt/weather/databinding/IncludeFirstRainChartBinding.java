/*
 * Declares the binding for the include_first_rain_chart layout: a title TextView, a LineChart from
 * MPAndroidChart, two ConstraintLayout Flow helpers and six more TextViews. Unlike the other
 * bindings here, the root ConstraintLayout is a public field assigned by this class, so the
 * subclass uses the inherited field rather than its own. The constructor copies lineChart into
 * rainChart and rootLayout into both rainLayout and rainView, making them aliases of one instance.
 * Static methods inflate or bind the layout, routing the plain forms through the deprecated ones
 * with DataBindingUtil's default component.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.zt.weather.R;

public abstract class IncludeFirstRainChartBinding extends ViewDataBinding {
  @NonNull
  public final Flow flowHorizontal;

  @NonNull
  public final Flow flowVertical;

  @NonNull
  public final LineChart lineChart;

  /**
   * Holds the root view itself, index 0 of the subclass's bindings array, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvHorizontal1;

  @NonNull
  public final TextView tvHorizontal2;

  @NonNull
  public final TextView tvHorizontal3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVertical1;

  @NonNull
  public final TextView tvVertical2;

  @NonNull
  public final TextView tvVertical3;
  // Same view as lineChart, under the name the callers use.
  @NonNull
  public final LineChart rainChart;

  // Same view as rootLayout, under the name the callers use.
  @NonNull
  public final ConstraintLayout rainLayout;
  // Same view as rootLayout, under the name the callers use.
  @NonNull
  public final ConstraintLayout rainView;



  /**
   * Parameter order puts rootLayout before lineChart, unlike the field order; the subclass passes
   * bindings[0] third and bindings[6] fourth, so both lists must change together.
   */
  protected IncludeFirstRainChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flowHorizontal, Flow flowVertical, ConstraintLayout rootLayout, LineChart lineChart,
      TextView tvHorizontal1, TextView tvHorizontal2, TextView tvHorizontal3, TextView tvTitle,
      TextView tvVertical1, TextView tvVertical2, TextView tvVertical3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowHorizontal = flowHorizontal;
    this.flowVertical = flowVertical;
    this.lineChart = lineChart;
    this.rootLayout = rootLayout;
    this.tvHorizontal1 = tvHorizontal1;
    this.tvHorizontal2 = tvHorizontal2;
    this.tvHorizontal3 = tvHorizontal3;
    this.tvTitle = tvTitle;
    this.tvVertical1 = tvVertical1;
    this.tvVertical2 = tvVertical2;
    this.tvVertical3 = tvVertical3;
    // The aliases are assigned from the same parameters as the primary fields, so rainChart ==
    // lineChart and rainLayout == rainView == rootLayout for the life of the binding.
    this.rainChart = lineChart;
    this.rainLayout = rootLayout;
    this.rainView = rootLayout;
  }

  @NonNull
  public static IncludeFirstRainChartBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeFirstRainChartBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFirstRainChartBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeFirstRainChartBinding>inflateInternal(inflater, R.layout.include_first_rain_chart, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IncludeFirstRainChartBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFirstRainChartBinding>inflateInternal(inflater, R.layout.include_first_rain_chart, root, attachToRoot, component);
  }

  public static IncludeFirstRainChartBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFirstRainChartBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (IncludeFirstRainChartBinding)bind(component, view, R.layout.include_first_rain_chart);
  }
}
