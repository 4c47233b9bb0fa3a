/*
 * Typed access to the activity_temp_rain_change layout, which has a status image, a list view and
 * four text views, plus the standard ways to create this binding. Inflate overloads without a
 * component supply DataBindingUtil's default component and end in ViewDataBinding.inflateInternal
 * with R.layout.activity_temp_rain_change. Bind overloads wrap a tree that is already inflated
 * through ViewDataBinding.bind. A subclass passes the six views to the protected constructor in
 * declaration order.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;

/**
 * Binding for R.layout.activity_temp_rain_change.
 */
public abstract class ActivityTempRainChangeBinding extends ViewDataBinding {
  /**
   * Bound to R.id.image_weather_status.
   */
  @NonNull
  public final ImageView imageWeatherStatus;

  /**
   * Holds the view with id R.id.recycler, not an id named after the field.
   */
  @NonNull
  public final BLRecyclerView recyclerView;

  /**
   * Bound to R.id.tv_date.
   */
  @NonNull
  public final TextView tvDate;

  /**
   * Bound to R.id.tv_skycon.
   */
  @NonNull
  public final TextView tvSkycon;

  /**
   * Bound to R.id.tv_temp.
   */
  @NonNull
  public final TextView tvTemp;

  /**
   * Bound to R.id.tv_week.
   */
  @NonNull
  public final TextView tvWeek;

  /**
   * The four TextView parameters share a type, so only their order tells them apart: date, skycon,
   * temp, then week.
   */
  protected ActivityTempRainChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageWeatherStatus, BLRecyclerView recyclerView, TextView tvDate, TextView tvSkycon,
      TextView tvTemp, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWeatherStatus = imageWeatherStatus;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvSkycon = tvSkycon;
    this.tvTemp = tvTemp;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static ActivityTempRainChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller decides where it goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTempRainChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the caller's parent for layout params, and attaches the root only if attachToParent is
    // true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTempRainChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on the binding registered for activity_temp_rain_change.
    return (ActivityTempRainChangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_temp_rain_change, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTempRainChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with parent null and attachToParent false.
    return (ActivityTempRainChangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_temp_rain_change, null, false, component);
  }

  public static ActivityTempRainChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempRainChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view tree from activity_temp_rain_change.
    return (ActivityTempRainChangeBinding)bind(component, view, R.layout.activity_temp_rain_change);
  }
}
