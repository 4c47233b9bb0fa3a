/*
 * Binding type for the layout_fort_day_week_bar layout with no view fields. It only gives access
 * to the root through ViewDataBinding. Every inflate and bind overload forwards to ViewDataBinding
 * with R.layout.layout_fort_day_week_bar. The shorter forms first add DataBindingUtil's default
 * component, and the concrete subclass is what gets returned.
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
 * Binding for R.layout.layout_fort_day_week_bar.
 */
public abstract class LayoutFortDayWeekBarBinding extends ViewDataBinding {

  /**
   * Takes no view arguments, since no view in this layout is exposed.
   */
  protected LayoutFortDayWeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFortDayWeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFortDayWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFortDayWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Adds the root to parent only when attachToParent is true; otherwise parent gives only layout
    // params.
    return (LayoutFortDayWeekBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fort_day_week_bar, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFortDayWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and false.
    return (LayoutFortDayWeekBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fort_day_week_bar, null, false, component);
  }

  public static LayoutFortDayWeekBarBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFortDayWeekBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFortDayWeekBarBinding)bind(component, view, R.layout.layout_fort_day_week_bar);
  }
}
