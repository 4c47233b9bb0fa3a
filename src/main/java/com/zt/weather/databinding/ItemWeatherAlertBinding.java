/*
 * Gives typed access to the item_weather_alert layout: its root ConstraintLayout, an image and a
 * text view. The static inflate and bind overloads call each other until they reach the
 * data-binding runtime with that layout id and a binding component, the default one unless given.
 * The runtime builds the concrete subclass, which sets these fields once in the protected
 * constructor.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public abstract class ItemWeatherAlertBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from slot 1, the view with id image_alert.
   */
  @NonNull
  public final ImageView imageAlert;

  /**
   * The layout's root view itself, passed by the subclass from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from slot 2, the view with id tv_alert_name.
   */
  @NonNull
  public final TextView tvAlertName;

  /**
   * Parameters follow field-name order; a subclass must cast slots 1, 0, 2 to match image, root
   * and name.
   */
  protected ItemWeatherAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAlert, ConstraintLayout rootLayout, TextView tvAlertName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAlert = imageAlert;
    this.rootLayout = rootLayout;
    this.tvAlertName = tvAlertName;
  }

  @NonNull
  public static ItemWeatherAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The runtime inflates item_weather_alert, and the cast relies on that layout yielding this
    // binding type.
    return (ItemWeatherAlertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_alert, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemWeatherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ItemWeatherAlertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_alert, null, false, component);
  }

  public static ItemWeatherAlertBinding bind(@NonNull View view) {
    // Binds an existing view tree through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeatherAlertBinding)bind(component, view, R.layout.item_weather_alert);
  }
}
