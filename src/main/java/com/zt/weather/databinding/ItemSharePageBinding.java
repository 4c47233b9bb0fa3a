/*
 * Gives typed, final access to nine views of the share page item: a card container, a photo and an
 * air-level image, and text for the city, date, air, temperature, weather and a description.
 * Instances come from the inflate overloads, which default the component and pass the layout id to
 * ViewDataBinding, or from bind on a root inflated from this layout. In the concrete binding
 * several fields read views whose ids differ from the field names, such as ivPhoto from img_share
 * and tvWeather from tv_weather_status, so search the layout by the mapped id. The root itself is
 * not one of these fields.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;

/**
 * Binding for R.layout.item_share_page.
 */
public abstract class ItemSharePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAirLevel;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeather;

  /**
   * Parameters come in field-name order, not layout order, and the concrete constructor picks the
   * array slot for each. Swapping two same-typed arguments would still compile but would bind the
   * wrong view.
   */
  protected ItemSharePageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAirLevel, ImageView ivPhoto, LinearLayout layoutCard, TextView tvAir,
      TextView tvCity, TextView tvDate, TextView tvDesc, TextView tvTemperature, TextView tvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAirLevel = ivAirLevel;
    this.ivPhoto = ivPhoto;
    this.layoutCard = layoutCard;
    this.tvAir = tvAir;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
  }

  @NonNull
  public static ItemSharePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSharePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params; with attachToParent false the root is returned
    // for the caller to attach.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSharePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemSharePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_share_page, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemSharePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back unattached and without container-specific layout params.
    return (ItemSharePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_share_page, null, false, component);
  }

  public static ItemSharePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_share_page binds here, because the lookup result is cast to
    // this type.
    return (ItemSharePageBinding)bind(component, view, R.layout.item_share_page);
  }
}
