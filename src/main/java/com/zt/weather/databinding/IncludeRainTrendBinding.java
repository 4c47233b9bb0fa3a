/*
 * Exposes the three id-carrying views of include_rain_trend, a TempTrendView and two TextViews, as
 * final fields fixed at construction. The static inflate overloads build the view tree from
 * R.layout.include_rain_trend with ViewDataBinding.inflateInternal. The bind overloads wrap a tree
 * that was inflated from that layout earlier. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which hold the
 * only library calls.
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
import com.zt.weather.view.TempTrendView;

/**
 * Binding for R.layout.include_rain_trend.
 */
public abstract class IncludeRainTrendBinding extends ViewDataBinding {
  @NonNull
  public final TempTrendView chart;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView summaryText;

  /**
   * A subclass must pass chart, detailText and summaryText in that order. The two TextView
   * parameters share a type, so swapping them would still compile but attach the wrong views.
   */
  protected IncludeRainTrendBinding(Object _bindingComponent, View _root, int _localFieldCount, TempTrendView chart, TextView detailText, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.detailText = detailText;
    this.summaryText = summaryText;
  }

  @NonNull
  public static IncludeRainTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeRainTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent, if given, only lends layout params to the new root;
    // with true the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRainTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (IncludeRainTrendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_rain_trend, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static IncludeRainTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent gives a root that belongs to no container.
    return (IncludeRainTrendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_rain_trend, null, false, component);
  }

  public static IncludeRainTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRainTrendBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeRainTrendBinding)bind(component, view, R.layout.include_rain_trend);
  }
}
