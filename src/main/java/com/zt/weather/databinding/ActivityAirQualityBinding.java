/*
 * Declares the handles for the air-quality layout. Plain views such as the index text, dashboard,
 * rank layer and rank text sit beside the included layouts, which appear as their own binding
 * objects rather than views. Callers reach views inside an include through its binding, for
 * example through itemAirQuality3's own fields. The static inflate and bind overloads all resolve
 * to R.layout.activity_air_quality, defaulting to DataBindingUtil's component, and cast the result
 * to this type.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;
import com.zt.weather.view.DashBoardView;

/**
 * Binding for R.layout.activity_air_quality.
 */
public abstract class ActivityAirQualityBinding extends ViewDataBinding {
  /**
   * adContainer and adContainerSecond are two separate bindings of the same layout_ad_container
   * layout.
   */
  @NonNull
  public final LayoutAdContainerBinding adContainer;

  @NonNull
  public final LayoutAdContainerBinding adContainerSecond;

  @NonNull
  public final TextView aqiContent;

  @NonNull
  public final DashBoardView dashBoardView;

  @NonNull
  public final IncludeDayAirQualityBinding includeDayAirQuality;

  @NonNull
  public final IncludeHourAirQualityBinding includeHourAirQuality;

  /**
   * The six itemAirQuality fields are six instances of include_real_time_info; the subclass fills
   * them from slots 5 to 10 in number order.
   */
  @NonNull
  public final IncludeRealTimeInfoBinding itemAirQuality1;

  @NonNull
  public final IncludeRealTimeInfoBinding itemAirQuality2;

  @NonNull
  public final IncludeRealTimeInfoBinding itemAirQuality3;

  @NonNull
  public final IncludeRealTimeInfoBinding itemAirQuality4;

  @NonNull
  public final IncludeRealTimeInfoBinding itemAirQuality5;

  @NonNull
  public final IncludeRealTimeInfoBinding itemAirQuality6;

  /**
   * A ConstraintLayout Layer helper, which groups the views it references so they can be moved,
   * shown or hidden together.
   */
  @NonNull
  public final Layer layerRank;

  @NonNull
  public final TextView rank;

  /**
   * Fourteen handles arrive in this parameter order. _localFieldCount tells the base class how
   * many local fields the subclass observes, and the subclass passes 10.
   */
  protected ActivityAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutAdContainerBinding adContainer, LayoutAdContainerBinding adContainerSecond,
      TextView aqiContent, DashBoardView dashBoardView, IncludeDayAirQualityBinding includeDayAirQuality,
      IncludeHourAirQualityBinding includeHourAirQuality, IncludeRealTimeInfoBinding itemAirQuality1,
      IncludeRealTimeInfoBinding itemAirQuality2, IncludeRealTimeInfoBinding itemAirQuality3,
      IncludeRealTimeInfoBinding itemAirQuality4, IncludeRealTimeInfoBinding itemAirQuality5,
      IncludeRealTimeInfoBinding itemAirQuality6, Layer layerRank, TextView rank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adContainerSecond = adContainerSecond;
    this.aqiContent = aqiContent;
    this.dashBoardView = dashBoardView;
    this.includeDayAirQuality = includeDayAirQuality;
    this.includeHourAirQuality = includeHourAirQuality;
    this.itemAirQuality1 = itemAirQuality1;
    this.itemAirQuality2 = itemAirQuality2;
    this.itemAirQuality3 = itemAirQuality3;
    this.itemAirQuality4 = itemAirQuality4;
    this.itemAirQuality5 = itemAirQuality5;
    this.itemAirQuality6 = itemAirQuality6;
    this.layerRank = layerRank;
    this.rank = rank;
  }

  @NonNull
  public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the new root, and attachToParent decides whether the root
    // is also added to it.
    return (ActivityAirQualityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_air_quality, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAirQualityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_air_quality, null, false, component);
  }

  public static ActivityAirQualityBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_air_quality layout, because the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAirQualityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAirQualityBinding)bind(component, view, R.layout.activity_air_quality);
  }
}
