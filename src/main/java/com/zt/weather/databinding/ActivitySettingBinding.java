/*
 * Typed view holder for the activity_setting layout, exposing two switch buttons and two text
 * views, plus the standard ways to obtain it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_setting. Every bind overload ends in
 * ViewDataBinding.bind on an existing view. The overloads without a component argument use
 * DataBindingUtil's default component, and a subclass supplies the four views through the
 * protected constructor in a fixed order.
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
import com.kyleduo.switchbutton.SwitchButton;
import com.zt.weather.R;

/**
 * Binding for R.layout.activity_setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Bound to the view with id R.id.sw_individuation.
   */
  @NonNull
  public final SwitchButton swIndividuation;

  /**
   * Bound to the view with id R.id.sw_night_mode.
   */
  @NonNull
  public final SwitchButton swNightMode;

  /**
   * Despite the field name, this is the view with id R.id.cache_tv, as the implementing class's
   * mapping shows.
   */
  @NonNull
  public final TextView tvCacheSize;

  /**
   * Bound to the view with id R.id.wx_bound.
   */
  @NonNull
  public final TextView wxBound;

  /**
   * The view parameters are assigned by position, so a subclass must pass them in exactly this
   * order: individuation switch, night-mode switch, cache text, then wx_bound text.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchButton swIndividuation, SwitchButton swNightMode, TextView tvCacheSize, TextView wxBound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swIndividuation = swIndividuation;
    this.swNightMode = swNightMode;
    this.tvCacheSize = tvCacheSize;
    this.wxBound = wxBound;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument form with the default component; the root is attached only
    // when attachToParent is true and parent is non-null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches the root, because the parent is always null here.
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
