/*
 * Gives typed access to the tab strip and pager of the activity_weather_alert layout and offers
 * static ways to build that binding. Each inflate or bind call goes through the data binding
 * library and returns an ActivityWeatherAlertBinding. Its constructor stores the two views once,
 * each under two names. The shorter inflate overloads and the one-argument bind forward to their
 * deprecated twins, passing DataBindingUtil.getDefaultComponent() as the component.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zt.lib_basic.uikit.viewpager.BLViewPager;
import com.zt.weather.R;

public abstract class ActivityWeatherAlertBinding extends ViewDataBinding {
  @NonNull
  public final BLViewPager fragments;

  @NonNull
  public final TabLayout tabs;
  // Same view as tabs, under the name the callers use.
  @NonNull
  public final TabLayout tabLayout;

  // Same view as fragments, under the name the callers use.
  @NonNull
  public final BLViewPager viewPager;


  /**
   * Subclasses pass in views they have already found. Because fragments and viewPager are assigned
   * the same BLViewPager, and tabs and tabLayout the same TabLayout, a change made through either
   * name shows up under both.
   */
  protected ActivityWeatherAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLViewPager fragments, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragments = fragments;
    this.tabs = tabs;
    this.tabLayout = tabs;
    this.viewPager = fragments;
  }

  @NonNull
  public static ActivityWeatherAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static  ActivityWeatherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and attachToRoot false means the returned root is not in any hierarchy
    // yet, so the caller must add getRoot() wherever it is needed.
    return (ActivityWeatherAlertBinding)ViewDataBinding.<ActivityWeatherAlertBinding>inflateInternal(inflater, R.layout.activity_weather_alert, null, false, component);
  }

  @NonNull
  public static ActivityWeatherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static  ActivityWeatherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; with a null root, the flag
    // has no effect.
    return (ActivityWeatherAlertBinding)ViewDataBinding.<ActivityWeatherAlertBinding>inflateInternal(inflater, R.layout.activity_weather_alert, root, attachToRoot, component);
  }

  public static ActivityWeatherAlertBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_weather_alert instead of inflating a new
    // one.
    return (ActivityWeatherAlertBinding)bind(component, view, R.layout.activity_weather_alert);
  }
}
