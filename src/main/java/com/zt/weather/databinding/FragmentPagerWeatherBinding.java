/*
 * Holds typed references to the views of R.layout.fragment_pager_weather, whose background view is
 * a LottieAnimationView. Static inflate and bind methods hand the work to ViewDataBinding with
 * this layout's id. The overloads without a component fill in DataBindingUtil's default component.
 * The constructor also exposes three views a second time under alias fields, so the original and
 * the alias refer to one object.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zt.lib_basic.uikit.viewpager.BLViewPager;
import com.zt.weather.R;
import com.zt.weather.view.ViewPagerIndicator;

public abstract class FragmentPagerWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBackWeather;

  @NonNull
  public final Group groupDefault;

  @NonNull
  public final Group groupNewsHeader;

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
  public final LottieAnimationView weatherBg;
  // Same view as groupDefault, under the name the callers use.
  @NonNull
  public final Group layoutTitle;

  // Same view as groupNewsHeader, under the name the callers use.
  @NonNull
  public final Group layoutTitleScrolled;

  // Same view as header, under the name the callers use.
  @NonNull
  public final ConstraintLayout layoutToolbar;


  /**
   * The parameter order must match the casts in the subclass constructor, or views are stored
   * under the wrong fields. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentPagerWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBackWeather, Group groupDefault, Group groupNewsHeader, Group groupRefresh,
      ConstraintLayout header, ImageView imageSkycon, ImageView imgShare, ImageView imgStatus,
      ViewPagerIndicator indicator, ConstraintLayout rootLayout, TextView tvCity, TextView tvCity1,
      TextView tvStatus, TextView tvTemperature, BLViewPager viewPager, ImageView weatherAdd,
      LottieAnimationView weatherBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackWeather = btnBackWeather;
    this.groupDefault = groupDefault;
    this.groupNewsHeader = groupNewsHeader;
    this.groupRefresh = groupRefresh;
    this.header = header;
    this.imageSkycon = imageSkycon;
    this.imgShare = imgShare;
    this.imgStatus = imgStatus;
    this.indicator = indicator;
    this.rootLayout = rootLayout;
    this.tvCity = tvCity;
    this.tvCity1 = tvCity1;
    this.tvStatus = tvStatus;
    this.tvTemperature = tvTemperature;
    this.viewPager = viewPager;
    this.weatherAdd = weatherAdd;
    this.weatherBg = weatherBg;
    // These assignments reuse the constructor arguments, so layoutTitle, layoutTitleScrolled and
    // layoutToolbar are the same objects as groupDefault, groupNewsHeader and header.
    this.layoutTitle = groupDefault;
    this.layoutTitleScrolled = groupNewsHeader;
    this.layoutToolbar = header;
  }

  @NonNull
  public static FragmentPagerWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPagerWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPagerWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only inflate path with a parent that reaches ViewDataBinding, and the type
    // argument gives a typed result without a cast.
    return ViewDataBinding.<FragmentPagerWeatherBinding>inflateInternal(inflater, R.layout.fragment_pager_weather, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPagerWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same call with no parent, so the new tree is not attached anywhere.
    return ViewDataBinding.<FragmentPagerWeatherBinding>inflateInternal(inflater, R.layout.fragment_pager_weather, null, false, component);
  }

  public static FragmentPagerWeatherBinding bind(@NonNull View view) {
    // This binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the result is cast to this
    // type.
    return (FragmentPagerWeatherBinding)bind(component, view, R.layout.fragment_pager_weather);
  }
}
