/*
 * Abstract binding type for the seasonal-holiday list item, exposing seven views as final fields:
 * two plain views and five text views. The constructor stores each argument in the field of the
 * same name. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_holiday_season, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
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

/**
 * Binding for R.layout.item_holiday_season.
 */
public abstract class ItemHolidaySeasonBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView holidayText;

  @NonNull
  public final TextView monthText;

  /**
   * The implementing class fills this from the layout's tv_holiday_after view, so the id and the
   * field name differ.
   */
  @NonNull
  public final TextView paidLeaveText;

  /**
   * This is filled from the layout's tv_solar view.
   */
  @NonNull
  public final TextView seasonText;

  @NonNull
  public final View topView;

  /**
   * Unlike the public-holiday binding, each View parameter here is stored under its own field,
   * with no aliasing between fields.
   */
  protected ItemHolidaySeasonBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomView, TextView dayText, TextView holidayText, TextView monthText, TextView paidLeaveText,
      TextView seasonText, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.dayText = dayText;
    this.holidayText = holidayText;
    this.monthText = monthText;
    this.paidLeaveText = paidLeaveText;
    this.seasonText = seasonText;
    this.topView = topView;
  }

  @NonNull
  public static ItemHolidaySeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHolidaySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHolidaySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths use this layout id, so the returned object's views always come from
    // item_holiday_season.
    return (ItemHolidaySeasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_holiday_season, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemHolidaySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHolidaySeasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_holiday_season, null, false, component);
  }

  public static ItemHolidaySeasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHolidaySeasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of item_holiday_season.
    return (ItemHolidaySeasonBinding)bind(component, view, R.layout.item_holiday_season);
  }
}
