/*
 * Gives typed access to the item_weather_advert layout: a root ConstraintLayout that contains an
 * included ad-container layout with its own nested binding. The inflate and bind overloads pass
 * the layout id and a binding component, the default one unless the caller gives one, to the
 * data-binding runtime. The runtime builds the concrete subclass, which supplies the nested
 * binding and the root. A nested binding is exposed, not a plain view, so callers reach the ad
 * container's views through it.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public abstract class ItemWeatherAdvertBinding extends ViewDataBinding {
  /**
   * The binding of the included layout_ad_container, taken by the subclass from slot 1.
   */
  @NonNull
  public final LayoutAdContainerBinding adContainer;

  /**
   * The root of this layout itself, taken from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;
  // Same view as adContainer, under the name the callers use.
  @NonNull
  public final LayoutAdContainerBinding nativeAd;


  /**
   * Takes two views and no third: nativeAd is derived from adContainer, not passed in.
   */
  protected ItemWeatherAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAdContainerBinding adContainer, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.rootLayout = rootLayout;
    // Both fields point to one object, so whatever is set through nativeAd shows up through
    // adContainer as well.
    this.nativeAd = adContainer;
  }

  @NonNull
  public static ItemWeatherAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemWeatherAdvertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_advert, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemWeatherAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent, attachToParent false.
    return (ItemWeatherAdvertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_advert, null, false, component);
  }

  public static ItemWeatherAdvertBinding bind(@NonNull View view) {
    // Binds an already inflated item_weather_advert view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherAdvertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeatherAdvertBinding)bind(component, view, R.layout.item_weather_advert);
  }
}
