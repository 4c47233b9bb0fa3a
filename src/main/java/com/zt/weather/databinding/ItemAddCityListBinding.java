/*
 * Wraps the item_add_city_list layout and exposes its one id-carrying view, a TextView, as
 * tvCityName. The inflate overloads create the tree from R.layout.item_add_city_list through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap one already inflated. Those without
 * a component supply DataBindingUtil's default component and forward to the deprecated overloads.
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
 * Binding for R.layout.item_add_city_list.
 */
public abstract class ItemAddCityListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCityName;

  /**
   * The single view passed here is stored once. The local field count is how many observable
   * fields the binding tracks.
   */
  protected ItemAddCityListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCityName = tvCityName;
  }

  @NonNull
  public static ItemAddCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params from that parent
    // without adding it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemAddCityListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_city_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached root with no container layout params.
    return (ItemAddCityListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_city_list, null, false, component);
  }

  public static ItemAddCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating a new one.
    return (ItemAddCityListBinding)bind(component, view, R.layout.item_add_city_list);
  }
}
