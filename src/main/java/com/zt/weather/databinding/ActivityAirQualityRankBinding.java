/*
 * Declares the handles for the air-quality rank layout: a recycler, a sort button, and text views
 * for the best and worst entries and the update time, each set once by the subclass constructor.
 * Every static inflate and bind overload resolves to R.layout.activity_air_quality_rank. When no
 * component is given it substitutes DataBindingUtil's default component, and it casts the result
 * to this type.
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
import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;

/**
 * Binding for R.layout.activity_air_quality_rank.
 */
public abstract class ActivityAirQualityRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView bestCity;

  @NonNull
  public final TextView bestDesc;

  @NonNull
  public final BLRecyclerView recyclerView;

  @NonNull
  public final TextView sortButton;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final TextView worstCity;

  @NonNull
  public final TextView worstDesc;

  /**
   * The seven views must be passed in this parameter order; _localFieldCount is the number of
   * local fields the subclass observes, 0 for the subclass here.
   */
  protected ActivityAirQualityRankBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bestCity, TextView bestDesc, BLRecyclerView recyclerView, TextView sortButton,
      TextView updateTime, TextView worstCity, TextView worstDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestCity = bestCity;
    this.bestDesc = bestDesc;
    this.recyclerView = recyclerView;
    this.sortButton = sortButton;
    this.updateTime = updateTime;
    this.worstCity = worstCity;
    this.worstDesc = worstDesc;
  }

  @NonNull
  public static ActivityAirQualityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; routes through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAirQualityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAirQualityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the new root, and attachToParent decides whether the root
    // is added to it.
    return (ActivityAirQualityRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_air_quality_rank, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAirQualityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAirQualityRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_air_quality_rank, null, false, component);
  }

  public static ActivityAirQualityRankBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_air_quality_rank layout, as the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAirQualityRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAirQualityRankBinding)bind(component, view, R.layout.activity_air_quality_rank);
  }
}
