/*
 * Exposes the views of include_weather_calendar through nineteen final fields that point at only
 * seven objects: six TextViews and one ConstraintLayout Group. The constructor stores each passed
 * view under its main name and then copies it into its extra names, so several names reach the
 * same view. The inflate overloads build the tree from R.layout.include_weather_calendar, and the
 * bind overloads wrap a tree already inflated from it. Those without a component use
 * DataBindingUtil's default and forward to the deprecated overloads.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;

/**
 * Binding for R.layout.include_weather_calendar.
 */
public abstract class IncludeWeatherCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView avoidText;

  @NonNull
  public final TextView calendarButton;

  @NonNull
  public final TextView calendarEntry;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Group huangliGroup;

  @NonNull
  public final TextView jiText;

  @NonNull
  public final TextView layoutCalendar;

  @NonNull
  public final Group layoutHuangli;

  @NonNull
  public final TextView lunarDate;

  @NonNull
  public final TextView lunarDateText;

  @NonNull
  public final TextView solarDate;

  @NonNull
  public final TextView suitText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView yiText;

  /**
   * A subclass passes avoidText, calendarEntry, huangliGroup, lunarDate, solarDate, suitText and
   * titleText in that order. Six of these are TextViews, so a swap compiles but sends text to the
   * wrong view.
   */
  protected IncludeWeatherCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView avoidText, TextView calendarEntry, Group huangliGroup, TextView lunarDate,
      TextView solarDate, TextView suitText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avoidText = avoidText;
    this.calendarEntry = calendarEntry;
    this.huangliGroup = huangliGroup;
    this.lunarDate = lunarDate;
    this.solarDate = solarDate;
    this.suitText = suitText;
    this.titleText = titleText;
    // The aliases are as follows: tvTitle is titleText; lunarDateText and tvLunarDate are
    // lunarDate; dateText and tvDate are solarDate; yiText and tvYi are suitText; jiText and tvJi
    // are avoidText; calendarButton and layoutCalendar are calendarEntry; and layoutHuangli is
    // huangliGroup.
    this.tvTitle = titleText;
    this.lunarDateText = lunarDate;
    this.tvLunarDate = lunarDate;
    this.dateText = solarDate;
    this.tvDate = solarDate;
    this.yiText = suitText;
    this.tvYi = suitText;
    this.jiText = avoidText;
    this.tvJi = avoidText;
    this.calendarButton = calendarEntry;
    this.layoutCalendar = calendarEntry;
    // huangliGroup and layoutHuangli are one Group. Changing a Group's visibility changes the
    // views it references, so hiding it through either name hides the same set.
    this.layoutHuangli = huangliGroup;
  }

  @NonNull
  public static IncludeWeatherCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeWeatherCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only lends layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeWeatherCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (IncludeWeatherCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_weather_calendar, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static IncludeWeatherCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment gives a detached root.
    return (IncludeWeatherCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_weather_calendar, null, false, component);
  }

  public static IncludeWeatherCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWeatherCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeWeatherCalendarBinding)bind(component, view, R.layout.include_weather_calendar);
  }
}
