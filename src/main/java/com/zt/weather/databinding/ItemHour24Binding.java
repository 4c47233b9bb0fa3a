/*
 * Abstract binding type for the item_hour_24 layout, holding six final views: five text views and
 * one image view. The constructor stores each argument in the field of the same name. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.item_hour_24, and the bind
 * overloads wrap an already inflated view of that layout. DataBindingUtil.getDefaultComponent() is
 * substituted when no component is passed.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;

/**
 * Binding for R.layout.item_hour_24.
 */
public abstract class ItemHour24Binding extends ViewDataBinding {
  /**
   * The implementing class fills this from the layout's tv_time view.
   */
  @NonNull
  public final TextView dateText;

  /**
   * The implementing class fills this from the layout's image_weather view.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView windDirectionText;

  @NonNull
  public final TextView windSpeedText;

  /**
   * The implementing class looks up the views before this runs, so the fields are final and set
   * only here.
   */
  protected ItemHour24Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateText, ImageView image, TextView statusText, TextView temperatureText,
      TextView windDirectionText, TextView windSpeedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.image = image;
    this.statusText = statusText;
    this.temperatureText = temperatureText;
    this.windDirectionText = windDirectionText;
    this.windSpeedText = windSpeedText;
  }

  @NonNull
  public static ItemHour24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHour24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params from that parent
    // without adding the root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHour24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemHour24Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hour_24, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemHour24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHour24Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hour_24, null, false, component);
  }

  public static ItemHour24Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHour24Binding bind(@NonNull View view, @Nullable Object component) {
    // This works only on the root view of item_hour_24, because the result is cast to this type.
    return (ItemHour24Binding)bind(component, view, R.layout.item_hour_24);
  }
}
