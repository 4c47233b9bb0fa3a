/*
 * Gives typed access to the single cityName TextView of R.layout.item_city_search and creates that
 * binding, by inflating the layout or by wrapping a view already inflated from it. Every path ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component unless one is given.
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
 * Binding for R.layout.item_city_search.
 */
public abstract class ItemCitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityName;

  /**
   * The subclass passes 0 local fields, so no observable object is watched.
   */
  protected ItemCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
  }

  @NonNull
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast follows from the layout id, which picks the binding class to build.
    return (ItemCitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_city_search, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the layout_ attributes on the layout's root are not applied.
    return (ItemCitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_city_search, null, false, component);
  }

  public static ItemCitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCitySearchBinding)bind(component, view, R.layout.item_city_search);
  }
}
