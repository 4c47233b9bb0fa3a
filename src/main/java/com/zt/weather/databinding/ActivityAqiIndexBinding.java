/*
 * Declares the handles for the AQI index layout: six text views named by colour and an
 * introduction text, each set once by the subclass constructor. Every static inflate and bind
 * overload resolves to R.layout.activity_aqi_index and substitutes DataBindingUtil's default
 * component when none is passed. The result is cast to this type.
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
 * Binding for R.layout.activity_aqi_index.
 */
public abstract class ActivityAqiIndexBinding extends ViewDataBinding {
  @NonNull
  public final TextView aqiDeepOrange;

  @NonNull
  public final TextView aqiDeepPurple;

  @NonNull
  public final TextView aqiGreen;

  @NonNull
  public final TextView aqiOrange;

  @NonNull
  public final TextView aqiPurple;

  @NonNull
  public final TextView aqiYellow;

  @NonNull
  public final TextView introduce;

  /**
   * The seven text views must arrive in this order, which matches the slot order 1 to 7 the
   * subclass uses; that subclass passes 0 for _localFieldCount.
   */
  protected ActivityAqiIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aqiDeepOrange, TextView aqiDeepPurple, TextView aqiGreen, TextView aqiOrange,
      TextView aqiPurple, TextView aqiYellow, TextView introduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aqiDeepOrange = aqiDeepOrange;
    this.aqiDeepPurple = aqiDeepPurple;
    this.aqiGreen = aqiGreen;
    this.aqiOrange = aqiOrange;
    this.aqiPurple = aqiPurple;
    this.aqiYellow = aqiYellow;
    this.introduce = introduce;
  }

  @NonNull
  public static ActivityAqiIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; goes through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAqiIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAqiIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the new root, and attachToParent decides whether the root
    // is added to it.
    return (ActivityAqiIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_aqi_index, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAqiIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAqiIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_aqi_index, null, false, component);
  }

  public static ActivityAqiIndexBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_aqi_index layout, as the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAqiIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAqiIndexBinding)bind(component, view, R.layout.activity_aqi_index);
  }
}
