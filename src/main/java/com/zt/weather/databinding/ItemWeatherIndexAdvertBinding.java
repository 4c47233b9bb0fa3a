/*
 * Exposes the item_weather_index_advert layout through a single nested LayoutAdContainerBinding
 * for an included layout, rather than through plain views. That binding is published under both
 * adContainer and nativeAd, which reference the same object. Inflate and bind overloads all
 * resolve through ViewDataBinding with this layout id. DataBindingUtil's default component is
 * filled in when none is passed.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;

/**
 * Binding for R.layout.item_weather_index_advert.
 */
public abstract class ItemWeatherIndexAdvertBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAdContainerBinding adContainer;

  @NonNull
  public final LayoutAdContainerBinding nativeAd;

  /**
   * Receives the included binding already built by the subclass. Nothing here registers it as a
   * child, so child rebinding and lifecycle forwarding happen in the subclass.
   */
  protected ItemWeatherIndexAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutAdContainerBinding adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    // nativeAd aliases adContainer, so calls through either name act on the same included binding
    // and its views.
    this.nativeAd = adContainer;
  }

  @NonNull
  public static ItemWeatherIndexAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherIndexAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherIndexAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemWeatherIndexAdvertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_index_advert, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemWeatherIndexAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemWeatherIndexAdvertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_index_advert, null, false, component);
  }

  public static ItemWeatherIndexAdvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherIndexAdvertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeatherIndexAdvertBinding)bind(component, view, R.layout.item_weather_index_advert);
  }
}
