/*
 * Gives typed access to a BLViewPager and a TabLayout from the activity_holiday_remind layout, and
 * offers static factories that inflate the layout or attach to an existing root. The
 * non-deprecated overloads add DataBindingUtil's default component and forward to the deprecated
 * ones, which do the inflating or binding through ViewDataBinding.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.zt.lib_basic.uikit.viewpager.BLViewPager;
import com.zt.weather.R;

/**
 * Binding for R.layout.activity_holiday_remind.
 */
public abstract class ActivityHolidayRemindBinding extends ViewDataBinding {
  @NonNull
  public final BLViewPager fragments;

  @NonNull
  public final TabLayout tabs;

  /**
   * The pager comes before the tabs in this signature, and the subclass relies on that order when
   * passing its mapped views.
   */
  protected ActivityHolidayRemindBinding(Object _bindingComponent, View _root, int _localFieldCount, BLViewPager fragments, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragments = fragments;
    this.tabs = tabs;
  }

  @NonNull
  public static ActivityHolidayRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHolidayRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHolidayRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource, parent and attach flag go straight to inflateInternal; the cast assumes
    // the resulting binding is of this class.
    return (ActivityHolidayRemindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_holiday_remind, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHolidayRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHolidayRemindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_holiday_remind, null, false, component);
  }

  public static ActivityHolidayRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHolidayRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_holiday_remind root instead of inflating a new tree.
    return (ActivityHolidayRemindBinding)bind(component, view, R.layout.activity_holiday_remind);
  }
}
