/*
 * Gives typed access to the divider, the BLRecyclerView and the TextView tvYear of the
 * fragment_holiday_season layout, with static factories that inflate that layout or bind to a view
 * already inflated from it. The public overloads supply DataBindingUtil's default component and
 * forward to the component-taking versions. Those call ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_holiday_season, which build the subclass that fills the three final
 * fields.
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

import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;

public abstract class FragmentHolidaySeasonBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final BLRecyclerView recycler;

  @NonNull
  public final TextView tvYear;

  /**
   * Only subclasses construct this; each view argument is stored as-is in a final field, so every
   * handle stays fixed for the binding's lifetime.
   */
  protected FragmentHolidaySeasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, BLRecyclerView recycler, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recycler = recycler;
    this.tvYear = tvYear;
  }

  @NonNull
  public static FragmentHolidaySeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; following LayoutInflater, root gives layout parameters and, if attachToRoot
   * is true, takes the inflated view as a child.
   */
  @NonNull
  public static FragmentHolidaySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHolidaySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHolidaySeasonBinding)ViewDataBinding.<FragmentHolidaySeasonBinding>inflateInternal(inflater, R.layout.fragment_holiday_season, root, attachToRoot, component);
  }

  /**
   * With a null parent, the inflated root gets no layout parameters from a parent until the caller
   * adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static FragmentHolidaySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHolidaySeasonBinding)ViewDataBinding.<FragmentHolidaySeasonBinding>inflateInternal(inflater, R.layout.fragment_holiday_season, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating, using the same default component as the inflate
   * overloads.
   */
  public static FragmentHolidaySeasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHolidaySeasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHolidaySeasonBinding)ViewDataBinding.<FragmentHolidaySeasonBinding>bind(component, view, R.layout.fragment_holiday_season);
  }
}
