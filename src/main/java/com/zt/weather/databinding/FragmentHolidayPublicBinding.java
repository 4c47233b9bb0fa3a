/*
 * Exposes typed handles to the divider view and the BLRecyclerView of the fragment_holiday_public
 * layout, with static factories that either inflate that layout or attach to a view already
 * inflated from it. Each factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_holiday_public, and those calls return the concrete
 * subclass that fills the two final fields.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;

public abstract class FragmentHolidayPublicBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final BLRecyclerView recycler;

  /**
   * Only subclasses call this, once they have looked up the views; _localFieldCount tells the base
   * class how many observed fields it must track for this binding.
   */
  protected FragmentHolidayPublicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, BLRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recycler = recycler;
  }

  /**
   * Passes a null parent and no attachment, so the caller must add the returned root to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentHolidayPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; as with LayoutInflater, root supplies layout parameters and, when
   * attachToRoot is true, also receives the inflated view as a child.
   */
  @NonNull
  public static FragmentHolidayPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHolidayPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHolidayPublicBinding)ViewDataBinding.<FragmentHolidayPublicBinding>inflateInternal(inflater, R.layout.fragment_holiday_public, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHolidayPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHolidayPublicBinding)ViewDataBinding.<FragmentHolidayPublicBinding>inflateInternal(inflater, R.layout.fragment_holiday_public, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one, using the same default component as the
   * inflate overloads.
   */
  public static FragmentHolidayPublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHolidayPublicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHolidayPublicBinding)ViewDataBinding.<FragmentHolidayPublicBinding>bind(component, view, R.layout.fragment_holiday_public);
  }
}
