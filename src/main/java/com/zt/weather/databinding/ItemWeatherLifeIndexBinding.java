/*
 * Exposes the item_weather_life_index layout through a nested IncludeWeatherCalendarBinding for an
 * included layout, a BLRecyclerView and a linear layout. Each of the three is published under two
 * field names, so the six public fields reference three objects. The pairs are huangliLayout and
 * includeHuangli, indexRecycler and lifeIndexList, and layoutLifeIndex and lifeIndexContainer.
 * Inflate and bind overloads go through ViewDataBinding with this layout id, supplying
 * DataBindingUtil's default component when none is given.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;

/**
 * Binding for R.layout.item_weather_life_index.
 */
public abstract class ItemWeatherLifeIndexBinding extends ViewDataBinding {
  @NonNull
  public final IncludeWeatherCalendarBinding huangliLayout;

  @NonNull
  public final IncludeWeatherCalendarBinding includeHuangli;

  @NonNull
  public final BLRecyclerView indexRecycler;

  @NonNull
  public final LinearLayout layoutLifeIndex;

  @NonNull
  public final LinearLayout lifeIndexContainer;

  @NonNull
  public final BLRecyclerView lifeIndexList;

  /**
   * The included binding arrives already built by the subclass, which also registers it as a
   * child; this constructor only stores references.
   */
  protected ItemWeatherLifeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeWeatherCalendarBinding huangliLayout, BLRecyclerView indexRecycler, LinearLayout layoutLifeIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.huangliLayout = huangliLayout;
    this.indexRecycler = indexRecycler;
    this.layoutLifeIndex = layoutLifeIndex;
    // These three lines create the aliases. If a constructor parameter is renamed or reordered,
    // both names for each view must keep reading the same parameter so that they still share one
    // object.
    this.includeHuangli = huangliLayout;
    this.lifeIndexContainer = layoutLifeIndex;
    this.lifeIndexList = indexRecycler;
  }

  @NonNull
  public static ItemWeatherLifeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemWeatherLifeIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_life_index, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemWeatherLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemWeatherLifeIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_life_index, null, false, component);
  }

  public static ItemWeatherLifeIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherLifeIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeatherLifeIndexBinding)bind(component, view, R.layout.item_weather_life_index);
  }
}
