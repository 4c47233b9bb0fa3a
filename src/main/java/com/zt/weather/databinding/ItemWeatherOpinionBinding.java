/*
 * Gives typed access to the views of the item_weather_opinion layout: a check box, an icon image,
 * a name text and the item's linear layout. The protected constructor stores each view once in a
 * final field, and a subclass supplies the views after locating them in the inflated tree. Inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout id. Bind overloads cast
 * the binding found for an existing view, and overloads without a component use DataBindingUtil's
 * default.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;

/**
 * Binding for R.layout.item_weather_opinion.
 */
public abstract class ItemWeatherOpinionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvName;

  /**
   * The parameters follow alphabetical field order, not slot order, so the subclass passes the
   * check box from slot 4 first.
   */
  protected ItemWeatherOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ImageView ivIcon, LinearLayout layoutItem, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.ivIcon = ivIcon;
    this.layoutItem = layoutItem;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemWeatherOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemWeatherOpinionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_opinion, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemWeatherOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root is not added to any view group, and
    // the caller must add it.
    return (ItemWeatherOpinionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_opinion, null, false, component);
  }

  public static ItemWeatherOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherOpinionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeatherOpinionBinding)bind(component, view, R.layout.item_weather_opinion);
  }
}
