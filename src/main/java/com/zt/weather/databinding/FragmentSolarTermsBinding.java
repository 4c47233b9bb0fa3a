/*
 * Holds typed references to a divider view and a BLRecyclerView from
 * R.layout.fragment_solar_terms. Its static inflate and bind methods fill in DataBindingUtil's
 * default component when none is given and then defer to ViewDataBinding with this layout's id.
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

public abstract class FragmentSolarTermsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final BLRecyclerView recycler;

  /**
   * The subclass passes the divider and recycler in this order, and _localFieldCount is forwarded
   * to ViewDataBinding.
   */
  protected FragmentSolarTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, BLRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentSolarTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSolarTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSolarTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call, and the type argument types the result.
    return ViewDataBinding.<FragmentSolarTermsBinding>inflateInternal(inflater, R.layout.fragment_solar_terms, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSolarTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as above with a null parent and nothing attached.
    return ViewDataBinding.<FragmentSolarTermsBinding>inflateInternal(inflater, R.layout.fragment_solar_terms, null, false, component);
  }

  public static FragmentSolarTermsBinding bind(@NonNull View view) {
    // This is for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSolarTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding builds, and the result is cast to
    // this type.
    return (FragmentSolarTermsBinding)bind(component, view, R.layout.fragment_solar_terms);
  }
}
