/*
 * Gives typed access to five views of include_temp_trend, a TempTrendView and four TextViews, each
 * stored in its own final field at construction. The inflate overloads create the tree from
 * R.layout.include_temp_trend via ViewDataBinding.inflateInternal. The bind overloads wrap a tree
 * already inflated from that layout. Overloads without a component take DataBindingUtil's default
 * component and forward to the deprecated overloads that make those calls.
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
 * Binding for R.layout.include_temp_trend.
 */
public abstract class IncludeTempTrendBinding extends ViewDataBinding {
  @NonNull
  public final TempTrendView chart;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView extremeTimeText;

  @NonNull
  public final TextView trendText;

  /**
   * The order matters: chart, detailText, extraText, extremeTimeText, trendText. The four TextView
   * parameters share a type, so a swapped pair compiles and silently binds text to the wrong view.
   */
  protected IncludeTempTrendBinding(Object _bindingComponent, View _root, int _localFieldCount, TempTrendView chart, TextView detailText, TextView extraText, TextView extremeTimeText,
      TextView trendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.detailText = detailText;
    this.extraText = extraText;
    this.extremeTimeText = extremeTimeText;
    this.trendText = trendText;
  }

  @NonNull
  public static IncludeTempTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTempTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only shapes its
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTempTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (IncludeTempTrendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_temp_trend, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static IncludeTempTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached root with no container layout params.
    return (IncludeTempTrendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_temp_trend, null, false, component);
  }

  public static IncludeTempTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTempTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one, giving the same typed fields.
    return (IncludeTempTrendBinding)bind(component, view, R.layout.include_temp_trend);
  }
}
