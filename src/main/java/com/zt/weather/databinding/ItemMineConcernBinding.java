/*
 * Abstract binding type for the mine-concern list item, holding twenty-four view fields: one
 * RxTextViewVerticalMore, three ImageViews, one RelativeLayout, three LinearLayouts and sixteen
 * TextViews. The constructor stores each argument in a field. Its parameter order differs from the
 * field declaration order, so a subclass must match arguments by position in the constructor
 * signature. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.item_mine_concern. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;
import com.zt.weather.view.RxTextViewVerticalMore;

/**
 * Binding for R.layout.item_mine_concern.
 */
public abstract class ItemMineConcernBinding extends ViewDataBinding {
  /**
   * This is the only field typed as a project view class, RxTextViewVerticalMore, and it is the
   * first view argument of the constructor.
   */
  @NonNull
  public final RxTextViewVerticalMore alertView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  /**
   * This is the only RelativeLayout field, passed as the seventh view argument.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * This field is passed ninth, between llDressing and llWeather, although it is declared in
   * alphabetical position among the fields.
   */
  @NonNull
  public final LinearLayout editPanel;

  /**
   * This field is passed sixteenth, right after tvForecastKeypoint, so it sits among the
   * tv-prefixed arguments despite its name.
   */
  @NonNull
  public final TextView exampleTag;

  @NonNull
  public final ImageView imageAqi;

  @NonNull
  public final ImageView ivCareImage;

  @NonNull
  public final ImageView ivSkycon;

  @NonNull
  public final LinearLayout llDressing;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final TextView tvApparentTemperature;

  @NonNull
  public final TextView tvAqiLevel;

  @NonNull
  public final TextView tvAqiTitle;

  @NonNull
  public final TextView tvAqiValue;

  @NonNull
  public final TextView tvCareCity;

  /**
   * This field is passed twenty-first, after tvIndicesText, rather than next to tvCareCity.
   */
  @NonNull
  public final TextView tvCareName;

  @NonNull
  public final TextView tvForecastKeypoint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvIndicesCategory;

  @NonNull
  public final TextView tvIndicesText;

  @NonNull
  public final TextView tvTemperatureRange;

  @NonNull
  public final TextView tvWeatherStatus;

  /**
   * A subclass must follow this parameter order. The three image views come right after the two
   * buttons, and the three LinearLayouts are llDressing, editPanel and llWeather in that order.
   * Swapping two arguments of the same type still compiles but puts each view under the other's
   * field.
   */
  protected ItemMineConcernBinding(Object _bindingComponent, View _root, int _localFieldCount, RxTextViewVerticalMore alertView, TextView btnDelete, TextView btnEdit, ImageView imageAqi,
      ImageView ivCareImage, ImageView ivSkycon, RelativeLayout contentLayout, LinearLayout llDressing,
      LinearLayout editPanel, LinearLayout llWeather, TextView tvAqiValue, TextView tvAqiLevel,
      TextView tvAqiTitle, TextView tvCareCity, TextView tvForecastKeypoint, TextView exampleTag,
      TextView tvHint, TextView tvHumidity, TextView tvIndicesCategory, TextView tvIndicesText,
      TextView tvCareName, TextView tvApparentTemperature, TextView tvTemperatureRange,
      TextView tvWeatherStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertView = alertView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.imageAqi = imageAqi;
    this.ivCareImage = ivCareImage;
    this.ivSkycon = ivSkycon;
    this.contentLayout = contentLayout;
    this.llDressing = llDressing;
    this.editPanel = editPanel;
    this.llWeather = llWeather;
    this.tvAqiValue = tvAqiValue;
    this.tvAqiLevel = tvAqiLevel;
    this.tvAqiTitle = tvAqiTitle;
    this.tvCareCity = tvCareCity;
    this.tvForecastKeypoint = tvForecastKeypoint;
    this.exampleTag = exampleTag;
    this.tvHint = tvHint;
    this.tvHumidity = tvHumidity;
    this.tvIndicesCategory = tvIndicesCategory;
    this.tvIndicesText = tvIndicesText;
    this.tvCareName = tvCareName;
    this.tvApparentTemperature = tvApparentTemperature;
    this.tvTemperatureRange = tvTemperatureRange;
    this.tvWeatherStatus = tvWeatherStatus;
  }

  @NonNull
  public static ItemMineConcernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params from that parent
    // without adding the root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemMineConcernBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_concern, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemMineConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is not attached and gets no layout params from a parent.
    return (ItemMineConcernBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_concern, null, false, component);
  }

  public static ItemMineConcernBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineConcernBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of item_mine_concern.
    return (ItemMineConcernBinding)bind(component, view, R.layout.item_mine_concern);
  }
}
