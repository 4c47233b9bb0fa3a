/*
 * Holds the one ViewPager reference of the task fragment layout, along with the inflate and bind
 * helpers for R.layout.fragment_task. The subclass finds the pager and passes it through the
 * protected constructor. Every inflate path reaches ViewDataBinding.inflateInternal, with the
 * default DataBindingUtil component substituted wherever none is given.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.zt.weather.R;

/**
 * Binding for R.layout.fragment_task.
 */
public abstract class FragmentTaskBinding extends ViewDataBinding {
  /**
   * Set from R.id.vpager_sign, which is slot 1 in the implementation's table.
   */
  @NonNull
  public final ViewPager vpagerSign;

  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager vpagerSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpagerSign = vpagerSign;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only supplies the default component; the inflation itself happens in the four-argument
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    // The view passed in should be the root of a fragment_task layout, because the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
  }
}
