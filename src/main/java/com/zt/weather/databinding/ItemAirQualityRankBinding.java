/*
 * Gives typed access to the six views of the air quality rank row and creates that binding, either
 * by inflating R.layout.item_air_quality_rank or by wrapping a view already inflated from it.
 * Every inflate overload ends in the four-argument ViewDataBinding.inflateInternal call, and both
 * bind overloads end in ViewDataBinding.bind with the same layout id, which picks the binding
 * class that fills the fields.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;

/**
 * Binding for R.layout.item_air_quality_rank.
 */
public abstract class ItemAirQualityRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView airLevel;

  @NonNull
  public final TextView airValue;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView provinceName;

  @NonNull
  public final TextView rankNumber;

  /**
   * Each view reference is set once here and is final; the subclass passes them in the order of
   * this parameter list.
   */
  protected ItemAirQualityRankBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView airLevel, TextView airValue, TextView cityName, LinearLayout itemLayout,
      TextView provinceName, TextView rankNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airLevel = airLevel;
    this.airValue = airValue;
    this.cityName = cityName;
    this.itemLayout = itemLayout;
    this.provinceName = provinceName;
    this.rankNumber = rankNumber;
  }

  @NonNull
  public static ItemAirQualityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAirQualityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params, and the caller adds the
    // view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAirQualityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemAirQualityRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_air_quality_rank, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemAirQualityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAirQualityRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_air_quality_rank, null, false, component);
  }

  public static ItemAirQualityRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirQualityRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks the binding class to build around view, which is why the
    // cast fits.
    return (ItemAirQualityRankBinding)bind(component, view, R.layout.item_air_quality_rank);
  }
}
