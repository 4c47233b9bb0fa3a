/*
 * Holds typed references to the views of the item_weather_forecast layout and offers static
 * inflate and bind entry points that create a binding for that layout or attach one to it. Every
 * inflate overload ends in inflateInternal with R.layout.item_weather_forecast, and the overloads
 * without a component pass DataBindingUtil's default one. bind casts the result for a view that
 * was already inflated. videoLayout and rootLayout hold the same ConstraintLayout, so either name
 * reaches one view.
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

public abstract class ItemWeatherForecastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvVideoContent;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;
  // Same view as rootLayout, under the name the callers use.
  @NonNull
  public final ConstraintLayout videoLayout;


  /**
   * Parameters arrive in the order the implementation's constructor passes them; each is stored
   * once, and rootLayout is stored a second time as videoLayout.
   */
  protected ItemWeatherForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout rootLayout, TextView tvLook, TextView tvVideoContent,
      TextView tvVideoTitle, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.rootLayout = rootLayout;
    this.tvLook = tvLook;
    this.tvVideoContent = tvVideoContent;
    this.tvVideoTitle = tvVideoTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.videoLayout = rootLayout;
  }

  @NonNull
  public static ItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both two- and three-argument forms end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherForecastBinding>inflateInternal(inflater, R.layout.item_weather_forecast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated as a detached tree,
    // without layout params taken from a parent.
    return ViewDataBinding.<ItemWeatherForecastBinding>inflateInternal(inflater, R.layout.item_weather_forecast, null, false, component);
  }

  public static ItemWeatherForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_weather_forecast; the layout id passed here
    // decides which binding class is built.
    return (ItemWeatherForecastBinding)bind(component, view, R.layout.item_weather_forecast);
  }
}
