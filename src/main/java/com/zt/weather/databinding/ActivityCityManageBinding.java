/*
 * Declares typed references to the views of the city-management layout, plus static entry points
 * that inflate it or wrap an existing view. Each inflate and bind overload supplies
 * DataBindingUtil's default component when none is given and ends in a call that passes
 * R.layout.activity_city_manage to ViewDataBinding. ViewDataBinding then returns the concrete
 * subclass. The protected constructor sets every field once.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;

public abstract class ActivityCityManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addCity;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BLRecyclerView cityRecycler;

  @NonNull
  public final BLRecyclerView editRecycler;

  /**
   * The included ad layout is held as its own binding object, not as a plain view.
   */
  @NonNull
  public final LayoutAdContainerBinding adContainer;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final View line;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; a subclass supplies the views in this
   * parameter order.
   */
  protected ActivityCityManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addCity, Barrier barrier, BLRecyclerView cityRecycler,
      BLRecyclerView editRecycler, LayoutAdContainerBinding adContainer,
      RelativeLayout layout, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCity = addCity;
    this.barrier = barrier;
    this.cityRecycler = cityRecycler;
    this.editRecycler = editRecycler;
    this.adContainer = adContainer;
    this.layout = layout;
    this.line = line;
  }

  @NonNull
  public static ActivityCityManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload below, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot only takes effect when a root is given, as with
    // LayoutInflater.
    return ViewDataBinding.<ActivityCityManageBinding>inflateInternal(inflater, R.layout.activity_city_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCityManageBinding>inflateInternal(inflater, R.layout.activity_city_manage, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityCityManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_city_manage.
    return (ActivityCityManageBinding)bind(component, view, R.layout.activity_city_manage);
  }
}
