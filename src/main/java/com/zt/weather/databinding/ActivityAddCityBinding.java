/*
 * Declares the public view handles for the add-city layout, each set once by a subclass
 * constructor and never changed. Every static inflate or bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_add_city. When the caller passes no component,
 * DataBindingUtil's default component is used, and the returned binding is cast to this type.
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

/**
 * Binding for R.layout.activity_add_city.
 */
public abstract class ActivityAddCityBinding extends ViewDataBinding {
  @NonNull
  public final BLRecyclerView cityRecycler;

  @NonNull
  public final TextView tvParentCity;

  @NonNull
  public final TextView tvParentProvince;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; the three views
   * must be passed in this parameter order.
   */
  protected ActivityAddCityBinding(Object _bindingComponent, View _root, int _localFieldCount, BLRecyclerView cityRecycler, TextView tvParentCity, TextView tvParentProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityRecycler = cityRecycler;
    this.tvParentCity = tvParentCity;
    this.tvParentProvince = tvParentProvince;
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the new root, and attachToParent decides whether that root
    // is also added to it.
    return (ActivityAddCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_city, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_city, null, false, component);
  }

  public static ActivityAddCityBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_add_city layout, since the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCityBinding)bind(component, view, R.layout.activity_add_city);
  }
}
