/*
 * Holds typed references to the views of R.layout.fragment_pager_weather_2 and offers static
 * inflate and bind entry points that hand the work to ViewDataBinding. The constructor stores each
 * view under its own field, and six of them a second time under an alias field, so callers may use
 * either name for the same object. The inflate and bind calls without a component pick
 * DataBindingUtil's default component, then delegate to the deprecated overloads that take one.
 * Only those overloads reach ViewDataBinding, passing this layout's id so the matching binding is
 * built.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.lib_basic.uikit.viewpager.BLViewPager;
import com.zt.weather.R;
import com.zt.weather.view.ViewPagerIndicator;
import com.zt.weather.view.WeatherBgView;

public abstract class FragmentPagerWeather2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnBackWeather;

  @NonNull
  public final Group groupRefresh;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imageSkycon;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ViewPagerIndicator indicator;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout llDefault;

  @NonNull
  public final ConstraintLayout llNewsHead;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCity1;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final BLViewPager viewPager;

  @NonNull
  public final ImageView weatherAdd;

  @NonNull
  public final WeatherBgView weatherBg;
  // Same view as indicator, under the name the callers use.
  @NonNull
  public final ViewPagerIndicator cityIndicator;

  // Same view as imageSkycon (the header's weather icon), under the name the callers use.
  @NonNull
  public final ImageView weatherIcon;

  // Same view as tvTemperature, under the name the callers use.
  @NonNull
  public final TextView temperature;

  // Same view as llDefault, under the name the callers use.
  @NonNull
  public final ConstraintLayout expandedTitleLayout;

  // Same view as llNewsHead, under the name the callers use.
  @NonNull
  public final ConstraintLayout collapsedTitleLayout;

  // Same view as header, under the name the callers use.
  @NonNull
  public final ConstraintLayout titleBar;


  /**
   * Views arrive in the order the subclass casts its slots, so this parameter list and those casts
   * must change together or views end up under the wrong fields. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields, and the subclass passes 0.
   */
  protected FragmentPagerWeather2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBackWeather, Group groupRefresh, ConstraintLayout header,
      ImageView imageSkycon, ImageView imgShare, ImageView imgStatus, ViewPagerIndicator indicator,
      ConstraintLayout rootLayout, ConstraintLayout llDefault, ConstraintLayout llNewsHead,
      TextView tvCity, TextView tvCity1, TextView tvStatus, TextView tvTemperature,
      BLViewPager viewPager, ImageView weatherAdd, WeatherBgView weatherBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackWeather = btnBackWeather;
    this.groupRefresh = groupRefresh;
    this.header = header;
    this.imageSkycon = imageSkycon;
    this.imgShare = imgShare;
    this.imgStatus = imgStatus;
    this.indicator = indicator;
    this.rootLayout = rootLayout;
    this.llDefault = llDefault;
    this.llNewsHead = llNewsHead;
    this.tvCity = tvCity;
    this.tvCity1 = tvCity1;
    this.tvStatus = tvStatus;
    this.tvTemperature = tvTemperature;
    this.viewPager = viewPager;
    this.weatherAdd = weatherAdd;
    this.weatherBg = weatherBg;
    // The aliases take the same parameters as their originals, so each pair refers to one object.
    // Because every field is final, neither name can later be pointed at a different view.
    this.cityIndicator = indicator;
    this.weatherIcon = imageSkycon;
    this.temperature = tvTemperature;
    this.expandedTitleLayout = llDefault;
    this.collapsedTitleLayout = llNewsHead;
    this.titleBar = header;
  }

  @NonNull
  public static FragmentPagerWeather2Binding inflate(@NonNull LayoutInflater inflater) {
    // This chains to the component overload below, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPagerWeather2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPagerWeather2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call, and the type argument types the result, so no cast
    // is needed here.
    return ViewDataBinding.<FragmentPagerWeather2Binding>inflateInternal(inflater, R.layout.fragment_pager_weather_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPagerWeather2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the overload above but with no parent and no attaching.
    return ViewDataBinding.<FragmentPagerWeather2Binding>inflateInternal(inflater, R.layout.fragment_pager_weather_2, null, false, component);
  }

  public static FragmentPagerWeather2Binding bind(@NonNull View view) {
    // This is meant for a view already inflated from this layout, and it uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerWeather2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for the view, and the result is
    // cast down to this type.
    return (FragmentPagerWeather2Binding)bind(component, view, R.layout.fragment_pager_weather_2);
  }
}
