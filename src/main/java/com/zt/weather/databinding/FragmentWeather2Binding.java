/*
 * Declares typed public handles to the views of the fragment_weather_2 layout, including five
 * nested bindings for included item layouts, and the static entry points that create a binding for
 * it. The inflate overloads that take no component fill in DataBindingUtil's default component and
 * all end in inflateInternal with the fragment_weather_2 layout id. The bind overloads do the same
 * for a view tree that is already inflated. A concrete subclass hands the views to the protected
 * constructor, which only stores them in final fields, so they stay fixed for the binding's life.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.weather.ui.weather.view.WeatherDayView;
import com.zt.weather.ui.weather.view.WeatherFirstView;
import com.zt.weather.ui.weather.view.WeatherHourView;
import com.zt.weather.ui.weather.view.WeatherIndexView;
import com.zt.weather.view.ChildViewPager;

public abstract class FragmentWeather2Binding extends ViewDataBinding {
  @NonNull
  public final ItemWeatherAdvertBinding advertBinding;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final WeatherDayView dayView;

  @NonNull
  public final View divider;

  @NonNull
  public final WeatherFirstView firstView;

  @NonNull
  public final ChildViewPager fragments;

  @NonNull
  public final WeatherHourView hourView;

  @NonNull
  public final ItemWeatherIndexAdvertBinding indexAdvertBinding;

  @NonNull
  public final WeatherIndexView indexView;

  @NonNull
  public final ItemWeatherPageErrorBinding pageErrorBinding;

  @NonNull
  public final ItemWeatherForecastBinding forecastBinding;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ItemWeatherFortDayBinding fortDayBinding;

  /**
   * The arguments come in a different order from the field declarations, so a subclass must pass
   * each view in exactly this position. _localFieldCount tells the base class how many observed
   * slots to track.
   */
  protected FragmentWeather2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout, WeatherDayView dayView,
      View divider, WeatherFirstView firstView, ChildViewPager fragments, WeatherHourView hourView,
      ItemWeatherAdvertBinding advertBinding, ItemWeatherIndexAdvertBinding indexAdvertBinding,
      ItemWeatherPageErrorBinding pageErrorBinding, ItemWeatherForecastBinding forecastBinding,
      ItemWeatherFortDayBinding fortDayBinding, WeatherIndexView indexView,
      SmartRefreshLayout refresh, LinearLayout contentLayout, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertBinding = advertBinding;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.contentLayout = contentLayout;
    this.dayView = dayView;
    this.divider = divider;
    this.firstView = firstView;
    this.fragments = fragments;
    this.hourView = hourView;
    this.indexAdvertBinding = indexAdvertBinding;
    this.indexView = indexView;
    this.pageErrorBinding = pageErrorBinding;
    this.forecastBinding = forecastBinding;
    this.refresh = refresh;
    this.tabs = tabs;
    this.fortDayBinding = fortDayBinding;
  }

  @NonNull
  public static FragmentWeather2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and attachToRoot false.
    return FragmentWeather2Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeather2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root is used only to
    // resolve the layout parameters of the top view.
    return FragmentWeather2Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeather2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here, so the layout id passed on this line decides which XML layout
    // the binding wraps.
    return ViewDataBinding.<FragmentWeather2Binding>inflateInternal(inflater, com.zt.weather.R.layout.fragment_weather_2, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentWeather2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the top view's layout parameters are not resolved against any container,
    // and the caller must attach the view itself.
    return ViewDataBinding.<FragmentWeather2Binding>inflateInternal(inflater, com.zt.weather.R.layout.fragment_weather_2, null, false, bindingComponent);
  }

  public static FragmentWeather2Binding bind(@NonNull View view) {
    // Uses the default component; the view must come from the fragment_weather_2 layout for the
    // binding to map its children.
    return FragmentWeather2Binding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeather2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for an existing view tree by the fragment_weather_2 layout id instead
    // of inflating a new one.
    return ViewDataBinding.<FragmentWeather2Binding>bind(bindingComponent, view, com.zt.weather.R.layout.fragment_weather_2);
  }
}
