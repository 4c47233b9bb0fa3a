/*
 * Gives typed access to the two views of the fragment_weather layout, a SmartRefreshLayout and a
 * VPRecyclerView, and the static ways to obtain the binding. The inflate overloads that take no
 * component use DataBindingUtil's default one and reach inflateInternal with the fragment_weather
 * layout id. bind wraps a view tree already inflated from that layout. The protected constructor
 * stores the views a concrete subclass passes, with recyclerView first and then refreshLayout.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.weather.view.VPRecyclerView;

public abstract class FragmentWeatherBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final VPRecyclerView recyclerView;

  /**
   * The argument order, recyclerView then refreshLayout, is the reverse of the field declarations,
   * so a subclass must follow the parameters, not the fields.
   */
  protected FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VPRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent and is not attached.
    return FragmentWeatherBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root, while false uses root only for the top view's
    // layout parameters.
    return FragmentWeatherBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, com.zt.weather.R.layout.fragment_weather, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent leaves the top view's layout parameters unresolved.
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, com.zt.weather.R.layout.fragment_weather, null, false, bindingComponent);
  }

  public static FragmentWeatherBinding bind(@NonNull View view) {
    // Wraps an existing view tree from fragment_weather using the default component.
    return FragmentWeatherBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentWeatherBinding>bind(bindingComponent, view, com.zt.weather.R.layout.fragment_weather);
  }
}
