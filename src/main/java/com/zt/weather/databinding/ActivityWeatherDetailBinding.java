/*
 * Wraps the activity_weather_detail layout, exposing its TabLayout and BLViewPager together with
 * static factories that inflate or bind it. Every factory reaches ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_weather_detail. The non-deprecated overloads first fill in
 * DataBindingUtil.getDefaultComponent(). The constructor, called by the implementing subclass,
 * stores each view under two field names.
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

public abstract class ActivityWeatherDetailBinding extends ViewDataBinding {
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
   * The alias fields are assigned from the same parameters, so viewPager == fragments and
   * tabLayout == tabs always hold. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected ActivityWeatherDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLViewPager fragments, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragments = fragments;
    this.tabs = tabs;
    this.tabLayout = tabs;
    this.viewPager = fragments;
  }

  @NonNull
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static  ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root comes back detached, and its layout parameters are not resolved
    // against any parent.
    return (ActivityWeatherDetailBinding)ViewDataBinding.<ActivityWeatherDetailBinding>inflateInternal(inflater, R.layout.activity_weather_detail, null, false, component);
  }

  @NonNull
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static  ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; with a null root, the flag
    // has no effect.
    return (ActivityWeatherDetailBinding)ViewDataBinding.<ActivityWeatherDetailBinding>inflateInternal(inflater, R.layout.activity_weather_detail, root, attachToRoot, component);
  }

  public static ActivityWeatherDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses views from an existing activity_weather_detail tree rather than inflating new ones.
    return (ActivityWeatherDetailBinding)bind(component, view, R.layout.activity_weather_detail);
  }
}
